// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
	public SharedSeedRandom() {
	}

	public SharedSeedRandom(long seed) {
		super(seed);
	}

	public long func_202426_b(long baseSeed, int index, int decoration) {
		long seed = baseSeed + index + 10000L * decoration;
		setSeed(seed);
		return seed;
	}
}
