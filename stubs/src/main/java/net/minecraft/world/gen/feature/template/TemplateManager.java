// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

/** Loads data/<namespace>/structures/<path>.nbt (gzipped NBT) from the classpath; a found template is loaded once per name. */
public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	/** The template, or null when no such resource exists. */
	public Template func_200220_a(ResourceLocation id) {
		return templates.computeIfAbsent(id, this::load);
	}

	private Template load(ResourceLocation id) {
		String path = "data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try (InputStream in = (loader != null ? loader : TemplateManager.class.getClassLoader()).getResourceAsStream(path)) {
			if (in == null)
				return null;
			Template template = new Template();
			template.func_186256_b(CompressedStreamTools.func_74796_a(in));
			return template;
		} catch (IOException e) {
			throw new UncheckedIOException("reading " + path, e);
		}
	}
}
