// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	protected UUID field_96093_i = UUID.randomUUID();
	public DimensionType field_71093_bK;
	private double posX, posY, posZ;
	private Vec3d motion = Vec3d.field_186680_a;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	public float field_70143_R;
	public int field_71088_bW;
	public boolean field_70128_L;
	public int field_70173_aa;
	private int fire;
	private boolean noGravity;
	private boolean silent;
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		if (world != null && world.func_201675_m() != null)
			this.field_71093_bK = world.func_201675_m().func_186058_p();
		gatherCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public UUID func_110124_au() {
		return field_96093_i;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vec3d func_213303_ch() {
		return new Vec3d(posX, posY, posZ);
	}

	public BlockPos func_180425_c() {
		return new BlockPos(this);
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(posX - type.width / 2, posY, posZ - type.width / 2, posX + type.width / 2, posY + type.height, posZ + type.width / 2);
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vec3d(x, y, z));
	}

	public float func_70047_e() {
		return type.height * 0.85F;
	}

	public double func_70042_X() {
		return type.height * 0.75D;
	}

	public boolean func_70045_F() {
		return type.immuneToFire;
	}

	public void func_70015_d(int seconds) {
		// Fire protection does not shorten the burn here; the game reduces the ticks for armored
		// living entities before this comparison.
		if (fire < seconds * 20)
			fire = seconds * 20;
	}

	public int func_223314_ad() {
		return fire;
	}

	public boolean func_70027_ad() {
		return !func_70045_F() && fire > 0;
	}

	public void func_70066_B() {
		fire = 0;
	}

	public boolean func_70090_H() {
		// Only the water block at the entity's block position counts here; the game tests the
		// fluid against the bounding box, so waterlogged blocks and partial overlaps differ.
		return field_70170_p != null && field_70170_p.func_180495_p(func_180425_c()).func_177230_c() == Blocks.field_150355_j;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		++field_70173_aa;
		if (field_71088_bW > 0)
			--field_71088_bW;
		if (fire > 0) {
			if (func_70045_F())
				fire = Math.max(0, fire - 4);
			else {
				if (fire % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1.0F);
				--fire;
			}
		}
		if (func_70090_H())
			func_70066_B();
	}

	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		if (onGroundIn) {
			// Calls the fall hook directly, skipping the landed-on block's own handler, so blocks
			// that soften or cancel a fall have no effect in this stub.
			if (field_70143_R > 0.0F)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			field_70143_R -= (float) y;
		}
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			field_70170_p.func_184148_a(null, posX, posY, posZ, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	public boolean func_184222_aU() {
		return true;
	}

	public ITextComponent func_145748_c_() {
		// Gives only the type's translation key; the game prefers a custom name and adds team
		// formatting and hover text.
		return new TranslationTextComponent(type.func_210760_d());
	}

	public int func_82147_ab() {
		return 300;
	}

	/** Forge: the stand-in moves this same object into the destination world (no copy) and returns what the teleporter returns. */
	public Entity changeDimension(DimensionType destination, ITeleporter teleporter) {
		if (field_70170_p.field_72995_K || field_70128_L)
			return null;
		ServerWorld from = (ServerWorld) field_70170_p, to = from.func_73046_m().func_71218_a(destination);
		return teleporter.placeEntity(this, from, to, field_70177_z, spawnPortal -> {
			from.func_217467_h(this);
			field_70170_p = to;
			field_71093_bK = destination;
			to.func_217376_c(this);
			return this;
		});
	}

	public abstract IPacket<?> func_213297_N();
}
