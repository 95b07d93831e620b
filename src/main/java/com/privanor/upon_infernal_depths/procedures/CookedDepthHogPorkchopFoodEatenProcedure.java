/*
 * Strips three status effects from the living entity passed under "entity", the same three that
 * the raw-porkchop procedure applies.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;

@UponInfernalDepthsModElements.ModElement.Tag
public class CookedDepthHogPorkchopFoodEatenProcedure extends UponInfernalDepthsModElements.ModElement {
	public CookedDepthHogPorkchopFoodEatenProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 302);
	}

	/**
	 * Clears Hunger, Nausea and Poison from the eater, whatever their source.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Nothing happens on a missing or null entity; only an absent key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure CookedDepthHogPorkchopFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities hold no effects and are skipped. Removing an effect the entity does
		// not have changes nothing.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195063_d(Effects.field_76438_s);
			((LivingEntity) entity).func_195063_d(Effects.field_76431_k);
			((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
		}
	}
}
