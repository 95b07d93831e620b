/*
 * Registers a Nether-category biome surfaced with an ash top layer over ashy infernrack, and tags
 * it HOT, DRY, LUSH and NETHER at common setup. It stands apart from its siblings here by building
 * with RainType.RAIN and a first builder value of 0.5F, where the others use NONE and 0.0F. As
 * with the rest, initElements queues a supplier, Forge injects the built biome into the static
 * holder, and init reads it afterwards.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.AshBlock;
import com.privanor.upon_infernal_depths.block.AshyInfernrackBlock;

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
public class ScorchingFieldsBiome extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Stays null until Forge injects the biome registered under this key; the constructor's
	 * registry name must match its path.
	 */
	@ObjectHolder("upon_infernal_depths:scorching_fields")
	public static final CustomBiome biome = null;

	public ScorchingFieldsBiome(UponInfernalDepthsModElements instance) {
		super(instance, 388);
	}

	@Override
	public void initElements() {
		// Construction is deferred until the supplier is invoked by whoever consumes
		// elements.biomes.
		elements.biomes.add(() -> new CustomBiome());
	}

	/**
	 * Adds four dictionary types to the injected biome, combining LUSH with HOT and DRY.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Common setup comes after registration, so the holder is set.
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.NETHER });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Ash forms the top layer, with ashy infernrack under and underwater.
			super((new Biome.Builder()).func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.6F).func_205414_c(1.9F).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.NETHER).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(AshBlock.block.func_176223_P(), AshyInfernrackBlock.block.func_176223_P(), AshyInfernrackBlock.block.func_176223_P())));
			// Produces the key scorching_fields in this mod's namespace, the one the holder above
			// waits on.
			setRegistryName("scorching_fields");
			// Receives the biome itself, so it has to follow super and setRegistryName.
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
		 * Returns -3381760, unlike the -26368 of the other two client methods.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -3381760;
		}
	}
}
