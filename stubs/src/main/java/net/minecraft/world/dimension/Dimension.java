// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.dimension;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

/** Abstract members of the game that the stand-in's own dimensions do not need are plain defaults here. */
public abstract class Dimension {
	protected final World field_76579_a;
	private final DimensionType type;

	public Dimension(World world, DimensionType type, float baseLight) {
		this.field_76579_a = world;
		this.type = type;
	}

	public DimensionType func_186058_p() {
		return type;
	}

	public abstract ChunkGenerator<?> func_186060_c();

	public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
		return null;
	}

	public BlockPos func_206921_a(int x, int z, boolean checkValid) {
		return null;
	}

	public float func_76563_a(long worldTime, float partialTicks) {
		return (worldTime % 24000L + partialTicks) / 24000f;
	}

	public boolean func_76569_d() {
		return true;
	}

	public boolean func_76567_e() {
		return true;
	}

	public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
		return new Vec3d(0.75, 0.85, 1);
	}

	public boolean func_76568_b(int x, int z) {
		return false;
	}
}
