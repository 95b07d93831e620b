/*
 * Builds an infernrack-surfaced Nether-category biome, registers it through a deferred supplier,
 * and tags it with five dictionary types at common setup. The constructor runs in a fixed order.
 * super builds the base, and setRegistryName fixes the name that the static holder's key depends
 * on. DefaultBiomeFeatures.func_222297_ap then receives the instance, and finally one extra
 * monster spawn entry is appended. Three client-only methods return fixed int constants.
 */
package com.privanor.upon_infernal_depths.world.biome;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.InfernrackBlock;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
public class InfernalWastelandsBiome extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Filled by Forge once the biome named infernal_wastelands in this mod's namespace is
	 * registered; until then it reads null.
	 */
	@ObjectHolder("upon_infernal_depths:infernal_wastelands")
	public static final CustomBiome biome = null;

	public InfernalWastelandsBiome(UponInfernalDepthsModElements instance) {
		super(instance, 344);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here; the biome is constructed later, when the list is
		// drained.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Tags HOT, DRY, DEAD, NETHER and WASTELAND, reading the holder that registration filled
		// before this setup event.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.NETHER, BiomeDictionary.Type.WASTELAND });
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super((new Biome.Builder()).func_205417_d(0.0F).func_205421_a(0.1F).func_205420_b(0.1F).func_205414_c(2.0F).func_205415_a(Biome.RainType.NONE)
					.func_205419_a(Biome.Category.NETHER).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(InfernrackBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P(), InfernrackBlock.block.func_176223_P())));
			// Must equal the path in the @ObjectHolder key above, or the holder is never filled.
			setRegistryName("infernal_wastelands");
			// Handed the biome under construction, so it runs after super and before the extra
			// spawn entry below.
			DefaultBiomeFeatures.func_222297_ap(this);
			// This biome adds one spawn entry itself: a monster entry with weight 3,
			// spawning groups of 1 to 4. It relies on the constructed instance, so it must follow
			// super.
			this.func_201866_a(EntityClassification.MONSTER, new SpawnListEntry(EntityType.field_200785_Y, 3, 1, 4));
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
		 * Returns -11594485, unlike the shared -26368 of the other two client methods.
		 */
		@OnlyIn(Dist.CLIENT)
		public int func_225529_c_() {
			return -11594485;
		}
	}
}
