/*
 * Registers a vulkatite axe through the mod-element system. initElements queues a supplier that
 * builds an AxeItem around an inline tier of constant values, repaired with VulkatiteItem.block.
 * The anonymous subclass overrides the hit callback. Each time it runs, the parent handles the hit
 * first, then both living entities go to the vulkatite-tools procedure.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;
import com.privanor.upon_infernal_depths.procedures.VulkatiteToolsEntityHitWithProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class VulkatiteAxeItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Forge fills this field with the registered axe; it reads null until the item with this id is
	 * registered.
	 */
	@ObjectHolder("upon_infernal_depths:vulkatite_axe")
	public static final Item block = null;
	public VulkatiteAxeItem(UponInfernalDepthsModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		// Only a supplier is queued, so the tier and the axe are created each time the element
		// system invokes it, not during initElements.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 814;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(VulkatiteItem.block, (int) (1)));
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The parent's boolean is kept and returned unchanged, whatever the procedure does
				// afterwards.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					// The hoe calls this same procedure with the same two keys, so changing the
					// procedure changes both tools. A new HashMap is built for every hit.
					VulkatiteToolsEntityHitWithProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("vulkatite_axe"));
	}
}
