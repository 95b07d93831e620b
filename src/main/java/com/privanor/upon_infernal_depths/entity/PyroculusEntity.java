/*
 * Defines a hostile flying mob, its spawn egg, its natural spawning in one biome and its client
 * renderer. initElements builds the EntityType into the static entity field and queues suppliers
 * for the type and the egg. init runs at common setup and adds spawn entries and a placement rule
 * that read that field, so it relies on initElements having run first. registerModels is reached
 * because the constructor puts this element on the mod event bus, and it binds a MobRenderer
 * drawing Modelpyroculus. CustomEntity supplies the goals, damage rules and attributes, plus a
 * flag forced to true every tick that goes with its flying controller and navigator.
 */
package com.privanor.upon_infernal_depths.entity;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsEntitiesItemGroup;
import com.privanor.upon_infernal_depths.procedures.PyroculusNaturalEntitySpawningConditionProcedure;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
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
public class PyroculusEntity extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Null until initElements assigns it; the egg supplier, spawn setup, renderer registration and
	 * packet constructor all read this static field when they run rather than keeping their own
	 * copy.
	 */
	public static EntityType entity = null;
	public PyroculusEntity(UponInfernalDepthsModElements instance) {
		super(instance, 85);
		// Without this registration the @SubscribeEvent method registerModels would never be
		// invoked.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so a client builds the
		// entity from the packet returned by func_213297_N; the hitbox is 0.6 by 0.6, the tracking
		// range 64, updates go out every 3 ticks, and velocity is included.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
				.func_220321_a(0.6f, 0.6f).func_206830_a("pyroculus").setRegistryName("pyroculus");
		// Registration takes suppliers, so the type and the egg read the static field only when a
		// supplier is called, by which time this method has assigned it.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two packed colours; the egg is listed in the
		// entities tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -39424, -256, new Item.Properties().func_200916_a(UponInfernalDepthsEntitiesItemGroup.tab)).setRegistryName("pyroculus_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and keeps only the one whose key is infernal_wastelands; if
		// that biome is absent, no spawn entry is added anywhere, though the placement rule below
		// is still registered.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:infernal_wastelands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 10, in groups of 1 to 3, added to that biome's MONSTER list.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 10, 1, 3));
		}
		// On-ground placement against the heightmap that skips leaves; the final yes or no comes
		// from the procedure, which receives an empty map, so its answer cannot depend on the
		// type, world, reason, position or random handed to this lambda.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					return (PyroculusNaturalEntitySpawningConditionProcedure.executeProcedure(ImmutableMap.of()));
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Shadow radius 0.5, and every entity drawn by this renderer uses the same fixed
			// texture path.
			return new MobRenderer(renderManager, new Modelpyroculus(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("upon_infernal_depths:textures/pyroculus.png");
				}
			};
		});
	}
	/**
	 * The live mob: ground movement is swapped for flight in the constructor, one flag is forced
	 * on every tick, and three damage sources are refused.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; the packet itself is not read, only the static type is
		 * passed on.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 7;
			this.func_94061_f(false);
			// The flying controller and navigator replace the ground defaults, so the movement
			// goals below steer through open air instead of walking.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what carries the entity to the client factory registered
			// above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals compete for the same controls, so the melee attack
			// outranks wandering and swimming is tried last; the hurt-by goal lives in a separate
			// selector from the rest.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Speed 2 and a chance value of 20, with the target point redefined below so it can
			// lie above or below the mob.
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 2, 20) {
				// Picks a random point in a 16-block cube around the entity, including vertically
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat*2-1)*16, in [-16, 16); for example nextFloat
					// 0.25 gives -0.5*16 = -8, so the point is 8 blocks lower on y. No check is
					// made that the point is free of blocks.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Turns to face players within 6 blocks.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 2));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up in the registry by name on every call and reuse the slime
			// sounds.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These are identity comparisons against shared static DamageSource instances, so only
			// those exact objects are refused with false; every other source goes to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist; 0.4, 12 and 1 are set only if those
			// attributes are already present, while the last two are registered when missing so
			// the unconditional sets to 3 and 0.4 cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		// Flying mob: fall state is never updated
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever the caller passes, super always receives true, so the flag cannot be
			// cleared through this override.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserts the flag after super's per-tick update, so anything that cleared it during
			// that update is undone in the same tick.
			this.func_189654_d(true);
		}
	}

	/**
	 * A single root part holding four boxes, with a 32 by 40 texture.
	 */
	public static class Modelpyroculus extends EntityModel<Entity> {
		private final ModelRenderer pyroculus;
		public Modelpyroculus() {
			field_78090_t= 32;
			field_78089_u= 40;
			this.pyroculus = new ModelRenderer(this);
			// Pivot of the whole model; the boxes are offsets from it, so rotating this one part
			// turns all four together.
			this.pyroculus.func_78793_a(0.0F, 20.8F, -2.1F);
			// Each box takes depth+height texture rows: the 8-cube uses rows 0-15, the 4x4x1 box
			// 16-20, the 2x2x1 box 21-23 and the 6-cube 24-35, all within the 40-row texture.
			pyroculus.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.8F, -4.4F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			pyroculus.func_78784_a(0, 16).func_228303_a_(-2.0F, -2.8F, -4.9F, 4.0F, 4.0F, 1.0F, 0.0F, false);
			pyroculus.func_78784_a(0, 21).func_228303_a_(-1.0F, -1.8F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			pyroculus.func_78784_a(0, 24).func_228303_a_(-3.0F, -3.8F, 3.6F, 6.0F, 6.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root part is drawn, which renders every box attached to it.
			ImmutableList.of(pyroculus).forEach((modelRenderer) -> {
				modelRenderer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			});
		}
		/**
		 * Writes the three rotation angles, in radians, directly onto the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees become radians by dividing by 180/π: a netHeadYaw of 90 gives 90/57.2958 ≈
			// 1.571. With one part, the whole body turns with the head angles.
			this.pyroculus.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.pyroculus.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
