// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package com.mojang.datafixers;

public class Dynamic<T> {
	private final T value;

	public Dynamic(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}
