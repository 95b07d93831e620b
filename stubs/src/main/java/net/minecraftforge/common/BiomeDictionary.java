// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<Biome, Set<Type>> types = new HashMap<>();

	public static synchronized void addTypes(Biome biome, Type... added) {
		Set<Type> set = types.computeIfAbsent(biome, b -> new LinkedHashSet<>());
		Collections.addAll(set, added);
	}

	public static synchronized boolean hasType(Biome biome, Type type) {
		return types.getOrDefault(biome, Collections.emptySet()).contains(type);
	}

	/**
	 * Only these eight types exist here; Forge defines many more and can create new types by name.
	 */
	public static final class Type {
		public static final Type HOT = new Type("HOT");
		public static final Type DRY = new Type("DRY");
		public static final Type DEAD = new Type("DEAD");
		public static final Type NETHER = new Type("NETHER");
		public static final Type WASTELAND = new Type("WASTELAND");
		public static final Type LUSH = new Type("LUSH");
		public static final Type SPOOKY = new Type("SPOOKY");
		public static final Type MUSHROOM = new Type("MUSHROOM");
		private final String name;

		private Type(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
