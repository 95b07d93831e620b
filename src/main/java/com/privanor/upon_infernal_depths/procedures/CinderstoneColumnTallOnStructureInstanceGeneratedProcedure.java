/*
 * Places stone columns around a given block position, but only where the biome is cinder_barrens.
 * The single static method first checks the dependency map for x, y, z and world. It then probes
 * four points, each two blocks away along one horizontal axis. For every probe whose biome
 * matches, it flips its own coin between the short and medium column templates and places the
 * chosen one with its origin at that probe. Placement only happens when the world is not the
 * client side, and a template that cannot be loaded is skipped.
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
public class CinderstoneColumnTallOnStructureInstanceGeneratedProcedure extends UponInfernalDepthsModElements.ModElement {
	public CinderstoneColumnTallOnStructureInstanceGeneratedProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 255);
	}

	/**
	 * The four sides are handled independently and in a fixed order (+x, -x, +z, -z), so one call
	 * can place anywhere from zero to four columns. Coordinates are truncated with int casts,
	 * which round toward zero: x = -3.7 becomes -3, not -4.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing entirely logs a warning before returning. A key that is present
		// with a null value returns without logging. In both cases nothing is placed, and the same
		// pattern guards y, z and world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure CinderstoneColumnTallOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure CinderstoneColumnTallOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure CinderstoneColumnTallOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure CinderstoneColumnTallOnStructureInstanceGenerated!");
			return;
		}
		// Only Integer and Double values are accepted here; any other boxed number type fails the
		// double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		
		// The biome's registry key is compared against the full namespaced id. For x = 10, y = 40,
		// z = -5 this probe is (12, 40, -5), and the next three are (8, 40, -5), (10, 40, -3) and
		// (10, 40, -7).
		if (ForgeRegistries.BIOMES.getKey((world.func_226691_t_(new BlockPos((int) (x + 2), (int) y, (int) z)))).equals(new ResourceLocation("upon_infernal_depths:cinder_barrens"))) {
			// Math.random() returns a value in [0, 1), so each matching side gets the short column
			// with probability 0.5 and the medium column otherwise.
			if (Math.random() < 0.5) {
				// The world is cast to ServerWorld on the next line, so this check must stay in
				// front of that cast; on the client side the column is simply not placed.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_short"));
					// The template is placed with no rotation and no mirroring, so its origin
					// corner lands exactly on the probed position and it keeps its stored
					// orientation.
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x + 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x + 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
		// Same as the +x side, but two blocks toward negative x; its coin flip is independent of
		// the previous one.
		if (ForgeRegistries.BIOMES.getKey((world.func_226691_t_(new BlockPos((int) (x - 2), (int) y, (int) z)))).equals(new ResourceLocation("upon_infernal_depths:cinder_barrens"))) {
			if (Math.random() < 0.5) {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_short"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) (x - 2), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
		// Same rule for the point two blocks toward positive z.
		if (ForgeRegistries.BIOMES.getKey((world.func_226691_t_(new BlockPos((int) x, (int) y, (int) (z + 2))))).equals(new ResourceLocation("upon_infernal_depths:cinder_barrens"))) {
			if (Math.random() < 0.5) {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_short"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z + 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z + 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
		// Last probe, two blocks toward negative z; the method returns nothing whatever was
		// placed.
		if (ForgeRegistries.BIOMES.getKey((world.func_226691_t_(new BlockPos((int) x, (int) y, (int) (z - 2))))).equals(new ResourceLocation("upon_infernal_depths:cinder_barrens"))) {
			if (Math.random() < 0.5) {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_short"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z - 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			} else {
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_medium"));
					if (template != null)
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) (z - 2)),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
	}
}
