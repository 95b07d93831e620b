/*
 * Checks the cinder_barrens surface structures. generate() lays a 7 by 7 floor and runs every
 * SURFACE_STRUCTURES feature of that biome at a chunk corner, and column() tells whether a spot
 * holds one of the three column blocks. The main test searches the InfernalDepthsDimension for a
 * cinder_barrens corner on a biome edge, so the expected result at each side follows that side's
 * biome. A second test runs the same features in the overworld, and a third loads every template
 * the procedures name.
 */
package com.privanor.upon_infernal_depths;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.upon_infernal_depths.block.AshyInfernrackBlock;
import com.privanor.upon_infernal_depths.block.CinderstoneBlock;
import com.privanor.upon_infernal_depths.block.KomatiiteBlock;
import com.privanor.upon_infernal_depths.block.PorousSanguistoneBlock;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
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

/**
 * The cinderstone columns, at x >= 20000. The test templates of the columns are one block each: short
 * cinderstone, medium komatiite, tall porous sanguistone.
 */
class StructuresTest {
	static final ResourceLocation CINDER_BARRENS = new ResourceLocation("upon_infernal_depths:cinder_barrens");
	/**
	 * Spots two blocks out in each of the four directions, inside the floor's -3..3 square.
	 */
	static final int[][] SIDES = {{2, 0}, {-2, 0}, {0, 2}, {0, -2}};
	static MinecraftServer server;

	@BeforeAll
	static void load() {
		StandInLauncher.load();
		server = ServerLifecycleHooks.getCurrentServer();
	}

	private static boolean inCinderBarrens(ServerWorld world, BlockPos pos) {
		return ForgeRegistries.BIOMES.getKey(world.func_226691_t_(pos)).equals(CINDER_BARRENS);
	}

	/** Lays a floor at y 60 and runs the cinder_barrens surface structures with a chance that always hits. */
	private static void generate(ServerWorld world, BlockPos corner) {
		// The floor sits at corner.y + 60, so callers pass y 0 to put it at y 60.
		for (int i = -3; i <= 3; i++)
			for (int k = -3; k <= 3; k++)
				world.func_175656_a(corner.func_177982_a(i, 60, k), AshyInfernrackBlock.block.func_176223_P());
		// Only nextInt(int) is pinned to 0; every other Random method still draws normally.
		Random hits = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		Biome biome = ForgeRegistries.BIOMES.getValue(CINDER_BARRENS);
		for (ConfiguredFeature<?, ?> feature : biome.func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES))
			feature.func_222734_a(world, null, hits, corner);
	}

	private static boolean column(ServerWorld world, BlockPos pos) {
		Block block = world.func_180495_p(pos).func_177230_c();
		return block == CinderstoneBlock.block || block == KomatiiteBlock.block || block == PorousSanguistoneBlock.block;
	}

	@Test
	void cinderBarrensChunkGetsAColumnWithNeighboursOnlyOnCinderBarrensSides() {
		ServerWorld depths = server.func_71218_a(InfernalDepthsDimension.type);
		BlockPos corner = null;
		// A chunk corner in cinder_barrens with at least one side in another biome.
		for (int cx = 20000; corner == null && cx < 28192; cx += 16)
			for (int cz = 0; corner == null && cz < 8192; cz += 16) {
				BlockPos at = new BlockPos(cx, 60, cz);
				// Testing corner == null in both loop conditions ends the scan at the first match,
				// after at most 512 by 512 corners (x 20000-28176, z 0-8176, step 16).
				if (inCinderBarrens(depths, at) && !Arrays.stream(SIDES).allMatch(s -> inCinderBarrens(depths, at.func_177982_a(s[0], 0, s[1]))))
					corner = at;
			}
		// Fails when no such corner lies in the scanned range.
		assertNotNull(corner);
		// Passing y 0 puts the floor at y 60, the same height as corner.
		generate(depths, new BlockPos(corner.func_177958_n(), 0, corner.func_177952_p()));
		assertTrue(column(depths, corner));
		for (int[] s : SIDES) {
			BlockPos side = corner.func_177982_a(s[0], 0, s[1]);
			// A side in cinder_barrens must hold a column; any other side must still show the
			// untouched floor block.
			if (inCinderBarrens(depths, side))
				assertTrue(column(depths, side));
			else
				assertSame(AshyInfernrackBlock.block, depths.func_180495_p(side).func_177230_c());
		}
	}

	@Test
	void chunkInAnotherDimensionGetsNothing() {
		ServerWorld overworld = server.func_71218_a(DimensionType.field_223227_a_);
		// Same floor and features in the overworld: all 49 floor spots must remain
		// AshyInfernrackBlock.
		generate(overworld, new BlockPos(20000, 0, 0));
		for (int i = -3; i <= 3; i++)
			for (int k = -3; k <= 3; k++)
				assertSame(AshyInfernrackBlock.block, overworld.func_180495_p(new BlockPos(20000 + i, 60, k)).func_177230_c());
	}

	@Test
	void everyTemplateTheProceduresUseLoads() {
		ServerWorld world = server.func_71218_a(DimensionType.field_223227_a_);
		// Fourteen template names; each must load to a non-null template, and the name serves as
		// the failure message.
		List<String> names = Arrays.asList("cinderstone_column_short", "cinderstone_column_medium", "cinderstone_column_tall", "large_hanging_spike_1",
				"large_hanging_spike_2", "large_hanging_spike_3", "broken_deep_inferno_portal_0", "broken_deep_inferno_portal_1",
				"broken_deep_inferno_portal_2", "cinderstone_clump_0", "cinderstone_clump_1", "giant_spike_0", "giant_spike_1", "giant_spike_2");
		for (String name : names)
			assertNotNull(world.func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("upon_infernal_depths", name)), name);
	}
}
