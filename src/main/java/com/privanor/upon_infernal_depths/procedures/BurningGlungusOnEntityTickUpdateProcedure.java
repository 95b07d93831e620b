/*
 * Reignites the burning glungus each time it is called with the entity in a dependency map.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurningGlungusOnEntityTickUpdateProcedure extends UponInfernalDepthsModElements.ModElement {
	public BurningGlungusOnEntityTickUpdateProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 308);
	}

	/**
	 * Keeps the glungus alight: each tick sets it on fire for 1 second.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is missing, this logs a warning and returns. If the key is present but null,
		// it returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure BurningGlungusOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because this runs on every tick, the one-second burn is renewed before it can run out.
		entity.func_70015_d((int) 1);
	}
}
