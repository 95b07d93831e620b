// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL, 5578058);
	public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL, 14981690);
	public static final Effect field_76438_s = register("hunger", EffectType.HARMFUL, 5797459);
	public static final Effect field_76436_u = register("poison", EffectType.HARMFUL, 5149489);
	public static final Effect field_76443_y = register("saturation", EffectType.BENEFICIAL, 16262179);
	public static final Effect field_204839_B = register("slow_falling", EffectType.BENEFICIAL, 16773073);

	/**
	 * No numeric id here; Minecraft registers each effect with a fixed number as well as its name.
	 */
	private static Effect register(String name, EffectType type, int color) {
		Effect effect = new Effect(type, color);
		ForgeRegistries.POTIONS.register(effect.setRegistryName(new ResourceLocation("minecraft", name)));
		return effect;
	}
}
