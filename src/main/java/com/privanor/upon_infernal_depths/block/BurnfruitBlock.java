package com.privanor.upon_infernal_depths.block;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsBlocksItemGroup;
import com.privanor.upon_infernal_depths.procedures.BurnfruitBlockAddedProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the burnfruit block and its item. Placed on top of a T of depthferrum blocks, it
 * summons a Depthferrum Warden.
 */
@UponInfernalDepthsModElements.ModElement.Tag
public class BurnfruitBlock extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Left null here. The object holder fills it once upon_infernal_depths:burnfruit is registered.
	 */
	@ObjectHolder("upon_infernal_depths:burnfruit")
	public static final Block block = null;
	public BurnfruitBlock(UponInfernalDepthsModElements instance) {
		super(instance, 20);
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
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200947_a(SoundType.field_185850_c).func_200948_a(1f, 1f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.AXE));
			setRegistryName("burnfruit");
		}

		/**
		 * Falls back to one burnfruit when the loot table yields nothing.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Runs the block-added procedure, which checks for the depthferrum T below.
		 */
		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(state, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				BurnfruitBlockAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
