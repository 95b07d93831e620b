/*
 * Answers whether an entity is in one of the mod's two dimensions, reading it from the dependency
 * map and comparing its world's dimension type with the types both dimension classes store.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.world.dimension.DeepInfernoDimension;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.dimension.DimensionType;

@UponInfernalDepthsModElements.ModElement.Tag
public class DeepInfernoCanMakePortalProcedure extends UponInfernalDepthsModElements.ModElement {
	public DeepInfernoCanMakePortalProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 317);
	}

	/**
	 * True when the entity is in the Infernal Depths or in the Deep Inferno.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure DeepInfernoCanMakePortal!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The match is by identity against static fields that stay null until the server registers
		// the dimensions. A missing entity has already returned false above.
		DimensionType dimension = entity.field_70170_p.func_201675_m().func_186058_p();
		return dimension == InfernalDepthsDimension.type || dimension == DeepInfernoDimension.type;
	}
}
