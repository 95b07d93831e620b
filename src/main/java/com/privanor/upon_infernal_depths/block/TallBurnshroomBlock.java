/*
 * Adds the tall burnshroom as a flower-type plant with a decoration-tab item, built through
 * suppliers in block-then-item order. Client setup sets its render layer, and its plant type is
 * Cave. It matches the burnshroom in every property except the last value and its name.
 */
package com.privanor.upon_infernal_depths.block;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsDecorationItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the tall burnshroom plant and its item. Depth hogs take it like the burnshroom.
 */
@UponInfernalDepthsModElements.ModElement.Tag
public class TallBurnshroomBlock extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Left null here. The object holder fills it once upon_infernal_depths:tall_burnshroom is registered.
	 */
	@ObjectHolder("upon_infernal_depths:tall_burnshroom")
	public static final Block block = null;
	public TallBurnshroomBlock(UponInfernalDepthsModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// Deferred like every element here; the block must be registered before the item supplier
		// reads the holder.
		elements.blocks.add(() -> new BlockCustomFlower());
		// A null holder at this point makes getRegistryName() throw.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsDecorationItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Client-only; setup runs it after the holder is filled, and a dedicated server never calls
	 * it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			// Effect duration 0 again; the chain differs from the burnshroom only in passing 5
			// instead of 3 to func_200951_a.
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0, 0)
							.func_200951_a(5));
			// Must stay equal to the holder path tall_burnshroom.
			setRegistryName("tall_burnshroom");
		}

		/**
		 * Falls back to one tall burnshroom when the loot table yields nothing.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Falls back to one tall burnshroom only when the loot list is empty.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Reports Cave in place of the flower base's type, so the soil's canSustainPlant answers
		 * for a Cave plant.
		 */
		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Cave;
		}
	}
}
