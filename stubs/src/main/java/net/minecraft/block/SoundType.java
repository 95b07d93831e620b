// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185850_c = new SoundType(); // PLANT
	public static final SoundType field_185851_d = new SoundType(); // STONE
	public static final SoundType field_185852_e = new SoundType(); // METAL
	public static final SoundType field_185855_h = new SoundType(); // SAND
	public static final SoundType field_185859_l = new SoundType(); // SLIME
	public static final SoundType field_222472_s = new SoundType(); // CROP
}
