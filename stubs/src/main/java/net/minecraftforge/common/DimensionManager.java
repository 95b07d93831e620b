// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	public static DimensionType registerOrGetDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		DimensionType known = DimensionType.func_193417_a(name);
		return known != null ? known : registerDimension(name, type, data, hasSkyLight);
	}

	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		if (DimensionType.func_193417_a(name) != null)
			throw new IllegalArgumentException("Dimension " + name + " is already registered");
		if (type == null)
			throw new IllegalArgumentException("No ModDimension given for " + name);
		int id = 1;
		for (DimensionType t : DimensionType.func_212681_b())
			id = Math.max(id, t.func_186068_a() + 2);
		// The data buffer is ignored here; Forge keeps it on the dimension type.
		return DimensionType.func_212677_a(name.toString(), new DimensionType(id, "", name.func_110624_b() + "/" + name.func_110623_a(), type.getFactory(), hasSkyLight));
	}
}
