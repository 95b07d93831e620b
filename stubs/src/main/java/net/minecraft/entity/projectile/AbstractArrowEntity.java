// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** Each tick moves by its motion (drag 0.99, gravity 0.05), hurting the first living entity on its path or sticking in the first non-air block. */
public abstract class AbstractArrowEntity extends Entity {
	protected boolean field_70254_i;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;
	private int ticksInAir;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		func_213293_j((x / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity, (y / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity,
				(z / len + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity);
		field_70177_z = (float) (Math.atan2(x, z) * (180D / Math.PI));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs only on the server, and a stuck arrow does nothing more: unlike Minecraft, it never
		// despawns, never falls when its block goes, and is never picked up.
		if (field_70254_i || field_70170_p.field_72995_K)
			return;
		++ticksInAir;
		Vec3d m = func_213322_ci();
		Vec3d from = func_213303_ch(), to = from.func_72441_c(m.field_72450_a, m.field_72448_b, m.field_72449_c);
		double len = Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72448_b * m.field_72448_b + m.field_72449_c * m.field_72449_c);
		double blockT = 2.0D;
		// Blocks are found by sampling ten points per block of travel and testing each for air,
		// not by ray-tracing block shapes.
		for (int i = 1, n = (int) Math.ceil(len * 10); i <= n && blockT > 1.0D; i++) {
			Vec3d p = from.func_72441_c(m.field_72450_a * i / n, m.field_72448_b * i / n, m.field_72449_c * i / n);
			if (!field_70170_p.func_175623_d(new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c)))
				blockT = (double) i / n;
		}
		LivingEntity hit = null;
		double hitT = blockT;
		AxisAlignedBB sweep = func_174813_aQ().func_72314_b(Math.abs(m.field_72450_a) + 4, Math.abs(m.field_72448_b) + 4, Math.abs(m.field_72449_c) + 4);
		// Only living entities are candidates, whereas Minecraft tests any collidable entity.
		for (LivingEntity e : field_70170_p.func_175647_a(LivingEntity.class, sweep, e -> e.func_70089_S() && (e != shooter || ticksInAir >= 5))) {
			double t = entry(e.func_174813_aQ().func_186662_g(0.3D), from, m);
			if (t < hitT) {
				hitT = t;
				hit = e;
			}
		}
		if (hit != null) {
			func_70107_b(from.field_72450_a + m.field_72450_a * hitT, from.field_72448_b + m.field_72448_b * hitT, from.field_72449_c + m.field_72449_c * hitT);
			int amount = (int) Math.ceil(Math.max(len * damage, 0.0D));
			if (critical)
				amount += field_70146_Z.nextInt(amount / 2 + 2);
			if (func_70027_ad())
				hit.func_70015_d(5);
			// Knockback strength is stored but never applied, whereas Minecraft pushes the hit
			// entity.
			if (hit.func_70097_a(DamageSource.func_76353_a(this, shooter == null ? this : shooter), amount)) {
				func_184548_a(hit);
				func_70106_y();
			} else {
				// A bounced arrow is never removed or dropped, unlike Minecraft once it nearly
				// stops.
				func_213317_d(m.func_186678_a(-0.1D));
			}
		} else if (blockT <= 1.0D) {
			func_70107_b(from.field_72450_a + m.field_72450_a * blockT, from.field_72448_b + m.field_72448_b * blockT, from.field_72449_c + m.field_72449_c * blockT);
			func_213317_d(Vec3d.field_186680_a);
			field_70254_i = true;
		} else {
			func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
			m = m.func_186678_a(0.99D);
			func_213293_j(m.field_72450_a, m.field_72448_b - (func_189652_ae() ? 0.0D : 0.05D), m.field_72449_c);
		}
	}

	/** Fraction of the motion at which the segment from start enters the box (2 when it misses it). */
	private static double entry(AxisAlignedBB b, Vec3d start, Vec3d m) {
		double[] lo = { b.field_72340_a, b.field_72338_b, b.field_72339_c }, hi = { b.field_72336_d, b.field_72337_e, b.field_72334_f };
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c }, d = { m.field_72450_a, m.field_72448_b, m.field_72449_c };
		double t0 = 0.0D, t1 = 1.0D;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9D) {
				if (s[i] < lo[i] || s[i] > hi[i])
					return 2.0D;
				continue;
			}
			double a = (lo[i] - s[i]) / d[i], c = (hi[i] - s[i]) / d[i];
			t0 = Math.max(t0, Math.min(a, c));
			t1 = Math.min(t1, Math.max(a, c));
		}
		return t0 <= t1 ? t0 : 2.0D;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return null;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
