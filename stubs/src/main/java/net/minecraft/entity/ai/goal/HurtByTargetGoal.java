// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excludedReinforcementTypes;
	private Class<?>[] reinforcementTypes;
	private boolean entityCallsForHelp;
	private int revengeTimerOld = -1;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		super(creature, true);
		this.excludedReinforcementTypes = excludeReinforcementTypes;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = field_75299_d.func_70643_av();
		if (attacker == null || field_75299_d.func_142015_aE() == revengeTimerOld)
			return false;
		for (Class<?> c : excludedReinforcementTypes)
			if (c.isAssignableFrom(attacker.getClass()))
				return false;
		return canTarget(attacker);
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.entityCallsForHelp = true;
		this.reinforcementTypes = reinforcementTypes;
		return this;
	}

	/**
	 * When func_220794_a was called, Minecraft also alerts nearby mobs of the same type; this stub
	 * never alerts others and only stores the reinforcement types.
	 */
	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
		field_188509_g = field_75299_d.func_70638_az();
		revengeTimerOld = field_75299_d.func_142015_aE();
	}
}
