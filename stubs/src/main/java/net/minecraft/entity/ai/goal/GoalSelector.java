// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/** Holds (priority, goal) pairs; a tick stops, starts (by priority, one goal per flag) and ticks them. */
public class GoalSelector {
	public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();
	private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		field_220892_d.add(new PrioritizedGoal(priority, goal));
	}

	public Stream<PrioritizedGoal> func_220888_c() {
		return field_220892_d.stream().filter(PrioritizedGoal::func_220773_g);
	}

	/**
	 * Goals are started and ticked in priority order, not in insertion order as in Minecraft, and
	 * a running flag holder is always preempted, with no disabled-flag or preemptibility check.
	 */
	public void func_75774_a() {
		List<PrioritizedGoal> sorted = new ArrayList<>(field_220892_d);
		sorted.sort(Comparator.comparingInt(PrioritizedGoal::func_220771_h));
		for (PrioritizedGoal g : sorted)
			if (g.running && !g.func_220772_j().func_75253_b())
				stop(g);
		for (PrioritizedGoal g : sorted) {
			if (g.running || !g.func_220772_j().func_220685_i().stream().allMatch(f -> !flagGoals.containsKey(f) || flagGoals.get(f).func_220771_h() > g.func_220771_h()))
				continue;
			if (!g.func_220772_j().func_75250_a())
				continue;
			for (Goal.Flag f : g.func_220772_j().func_220685_i())
				if (flagGoals.containsKey(f))
					stop(flagGoals.get(f));
			g.running = true;
			g.func_220772_j().func_75249_e();
			for (Goal.Flag f : g.func_220772_j().func_220685_i())
				flagGoals.put(f, g);
		}
		for (PrioritizedGoal g : sorted)
			if (g.running)
				g.func_220772_j().func_75246_d();
	}

	private void stop(PrioritizedGoal g) {
		g.running = false;
		g.func_220772_j().func_75251_c();
		flagGoals.values().removeIf(holder -> holder == g);
	}
}
