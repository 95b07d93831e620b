/*
 * Creates the creative tab for the mod's tools and materials, with the depthferrum pickaxe as its
 * icon.
 */
package com.privanor.upon_infernal_depths.itemgroup;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.item.DepthferrumPickaxeItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@UponInfernalDepthsModElements.ModElement.Tag
public class UponInfernalDepthsToolsItemGroup extends UponInfernalDepthsModElements.ModElement {

	/**
	 * Null until initElements runs. The ingots, vulkatite, glunglider and structures items read it
	 * when their suppliers are invoked.
	 */
	public static ItemGroup tab;

	public UponInfernalDepthsToolsItemGroup(UponInfernalDepthsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabupon_infernal_depths_tools") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DepthferrumPickaxeItem.block, (int) (1));
			}
		};
	}

}
