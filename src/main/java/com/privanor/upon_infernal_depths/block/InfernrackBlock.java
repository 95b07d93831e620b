/*
 * Registers a stone-like block and its item, and places the block as ore veins in one biome of the
 * mod's dimension. `initElements` queues suppliers for the block and its item. `init` loops over
 * all biomes and attaches an ore feature to the biome keyed
 * "upon_infernal_depths:burnshroom_forest". That feature refuses placement outside the mod's
 * dimension type and overwrites only the block held by `InfernrackBurnyliumBlock`.
 */
package com.privanor.upon_infernal_depths.block;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsBlocksItemGroup;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class InfernrackBlock extends UponInfernalDepthsModElements.ModElement {

	/**
	 * Injected by Forge after "upon_infernal_depths:infernrack" is registered. It is null before
	 * that, so reads are confined to the item supplier and `init`.
	 */
	@ObjectHolder("upon_infernal_depths:infernrack")
	public static final Block block = null;

	public InfernrackBlock(UponInfernalDepthsModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			// Hardness and resistance 0.9 and light value 0; pickaxe at harvest level 0. Random
			// ticking is enabled.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(0.9f, 0.9f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_200944_c());
			setRegistryName("infernrack");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops whatever the loot table gives; only an empty list falls back to one copy of
			// the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:burnshroom_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							// Blocks generation in any dimension whose type differs from the mod's
							// dimension type, even inside the matching biome.
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							if (dimensionType == InfernalDepthsDimension.type)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}.func_225566_b_(new OreFeatureConfig(
							OreFeatureConfig.FillerBlockType.create("infernrack", "infernrack", (blockAt -> blockAt.func_177230_c() == InfernrackBurnyliumBlock.block.func_176223_P().func_177230_c())),
							block.func_176223_P(), 26)).func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(26, 0, 0, 127))));
		}
	}

}
