// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.gen.surfacebuilders;

import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

/** Builds no surface in the stand-in (no terrain); kept for the biome's configuration. */
public class SurfaceBuilder<C extends ISurfaceBuilderConfig> {
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<>(d -> {
		throw new UnsupportedOperationException("the stand-in reads no serialized configs");
	});

	public SurfaceBuilder(Function<Dynamic<?>, ? extends C> configFactory) {
	}
}
