/*
 * Tests the mod's blocks and the Depth Hog on one shared server. load fetches the server and its
 * overworld once, set and at write and read single blocks, and each test works in its own x range
 * so that no test meets another test's blocks. The tests cover registration, item tabs and
 * self-drops; the burnfruit on a depthferrum T that summons a warden; the hanging-spike generator;
 * tempting, taming, healing and breeding the hog with burnshrooms; where plants may stand; and the
 * dimension gate on the soot ore feature.
 */
package com.privanor.upon_infernal_depths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;
import com.privanor.upon_infernal_depths.block.*;
import com.privanor.upon_infernal_depths.entity.DepthHogEntity;
import com.privanor.upon_infernal_depths.entity.DepthferrumWardenEntity;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsBlocksItemGroup;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsDecorationItemGroup;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's blocks, in the overworld at x 1000-1699 (the ores in the Infernal Depths). */
class BlocksTest {
	/**
	 * Shared by every test and never reset, so blocks and entities left behind by one test stay in
	 * the world for the others.
	 */
	static MinecraftServer server;
	static ServerWorld world;

	@BeforeAll
	static void load() {
		StandInLauncher.load();
		server = ServerLifecycleHooks.getCurrentServer();
		// The overworld, used by every test except the depths half of the soot test.
		world = server.func_71218_a(DimensionType.field_223227_a_);
	}

	/**
	 * Places the block's default state, so every property of the block starts at its default
	 * value.
	 */
	private static void set(int x, int y, int z, Block block) {
		world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	private static Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void eachBlockIsRegisteredWithItsItemInItsTabAndDropsItself() {
		ItemGroup blocks = UponInfernalDepthsBlocksItemGroup.tab, deco = UponInfernalDepthsDecorationItemGroup.tab;
		// Each row holds the registry path, the expected block and the expected tab. The id string
		// is the assertion message, so a failing row names itself, and the cast to BlockItem
		// throws if the item under that id is not one.
		Object[][] rows = {{"porous_sanguistone", PorousSanguistoneBlock.block, blocks}, {"cinderstone", CinderstoneBlock.block, blocks},
				{"ash", AshBlock.block, blocks}, {"ashy_infernrack", AshyInfernrackBlock.block, blocks},
				{"infernrack_burnylium", InfernrackBurnyliumBlock.block, blocks}, {"block_of_depthferrum", BlockOfDepthferrumBlock.block, blocks},
				{"burnshroom", BurnshroomBlock.block, deco}, {"tall_burnshroom", TallBurnshroomBlock.block, deco}, {"burnfruit", BurnfruitBlock.block, blocks},
				{"large_hanging_spike_generator", LargeHangingSpikeGeneratorBlock.block, blocks}};
		for (Object[] row : rows) {
			ResourceLocation id = new ResourceLocation("upon_infernal_depths", (String) row[0]);
			Block block = (Block) row[1];
			assertSame(block, ForgeRegistries.BLOCKS.getValue(id), id.toString());
			Item item = ForgeRegistries.ITEMS.getValue(id);
			assertSame(block, ((BlockItem) item).func_179223_d());
			assertSame(row[2], item.func_77640_w());
			// Drops are computed for the default state with a loot context built only on the
			// overworld. They must be exactly one stack, and that stack must be the block's own
			// item.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
			assertEquals(1, drops.size());
			assertSame(item, drops.get(0).func_77973_b());
		}
	}

	/**
	 * Counts wardens in a box from x-1 to x+2, y-3 to y+1 and z-1 to z+2. For (1000, 70, 0) that
	 * is 999..1002, 67..71 and -1..2, which is enough to hold the whole pattern.
	 */
	private static int wardens(int x, int y, int z) {
		return world.func_217357_a(DepthferrumWardenEntity.CustomEntity.class, new AxisAlignedBB(x - 1, y - 3, z - 1, x + 2, y + 1, z + 2)).size();
	}

	/**
	 * Builds a T of depthferrum: a stem at y-2 and y-1, with arms at (dx, dz) and (-dx, -dz)
	 * beside its top. The burnfruit is set last, after the whole T exists. With dx = 1, dz = 0 the
	 * arms sit at x-1 and x+1; with dx = 0, dz = 1 they sit at z-1 and z+1.
	 */
	private static void summonsWarden(int x, int dx, int dz) {
		int y = 70, z = 0;
		Block depthferrum = BlockOfDepthferrumBlock.block;
		set(x, y - 2, z, depthferrum);
		set(x, y - 1, z, depthferrum);
		set(x + dx, y - 1, z + dz, depthferrum);
		set(x - dx, y - 1, z - dz, depthferrum);
		set(x, y, z, BurnfruitBlock.block);
		assertEquals(1, wardens(x, y, z));
		// The single warden's y coordinate must be y - 2, the bottom of the stem, which is 68 when
		// y is 70.
		assertEquals(y - 2, world.func_217357_a(DepthferrumWardenEntity.CustomEntity.class,
				new AxisAlignedBB(x - 1, y - 3, z - 1, x + 2, y + 1, z + 2)).get(0).func_226278_cu_());
		// All five pattern positions, the burnfruit included, must be air afterwards.
		for (int[] p : new int[][] {{0, 0, 0}, {0, -1, 0}, {0, -2, 0}, {dx, -1, dz}, {-dx, -1, -dz}})
			assertTrue(world.func_175623_d(new BlockPos(x + p[0], y + p[1], z + p[2])));
	}

	@Test
	void burnfruitOnAnXAxisTSummonsAWarden() {
		// Arms run along x at x 999 and 1001. The z case uses x 1100, so the two patterns never
		// touch.
		summonsWarden(1000, 1, 0);
	}

	@Test
	void burnfruitOnAZAxisTSummonsAWarden() {
		summonsWarden(1100, 0, 1);
	}

	@Test
	void burnfruitOnAnythingElseChangesNothing() {
		// There is only one arm, at x+1, so the T is incomplete. No warden may appear, and both
		// the burnfruit and that arm must stay where they are.
		int x = 1150, y = 70, z = 0;
		set(x, y - 2, z, BlockOfDepthferrumBlock.block);
		set(x, y - 1, z, BlockOfDepthferrumBlock.block);
		set(x + 1, y - 1, z, BlockOfDepthferrumBlock.block);
		set(x, y, z, BurnfruitBlock.block);
		assertEquals(0, wardens(x, y, z));
		assertSame(BurnfruitBlock.block, at(x, y, z));
		assertSame(BlockOfDepthferrumBlock.block, at(x + 1, y - 1, z));
	}

	@Test
	void spikeGeneratorHangsASpikeBelowInfernrackWhereTheTestedBlockIsAir() {
		// Two generators sit at y 40 under infernrack at y 70. Column x is open, while column
		// blocked has ash at drops 14, 20 and 26, that is at y 56, 50 and 44.
		int x = 1200, y = 40, z = 0, blocked = 1210;
		set(x, y + 30, z, InfernrackBlock.block);
		set(blocked, y + 30, z, InfernrackBlock.block);
		for (int drop : new int[] {14, 20, 26})
			set(blocked, y + 30 - drop, z, AshBlock.block);
		set(x, y, z, LargeHangingSpikeGeneratorBlock.block);
		set(blocked, y, z, LargeHangingSpikeGeneratorBlock.block);
		// Twelve world ticks run before anything is checked. The condition passed to func_72835_b
		// always returns true.
		for (int i = 0; i < 12; i++)
			world.func_72835_b(() -> true);
		// Both generator blocks must be gone, whether or not they hung a spike.
		assertTrue(world.func_175623_d(new BlockPos(x, y, z)));
		assertTrue(world.func_175623_d(new BlockPos(blocked, y, z)));
		int spikes = 0;
		// The test templates put one cinderstone at (2, 0, 2), under the scanned column.
		for (int drop : new int[] {7, 10, 13}) {
			// Probes y 63, 60 and 57. Under the open infernrack exactly one of these holds
			// cinderstone, and under the blocked infernrack all three stay air.
			spikes += at(x, y + 30 - drop, z) == CinderstoneBlock.block ? 1 : 0;
			assertTrue(world.func_175623_d(new BlockPos(blocked, y + 30 - drop, z)));
		}
		assertEquals(1, spikes);
	}

	/**
	 * Puts one of held in the player's main hand, replacing whatever was there, then runs
	 * func_75774_a on the hog's field_70714_bg. It reports whether any entry that func_220888_c
	 * then lists wraps a TemptGoal.
	 */
	private static boolean tempts(DepthHogEntity.CustomEntity hog, ServerPlayerEntity player, Block held) {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(held, 1));
		hog.field_70714_bg.func_75774_a();
		return hog.field_70714_bg.func_220888_c().anyMatch(goal -> goal.func_220772_j() instanceof TemptGoal);
	}

	@Test
	void depthHogIsTemptedTamedFedAndBredWithBurnshrooms() {
		DepthHogEntity.CustomEntity hog = new DepthHogEntity.CustomEntity(DepthHogEntity.entity, world);
		hog.func_70012_b(1300, 70, 0, 0, 0);
		world.func_217376_c(hog);
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), "hog_tamer"), new PlayerInteractionManager(world));
		// The player stands three blocks from the hog, at x 1303 against the hog's 1300.
		player.func_70012_b(1303, 70, 0, 0, 0);
		world.func_217376_c(player);
		// Cinderstone neither tempts the hog nor passes func_70877_b, while both kinds of
		// burnshroom tempt it.
		assertFalse(tempts(hog, player, CinderstoneBlock.block));
		assertTrue(tempts(hog, player, BurnshroomBlock.block) && tempts(hog, player, TallBurnshroomBlock.block));
		assertFalse(hog.func_70877_b(new ItemStack(CinderstoneBlock.block, 1)));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BurnshroomBlock.block, 64));
		// Makes up to 60 interactions with a 64-stack of burnshrooms and stops once func_70909_n
		// turns true. If taming never succeeds, the cap ends the loop and the assertion below
		// fails.
		for (int i = 0; i < 60 && !hog.func_70909_n(); i++)
			hog.func_184645_a(player, Hand.MAIN_HAND);
		assertTrue(hog.func_70909_n() && hog.func_152114_e(player));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(TallBurnshroomBlock.block, 2));
		// At health 10, one tall burnshroom must bring the hog to 14, a heal of 4. At full health
		// the second one must set func_70880_s, which leaves the two-item stack empty.
		hog.func_70606_j(10f);
		hog.func_184645_a(player, Hand.MAIN_HAND);
		assertEquals(14f, hog.func_110143_aJ());
		hog.func_70606_j(hog.func_110138_aP());
		hog.func_184645_a(player, Hand.MAIN_HAND);
		assertTrue(hog.func_70880_s());
		assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
		DepthHogEntity.CustomEntity mate = new DepthHogEntity.CustomEntity(DepthHogEntity.entity, world);
		mate.func_70012_b(1301, 70, 0, 0, 0);
		world.func_217376_c(mate);
		// The mate goes through the same taming loop, followed by one more interaction with the
		// burnshroom stack.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BurnshroomBlock.block, 64));
		for (int i = 0; i < 60 && !mate.func_70909_n(); i++)
			mate.func_184645_a(player, Hand.MAIN_HAND);
		mate.func_184645_a(player, Hand.MAIN_HAND);
		// After 70 ticks, the 20-block box around both parents must hold three hogs, exactly one
		// of them with a negative func_70874_b, and neither parent may still have func_70880_s
		// set.
		for (int i = 0; i < 70; i++)
			world.func_72835_b(() -> true);
		List<DepthHogEntity.CustomEntity> hogs = world.func_217357_a(DepthHogEntity.CustomEntity.class, new AxisAlignedBB(1290, 60, -10, 1310, 80, 10));
		assertEquals(3, hogs.size());
		assertEquals(1, hogs.stream().filter(h -> h.func_70874_b() < 0).count());
		assertFalse(hog.func_70880_s() || mate.func_70880_s());
	}

	@Test
	void plantsStandOnlyOnSolidGround() {
		// The three arrays are matched by index. Each plant must pass func_196955_c at y 71 over
		// its own ground at z 0 and fail over the wrong block at z 2, so FlamesproutsBlock is both
		// a plant and the wrong ground for TallBurnshroomBlock.
		Block[] plants = {FlamesproutsBlock.block, SanguishroomBlock.block, BurnshroomBlock.block, TallBurnshroomBlock.block};
		Block[] ground = {AshBlock.block, SanguistoneBlock.block, InfernrackBurnyliumBlock.block, CinderstoneBlock.block};
		Block[] wrong = {Blocks.field_150355_j, Blocks.field_150353_l, Blocks.field_150350_a, FlamesproutsBlock.block};
		for (int i = 0; i < plants.length; i++) {
			set(1400 + i, 70, 0, ground[i]);
			set(1400 + i, 70, 2, wrong[i]);
			assertTrue(plants[i].func_176223_P().func_196955_c(world, new BlockPos(1400 + i, 71, 0)));
			assertFalse(plants[i].func_176223_P().func_196955_c(world, new BlockPos(1400 + i, 71, 2)));
		}
	}

	@Test
	void sootVeinsReplaceAshInScorchingFieldsOnlyInTheInfernalDepths() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("upon_infernal_depths:scorching_fields"));
		ServerWorld depths = server.func_71218_a(InfernalDepthsDimension.type);
		// The same ash-filled chunk, x 1600..1615, z 0..15, y 0..95, gets the scorching_fields ore
		// features first in the Infernal Depths and then in the overworld.
		for (ServerWorld w : new ServerWorld[] {depths, world}) {
			for (int i = 0; i < 16; i++)
				for (int k = 0; k < 16; k++)
					for (int y = 0; y < 96; y++)
						w.func_175656_a(new BlockPos(1600 + i, y, k), AshBlock.block.func_176223_P());
			for (ConfiguredFeature<?, ?> feature : biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES))
				feature.func_222734_a(w, null, new Random(3), new BlockPos(1600, 0, 0));
			int soot = 0;
			// Counts soot across 8 extra blocks on each side of the chunk and up to y 127, so
			// veins that reach past the filled area are counted too.
			for (int i = -8; i < 24; i++)
				for (int k = -8; k < 24; k++)
					for (int y = 0; y < 128; y++) {
						BlockState state = w.func_180495_p(new BlockPos(1600 + i, y, k));
						soot += state.func_177230_c() == SootBlock.block ? 1 : 0;
					}
			// Soot must appear in the depths and be absent from the overworld.
			assertEquals(w == depths, soot > 0);
		}
	}
}
