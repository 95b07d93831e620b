// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos offsetPos;
	protected boolean field_196013_a = true;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.rayTraceResult());
		this.offsetPos = context.func_195995_a().func_177972_a(context.func_196000_l());
		this.field_196013_a = field_196006_g.func_180495_p(context.func_195995_a()).func_196953_a(this);
	}

	@Override
	public BlockPos func_195995_a() {
		return field_196013_a ? super.func_195995_a() : offsetPos;
	}
}
