/*
 * Registers a fire-immune hostile mob type with its spawn egg and, on the client, its renderer and
 * block model. initElements builds the EntityType into the static entity field. The registration
 * suppliers, the renderer setup and the network spawn constructor all read that field later, so
 * initElements must run before any of them. CustomEntity sets the mob's goals, sounds, damage
 * immunities and attributes. Modeldepthferrum_warden builds its bone tree once, then each frame
 * turns the head, arms, legs and greaves from the walk cycle and look angles.
 */
package com.privanor.upon_infernal_depths.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsEntitiesItemGroup;
import com.privanor.upon_infernal_depths.procedures.DepthferrumWardenAggressionWhitelistsProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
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
public class DepthferrumWardenEntity extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Stays null until initElements runs; every reader below dereferences it lazily, so none of
	 * them may run earlier.
	 */
	public static EntityType entity = null;
	public DepthferrumWardenEntity(UponInfernalDepthsModElements instance) {
		super(instance, 89);
		// Subscribes this instance to the mod event bus, which is how registerModels receives
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type that is immune to fire, with a hitbox 2 wide and 3.3 tall.
		// It is tracked within 64 blocks with updates every 3 ticks, and the client builds it
		// through the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(2f, 3.3f)

				.func_206830_a("depthferrum_warden").setRegistryName("depthferrum_warden");
		// The supplier reads entity only when invoked, so it returns the value assigned just
		// above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier so that it wraps the finished type; the two ints
		// are its primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -65485, -52480, new Item.Properties().func_200916_a(UponInfernalDepthsEntitiesItemGroup.tab))
				.setRegistryName("depthferrum_warden_spawn_egg"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. The factory runs once per render manager and builds one model instance,
		// shared by every warden drawn, with a shadow radius of 1.5.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modeldepthferrum_warden(), 1.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("upon_infernal_depths:textures/depthferrum_warden.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
	
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path used by the custom client factory; it ignores the packet and relies
			// on the static type already being registered.
			this(entity, world);
		}
	
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on death is set to 70, and AI is explicitly left enabled.
			field_70728_aV = 70;
			func_94061_f(false);
		}
	
		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client can rebuild the entity through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals share control flags. Melee attack comes first at speed
			// 1.2, and true keeps chasing a target even when it is out of sight.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			// Retaliates against whoever hurts it and calls nearby mobs of the same runtime class
			// to help.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, GolemEntity.class, false, true));
			// Targets other monsters only while the whitelist procedure agrees for this warden.
			// The same check gates both starting and continuing, so the procedure returning false
			// mid-fight drops the target.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, true) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// The procedure receives a one-entry map keyed "entity" holding this warden.
					return super.func_75250_a() && DepthferrumWardenAggressionWhitelistsProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
	
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && DepthferrumWardenAggressionWhitelistsProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, (float) 10));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.9));
			this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
		}
	
		/**
		 * Returns the undefined creature attribute, so attribute-specific damage bonuses do not
		 * apply.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
	
		@Override
		public double func_70042_X() {
			// Riders sit one block above the default mounted offset.
			return super.func_70042_X() + 1;
		}
	
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Step sound is played at volume 0.15 and pitch 1, whatever block is stepped on.
			this.func_184185_a((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f, 1);
		}
	
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("upon_infernal_depths:depthferrum_warden.hit_1"));
		}
	
		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("upon_infernal_depths:depthferrum_warden.death"));
		}
	
		/**
		 * Rejects damage whose immediate source is an arrow, plus three shared DamageSource
		 * constants matched by identity. Returning false means no damage is taken. All other
		 * sources fall through to normal handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	
		/**
		 * Each attribute that already exists gets a new base value: speed 0.2, max health 100 and
		 * armour 18.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(18);
			// Attack damage is registered first if absent, so the unguarded set below can never
			// hit a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
		}
	}
	/**
	 * Texture atlas is 192 by 128. Every part hangs under the root bone, so rendering the root
	 * draws the whole model.
	 */
	public static class Modeldepthferrum_warden extends EntityModel<Entity> {
		private final ModelRenderer depthferrum_warden;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer torso;
		private final ModelRenderer arm0;
		private final ModelRenderer r_pauldron;
		private final ModelRenderer r_arm;
		private final ModelRenderer arm1;
		private final ModelRenderer l_pauldron;
		private final ModelRenderer l_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer r_cuisse;
		private final ModelRenderer r_greaves;
		private final ModelRenderer left_leg;
		private final ModelRenderer l_cuisse;
		private final ModelRenderer l_greaves;
		public Modeldepthferrum_warden() {
			field_78090_t = 192;
			field_78089_u = 128;
			depthferrum_warden = new ModelRenderer(this);
			// Root pivot at y 29, with children placed at negative y offsets, which are above it
			// in model space.
			depthferrum_warden.func_78793_a(0.0F, 29.0F, 3.6F);
			setRotationAngle(depthferrum_warden, 0.0F, 0.0F, 0.0F);
			head = new ModelRenderer(this);
			head.func_78793_a(-0.25F, -46.0F, -7.5F);
			depthferrum_warden.func_78792_a(head);
			// Each box gets a texture offset, then x, y, z origin, width, height, depth, zero
			// inflation and a mirror flag.
			head.func_78784_a(0, 0).func_228303_a_(-5.75F, -17.0F, -7.15F, 12.0F, 13.0F, 12.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			depthferrum_warden.func_78792_a(body);
			// Two boxes share the body bone; torso is a child so it inherits any body transform.
			body.func_78784_a(80, 47).func_228303_a_(-7.0F, -35.5F, -5.9F, 14.0F, 5.0F, 7.0F, 0.0F, false);
			body.func_78784_a(80, 59).func_228303_a_(-10.0F, -31.0F, -7.9F, 20.0F, 3.0F, 11.0F, 0.0F, false);
			torso = new ModelRenderer(this);
			torso.func_78793_a(0.0F, -40.0F, -2.55F);
			body.func_78792_a(torso);
			torso.func_78784_a(0, 25).func_228303_a_(-13.0F, -14.4898F, -7.472F, 26.0F, 20.0F, 14.0F, 0.0F, false);
			arm0 = new ModelRenderer(this);
			// arm0 sits at negative x and holds the right-side parts; arm1 at positive x holds the
			// left.
			arm0.func_78793_a(-13.55F, -42.0F, -2.0F);
			depthferrum_warden.func_78792_a(arm0);
			r_pauldron = new ModelRenderer(this);
			r_pauldron.func_78793_a(-5.3725F, -6.0874F, -0.2489F);
			arm0.func_78792_a(r_pauldron);
			r_pauldron.func_78784_a(0, 59).func_228303_a_(-3.0F, -7.0F, -6.9F, 9.0F, 13.0F, 12.0F, 0.0F, false);
			r_arm = new ModelRenderer(this);
			r_arm.func_78793_a(-5.3725F, 5.9126F, -0.2489F);
			arm0.func_78792_a(r_arm);
			r_arm.func_78784_a(0, 84).func_228303_a_(-1.5F, -6.0F, -5.9F, 7.0F, 28.0F, 10.0F, 0.0F, false);
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(12.2F, -42.0F, -2.0F);
			depthferrum_warden.func_78792_a(arm1);
			l_pauldron = new ModelRenderer(this);
			l_pauldron.func_78793_a(3.6275F, -6.0874F, -0.2489F);
			arm1.func_78792_a(l_pauldron);
			// Same UV block as the right pauldron with mirror set, so one texture region serves
			// both sides.
			l_pauldron.func_78784_a(0, 59).func_228303_a_(-3.0F, -7.0F, -6.9F, 9.0F, 13.0F, 12.0F, 0.0F, true);
			l_arm = new ModelRenderer(this);
			l_arm.func_78793_a(1.6275F, 5.9126F, -0.2489F);
			arm1.func_78792_a(l_arm);
			l_arm.func_78784_a(0, 84).func_228303_a_(-0.5F, -6.0F, -5.9F, 7.0F, 28.0F, 10.0F, 0.0F, true);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-6.0F, -24.0F, -2.0F);
			depthferrum_warden.func_78792_a(right_leg);
			r_cuisse = new ModelRenderer(this);
			r_cuisse.func_78793_a(0.0F, 0.0F, 0.0F);
			right_leg.func_78792_a(r_cuisse);
			r_cuisse.func_78784_a(34, 84).func_228303_a_(-3.0F, -4.8148F, -3.507F, 7.0F, 12.0F, 7.0F, 0.0F, false);
			r_greaves = new ModelRenderer(this);
			// Greaves pivot 12 units below the hip, so their own rotation bends at that point
			// instead of at the hip.
			r_greaves.func_78793_a(0.0F, 12.0F, -4.0F);
			right_leg.func_78792_a(r_greaves);
			r_greaves.func_78784_a(34, 103).func_228303_a_(-3.0F, -5.0F, 0.0F, 7.0F, 12.0F, 8.0F, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(6.0F, -24.0F, -2.0F);
			depthferrum_warden.func_78792_a(left_leg);
			l_cuisse = new ModelRenderer(this);
			l_cuisse.func_78793_a(0.0F, 0.0F, 0.0F);
			left_leg.func_78792_a(l_cuisse);
			l_cuisse.func_78784_a(34, 84).func_228303_a_(-4.0F, -4.8148F, -3.507F, 7.0F, 12.0F, 7.0F, 0.0F, true);
			l_greaves = new ModelRenderer(this);
			l_greaves.func_78793_a(0.0F, 12.0F, -3.0F);
			left_leg.func_78792_a(l_greaves);
			l_greaves.func_78784_a(34, 103).func_228303_a_(-4.0F, -5.0F, -1.0F, 7.0F, 12.0F, 8.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws only the root with the packed light and overlay; children are drawn through
			// it.
			depthferrum_warden.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes pitch, yaw and roll in radians; the constructor uses it to zero the root.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Called before render each frame. With limbSwing 0 and limbSwingAmount 0.5, cos(0)=1
		 * gives right_leg 0.5, left_leg -0.5, arm1 0.5 and arm0 cos(pi)*0.5 = -0.5. The left arm
		 * therefore moves with the right leg.
		 */
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Uses the opposite sign of right_leg; being its child, the greave turns back against
			// the thigh swing.
			r_greaves.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees to radians: a 90 degree yaw becomes 90/57.2958, about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Arms use the slower 0.6662 frequency, so they swing out of step with the legs'
			// factor of 1.
			arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			arm0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			l_greaves.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
