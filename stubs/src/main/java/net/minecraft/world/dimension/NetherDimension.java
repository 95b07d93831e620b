// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.dimension;

import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.provider.SingleBiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class NetherDimension extends Dimension {
	public NetherDimension(World world, DimensionType type) {
		super(world, type, 0.1f);
	}

	@Override
	public ChunkGenerator<?> func_186060_c() {
		// Unlike the game's nether generator, this one sets no netherrack or lava.
		return new ChunkGenerator<>(field_76579_a, new SingleBiomeProvider(Biomes.field_76778_j), new GenerationSettings());
	}
}
