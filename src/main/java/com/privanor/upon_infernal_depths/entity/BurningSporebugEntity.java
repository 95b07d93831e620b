/*
 * Defines a flying ambient creature together with its spawning rules, behaviour and client
 * rendering. initElements builds the EntityType into the static field entity and queues suppliers
 * for it and a spawn egg. init (common setup) and registerModels (client) both read that field, so
 * initElements has to run before either. CustomEntity builds on the bat with forced no-gravity,
 * two refused damage sources, extra goals and per-tick particles gated by a procedure. The
 * renderer draws Modelburning_sporebug with its texture and then GlowingLayer redraws the same
 * model a second time.
 */
package com.privanor.upon_infernal_depths.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsEntitiesItemGroup;
import com.privanor.upon_infernal_depths.particle.BurningSporeParticle;
import com.privanor.upon_infernal_depths.procedures.BurningSporebugNaturalEntitySpawningConditionProcedure;
import com.privanor.upon_infernal_depths.procedures.BurningSporebugParticleSpawningConditionProcedure;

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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class BurningSporebugEntity extends UponInfernalDepthsModElements.ModElement {
   /**
    * Stays null until initElements runs; the packet constructor, the spawn egg supplier, init and
    * registerModels all dereference it, so none of them may run earlier.
    */
   public static EntityType entity = null;

   public BurningSporebugEntity(UponInfernalDepthsModElements instance) {
      super(instance, 90);
      // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
      // receive ModelRegistryEvent.
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   public void initElements() {
      // The client factory points at the packet constructor, so a client builds its copy from the
      // spawn packet that func_213297_N produces; tracking range 64 and update interval 3 control
      // how far and how often the server sends it updates.
      entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.5F, 0.3F).func_206830_a("burning_sporebug").setRegistryName("burning_sporebug");
      // Suppliers defer creation until the element lists are consumed; the spawn egg reads entity
      // when its supplier runs, by which point this method has already assigned it.
      elements.entities.add(() -> {
         return entity;
      });
      elements.items.add(() -> {
         // The two int arguments are the egg's colours, passed through unchanged.
         return new SpawnEggItem(entity, -39424, -26317, (new Item.Properties()).func_200916_a(UponInfernalDepthsEntitiesItemGroup.tab)).setRegistryName("burning_sporebug_spawn_egg");
      });
   }

   public void init(FMLCommonSetupEvent event) {
      // Every registered biome is visited, but only the one whose registry key equals the
      // burnshroom_forest location gets a spawn entry; all others hit the continue.
      for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
         boolean biomeCriteria = false;
         if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:burnshroom_forest"))) {
            biomeCriteria = true;
         }

         if (!biomeCriteria) {
            continue;
         }

         // Added to the AMBIENT list with weight 6 and group sizes from 2 to 4.
         biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 6, 2, 4));
      }

      // The placement predicate ignores type, reason and random and decides solely from the block
      // position and world, passed as a map keyed x, y, z and world to the spawning procedure.
      EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
         int x = pos.func_177958_n();
         int y = pos.func_177956_o();
         int z = pos.func_177952_p();
         return BurningSporebugNaturalEntitySpawningConditionProcedure.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
      });
   }

   @SubscribeEvent
   @OnlyIn(Dist.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(entity, (renderManager) -> {
         // Shadow radius 0.5; the instance initializer below attaches the glow layer when each
         // renderer is constructed.
         return new MobRenderer(renderManager, new Modelburning_sporebug(), 0.5F) {
            public ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("upon_infernal_depths:textures/burning_sporebug.png");
            }

            {
               this.func_177094_a(new BurningSporebugEntity.GlowingLayer(this));
            }
         };
      });
   }

   @OnlyIn(Dist.CLIENT)
   private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
      public GlowingLayer(IEntityRenderer<T, M> er) {
         super(er);
      }

      public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
         // A new ResourceLocation and buffer lookup are made on every render call; the path
         // matches the one the MobRenderer returns.
         IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("upon_infernal_depths:textures/burning_sporebug.png")));
         // rendered at full brightness so the layer glows
         this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
      }
   }

   /**
    * Inherits the bat's flight and AI and swaps in a flying movement controller and path navigator
    * in the constructor.
    */
   public static class CustomEntity extends BatEntity {
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         // Relies on the static entity already being set; the packet contents are not read.
         this(BurningSporebugEntity.entity, world);
      }

      public CustomEntity(EntityType<CustomEntity> type, World world) {
         super(type, world);
         // Both the controller and the navigator are replaced after super returns, so they
         // override whatever the parent installed.
         this.field_70728_aV = 1;
         this.func_94061_f(false);
         this.field_70765_h = new FlyingMovementController(this, 10, true);
         this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
      }

      public IPacket<?> func_213297_N() {
         // Forge's spawn packet is what triggers the custom client factory registered in
         // initElements.
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      protected void func_184651_r() {
         // The parent's goals are kept; these three are added after them with priorities 1 to 3,
         // where a lower number runs first.
         super.func_184651_r();
         this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
         this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
         this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.5F));
      }

      public CreatureAttribute func_70668_bt() {
         return CreatureAttribute.field_223222_a_;
      }

      public SoundEvent func_184639_G() {
         // Each sound is looked up in the Forge registry by id on every call and cast to
         // SoundEvent.
         return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient"));
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.death"));
      }

      /**
       * Always returns false, so no fall handling from the parent applies.
       */
      public boolean func_225503_b_(float distance, float damageMultiplier) {
         return false;
      }

      public boolean func_70097_a(DamageSource source, float amount) {
         // Identity checks against the two DamageSource constants; those are refused outright,
         // while every other source goes through the parent's normal damage handling.
         if (source == DamageSource.field_76379_h) {
            return false;
         } else if (source == DamageSource.field_76369_e) {
            return false;
         } else {
            return super.func_70097_a(source, amount);
         }
      }

      /**
       * The first three attributes are set only if the parent already registered them. The last
       * two are registered when missing, so the two unconditional sets below never see null.
       */
      protected void func_110147_ax() {
         // Calling super first ensures the parent's attributes exist before the null checks below
         // test for them.
         super.func_110147_ax();
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
         }

         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
         }

         this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
         if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
         }

         this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
      }

      /**
       * Empty body, so the parent's handling for this callback is dropped.
       */
      protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
      }

      public void func_189654_d(boolean ignored) {
         // The argument is discarded and true is always forwarded, so no caller can switch this
         // state off.
         super.func_189654_d(true);
      }

      public void func_70636_d() {
         super.func_70636_d();
         // Re-applied every tick after the parent's update, in addition to the override above.
         this.func_189654_d(true);
         double x = this.func_226277_ct_();
         double y = this.func_226278_cu_();
         double z = this.func_226281_cx_();
         Random random = this.field_70146_Z;
         Entity entity = this;
         // Particles appear only on ticks when the procedure returns true for this entity.
         if (BurningSporebugParticleSpawningConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
            // The loop bound of 1 means exactly one particle per qualifying tick.
            for(int l = 0; l < 1; ++l) {
               // Each coordinate gets an offset in [0, 1) from the entity's position, so particles
               // fall within a one-block cube starting at it.
               double d0 = x + random.nextFloat();
               double d1 = y + random.nextFloat();
               double d2 = z + random.nextFloat();
               int i1 = random.nextInt(2) * 2 - 1;
               // (nextFloat - 0.5) * 0.08 spans [-0.04, 0.04); a draw of 0.75 gives 0.25 * 0.08 =
               // 0.02.
               double d3 = (random.nextFloat() - 0.5D) * 0.08D;
               double d4 = (random.nextFloat() - 0.5D) * 0.08D;
               double d5 = (random.nextFloat() - 0.5D) * 0.08D;
               // The particle is spawned through the entity's world at the offset position with
               // the three small random velocities.
               this.field_70170_p.func_195594_a(BurningSporeParticle.particle, d0, d1, d2, d3, d4, d5);
            }
         }

      }
   }

   /**
    * A part tree rooted at burning_sporebug; every other part is attached below it, so drawing the
    * root draws the whole model.
    */
   public static class Modelburning_sporebug extends EntityModel<Entity> {
      private final ModelRenderer burning_sporebug;
      private final ModelRenderer head;
      private final ModelRenderer antenna1_r1;
      private final ModelRenderer leg;
      private final ModelRenderer leg_r1;
      private final ModelRenderer leg1;
      private final ModelRenderer leg_r2;
      private final ModelRenderer leg2;
      private final ModelRenderer leg_r3;
      private final ModelRenderer leg3;
      private final ModelRenderer leg_r4;
      private final ModelRenderer body;
      private final ModelRenderer wing;
      private final ModelRenderer wing_r1;
      private final ModelRenderer wing1;
      private final ModelRenderer wing1_r1;
      private final ModelRenderer abdomen;
      private final ModelRenderer abdomen_r1;

      public Modelburning_sporebug() {
         // The texture is 32 by 32, which the UV offsets below must stay within.
         this.field_78090_t = 32;
         this.field_78089_u = 32;
         this.burning_sporebug = new ModelRenderer(this);
         this.burning_sporebug.func_78793_a(-0.5F, 20.9F, 2.25F);
         this.head = new ModelRenderer(this);
         this.head.func_78793_a(0.5F, 0.125F, -4.325F);
         this.burning_sporebug.func_78792_a(this.head);
         // A zero-height box such as the second one here makes a flat plane rather than a solid.
         this.head.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.525F, -1.875F, 3.0F, 3.0F, 2.0F, 0.0F, false);
         this.head.func_78784_a(18, 1).func_228303_a_(-2.0F, -1.525F, -2.375F, 4.0F, 0.0F, 3.0F, 0.0F, false);
         this.antenna1_r1 = new ModelRenderer(this);
         this.antenna1_r1.func_78793_a(1.4F, -0.725F, -2.375F);
         this.head.func_78792_a(this.antenna1_r1);
         // Angles are in radians; 0.9599 is about 55 degrees.
         this.setRotationAngle(this.antenna1_r1, 0.9599F, 0.0F, 0.0F);
         this.antenna1_r1.func_78784_a(16, 5).func_228303_a_(0.05F, -1.5F, 0.25F, 0.0F, 2.0F, 1.0F, 0.0F, true);
         this.antenna1_r1.func_78784_a(16, 5).func_228303_a_(-2.85F, -1.5F, 0.25F, 0.0F, 2.0F, 1.0F, 0.0F, false);
         this.leg = new ModelRenderer(this);
         this.leg.func_78793_a(0.5F, 0.1F, -3.3F);
         this.burning_sporebug.func_78792_a(this.leg);
         this.leg_r1 = new ModelRenderer(this);
         this.leg_r1.func_78793_a(-1.0F, 1.0F, -0.6F);
         this.leg.func_78792_a(this.leg_r1);
         // 0.7854 is π/4; each right-side leg uses the negated y and z angles of its left partner
         // and a mirrored box, so the pairs are symmetrical.
         this.setRotationAngle(this.leg_r1, 0.0F, 0.4363F, -0.7854F);
         this.leg_r1.func_78784_a(0, 19).func_228303_a_(-2.75F, 0.0F, -0.75F, 4.0F, 0.0F, 1.0F, 0.0F, false);
         this.leg1 = new ModelRenderer(this);
         this.leg1.func_78793_a(0.5F, 0.1F, -3.3F);
         this.burning_sporebug.func_78792_a(this.leg1);
         this.leg_r2 = new ModelRenderer(this);
         this.leg_r2.func_78793_a(1.0F, 1.0F, -0.6F);
         this.leg1.func_78792_a(this.leg_r2);
         this.setRotationAngle(this.leg_r2, 0.0F, -0.4363F, 0.7854F);
         this.leg_r2.func_78784_a(0, 19).func_228303_a_(-1.25F, 0.0F, -0.75F, 4.0F, 0.0F, 1.0F, 0.0F, true);
         this.leg2 = new ModelRenderer(this);
         this.leg2.func_78793_a(0.5F, 0.1F, -2.3F);
         this.burning_sporebug.func_78792_a(this.leg2);
         this.leg_r3 = new ModelRenderer(this);
         this.leg_r3.func_78793_a(-1.0F, 1.0F, -0.6F);
         this.leg2.func_78792_a(this.leg_r3);
         this.setRotationAngle(this.leg_r3, 0.0F, 0.4363F, -0.7854F);
         this.leg_r3.func_78784_a(0, 19).func_228303_a_(-3.0F, 0.0F, -0.25F, 4.0F, 0.0F, 1.0F, 0.0F, false);
         this.leg3 = new ModelRenderer(this);
         this.leg3.func_78793_a(0.5F, 0.1F, -2.3F);
         this.burning_sporebug.func_78792_a(this.leg3);
         this.leg_r4 = new ModelRenderer(this);
         this.leg_r4.func_78793_a(1.0F, 1.0F, -0.6F);
         this.leg3.func_78792_a(this.leg_r4);
         this.setRotationAngle(this.leg_r4, 0.0F, -0.4363F, 0.7854F);
         this.leg_r4.func_78784_a(0, 19).func_228303_a_(-1.0F, 0.0F, -0.25F, 4.0F, 0.0F, 1.0F, 0.0F, true);
         this.body = new ModelRenderer(this);
         this.body.func_78793_a(0.1F, 0.4F, -0.2F);
         this.burning_sporebug.func_78792_a(this.body);
         this.body.func_78784_a(10, 1).func_228303_a_(-0.6F, -1.3F, -4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
         this.wing = new ModelRenderer(this);
         this.wing.func_78793_a(-0.25F, -1.5F, -2.55F);
         this.burning_sporebug.func_78792_a(this.wing);
         this.wing_r1 = new ModelRenderer(this);
         this.wing_r1.func_78793_a(0.25F, -0.9F, -0.5F);
         this.wing.func_78792_a(this.wing_r1);
         // Both wing planes tilt by 0.1745 radians, about 10 degrees; the animation later rotates
         // the outer wing and wing1 parts, not these inner ones.
         this.setRotationAngle(this.wing_r1, 0.1745F, 0.0F, 0.0F);
         this.wing_r1.func_78784_a(0, 13).func_228303_a_(-3.0F, 0.9F, 0.0F, 3.0F, 0.0F, 6.0F, 0.0F, false);
         this.wing1 = new ModelRenderer(this);
         this.wing1.func_78793_a(1.25F, -1.5F, -2.55F);
         this.burning_sporebug.func_78792_a(this.wing1);
         this.wing1_r1 = new ModelRenderer(this);
         this.wing1_r1.func_78793_a(-0.25F, -0.9F, -0.5F);
         this.wing1.func_78792_a(this.wing1_r1);
         this.setRotationAngle(this.wing1_r1, 0.1745F, 0.0F, 0.0F);
         this.wing1_r1.func_78784_a(0, 13).func_228303_a_(0.0F, 0.9F, 0.0F, 3.0F, 0.0F, 6.0F, 0.0F, true);
         this.abdomen = new ModelRenderer(this);
         this.abdomen.func_78793_a(0.5F, 2.0F, -1.0F);
         this.burning_sporebug.func_78792_a(this.abdomen);
         this.abdomen_r1 = new ModelRenderer(this);
         this.abdomen_r1.func_78793_a(0.0F, -1.9F, -1.7F);
         this.abdomen.func_78792_a(this.abdomen_r1);
         this.setRotationAngle(this.abdomen_r1, 0.1745F, 0.0F, 0.0F);
         // The abdomen is the largest box, 3 by 3 by 5, at UV (0, 5).
         this.abdomen_r1.func_78784_a(0, 5).func_228303_a_(-1.5F, -1.6F, 0.0F, 3.0F, 3.0F, 5.0F, 0.0F, false);
      }

      public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
         // Only the root is rendered, and its children follow; the colour and alpha arguments are
         // not passed on.
         this.burning_sporebug.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
      }

      /**
       * Sets all three axis angles at once and is used only during construction for the fixed
       * offsets.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // Dividing by 180/π turns degrees into radians, e.g. a yaw of 90 becomes
         // about 1.571.
         this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
         // netHeadYaw and headPitch are applied to the head only; the legs are not animated.
         this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
         // Adding π to the phase gives cos(a + π) = -cos(a), so the two wings always
         // swing in opposite directions. Their amplitude scales with limbSwingAmount and both lie
         // flat at 0.
         this.wing1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
         this.wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
      }
   }
}
