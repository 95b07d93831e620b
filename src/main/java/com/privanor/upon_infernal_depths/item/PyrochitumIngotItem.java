/*
 * Registers the pyrochitum ingot, a plain item in the tools tab that stacks to 64 and has no
 * behaviour of its own.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class PyrochitumIngotItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Null until upon_infernal_depths:pyrochitum_ingot is registered.
	 */
	@ObjectHolder("upon_infernal_depths:pyrochitum_ingot")
	public static final Item block = null;
	public PyrochitumIngotItem(UponInfernalDepthsModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// The supplier runs later, and its properties read the tools tab field then, so that tab
		// must already be set.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("pyrochitum_ingot");
		}
	}
}
