// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	/**
	 * Only the PLAYER target exists in this stub, while Forge also offers others such as ALL and
	 * SERVER.
	 */
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT);

	private final NetworkDirection direction;

	private PacketDistributor(NetworkDirection direction) {
		this.direction = direction;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(direction, input);
	}

	public static class PacketTarget {
		private final NetworkDirection direction;
		private final Supplier<?> target;

		PacketTarget(NetworkDirection direction, Supplier<?> target) {
			this.direction = direction;
			this.target = target;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public Object getTarget() {
			return target.get();
		}
	}
}
