// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final BlockStateProvider field_227289_a_;
	public final BlockPlacer field_227290_b_;
	public final int field_227293_f_, field_227294_g_, field_227295_h_, field_227296_i_;

	private BlockClusterFeatureConfig(BlockClusterFeatureConfig.Builder builder) {
		this.field_227289_a_ = builder.stateProvider;
		this.field_227290_b_ = builder.blockPlacer;
		this.field_227293_f_ = builder.tries;
		// Spreads are fixed at 7, 3, 7, the game builder's defaults, which the game lets the
		// builder change.
		this.field_227294_g_ = 7;
		this.field_227295_h_ = 3;
		this.field_227296_i_ = 7;
	}

	public static <T> BlockClusterFeatureConfig func_227300_a_(Dynamic<T> dynamic) {
		// The game parses this; here it always throws.
		throw new UnsupportedOperationException("the stand-in reads no serialized feature configs");
	}

	public static class Builder {
		private final BlockStateProvider stateProvider;
		private final BlockPlacer blockPlacer;
		private int tries = 64;

		public Builder(BlockStateProvider stateProvider, BlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tries) {
			this.tries = tries;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
