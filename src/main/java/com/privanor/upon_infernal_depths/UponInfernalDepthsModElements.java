/*
 * Collects the mod's content. The constructor fills a static sound map and scans the mod file's
 * annotation data for classes marked with ModElement.Tag. It instantiates each one, sorts them by
 * sortid and calls initElements on each, so they add their block, item, biome and entity suppliers
 * to the shared lists. It then registers the player variables handler on the Forge bus. Network
 * messages get consecutive IDs as they are added.
 */
package com.privanor.upon_infernal_depths;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class UponInfernalDepthsModElements {

	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static, so it is shared across instances. Creating a second collection puts the same two
	 * keys again and replaces their values.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public UponInfernalDepthsModElements() {
		sounds.put(new ResourceLocation("upon_infernal_depths", "depthferrum_warden.hit_1"),
				new SoundEvent(new ResourceLocation("upon_infernal_depths", "depthferrum_warden.hit_1")));
		sounds.put(new ResourceLocation("upon_infernal_depths", "depthferrum_warden.death"),
				new SoundEvent(new ResourceLocation("upon_infernal_depths", "depthferrum_warden.death")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("upon_infernal_depths").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Loading by name runs the class's static initialisation. The superclass test
					// accepts only direct subclasses of ModElement, and each must have a public
					// constructor that takes this collection.
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == UponInfernalDepthsModElements.ModElement.class)
						elements.add((UponInfernalDepthsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure ends the scan. Elements created before it are kept and the rest are
			// skipped.
			e.printStackTrace();
		}
		// Sorting by sortid fixes the order in which initElements runs, and so the order of
		// entries in the supplier lists. An element with sortid 12 comes before one with 13,
		// because compareTo returns 12 - 13 = -1.
		Collections.sort(elements);
		elements.forEach(UponInfernalDepthsModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new UponInfernalDepthsModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// IDs start at 0 and rise by one per call. Client and server must add messages in the same
		// order for an ID to mean the same type on both sides.
		UponInfernalDepthsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<Biome>> getBiomes() {
		return biomes;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {

		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		public final UponInfernalDepthsModElements elements;
		/**
		 * Used only for ordering. Elements with equal values compare as 0 and keep the order they
		 * were added in, since the list sort is stable.
		 */
		protected final int sortid;

		public ModElement(UponInfernalDepthsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}

	}

}
