// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

/** Picks a position (one in executionChance ticks) and holds it; nothing walks there. */
public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected double field_75455_b, field_75456_c, field_75453_d;
	protected final double field_75454_e;
	protected int field_179481_f;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		this.field_75457_a = creature;
		this.field_75454_e = speed;
		this.field_179481_f = chance;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75457_a.func_70681_au().nextInt(field_179481_f) != 0)
			return false;
		Vec3d target = func_190864_f();
		if (target == null)
			return false;
		field_75455_b = target.field_72450_a;
		field_75456_c = target.field_72448_b;
		field_75453_d = target.field_72449_c;
		return true;
	}

	/**
	 * Ends after its first tick, whereas Minecraft keeps running while the navigator still has a
	 * path.
	 */
	@Override
	public boolean func_75253_b() {
		return false;
	}

	/**
	 * Never returns null and ignores terrain, unlike Minecraft's random position search, which can
	 * fail.
	 */
	protected Vec3d func_190864_f() {
		java.util.Random r = field_75457_a.func_70681_au();
		return new Vec3d(field_75457_a.func_226277_ct_() + r.nextInt(21) - 10, field_75457_a.func_226278_cu_() + r.nextInt(15) - 7, field_75457_a.func_226281_cx_() + r.nextInt(21) - 10);
	}
}
