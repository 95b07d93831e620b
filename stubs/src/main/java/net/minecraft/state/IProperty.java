// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.state;

public interface IProperty<T extends Comparable<T>> {
	String func_177701_a();
}
