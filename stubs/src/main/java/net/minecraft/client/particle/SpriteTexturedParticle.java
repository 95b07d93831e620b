// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public abstract class SpriteTexturedParticle extends Particle {
	protected IAnimatedSprite sprites;

	protected SpriteTexturedParticle(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected void func_217568_a(IAnimatedSprite sprites) {
		this.sprites = sprites;
	}
}
