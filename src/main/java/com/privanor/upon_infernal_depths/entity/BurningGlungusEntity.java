/*
 * Defines a flying hostile creature and registers it with the game. initElements builds the entity
 * type and a spawn egg. init adds the type to one biome's ambient spawn list and hands the
 * placement check to a procedure. registerModels attaches a client renderer that draws the model
 * and then a glowing texture layer on top. The static entity field is read by all of these steps
 * and by the packet constructor, so initElements has to run before any of them. CustomEntity swaps
 * ground movement for flying control, wanders in three dimensions, keeps gravity off, and passes
 * per-tick logic and particle decisions to procedures through string-keyed maps.
 */
package com.privanor.upon_infernal_depths.entity;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsEntitiesItemGroup;
import com.privanor.upon_infernal_depths.particle.BurningSporeParticle;
import com.privanor.upon_infernal_depths.procedures.BurningGlungusOnEntityTickUpdateProcedure;
import com.privanor.upon_infernal_depths.procedures.BurningSporebugNaturalEntitySpawningConditionProcedure;
import com.privanor.upon_infernal_depths.procedures.BurningSporebugParticleSpawningConditionProcedure;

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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorld;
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
public class BurningGlungusEntity extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Holds the built type once initElements runs and is null until then. The suppliers, the biome
	 * loop, the renderer registration and the packet constructor each read it at their own call
	 * time.
	 */
	public static EntityType entity = null;

	public BurningGlungusEntity(UponInfernalDepthsModElements instance) {
		super(instance, 91);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so clients build instances
		// from the spawn packet returned by func_213297_N. The entity is tracked within 64 and
		// sends updates every 3.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.8f, 0.8f)
				.func_206830_a("burning_glungus").setRegistryName("burning_glungus");
		// Both suppliers read the field when they are invoked, not when they are added, so they
		// see the type built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -5755392, -28905,
				new Item.Properties().func_200916_a(UponInfernalDepthsEntitiesItemGroup.tab))
						.setRegistryName("burning_glungus_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome but adds a spawn entry only where the biome's key equals
		// the burnshroom forest location; every other biome is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:burnshroom_forest")))
				biomeCriteria = true;

			if (!biomeCriteria)
				continue;
			// Weight 8 with groups of 1 to 3, appended to the ambient list to match the
			// classification given to the builder in initElements.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 8, 1, 3));
		}
		// The placement type adds no restriction of its own, so canSpawnOn alone decides whether a
		// candidate position is accepted.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, BurningGlungusEntity::canSpawnOn);
	}

	/**
	 * Only the block coordinates and the world are passed on; type, reason and random are ignored.
	 * The map keys x, y, z and world must match the keys the procedure looks up.
	 */
	private static boolean canSpawnOn(EntityType type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		return BurningSporebugNaturalEntitySpawningConditionProcedure.executeProcedure(
				ImmutableMap.of("x", x, "y", y, "z", z, "world", world));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer casts a 0.6 shadow and adds the glow layer in its initializer, so
		// the layer draws after the base model on every frame.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelburning_glungus(), 0.6f) {
					{
						this.func_177094_a(new GlowingLayer(this));
					}
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("upon_infernal_depths:textures/burning_glungus.png");
					}
				});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Draws the same model a second time, using the glow texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("upon_infernal_depths:textures/burning_glungus_glow.png")));
			// The fixed light value replaces packedLightIn, so this layer's brightness does not
			// follow the light at the entity. Colour and alpha are all 1, which leaves the texture
			// untinted.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Part tree rooted at burning_glungus: the head, four glider pivots and the body hang from the
	 * root, and the tail chain hangs from the body. Rotating a parent carries every child with it.
	 */
	public static class Modelburning_glungus extends EntityModel<Entity> {
		private final ModelRenderer burning_glungus;
		private final ModelRenderer head;
		private final ModelRenderer glider;
		private final ModelRenderer cube_r1;
		private final ModelRenderer glider1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer glider2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer glider3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer tail;
		private final ModelRenderer tail_segment;
		private final ModelRenderer tail_r1;

		public Modelburning_glungus() {
			// Texture width and height are both 64, which the box texture offsets below rely on.
			field_78090_t = 64;
			field_78089_u = 64;

			burning_glungus = new ModelRenderer(this);
			// Root pivot sits at 23.5 on y, and every child position below is relative to it.
			burning_glungus.func_78793_a(0.0F, 23.5F, 0.0F);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			burning_glungus.func_78792_a(head);
			head.func_78784_a(0, 0).func_228303_a_(-6.0F, -15.0F, -6.0F, 12.0F, 5.0F, 12.0F, 0.0F, false);

			glider = new ModelRenderer(this);
			// The four gliders sit at the front (z -5), left (x -5), back (z +5) and right (x +5).
			// Each holds its flat panel in a child, so the child's fixed tilt stays separate from
			// the swing applied to the parent.
			glider.func_78793_a(0.0F, -10.0F, -5.0F);
			burning_glungus.func_78792_a(glider);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			glider.func_78792_a(cube_r1);
			// 0.6109 rad is about 35 degrees. The side panels use the same angle around z, with
			// opposite signs, so they flare outward on both sides.
			setRotationAngle(cube_r1, -0.6109F, 0.0F, 0.0F);
			cube_r1.func_78784_a(16, 26).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 3.0F, 0.0F, 0.0F, false);

			glider1 = new ModelRenderer(this);
			glider1.func_78793_a(-5.0F, -10.5F, 0.0F);
			burning_glungus.func_78792_a(glider1);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.5F, 0.0F);
			glider1.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, 0.6109F);
			cube_r2.func_78784_a(16, 29).func_228303_a_(0.0F, 0.0F, -5.0F, 0.0F, 3.0F, 10.0F, 0.0F, false);

			glider2 = new ModelRenderer(this);
			glider2.func_78793_a(0.0F, -10.0F, 5.0F);
			burning_glungus.func_78792_a(glider2);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			glider2.func_78792_a(cube_r3);
			// The extra y turn of 3.1416, about π, spins the back panel to face the other way, and
			// the mirror flag flips its texture.
			setRotationAngle(cube_r3, -0.6109F, 3.1416F, 0.0F);
			cube_r3.func_78784_a(16, 26).func_228303_a_(-5.0F, 0.0F, 0.0F, 10.0F, 3.0F, 0.0F, 0.0F, true);

			glider3 = new ModelRenderer(this);
			glider3.func_78793_a(5.0F, -10.5F, 0.0F);
			burning_glungus.func_78792_a(glider3);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 0.5F, 0.0F);
			glider3.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.6109F);
			cube_r4.func_78784_a(16, 29).func_228303_a_(0.0F, 0.0F, -5.0F, 0.0F, 3.0F, 10.0F, 0.0F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -10.0F, 0.0F);
			burning_glungus.func_78792_a(body);
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, -0.5F, 0.0F);
			body.func_78792_a(body_r1);
			// About 15 degrees of forward lean. The tail is attached to body, not body_r1, so it
			// does not inherit this lean.
			setRotationAngle(body_r1, 0.2618F, 0.0F, 0.0F);
			body_r1.func_78784_a(0, 17).func_228303_a_(-2.0F, -0.5F, -2.25F, 4.0F, 7.0F, 4.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 5.5F, 1.0F);
			body.func_78792_a(tail);

			tail_segment = new ModelRenderer(this);
			tail_segment.func_78793_a(0.0F, 2.0F, -1.0F);
			tail.func_78792_a(tail_segment);
			// The tail segment bends a further 30 degrees, and its box adds another 25 on top of
			// that.
			setRotationAngle(tail_segment, 0.5236F, 0.0F, 0.0F);

			tail_r1 = new ModelRenderer(this);
			tail_r1.func_78793_a(-0.5F, 0.4749F, 1.2162F);
			tail_segment.func_78792_a(tail_r1);
			setRotationAngle(tail_r1, 0.4363F, 0.0F, 0.0F);
			tail_r1.func_78784_a(16, 17).func_228303_a_(-1.0F, -2.0F, -0.25F, 3.0F, 5.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is rendered, and its children render through it; the colour arguments
			// are not passed on.
			burning_glungus.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// All five swings use one cosine of limbSwing times 0.6662, scaled by limbSwingAmount.
			// Adding π flips the sign, so glider2 and glider1 move opposite to glider, glider3 and
			// tail. For example, at limbSwing 0 and amount 1, glider gets 1 rad and glider2 gets
			// -1; at amount 0 every swing is 0. These values go on the parent pivots, so the
			// children's fixed tilts are kept.
			this.glider3.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.glider2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.glider1.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.glider.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives
			// about 1.5708. The whole model turns, not just the head.
			this.burning_glungus.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			// Pitch is converted the same way and tilts the whole model about x, gliders and tail
			// included.
			this.burning_glungus.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static type, so initElements must have run before a spawn packet reaches
			// the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// Flying movement and path navigation replace the defaults so the goals below can
			// steer through the air; gravity is switched off separately in func_189654_d.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries what the custom client factory needs to rebuild the
			// entity on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence when goals conflict. Melee attack at speed 1.2 comes
			// first, wandering is third and swimming is last.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			// HurtByTargetGoal goes in the target selector rather than the goal selector, so being
			// hit chooses whom the melee goal chases.
			this.field_70715_bh.func_75776_a(2, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1, 20) {
				// Picks a random point in a 16-block cube around the entity, allowing vertical flight
				@Override
				protected Vec3d func_190864_f() {
					// Each axis gets an independent offset in [-16, 16). For example, a nextFloat
					// of 0.75 gives (1.5 - 1) * 16 = +8 blocks.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_()
							+ ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_()
							+ ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_()
							+ ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Looks at nearby burnstorm entities within 6 blocks. Random looking comes next, then
			// a leap of 1.5 at the target.
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, BurnstormEntity.CustomEntity.class, (float) 6));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 1.5));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the sound registry on each call, and the damage source does not
			// change the result.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.slime.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Ignores both arguments and always returns false.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two damage sources are matched by identity and rejected with false before the
			// superclass sees them. Every other source takes the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// After the base tick, runs the tick procedure on every tick with a fresh map holding
			// the entity, its position and its world; the procedure reads these by key.
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				BurningGlungusOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if they already exist. The last two are
			// registered when missing and then set, so those two lookups cannot return null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		/**
		 * An empty override, so fall-state updates from the base class are dropped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity is always disabled, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied on every tick after the superclass runs; together with the override
			// above, this always passes true.
			this.func_189654_d(true);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The condition procedure receives only the entity. When it returns true, two
				// particles spawn this tick.
				if (BurningSporebugParticleSpawningConditionProcedure.executeProcedure(
						$_dependencies)) for (int l = 0; l < 2; ++l) {
					// Positions are offset by [0, 1) on each axis from the entity's coordinates,
					// so they land in the cube toward positive x, y and z. Each velocity component
					// falls in [-0.05, 0.05).
					double d0 = x + random.nextFloat();
					double d1 = y + random.nextFloat();
					double d2 = z + random.nextFloat();
					int i1 = random.nextInt(2) * 2 - 1;
					double d3 = (random.nextFloat() - 0.5D) * 0.1D;
					double d4 = (random.nextFloat() - 0.5D) * 0.1D;
					double d5 = (random.nextFloat() - 0.5D) * 0.1D;
					field_70170_p.func_195594_a(BurningSporeParticle.particle, d0, d1,
							d2, d3, d4, d5);
				}
			}
		}
	}
}
