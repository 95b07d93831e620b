package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@UponInfernalDepthsModElements.ModElement.Tag
public class DepthferrumWardenAggressionWhitelistsProcedure extends UponInfernalDepthsModElements.ModElement {
	public DepthferrumWardenAggressionWhitelistsProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 305);
	}

	/**
	 * True while the warden's health is at least half its maximum, so it lets monsters go
	 * once badly hurt. A non-living entity never qualifies.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure DepthferrumWardenAggressionWhitelists!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return entity instanceof LivingEntity && ((LivingEntity) entity).func_110143_aJ() >= ((LivingEntity) entity).func_110138_aP() / 2;
	}
}
