/*
 * Checks whether the block just placed at (x, y, z) caps a T of depthferrum blocks. The T is a
 * two-block stem straight below it, with one arm block on each side of the upper stem block. Arms
 * along the X axis are tried first and arms along the Z axis second. On a match, a Depthferrum
 * Warden is spawned at the stem's bottom, on the server only. All five blocks, including the
 * placed one, are then destroyed without drops.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.BlockOfDepthferrumBlock;
import com.privanor.upon_infernal_depths.entity.DepthferrumWardenEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurnfruitBlockAddedProcedure extends UponInfernalDepthsModElements.ModElement {

	public BurnfruitBlockAddedProcedure(UponInfernalDepthsModElements instance) {

		super(instance, 294);

	}

	/**
	 * Reads x, y, z and world from the dependency map and returns early if any of them is null. No
	 * block is read or changed in that case.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// A key that is present but mapped to null returns silently. Only a key that is entirely
		// absent logs the warning.
		if (dependencies.get("x") == null) {

			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure BurnfruitBlockAdded!");

			return;

		}

		if (dependencies.get("y") == null) {

			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure BurnfruitBlockAdded!");

			return;

		}

		if (dependencies.get("z") == null) {

			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure BurnfruitBlockAdded!");

			return;

		}

		if (dependencies.get("world") == null) {

			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure BurnfruitBlockAdded!");

			return;

		}
		// Only Integer and Double values are accepted; any other boxed type fails the cast. The
		// later (int) casts truncate toward zero, so x = -3.7 becomes block column -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		IWorld world = (IWorld) dependencies.get("world");

		// Compares Block identity only, so block state properties are ignored. For x=10, y=64, z=5
		// the cells checked are (10,63,5), (10,62,5), (11,63,5) and (9,63,5).
		if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P()).func_177230_c()
				&& ((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P()).func_177230_c()
						&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P()).func_177230_c()
								&& ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P())
										.func_177230_c()))))) {
			// The spawn is limited to a server-side World, but the block removal below runs
			// whenever the shape matches.
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new DepthferrumWardenEntity.CustomEntity(DepthferrumWardenEntity.entity, ((World) world).func_201672_e());
				// Places the entity at the raw coordinates of the stem's bottom block, with a
				// random yaw in [0, 360) and zero pitch. An Integer x of 10 therefore puts it at
				// 10.0, the block's edge rather than its centre.
				entityToSpawn.func_70012_b((double) x, (double) (y - 2), (double) z, world.func_201674_k().nextFloat() * 360F, 0);
				// The location must be set first, because the difficulty passed here is looked up
				// at the entity's current block position.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
							(CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// Passing false destroys each block without dropping items.
			world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
			world.func_175655_b(new BlockPos((int) x, (int) (y - 1), (int) z), false);
			world.func_175655_b(new BlockPos((int) x, (int) (y - 2), (int) z), false);
			world.func_175655_b(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), false);
			world.func_175655_b(new BlockPos((int) (x - 1), (int) (y - 1), (int) z), false);
		} else if (((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P()).func_177230_c()
				&& ((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P()).func_177230_c()
						&& ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P()).func_177230_c()
								&& ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c() == (BlockOfDepthferrumBlock.block.func_176223_P())
										.func_177230_c()))))) {
			if (world instanceof World && !((World) world).func_201672_e().field_72995_K) {
				Entity entityToSpawn = new DepthferrumWardenEntity.CustomEntity(DepthferrumWardenEntity.entity, ((World) world).func_201672_e());
				entityToSpawn.func_70012_b((double) x, (double) (y - 2), (double) z, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
							(CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// Clears the same five cells as the X-axis branch, with the arms at z±1 instead. When
			// both arm pairs exist, only the X-axis branch runs.
			world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
			world.func_175655_b(new BlockPos((int) x, (int) (y - 1), (int) z), false);
			world.func_175655_b(new BlockPos((int) x, (int) (y - 2), (int) z), false);
			world.func_175655_b(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)), false);
			world.func_175655_b(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)), false);
		}

	}

}
