/*
 * Places one of three multi-part structures from saved templates around a given block position,
 * chosen by a number stored on an item's tag. executeProcedure takes its inputs from a
 * string-keyed map. It first requires itemstack, x, y, z and world, then reads the item's
 * StructIndex and loads each part's template by name from the server's template manager. Each part
 * is placed with no rotation or mirroring, and nothing is placed on the client side.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

@UponInfernalDepthsModElements.ModElement.Tag
public class StructuresRightClickedOnBlockProcedure extends UponInfernalDepthsModElements.ModElement {
	/**
	 * The constructor only passes the elements instance and a number to the superclass; all
	 * placement logic lives in the static executeProcedure.
	 */
	public StructuresRightClickedOnBlockProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 406);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked the same way. A missing key logs a warning and returns,
		// while a key that is present but maps to null returns silently. Either way no structure
		// is placed, so a caller must supply all five values.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				UponInfernalDepthsMod.LOGGER
						.warn("Failed to load dependency itemstack for procedure StructuresRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency x for procedure StructuresRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency y for procedure StructuresRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency z for procedure StructuresRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency world for procedure StructuresRightClickedOnBlock!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive as an Integer or a Double: an Integer is unboxed and widened to
		// double, and any other boxed type fails the Double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// StructIndex on the item picks which multi-part structure to place; parts sit 16 blocks apart along x
		if ((itemstack.func_196082_o().func_74769_h("StructIndex")) == (1.0D)) {
			{
				// Templates are loaded and placed only when the underlying world is not remote,
				// and that check is what allows the next line to cast it to ServerWorld.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "broken_deep_inferno_portal_0"));
					// A null template is skipped without error, but the remaining parts are still
					// attempted, so the structure can end up with a gap.
					if (template != null) {
						// Positions are truncated toward zero after the offset is applied. With x
						// = 100.7 the three parts start at 84, 100 and 116; with x = -3.5 they
						// start at -19, -3 and 12. y and z are truncated the same way and never
						// shifted.
						template.func_186253_b(world, new BlockPos((int) (x - 16), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
			{
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "broken_deep_inferno_portal_1"));
					if (template != null) {
						// The middle part is placed with its origin at the truncated input
						// position itself.
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
			{
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "broken_deep_inferno_portal_2"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) (x + 16), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
		} else if ((itemstack.func_196082_o().func_74769_h("StructIndex")) == (2.0D)) {
			{
				// Index 2 has only two parts, so it fills x - 16 and x and leaves the x + 16 slot
				// empty.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_clump_0"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) (x - 16), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
			{
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "cinderstone_clump_1"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
		} else if ((itemstack.func_196082_o().func_74769_h("StructIndex")) == (3.0D)) {
			{
				// Index 3 follows the same three-part layout as index 1. A StructIndex other than
				// 1, 2 or 3, including 0 when the key is absent, matches no branch and nothing is
				// placed.
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "giant_spike_0"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) (x - 16), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
			{
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "giant_spike_1"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
			{
				if (!world.func_201672_e().field_72995_K) {
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w()
							.func_186340_h()
							.func_200220_a(new ResourceLocation("upon_infernal_depths", "giant_spike_2"));
					if (template != null) {
						template.func_186253_b(world, new BlockPos((int) (x + 16), (int) y, (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
			}
		}
	}
}
