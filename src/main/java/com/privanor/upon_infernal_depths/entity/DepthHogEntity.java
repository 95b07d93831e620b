/*
 * Registers a tameable, breedable mob called depth_hog, its spawn egg, its spawning in one biome,
 * and a client-side renderer with a block model. initElements builds the EntityType into the
 * static field entity and hands suppliers to elements. init then reads that field to add spawn
 * entries and placement rules, and registerModels reads it to bind the renderer, so initElements
 * must run first. CustomEntity holds the behaviour (AI goals, sounds, damage filtering, feeding,
 * taming and breeding), and every food check there accepts the two burnshroom items.
 * Modeldepth_hog builds a box hierarchy under one root and swings the head and legs each frame.
 */
package com.privanor.upon_infernal_depths.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.BurnshroomBlock;
import com.privanor.upon_infernal_depths.block.TallBurnshroomBlock;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsEntitiesItemGroup;
import com.privanor.upon_infernal_depths.procedures.DepthHogTargetEntitiesWhitelistProcedure;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.FollowParentGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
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
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@UponInfernalDepthsModElements.ModElement.Tag
public class DepthHogEntity extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Null until initElements runs. The suppliers, init, the renderer, the packet constructor and
	 * func_90011_a all read it after that point.
	 */
	public static EntityType entity = null;
	public DepthHogEntity(UponInfernalDepthsModElements instance) {
		super(instance, 88);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive its ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with AMBIENT classification, tracking range 128, update interval 3 and a
		// 1.0 by 1.0 size. It names CustomEntity's packet constructor as the client factory, so
		// clients create hogs through it.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 1.0f)
				.func_206830_a("depth_hog").setRegistryName("depth_hog");
		// Each supplier reads the static field when it is called, not when it is added, so it
		// returns the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg is bound to the same type, so it can only be built after entity is
		// assigned.
		elements.items.add(() -> new SpawnEggItem(entity, -65536, -1, new Item.Properties().func_200916_a(UponInfernalDepthsEntitiesItemGroup.tab))
				.setRegistryName("depth_hog_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, but only the biome whose registry key equals
		// upon_infernal_depths:infernal_wastelands gets an entry; every other biome reaches
		// continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:infernal_wastelands")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds an AMBIENT spawn entry with weight 10 and a group size from 4 to 4, so hogs
			// come in groups of four.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 10, 4, 4));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only, because of the @OnlyIn annotation. Each hog is drawn with a new
		// Modeldepth_hog and a shadow size of 1.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modeldepth_hog(), 1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The same texture path is returned for every hog, whatever entity is passed
					// in.
					return new ResourceLocation("upon_infernal_depths:textures/depth_hog.png");
				}
			};
		});
	}
	/**
	 * Server and client both use this class. AI goals, sounds, damage rules, player interaction
	 * and breeding are all overridden here.
	 */
	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds the hog from the static type, so it relies on
			// initElements having already run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 9;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Pairs with setCustomClientFactory in initElements: this packet lets the client build
			// the hog through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super is called first, then each goal is added with a priority number, where lower
			// numbers run ahead of higher ones.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			// HurtByTargetGoal and the animal goal below go into field_70715_bh; every other goal
			// goes into field_70714_bg.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Only the two overridden checks differ from the parent goal, and both add the
			// whitelist procedure, which receives the hog under the key "entity".
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AnimalEntity.class, false, true) {
				@Override
				public boolean func_75250_a() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					// Both starting and continuing a chase need the whitelist procedure, so a hog
					// tamed mid-chase drops its target.
					return super.func_75250_a() && DepthHogTargetEntitiesWhitelistProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
				@Override
				public boolean func_75253_b() {
					double x = CustomEntity.this.func_226277_ct_();
					double y = CustomEntity.this.func_226278_cu_();
					double z = CustomEntity.this.func_226281_cx_();
					Entity entity = CustomEntity.this;
					return super.func_75253_b() && DepthHogTargetEntitiesWhitelistProcedure.executeProcedure(ImmutableMap.of("entity", entity));
				}
			});
			// Burnshroom and tall burnshroom each get their own TemptGoal, at priorities 4 and 5,
			// with the same speed of 1.0.
			this.field_70714_bg.func_75776_a(4, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new IItemProvider[] { new ItemStack(BurnshroomBlock.block, (int) (1)).func_77973_b() }),
					false));
			this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1.0,
					Ingredient.func_199804_a(new IItemProvider[] { new ItemStack(TallBurnshroomBlock.block, (int) (1)).func_77973_b() }), false));
			this.field_70714_bg.func_75776_a(6, new FollowParentGoal(this, 0.8));
			// The owner is followed at speed 1.0 with distances 20 and 50.
			this.field_70714_bg.func_75776_a(7, new FollowOwnerGoal(this, 1.0, 20f, 50f, false));
			this.field_70714_bg.func_75776_a(8, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(9, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(10, new BreedGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(11, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public double func_70042_X() {
			// Adds a fixed 0.28 to whatever value super returns.
			return super.func_70042_X() + 0.28;
		}

		@Override
		public SoundEvent func_184639_G() {
			// This getter and the two below it look their sound up in the Forge registry by name
			// on every call; nothing is cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_pigman.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores pos and blockIn, so every step plays the same sound with 0.15 and 1 as its
			// two float arguments.
			this.func_184185_a((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.pig.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_pigman.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_pigman.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two damage sources are refused outright, returning false before super sees them;
			// every other source goes through super unchanged.
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// Exactly one branch sets retval: spawn eggs, then the field_72995_K case, then the
			// owner, taming and fallback cases in that order.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Item item = itemstack.func_77973_b();
			// Spawn eggs always go straight to super, even when the hog is tamed.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				// This branch changes nothing and only computes the result: true for the owner
				// (func_70909_n and func_152114_e both true), or for any item that passes
				// func_70877_b.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity)) || this.func_70877_b(itemstack);
			} else {
				// If func_70909_n is true but func_152114_e is false for this player, neither
				// inner branch runs and retval keeps its initial true, so super is not called.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// This branch must stay ahead of the flat heal below. Otherwise the
						// item's own func_219967_s value would never be used. Both require a
						// func_70877_b item and health below the maximum, so at full health the
						// call falls through to super.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = true;
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							retval = super.func_184645_a(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// One try in three tames, and only if ForgeEventFactory.onAnimalTame returns
					// false, since a true result cancels it. Byte 7 marks success and byte 6
					// failure to clients. The item is used up before the roll, so it is spent
					// on every attempt.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// func_110163_bv runs after every taming attempt, whether the roll succeeded
					// or failed.
					this.func_110163_bv();
					retval = true;
				} else {
					// For an untamed hog and a non-food item, super decides the result, and
					// func_110163_bv follows only when super returns true.
					retval = super.func_184645_a(sourceentity, hand);
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attributes it registers exist before the lookups below; the
			// values set are 0.2, 20, 6 and 2.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			// The next line dereferences this attribute without a check, so it is registered first if
			// absent. The three above are set only when already present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The ageable argument is ignored. Every child is a fresh hog created from the static
			// type in the parent's world, and the cast assumes that type builds CustomEntity.
			CustomEntity retval = (CustomEntity) DepthHogEntity.entity.func_200721_a(this.field_70170_p);
			return retval;
		}

		public boolean func_70877_b(ItemStack stack) {
			// A null stack counts as not food, so callers may pass one without a check.
			if (stack == null)
				return false;
			// Each call builds a throwaway one-item stack only to get the block's item. Items are
			// compared by identity, so stack size and tags play no part.
			if ((new ItemStack(BurnshroomBlock.block, (int) (1)).func_77973_b()) == stack.func_77973_b())
				return true;
			if ((new ItemStack(TallBurnshroomBlock.block, (int) (1)).func_77973_b()) == stack.func_77973_b())
				return true;
			return false;
		}
	}

	/**
	 * Every part hangs from depth_hog, either directly or through head or body, so rendering that
	 * root draws the whole model.
	 */
	public static class Modeldepth_hog extends EntityModel<Entity> {
		private final ModelRenderer depth_hog;
		private final ModelRenderer head;
		private final ModelRenderer jaw;
		private final ModelRenderer ear0;
		private final ModelRenderer ear1;
		private final ModelRenderer tusks;
		private final ModelRenderer right_tusk;
		private final ModelRenderer left_tusk;
		private final ModelRenderer body;
		private final ModelRenderer body_back2;
		private final ModelRenderer leg0;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer leg1;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer leg2;
		private final ModelRenderer bone;
		private final ModelRenderer bone3;
		private final ModelRenderer leg3;
		private final ModelRenderer bone2;
		private final ModelRenderer bone4;
		public Modeldepth_hog() {
			field_78090_t = 96;
			field_78089_u = 96;

			depth_hog = new ModelRenderer(this);
			// Child pivots below are offsets from their parent's pivot, so moving this root moves
			// the whole hog.
			depth_hog.func_78793_a(0.0F, 22.75F, 2.25F);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -12.0F, -6.0F);
			depth_hog.func_78792_a(head);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.4F, -7.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(34, 20).func_228303_a_(-3.0F, -0.4F, -11.0F, 6.0F, 3.0F, 4.0F, 0.0F, false);

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, 3.6F, -6.5F);
			head.func_78792_a(jaw);
			jaw.func_78784_a(50, 22).func_228303_a_(-2.0F, -1.05F, -4.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			ear0 = new ModelRenderer(this);
			ear0.func_78793_a(-3.5F, -4.0F, -2.5F);
			head.func_78792_a(ear0);
			// 0.4363 rad is about 25 degrees about z. ear1 uses the negative angle, so the two
			// ears tilt in opposite directions.
			setRotationAngle(ear0, 0.0F, 0.0F, 0.4363F);
			ear0.func_78784_a(32, 1).func_228303_a_(-0.7301F, -0.1273F, -1.5F, 1.0F, 4.0F, 3.0F, 0.0F, false);

			ear1 = new ModelRenderer(this);
			ear1.func_78793_a(4.1F, -1.6F, -2.5F);
			head.func_78792_a(ear1);
			setRotationAngle(ear1, 0.0F, 0.0F, -0.4363F);
			ear1.func_78784_a(32, 1).func_228303_a_(0.1762F, -2.5625F, -1.5F, 1.0F, 4.0F, 3.0F, 0.0F, false);

			tusks = new ModelRenderer(this);
			tusks.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(tusks);

			right_tusk = new ModelRenderer(this);
			right_tusk.func_78793_a(-2.5F, 1.0F, -9.5F);
			tusks.func_78792_a(right_tusk);
			// 0.5236 rad is about 30 degrees about x, and both tusks share that angle.
			setRotationAngle(right_tusk, 0.5236F, 0.0F, 0.0F);
			right_tusk.func_78784_a(32, 8).func_228303_a_(0.0F, -3.866F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			left_tusk = new ModelRenderer(this);
			left_tusk.func_78793_a(2.5F, 1.0F, -9.5F);
			tusks.func_78792_a(left_tusk);
			setRotationAngle(left_tusk, 0.5236F, 0.0F, 0.0F);
			left_tusk.func_78784_a(32, 8).func_228303_a_(-1.0F, -3.866F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -13.0F, 2.0F);
			depth_hog.func_78792_a(body);
			// 1.5708 rad is about 90 degrees about x. This lays body_back2's 18-unit height
			// horizontally, along the length of the hog.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);

			body_back2 = new ModelRenderer(this);
			body_back2.func_78793_a(0.0F, -0.331F, -3.5434F);
			body.func_78792_a(body_back2);
			body_back2.func_78784_a(0, 28).func_228303_a_(-6.0F, -8.5F, -4.0F, 12.0F, 18.0F, 9.0F, 0.0F, false);
			body_back2.func_78784_a(42, 28).func_228303_a_(-6.0F, -8.5F, 5.0F, 12.0F, 8.0F, 1.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			// The four legs share one layout: leg0 and leg3 sit at x 3.625, leg1 and leg2 at x
			// -3.875, leg0 and leg1 at z 8.875, and leg2 and leg3 at z -3.625.
			leg0.func_78793_a(3.625F, -6.25F, 8.875F);
			depth_hog.func_78792_a(leg0);
			leg0.func_78784_a(0, 26).func_228303_a_(-1.875F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			leg0.func_78784_a(0, 26).func_228303_a_(1.125F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.125F, -0.75F, -1.125F);
			leg0.func_78792_a(bone7);
			// Each leg's 4x9x4 box sits on a child bone, so it turns with its leg's rotation in
			// func_225597_a_.
			bone7.func_78784_a(40, 0).func_228303_a_(-2.0F, -0.6578F, -0.7606F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.125F, 0.25F, -2.125F);
			leg0.func_78792_a(bone8);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-3.875F, -6.25F, 8.875F);
			depth_hog.func_78792_a(leg1);
			leg1.func_78784_a(0, 26).func_228303_a_(-1.875F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			leg1.func_78784_a(0, 26).func_228303_a_(1.125F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.125F, -0.75F, -1.125F);
			leg1.func_78792_a(bone5);
			bone5.func_78784_a(40, 0).func_228303_a_(-2.0F, -0.6578F, -0.7606F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.125F, 0.25F, -2.125F);
			leg1.func_78792_a(bone6);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-3.875F, -6.25F, -3.625F);
			depth_hog.func_78792_a(leg2);
			leg2.func_78784_a(0, 26).func_228303_a_(-1.875F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			leg2.func_78784_a(0, 26).func_228303_a_(1.125F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.125F, -0.75F, -1.125F);
			leg2.func_78792_a(bone);
			bone.func_78784_a(40, 0).func_228303_a_(-2.0F, -0.6578F, -0.7606F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.125F, 0.25F, -2.125F);
			leg2.func_78792_a(bone3);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(3.625F, -6.25F, -3.625F);
			depth_hog.func_78792_a(leg3);
			leg3.func_78784_a(0, 26).func_228303_a_(-1.875F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			leg3.func_78784_a(0, 26).func_228303_a_(1.125F, 6.5F, -2.875F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.125F, -0.75F, -1.125F);
			leg3.func_78792_a(bone2);
			bone2.func_78784_a(40, 0).func_228303_a_(-2.0F, -0.6578F, -0.7606F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.125F, 0.25F, -2.125F);
			leg3.func_78792_a(bone4);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is rendered, and its children follow through it. The colour and alpha
			// arguments are not passed on.
			depth_hog.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// func_225597_a_ rewrites these x and y fields for the head and x for the legs each
			// frame, while the ears, tusks and body keep the angles set in the constructor.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians. For example, a netHeadYaw of 90 divided by about
			// 57.2958 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// leg0 and leg2 share a sign, and so do leg1 and leg3, which swings diagonal pairs
			// together. With func_76134_b(limbSwing) at 1 and limbSwingAmount 0.5, leg0 and leg2
			// get 0.5 while leg1 and leg3 get -0.5.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
