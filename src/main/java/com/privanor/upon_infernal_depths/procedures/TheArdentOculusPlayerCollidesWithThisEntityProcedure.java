/*
 * Sets fire to the entity passed as "sourceentity", not "entity", so callers must supply it under
 * that key.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@UponInfernalDepthsModElements.ModElement.Tag
public class TheArdentOculusPlayerCollidesWithThisEntityProcedure extends UponInfernalDepthsModElements.ModElement {
	public TheArdentOculusPlayerCollidesWithThisEntityProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 314);
	}

	/**
	 * Sets the player touching the oculus ("sourceentity") on fire for 5 seconds.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent sourceentity means no fire; only an absent key logs a warning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure TheArdentOculusPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The argument is in seconds.
		sourceentity.func_70015_d((int) 5);
	}
}
