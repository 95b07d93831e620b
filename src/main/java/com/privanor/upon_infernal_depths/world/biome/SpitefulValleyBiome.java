/*
 * Defines a Nether-category biome that uses only a vanilla block from Blocks for all three surface
 * layers, and tags it DRY, NETHER and WASTELAND at common setup, the same set as OdiousLandsBiome.
 * initElements queues a supplier, so the biome is built later. Forge injects the registered
 * instance into the static holder, and init reads it afterwards. The constructor names the biome
 * and then hands it to DefaultBiomeFeatures.func_222297_ap.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class SpitefulValleyBiome extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Null as declared; Forge fills it once spiteful_valley is registered under this mod's
	 * namespace.
	 */
	@ObjectHolder("upon_infernal_depths:spiteful_valley")
	public static final CustomBiome biome = null;

	public SpitefulValleyBiome(UponInfernalDepthsModElements instance) {
		super(instance, 385);
	}

	@Override
	public void initElements() {
		// The lambda postpones construction until the supplier is called.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Relies on registration having injected the holder before common setup.
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[] { BiomeDictionary.Type.DRY, BiomeDictionary.Type.NETHER, BiomeDictionary.Type.WASTELAND });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super((new Biome.Builder()).func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.6F).func_205414_c(1.5F).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NETHER).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_150425_aM.func_176223_P(), Blocks.field_150425_aM.func_176223_P(), Blocks.field_150425_aM.func_176223_P())));
			setRegistryName("spiteful_valley");
			// Needs the constructed instance, so it follows super and setRegistryName.
			DefaultBiomeFeatures.func_222297_ap(this);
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
		 * Returns -6750106, distinct from the other two client methods.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -6750106;
		}
	}
}
