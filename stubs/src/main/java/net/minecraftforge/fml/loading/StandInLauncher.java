// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

// Loads the mod the way Forge does when the game starts: scan, construct the @Mod class, registry events with
// @ObjectHolder filling, common and client setup, then a started server with the overworld and the nether.
public final class StandInLauncher {
	private static final Type MOD = Type.getType(Mod.class);
	private static final Type HOLDER = Type.getType(ObjectHolder.class);
	private static StandInLauncher instance;

	private final String modId;
	private final ModFileScanData scanData;
	private final MinecraftServer server;
	private final Set<String> unfilledHolders = new LinkedHashSet<>();

	public static void main(String[] args) {
		StandInLauncher launcher = load();
		System.out.println(launcher.summary());
	}

	public static synchronized StandInLauncher load() {
		if (instance == null)
			instance = new StandInLauncher();
		return instance;
	}

	private StandInLauncher() {
		List<Path> roots = modRoots();
		scanData = new ModFileScanData();
		for (Path root : roots)
			scan(root, scanData);
		// Only the first @Mod annotation found is loaded, while Forge constructs the mod class of
		// every discovered mod file.
		AnnotationData modData = scanData.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(MOD)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class found in " + roots));
		modId = (String) modData.getAnnotationData().get("value");
		ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scanData)));
		CapabilityManager.INSTANCE.injectCapabilities(scanData);
		ModLoadingContext.get().setActiveNamespace(modId);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// construct the mod
		construct(modData.getClassType().getClassName());
		// registries: blocks, items, then the others (reading ForgeRegistries first makes them)
		ForgeRegistries.BLOCKS.getRegistryName();
		List<ForgeRegistry<?>> registries = new ArrayList<>(ForgeRegistry.getRegistries());
		registries.sort((a, b) -> Integer.compare(rank(a), rank(b)));
		for (ForgeRegistry<?> registry : registries) {
			postRegister(modBus, registry);
			fillHolders(registry);
		}
		// setup
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		modBus.post(new ParticleFactoryRegisterEvent());
		RenderingRegistry.loadEntityRenderers(new EntityRendererManager());
		// server start
		server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		// Only the overworld and the nether are loaded here, while a vanilla server also loads the
		// end at startup.
		server.func_71218_a(DimensionType.field_223227_a_);
		server.func_71218_a(DimensionType.field_223228_b_);
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
	}

	private static int rank(ForgeRegistry<?> registry) {
		return registry == ForgeRegistries.BLOCKS ? 0 : registry == ForgeRegistries.ITEMS ? 1 : 2;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void postRegister(IEventBus bus, ForgeRegistry<?> registry) {
		bus.post(new RegistryEvent.Register(registry.getRegistryName(), registry));
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** The "namespace:path" ids of the @ObjectHolder fields whose entry was never registered. */
	public Set<String> getUnfilledHolders() {
		return Collections.unmodifiableSet(unfilledHolders);
	}

	public String summary() {
		StringBuilder sb = new StringBuilder("Loaded mod " + modId + "\n");
		line(sb, "blocks", ForgeRegistries.BLOCKS);
		line(sb, "items", ForgeRegistries.ITEMS);
		line(sb, "entity types", ForgeRegistries.ENTITIES);
		line(sb, "biomes", ForgeRegistries.BIOMES);
		List<String> dims = new ArrayList<>();
		for (DimensionType type : DimensionType.func_212681_b())
			dims.add(String.valueOf(DimensionType.func_212678_a(type)));
		sb.append("dimensions: ").append(dims.size()).append("\n  ").append(String.join(", ", dims)).append('\n');
		sb.append("worlds: ").append(count(server.func_212370_w())).append('\n');
		if (!unfilledHolders.isEmpty())
			sb.append("unfilled @ObjectHolder ids: ").append(unfilledHolders).append('\n');
		return sb.toString();
	}

	private static int count(Iterable<?> it) {
		int n = 0;
		for (Object o : it)
			n++;
		return n;
	}

	private void line(StringBuilder sb, String kind, IForgeRegistry<?> registry) {
		Map<String, List<String>> byNamespace = new LinkedHashMap<>();
		for (ResourceLocation id : registry.getKeys())
			byNamespace.computeIfAbsent(id.func_110624_b(), k -> new ArrayList<>()).add(id.func_110623_a());
		List<String> mine = byNamespace.getOrDefault(modId, Collections.emptyList());
		sb.append(kind).append(": ").append(mine.size()).append(' ').append(modId);
		byNamespace.forEach((ns, ids) -> {
			if (!ns.equals(modId))
				sb.append(", ").append(ids.size()).append(' ').append(ns);
		});
		if (!mine.isEmpty())
			sb.append("\n  ").append(mine.stream().sorted().collect(Collectors.joining(", ")));
		sb.append('\n');
	}

	// --- @ObjectHolder ---

	private void fillHolders(ForgeRegistry<?> registry) {
		Map<String, Map<String, String>> holders = new LinkedHashMap<>(); // class -> field -> id
		for (AnnotationData a : scanData.getAnnotations()) {
			// Only field-level @ObjectHolder annotations are read here; Forge also handles
			// class-level holders, where the class gives the namespace and each public static
			// final field's name gives its path.
			if (!a.getAnnotationType().equals(HOLDER) || a.getTargetType() != ElementType.FIELD)
				continue;
			String cls = a.getClassType().getClassName();
			String value = (String) a.getAnnotationData().get("value");
			holders.computeIfAbsent(cls, k -> new LinkedHashMap<>()).put(a.getMemberName(), value);
		}
		for (Map.Entry<String, Map<String, String>> c : holders.entrySet()) {
			Class<?> cls = classFor(c.getKey());
			for (Map.Entry<String, String> h : c.getValue().entrySet()) {
				Field f;
				try {
					f = cls.getDeclaredField(h.getKey());
				} catch (NoSuchFieldException ex) {
					throw new IllegalStateException(ex);
				}
				if (!registry.getRegistrySuperType().isAssignableFrom(f.getType()))
					continue;
				Object entry = registry.getValue(new ResourceLocation(h.getValue()));
				if (entry != null && f.getType().isInstance(entry)) {
					injectStatic(c.getKey(), h.getKey(), entry);
					unfilledHolders.remove(h.getValue());
				} else {
					unfilledHolders.add(h.getValue());
				}
			}
		}
	}

	/** Writes a static (also static final) field of an initialised class, as Forge's holder and capability injection do. */
	public static void injectStatic(String className, String fieldName, Object value) {
		try {
			Field f = classFor(className).getDeclaredField(fieldName);
			Field theUnsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafeField.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafeField.get(null);
			unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot inject " + className + "." + fieldName, e);
		}
	}

	private static Class<?> classFor(String name) {
		try {
			return Class.forName(name, true, StandInLauncher.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object construct(String className) {
		try {
			return classFor(className).getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new IllegalStateException(cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct the @Mod class " + className, e);
		}
	}

	// --- discovery and scan ---

	// The code sources holding a META-INF/mods.toml.
	private static List<Path> modRoots() {
		List<Path> roots = new ArrayList<>();
		try {
			// Mods are found here by looking for META-INF/mods.toml on the launcher's classpath,
			// while Forge discovers mod files in the game's mods folder.
			for (URL url : Collections.list(StandInLauncher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				String s = url.toString();
				if (s.startsWith("jar:"))
					roots.add(Paths.get(new URL(s.substring(4, s.indexOf("!/"))).toURI()));
				else
					roots.add(Paths.get(url.toURI()).getParent().getParent());
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return roots;
	}

	private static void scan(Path root, ModFileScanData data) {
		try {
			if (Files.isDirectory(root)) {
				scanTree(root, data);
			} else {
				try (FileSystem fs = FileSystems.newFileSystem(root, (ClassLoader) null)) {
					scanTree(fs.getPath("/"), data);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot scan " + root, e);
		}
	}

	private static void scanTree(Path root, ModFileScanData data) throws IOException {
		List<Path> files;
		try (Stream<Path> walk = Files.walk(root)) {
			files = walk.filter(p -> p.toString().endsWith(".class")).sorted().collect(Collectors.toList());
		}
		for (Path file : files)
			try (InputStream in = Files.newInputStream(file)) {
				new ClassReader(in).accept(new Scanner(data), ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
			}
	}

	private static final class Scanner extends ClassVisitor {
		private final ModFileScanData data;
		private Type clazz;

		Scanner(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			clazz = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return collect(descriptor, ElementType.TYPE, clazz.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
					return collect(desc, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new LinkedHashMap<>();
			data.getAnnotations().add(new AnnotationData(Type.getType(descriptor), target, clazz, member, values));
			return new Values(values);
		}
	}

	private static final class Values extends AnnotationVisitor {
		private final Map<String, Object> values;

		Values(Map<String, Object> values) {
			super(Opcodes.ASM9);
			this.values = values;
		}

		/**
		 * Only plain values are kept; this visitor drops array, enum and nested annotation values,
		 * which Forge's scanner records.
		 */
		@Override
		public void visit(String name, Object value) {
			values.put(name, value);
		}
	}
}
