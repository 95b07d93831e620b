// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class DefaultBiomeFeatures {
	private static final Feature<NoFeatureConfig> FREEZE_TOP_LAYER = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
		@Override
		public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, NoFeatureConfig config) {
			return false;
		}
	};

	/** Freeze top layer: turns water to ice and lays snow only where the biome is cold, which no biome here is. */
	public static void func_222297_ap(Biome biome) {
		biome.func_203611_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, FREEZE_TOP_LAYER.func_225566_b_(IFeatureConfig.field_202429_e).func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e)));
	}
}
