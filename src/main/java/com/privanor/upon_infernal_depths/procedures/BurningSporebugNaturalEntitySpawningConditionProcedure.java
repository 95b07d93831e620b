/*
 * Decides whether a burning sporebug may spawn naturally at a position given in a dependency map.
 * The procedure checks the four dependencies in turn and returns false at the first one that is
 * absent. It then turns the coordinates into a block position and tests whether that block is air.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurningSporebugNaturalEntitySpawningConditionProcedure extends UponInfernalDepthsModElements.ModElement {
	public BurningSporebugNaturalEntitySpawningConditionProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 306);
	}

	/**
	 * True when the spawn position itself is air.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// For each key, a missing key is logged and gives false, while a key present with null
		// gives false silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure BurningSporebugNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure BurningSporebugNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure BurningSporebugNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure BurningSporebugNaturalEntitySpawningCondition!");
			return false;
		}
		// Only Integer or Double values are accepted; any other boxed type, such as Float, throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The int cast truncates toward zero, so x -3.7 becomes block -3, not the block -4 that
		// contains it.
		return world.func_175623_d(new BlockPos((int) x, (int) y, (int) z));
	}
}
