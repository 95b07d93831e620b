/*
 * Creates the creative tab for the mod's decoration blocks, with the sanguishroom as its icon.
 */
package com.privanor.upon_infernal_depths.itemgroup;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.SanguishroomBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@UponInfernalDepthsModElements.ModElement.Tag
public class UponInfernalDepthsDecorationItemGroup extends UponInfernalDepthsModElements.ModElement {

	/**
	 * Null until initElements runs. Items such as the tall burnshroom read it when their suppliers
	 * are invoked, so this must be set first.
	 */
	public static ItemGroup tab;

	public UponInfernalDepthsDecorationItemGroup(UponInfernalDepthsModElements instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabupon_infernal_depths_decoration") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SanguishroomBlock.block, (int) (1));
			}
		};
	}

}
