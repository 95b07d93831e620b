// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private GameType gameType;

	public GameType func_178848_b() {
		return gameType;
	}
}
