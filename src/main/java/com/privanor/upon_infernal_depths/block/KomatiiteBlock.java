/*
 * Registers a pickaxe-mined stone block and its block item, and during common setup adds ore veins
 * of it to the cinder_barrens biome. initElements only queues suppliers. Forge later builds the
 * block, fills the static block field by registry name, and then runs the item supplier, which
 * reads that field. init runs after registration, so block and the two filler blocks it compares
 * against are set by then. Each vein first checks the world's dimension, so these veins appear
 * only in the Infernal Depths dimension.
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
public class KomatiiteBlock extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Forge injects the registered block here by registry name. The field is null until
	 * registration, so only code that runs afterwards may read it.
	 */
	@ObjectHolder("upon_infernal_depths:komatiite")
	public static final Block block = null;
	public KomatiiteBlock(UponInfernalDepthsModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built inside a supplier so that block is read when the supplier runs, after
		// the block is registered. Passing block directly here would pass null.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The values 0.6 and 6 are hardness and blast resistance. Harvest level 0 with a
			// pickaxe means the lowest pickaxe tier can harvest it.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(0.6f, 6f).func_200951_a(0)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("komatiite");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is visited, but only the one whose registry key equals
		// cinder_barrens gets the feature. Any other biome is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:cinder_barrens")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Example: the vein size is 30, and CountRangeConfig(9, 0, 0, 127) makes 9 placement
			// attempts per chunk, at heights from 0 up to below 127.
			biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
					new OreFeature(OreFeatureConfig::func_214641_a) {
						@Override
						public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
							DimensionType dimensionType = world.func_201675_m().func_186058_p();
							boolean dimensionCriteria = false;
							if (dimensionType == InfernalDepthsDimension.type)
								dimensionCriteria = true;
							if (!dimensionCriteria)
								return false;
							return super.func_212245_a(world, generator, rand, pos, config);
						}
					}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("komatiite", "komatiite", blockAt -> {
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == InfernrackBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						if (blockAt.func_177230_c() == CinderstoneBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}), block.func_176223_P(), 30)).func_227228_a_(
							Placement.field_215028_n.func_227446_a_(new CountRangeConfig(9, 0, 0, 127))));
		}
	}
}
