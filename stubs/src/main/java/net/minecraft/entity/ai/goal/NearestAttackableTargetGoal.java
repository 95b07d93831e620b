// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob, checkSight, nearbyOnly);
		this.field_75307_b = targetClass;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	/**
	 * Searches on every call, whereas Minecraft's constructor of this shape first passes a
	 * one-in-ten random chance before searching.
	 */
	@Override
	public boolean func_75250_a() {
		MobEntity mob = field_75299_d;
		double range = func_188511_m();
		AxisAlignedBB box = mob.func_174813_aQ().func_72314_b(range, 4.0D, range);
		field_75309_a = null;
		for (T e : mob.field_70170_p.func_175647_a(field_75307_b, box, this::canTarget))
			if (field_75309_a == null || mob.func_70068_e(e) < mob.func_70068_e(field_75309_a))
				field_75309_a = e;
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
		field_188509_g = field_75309_a;
	}
}
