/*
 * Defines the Ashen Lands biome, registered as ashen_lands, whose top, under and underwater
 * surface layers are all Infernash, and at common setup tags it as dry, nether and wasteland in
 * the Biome Dictionary. The biome is built by a queued supplier, and init reads the registered
 * instance back through the object holder.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.InfernashBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

// This class initializes the Ashen Lands biome for worldgen.

@UponInfernalDepthsModElements.ModElement.Tag
public class AshenLandsBiome extends UponInfernalDepthsModElements.ModElement {
	@ObjectHolder("upon_infernal_depths:ashen_lands")
	public static final CustomBiome biome = null;

	public AshenLandsBiome(UponInfernalDepthsModElements instance) {
		super(instance, 370);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.DRY, BiomeDictionary.Type.NETHER, BiomeDictionary.Type.WASTELAND });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// This runs when the supplier runs, and InfernashBlock.block must already be filled by
			// then, since its default state is read three times here.
			super(new Biome.Builder().func_205417_d(0.0f).func_205421_a(0.1F).func_205420_b(0.6F).func_205414_c(0.9f).func_205415_a(RainType.NONE).func_205419_a(Category.NETHER).func_205412_a(4159204).func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(InfernashBlock.block.func_176223_P(), InfernashBlock.block.func_176223_P(), InfernashBlock.block.func_176223_P())));
			setRegistryName("ashen_lands");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			return -26368;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -26368;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -13421773;
		}
	}
}
