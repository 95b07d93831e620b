// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

/** Holds its arguments; never starts in the stand-in (no path finding, no looking). */
public class FollowOwnerGoal extends Goal {
	private final TameableEntity tameable;
	private final double followSpeed;
	private final float minDist, maxDist;
	private final boolean teleportToLeaves;

	public FollowOwnerGoal(TameableEntity tameable, double followSpeed, float minDist, float maxDist, boolean teleportToLeaves) {
		this.tameable = tameable;
		this.followSpeed = followSpeed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		this.teleportToLeaves = teleportToLeaves;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
