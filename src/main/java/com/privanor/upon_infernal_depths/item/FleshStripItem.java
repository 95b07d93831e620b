/*
 * Defines a food item through the mod-element system. initElements queues a supplier for
 * FoodItemCustom, and Forge later fills the static holder with the registered instance. When
 * eating finishes, the parent's result is taken first. The eating entity is then handed to a
 * procedure class that applies any extra effect.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsFoodstuffsItemGroup;
import com.privanor.upon_infernal_depths.procedures.FleshStripFoodEatenProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class FleshStripItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered under this id; until registration has run it
	 * still reads null.
	 */
	@ObjectHolder("upon_infernal_depths:flesh_strip")
	public static final Item block = null;
	public FleshStripItem(UponInfernalDepthsModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(UponInfernalDepthsFoodstuffsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.2f).func_221455_b().func_221451_a()
							.func_221453_d()));
			// Must match the path of the holder id above, or the static field is never filled.
			setRegistryName("flesh_strip");
		}

		public int func_77626_a(ItemStack stack) {
			return 16;
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Appended after the parent's lines. The section-sign prefixes are text-formatting
			// codes that style the rest of this line.
			list.add(new StringTextComponent("\u00A77" + "\u00A7o" + "*vomits all over the place*"));
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent runs first, so the returned stack is settled before the procedure runs.
			// Nothing the procedure does changes retval.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FleshStripFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
