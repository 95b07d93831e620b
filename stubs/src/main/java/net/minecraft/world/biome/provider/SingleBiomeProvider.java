// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.biome.provider;

import java.util.Collections;

import net.minecraft.world.biome.Biome;

public class SingleBiomeProvider extends BiomeProvider {
	private final Biome biome;

	public SingleBiomeProvider(Biome biome) {
		super(Collections.singleton(biome));
		this.biome = biome;
	}

	@Override
	public Biome func_225526_b_(int x, int y, int z) {
		return biome;
	}
}
