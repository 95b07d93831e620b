/*
 * Defines a flying, ranged-attacking hostile mob, registers its entity type and spawn egg, and on
 * the client registers a renderer that draws a large eye model plus a second glowing pass. The
 * static `entity` type is shared by everything here and is filled by initElements, which must run
 * before CustomEntity's packet constructor, the spawn egg supplier or the renderer read it.
 * CustomEntity sets up goals, attributes, damage filtering and a boss bar, and hands spawn, tick
 * and player-collision events to separate procedure classes through string-keyed maps.
 * Modelthe_ardent_oculus builds a fixed part tree whose root alone is rotated and rendered, and
 * GlowingLayer draws that same model again with another texture.
 */
package com.privanor.upon_infernal_depths.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.item.ArdentBoltItem;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsEntitiesItemGroup;
import com.privanor.upon_infernal_depths.procedures.TheArdentOculusOnEntityTickUpdateProcedure;
import com.privanor.upon_infernal_depths.procedures.TheArdentOculusOnInitialEntitySpawnProcedure;
import com.privanor.upon_infernal_depths.procedures.TheArdentOculusPlayerCollidesWithThisEntityProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@UponInfernalDepthsModElements.ModElement.Tag
public class TheArdentOculusEntity extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Stays null until initElements runs; anything in this file that reads it earlier gets null.
	 */
	public static EntityType entity = null;

	public TheArdentOculusEntity(UponInfernalDepthsModElements instance) {
		super(instance, 87);
		// Registering on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent; without it the renderer would never be set up.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the client factory, velocity
		// updates are sent, tracking range is 64 and the update interval is 3; the string id and
		// the registry name are the same text.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(3f, 3.5f))
				.func_206830_a("the_ardent_oculus").setRegistryName("the_ardent_oculus");
		// The supplier reads the static field when it is called, not when it is added, so it sees
		// the type assigned just above.
		elements.entities.add(() -> entity);
		// The spawn egg is built from the same static type, so it must not be created before the
		// assignment above; the two negative ints are passed through as SpawnEggItem's colour
		// arguments.
		elements.items
				.add(() -> new SpawnEggItem(entity, -81758, -1125091,

						new Item.Properties().func_200916_a(UponInfernalDepthsEntitiesItemGroup.tab))
								.setRegistryName("the_ardent_oculus_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only; each renderer gets its own fresh model instance and a shadow size of 2.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelthe_ardent_oculus(), (float) 2) {
					{
						// This instance initializer adds the glow layer once per renderer, so
						// every drawn mob gets the extra pass after its base model.
						this.func_177094_a(new GlowingLayer(this));
					}

					// Returns the same base texture for every entity, building a new
					// ResourceLocation on each call.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("upon_infernal_depths:textures/the_ardent_oculus.png");
					}
				});
	}

	/**
	 * The mob itself: it moves by flying, picks targets through the target goals, fires through
	 * the IRangedAttackMob hook and keeps a boss bar in step with its health.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {

		/**
		 * Client-side constructor reached through the custom client factory; it ignores the packet
		 * and builds from the static `entity`, so initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Swapping in a flying movement controller and flying navigator pairs with the wander goal
		 * below, which picks destinations above and below the mob as well as beside it.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			this.func_94061_f(false);
			this.func_110163_bv();
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what leads the client to use the custom client factory
			// registered in initElements, and so the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1,
					new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this,
					DepthferrumWardenEntity.CustomEntity.class, false, false));
			this.field_70715_bh
					.func_75776_a(3, new NearestAttackableTargetGoal(this, VillagerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, GolemEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1, 20) {
				// Picks a random point up to 16 blocks away on every axis, so the mob wanders in the air
				@Override
				protected Vec3d func_190864_f() {
					// Each axis offset is (nextFloat*2-1)*16; for example nextFloat 0.75 gives
					// 0.5*16 = +8 blocks, and 0.0 gives -16, so offsets range from -16 up to just
					// under +16.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
			// Priority 1 is the lowest number in this selector, so the ranged attack outranks
			// wandering, leaping and looking; the arguments are a speed of 1.25, 20 ticks between
			// shots and a range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, (double) 1.25, 20, (float) 10) {
				// The continue check just repeats func_75250_a, so the goal keeps running only
				// while its start condition still holds and stops on the first tick it fails.
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.death"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason,
				ILivingEntityData livingdata, CompoundNBT tag) {
			// The parent runs first and its result is returned unchanged; the procedure receives
			// the position and the `world` argument given to this method, with no entity entry in
			// the map.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				TheArdentOculusOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The parent's update runs first; afterwards, on every call, a new map carrying this
			// mob, its current position and its own world is built for the tick procedure.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				TheArdentOculusOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The map carries the colliding player under "sourceentity" plus this mob's position
			// and world, but not this mob itself.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				TheArdentOculusPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if already present; the last two are
			// registered first when missing, because the set call after each dereferences without
			// a null check and would throw otherwise.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		/**
		 * The float argument is unused; every shot goes through ArdentBoltItem.shoot with this mob
		 * as shooter and the chosen target.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			ArdentBoltItem.shoot(this, target);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Built during field initialisation from this mob's display name at that moment, shown
		 * yellow with a progress overlay.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Progress is current health over max health; at 25 of 100 health the bar shows 0.25.
			// It is refreshed after the parent's update on each call.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The flag is set to true again on every call, after the parent's update, regardless
			// of what happened during that update.
			this.func_189654_d(true);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// A new ResourceLocation and buffer lookup are made on every frame, using the render
			// type from RenderType.func_228652_i_ with the glow texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("upon_infernal_depths:textures/the_ardent_oculus_glow.png")));
			// A fixed packed light value is used instead of packedLightIn, so the glow texture
			// does not follow world lighting. The four 1s have no effect: the model ignores colour.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1,
					1);
		}
	}

	/**
	 * A part tree: root the_ardent_oculus holds the eyeball (with iris and pupil) and the back
	 * (with nerves and three tentacle groups); each group holds a right and left holder with two
	 * rotated boxes each.
	 */
	public static class Modelthe_ardent_oculus extends EntityModel<Entity> {
		private final ModelRenderer the_ardent_oculus;
		private final ModelRenderer eyeball;
		private final ModelRenderer iris;
		private final ModelRenderer pupil;
		private final ModelRenderer back;
		private final ModelRenderer nerves;
		private final ModelRenderer tentacles;
		private final ModelRenderer upper_tentacles;
		private final ModelRenderer upper_tentacle_right;
		private final ModelRenderer upper_tentacle_r;
		private final ModelRenderer upper_tentacle_r2;
		private final ModelRenderer upper_tentacle_left;
		private final ModelRenderer upper_tentacle_l;
		private final ModelRenderer upper_tentacle_l2;
		private final ModelRenderer mid_tentacles;
		private final ModelRenderer mid_tentacle_right;
		private final ModelRenderer mid_tentacle_r;
		private final ModelRenderer mid_tentacle_r2;
		private final ModelRenderer mid_tentacle_left;
		private final ModelRenderer mid_tentacle_l;
		private final ModelRenderer mid_tentacle_l2;
		private final ModelRenderer bottom_tentacles;
		private final ModelRenderer bottom_tentacle_right;
		private final ModelRenderer bottom_tentacle_r;
		private final ModelRenderer bottom_tentacle_r2;
		private final ModelRenderer bottom_tentacle_left;
		private final ModelRenderer bottom_tentacle_l;
		private final ModelRenderer bottom_tentacle_l2;

		public Modelthe_ardent_oculus() {
			// Both texture dimensions are 256, so the texture offsets given to func_78784_a below
			// index into a 256-by-256 image.
			field_78090_t = 256;
			field_78089_u = 256;

			the_ardent_oculus = new ModelRenderer(this);
			// The root pivot; it is the only part rotated by func_225597_a_ and the only one
			// rendered directly.
			the_ardent_oculus.func_78793_a(0.0F, -10.0F, 16.0F);

			eyeball = new ModelRenderer(this);
			eyeball.func_78793_a(-8.6667F, 19.0F, -16.0F);
			// After func_78792_a, a child's pivot is measured from its parent's pivot, so moving a
			// parent moves everything under it.
			the_ardent_oculus.func_78792_a(eyeball);
			eyeball.func_78784_a(0, 0).func_228303_a_(-15.3333F, -44.0F, -24.0F, 48.0F, 48.0F, 48.0F, 0.0F, false);

			iris = new ModelRenderer(this);
			iris.func_78793_a(-16.3333F, -18.0F, 1.0F);
			eyeball.func_78792_a(iris);
			// The two iris boxes share a centre at x 25, y -2: one spans 24 wide by 16 high, the
			// other 16 wide by 24 high, both 3 deep, forming a plus shape.
			iris.func_78784_a(0, 124).func_228303_a_(13.0F, -10.0F, -27.0F, 24.0F, 16.0F, 3.0F, 0.0F, false);
			iris.func_78784_a(0, 96).func_228303_a_(17.0F, -14.0F, -27.0F, 16.0F, 24.0F, 3.0F, 0.0F, false);

			pupil = new ModelRenderer(this);
			pupil.func_78793_a(4.1667F, -15.5F, -26.5F);
			eyeball.func_78792_a(pupil);
			pupil.func_78784_a(0, 144).func_228303_a_(-0.5F, -9.5F, -0.5F, 10.0F, 10.0F, 1.0F, 0.0F, false);
			// The second pupil box starts at z -1.1, just ahead of the first box's front face at
			// -0.5, so it sits slightly in front of it.
			pupil.func_78784_a(0, 156).func_228303_a_(2.5F, -8.5F, -1.1F, 4.0F, 8.0F, 1.0F, 0.0F, false);

			back = new ModelRenderer(this);
			back.func_78793_a(0.0F, -1.0F, -16.0F);
			the_ardent_oculus.func_78792_a(back);
			// A flat 46-by-46 plate, 4 deep, behind the eyeball.
			back.func_78784_a(0, 165).func_228303_a_(-23.0F, -23.0F, 24.0F, 46.0F, 46.0F, 4.0F, 0.0F, false);

			nerves = new ModelRenderer(this);
			nerves.func_78793_a(-8.0F, 0.0F, -24.0F);
			back.func_78792_a(nerves);
			nerves.func_78784_a(102, 114).func_228303_a_(-7.5F, -16.0F, 51.0F, 32.0F, 32.0F, 32.0F, 0.0F, false);

			// Grouping parts have no boxes of their own; they only carry offsets for their
			// children.
			tentacles = new ModelRenderer(this);
			tentacles.func_78793_a(0.0F, 0.0F, 21.0F);
			back.func_78792_a(tentacles);

			upper_tentacles = new ModelRenderer(this);
			upper_tentacles.func_78793_a(0.0F, -22.0F, -21.0F);
			tentacles.func_78792_a(upper_tentacles);

			upper_tentacle_right = new ModelRenderer(this);
			upper_tentacle_right.func_78793_a(-22.0F, 0.0F, 26.0F);
			upper_tentacles.func_78792_a(upper_tentacle_right);

			upper_tentacle_r = new ModelRenderer(this);
			upper_tentacle_r.func_78793_a(0.0F, 1.0F, 0.0F);
			upper_tentacle_right.func_78792_a(upper_tentacle_r);
			// Angles are in radians: -0.6109 is about -35 degrees and -0.829 about -47.5 degrees.
			setRotationAngle(upper_tentacle_r, -0.6109F, 0.0F, -0.829F);
			upper_tentacle_r.func_78784_a(51, 97).func_228303_a_(-1.9353F, -26.6917F, -2.0F, 4.0F, 28.0F, 4.0F, 0.0F, false);

			upper_tentacle_r2 = new ModelRenderer(this);
			upper_tentacle_r2.func_78793_a(-15.0F, -14.0F, 15.4F);
			upper_tentacle_right.func_78792_a(upper_tentacle_r2);
			setRotationAngle(upper_tentacle_r2, 0.9599F, 0.0F, -0.829F);
			upper_tentacle_r2.func_78784_a(51, 129).func_228303_a_(-2.8938F, -26.7161F, -3.0323F, 4.0F, 28.0F, 4.0F, 0.0F,
					false);

			upper_tentacle_left = new ModelRenderer(this);
			upper_tentacle_left.func_78793_a(0.0F, 23.0F, 0.0F);
			upper_tentacles.func_78792_a(upper_tentacle_left);

			upper_tentacle_l = new ModelRenderer(this);
			upper_tentacle_l.func_78793_a(21.0F, -22.0F, 26.0F);
			upper_tentacle_left.func_78792_a(upper_tentacle_l);
			// The left twin uses the same box with the z angle's sign flipped, mirroring the right
			// side.
			setRotationAngle(upper_tentacle_l, -0.6109F, 0.0F, 0.829F);
			upper_tentacle_l.func_78784_a(51, 97).func_228303_a_(-1.9353F, -26.6917F, -2.0F, 4.0F, 28.0F, 4.0F, 0.0F, false);

			upper_tentacle_l2 = new ModelRenderer(this);
			upper_tentacle_l2.func_78793_a(35.0F, -36.0F, 41.0F);
			upper_tentacle_left.func_78792_a(upper_tentacle_l2);
			setRotationAngle(upper_tentacle_l2, 0.9599F, 0.0F, 0.829F);
			upper_tentacle_l2.func_78784_a(51, 129).func_228303_a_(-1.1461F, -27.2422F, -1.7231F, 4.0F, 28.0F, 4.0F, 0.0F,
					false);

			mid_tentacles = new ModelRenderer(this);
			mid_tentacles.func_78793_a(0.0F, -2.0F, -21.0F);
			tentacles.func_78792_a(mid_tentacles);

			mid_tentacle_right = new ModelRenderer(this);
			mid_tentacle_right.func_78793_a(0.0F, -20.0F, 0.0F);
			mid_tentacles.func_78792_a(mid_tentacle_right);

			mid_tentacle_r = new ModelRenderer(this);
			mid_tentacle_r.func_78793_a(-24.0F, 20.0F, 26.0F);
			mid_tentacle_right.func_78792_a(mid_tentacle_r);
			// 0.6109 rad is about 35 degrees and 1.0472 rad, used for the second mid and bottom
			// pieces, about 60 degrees.
			setRotationAngle(mid_tentacle_r, 0.0F, 0.6109F, 0.0F);
			mid_tentacle_r.func_78784_a(68, 97).func_228303_a_(-25.9353F, -2.0F, -2.0F, 28.0F, 4.0F, 4.0F, 0.0F, false);

			mid_tentacle_r2 = new ModelRenderer(this);
			mid_tentacle_r2.func_78793_a(-45.0F, 20.0F, 42.0F);
			mid_tentacle_right.func_78792_a(mid_tentacle_r2);
			setRotationAngle(mid_tentacle_r2, 0.0F, -1.0472F, 0.0F);
			mid_tentacle_r2.func_78784_a(68, 105).func_228303_a_(-27.4124F, -2.0F, -4.0856F, 28.0F, 4.0F, 4.0F, 0.0F,
					false);

			mid_tentacle_left = new ModelRenderer(this);
			mid_tentacle_left.func_78793_a(0.0F, -20.0F, 0.0F);
			mid_tentacles.func_78792_a(mid_tentacle_left);

			mid_tentacle_l = new ModelRenderer(this);
			mid_tentacle_l.func_78793_a(23.7F, 19.0F, 25.6F);
			mid_tentacle_left.func_78792_a(mid_tentacle_l);
			setRotationAngle(mid_tentacle_l, 0.0F, -0.6109F, 0.0F);
			mid_tentacle_l.func_78784_a(68, 97).func_228303_a_(-1.0F, -1.0F, -2.0F, 28.0F, 4.0F, 4.0F, 0.0F, false);

			mid_tentacle_l2 = new ModelRenderer(this);
			mid_tentacle_l2.func_78793_a(44.0F, 20.0F, 40.8F);
			mid_tentacle_left.func_78792_a(mid_tentacle_l2);
			setRotationAngle(mid_tentacle_l2, 0.0F, 1.0472F, 0.0F);
			// One of only two boxes in this model built with the trailing flag true; the other is
			// bottom_tentacle_l2.
			mid_tentacle_l2.func_78784_a(68, 105).func_228303_a_(-1.0F, -2.0F, -2.0F, 28.0F, 4.0F, 4.0F, 0.0F, true);

			bottom_tentacles = new ModelRenderer(this);
			bottom_tentacles.func_78793_a(0.0F, 24.0F, -21.0F);
			tentacles.func_78792_a(bottom_tentacles);

			bottom_tentacle_right = new ModelRenderer(this);
			bottom_tentacle_right.func_78793_a(0.0F, 0.0F, 0.9F);
			bottom_tentacles.func_78792_a(bottom_tentacle_right);

			bottom_tentacle_r = new ModelRenderer(this);
			bottom_tentacle_r.func_78793_a(-23.0F, -7.0F, 26.0F);
			bottom_tentacle_right.func_78792_a(bottom_tentacle_r);
			// 0.7854 rad is 45 degrees, tilting the bottom pieces down from the mid ones; the left
			// twin flips the signs of both angles.
			setRotationAngle(bottom_tentacle_r, 0.0F, 0.6109F, -0.7854F);
			bottom_tentacle_r.func_78784_a(68, 97).func_228303_a_(-25.3561F, -1.2929F, -1.5944F, 28.0F, 4.0F, 4.0F, 0.0F,
					false);

			bottom_tentacle_r2 = new ModelRenderer(this);
			bottom_tentacle_r2.func_78793_a(-37.9F, 8.3F, 42.05F);
			bottom_tentacle_right.func_78792_a(bottom_tentacle_r2);
			setRotationAngle(bottom_tentacle_r2, 0.0F, -1.0472F, 0.0F);
			bottom_tentacle_r2.func_78784_a(68, 105).func_228303_a_(-27.4124F, -2.0F, -4.0856F, 28.0F, 4.0F, 4.0F, 0.0F,
					false);

			bottom_tentacle_left = new ModelRenderer(this);
			bottom_tentacle_left.func_78793_a(-1.3F, 0.0F, 0.0F);
			bottom_tentacles.func_78792_a(bottom_tentacle_left);

			bottom_tentacle_l = new ModelRenderer(this);
			bottom_tentacle_l.func_78793_a(22.7F, -6.0F, 25.6F);
			bottom_tentacle_left.func_78792_a(bottom_tentacle_l);
			setRotationAngle(bottom_tentacle_l, 0.0F, -0.6109F, 0.7854F);
			bottom_tentacle_l.func_78784_a(68, 97).func_228303_a_(-1.0F, -2.2929F, -1.1944F, 28.0F, 4.0F, 4.0F, 0.0F, false);

			bottom_tentacle_l2 = new ModelRenderer(this);
			bottom_tentacle_l2.func_78793_a(37.6F, 9.0F, 41.7F);
			bottom_tentacle_left.func_78792_a(bottom_tentacle_l2);
			setRotationAngle(bottom_tentacle_l2, 0.0F, 1.0472F, 0.0F);
			bottom_tentacle_l2.func_78784_a(68, 105).func_228303_a_(-0.9134F, -1.7F, -2.05F, 28.0F, 4.0F, 4.0F, 0.0F, true);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Turns the whole body toward the look direction (degrees to radians)
			the_ardent_oculus.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Dividing by 180/pi turns degrees into radians, so a pitch of 30 becomes about
			// 0.5236; because only the root changes, every attached part turns with it.
			the_ardent_oculus.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Rendering the root is enough because each attached child is drawn through it; a part
			// created but never attached with func_78792_a would not appear.
			the_ardent_oculus.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets absolute angles in radians, replacing rather than adding to earlier values; in this
		 * file it is called only while the model is being built.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
