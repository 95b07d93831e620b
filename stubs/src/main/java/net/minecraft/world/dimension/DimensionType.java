// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.dimension;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Types kept by name and id, in registration order; compared by identity. */
public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> BY_NAME = new LinkedHashMap<>();
	public static final DimensionType field_223227_a_ = func_212677_a("overworld", new DimensionType(1, "", "", OverworldDimension::new, true));
	public static final DimensionType field_223228_b_ = func_212677_a("the_nether", new DimensionType(0, "_nether", "DIM-1", NetherDimension::new, false));
	private final int id;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	/**
	 * The suffix, directory and hasSkyLight arguments are dropped here, unlike the game, which
	 * stores them for its getters.
	 */
	public DimensionType(int id, String suffix, String directory, BiFunction<World, DimensionType, ? extends Dimension> factory, boolean hasSkyLight) {
		this.id = id;
		this.factory = factory;
	}

	/** Registers the type under key (a plain name is in the minecraft namespace). */
	public static DimensionType func_212677_a(String key, DimensionType type) {
		BY_NAME.put(new ResourceLocation(key.contains(":") ? key : "minecraft:" + key), type);
		return type;
	}

	public int func_186068_a() {
		return id - 1;
	}

	public Dimension func_218270_a(World world) {
		return factory.apply(world, this);
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return BY_NAME.get(name);
	}

	public static ResourceLocation func_212678_a(DimensionType type) {
		return BY_NAME.entrySet().stream().filter(e -> e.getValue() == type).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public static Iterable<DimensionType> func_212681_b() {
		return new ArrayList<>(BY_NAME.values());
	}

	@Override
	public String toString() {
		return "DimensionType{" + func_212678_a(this) + "}";
	}
}
