// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.storage.loot;

import net.minecraft.world.server.ServerWorld;

/** No loot tables in the stand-in: a context only carries its world. */
public class LootContext {
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}
	}
}
