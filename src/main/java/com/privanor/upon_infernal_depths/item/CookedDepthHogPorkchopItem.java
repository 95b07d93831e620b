/*
 * Registers one stackable food item in the foodstuffs tab that runs a procedure on whoever
 * finishes eating it. initElements queues a supplier for FoodItemCustom, whose finish-use override
 * first lets super apply the normal result and then hands the eating entity to
 * CookedDepthHogPorkchopFoodEatenProcedure.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsFoodstuffsItemGroup;
import com.privanor.upon_infernal_depths.procedures.CookedDepthHogPorkchopFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class CookedDepthHogPorkchopItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Final and null in source; Forge injects the item registered under this name, so reads made
	 * before registration see null.
	 */
	@ObjectHolder("upon_infernal_depths:cooked_depth_hog_porkchop")
	public static final Item block = null;
	public CookedDepthHogPorkchopItem(UponInfernalDepthsModElements instance) {
		super(instance, 102);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64; the food builder gets 11 and 3f, plus two flags set by the trailing
			// calls.
			super(new Item.Properties().func_200916_a(UponInfernalDepthsFoodstuffsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(11).func_221454_a(3f).func_221451_a().func_221453_d()));
			setRegistryName("cooked_depth_hog_porkchop");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// super runs first, so the procedure sees the entity after the item's normal effects;
			// retval is returned exactly as super produced it.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();

			{
				// The map's only entry is the entity; the x, y and z read above are not put in it.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CookedDepthHogPorkchopFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
