/*
 * Gives the living entity passed under "entity" a single timed Nausea effect.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@UponInfernalDepthsModElements.ModElement.Tag
public class FleshStripFoodEatenProcedure extends UponInfernalDepthsModElements.ModElement {
	public FleshStripFoodEatenProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 300);
	}

	/**
	 * Gives the eater Nausea for 200 ticks (10 seconds).
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call; the warning appears only when the key itself is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure FleshStripFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 0 is level I. Entities that are not living cannot hold effects and are left
		// alone.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 200, (int) 0));
	}
}
