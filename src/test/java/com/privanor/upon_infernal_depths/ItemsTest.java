/*
 * Exercises the mod's items on one server world: ingot repairs, the glunglider, the structures
 * tool, the bolt the ardent oculus fires, and the Vulkatite set bonus. load() runs once before all
 * tests and fills the shared server and world fields that player() and the other helpers read.
 * Each test builds its own players at its own x, so blocks and entities from one test do not meet
 * another's, and each test calls func_70106_y on them at the end.
 */
package com.privanor.upon_infernal_depths;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.privanor.upon_infernal_depths.entity.TheArdentOculusEntity;
import com.privanor.upon_infernal_depths.item.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

/** The ingots, the glunglider, the structures tool, the ardent bolt and the Vulkatite set bonus (x 4000-4400). */
class ItemsTest {
	/**
	 * Shared by every test and set only in load(), so no helper works before it has run.
	 */
	private static MinecraftServer server;
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		StandInLauncher.load();
		server = ServerLifecycleHooks.getCurrentServer();
		// Every test in this class works in this one field_223227_a_ dimension.
		world = server.func_71218_a(DimensionType.field_223227_a_);
	}

	/**
	 * Gives each player a random UUID so players from different tests do not share a profile id.
	 * It places the player with func_70107_b and adds it to world; the caller must call
	 * func_70106_y on it afterwards.
	 */
	private static ServerPlayerEntity player(String name, double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		player.func_70107_b(x, y, z);
		world.func_217376_c(player);
		return player;
	}

	private static boolean gliding(PlayerEntity player) {
		// Reads is_glungliding from the player-variables capability. orElseThrow turns a missing
		// capability into IllegalStateException, so the test fails outright instead of reading
		// false.
		return player.getCapability(UponInfernalDepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(IllegalStateException::new).is_glungliding;
	}

	@Test
	void eachTierAndMaterialTakesItsIngotAndRefusesAnother() {
		Item vulkatite = VulkatiteItem.block, depthferrum = DepthferrumIngotItem.block, pyrochitum = PyrochitumIngotItem.block;
		// Each row starts with an ingot, followed by the items it must repair. Row order matters,
		// because the ingot each row must refuse is the first item of the next row.
		Item[][] byIngot = { { vulkatite, VulkatiteAxeItem.block, VulkatiteHoeItem.block, VulkatiteArmorItem.helmet, VulkatiteArmorItem.body,
				VulkatiteArmorItem.legs, VulkatiteArmorItem.boots },
				{ depthferrum, DepthferrumAxeItem.block, DepthferrumHoeItem.block, DepthferrumPickaxeItem.block, DepthferrumShovelItem.block,
						DepthferrumSwordItem.block },
				{ pyrochitum, PyrochitumArmorItem.helmet, PyrochitumArmorItem.body, PyrochitumArmorItem.legs, PyrochitumArmorItem.boots } };
		for (int i = 0; i < byIngot.length; i++) {
			// other wraps around: vulkatite is checked against depthferrum, depthferrum against
			// pyrochitum, and pyrochitum back against vulkatite.
			Item ingot = byIngot[i][0], other = byIngot[(i + 1) % byIngot.length][0];
			assertEquals(64, ingot.func_77639_j());
			for (int j = 1; j < byIngot[i].length; j++) {
				Item tool = byIngot[i][j];
				// Fresh stacks carry no damage or tags, so only the two item types decide
				// func_82789_a.
				assertTrue(tool.func_82789_a(new ItemStack(tool), new ItemStack(ingot)), tool.getRegistryName() + " takes " + ingot.getRegistryName());
				assertFalse(tool.func_82789_a(new ItemStack(tool), new ItemStack(other)), tool.getRegistryName() + " refuses " + other.getRegistryName());
			}
		}
	}

	@Test
	void glungliderGlidesFromTheAirWearsEvery40TicksAndStopsOnLanding() {
		ServerPlayerEntity p = player("glider", 4000, 120, 0);
		ItemStack glider = new ItemStack(GlungliderItem.block);
		p.func_184611_a(Hand.MAIN_HAND, glider);
		// field_70122_E is cleared and a motion of -0.5 is set before the use; the next test shows
		// that with field_70122_E true the same use starts nothing.
		p.field_70122_E = false;
		p.field_70177_z = 90;
		p.func_213293_j(0, -0.5, 0);
		glider.func_77957_a(world, p, Hand.MAIN_HAND);
		assertTrue(gliding(p));
		// The client player must have the same UUID as p, so reading the flag from it shows the
		// server state reached that player's client.
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		assertEquals(p.func_110124_au(), client.func_110124_au());
		assertTrue(gliding(client), "synced to the player's client");
		// With field_70177_z at 90, the use must leave x at -0.4, keep the -0.5 set earlier on y,
		// and leave z at 0.
		Vec3d m = p.func_213322_ci();
		assertEquals(-0.4, m.field_72450_a, 1e-9);
		assertEquals(-0.5, m.field_72448_b, 1e-9);
		assertEquals(0, m.field_72449_c, 1e-9);
		// After one tick the effect has 4 ticks left and BeforeDamage is 1.
		p.func_70071_h_();
		assertEquals(4, p.func_70660_b(Effects.field_204839_B).func_76459_b());
		assertEquals(1, glider.func_196082_o().func_74769_h("BeforeDamage"));
		// Another 39 ticks bring the count to 40, where damage becomes 1 and BeforeDamage goes
		// back to 0.
		for (int i = 1; i < 40; i++)
			p.func_70071_h_();
		assertEquals(1, glider.func_77952_i());
		assertEquals(0, glider.func_196082_o().func_74769_h("BeforeDamage"));
		// One tick with field_70122_E set must end gliding on both server and client.
		p.field_70122_E = true;
		p.func_70071_h_();
		assertFalse(gliding(p));
		assertFalse(gliding(client));
		p.func_70106_y();
	}

	@Test
	void glungliderStartsNothingOnTheGroundAndDoesNotWearInCreative() {
		ServerPlayerEntity p = player("walker", 4010, 64, 0);
		ItemStack glider = new ItemStack(GlungliderItem.block);
		p.func_184611_a(Hand.MAIN_HAND, glider);
		p.field_70122_E = true;
		// On the ground the use must neither set the flag nor change x motion.
		glider.func_77957_a(world, p, Hand.MAIN_HAND);
		assertFalse(gliding(p));
		assertEquals(0, p.func_213322_ci().field_72450_a, 1e-9);
		// In CREATIVE the same stack, used in the air, glides and keeps the effect for 40 ticks,
		// yet damage and BeforeDamage stay 0, so the wear counter does not advance.
		p.func_71033_a(GameType.CREATIVE);
		p.field_70122_E = false;
		glider.func_77957_a(world, p, Hand.MAIN_HAND);
		assertTrue(gliding(p));
		for (int i = 0; i < 40; i++)
			p.func_70071_h_();
		assertNotNull(p.func_70660_b(Effects.field_204839_B));
		assertEquals(0, glider.func_77952_i());
		assertEquals(0, glider.func_196082_o().func_74769_h("BeforeDamage"));
		p.func_70106_y();
	}

	/**
	 * Makes a new structures stack with StructIndex stored as a double, puts it in the main hand
	 * and uses it on the top face of the block at x,y,z. The hit point is the centre of that face.
	 */
	private static void useStructures(ServerPlayerEntity p, double index, int x, int y, int z) {
		ItemStack tool = new ItemStack(StructuresItem.block);
		tool.func_196082_o().func_74780_a("StructIndex", index);
		p.func_184611_a(Hand.MAIN_HAND, tool);
		BlockPos pos = new BlockPos(x, y, z);
		tool.func_196084_a(new ItemUseContext(p, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(x + 0.5, y + 1, z + 0.5), Direction.UP, pos, false)));
	}

	private static void assertBlock(String name, int x, int y, int z) {
		// assertSame compares against the registered instance; the message names the block and
		// position that failed.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("upon_infernal_depths", name)), world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(),
				name + " at " + x + " " + y + " " + z);
	}

	// The test templates (src/test/resources) hold one or two known blocks each.
	@Test
	void structuresToolPlacesTheTemplatesOfItsIndexAtXMinus16XAndXPlus16() {
		ServerPlayerEntity p = player("builder", 4100, 70, 0);
		// Index 1 puts one block at each of x-16, x and x+16, at the clicked block's own y 64
		// rather than above it.
		useStructures(p, 1, 4100, 64, 0);
		assertBlock("komatiite", 4084, 64, 0);
		assertBlock("infernrack", 4100, 64, 0);
		assertBlock("soot", 4116, 64, 0);
		// Each use gets its own z row, 20 apart, so one index's blocks cannot be mistaken for
		// another's.
		useStructures(p, 2, 4100, 64, 20);
		assertBlock("flesh", 4084, 64, 20);
		// Index 2's middle block lands one off in both x and z (4101, 21), and nothing appears at
		// x+16 or at x+17, y+1.
		assertBlock("sanguistone", 4101, 64, 21);
		assertTrue(world.func_175623_d(new BlockPos(4116, 64, 20)) && world.func_175623_d(new BlockPos(4117, 65, 20)));
		// Index 3 fills the clicked block and the one above it; its far block sits at 4117, 65,
		// one further out and one up.
		useStructures(p, 3, 4100, 64, 40);
		assertBlock("block_of_depthferrum", 4084, 64, 40);
		assertBlock("komatiite", 4100, 64, 40);
		assertBlock("infernrack", 4100, 65, 40);
		assertBlock("soot", 4117, 65, 40);
		for (int z : new int[] { 60, 80 }) {
			// Index 4 and the fractional 1.5 both count as unknown. The six offsets cover every
			// spot that indices 1 to 3 filled.
			useStructures(p, z == 60 ? 4 : 1.5, 4100, 64, z);
			for (int[] o : new int[][] { { -16, 0, 0 }, { 0, 0, 0 }, { 16, 0, 0 }, { 1, 0, 1 }, { 0, 1, 0 }, { 17, 1, 0 } })
				assertTrue(world.func_175623_d(new BlockPos(4100 + o[0], 64 + o[1], z + o[2])), "unknown StructIndex places nothing");
		}
		p.func_70106_y();
	}

	@Test
	void ardentOculusRangedAttackFiresABoltThatReachesAndHurtsItsTarget() {
		// The oculus and its target stand 8 blocks apart along z, both at y 70.
		TheArdentOculusEntity.CustomEntity oculus = (TheArdentOculusEntity.CustomEntity) TheArdentOculusEntity.entity.func_200721_a(world);
		oculus.func_70012_b(4200, 70, 0, 0, 0);
		world.func_217376_c(oculus);
		ServerPlayerEntity target = player("target", 4200, 70, 8);
		// One call must yield exactly one bolt inside a box that spans both entities (x 4190-4210,
		// y 60-90, z -10 to 20).
		oculus.func_82196_d(target, 1f);
		List<ArdentBoltItem.ArrowCustomEntity> bolts = world.func_217357_a(ArdentBoltItem.ArrowCustomEntity.class, new AxisAlignedBB(4190, 60, -10, 4210, 90, 20));
		assertEquals(1, bolts.size());
		ArdentBoltItem.ArrowCustomEntity bolt = bolts.get(0);
		assertNotNull(ArdentBoltItem.arrow);
		assertSame(ArdentBoltItem.arrow, bolt.func_200600_R());
		// Ticks at most 40 times and stops once func_70089_S is false; the checks after the loop
		// require the target hurt and the bolt ended within that bound.
		for (int i = 0; i < 40 && bolt.func_70089_S(); i++)
			bolt.func_70071_h_();
		assertTrue(target.func_110143_aJ() < target.func_110138_aP(), "the target was hurt");
		assertFalse(bolt.func_70089_S());
		oculus.func_70106_y();
		target.func_70106_y();
	}

	/**
	 * Always creates all four stacks, so indexes 0 to 3 stay fixed, but equips FEET only when
	 * boots is true. The stacks are returned so tests can read their damage and tags.
	 */
	private static ItemStack[] wearVulkatite(ServerPlayerEntity p, boolean boots) {
		ItemStack[] set = { new ItemStack(VulkatiteArmorItem.helmet), new ItemStack(VulkatiteArmorItem.body), new ItemStack(VulkatiteArmorItem.legs),
				new ItemStack(VulkatiteArmorItem.boots) };
		p.func_184201_a(EquipmentSlotType.HEAD, set[0]);
		p.func_184201_a(EquipmentSlotType.CHEST, set[1]);
		p.func_184201_a(EquipmentSlotType.LEGS, set[2]);
		if (boots)
			p.func_184201_a(EquipmentSlotType.FEET, set[3]);
		return set;
	}

	private static void burnHurtAndTick(ServerPlayerEntity p, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// The two calls come before every tick, so each tick starts from the same func_70015_d
			// and func_70606_j values whatever the last tick changed.
			p.func_70015_d(10);
			p.func_70606_j(9);
			p.func_70071_h_();
		}
	}

	@Test
	void vulkatiteFullSetGivesFireResistanceAndEachPieceWearsOnItsPeriod() {
		ServerPlayerEntity p = player("vulkan", 4300, 64, 0);
		ItemStack[] set = wearVulkatite(p, true);
		burnHurtAndTick(p, 100);
		assertNotNull(p.func_70660_b(Effects.field_76426_n));
		// Each piece has worn once, and BeforeDamage is what 100 ticks leave past that wear:
		// 100-80=20, 100-100=0, 100-90=10.
		double[] beforeDamage = { 20, 0, 10, 20 }; // periods 80, 100, 90, 80
		for (int i = 0; i < 4; i++) {
			assertEquals(1, set[i].func_77952_i(), "piece " + i);
			assertEquals(beforeDamage[i], set[i].func_196082_o().func_74769_h("BeforeDamage"), "piece " + i);
		}
		p.func_70106_y();
	}

	@Test
	void vulkatiteSetBonusRefusesAMissingPieceAndCreativeMode() {
		ServerPlayerEntity unshod = player("unshod", 4310, 64, 0);
		ItemStack[] set = wearVulkatite(unshod, false);
		// Five ticks without boots must give no field_76426_n and leave the helmet's BeforeDamage
		// at 0, so the counter does not run on an incomplete set.
		burnHurtAndTick(unshod, 5);
		assertNull(unshod.func_70660_b(Effects.field_76426_n));
		assertEquals(0, set[0].func_196082_o().func_74769_h("BeforeDamage"));
		ServerPlayerEntity creative = player("creative", 4320, 64, 0);
		// CREATIVE with all four pieces worn must end exactly like the missing-boots case.
		creative.func_71033_a(GameType.CREATIVE);
		set = wearVulkatite(creative, true);
		burnHurtAndTick(creative, 5);
		assertNull(creative.func_70660_b(Effects.field_76426_n));
		assertEquals(0, set[0].func_196082_o().func_74769_h("BeforeDamage"));
		unshod.func_70106_y();
		creative.func_70106_y();
	}
}
