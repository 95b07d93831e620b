package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@UponInfernalDepthsModElements.ModElement.Tag
public class VulkatiteToolsEntityHitWithProcedure extends UponInfernalDepthsModElements.ModElement {
	public VulkatiteToolsEntityHitWithProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 303);
	}

	/**
	 * Sets the entity hit with a Vulkatite axe or hoe on fire for 5 seconds. The attacker
	 * ("sourceentity") is passed by the tools but not needed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure VulkatiteToolsEntityHitWith!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d((int) 5);
	}
}
