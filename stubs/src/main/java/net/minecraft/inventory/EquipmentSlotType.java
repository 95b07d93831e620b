// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.inventory;

public enum EquipmentSlotType {
	MAINHAND(Group.HAND, 0), OFFHAND(Group.HAND, 1), FEET(Group.ARMOR, 0), LEGS(Group.ARMOR, 1), CHEST(Group.ARMOR, 2), HEAD(Group.ARMOR, 3);

	private final Group slotType;
	private final int index;

	EquipmentSlotType(Group slotType, int index) {
		this.slotType = slotType;
		this.index = index;
	}

	public int func_188454_b() {
		return index;
	}

	public static EquipmentSlotType func_220318_a(Group slotType, int index) {
		for (EquipmentSlotType slot : values())
			if (slot.slotType == slotType && slot.index == index)
				return slot;
		throw new IllegalArgumentException("Invalid slot '" + slotType + "': " + index);
	}

	public enum Group {
		HAND, ARMOR
	}
}
