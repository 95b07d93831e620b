/*
 * Drives glider behaviour once per player tick. The event handler packs the player's position,
 * world, entity and the event into a dependency map and passes it to executeProcedure. That method
 * checks the main hand first and looks at the off hand only when the main hand does not hold the
 * glider. Touching the ground clears the is_glungliding capability flag and syncs it. While the
 * flag stays set in the air, the player gets a short effect each tick and, outside creative mode,
 * the held glider loses one durability point every 40 ticks, counted in the stack's tag.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModVariables;
import com.privanor.upon_infernal_depths.item.GlungliderItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@UponInfernalDepthsModElements.ModElement.Tag
public class GlungliderItemInHandTickProcedure extends UponInfernalDepthsModElements.ModElement {
	public GlungliderItemInHandTickProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 364);
		// Registering on the Forge event bus in the constructor is what lets onPlayerTick receive
		// events; without it the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER.warn("Failed to load dependency entity for procedure GlungliderItemInHandTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Items are compared by the identity of the Item object, so any glider stack matches
		// regardless of count, damage or tag.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(GlungliderItem.block, (int) (1)).func_77973_b()) {
			// Landing clears is_glungliding, and nothing in this method sets it to true.
			// syncPlayerVariables is called right after the write so the new value is propagated.
			if ((entity instanceof LivingEntity && (entity.field_70122_E))) {
				{
					boolean _setval = (boolean) false;
					entity.getCapability(UponInfernalDepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((UponInfernalDepthsModVariables.PlayerVariables) capability).is_glungliding = _setval;
						((UponInfernalDepthsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			} else if ((((UponInfernalDepthsModVariables.PlayerVariables) entity.getCapability(UponInfernalDepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new UponInfernalDepthsModVariables.PlayerVariables())).is_glungliding)) {
				// The effect lasts 4 ticks at amplifier 0 with both flags false. It is re-applied
				// every gliding tick, so it runs out within 4 ticks of gliding stopping or the
				// glider leaving the hand.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, (int) 4, (int) 0, (false), (false)));
				// Players in creative mode skip the durability logic entirely, so their counter
				// never advances.
				if (!(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a(
							"BeforeDamage",
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
									.func_74769_h("BeforeDamage") + 1);
					// The counter is stored as a double under BeforeDamage and goes up by 1 per
					// gliding tick. When it reaches a multiple of 40 (for example 39 becoming 40),
					// one damage point is applied and the counter is reset to 0, which gives one
					// point of wear per 40 ticks.
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o()
							.func_74769_h("BeforeDamage") % 40 == 0) {
						{
							ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
							// If this damage breaks the item, the stack shrinks by one and its
							// damage is reset to 0, so a single glider becomes an empty stack.
							if (_ist.func_96631_a((int) 1, new Random(), null)) {
								_ist.func_190918_g((int) 1);
								_ist.func_196085_b(0);
							}
						}
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_196082_o().func_74780_a("BeforeDamage", 0);
					}
				}
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(GlungliderItem.block, (int) (1)).func_77973_b()) {
			// The off-hand branch repeats the main-hand logic against the off-hand stack. It is
			// reached only when the main hand does not hold the glider.
			if ((entity instanceof LivingEntity && (entity.field_70122_E))) {
				{
					boolean _setval = (boolean) false;
					entity.getCapability(UponInfernalDepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((UponInfernalDepthsModVariables.PlayerVariables) capability).is_glungliding = _setval;
						((UponInfernalDepthsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			} else if ((((UponInfernalDepthsModVariables.PlayerVariables) entity.getCapability(UponInfernalDepthsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new UponInfernalDepthsModVariables.PlayerVariables())).is_glungliding)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_204839_B, (int) 4, (int) 0, (false), (false)));
				if (!(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74780_a(
							"BeforeDamage",
							(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
									.func_74769_h("BeforeDamage") + 1);
					if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o()
							.func_74769_h("BeforeDamage") % 40 == 0) {
						{
							ItemStack _ist = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a);
							if (_ist.func_96631_a((int) 1, new Random(), null)) {
								_ist.func_190918_g((int) 1);
								_ist.func_196085_b(0);
							}
						}
						(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_196082_o().func_74780_a("BeforeDamage", 0);
					}
				}
			}
		}
	}
}
