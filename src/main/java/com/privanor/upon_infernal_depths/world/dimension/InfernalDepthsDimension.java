/*
 * Builds the Infernal Depths and the parts the Deep Inferno reuses: a portal block, a nether-style
 * dimension and a cell-based biome provider. The ModDimension is made on the mod-bus registry
 * event and turned into the stored type on the Forge-bus dimension event. The portal block lights
 * a finished frame through portalSpawn. On contact it moves entities between its two dimensions,
 * reusing a portal near the landing spot or building one.
 */
package com.privanor.upon_infernal_depths.world.dimension;

import com.google.common.collect.ImmutableMap;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.InfernrackBlock;
import com.privanor.upon_infernal_depths.item.InfernalDepthsItem;
import com.privanor.upon_infernal_depths.procedures.InfernalDepthsCanMakeOrTravelThroughPortalProcedure;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.NetherChunkGenerator;
import net.minecraft.world.gen.NetherGenSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Infernal Depths: a nether-like dimension reached through an obsidian-framed portal lit from the
 * Nether. The portal block, biome provider and dimension classes here are shared with the Deep
 * Inferno.
 */
@UponInfernalDepthsModElements.ModElement.Tag
public class InfernalDepthsDimension extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Injected by Forge with the registered block named by the no-argument constructor.
	 */
	@ObjectHolder("upon_infernal_depths:infernal_depths_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Set when the server registers the dimensions; null before that.
	 */
	public static DimensionType type = null;
	private static ModDimension dimension = null;

	public InfernalDepthsDimension(UponInfernalDepthsModElements instance) {
		super(instance, 60);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		dimension = new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				// Each world of this type gets a dimension with these eight biomes. Their order
				// fixes the provider's index, so reordering them moves biomes on the map.
				return (world, dimensionType) -> new CustomDimension(world, dimensionType, "odious_lands", "infernal_wastelands", "burning_fields", "spiteful_valley",
						"scorching_fields", "sanguine_grotto", "cinder_barrens", "burnshroom_forest");
			}
		}.setRegistryName("infernal_depths");
		event.getRegistry().register(dimension);
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Returns the existing type when the name is already registered; no sky light.
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("upon_infernal_depths:infernal_depths"), dimension, null, false);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new InfernalDepthsItem().setRegistryName("infernal_depths"));
	}

	public static class CustomPortalBlock extends NetherPortalBlock {
		public CustomPortalBlock() {
			this("infernal_depths_portal");
		}

		protected CustomPortalBlock(String name) {
			// No collision, hardness -1 so it cannot be mined, huge blast resistance and light
			// level 11.
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1f, 3600000f).func_200951_a(11));
			setRegistryName(name);
		}

		/** The block the frame is built of. */
		protected Block frame() {
			return Blocks.field_150343_Z;
		}

		/** The dimension this portal leads into. */
		protected DimensionType own() {
			return type;
		}

		/** The dimension this portal leads back to from its own. */
		protected DimensionType other() {
			return DimensionType.field_223228_b_;
		}

		protected boolean canTravel(Entity entity) {
			return InfernalDepthsCanMakeOrTravelThroughPortalProcedure.executeProcedure(ImmutableMap.of("entity", entity));
		}

		/**
		 * Fills the inside of the frame around pos with portal blocks and returns true; places nothing
		 * and returns false when pos is not inside a whole frame.
		 */
		public boolean portalSpawn(IWorld world, BlockPos pos) {
			// X is tried before Z, so a spot inside two crossing frames fills only the X frame.
			for (Direction.Axis axis : new Direction.Axis[]{Direction.Axis.X, Direction.Axis.Z}) {
				int[] interior = inside(world, pos, axis);
				if (interior == null)
					continue;
				BlockState state = func_176223_P().func_206870_a(field_176550_a, axis);
				for (int w = 0; w < interior[3]; w++)
					for (int h = 0; h < interior[4]; h++)
						world.func_180501_a(at(interior, axis, w, h), state, 18);
				return true;
			}
			return false;
		}

		private static BlockPos at(int[] interior, Direction.Axis axis, int w, int h) {
			// Width runs along x or z depending on axis, and height along y. For example, corner
			// {10, 64, 5} with axis Z, w = 1, h = 2 gives (10, 66, 6).
			return axis == Direction.Axis.X ? new BlockPos(interior[0] + w, interior[1] + h, interior[2]) : new BlockPos(interior[0], interior[1] + h, interior[2] + w);
		}

		/**
		 * The inside of the upright frame around pos along axis as {x, y, z, width, height} of its
		 * lowest corner, or null when there is none (inside 2..21 wide, 3..21 tall, all air).
		 */
		private int[] inside(IWorld world, BlockPos pos, Direction.Axis axis) {
			Direction side = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
			BlockPos bottom = pos;
			// Drops through air to the bottom of the opening, then walks west or north to its low
			// corner, each at most 21 steps.
			for (int i = 0; i < 21 && world.func_175623_d(bottom.func_177977_b()); i++)
				bottom = bottom.func_177977_b();
			BlockPos corner = bottom;
			for (int i = 0; i < 21 && world.func_175623_d(corner.func_177972_a(side.func_176734_d())); i++)
				corner = corner.func_177972_a(side.func_176734_d());
			int width = 1, height = 1;
			// Counts start at 1 for the corner and run on through air. The caps allow 22, so an
			// oversized opening is caught below.
			while (width <= 21 && world.func_175623_d(corner.func_177967_a(side, width)))
				width++;
			while (height <= 21 && world.func_175623_d(corner.func_177981_b(height)))
				height++;
			// Height is measured in the corner column only, and pos must lie below its top. A 2 by
			// 3 opening with low corner y = 64 gives width 2 and height 3, and pos at y = 66
			// passes since 66 < 67.
			if (width < 2 || width > 21 || height < 3 || height > 21 || pos.func_177956_o() >= corner.func_177956_o() + height)
				return null;
			int[] interior = {corner.func_177958_n(), corner.func_177956_o(), corner.func_177952_p(), width, height};
			for (int w = -1; w <= width; w++)
				for (int h = -1; h <= height; h++) {
					boolean edge = w == -1 || w == width || h == -1 || h == height;
					// Frame corners are skipped, so they may hold any block; every other edge
					// position must be the frame block.
					if ((w == -1 || w == width) && (h == -1 || h == height))
						continue;
					BlockPos p = at(interior, axis, w, h);
					if (edge ? world.func_180495_p(p).func_177230_c() != frame() : !world.func_175623_d(p))
						return null;
				}
			return interior;
		}

		/**
		 * Sends an entity inside the portal to the other world, once per stay: while the entity's
		 * portal cooldown runs, staying inside only renews it.
		 */
		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Nothing runs on the client or for entities that report being bosses.
			if (world.field_72995_K || !entity.func_184222_aU())
				return;
			// Readiness is read before the counter is renewed, and it is renewed on every contact,
			// travel or not. An entity staying inside is therefore never ready again until it
			// steps out and the counter runs down.
			boolean ready = entity.field_71088_bW <= 0;
			entity.field_71088_bW = entity.func_82147_ab();
			if (!ready || !canTravel(entity))
				return;
			// From its own dimension the portal leads to the other one; from anywhere else, into
			// its own.
			DimensionType target = world.func_201675_m().func_186058_p() == own() ? other() : own();
			entity.changeDimension(target, new ITeleporter() {
				@Override
				public Entity placeEntity(Entity entity, ServerWorld from, ServerWorld to, float yaw, Function<Boolean, Entity> repositionEntity) {
					double x = entity.func_226277_ct_(), z = entity.func_226281_cx_();
					// y is clamped to 2..118: from y = 130 the entity arrives at 118, and from y =
					// -5 at 2.
					BlockPos arrival = new BlockPos(x, Math.max(2, Math.min(118, entity.func_226278_cu_())), z);
					// false asks the vanilla placement not to build a nether portal; the returned
					// entity is the one positioned below.
					Entity moved = repositionEntity.apply(false);
					BlockPos found = portalNear(to, arrival);
					// With no portal nearby, one is built beside the landing spot and x, z stay
					// the entity's own. Otherwise the entity is centred on the found block.
					if (found == null) {
						buildPortal(to, arrival);
					} else {
						x = found.func_177958_n() + 0.5;
						z = found.func_177952_p() + 0.5;
						arrival = found;
					}
					if (moved != null)
						moved.func_70634_a(x, arrival.func_177956_o(), z);
					return moved;
				}
			});
		}

		/** The first portal block of this kind within 16 blocks of pos, searched up from pos - 16 on each axis, or null when there is none. */
		private BlockPos portalNear(IWorld world, BlockPos pos) {
			// Checks 33 by 33 by 33 positions and returns the first by lowest dx, then dy, then
			// dz, which is not always the nearest. Only this exact block counts, so the two portal
			// kinds never match each other.
			for (int dx = -16; dx <= 16; dx++)
				for (int dy = -16; dy <= 16; dy++)
					for (int dz = -16; dz <= 16; dz++)
						if (world.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c() == this)
							return pos.func_177982_a(dx, dy, dz);
			return null;
		}

		/**
		 * Builds, beside pos, a floor to stand on and a lit portal two wide and three tall in its frame.
		 */
		private void buildPortal(IWorld world, BlockPos pos) {
			BlockState frame = frame().func_176223_P(), air = Blocks.field_150350_a.func_176223_P();
			// The edges of dx -1..2 and dy -1..3 form a 4 by 5 frame around a 2 by 3 opening.
			for (int dx = -1; dx <= 2; dx++)
				for (int dy = -1; dy <= 3; dy++) {
					boolean edge = dx == -1 || dx == 2 || dy == -1 || dy == 3;
					for (int dz = 0; dz < 2; dz++)
						world.func_180501_a(pos.func_177982_a(dx, dy, dz), dy == -1 ? frame : air, 18);
					// At dz = 2, the edges get the frame and the inside gets this block's default
					// state, whose axis is X, matching a frame that runs along x.
					world.func_180501_a(pos.func_177982_a(dx, dy, 2), edge ? frame : func_176223_P(), 18);
				}
		}
	}

	public static class CustomDimension extends Dimension {
		private final String[] biomes;

		public CustomDimension(World world, DimensionType type, String... biomes) {
			super(world, type, 0.1f);
			this.biomes = biomes;
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			NetherGenSettings settings = new NetherGenSettings();
			// The vanilla nether generator is used, with infernrack as the base block and lava as
			// the fluid.
			settings.func_214969_a(InfernrackBlock.block.func_176223_P());
			settings.func_214970_b(Blocks.field_150353_l.func_176223_P());
			return new NetherChunkGenerator(field_76579_a, new CustomBiomeProvider(biomes), settings);
		}

		/**
		 * Both spawn searches return null, so no spawn point is offered here.
		 */
		@Override
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			return null;
		}

		@Override
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			return 0.5f;
		}

		@Override
		public boolean func_76569_d() {
			return false;
		}

		@Override
		public boolean func_76567_e() {
			return false;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			return new Vec3d(0.2, 0.03, 0.03);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return true;
		}
	}

	/**
	 * Plain cells of 64 by 64 blocks, each one of the given biomes.
	 */
	public static class CustomBiomeProvider extends BiomeProvider {
		private final Biome[] biomes;

		public CustomBiomeProvider(String... names) {
			// Names are looked up under the mod's namespace, so every biome must belong to it.
			this(Arrays.stream(names).map(name -> ForgeRegistries.BIOMES.getValue(new ResourceLocation("upon_infernal_depths", name))).toArray(Biome[]::new));
		}

		private CustomBiomeProvider(Biome[] biomes) {
			// Duplicates collapse in the set passed to the base class but stay in the array, so a
			// name listed twice takes two index slots.
			super(new HashSet<>(Arrays.asList(biomes)));
			this.biomes = biomes;
		}

		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// Inputs are in 4-block biome units, so >> 4 makes 16-unit cells. The shift floors, so
			// x = -1 falls in cell -1, not 0.
			long cell = (x >> 4) * 341873128712L + (z >> 4) * 132897987541L;
			// floorMod keeps the index within 0..length-1 even when the mixed value is negative.
			// Cell (0, 0) always gets biomes[0], and an empty name list makes this throw
			// ArithmeticException.
			return biomes[(int) Math.floorMod(cell ^ (cell >>> 17), (long) biomes.length)];
		}
	}
}
