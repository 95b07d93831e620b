/*
 * Strikes a cosmetic lightning bolt at a position: from the x, y, z and world in the dependency
 * map it builds a lightning bolt entity at that exact point and adds it to the server world. Any
 * missing input ends the call.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@UponInfernalDepthsModElements.ModElement.Tag
public class TheArdentOculusOnInitialEntitySpawnProcedure extends UponInfernalDepthsModElements.ModElement {
	public TheArdentOculusOnInitialEntitySpawnProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 312);
	}

	/**
	 * On a server world, strikes an effect-only lightning bolt (no fire, no damage) where the
	 * oculus spawns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Null values return without a warning; only an absent key is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure TheArdentOculusOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure TheArdentOculusOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure TheArdentOculusOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure TheArdentOculusOnInitialEntitySpawn!");
			return;
		}
		// Coordinates stay doubles, so the bolt lands on the exact point, not a block centre. Only
		// Integer or Double inputs pass the casts.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// On a client world the check fails and nothing is struck. The final true makes the bolt
		// effect-only.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_217468_a(new LightningBoltEntity((ServerWorld) world, x, y, z, true));
	}
}
