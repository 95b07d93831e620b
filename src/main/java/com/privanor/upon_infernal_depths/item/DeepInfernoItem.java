package com.privanor.upon_infernal_depths.item;

import com.google.common.collect.ImmutableMap;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;
import com.privanor.upon_infernal_depths.procedures.DeepInfernoCanMakePortalProcedure;
import com.privanor.upon_infernal_depths.world.dimension.DeepInfernoDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

// The igniter: used on a block, it lights a Deep Inferno portal in a komatiite frame.

public class DeepInfernoItem extends Item {
	/**
	 * Forge fills this from the registry name. It is null before the item is registered.
	 */
	@ObjectHolder("upon_infernal_depths:deep_inferno")
	public static final Item block = null;
	public DeepInfernoItem() {
		super(new Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The target is the block next to the clicked face, not the clicked block itself.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// If this check fails, FAIL is returned before any portal is spawned or any damage is
		// applied.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		int x = pos.func_177958_n();
		int y = pos.func_177956_o();
		int z = pos.func_177952_p();
		// One point of damage is applied only when the position check and the procedure pass and a
		// portal spawns in a whole frame. Otherwise nothing is charged; SUCCESS either way.
		if (world.func_175623_d(pos)) {
			if (DeepInfernoCanMakePortalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				if (DeepInfernoDimension.portal.portalSpawn(world, pos))
					itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			}
		}
		return ActionResultType.SUCCESS;
	}
}
