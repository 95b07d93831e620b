/*
 * Sets fire at a given position on each call. It reads x, y, z and world from the dependency map
 * and, on the logical server, puts a fire block there when that spot is air and the block below it
 * is not. Missing inputs end the call, with a warning when a key is absent.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurnstormOnEntityTickUpdateProcedure extends UponInfernalDepthsModElements.ModElement {
	public BurnstormOnEntityTickUpdateProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 310);
	}

	/**
	 * On the server, sets a fire block at the burnstorm's feet when that block is air and the
	 * one below is not. The position is floored, so negative coordinates hit the right block.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null also returns, just without the warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure BurnstormOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure BurnstormOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure BurnstormOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure BurnstormOnEntityTickUpdate!");
			return;
		}
		// Only Integer or Double values pass these casts.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// BlockPos floors each double, so x = -0.5 gives block x = -1.
		BlockPos pos = new BlockPos(x, y, z);
		// The remote check comes first, so a client copy of the world never places blocks. Flag 3
		// notifies neighbours and sends the change to clients.
		if (world instanceof World && !((World) world).field_72995_K && world.func_175623_d(pos) && !world.func_175623_d(pos.func_177977_b()))
			world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 3);
	}
}
