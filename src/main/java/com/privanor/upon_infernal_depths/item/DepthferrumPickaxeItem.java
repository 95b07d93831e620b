/*
 * Registers the depthferrum pickaxe: initElements queues a supplier that builds a PickaxeItem from
 * an inline tier of fixed values and lists it in the tools tab, and the @ObjectHolder field
 * receives the registered item from Forge.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class DepthferrumPickaxeItem extends UponInfernalDepthsModElements.ModElement {
	@ObjectHolder("upon_infernal_depths:depthferrum_pickaxe")
	public static final Item block = null;
	public DepthferrumPickaxeItem(UponInfernalDepthsModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// The supplier defers construction; the int 1 and -2.8f go to the PickaxeItem constructor
		// after the tier, and the empty anonymous subclass adds no behaviour.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 562;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				// 2 here, as on the shovel and sword, against 6 on the axe and 1 on the hoe.
				return 2f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 16;
			}

			public Ingredient func_200924_f() {
				// DepthferrumIngotItem.block is read on each call rather than when the tier is
				// created, so it depends on Forge having filled that field by then.
				return Ingredient.func_193369_a(new ItemStack(DepthferrumIngotItem.block, (int) (1)));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab)) {
		}.setRegistryName("depthferrum_pickaxe"));
	}
}
