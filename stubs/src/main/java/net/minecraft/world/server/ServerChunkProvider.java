// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

/** Holds the dimension's chunk generator (made on first use); no chunks, no terrain. */
public class ServerChunkProvider {
	private final ServerWorld world;
	private ChunkGenerator<?> generator;

	public ServerChunkProvider(ServerWorld world) {
		this.world = world;
	}

	public ChunkGenerator<?> func_201711_g() {
		if (generator == null)
			generator = world.func_201675_m().func_186060_c();
		return generator;
	}
}
