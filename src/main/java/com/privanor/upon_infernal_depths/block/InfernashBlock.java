/*
 * Registers a falling, shovel-harvested block with its block item, and at common setup scatters it
 * as ore through two biomes. initElements only queues suppliers; the block field is filled through
 * the object holder once the block is registered, and both the item supplier and init read that
 * field. init walks every registered biome, keeps only those whose registry key matches one of two
 * names, and adds an ore feature to them. That feature places only in the Deep Inferno dimension
 * and replaces only Cinderstone or Infernrack.
 */
package com.privanor.upon_infernal_depths.block;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsBlocksItemGroup;
import com.privanor.upon_infernal_depths.world.dimension.DeepInfernoDimension;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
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
public class InfernashBlock extends UponInfernalDepthsModElements.ModElement {
	@ObjectHolder("upon_infernal_depths:infernash")
	public static final Block block = null;
	public InfernashBlock(UponInfernalDepthsModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block field is read inside the supplier, so its value is taken when the supplier
		// runs, not when initElements runs; the item's registry name copies the block's.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(UponInfernalDepthsBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FallingBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.5F, 0.5F).func_200951_a(0).harvestLevel(0).harvestTool(ToolType.SHOVEL));
			setRegistryName("infernash");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty loot result is returned unchanged; when the loot table yields no stacks,
            // the block still drops one of itself.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:cinder_barrens")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("upon_infernal_depths:infernal_wastelands")))
				biomeCriteria = true;
            // Only biomes whose key equals one of the two names get the feature; every other biome
            // goes straight on to the next loop pass.
            if (!biomeCriteria)
                continue;

            	// The feature is added at the underground ores stage with an ore config size of
            	// 30. The count range gives 30 attempts per chunk, each at a height from 0 to 89,
            	// since the range config has a maximum of 90 and zero offsets.
            	biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                        new OreFeature(OreFeatureConfig::func_214641_a) {
                			@Override
                			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                				// The dimension of the world being decorated is compared by
                				// identity with DeepInfernoDimension.type. Anywhere else the
                				// override returns false and writes nothing, so these biomes carry
                				// no infernash ore outside that dimension.
                				DimensionType dimensionType = world.func_201675_m().func_186058_p();
                				boolean dimensionCriteria = false;
                				if (dimensionType == DeepInfernoDimension.type)
                					dimensionCriteria = true;
                				if (!dimensionCriteria)
                					return false;
                					return super.func_212245_a(world, generator, rand, pos, config);
                			}
                        }.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("infernash", "infernash", blockAt -> (false || (blockAt.func_177230_c() == CinderstoneBlock.block.func_176223_P().func_177230_c())) || (blockAt.func_177230_c() == InfernrackBlock.block.func_176223_P().func_177230_c())), block.func_176223_P(), 30))
                        .func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(30, 0, 0, 90))));

		}
	}
}
