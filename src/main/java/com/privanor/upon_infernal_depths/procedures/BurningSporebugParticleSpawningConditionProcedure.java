/*
 * Decides whether a burning sporebug may shed spores, from the entity given in a dependency map.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurningSporebugParticleSpawningConditionProcedure extends UponInfernalDepthsModElements.ModElement {
	public BurningSporebugParticleSpawningConditionProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 307);
	}

	/**
	 * True when the entity is not in water, so no spores are shed under water.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged and gives false, while a key present with null gives false
		// silently, so no spores are shed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure BurningSporebugParticleSpawningCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only water counts here; the flag says nothing about lava or rain.
		return !entity.func_70090_H();
	}
}
