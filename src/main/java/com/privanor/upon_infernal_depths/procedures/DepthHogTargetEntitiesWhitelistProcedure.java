/*
 * Filters attack targets by the entity passed under "entity": the answer is false only when that
 * entity is missing, or is tameable and tamed.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;

@UponInfernalDepthsModElements.ModElement.Tag
public class DepthHogTargetEntitiesWhitelistProcedure extends UponInfernalDepthsModElements.ModElement {
	public DepthHogTargetEntitiesWhitelistProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 304);
	}

	/**
	 * True while the depth hog is wild: a tamed hog stops hunting animals.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure DepthHogTargetEntitiesWhitelist!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that cannot be tamed at all count as wild and yield true.
		return !(entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n());
	}
}
