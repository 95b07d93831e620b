// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;

/** Gives the positions in the chunk at pos (its origin) where a feature runs. */
public abstract class Placement<DC extends IPlacementConfig> {
	/** COUNT_HEIGHTMAP_32: count columns, each at a random height below the surface + 32. */
	public static final Placement<FrequencyConfig> field_215017_c = new Placement<FrequencyConfig>() {
		@Override
		public List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, FrequencyConfig config, BlockPos pos) {
			List<BlockPos> list = new ArrayList<>();
			for (int i = 0; i < config.field_202476_a; i++) {
				int x = pos.func_177958_n() + random.nextInt(16), z = pos.func_177952_p() + random.nextInt(16);
				int top = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z) + 32;
				list.add(new BlockPos(x, random.nextInt(top), z));
			}
			return list;
		}
	};
	/** NOPE: the position itself. */
	public static final Placement<NoPlacementConfig> field_215022_h = new Placement<NoPlacementConfig>() {
		@Override
		public List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, NoPlacementConfig config, BlockPos pos) {
			return Collections.singletonList(pos);
		}
	};
	/** COUNT_RANGE: count random columns at heights bottomOffset to bottomOffset + maximum - topOffset - 1. */
	public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
		@Override
		public List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, CountRangeConfig config, BlockPos pos) {
			List<BlockPos> list = new ArrayList<>();
			for (int i = 0; i < config.field_202469_a; i++)
				list.add(pos.func_177982_a(random.nextInt(16), random.nextInt(config.field_202472_d - config.field_202471_c) + config.field_202470_b, random.nextInt(16)));
			return list;
		}
	};

	public abstract List<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, DC config, BlockPos pos);

	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}
}
