/*
 * Defines a small glowing cave plant and spreads it during world generation. `initElements` queues
 * suppliers for the block and its item. `clientLoad` assigns the block's render layer on the
 * client. `init` builds a flower feature whose placement is allowed only in the
 * `InfernalDepthsDimension` type. It then attaches that feature to exactly two biomes, which are
 * matched by registry key. Everything after registration reads the shared static `block` field, so
 * it runs only once Forge has filled that field.
 */
package com.privanor.upon_infernal_depths.block;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsDecorationItemGroup;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class FlamesproutsBlock extends UponInfernalDepthsModElements.ModElement {

	/**
	 * Forge injects the registered block into this field after the
	 * "upon_infernal_depths:flamesprouts" entry is registered. Until then it reads null, so it
	 * must not be read before block registration.
	 */
	@ObjectHolder("upon_infernal_depths:flamesprouts")
	public static final Block block = null;

	public FlamesproutsBlock(UponInfernalDepthsModElements instance) {
		super(instance, 78);
	}

	@Override
	public void initElements() {
		// Both are suppliers, so nothing is built yet. The item supplier dereferences `block` and
		// takes its registry name, so it works only if it runs after the block has been registered
		// and injected.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsDecorationItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the physical client and gives the block a non-solid render layer, so the
		// empty parts of the plant texture are not drawn as opaque.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class BlockCustomFlower extends FlowerBlock {

		public BlockCustomFlower() {
			// A plant that does not block movement, breaks instantly (hardness and resistance 0)
			// and emits light level 13. The effect and duration arguments feed the flower
			// behaviour inherited from `FlowerBlock`.
			super(Effects.field_76443_y, 0, Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_222472_s).func_200948_a(0, 0)
					.func_200951_a(13));
			setRegistryName("flamesprouts");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The selection and collision outline is a single box in sixteenths of a block: inset
			// 1 on each horizontal side and 6 tall. That gives a 14×6×14 pixel tuft rather than a
			// full cube.
			return VoxelShapes.func_216384_a(Block.func_208617_a(1, 0, 1, 15, 6, 15));
		}

		@Override
		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			// A placement aimed at this block replaces it in place, unless the item being used is
			// this block's own item. Stacking flamesprouts onto flamesprouts therefore does not
			// overwrite it.
			return useContext.func_195996_i().func_77973_b() != func_199767_j();
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the loot-table result when it produced anything. Only an empty result falls
			// back to dropping one copy of the block itself.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.Cave;
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DefaultFlowersFeature feature = new DefaultFlowersFeature(BlockClusterFeatureConfig::func_227300_a_) {

			@Override
			public BlockState func_225562_b_(Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				return FlamesproutsBlock.block.func_176223_P();
			}

			// Placement is refused (returns false) in any dimension whose type is not the mod's
			// dimension type. Otherwise it hands over to the inherited cluster placement.
			public boolean place(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == InfernalDepthsDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// This must call `super`, not `this.func_212245_a`, because that override routes
				// back here and would recurse without end.
				return super.func_212245_a(world, generator, random, pos, config);
			}

			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
				// Routes the engine's placement entry point through the dimension check in
				// `place`.
				return this.place(world, generator, random, pos, config);
			}
		};

		// One feature instance is shared by every matching biome. Biomes are chosen by comparing
		// registry keys, so a biome is included only if its key equals one of the two ids below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:burnshroom_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:scorching_fields")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each cluster tries 64 positions around its origin and places the default state of
			// `block` with a plain placer. Frequency 34 controls how many clusters the
			// vegetal-decoration stage attempts per chunk in these biomes.
			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Placement.field_215017_c.func_227446_a_(new FrequencyConfig(34))));
		}
	}

}
