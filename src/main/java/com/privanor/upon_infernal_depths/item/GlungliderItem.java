/*
 * Registers the glunglider, a damageable tool that starts a glide when used while the player is
 * not on the ground. The use handler sets the shared is_glungliding player variable through the
 * player-variables capability and syncs it. It then hands the player to
 * GlungliderRightClickedInAirProcedure.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModVariables;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;
import com.privanor.upon_infernal_depths.procedures.GlungliderRightClickedInAirProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class GlungliderItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Null until upon_infernal_depths:glunglider is registered.
	 */
	@ObjectHolder("upon_infernal_depths:glunglider")
	public static final Item block = null;
	public GlungliderItem(UponInfernalDepthsModElements instance) {
		super(instance, 43);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A max damage makes the item damageable and one to a stack.
			super(new Item.Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab).func_200918_c(250).func_208103_a(Rarity.COMMON));
			setRegistryName("glunglider");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The default use result is kept and returned whatever the glide branch does, so using
			// the item on the ground changes nothing.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// Gliding starts only in the air. GlungliderItemInHandTickProcedure keeps it going on
			// each player tick and clears it on landing.
			if (!entity.field_70122_E) {
				{
					boolean _setval = (boolean) true;
					// The flag is written and synced inside the same lambda. If the player lacks
					// the capability, both are skipped, yet the procedure below still runs.
					entity.getCapability(UponInfernalDepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.is_glungliding = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The procedure reads its inputs from this map by key, and entity is the only
					// one it gets here.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					GlungliderRightClickedInAirProcedure.executeProcedure($_dependencies);
				}
			}
			return ar;
		}
	}
}
