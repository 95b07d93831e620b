/*
 * Checks what StandInLauncher.load() leaves behind. It confirms that every registry holder is
 * filled and that sample blocks, items, biomes, entities and sounds resolve to the mod's static
 * fields. It also checks that common setup added biome features, spawn entries, placement rules
 * and dictionary types, and that client setup set render layers and entity renderers. Each test
 * calls load() itself instead of sharing a @BeforeAll, so any one test can run alone.
 */
package com.privanor.upon_infernal_depths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.upon_infernal_depths.block.FlamesproutsBlock;
import com.privanor.upon_infernal_depths.block.FleshBlock;
import com.privanor.upon_infernal_depths.block.SanguishroomBlock;
import com.privanor.upon_infernal_depths.entity.DepthHogEntity;
import com.privanor.upon_infernal_depths.entity.PyroculusEntity;
import com.privanor.upon_infernal_depths.item.DeepInfernoItem;
import com.privanor.upon_infernal_depths.item.VulkatiteArmorItem;
import com.privanor.upon_infernal_depths.world.biome.SanguineGrottoBiome;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest {

	/**
	 * Every lookup uses the upon_infernal_depths namespace, so a path such as "flesh" names the
	 * mod's own entry.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("upon_infernal_depths", path);
	}

	@Test
	void registersEveryElementAndFillsEveryHolder() {
		StandInLauncher launcher = StandInLauncher.load();
		// The failure message lists the holders left empty.
		assertTrue(launcher.getUnfilledHolders().isEmpty(), "unfilled: " + launcher.getUnfilledHolders());
		// assertSame requires the registry to return the very object held in the static field.
		assertSame(FleshBlock.block, ForgeRegistries.BLOCKS.getValue(id("flesh")));
		assertSame(DeepInfernoItem.block, ForgeRegistries.ITEMS.getValue(id("deep_inferno")));
		assertSame(VulkatiteArmorItem.boots, ForgeRegistries.ITEMS.getValue(id("vulkatite_boots")));
		assertSame(SanguineGrottoBiome.biome, ForgeRegistries.BIOMES.getValue(id("sanguine_grotto")));
		assertSame(DepthHogEntity.entity, ForgeRegistries.ENTITIES.getValue(id("depth_hog")));
		// The spawn egg and the sound have no static field here, so only their presence is
		// checked.
		assertNotNull(ForgeRegistries.ITEMS.getValue(id("depth_hog_spawn_egg")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(id("depthferrum_warden.death")));
	}

	@Test
	void commonSetupAddsFeaturesSpawnsRulesAndTypes() {
		StandInLauncher.load();
		Biome wastelands = ForgeRegistries.BIOMES.getValue(id("infernal_wastelands"));
		// sanguine_grotto must have UNDERGROUND_ORES features and ashen_lands must have none.
		assertFalse(ForgeRegistries.BIOMES.getValue(id("sanguine_grotto")).func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
		assertTrue(ForgeRegistries.BIOMES.getValue(id("ashen_lands")).func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
		// Finds the depth hog among the AMBIENT entries of infernal_wastelands, and orElseThrow
		// fails the test if there is none. The entry must then have field_76292_a 10 and
		// field_76299_d 4.
		Biome.SpawnListEntry hog = wastelands.func_76747_a(EntityClassification.AMBIENT).stream()
				.filter(e -> e.field_200702_b == DepthHogEntity.entity).findFirst().orElseThrow(AssertionError::new);
		assertEquals(10, hog.field_76292_a);
		assertEquals(4, hog.field_76299_d);
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(PyroculusEntity.entity));
		// infernal_wastelands must carry WASTELAND and must not carry LUSH.
		assertTrue(BiomeDictionary.hasType(wastelands, BiomeDictionary.Type.WASTELAND));
		assertFalse(BiomeDictionary.hasType(wastelands, BiomeDictionary.Type.LUSH));
	}

	@Test
	void clientSetupSetsPlantLayersAndMobRenderers() {
		StandInLauncher.load();
		// The default states of both plant blocks must render in the RenderType.func_228643_e_
		// layer.
		assertTrue(RenderTypeLookup.canRenderInLayer(FlamesproutsBlock.block.func_176223_P(), RenderType.func_228643_e_()));
		assertTrue(RenderTypeLookup.canRenderInLayer(SanguishroomBlock.block.func_176223_P(), RenderType.func_228643_e_()));
		// Each of the seven mob ids must have a renderer; the id serves as the failure message.
		for (String mob : new String[] { "burning_glungus", "burning_sporebug", "burnstorm", "depth_hog", "depthferrum_warden", "pyroculus", "the_ardent_oculus" })
			assertNotNull(RenderingRegistry.getRenderer(ForgeRegistries.ENTITIES.getValue(id(mob))), mob);
	}

}
