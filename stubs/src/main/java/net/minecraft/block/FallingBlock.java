// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Falls like the game's world-generation path (instant fall): no falling-block entity. */
public class FallingBlock extends Block {
	public FallingBlock(Block.Properties properties) {
		super(properties);
	}

	@Override
	public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
		world.func_205220_G_().func_205360_a(pos, this, 2);
	}

	/**
	 * The game spawns a falling-block entity here when instant falling is off and the area around
	 * is loaded; this stub never does.
	 */
	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (!func_185759_i(world.func_180495_p(pos.func_177977_b())) || pos.func_177956_o() < 0)
			return;
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		BlockPos below = pos.func_177977_b();
		while (func_185759_i(world.func_180495_p(below)) && below.func_177956_o() > 0)
			below = below.func_177977_b();
		if (below.func_177956_o() > 0)
			world.func_175656_a(below.func_177984_a(), state);
	}

	public static boolean func_185759_i(BlockState state) {
		Material material = state.func_177230_c().func_149688_o(state);
		return state.func_177230_c() == Blocks.field_150350_a || state.func_177230_c() == Blocks.field_150480_ab || material.func_76222_j();
	}
}
