// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a());
	public static final Block field_150343_Z = register("obsidian", Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50f, 1200f));
	public static final Block field_150480_ab = register("fire", Block.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200951_a(15));
	/**
	 * Unlike the game, soul sand here keeps the stone sound and speed factor 1 instead of the sand
	 * sound and 0.4.
	 */
	public static final Block field_150425_aM = register("soul_sand", Block.Properties.func_200945_a(Material.field_151595_p).func_200948_a(0.5f, 0.5f));

	public static final Block field_150355_j = register("water", Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a());
	public static final Block field_150353_l = register("lava", Block.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200948_a(100f, 100f).func_200951_a(15));

	private static Block register(String name, Block.Properties properties) {
		Block block = new Block(properties);
		ForgeRegistries.BLOCKS.register(block.setRegistryName(new ResourceLocation("minecraft", name)));
		return block;
	}
}
