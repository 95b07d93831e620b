/*
 * Places extra cinderstone columns around (x, y, z). Each of the four cells two blocks away along
 * the X and Z axes, at the same height, is checked separately. Where that cell's biome is
 * upon_infernal_depths:cinder_barrens, it places either the "cinderstone_column_medium" or the
 * "cinderstone_column_tall" template there. The two choices have equal odds. This differs from the
 * previous procedure only in offering the medium column instead of the short one.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@UponInfernalDepthsModElements.ModElement.Tag
public class CinderstoneColumnShortOnStructureInstanceGeneratedProcedure extends UponInfernalDepthsModElements.ModElement {

	public CinderstoneColumnShortOnStructureInstanceGeneratedProcedure(UponInfernalDepthsModElements instance) {

		super(instance, 253);

	}

	/**
	 * Takes x, y, z and world from the map and exits before touching the world if any of them is
	 * null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// The warning appears only when the key is absent; a key bound to null still returns, but
		// without a log line.
		if (dependencies.get("x") == null) {

			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure CinderstoneColumnShortOnStructureInstanceGenerated!");

			return;

		}

		if (dependencies.get("y") == null) {

			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure CinderstoneColumnShortOnStructureInstanceGenerated!");

			return;

		}

		if (dependencies.get("z") == null) {

			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure CinderstoneColumnShortOnStructureInstanceGenerated!");

			return;

		}

		if (dependencies.get("world") == null) {

			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure CinderstoneColumnShortOnStructureInstanceGenerated!");

			return;

		}
		// Coordinates may arrive as Integer or Double, and any other type throws on the cast.
		// Block positions below use (int) truncation, so x = 7.9 gives column 7 and x + 2 gives
		// (int) 9.9 = 9.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		IWorld world = (IWorld) dependencies.get("world");

		// The biome is sampled at the candidate column position. With a centre of (0, 70, 0), the
		// four sites are (2,70,0), (-2,70,0), (0,70,2) and (0,70,-2).
		if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) (x + 2), (int) y, (int) z)))
				.equals((new ResourceLocation("upon_infernal_depths:cinder_barrens")))) {
			// Draws a separate random number for each site: a value under 0.5 chooses the medium
			// template, otherwise the tall one.
			if ((Math.random() < 0.5)) {
				// The isRemote guard keeps the ServerWorld cast and the template manager access on
				// the server side.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					// If the template cannot be found, nothing is placed at this site and the
					// other directions are still tried. Placement uses no rotation or mirror, no
					// chunk bound, and keeps any entities stored in the template.
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x + 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_tall"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x + 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
		// The west site (x - 2, y, z) gets the same biome check, coin flip and placement.
		if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) (x - 2), (int) y, (int) z)))
				.equals((new ResourceLocation("upon_infernal_depths:cinder_barrens")))) {
			if ((Math.random() < 0.5)) {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_tall"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
		// The south site (x, y, z + 2) is handled the same way, with its own random draw.
		if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) (z + 2))))
				.equals((new ResourceLocation("upon_infernal_depths:cinder_barrens")))) {
			if ((Math.random() < 0.5)) {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z + 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_tall"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z + 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
		// The north site (x, y, z - 2) is the last one; the method returns after it whatever was
		// placed.
		if (ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) (z - 2))))
				.equals((new ResourceLocation("upon_infernal_depths:cinder_barrens")))) {
			if ((Math.random() < 0.5)) {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z - 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_tall"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z - 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}

	}

}
