/*
 * Gates travel through the Infernal Depths portal: true only when the entity's current dimension
 * is the vanilla Nether or the Infernal Depths, so the portal block refuses entities anywhere
 * else.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.dimension.DimensionType;

@UponInfernalDepthsModElements.ModElement.Tag
public class InfernalDepthsCanMakeOrTravelThroughPortalProcedure extends UponInfernalDepthsModElements.ModElement {
	public InfernalDepthsCanMakeOrTravelThroughPortalProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 316);
	}

	/**
	 * True when the entity is in the Nether or in the Infernal Depths.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure InfernalDepthsCanMakeOrTravelThroughPortal!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Types are compared by identity. The Infernal Depths type stays null until the server
		// registers dimensions, leaving only the Nether match before then.
		DimensionType dimension = entity.field_70170_p.func_201675_m().func_186058_p();
		return dimension == DimensionType.field_223228_b_ || dimension == InfernalDepthsDimension.type;
	}
}
