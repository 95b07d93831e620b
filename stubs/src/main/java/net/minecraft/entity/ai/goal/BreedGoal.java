// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.passive.AnimalEntity;

/**
 * Starts when its animal is in love and another of the same class, also in love, is within 8 blocks; after
 * 60 ticks together the animal's child is added at its position as a baby. Nothing walks.
 */
public class BreedGoal extends Goal {
	protected final AnimalEntity field_75390_d;
	private final double moveSpeed;
	protected AnimalEntity field_75391_e;
	private int spawnBabyDelay;

	public BreedGoal(AnimalEntity animal, double speed) {
		this.field_75390_d = animal;
		this.moveSpeed = speed;
	}

	@Override
	public boolean func_75250_a() {
		field_75391_e = null;
		if (field_75390_d.func_70880_s())
			for (AnimalEntity other : field_75390_d.field_70170_p.func_175647_a(field_75390_d.getClass(), field_75390_d.func_174813_aQ().func_186662_g(8.0D),
					other -> other != field_75390_d && other.func_70880_s()))
				if (field_75391_e == null || field_75390_d.func_70068_e(other) < field_75390_d.func_70068_e(field_75391_e))
					field_75391_e = other;
		return field_75391_e != null;
	}

	@Override
	public boolean func_75253_b() {
		return field_75391_e.func_70089_S() && field_75391_e.func_70880_s() && spawnBabyDelay < 60;
	}

	@Override
	public void func_75251_c() {
		field_75391_e = null;
		spawnBabyDelay = 0;
	}

	@Override
	public void func_75246_d() {
		if (++spawnBabyDelay < 60)
			return;
		AgeableEntity child = field_75390_d.func_90011_a(field_75391_e);
		if (child == null)
			return;
		for (AnimalEntity parent : new AnimalEntity[] {field_75390_d, field_75391_e}) {
			parent.func_70873_a(6000);
			parent.func_70875_t();
		}
		child.func_70873_a(-24000);
		child.func_70012_b(field_75390_d.func_226277_ct_(), field_75390_d.func_226278_cu_(), field_75390_d.func_226281_cx_(), 0.0F, 0.0F);
		field_75390_d.field_70170_p.func_217376_c(child);
	}
}
