/*
 * Defines a sanguistone-surfaced Nether-category biome and tags it SPOOKY, DEAD and NETHER, the
 * only set here without DRY. The supplier queued in initElements builds the biome later, Forge
 * injects the registered instance into the static holder, and init reads that holder during common
 * setup. The constructor names itself and then passes itself to
 * DefaultBiomeFeatures.func_222297_ap. Its client-only constants differ from the -26368 that most
 * biomes in this package use.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.SanguistoneBlock;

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
public class SanguineGrottoBiome extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Null until Forge injects the biome registered as sanguine_grotto under this mod's namespace.
	 */
	@ObjectHolder("upon_infernal_depths:sanguine_grotto")
	public static final CustomBiome biome = null;

	public SanguineGrottoBiome(UponInfernalDepthsModElements instance) {
		super(instance, 235);
	}

	@Override
	public void initElements() {
		// Only a factory is stored; each call to the supplier would build a new CustomBiome.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs after registration, so the injected holder is what gets tagged.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.NETHER });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super((new Biome.Builder()).func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(1.2F).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NETHER).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(SanguistoneBlock.block.func_176223_P(), SanguistoneBlock.block.func_176223_P(), SanguistoneBlock.block.func_176223_P())));
			setRegistryName("sanguine_grotto");
			// Needs the constructed instance, hence its place after super and setRegistryName.
			DefaultBiomeFeatures.func_222297_ap(this);
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225528_a_(double posX, double posZ) {
			return -5170155;
		}

		@OnlyIn(Dist.CLIENT)
		public int func_225527_a_() {
			return -5170155;
		}

		/**
		 * Returns -6750208, a value distinct from the other two methods.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -6750208;
		}
	}
}
