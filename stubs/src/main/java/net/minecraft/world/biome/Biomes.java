// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The two vanilla biomes the stand-in's overworld and nether are made of. */
public class Biomes {
	public static final Biome field_76772_c = make("plains", Biome.Category.PLAINS, 0.8f);
	public static final Biome field_76778_j = make("nether", Biome.Category.NETHER, 2f);

	private static Biome make(String name, Biome.Category category, float temperature) {
		Biome biome = new Biome(new Biome.Builder().func_205419_a(category).func_205414_c(temperature)) {
		};
		ForgeRegistries.BIOMES.register(biome.setRegistryName(new ResourceLocation("minecraft", name)));
		return biome;
	}
}
