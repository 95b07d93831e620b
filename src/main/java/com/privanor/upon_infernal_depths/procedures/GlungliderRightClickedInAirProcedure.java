/*
 * Steers an airborne, gliding entity horizontally toward the direction it faces, leaving its
 * vertical motion unchanged.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@UponInfernalDepthsModElements.ModElement.Tag
public class GlungliderRightClickedInAirProcedure extends UponInfernalDepthsModElements.ModElement {
	public GlungliderRightClickedInAirProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 381);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure GlungliderRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Runs only when the entity is not a living entity standing on the ground and its
		// is_glungliding flag is set. If the capability is missing, the flag is read from a fresh
		// PlayerVariables instead.
		if ((((entity instanceof LivingEntity && (entity.field_70122_E))) != true)
				&& (((UponInfernalDepthsModVariables.PlayerVariables) entity.getCapability(UponInfernalDepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new UponInfernalDepthsModVariables.PlayerVariables())).is_glungliding)) {
			// Horizontal speed is fixed at 0.4 along the yaw, and sin(yaw + 180°) equals
			// -sin(yaw). Yaw 0 therefore gives (0, vy, 0.4), and yaw 90 gives about (-0.4, vy, 0).
			entity.func_213293_j(Math.sin(Math.toRadians(entity.field_70177_z + 180)) * 0.4, (entity.func_213322_ci().func_82617_b()),
					Math.cos(Math.toRadians(entity.field_70177_z)) * 0.4);
		}
	}
}
