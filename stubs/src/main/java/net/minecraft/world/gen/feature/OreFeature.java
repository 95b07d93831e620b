// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> configFactory) {
		super(configFactory);
	}

	/** A small vein: size tries within a cube around pos; each sets the ore where the filler predicate accepts the block. */
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, OreFeatureConfig config) {
		int r = Math.max(1, (int) Math.cbrt(config.field_202442_b));
		boolean placed = false;
		for (int i = 0; i < config.field_202442_b; i++) {
			BlockPos p = pos.func_177982_a(random.nextInt(2 * r + 1) - r, random.nextInt(2 * r + 1) - r, random.nextInt(2 * r + 1) - r);
			if (config.field_214643_a.func_214738_b().test(world.func_180495_p(p)))
				placed |= world.func_180501_a(p, config.field_202443_c, 2);
		}
		return placed;
	}
}
