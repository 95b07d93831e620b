/*
 * Defines the burning spore particle. The type is registered on both sides, while clients also
 * bind it to a factory that builds a short-lived sprite particle. The constructor subscribes this
 * element to the mod event bus, which then calls registerParticleType during registry setup and,
 * on clients, registerParticle when particle factories are gathered. The factory keeps the sprite
 * set it is handed and passes it to every particle it creates.
 */
package com.privanor.upon_infernal_depths.particle;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurningSporeParticle extends UponInfernalDepthsModElements.ModElement {
	/**
	 * The burning spore shed by the burning sporebug and the burning glungus, registered as
	 * upon_infernal_depths:burning_spore. It is made here, not in the registry event, so the
	 * mobs can name it at any time.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public BurningSporeParticle(UponInfernalDepthsModElements instance) {
		super(instance, 315);
		// Without this registration on the mod bus, neither subscribed method below would ever be
		// called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		// The registry name is set on the shared instance, so the field and the registry hold the
		// same object.
		event.getRegistry().register(particle.setRegistryName("burning_spore"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// The constructor reference receives the sprite set loaded for this particle, so the
		// factory holds that set.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}

	/**
	 * A weightless spore that drifts at its spawn speed, shows one sprite of its sheet (see
	 * assets/upon_infernal_depths/particles/burning_spore.json) and lives 7 ticks.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		protected CustomParticle(World world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z);
			this.field_70547_e = 7;
			this.field_70545_g = 0;
			// The speeds are assigned after the super call, so they replace whatever motion it
			// left.
			this.field_187129_i = vx;
			this.field_187130_j = vy;
			this.field_187131_k = vz;
			this.func_217568_a(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			// This picks the render sheet these particles are drawn in.
			return IParticleRenderType.field_217602_b;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		private final IAnimatedSprite spriteSet;

		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// A new particle is made for each spawn, and all of them share one sprite set.
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
