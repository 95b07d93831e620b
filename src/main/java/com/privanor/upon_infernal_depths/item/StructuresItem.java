/*
 * Registers the structures item, a single-stack tool that hands each right-click on a block to
 * StructuresRightClickedOnBlockProcedure. The clicked position, the world and the held stack reach
 * the procedure in a dependency map. The default use result is returned whatever the procedure
 * does.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsToolsItemGroup;
import com.privanor.upon_infernal_depths.procedures.StructuresRightClickedOnBlockProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class StructuresItem extends UponInfernalDepthsModElements.ModElement {
	@ObjectHolder("upon_infernal_depths:structures")
	public static final Item block = null;
	public StructuresItem(UponInfernalDepthsModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// It stacks to 1, so each held stack is a single item with its own tag.
			super(new Item.Properties().func_200916_a(UponInfernalDepthsToolsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON));
			setRegistryName("structures");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			ActionResultType retval = super.func_195939_a(context);
			World world = context.func_195991_k();
			// This is the clicked block itself, not the neighbour on the clicked face.
			BlockPos pos = context.func_195995_a();
			ItemStack itemstack = context.func_195996_i();
			// The coordinates go into the map as ints, which box to Integer.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure reads the StructIndex tag of the held stack to pick what to place.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// There is no side check here, so the procedure runs on whichever side the use
				// reaches.
				StructuresRightClickedOnBlockProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
