// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Fires at the host's attack target every attackInterval ticks; no sight check, no moving. */
public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final double entityMoveSpeed;
	private final int attackInterval;
	private final float maxAttackDistance;
	private LivingEntity attackTarget;
	private int rangedAttackTime = -1;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		if (!(attacker instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.entityMoveSpeed = moveSpeed;
		this.attackInterval = maxAttackTime;
		this.maxAttackDistance = maxAttackDistance;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	/**
	 * Here this is also the continue check, while the game's goal also keeps running while its
	 * path is unfinished.
	 */
	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		attackTarget = target;
		return true;
	}

	@Override
	public void func_75251_c() {
		attackTarget = null;
		rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		float f = (float) Math.sqrt(entityHost.func_70068_e(attackTarget)) / maxAttackDistance;
		if (--rangedAttackTime == 0) {
			rangedAttackEntityHost.func_82196_d(attackTarget, Math.max(0.1F, Math.min(1.0F, f)));
			rangedAttackTime = attackInterval;
		} else if (rangedAttackTime < 0) {
			rangedAttackTime = attackInterval;
		}
	}
}
