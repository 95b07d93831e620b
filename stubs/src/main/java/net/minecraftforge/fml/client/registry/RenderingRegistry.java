// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> factories = new LinkedHashMap<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

	public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityType, IRenderFactory<? super T> renderFactory) {
		factories.put(entityType, renderFactory);
	}

	/** Makes each registered factory's renderer, as the client does once it starts. */
	public static synchronized void loadEntityRenderers(EntityRendererManager manager) {
		factories.forEach((type, factory) -> renderers.put(type, factory.createRenderFor(manager)));
	}

	public static synchronized EntityRenderer<?> getRenderer(EntityType<?> type) {
		return renderers.get(type);
	}
}
