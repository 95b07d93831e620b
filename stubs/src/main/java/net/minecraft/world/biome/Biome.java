// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Keeps the builder's values, its features per decoration stage and its spawn lists. */
public abstract class Biome extends ForgeRegistryEntry<Biome> {
	protected final float field_76748_D, field_76749_E, field_76750_F, field_76751_G;
	protected final int field_76759_H, field_204275_aE;
	protected final ConfiguredSurfaceBuilder<?> field_201875_ar;
	protected final Biome.Category field_201877_at;
	protected final Biome.RainType field_201878_au;
	protected final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> field_201871_az = new EnumMap<>(GenerationStage.Decoration.class);
	private final Map<EntityClassification, List<Biome.SpawnListEntry>> spawns = new HashMap<>();

	/**
	 * No check for missing builder values; Minecraft throws IllegalStateException when any is
	 * unset.
	 */
	protected Biome(Biome.Builder builder) {
		field_76748_D = builder.depth;
		field_76749_E = builder.scale;
		field_76750_F = builder.temperature;
		field_76751_G = builder.downfall;
		field_76759_H = builder.waterColor;
		field_204275_aE = builder.waterFogColor;
		field_201875_ar = builder.surfaceBuilder;
		field_201877_at = builder.category;
		field_201878_au = builder.precipitation;
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values())
			field_201871_az.put(stage, new ArrayList<>());
	}

	/**
	 * Minecraft also adds decorated flower features to a flower list; this stub does not.
	 */
	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
		field_201871_az.get(stage).add(feature);
	}

	public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
		return field_201871_az.get(stage);
	}

	protected void func_201866_a(EntityClassification classification, Biome.SpawnListEntry entry) {
		func_76747_a(classification).add(entry);
	}

	public List<Biome.SpawnListEntry> func_76747_a(EntityClassification classification) {
		return spawns.computeIfAbsent(classification, c -> new ArrayList<>());
	}

	/**
	 * Fixed colour; Minecraft derives grass colour from temperature and downfall.
	 */
	public int func_225528_a_(double x, double z) {
		return 0x79c05a;
	}

	/**
	 * Fixed; Minecraft's foliage colour also depends on temperature and downfall.
	 */
	public int func_225527_a_() {
		return 0x59ae30;
	}

	/**
	 * Fixed too; Minecraft's sky colour depends on temperature.
	 */
	public int func_225529_c_() {
		return 0x78a7ff;
	}

	public static class Builder {
		private float depth, scale, temperature, downfall;
		/**
		 * Defaults exist only here; Minecraft's builder leaves these unset.
		 */
		private int waterColor = 4159204, waterFogColor = 329011;
		private ConfiguredSurfaceBuilder<?> surfaceBuilder;
		private Biome.Category category = Biome.Category.NONE;
		private Biome.RainType precipitation = Biome.RainType.RAIN;

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205415_a(Biome.RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Biome.Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205412_a(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}

		public Builder func_205413_b(int waterFogColor) {
			this.waterFogColor = waterFogColor;
			return this;
		}

		public <C extends ISurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<C> builder, C config) {
			this.surfaceBuilder = new ConfiguredSurfaceBuilder<>(builder, config);
			return this;
		}
	}

	public static class SpawnListEntry {
		public final int field_76292_a;
		public final EntityType<?> field_200702_b;
		public final int field_76301_c, field_76299_d;

		public SpawnListEntry(EntityType<?> type, int weight, int minGroupCount, int maxGroupCount) {
			this.field_200702_b = type;
			this.field_76292_a = weight;
			this.field_76301_c = minGroupCount;
			this.field_76299_d = maxGroupCount;
		}
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, PLAINS, NETHER
	}
}
