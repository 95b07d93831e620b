/*
 * Puts the cinderstone_column_tall template on the surface of the cinder_barrens biome in the
 * Infernal Depths and no other dimension, and afterwards calls
 * CinderstoneColumnTallOnStructureInstanceGeneratedProcedure with the placed position and the
 * world. init makes a single anonymous feature and attaches it to the biome with the matching
 * registry id. Each call to the feature runs the dimension check, the random draw, the choice of a
 * spot inside the chunk, the template load and placement, and then the procedure, in that order.
 * No state carries over between calls.
 */
package com.privanor.upon_infernal_depths.world.structure;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.procedures.CinderstoneColumnTallOnStructureInstanceGeneratedProcedure;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds the tall cinderstone column to the cinder_barrens biome as a surface structure of the
 * Infernal Depths. Its procedure then puts short or medium columns beside it.
 */
@UponInfernalDepthsModElements.ModElement.Tag
public class CinderstoneColumnTallStructure extends UponInfernalDepthsModElements.ModElement {
	public CinderstoneColumnTallStructure(UponInfernalDepthsModElements instance) {
		super(instance, 252);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				// Snaps the position to the low corner of its chunk. With 47, the shift gives 2
				// and then 32; with -17 it gives -2 and then -32.
				int ci = (pos.func_177958_n() >> 4) << 4;
				int ck = (pos.func_177952_p() >> 4) << 4;
				// Returns false and places nothing outside InfernalDepthsDimension.
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == InfernalDepthsDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// One chunk in ten gets a column.
				if ((random.nextInt(1000000) + 1) <= 100000) {
					// A random offset of 0 to 15 from the chunk corner keeps the column in this
					// chunk. i is drawn before k, so a given random sequence always picks the same
					// spot.
					int i = ci + random.nextInt(16);
					int k = ck + random.nextInt(16);
					// The column stands on the topmost block of the column at (i, k).
					int j = world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, i, k);
					j -= 1;
					BlockPos spawnTo = new BlockPos(i, j, k);
					// These read the final position back from spawnTo so the procedure gets it
					// through the map below.
					int x = spawnTo.func_177958_n();
					int y = spawnTo.func_177956_o();
					int z = spawnTo.func_177952_p();
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_column_tall"));
					// A template that cannot be loaded ends the call with false, with no blocks
					// placed and no procedure run.
					if (template == null)
						return false;
					// No rotation and no mirroring, so every tall column is placed in one fixed
					// orientation.
					template.func_186253_b(world, spawnTo,
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
					{
						// The map is new for each column and carries "x", "y", "z" and "world". It
						// is built only after the template has been placed.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						CinderstoneColumnTallOnStructureInstanceGeneratedProcedure.executeProcedure($_dependencies);
					}
				}
				// Returns true whether or not the random draw chose to place a column. Only the
				// two early exits return false.
				return true;
			}
		};
		// Adds the feature at the SURFACE_STRUCTURES stage to whichever registered biome has the
		// cinder_barrens id, and skips every other biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Exact id match: only cinder_barrens gets the column.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:cinder_barrens")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
		}
	}
}
