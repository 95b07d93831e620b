/*
 * Registers a Nether-category biome with infernrack in all three surface layers and, at common
 * setup, tags it DRY, NETHER and WASTELAND. initElements only queues a supplier, so the biome is
 * built when that supplier is called. Forge then injects it into the static holder by registry
 * key, and init reads that holder. After naming itself, the constructor passes itself to
 * DefaultBiomeFeatures.func_222297_ap. Three client-only methods return constants.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.InfernrackBlock;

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
public class OdiousLandsBiome extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Injected by Forge with the biome whose registry name is odious_lands in this mod's
	 * namespace; null before that.
	 */
	@ObjectHolder("upon_infernal_depths:odious_lands")
	public static final CustomBiome biome = null;

	public OdiousLandsBiome(UponInfernalDepthsModElements instance) {
		super(instance, 384);
	}

	@Override
	public void initElements() {
		// Deferring construction through the lambda keeps the biome from being built before its
		// blocks are available to the constructor.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Unlike the HOT biomes in this package, it is tagged without HOT; the holder must already
		// be injected when this runs.
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[] { BiomeDictionary.Type.DRY, BiomeDictionary.Type.NETHER, BiomeDictionary.Type.WASTELAND });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super((new Biome.Builder()).func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.6F).func_205414_c(1.2F).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NETHER).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(InfernrackBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P())));
			setRegistryName("odious_lands");
			// Takes the finished instance, so it must come after super and setRegistryName.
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

		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -14004176;
		}
	}
}
