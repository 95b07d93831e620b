// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/** Motion, gravity and life of a client particle; it draws nothing. */
public abstract class Particle {
	protected double field_187129_i, field_187130_j, field_187131_k;
	protected int field_70547_e;
	protected float field_70545_g;

	protected Particle(World world, double x, double y, double z) {
		this.field_70547_e = (int) (4.0F / (world.field_73012_v.nextFloat() * 0.9F + 0.1F));
	}

	public abstract IParticleRenderType func_217558_b();
}
