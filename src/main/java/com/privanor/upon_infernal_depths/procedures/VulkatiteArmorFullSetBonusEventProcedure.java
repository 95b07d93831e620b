/*
 * Grants a player who wears the full Vulkatite set a short, constantly renewed effect while they
 * are on fire, and wears the armor down in exchange. A Forge event-bus handler runs at the end of
 * each player tick and passes the player to executeProcedure in a dependency map. After the gate,
 * the procedure rewrites a CanReceiveFireResistance flag in the entity's persistent data from its
 * burning state. While that flag is set, it reapplies the effect and advances a BeforeDamage
 * counter on each armor piece, costing that piece one durability point whenever its counter
 * reaches its own period.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsMod;
import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.item.VulkatiteArmorItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@UponInfernalDepthsModElements.ModElement.Tag
public class VulkatiteArmorFullSetBonusEventProcedure extends UponInfernalDepthsModElements.ModElement {
	public VulkatiteArmorFullSetBonusEventProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 320);
		// Registering the instance on the Forge event bus is what makes onPlayerTick receive
		// events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted at both START and END for client and server players alike, so
		// filtering on END runs the procedure once per player per tick on each side.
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
		// A missing entity key logs a warning and a null entity returns silently; in both cases
		// nothing happens for that tick.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				UponInfernalDepthsMod.LOGGER
						.warn("Failed to load dependency entity for procedure VulkatiteArmorFullSetBonusEvent!");
			return;
		}
		// The armor slot indices pair 3 with the helmet, 2 with the body, 1 with the legs and 0
		// with the boots. Pieces are compared by item only, and a non-living entity reads every
		// slot as the empty stack and fails. On the health gate, with 20 max health the player
		// qualifies at 9.5 but not at 10.
		Entity entity = (Entity) dependencies.get("entity");
		// Full Vulkatite set, survival mode, and health more than 10 below max
		if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(VulkatiteArmorItem.helmet, (int) (1)).func_77973_b())
				&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(VulkatiteArmorItem.body, (int) (1)).func_77973_b())
						&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(VulkatiteArmorItem.legs, (int) (1)).func_77973_b())
								&& (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(VulkatiteArmorItem.boots, (int) (1)).func_77973_b())
										&& (new Object() {
											// Server players are checked through their interaction
											// manager. Client players are checked through the
											// connection's player-list entry looked up by profile
											// id, and a missing entry gives false. Any other
											// entity, and any mode but survival, also gives false.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayerEntity) {
													return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
												} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
													NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
													return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
												}
												return false;
											}
										}.checkGamemode(entity)) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) - 10))))))) {
			// The flag is rewritten on every qualifying tick, so it reflects only whether the
			// entity is burning right now. When the gate above fails, the flag keeps its last
			// value but is not read.
			if (entity.func_70027_ad()) {
				entity.getPersistentData().func_74757_a("CanReceiveFireResistance", (true));
			} else {
				entity.getPersistentData().func_74757_a("CanReceiveFireResistance", (false));
			}
			if (entity.getPersistentData().func_74767_n("CanReceiveFireResistance")) {
				// The effect lasts 10 ticks at amplifier 0 with visible particles. Because it is
				// re-added every burning tick, it stays on while burning and lapses about 10 ticks
				// after the fire goes out.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 10, (int) 0, (false), (true)));
				// Each piece counts the ticks of protection given, and loses one durability point on its period below.
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("BeforeDamage", (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_196082_o().func_74769_h("BeforeDamage")) + 1));
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("BeforeDamage", (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_196082_o().func_74769_h("BeforeDamage")) + 1));
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("BeforeDamage", (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_196082_o().func_74769_h("BeforeDamage")) + 1));
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_196082_o()
						.func_74780_a("BeforeDamage", (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_196082_o().func_74769_h("BeforeDamage")) + 1));
				// Because the counter is reset to 0 after each hit, the modulo test acts as an
				// equality with the period. The helmet counts 1 to 80, takes damage at 80 and
				// starts over; the body uses 100, the legs 90 and the boots 80. An absent key
				// reads as 0, so the first helmet hit comes after 80 burning ticks.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
						.func_196082_o().func_74769_h("BeforeDamage") % 80) == (0)) {
					ItemStack _ist = ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a));
					// The damage call uses the random source so the Unbreaking enchantment can
					// skip the point. It returns true once the item is worn past its maximum, and
					// the stack is then shrunk by one and its damage reset.
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a).func_196082_o()
							.func_74780_a("BeforeDamage", (0));
				}
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
						.func_196082_o().func_74769_h("BeforeDamage") % 100) == (0)) {
					ItemStack _ist = ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a));
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a).func_196082_o()
							.func_74780_a("BeforeDamage", (0));
				}
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
						.func_196082_o().func_74769_h("BeforeDamage") % 90) == (0)) {
					ItemStack _ist = ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a));
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a).func_196082_o()
							.func_74780_a("BeforeDamage", (0));
				}
				// The four checks run independently, so pieces with the same period, such as the
				// helmet and boots at 80, can lose durability on the same tick.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
						.func_196082_o().func_74769_h("BeforeDamage") % 80) == (0)) {
					ItemStack _ist = ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a));
					if (_ist.func_96631_a(1, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
					(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a).func_196082_o()
							.func_74780_a("BeforeDamage", (0));
				}
			}
		}
	}
}
