// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.state;

public class EnumProperty<T extends Enum<T>> implements IProperty<T> {
	private final String name;

	/**
	 * Value class ignored; Minecraft keeps its constants as the allowed values.
	 */
	protected EnumProperty(String name, Class<T> valueClass) {
		this.name = name;
	}

	public static <T extends Enum<T>> EnumProperty<T> func_177709_a(String name, Class<T> valueClass) {
		return new EnumProperty<>(name, valueClass);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
