// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

// A loopback channel: a sent message is encoded, decoded and handed to its handler at once.
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
	private static final Map<UUID, ClientPlayerEntity> CLIENT_PLAYERS = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		for (Message<?> m : messages.values())
			if (m.index == index)
				throw new IllegalArgumentException("Message index " + index + " is already registered on " + name);
		messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer));
	}

	/**
	 * Nothing goes over a network: the message is encoded, decoded and handled on the calling
	 * thread before send returns, while Forge sends a packet and handles it later on the other
	 * side.
	 */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Object to = target.getTarget();
		// A message to a player's client is handled there: the client's player is that player's client copy.
		if (to instanceof ServerPlayerEntity && target.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
			ServerPlayerEntity player = (ServerPlayerEntity) to;
			// Swapping the client's player fakes the receiving client in this stub; Forge has no
			// such step, since the message arrives on that player's own client.
			Minecraft.func_71410_x().field_71439_g = CLIENT_PLAYERS.computeIfAbsent(player.func_110124_au(),
					id -> new ClientPlayerEntity(player.field_70170_p, player.func_146103_bH()));
		}
		deliver(target.getDirection(), message);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(NetworkDirection direction, MSG message) {
		Message<MSG> m = (Message<MSG>) messages.get(message.getClass());
		if (m == null)
			throw new IllegalArgumentException("Unregistered message type " + message.getClass().getName() + " on channel " + name);
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeByte(m.index);
		m.encoder.accept(message, buffer);
		if (buffer.readByte() != (byte) m.index)
			throw new IllegalStateException("Message index mismatch");
		MSG decoded = m.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction);
		m.handler.accept(decoded, () -> context);
	}

	private static final class Message<MSG> {
		final int index;
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}
}
