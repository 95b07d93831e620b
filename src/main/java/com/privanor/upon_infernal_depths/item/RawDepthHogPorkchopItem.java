/*
 * Defines a raw food item through the mod-element system, with food values 6 and 1f. initElements
 * queues a supplier for FoodItemCustom, and Forge later fills the static holder with the
 * registered instance. No use-duration override is present, so the parent's duration applies. When
 * eating finishes, the parent's result is taken first, then the eating entity is passed to a
 * procedure that applies the eaten effects.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsFoodstuffsItemGroup;
import com.privanor.upon_infernal_depths.procedures.RawDepthHogPorkchopFoodEatenProcedure;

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
public class RawDepthHogPorkchopItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Forge fills this field with the item registered under this id; it reads null until
	 * registration has run.
	 */
	@ObjectHolder("upon_infernal_depths:raw_depth_hog_porkchop")
	public static final Item block = null;
	public RawDepthHogPorkchopItem(UponInfernalDepthsModElements instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored, so the item is built when the element system invokes it, not
		// during initElements.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(UponInfernalDepthsFoodstuffsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(6).func_221454_a(1f).func_221451_a().func_221453_d()));
			// Must match the path of the holder id above, or the static field is never filled.
			setRegistryName("raw_depth_hog_porkchop");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The two warning lines follow the parent's lines in order. Each carries a
			// section-sign formatting prefix that styles only its own line.
			list.add(new StringTextComponent("\u00A77" + "Gives multiple debuffs when eaten raw!"));
			list.add(new StringTextComponent("\u00A77" + "Cook it at all costs."));
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent runs first, so the stack to return is fixed before the procedure runs.
			// The procedure gets only the eating entity under the key "entity", and retval is
			// returned unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RawDepthHogPorkchopFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
