// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class ListNBT implements INBT {
	final List<Object> list = new ArrayList<>();
	byte tagType;

	public int func_150303_d() {
		return tagType;
	}

	public int size() {
		return list.size();
	}

	public CompoundNBT func_150305_b(int i) {
		Object v = i >= 0 && i < list.size() ? list.get(i) : null;
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	public int func_186858_c(int i) {
		Object v = i >= 0 && i < list.size() ? list.get(i) : null;
		// Any number is converted here; Minecraft gives 0 unless the element is an int tag.
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
