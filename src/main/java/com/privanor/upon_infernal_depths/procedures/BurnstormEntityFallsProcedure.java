/*
 * Sets an entity on fire when run, taking it from the "entity" key of the dependency map the
 * caller supplies.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurnstormEntityFallsProcedure extends UponInfernalDepthsModElements.ModElement {
	public BurnstormEntityFallsProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 311);
	}

	/**
	 * Sets the burnstorm on fire for 3 seconds when it lands from a fall.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity ends the call with nothing burnt. The warning is logged only
		// when the key is missing, not when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure BurnstormEntityFalls!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The argument counts whole seconds.
		entity.func_70015_d((int) 3);
	}
}
