/*
 * Creates the creative tab for the mod's entity items, with the depth hog spawn egg as its icon.
 */
package com.privanor.upon_infernal_depths.itemgroup;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@UponInfernalDepthsModElements.ModElement.Tag
public class UponInfernalDepthsEntitiesItemGroup extends UponInfernalDepthsModElements.ModElement {

	/**
	 * Null until initElements runs. Any item that names this tab reads it when its supplier is
	 * invoked, so this must be set first.
	 */
	public static ItemGroup tab;

	public UponInfernalDepthsEntitiesItemGroup(UponInfernalDepthsModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabupon_infernal_depths_entities") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The egg is looked up in the item registry by its name at the time the icon is
				// built, not through an object holder field.
				return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("upon_infernal_depths:depth_hog_spawn_egg")), (int) (1));
			}
		};
	}

}
