/*
 * Tests the two portal igniters, round trips through the portals they open, and the dimension
 * gates on two ore features and on the two portal procedures, all on one server fetched once by
 * load. frame builds a ring, ignite uses an item on the block under a spot, and lit checks the
 * ring's interior. enter, portalNear and travelAndBack walk a player through a portal and back
 * again. find locates a biome, and ores counts the ore its features place in a filled chunk. Each
 * test uses its own coordinates from x 5000 upward.
 */
package com.privanor.upon_infernal_depths;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableMap;
import com.mojang.authlib.GameProfile;
import com.privanor.upon_infernal_depths.block.FleshBlock;
import com.privanor.upon_infernal_depths.block.InfernashBlock;
import com.privanor.upon_infernal_depths.block.InfernrackBlock;
import com.privanor.upon_infernal_depths.block.KomatiiteBlock;
import com.privanor.upon_infernal_depths.block.SanguistoneBlock;
import com.privanor.upon_infernal_depths.item.DeepInfernoItem;
import com.privanor.upon_infernal_depths.item.InfernalDepthsItem;
import com.privanor.upon_infernal_depths.procedures.DeepInfernoCanMakePortalProcedure;
import com.privanor.upon_infernal_depths.procedures.InfernalDepthsCanMakeOrTravelThroughPortalProcedure;
import com.privanor.upon_infernal_depths.world.dimension.DeepInfernoDimension;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.Collections;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Portals lit by the igniters, travel both ways, and the ore gates on the new dimensions. */
class DimensionsTest {
	/**
	 * Shared by all tests, so worlds keep whatever earlier tests built.
	 */
	static MinecraftServer server;

	@BeforeAll
	static void load() {
		StandInLauncher.load();
		server = ServerLifecycleHooks.getCurrentServer();
	}

	static ServerWorld world(DimensionType type) {
		return server.func_71218_a(type);
	}

	static ServerPlayerEntity player(ServerWorld world, double x, double y, double z) {
		// Each player gets a new random UUID, so the players made by different tests never share a
		// profile. The player is positioned at (x, y, z) and then added to the given world.
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), "traveller"), new PlayerInteractionManager(world));
		player.func_70107_b(x, y, z);
		world.func_217376_c(player);
		return player;
	}

	/** An upright frame along x (or z) whose inside is x..x+1 (or z..z+1), y..y+2. */
	static void frame(World world, int x, int y, int z, Block block, boolean alongZ) {
		// dx runs from -1 to 2 and dy from -1 to 3, a 4-by-5 grid where only the border cells are
		// set. For x 5000, y 64 the sides are at x 4999 and 5002, and the bottom and top are at y
		// 63 and 67.
		for (int dx = -1; dx <= 2; dx++)
			for (int dy = -1; dy <= 3; dy++)
				if (dx == -1 || dx == 2 || dy == -1 || dy == 3)
					world.func_175656_a(alongZ ? new BlockPos(x, y + dy, z + dx) : new BlockPos(x + dx, y + dy, z), block.func_176223_P());
	}

	/** Uses the igniter on the top face of the block below pos; returns the used stack. */
	static ItemStack ignite(ServerPlayerEntity player, Item item, BlockPos pos) {
		// The stack goes into the main hand before use, so the returned object is the one the item
		// acted on. Tests read its func_77952_i, which is 1 after a portal lit and 0 when none
		// did.
		ItemStack stack = new ItemStack(item);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		BlockPos floor = pos.func_177977_b();
		// The hit point is the centre of the floor block's top face, and it is reported as the UP
		// face of floor.
		Vec3d hit = new Vec3d(floor.func_177958_n() + 0.5, floor.func_177956_o() + 1, floor.func_177952_p() + 0.5);
		item.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(hit, Direction.UP, floor, false)));
		return stack;
	}

	/**
	 * All six interior cells, x..x+1 by y..y+2 at a fixed z, must be the portal block, and the
	 * first other block returns false. This only fits frames built along x.
	 */
	static boolean lit(World world, int x, int y, int z, Block portal) {
		for (int dx = 0; dx < 2; dx++)
			for (int dy = 0; dy < 3; dy++)
				if (world.func_180495_p(new BlockPos(x + dx, y + dy, z)).func_177230_c() != portal)
					return false;
		return true;
	}

	/**
	 * Scans the 7-by-7-by-7 cube around the entity's block, with dx as the outer loop, and returns
	 * the first portal cell it finds, or null if there is none.
	 */
	static BlockPos portalNear(World world, Entity entity, Block portal) {
		BlockPos at = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 3; dy++)
				for (int dz = -3; dz <= 3; dz++)
					if (world.func_180495_p(at.func_177982_a(dx, dy, dz)).func_177230_c() == portal)
						return at.func_177982_a(dx, dy, dz);
		return null;
	}

	/** Walks into the portal block at pos. */
	static void enter(ServerPlayerEntity player, Block portal, BlockPos pos) {
		// Moves the player to the column's centre first, then calls the portal block's
		// func_196262_a directly with the state at pos, in the world the player is in after the
		// move.
		player.func_70634_a(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
		World world = player.field_70170_p;
		portal.func_196262_a(world.func_180495_p(pos), world, pos, player);
	}

	/** Whether the entity's feet and head are in blocks of the kind. */
	static boolean standsIn(World world, Entity entity, Block block) {
		BlockPos feet = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
		return world.func_180495_p(feet).func_177230_c() == block && world.func_180495_p(feet.func_177984_a()).func_177230_c() == block;
	}

	/** Walks into the portal at pos, stays (no second trip), then walks into the one it arrived beside and comes back into the first. */
	static void travelAndBack(ServerPlayerEntity player, Block portal, BlockPos pos, ServerWorld from, ServerWorld to) {
		// Arrival must keep the entered column's x and z to within 1e-9, and the player's feet and
		// head must be in air.
		enter(player, portal, pos);
		assertSame(to, player.field_70170_p);
		assertEquals(pos.func_177958_n() + 0.5, player.func_226277_ct_(), 1e-9);
		assertEquals(pos.func_177952_p() + 0.5, player.func_226281_cx_(), 1e-9);
		assertTrue(standsIn(to, player, Blocks.field_150350_a));
		BlockPos back = portalNear(to, player, portal);
		assertNotNull(back);
		// The first step into the return portal must leave the player in to. Only after
		// field_71088_bW is zeroed does the next step carry the player back to from, at the
		// original column and standing in the first portal.
		enter(player, portal, back);
		assertSame(to, player.field_70170_p);
		player.field_71088_bW = 0;
		enter(player, portal, back);
		assertSame(from, player.field_70170_p);
		assertEquals(pos.func_177958_n() + 0.5, player.func_226277_ct_(), 1e-9);
		assertEquals(pos.func_177952_p() + 0.5, player.func_226281_cx_(), 1e-9);
		assertTrue(standsIn(from, player, portal));
	}

	@Test
	void infernalDepthsIgniterLightsAFrameInTheNether() {
		ServerWorld nether = world(DimensionType.field_223228_b_);
		// The ring runs along x with interior x 5000..5001, y 64..66. The player stands two blocks
		// off, at z 5002.5.
		frame(nether, 5000, 64, 5000, Blocks.field_150343_Z, false);
		ItemStack stack = ignite(player(nether, 5000.5, 64, 5002.5), InfernalDepthsItem.block, new BlockPos(5000, 64, 5000));
		assertTrue(lit(nether, 5000, 64, 5000, InfernalDepthsDimension.portal));
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void infernalDepthsIgniterMakesNoPortalInTheOverworldOnABlockOrOutsideAFrame() {
		ServerWorld overworld = world(DimensionType.field_223227_a_), nether = world(DimensionType.field_223228_b_);
		frame(overworld, 5040, 64, 5040, Blocks.field_150343_Z, false);
		// Three refusals each leave func_77952_i at 0: the same ring in the overworld; a use in
		// the nether whose floor, y 62, lies under the ring; and a use at x 5090, where no ring
		// was built.
		ItemStack stack = ignite(player(overworld, 5040.5, 64, 5042.5), InfernalDepthsItem.block, new BlockPos(5040, 64, 5040));
		assertTrue(overworld.func_175623_d(new BlockPos(5040, 64, 5040)));
		assertEquals(0, stack.func_77952_i());
		frame(nether, 5080, 64, 5080, Blocks.field_150343_Z, false);
		stack = ignite(player(nether, 5080.5, 64, 5082.5), InfernalDepthsItem.block, new BlockPos(5080, 63, 5080));
		assertTrue(nether.func_175623_d(new BlockPos(5080, 64, 5080)));
		assertEquals(0, stack.func_77952_i());
		assertEquals(0, ignite(player(nether, 5090.5, 64, 5092.5), InfernalDepthsItem.block, new BlockPos(5090, 64, 5090)).func_77952_i());
	}

	@Test
	void playerTravelsToTheInfernalDepthsAndBack() {
		// along z: the portal the arrival builds stands two blocks south of it, and two blocks south of the entered column here is the frame
		ServerWorld nether = world(DimensionType.field_223228_b_);
		frame(nether, 5120, 64, 5120, Blocks.field_150343_Z, true);
		// portalSpawn runs on the nether at the same position that the walk-in then enters.
		InfernalDepthsDimension.portal.portalSpawn(nether, new BlockPos(5120, 64, 5120));
		travelAndBack(player(nether, 5120.5, 64, 5120.5), InfernalDepthsDimension.portal, new BlockPos(5120, 64, 5120), nether,
				world(InfernalDepthsDimension.type));
	}

	@Test
	void deepInfernoIgniterLightsKomatiiteAndPlayerTravelsThereAndBack() {
		ServerWorld depths = world(InfernalDepthsDimension.type), overworld = world(DimensionType.field_223227_a_);
		// No ring stands there, and a Deep Inferno igniter used in the overworld leaves
		// func_77952_i at 0.
		assertEquals(0, ignite(player(overworld, 5160.5, 64, 5162.5), DeepInfernoItem.block, new BlockPos(5160, 64, 5160)).func_77952_i());
		// The Deep Inferno ring is komatiite built in the Infernal Depths, and the player stands
		// inside it at 5160.5.
		frame(depths, 5160, 64, 5160, KomatiiteBlock.block, false);
		ServerPlayerEntity player = player(depths, 5160.5, 64, 5160.5);
		ItemStack stack = ignite(player, DeepInfernoItem.block, new BlockPos(5160, 64, 5160));
		assertTrue(lit(depths, 5160, 64, 5160, DeepInfernoDimension.portal));
		assertEquals(1, stack.func_77952_i());
		travelAndBack(player, DeepInfernoDimension.portal, new BlockPos(5160, 64, 5160), depths, world(DeepInfernoDimension.type));
	}

	/** Fills the chunk at pos with the filler, runs the biome's ore features there, counts the ore placed. */
	static int ores(ServerWorld world, Biome biome, BlockPos pos, Block filler, Block ore) {
		// Fills 16 by 96 by 16 from pos, runs the biome's UNDERGROUND_ORES features once with
		// Random(5) and a null generator, then counts ore only inside that same box.
		for (int dx = 0; dx < 16; dx++)
			for (int y = 0; y < 96; y++)
				for (int dz = 0; dz < 16; dz++)
					world.func_175656_a(pos.func_177982_a(dx, y, dz), filler.func_176223_P());
		for (ConfiguredFeature<?, ?> feature : biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES))
			feature.func_222734_a(world, null, new Random(5), pos);
		int count = 0;
		for (int dx = 0; dx < 16; dx++)
			for (int y = 0; y < 96; y++)
				for (int dz = 0; dz < 16; dz++)
					count += world.func_180495_p(pos.func_177982_a(dx, y, dz)).func_177230_c() == ore ? 1 : 0;
		return count;
	}

	static BlockPos find(ServerWorld world, Biome biome, int z) {
		// Samples up to 64 points 64 blocks apart along x, from 5200 to 9232, at y 40 and the
		// given z. It returns the first point whose biome matches, moved to y 0 for ores; fail
		// throws, so a miss returns nothing.
		for (int x = 5200; x < 5200 + 64 * 64; x += 64)
			if (world.func_226691_t_(new BlockPos(x, 40, z)) == biome)
				return new BlockPos(x, 0, z);
		return fail("no " + biome.getRegistryName());
	}

	static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("upon_infernal_depths", name));
	}

	@Test
	void fleshOrePlacesInTheInfernalDepthsGrottoOnly() {
		ServerWorld depths = world(InfernalDepthsDimension.type);
		Biome grotto = biome("sanguine_grotto");
		// The grotto's features run at a grotto spot in the depths, then at a fixed spot in the
		// nether. Only the first run may place flesh.
		assertTrue(ores(depths, grotto, find(depths, grotto, 5200), SanguistoneBlock.block, FleshBlock.block) > 0);
		assertEquals(0, ores(world(DimensionType.field_223228_b_), grotto, new BlockPos(5200, 0, 5200), SanguistoneBlock.block, FleshBlock.block));
	}

	@Test
	void infernashOrePlacesInTheDeepInfernoOnly() {
		Biome wastelands = biome("infernal_wastelands");
		ServerWorld deep = world(DeepInfernoDimension.type), depths = world(InfernalDepthsDimension.type);
		// find searches each world on its own at z 5312, so each run uses a wastelands spot in its
		// own dimension.
		assertTrue(ores(deep, wastelands, find(deep, wastelands, 5312), InfernrackBlock.block, InfernashBlock.block) > 0);
		assertEquals(0, ores(depths, wastelands, find(depths, wastelands, 5312), InfernrackBlock.block, InfernashBlock.block));
	}

	@Test
	void proceduresRefuseMissingEntityAndOtherDimensions() {
		ServerPlayerEntity inOverworld = player(world(DimensionType.field_223227_a_), 5400, 64, 5400);
		// Each procedure is given a map without an entity, a map holding a null entity, and a
		// player in the wrong dimension. singletonMap is used for the null case because
		// ImmutableMap.of rejects null values.
		assertFalse(InfernalDepthsCanMakeOrTravelThroughPortalProcedure.executeProcedure(Collections.emptyMap()));
		assertFalse(InfernalDepthsCanMakeOrTravelThroughPortalProcedure.executeProcedure(Collections.singletonMap("entity", null)));
		assertFalse(InfernalDepthsCanMakeOrTravelThroughPortalProcedure.executeProcedure(ImmutableMap.of("entity", inOverworld)));
		assertFalse(DeepInfernoCanMakePortalProcedure.executeProcedure(Collections.emptyMap()));
		assertFalse(DeepInfernoCanMakePortalProcedure.executeProcedure(Collections.singletonMap("entity", null)));
		ServerPlayerEntity inNether = player(world(DimensionType.field_223228_b_), 5400, 64, 5400);
		assertFalse(DeepInfernoCanMakePortalProcedure.executeProcedure(ImmutableMap.of("entity", inNether)));
		// A player in the nether passes the Infernal Depths check but fails the Deep Inferno one.
		assertTrue(InfernalDepthsCanMakeOrTravelThroughPortalProcedure.executeProcedure(ImmutableMap.of("entity", inNether)));
	}
}
