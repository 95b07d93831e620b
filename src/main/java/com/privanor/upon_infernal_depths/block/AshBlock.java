/*
 * Queues two suppliers on the shared element lists: one builds the ash block, the other wraps the
 * registered block in an item for the blocks tab. The item supplier reads the holder field, so it
 * works only after the block has been built, registered and the field filled.
 */
package com.privanor.upon_infernal_depths.block;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsBlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the ash block and its item: the top of scorching_fields, where soot veins form.
 */
@UponInfernalDepthsModElements.ModElement.Tag
public class AshBlock extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Left null here. The object holder fills it once upon_infernal_depths:ash is registered.
	 */
	@ObjectHolder("upon_infernal_depths:ash")
	public static final Block block = null;
	public AshBlock(UponInfernalDepthsModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block.getRegistryName() throws a NullPointerException if this supplier runs while the
		// holder is still null; the item takes the same name as the block.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5f, 0.5f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.SHOVEL));
			// Must match the path in the ObjectHolder string, or the holder never fills and the
			// item supplier above fails.
			setRegistryName("ash");
		}

		/**
		 * Falls back to one ash when the loot table yields nothing.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: a loot table that yields nothing gives a one-element list holding one ash.
			// The list from Collections.singletonList is immutable, so a caller that adds to it
			// gets an UnsupportedOperationException.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
