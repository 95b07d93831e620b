/*
 * Decides whether a spawn position qualifies by checking that the block one below it is the mod's
 * ash block. It reads x, y, z and world from the dependency map and answers false whenever one of
 * them is missing, so an incomplete map rejects the position.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.AshBlock;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurnstormNaturalEntitySpawningConditionProcedure extends UponInfernalDepthsModElements.ModElement {
	public BurnstormNaturalEntitySpawningConditionProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 309);
	}

	/**
	 * True when the block below the spawn position is ash.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Each missing or null input returns false. The warning is logged only when the key is
		// absent, so a key mapped to null fails silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure BurnstormNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure BurnstormNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure BurnstormNaturalEntitySpawningCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure BurnstormNaturalEntitySpawningCondition!");
			return false;
		}
		// Coordinates may arrive as Integer or Double; any other boxed type makes the cast throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Block coordinates come from int casts, and y - 1 selects the block underneath: a spawn
		// at y = 64 tests the block at y = 63.
		return (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == AshBlock.block;
	}
}
