// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;

/** Answers from the entities really in the world: alive, in the same world, within follow range, not a creative or spectator player. */
public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;
	private final boolean nearbyOnly;
	protected LivingEntity field_188509_g;

	public TargetGoal(MobEntity mob, boolean checkSight) {
		this(mob, checkSight, false);
	}

	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = mob;
		this.field_75297_f = checkSight;
		this.nearbyOnly = nearbyOnly;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az() != null ? field_75299_d.func_70638_az() : field_188509_g;
		if (!canTarget(target))
			return false;
		field_75299_d.func_70624_b(target);
		return true;
	}

	protected double func_188511_m() {
		IAttributeInstance range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16.0D : range.func_111126_e();
	}

	/**
	 * Unlike Minecraft, no team or line-of-sight test is made; checkSight and nearbyOnly are
	 * stored but never read.
	 */
	boolean canTarget(LivingEntity target) {
		if (target == null || target == field_75299_d || !target.func_70089_S() || target.field_70170_p != field_75299_d.field_70170_p)
			return false;
		if (target instanceof PlayerEntity && (((PlayerEntity) target).func_184812_l_() || ((PlayerEntity) target).func_175149_v()))
			return false;
		double range = func_188511_m();
		return field_75299_d.func_70068_e(target) <= range * range;
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}
}
