/*
 * Turns a generator block into spikes hanging from the ceiling above it. The method first replaces
 * the block at x, y, z with air. It then scans up to 64 blocks above it for Infernrack. At each
 * Infernrack block found it picks one of three spike templates at random and hangs it below that
 * block, provided a check point further down is air. All placement is server-side only and uses no
 * rotation or mirroring.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.InfernrackBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

@UponInfernalDepthsModElements.ModElement.Tag
public class LargeHangingSpikeGeneratorUpdateTickProcedure extends UponInfernalDepthsModElements.ModElement {
	public LargeHangingSpikeGeneratorUpdateTickProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 409);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure LargeHangingSpikeGeneratorUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure LargeHangingSpikeGeneratorUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure LargeHangingSpikeGeneratorUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure LargeHangingSpikeGeneratorUpdateTick!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double ceiling_height = 0;
		// Flag 3 both notifies neighbours and sends the change to clients. The generator is
		// removed before the scan, whether or not any spike is placed.
		world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		ceiling_height = 0;
		// The scan does not stop at the first match, so every Infernrack block between heights 1
		// and 64 gets its own roll and may get its own spike.
		for (int index = 0; index < 64; index++) {
			ceiling_height = ceiling_height + 1;
			if (world.func_180495_p(new BlockPos((int) (x), (int) (y + ceiling_height), (int) z)).func_177230_c() == InfernrackBlock.block.func_176223_P()
					.func_177230_c()) {
				// The nested coin flips give spike_1 and spike_2 a chance of 0.25 each, and
				// spike_3 a chance of 0.5.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.5) {
						// Each spike checks for air at twice its placement depth below the ceiling
						// (14, 20 or 26 blocks) and is placed 7, 10 or 13 blocks down. Example:
						// with y = 50 and Infernrack at ceiling_height 12 (y 62), spike_1 needs
						// air at y 48 and is placed with its corner at (x - 2, 55, z - 2).
						if ((world.func_175623_d(new BlockPos((int) (x), (int) (y + ceiling_height - 14), (int) z)))) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("upon_infernal_depths", "large_hanging_spike_1"));
								if (template != null)
									template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + ceiling_height - 7), (int) (z - 2)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					} else {
						// The medium spike is checked 20 blocks below the ceiling and placed 10
						// blocks down.
						if ((world.func_175623_d(new BlockPos((int) (x), (int) (y + ceiling_height - 20), (int) z)))) {
							if (!world.func_201672_e().field_72995_K) {
								Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
										.func_200220_a(new ResourceLocation("upon_infernal_depths", "large_hanging_spike_2"));
								if (template != null)
									template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + ceiling_height - 10), (int) (z - 2)),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
							}
						}
					}
				} else {
					// The largest spike, taken on half of all rolls, is checked 26 blocks below
					// the ceiling and placed 13 blocks down.
					if ((world.func_175623_d(new BlockPos((int) (x), (int) (y + ceiling_height - 26), (int) z)))) {
						if (!world.func_201672_e().field_72995_K) {
							Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
									.func_200220_a(new ResourceLocation("upon_infernal_depths", "large_hanging_spike_3"));
							if (template != null)
								template.func_186253_b(world, new BlockPos((int) (x - 2), (int) (y + ceiling_height - 13), (int) (z - 2)),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
						}
					}
				}
			}
		}
	}
}
