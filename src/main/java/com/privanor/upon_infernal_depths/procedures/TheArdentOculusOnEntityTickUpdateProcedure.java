/*
 * Draws a flame particle at the position handed in, once per call. It reads x, y, z and world from
 * the dependency map and does nothing when any of them is missing.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;

@UponInfernalDepthsModElements.ModElement.Tag
public class TheArdentOculusOnEntityTickUpdateProcedure extends UponInfernalDepthsModElements.ModElement {
	public TheArdentOculusOnEntityTickUpdateProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 313);
	}

	/**
	 * Emits one motionless flame particle at the oculus' position each tick.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without a warning; only an absent key is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure TheArdentOculusOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure TheArdentOculusOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure TheArdentOculusOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure TheArdentOculusOnEntityTickUpdate!");
			return;
		}
		// Only Integer or Double values pass the casts. The double position is kept as is, so the
		// flame sits at the exact point rather than at a block corner.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Speeds of 0, 0, 0 keep the particle from drifting off the spot.
		world.func_195594_a(ParticleTypes.field_197631_x, x, y, z, 0, 0, 0);
	}
}
