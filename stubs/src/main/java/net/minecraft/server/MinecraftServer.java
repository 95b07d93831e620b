// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;

// Holds the worlds of the started game, one per dimension type, each made on first use.
public class MinecraftServer {
	private final Map<DimensionType, ServerWorld> worlds = new LinkedHashMap<>();

	public synchronized ServerWorld func_71218_a(DimensionType dimension) {
		ServerWorld world = worlds.get(dimension);
		if (world == null) {
			world = new ServerWorld(this, dimension);
			worlds.put(dimension, world);
		}
		return world;
	}

	public synchronized Iterable<ServerWorld> func_212370_w() {
		return new java.util.ArrayList<>(worlds.values());
	}
}
