// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j().func_76348_h();
	public final String field_76373_n;
	private boolean fireDamage, unblockable;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/**
	 * Not marked as projectile, unlike Minecraft's arrow damage.
	 */
	public static DamageSource func_76353_a(net.minecraft.entity.projectile.AbstractArrowEntity arrow, Entity indirectEntity) {
		return new IndirectEntityDamageSource("arrow", arrow, indirectEntity);
	}

	protected DamageSource func_76361_j() {
		fireDamage = true;
		return this;
	}

	/**
	 * Minecraft also zeroes this damage's hunger exhaustion; this stub only sets the flag.
	 */
	protected DamageSource func_76348_h() {
		unblockable = true;
		return this;
	}

	public boolean func_76347_k() {
		return fireDamage;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public Entity func_76364_f() {
		return func_76346_g();
	}

	public Entity func_76346_g() {
		return null;
	}
}
