// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(true); // AIR
	public static final Material field_151580_n = new Material(false); // WOOL
	public static final Material field_151576_e = new Material(false); // ROCK
	public static final Material field_151585_k = new Material(false); // PLANTS
	public static final Material field_151595_p = new Material(false); // SAND
	public static final Material field_151581_o = new Material(true); // FIRE
	public static final Material field_151586_h = new Material(true); // WATER
	public static final Material field_151573_f = new Material(false); // IRON
	public static final Material field_151567_E = new Material(false); // PORTAL
	public static final Material field_151587_i = new Material(true); // LAVA
	private final boolean replaceable;

	private Material(boolean replaceable) {
		this.replaceable = replaceable;
	}

	public boolean func_76222_j() {
		return replaceable;
	}
}
