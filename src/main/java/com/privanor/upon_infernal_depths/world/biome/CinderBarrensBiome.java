/*
 * Defines a barren Nether-category biome whose surface is cinderstone in every layer, and tags it
 * HOT, DRY, DEAD and NETHER at common setup. The supplier from initElements builds the biome on
 * demand, registration injects it into the static holder, and init reads the holder afterwards.
 * Like BurnshroomForestBiome, the constructor never calls DefaultBiomeFeatures.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.CinderstoneBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class CinderBarrensBiome extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Stays null until Forge injects the biome registered as upon_infernal_depths:cinder_barrens,
	 * which the constructor's registry name produces.
	 */
	@ObjectHolder("upon_infernal_depths:cinder_barrens")
	public static final CustomBiome biome = null;

	public CinderBarrensBiome(UponInfernalDepthsModElements instance) {
		super(instance, 113);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Relies on the holder already being filled, because registration completes before the
		// common setup event fires.
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.NETHER });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super((new Biome.Builder()).func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.6F).func_205414_c(1.0F).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NETHER).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(CinderstoneBlock.block.func_176223_P(), CinderstoneBlock.block.func_176223_P(), CinderstoneBlock.block.func_176223_P())));
			setRegistryName("cinder_barrens");
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -26368;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -26368;
		}

		/**
		 * Unlike the other two client methods, this one returns -10066330 rather than -26368.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -10066330;
		}
	}
}
