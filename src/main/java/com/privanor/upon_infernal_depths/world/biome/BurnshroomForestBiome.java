/*
 * Registers a Nether-category biome in the mod's element list and, at common setup, tags it in
 * Forge's BiomeDictionary. initElements only queues a supplier, and the biome is built when that
 * supplier is called. Forge then injects the registered instance into the static holder by its
 * key, and init reads that holder, so init depends on registration having finished first.
 * CustomBiome lays burnylium infernrack over plain infernrack and answers three client-only
 * methods with fixed int constants.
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

@UponInfernalDepthsModElements.ModElement.Tag
public class BurnshroomForestBiome extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Declared null; Forge's object-holder injection fills it with the biome registered under this
	 * key, so the name set by setRegistryName below must match its path.
	 */
	@ObjectHolder("upon_infernal_depths:burnshroom_forest")
	public static final CustomBiome biome = null;

	public BurnshroomForestBiome(UponInfernalDepthsModElements instance) {
		super(instance, 284);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so no CustomBiome exists until whoever consumes
		// elements.biomes calls the supplier.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.NETHER, BiomeDictionary.Type.MUSHROOM});
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// Top slot takes the burnylium infernrack state; the under and underwater slots both
			// take plain infernrack, each from func_176223_P.
			super((new Biome.Builder()).func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.1F).func_205414_c(1.7F).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NETHER).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(InfernrackBurnyliumBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P())));
			setRegistryName("burnshroom_forest");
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
			return -26317;
		}
	}
}
