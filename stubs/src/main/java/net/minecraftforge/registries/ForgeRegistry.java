// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

// A real map from registry name to entry. Vanilla entries (namespace minecraft) that the mod looks up by
// name are made on first lookup when the registry has a factory for them (sound events).
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	private final ResourceLocation name;
	private final Class<V> superType;
	private final Function<ResourceLocation, V> vanillaFactory;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(ResourceLocation name, Class<V> superType, Function<ResourceLocation, V> vanillaFactory) {
		this.name = name;
		this.superType = superType;
		this.vanillaFactory = vanillaFactory;
		synchronized (ALL) {
			ALL.add(this);
		}
	}

	public static List<ForgeRegistry<?>> getRegistries() {
		synchronized (ALL) {
			return new ArrayList<>(ALL);
		}
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public synchronized void register(V value) {
		// Registration is accepted at any time here, while Forge rejects registering into a
		// registry once it has been locked after loading.
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
		V old = entries.get(key);
		if (old != null && old != value)
			throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
		entries.put(key, value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		// A missing key gives null here, while Forge returns the registry's default entry, such as
		// air for blocks, in registries that have one.
		V value = entries.get(key);
		if (value == null && vanillaFactory != null && "minecraft".equals(key.func_110624_b())) {
			value = vanillaFactory.apply(key);
			if (value.getRegistryName() == null)
				value.setRegistryName(key);
			entries.put(key, value);
		}
		return value;
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return value != null && entries.get(value.getRegistryName()) == value ? value.getRegistryName() : null;
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(entries.keySet());
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableCollection(entries.values());
	}
}
