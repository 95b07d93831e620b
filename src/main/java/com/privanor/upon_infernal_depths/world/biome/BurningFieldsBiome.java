/*
 * Defines the Burning Fields biome, registered as burning_fields, and at common setup tags it hot,
 * dry, lush and nether in the Biome Dictionary. Its surface puts Infernrack Burnylium on top, with
 * plain Infernrack beneath and underwater. It follows the same supplier-then-holder pattern as
 * Ashen Lands, but unlike that biome it uses rain.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.InfernrackBlock;
import com.privanor.upon_infernal_depths.block.InfernrackBurnyliumBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

// This class initializes the Burning Fields biome for worldgen.

@UponInfernalDepthsModElements.ModElement.Tag
public class BurningFieldsBiome extends UponInfernalDepthsModElements.ModElement {
	@ObjectHolder("upon_infernal_depths:burning_fields")
	public static final CustomBiome biome = null;

	public BurningFieldsBiome(UponInfernalDepthsModElements instance) {
		super(instance, 377);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.NETHER });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Both Infernrack holders are read here, so those blocks must be registered before
			// this supplier runs; a null holder would fail on the default-state call.
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.6F).func_205414_c(2f).func_205415_a(RainType.RAIN).func_205419_a(Category.NETHER).func_205412_a(4159204).func_205413_b(329011).func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(InfernrackBurnyliumBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P())));
			setRegistryName("burning_fields");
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
			return -3381760;
		}
	}
}
