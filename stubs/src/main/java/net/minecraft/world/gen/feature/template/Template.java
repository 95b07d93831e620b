// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** Blocks read from structure NBT ("palette" of Name, "blocks" of pos and state), placed at a position plus their offsets. */
public class Template {
	private final List<BlockPos> offsets = new ArrayList<>();
	private final List<BlockState> states = new ArrayList<>();

	/** Reads the palette and blocks; block properties are not applied (each block's default state). */
	public void func_186256_b(CompoundNBT nbt) {
		offsets.clear();
		states.clear();
		ListNBT palette = nbt.func_150295_c("palette", 10), blocks = nbt.func_150295_c("blocks", 10);
		for (int i = 0; i < blocks.size(); i++) {
			CompoundNBT entry = blocks.func_150305_b(i);
			ListNBT pos = entry.func_150295_c("pos", 3);
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(palette.func_150305_b(entry.func_74762_e("state")).func_74779_i("Name")));
			if (block != null) {
				offsets.add(new BlockPos(pos.func_186858_c(0), pos.func_186858_c(1), pos.func_186858_c(2)));
				states.add(block.func_176223_P());
			}
		}
	}

	public void func_186253_b(IWorld world, BlockPos pos, PlacementSettings settings) {
		for (int i = 0; i < offsets.size(); i++) {
			BlockPos o = settings.transform(offsets.get(i));
			world.func_180501_a(pos.func_177982_a(o.func_177958_n(), o.func_177956_o(), o.func_177952_p()), states.get(i), 2);
		}
	}
}
