/*
 * Registers four armor pieces that share one inline armor material. The material's methods return
 * fixed numbers, a sound looked up by id, a repair ingredient and the name "pyrochitum".
 * initElements builds the material right away but only queues suppliers, so each piece is created
 * later around that same material instance. Forge fills the four static holders once the pieces
 * are registered.
 */
package com.privanor.upon_infernal_depths.item;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.itemgroup.UponInfernalDepthsCombatItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@UponInfernalDepthsModElements.ModElement.Tag
public class PyrochitumArmorItem extends UponInfernalDepthsModElements.ModElement {
	@ObjectHolder("upon_infernal_depths:pyrochitum_helmet")
	public static final Item helmet = null;
	@ObjectHolder("upon_infernal_depths:pyrochitum_chestplate")
	public static final Item body = null;
	@ObjectHolder("upon_infernal_depths:pyrochitum_leggings")
	public static final Item legs = null;
	@ObjectHolder("upon_infernal_depths:pyrochitum_boots")
	public static final Item boots = null;
	public PyrochitumArmorItem(UponInfernalDepthsModElements instance) {
		super(instance, 97);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base from the four-entry array by the slot's index and multiplies it by
				// 28. Index 1 gives 15 * 28 = 420, and index 3 gives 11 * 28 = 308. Only indices 0
				// to 3 exist, so any other index throws.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 28;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as above with no multiplier; index 2 gives 6.
				return new int[]{3, 5, 6, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 22;
			}

			public SoundEvent func_200899_b() {
				// The id has no namespace, so ResourceLocation places it in the minecraft
				// namespace. The registry lookup runs again on every call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// PyrochitumIngotItem.block is read on each call, not when the material is built,
				// so it sees whatever the field holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(PyrochitumIngotItem.block, (int) (1)));
			}

			// OnlyIn marks this member as client-only, so code running on a dedicated server must
			// not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "pyrochitum";
			}

			public float func_200901_e() {
				return 1.6f;
			}

		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(UponInfernalDepthsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// All four pieces repeat this rule. Slot LEGS yields pyrochitum__layer_2.png and
				// any other slot yields layer_1.png, so a texture change must be made in all four
				// places.
				return "upon_infernal_depths:textures/models/armor/pyrochitum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pyrochitum_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(UponInfernalDepthsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "upon_infernal_depths:textures/models/armor/pyrochitum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pyrochitum_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(UponInfernalDepthsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "upon_infernal_depths:textures/models/armor/pyrochitum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pyrochitum_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(UponInfernalDepthsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "upon_infernal_depths:textures/models/armor/pyrochitum__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("pyrochitum_boots"));
	}
}
