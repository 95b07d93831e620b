// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.ModDimension;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, null);
	public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, null);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = (IForgeRegistry) make("entity_type", (Class) EntityType.class, null);
	public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class, null);
	public static final IForgeRegistry<Biome> BIOMES = make("biome", Biome.class, null);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = (IForgeRegistry) make("particle_type", (Class) ParticleType.class, null);
	/**
	 * Vanilla sound events are made on first lookup by this factory, while in the game they are
	 * already in the registry at startup.
	 */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, SoundEvent::new);
	public static final IForgeRegistry<ModDimension> MOD_DIMENSIONS = make("forge:moddimensions", ModDimension.class, null);

	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(String name, Class<V> type, java.util.function.Function<ResourceLocation, V> vanilla) {
		return new ForgeRegistry<>(new ResourceLocation(name), type, vanilla);
	}
}
