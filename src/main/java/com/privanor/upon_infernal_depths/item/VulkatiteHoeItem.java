/*
 * Registers a vulkatite hoe through the mod-element system. initElements queues a supplier that
 * builds a HoeItem around an inline tier of constant values, repaired with VulkatiteItem.block.
 * Its hit override lets the parent handle the hit first, then hands both living entities to the
 * same procedure the axe uses.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;
import com.privanor.upon_infernal_depths.procedures.VulkatiteToolsEntityHitWithProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class VulkatiteHoeItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Forge fills this field with the registered hoe; it reads null until the item with this id is
	 * registered.
	 */
	@ObjectHolder("upon_infernal_depths:vulkatite_hoe")
	public static final Item block = null;
	public VulkatiteHoeItem(UponInfernalDepthsModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 814;
			}

			public float func_200928_b() {
				return 10f;
			}

			// This 2f and the 3 below are the only tier values that differ from the axe's tier,
			// which returns 7f and 2.
			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(VulkatiteItem.block, (int) (1)));
			}
		}, 0f, new Item.Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The parent's boolean is stored first and returned unchanged after the procedure
				// call.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					// Shared with the axe under the same "entity" and "sourceentity" keys, so
					// edits to the procedure affect both tools. A fresh map is built for every
					// hit.
					VulkatiteToolsEntityHitWithProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("vulkatite_hoe"));
	}
}
