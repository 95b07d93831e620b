// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;

public class GenerationSettings {
	protected BlockState field_214975_l, field_214976_m;

	public void func_214969_a(BlockState defaultBlock) {
		this.field_214975_l = defaultBlock;
	}

	public void func_214970_b(BlockState defaultFluid) {
		this.field_214976_m = defaultFluid;
	}
}
