// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

// A typed map: values are kept as Byte/Short/Integer/Long/Float/Double/String/byte[]/int[]/long[]/ListNBT/CompoundNBT.
public class CompoundNBT implements INBT {
	final Map<String, Object> map = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		map.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		map.put(key, (byte) (value ? 1 : 0));
	}

	private Number number(String key) {
		Object v = map.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public boolean func_74767_n(String key) {
		return number(key).byteValue() != 0;
	}

	public String func_74779_i(String key) {
		Object v = map.get(key);
		return v instanceof String ? (String) v : "";
	}

	public ListNBT func_150295_c(String key, int type) {
		Object v = map.get(key);
		if (v instanceof ListNBT && (((ListNBT) v).list.isEmpty() || ((ListNBT) v).func_150303_d() == type))
			return (ListNBT) v;
		return new ListNBT();
	}

	/**
	 * Prints the Java map form such as {a=1.0}, not the SNBT text such as {a:1.0d} that
	 * Minecraft's class gives.
	 */
	@Override
	public String toString() {
		return map.toString();
	}
}
