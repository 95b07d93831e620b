/*
 * Registers a pickaxe-mined stone block and its block item, and during common setup adds ore veins
 * of it to the sanguine_grotto biome. initElements queues a block supplier and an item supplier.
 * The item supplier reads the static block field that Forge injects once the block has registered.
 * init runs later and attaches an ore feature that places veins only inside Infernal Depths and
 * only over Infernrack.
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
public class SanguistoneBlock extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Injected by Forge after registration. It is null before that, so code must not read it
	 * during class setup.
	 */
	@ObjectHolder("upon_infernal_depths:sanguistone")
	public static final Block block = null;
	public SanguistoneBlock(UponInfernalDepthsModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Wrapped in a supplier so the lookup of block happens after the block is registered
		// rather than while elements are being collected.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 1 and resistance 2 with harvest level 0, so the lowest pickaxe tier mines
			// it. The final builder call adds one more block property on top of these.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 2f).func_200951_a(0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_200944_c());
			setRegistryName("sanguistone");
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
		// Walks all registered biomes and adds the vein only to the one whose key is
		// sanguine_grotto.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:sanguine_grotto")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Example: a vein size of 31 with CountRangeConfig(31, 0, 0, 120) gives 31 attempts
			// per chunk at heights from 0 up to below 120.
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
					}.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("sanguistone", "sanguistone", blockAt -> {
						boolean blockCriteria = false;
						if (blockAt.func_177230_c() == InfernrackBlock.block.func_176223_P().func_177230_c())
							blockCriteria = true;
						return blockCriteria;
					}), block.func_176223_P(), 31)).func_227228_a_(
							Placement.field_215028_n.func_227446_a_(new CountRangeConfig(31, 0, 0, 120))));
		}
	}
}
