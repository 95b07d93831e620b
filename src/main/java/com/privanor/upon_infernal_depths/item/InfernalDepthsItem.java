/*
 * Defines a portal tool item. Using it on a block works out a target position from the clicked
 * block and face, and checks the player's permission there. If that position passes the world test
 * and the portal procedure agrees, it asks the dimension's portal to spawn.
 */
package com.privanor.upon_infernal_depths.item;

import com.google.common.collect.ImmutableMap;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;
import com.privanor.upon_infernal_depths.procedures.InfernalDepthsCanMakeOrTravelThroughPortalProcedure;
import com.privanor.upon_infernal_depths.world.dimension.InfernalDepthsDimension;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class InfernalDepthsItem extends Item {
	/**
	 * Forge fills this field with the item registered under this id; it reads null before
	 * registration.
	 */
	@ObjectHolder("upon_infernal_depths:infernal_depths")
	public static final Item block = null;

	public InfernalDepthsItem() {
		super(new Item.Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab).func_200918_c(64));
	}

	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		PlayerEntity entity = context.func_195999_j();
		// The same face value feeds both this position and the permission check below, so both
		// refer to one block.
		BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		ItemStack itemstack = context.func_195996_i();
		World world = context.func_195991_k();
		// A failed check returns FAIL at once: no procedure call, no portal and no charge to the
		// stack.
		if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))
			return ActionResultType.FAIL;
		double x = pos.func_177958_n();
		double y = pos.func_177956_o();
		double z = pos.func_177952_p();
		// The stack is charged 1 only when both the world test at pos and the procedure pass and a
		// portal spawns in a whole frame. Otherwise the code falls through to SUCCESS uncharged.
		if (world.func_175623_d(pos)) {
			if (InfernalDepthsCanMakeOrTravelThroughPortalProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				if (InfernalDepthsDimension.portal.portalSpawn(world, pos))
					itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
			}
		}
		return ActionResultType.SUCCESS;
	}
}
