/*
 * Registers the ardent bolt item and a projectile entity that flies as an arrow and is drawn as
 * that item, and gives mobs a way to fire it. initElements queues suppliers for the item and the
 * entity type. The object holders fill block and arrow once those are registered, and every later
 * use reads them: the client renderer, the stack methods, the packet constructor and shoot. The
 * projectile removes itself as soon as it comes to rest in a block.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsCombatItemGroup;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class ArdentBoltItem extends UponInfernalDepthsModElements.ModElement {
	/**
	 * The ardent bolt item, null until registration. Both stack methods of the entity build from
	 * it, so it must be filled before a bolt is drawn or its stack is asked for.
	 */
	@ObjectHolder("upon_infernal_depths:ardent_bolt")
	public static final Item block = null;
	/**
	 * Null until the entity type is registered. The packet constructor and shoot both create bolts
	 * of this type, so neither may run earlier.
	 */
	@ObjectHolder("upon_infernal_depths:entitybulletardent_bolt")
	public static final EntityType arrow = null;
	public ArdentBoltItem(UponInfernalDepthsModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The entity sends velocity updates every tick to clients within 64 blocks, and the custom
		// client factory builds it from the spawn packet. Its hitbox is 0.5 by 0.5.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletardent_bolt").setRegistryName("entitybulletardent_bolt"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// The bolt is drawn as its item's sprite.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	/**
	 * A plain item that stacks to 64 and has no use action of its own. Bolts are made only through
	 * shoot.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(UponInfernalDepthsCombatItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("ardent_bolt");
		}
	}

	/**
	 * The annotation strips only the IRendersAsItem interface from server builds, so the entity
	 * class itself stays on both sides.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The client factory calls this constructor. It does not read the packet's contents and
		 * takes the type from the arrow holder.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client build the bolt through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(block, (int) (1));
		}

		@Override
		protected ItemStack func_184550_j() {
			// One bolt is the arrow's own stack, the stack a pickup would hand over.
			return new ItemStack(block, (int) (1));
		}

		@Override
		public void func_70071_h_() {
			// The arrow's own movement runs first, so the in-ground flag checked next reflects
			// this tick.
			super.func_70071_h_();
			// A bolt that stuck in a block is gone at once instead of lying there.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Fires a bolt from the shooter's eyes toward the target, aimed a little above the target's
	 * feet with some lift for the distance, as a skeleton aims its arrows.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// The aim height is the target's feet plus its eye height, minus 1.1. A target at y 64
		// with eye height 1.62 gives 64.52.
		double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// The upward part adds a fifth of the horizontal distance as lift. For example, dx 6 and
		// dz 8 give a distance of 10 and 2 extra blocks of height. Speed is 1.6 and inaccuracy is
		// 1.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6f, 1f);
		// The bolt is silenced, with base damage 5 and knockback 1, and is never critical. The
		// shot sound is played separately below.
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(1);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// A null player means every nearby player hears it. The pitch is 1/(r*0.5+1), between
		// about 0.67 and 1; for example, r 0.5 gives 0.8.
		entity.field_70170_p.func_184148_a((PlayerEntity) null, x, y, z,
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.HOSTILE, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		// The bolt is already in the world when it is returned.
		return entityarrow;
	}
}
