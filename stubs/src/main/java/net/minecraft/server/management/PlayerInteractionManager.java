// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

public class PlayerInteractionManager {
	public ServerPlayerEntity field_73090_b;
	private GameType gameType = GameType.SURVIVAL;

	public PlayerInteractionManager(ServerWorld world) {
	}

	public GameType func_73081_b() {
		return gameType;
	}

	/**
	 * Only the creative flag changes; Minecraft resets every ability for the mode.
	 */
	public void func_73076_a(GameType type) {
		this.gameType = type;
		if (field_73090_b != null)
			field_73090_b.field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
	}
}
