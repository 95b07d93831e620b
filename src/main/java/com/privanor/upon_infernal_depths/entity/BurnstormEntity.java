/*
 * Defines a hostile fire mob and wires it into the mod. initElements builds the EntityType into
 * the static entity field and queues it and its spawn egg with the shared element lists; init adds
 * natural spawns in one biome and hands the placement check to a procedure; registerModels
 * attaches a client renderer with a glowing layer. CustomEntity sets the mob's AI, sounds, damage
 * filtering, attributes and particles, and passes fall and tick events to procedure classes
 * through string-keyed maps. init, registerModels and the packet constructor all read the static
 * entity field, so initElements must run before any of them.
 */
package com.privanor.upon_infernal_depths.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsEntitiesItemGroup;
import com.privanor.upon_infernal_depths.procedures.BurnstormEntityFallsProcedure;
import com.privanor.upon_infernal_depths.procedures.BurnstormNaturalEntitySpawningConditionProcedure;
import com.privanor.upon_infernal_depths.procedures.BurnstormOnEntityTickUpdateProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@UponInfernalDepthsModElements.ModElement.Tag
public class BurnstormEntity extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every other reader assumes that has already
	 * happened.
	 */
	public static EntityType entity = null;
	public BurnstormEntity(UponInfernalDepthsModElements instance) {
		super(instance, 86);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, which pairs with the
		// spawning packet CustomEntity returns so clients can build the entity from network data.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()

				.func_220321_a(0.6f, 1.7f).func_206830_a("burnstorm").setRegistryName("burnstorm");
		// Suppliers are queued instead of values, so the lists read entity when they are drained
		// and get the object built just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours as SpawnEggItem takes them; the egg is
		// listed under the mod's entities tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1609970, -1592306, new Item.Properties().func_200916_a(UponInfernalDepthsEntitiesItemGroup.tab)).setRegistryName("burnstorm_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is scanned, but only the one whose key equals
		// upon_infernal_depths:scorching_fields passes the check below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:scorching_fields")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds an AMBIENT spawn entry with weight 4 and a group size of exactly one (minimum
			// 1, maximum 1).
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 4, 1, 1));
		}
		// No placement restriction is applied here; whether a spawn at a position is allowed is
		// decided entirely by the procedure's boolean result.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// The procedure receives block coordinates as ints under the keys x, y, z plus
					// the world, so it must read those exact keys.
					return BurnstormNaturalEntitySpawningConditionProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The 0.5f is the shadow size given to MobRenderer; the anonymous subclass adds the
			// glowing layer in its instance initializer.
			return new MobRenderer(renderManager, new Modelburnstorm(), 0.5f) {
				{
					this.func_177094_a(new GlowingLayer<>(this));
				}

				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("upon_infernal_depths:textures/burnstorm.png");
				}
			};
		});
	}
	/**
	 * Draws the entity model a second time with a fixed packed light value and full white colour,
	 * so it does not depend on the light passed in.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
								   float ageInTicks, float netHeadYaw, float headPitch) {
			// Reuses the same texture as the base renderer, so the whole model is drawn again
			// rather than a separate emissive map.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("upon_infernal_depths:textures/burnstorm.png")));
			func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Builds the client-side copy from a spawn packet; it ignores the packet and relies on the
		 * static entity already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 24;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes clients use the custom client factory set in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals (attack, wander, look) go in one selector and target choices in the
			// other; within each, lower numbers take precedence.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, true));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Players are preferred over golems as targets because of the lower priority number.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, GolemEntity.class, true, false));
			this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BurnstormEntityFallsProcedure.executeProcedure($_dependencies);
			}
			return super.func_225503_b_(distance, damageMultiplier);
		}

		/**
		 * Two damage-source constants are compared by identity and refused with false before any
		 * damage is applied; every other source goes to the superclass.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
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
				BurnstormOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			// The attack damage attribute is registered when missing because the line after sets
			// it without a null check.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			// Spawns three particles per call. Each starts at the entity position plus a random
			// offset in [0, 1) on each axis; for example, nextFloat giving 0.9 yields velocity
			// (0.9 - 0.5) * 0.1 = 0.04, so each velocity component lies in [-0.05, 0.05).
			for (int l = 0; l < 3; ++l) {
				double d0 = x + random.nextFloat();
				double d1 = y + random.nextFloat();
				double d2 = z + random.nextFloat();
				int i = random.nextInt(2) * 2 - 1;
				double d3 = (random.nextFloat() - 0.5D) * 0.1D;
				double d4 = (random.nextFloat() - 0.5D) * 0.1D;
				double d5 = (random.nextFloat() - 0.5D) * 0.1D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	/**
	 * Builds a part tree rooted at burnstorm: the head and the whirling_fire group hang from it,
	 * and the group holds three stacked rings whose boxes narrow from 14 to 12 to 8 units.
	 */
	public static class Modelburnstorm extends EntityModel<Entity> {
		private final ModelRenderer burnstorm;
		private final ModelRenderer head;
		private final ModelRenderer whirling_fire;
		private final ModelRenderer whirling_fire_top;
		private final ModelRenderer whirling_fire_middle;
		private final ModelRenderer whirling_fire_bottom;
		public Modelburnstorm() {
			field_78090_t = 64;
			field_78089_u = 90;

			burnstorm = new ModelRenderer(this);
			// Rendering only the root draws every child, and child pivots are offsets from their
			// parent, so moving this pivot moves the whole model.
			burnstorm.func_78793_a(0.0F, 24.0F, 0.0F);


			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -19.0F, 0.0F);
			burnstorm.func_78792_a(head);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			whirling_fire = new ModelRenderer(this);
			whirling_fire.func_78793_a(0.0F, -17.0F, 0.0F);
			burnstorm.func_78792_a(whirling_fire);


			whirling_fire_top = new ModelRenderer(this);
			whirling_fire_top.func_78793_a(0.0F, -1.0F, 0.0F);
			whirling_fire.func_78792_a(whirling_fire_top);
			whirling_fire_top.func_78784_a(0, 16).func_228303_a_(-7.0F, -4.0F, -7.0F, 14.0F, 8.0F, 14.0F, 0.0F, false);

			whirling_fire_middle = new ModelRenderer(this);
			whirling_fire_middle.func_78793_a(0.0F, 6.5F, 0.0F);
			whirling_fire.func_78792_a(whirling_fire_middle);
			whirling_fire_middle.func_78784_a(0, 38).func_228303_a_(-6.0F, -4.5F, -6.0F, 12.0F, 7.0F, 12.0F, 0.0F, false);

			whirling_fire_bottom = new ModelRenderer(this);
			whirling_fire_bottom.func_78793_a(0.0F, 12.75F, 0.0F);
			whirling_fire.func_78792_a(whirling_fire_bottom);
			whirling_fire_bottom.func_78784_a(0, 57).func_228303_a_(-4.0F, -4.75F, -4.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			// The bottom ring carries a second, smaller 6-unit box just below the first, taken
			// from a lower texture region.
			whirling_fire_bottom.func_78784_a(0, 71).func_228303_a_(-3.0F, 0.25F, -3.0F, 6.0F, 4.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not forwarded, so the model always draws with the
			// render call's default colour.
			burnstorm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields of the given part directly, in the same fields the pose
		 * method sets.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians: 90 becomes 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each ring tilts by the same angle as the head, so the whole column leans together.
			this.whirling_fire_top.field_78795_f = f4 / (180F / (float) Math.PI);
			this.whirling_fire_middle.field_78795_f = f4 / (180F / (float) Math.PI);
			this.whirling_fire_bottom.field_78795_f = f4 / (180F / (float) Math.PI);
			// f2 is used without conversion, so whatever value it carries becomes the group's
			// angle directly and a growing value keeps the fire turning.
			this.whirling_fire.field_78796_g = f2;
		}
	}
}
