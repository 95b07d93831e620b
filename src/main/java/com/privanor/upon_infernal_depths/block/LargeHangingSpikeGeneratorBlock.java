package com.privanor.upon_infernal_depths.block;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsBlocksItemGroup;
import com.privanor.upon_infernal_depths.procedures.LargeHangingSpikeGeneratorUpdateTickProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the large hanging spike generator and its item. Once placed, its scheduled tick
 * clears it and hangs spikes from the Infernrack ceiling above.
 */
@UponInfernalDepthsModElements.ModElement.Tag
public class LargeHangingSpikeGeneratorBlock extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Left null here. The object holder fills it once upon_infernal_depths:large_hanging_spike_generator
	 * is registered.
	 */
	@ObjectHolder("upon_infernal_depths:large_hanging_spike_generator")
	public static final Block block = null;
	public LargeHangingSpikeGeneratorBlock(UponInfernalDepthsModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it is invoked, so it must run after the holder is
		// filled.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("large_hanging_spike_generator");
		}

		/**
		 * Falls back to one large hanging spike generator when the loot table yields nothing.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Schedules the update tick 10 ticks after the block is placed.
		 */
		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(state, world, pos, oldState, moving);
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		/**
		 * The update tick runs the procedure, which clears this block and places the spikes.
		 */
		@Override
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				LargeHangingSpikeGeneratorUpdateTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
