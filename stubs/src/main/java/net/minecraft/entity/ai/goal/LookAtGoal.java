// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Holds its arguments; never starts in the stand-in (no path finding, no looking). */
public class LookAtGoal extends Goal {
	protected final MobEntity field_75332_b;
	protected final Class<? extends LivingEntity> field_75329_f;
	protected final float field_75333_c;

	public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
		this.field_75332_b = entity;
		this.field_75329_f = watchTargetClass;
		this.field_75333_c = maxDistance;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
