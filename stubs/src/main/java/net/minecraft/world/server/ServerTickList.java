// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** Scheduled ticks: (pos, target, due game time); tick runs those due, in order of scheduling. */
public class ServerTickList<T> implements ITickList<T> {
	private final ServerWorld world;
	private final BiConsumer<BlockPos, T> ticker;
	private final List<Entry<T>> pending = new ArrayList<>();

	private record Entry<T>(BlockPos pos, T target, long due) {
	}

	public ServerTickList(ServerWorld world, BiConsumer<BlockPos, T> ticker) {
		this.world = world;
		this.ticker = ticker;
	}

	@Override
	public boolean func_205359_a(BlockPos pos, T target) {
		return pending.stream().anyMatch(e -> e.pos.equals(pos) && e.target == target);
	}

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		if (!func_205359_a(pos, target))
			pending.add(new Entry<>(pos, target, world.func_82737_E() + delay));
	}

	public void func_205365_a() {
		List<Entry<T>> due = new ArrayList<>();
		pending.removeIf(e -> e.due <= world.func_82737_E() && due.add(e));
		due.forEach(e -> ticker.accept(e.pos, e.target));
	}
}
