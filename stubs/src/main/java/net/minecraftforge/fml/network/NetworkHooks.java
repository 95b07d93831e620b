// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnPacket(entity);
	}

	private static final class SpawnPacket implements IPacket<Object> {
		final Entity entity;

		SpawnPacket(Entity entity) {
			this.entity = entity;
		}
	}
}
