// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}

	@Override
	public boolean func_175149_v() {
		return false;
	}

	@Override
	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}
}
