// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

/** Starts when a player within 10 blocks holds a tempting item in either hand; nothing walks. */
public class TemptGoal extends Goal {
	protected final CreatureEntity field_75284_a;
	private final double speed;
	private final Ingredient temptItem;
	private final boolean scaredByPlayerMovement;
	protected PlayerEntity field_75289_h;

	public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
		this.field_75284_a = creature;
		this.speed = speed;
		this.temptItem = temptItem;
		this.scaredByPlayerMovement = scaredByPlayerMovement;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	/**
	 * Picks the nearest player who holds the item, whereas Minecraft checks only the nearest
	 * player's hands; it also has no delay after stopping.
	 */
	@Override
	public boolean func_75250_a() {
		field_75289_h = null;
		for (PlayerEntity p : field_75284_a.field_70170_p.func_217357_a(PlayerEntity.class, field_75284_a.func_174813_aQ().func_186662_g(10.0D)))
			if (!p.func_175149_v() && field_75284_a.func_70068_e(p) <= 100.0D && (func_188508_a(p.func_184614_ca()) || func_188508_a(p.func_184592_cb()))
					&& (field_75289_h == null || field_75284_a.func_70068_e(p) < field_75284_a.func_70068_e(field_75289_h)))
				field_75289_h = p;
		return field_75289_h != null;
	}

	protected boolean func_188508_a(ItemStack stack) {
		return temptItem.test(stack);
	}
}
