/*
 * Runs the mod's foods, tools and mobs against the overworld and checks the effects, targets,
 * blocks and particles they leave. load() fills the shared world once. spawn() adds entities at
 * block centres at y 100 and records them in spawned, which removeSpawned() empties after each
 * test. Players from player() are not added to the world. Each test uses its own x, so the blocks
 * and particles it leaves stay apart from another test's.
 */
package com.privanor.upon_infernal_depths;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.privanor.upon_infernal_depths.block.AshBlock;
import com.privanor.upon_infernal_depths.entity.*;
import com.privanor.upon_infernal_depths.item.*;
import com.privanor.upon_infernal_depths.particle.BurningSporeParticle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The foods, tools and mobs running their procedures, at x 6600-7200 of the overworld. */
class ProceduresTest {
	static ServerWorld world;
	/**
	 * Filled by spawn() and emptied after every test, so no test inherits entities from an earlier
	 * one.
	 */
	static final List<Entity> spawned = new ArrayList<>();

	@BeforeAll
	static void load() {
		StandInLauncher.load();
		world = ServerLifecycleHooks.getCurrentServer().func_71218_a(DimensionType.field_223227_a_);
	}

	/**
	 * Builds a player without adding it to world; tests use it only as an eater, an attacker or a
	 * collider.
	 */
	static ServerPlayerEntity player() {
		return new ServerPlayerEntity(ServerLifecycleHooks.getCurrentServer(), world, new GameProfile(UUID.randomUUID(), "tester"), new PlayerInteractionManager(world));
	}

	/**
	 * The cast is unchecked: the caller's T must match the entity made, or the assignment at the
	 * call site throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(EntityType<?> type, double x, double z) {
		Entity e = type.func_200721_a(world);
		// Adding 0.5 to x and z puts the entity at the centre of block x,z.
		e.func_70107_b(x + 0.5, 100, z + 0.5);
		world.func_217376_c(e);
		spawned.add(e);
		return (T) e;
	}

	@AfterEach
	void removeSpawned() {
		spawned.forEach(Entity::func_70106_y);
		spawned.clear();
	}

	/**
	 * Gives a fresh player a func_71024_bL level of 2 and a stack of two, so the count check sees
	 * exactly one item used; tests then read the level reached.
	 */
	static ServerPlayerEntity eat(Item food) {
		ServerPlayerEntity p = player();
		p.func_71024_bL().func_75114_a(2);
		ItemStack stack = new ItemStack(food, 2);
		food.func_77654_b(stack, world, p);
		assertEquals(1, stack.func_190916_E());
		return p;
	}

	@Test
	void fleshStripFillsHungerAndNauseates() {
		ServerPlayerEntity p = eat(FleshStripItem.block);
		// From a start of 2, the flesh strip brings func_75116_a to 3 and gives field_76431_k for
		// 200 ticks.
		assertEquals(3, p.func_71024_bL().func_75116_a());
		assertEquals(200, p.func_70660_b(Effects.field_76431_k).func_76459_b());
	}

	@Test
	void rawPorkchopFillsHungerAndGivesThreeDebuffs() {
		ServerPlayerEntity p = eat(RawDepthHogPorkchopItem.block);
		// From 2 the raw porkchop reaches 8, and each of the three effects lasts 200 ticks.
		assertEquals(8, p.func_71024_bL().func_75116_a());
		assertEquals(200, p.func_70660_b(Effects.field_76438_s).func_76459_b());
		assertEquals(200, p.func_70660_b(Effects.field_76431_k).func_76459_b());
		assertEquals(200, p.func_70660_b(Effects.field_76436_u).func_76459_b());
	}

	@Test
	void cookedPorkchopFillsHungerAndClearsTheDebuffs() {
		ServerPlayerEntity p = player();
		p.func_71024_bL().func_75114_a(2);
		// Three 600-tick effects for the porkchop to clear, plus field_76426_n as a control that
		// must survive, which shows it does not clear every effect.
		p.func_195064_c(new EffectInstance(Effects.field_76438_s, 600, 0));
		p.func_195064_c(new EffectInstance(Effects.field_76431_k, 600, 0));
		p.func_195064_c(new EffectInstance(Effects.field_76436_u, 600, 0));
		p.func_195064_c(new EffectInstance(Effects.field_76426_n, 600, 0));
		CookedDepthHogPorkchopItem.block.func_77654_b(new ItemStack(CookedDepthHogPorkchopItem.block), world, p);
		// From 2 the cooked porkchop reaches 13.
		assertEquals(13, p.func_71024_bL().func_75116_a());
		assertFalse(p.func_70644_a(Effects.field_76438_s) || p.func_70644_a(Effects.field_76431_k) || p.func_70644_a(Effects.field_76436_u));
		assertTrue(p.func_70644_a(Effects.field_76426_n));
	}

	@Test
	void vulkatiteAxeAndHoeSetTheMobHitOnFireAndWear() {
		Item[] tools = {VulkatiteAxeItem.block, VulkatiteHoeItem.block};
		for (int i = 0; i < 2; i++) {
			// Each tool hits its own fresh mob, 4 blocks apart.
			LivingEntity mob = spawn(DepthHogEntity.entity, 6600 + 4 * i, 6600);
			ItemStack stack = new ItemStack(tools[i]);
			assertTrue(tools[i].func_77644_a(stack, mob, player()));
			assertEquals(100, mob.func_223314_ad());
			// Damage is 2 - i: the axe ends at 2 and the hoe at 1.
			assertEquals(2 - i, stack.func_77952_i());
		}
	}

	@Test
	void depthHogHuntsAnimalsWhileWildAndStopsOnceTamed() {
		MobEntity hog = spawn(DepthHogEntity.entity, 6700, 6600);
		// The prey is a second depth hog 3 blocks away, and one tick must make it the hog's
		// target.
		Entity prey = spawn(DepthHogEntity.entity, 6703, 6600);
		hog.func_70071_h_();
		assertSame(prey, hog.func_70638_az());
		((TameableEntity) hog).func_70903_f(true);
		// After func_70903_f(true), one more tick must leave no target.
		hog.func_70071_h_();
		assertNull(hog.func_70638_az());
	}

	@Test
	void wardenAttacksMonstersWhileHealthyAndLetsGoBelowHalfHealth() {
		MobEntity warden = spawn(DepthferrumWardenEntity.entity, 6800, 6600);
		MonsterEntity monster = spawn(BurnstormEntity.entity, 6803, 6600);
		// At exactly half of func_110138_aP the warden still targets the monster; at one point
		// below half it drops it, so exactly half still counts as healthy.
		warden.func_70606_j(warden.func_110138_aP() / 2);
		warden.func_70071_h_();
		assertSame(monster, warden.func_70638_az());
		warden.func_70606_j(warden.func_110138_aP() / 2 - 1);
		warden.func_70071_h_();
		assertNull(warden.func_70638_az());
	}

	static boolean canSpawn(EntityType<?> type, BlockPos pos) {
		// A new Random on each call makes repeated checks independent draws.
		return EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, pos, new Random());
	}

	@Test
	void naturalSpawnChecksAnswerFromTheWorld() {
		// Sporebug and glungus pass on whatever lies below pos. Burnstorm fails there and still
		// fails on field_150343_Z, passing only once AshBlock is placed beneath.
		BlockPos pos = new BlockPos(6900, 100, 6600);
		assertTrue(canSpawn(BurningSporebugEntity.entity, pos) && canSpawn(BurningGlungusEntity.entity, pos));
		assertFalse(canSpawn(BurnstormEntity.entity, pos));
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150343_Z.func_176223_P());
		assertFalse(canSpawn(BurnstormEntity.entity, pos));
		world.func_175656_a(pos.func_177977_b(), AshBlock.block.func_176223_P());
		assertTrue(canSpawn(BurnstormEntity.entity, pos));
		// Filling pos itself with field_150343_Z must refuse both sporebug and glungus.
		world.func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
		assertFalse(canSpawn(BurningSporebugEntity.entity, pos) || canSpawn(BurningGlungusEntity.entity, pos));
		// Pyroculus is judged by frequency: in 200 tries it must pass more than 100 and fewer than
		// 200 times, so it is random but passes more often than not.
		int allowed = 0;
		for (int i = 0; i < 200; i++)
			allowed += canSpawn(PyroculusEntity.entity, pos) ? 1 : 0;
		assertTrue(allowed > 100 && allowed < 200, "pyroculus allowed " + allowed + " of 200");
	}

	static long particles(Object type, double x) {
		// Counts recorded particles of the given type whose x lies in [x, x+2); a mob spawned at
		// x+0.5 falls inside that band.
		return world.particles.stream().filter(r -> r.what() == type && r.x() >= x && r.x() < x + 2).count();
	}

	@Test
	void sporebugAndGlungusShedSporesOutOfWaterOnlyAndTheGlungusBurns() {
		assertSame(BurningSporeParticle.particle, ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("upon_infernal_depths:burning_spore")));
		EntityType<?>[] types = {BurningSporebugEntity.entity, BurningGlungusEntity.entity};
		for (int i = 0; i < 2; i++) {
			// Sporebug at 7000 and glungus at 7010 keep their particle bands apart.
			int x = 7000 + 10 * i;
			Entity mob = spawn(types[i], x, 6600);
			mob.func_70071_h_();
			long shed = particles(BurningSporeParticle.particle, x);
			assertTrue(shed > 0);
			// After the block at the mob's position becomes field_150355_j, one more tick must add
			// no spores.
			world.func_175656_a(mob.func_180425_c(), Blocks.field_150355_j.func_176223_P());
			mob.func_70071_h_();
			assertEquals(shed, particles(BurningSporeParticle.particle, x));
		}
		// A fresh glungus at 7020 away from the water; one tick must set func_223314_ad to 20.
		Entity glungus = spawn(BurningGlungusEntity.entity, 7020, 6600);
		glungus.func_70071_h_();
		assertEquals(20, glungus.func_223314_ad());
	}

	@Test
	void burnstormBurnsWhenFallingAndLeavesFireAtItsFeet() {
		BlockPos feet = new BlockPos(7100, 100, 6600);
		// With nothing placed under it, one tick must leave func_175623_d true at its own spot at
		// y 100.
		Entity floating = spawn(BurnstormEntity.entity, 7110, 6600);
		floating.func_70071_h_();
		assertTrue(world.func_175623_d(new BlockPos(7110, 100, 6600)));
		// Only the second storm gets a field_150343_Z block under its feet. After
		// func_225503_b_(5, 1) its func_223314_ad is 60, and one tick must put field_150480_ab at
		// its feet.
		world.func_175656_a(feet.func_177977_b(), Blocks.field_150343_Z.func_176223_P());
		LivingEntity storm = spawn(BurnstormEntity.entity, 7100, 6600);
		storm.func_225503_b_(5, 1);
		assertEquals(60, storm.func_223314_ad());
		storm.func_70071_h_();
		assertSame(Blocks.field_150480_ab, world.func_180495_p(feet).func_177230_c());
	}

	@Test
	void ardentOculusStrikesAnEffectBoltEmitsFlameAndBurnsCollidingPlayers() {
		MobEntity oculus = spawn(TheArdentOculusEntity.entity, 7200, 6600);
		// Passes null extra data. The bolt is then found by x 7200.5, the oculus's own spawn x,
		// and get(0) fails the test if none exists.
		oculus.func_213386_a(world, world.func_175649_E(oculus.func_180425_c()), SpawnReason.NATURAL, null, null);
		LightningBoltEntity bolt = (LightningBoltEntity) world.func_217482_a(EntityType.field_200728_aG, e -> e.func_226277_ct_() == 7200.5).get(0);
		assertTrue(bolt.isEffectOnly());
		oculus.func_70071_h_();
		// Checks for field_197631_x particles in the band starting at 7200.
		assertTrue(particles(ParticleTypes.field_197631_x, 7200) > 0);
		ServerPlayerEntity p = player();
		// The player is not in the world; func_70100_b_ alone must make func_70027_ad true.
		oculus.func_70100_b_(p);
		assertTrue(p.func_70027_ad());
	}
}
