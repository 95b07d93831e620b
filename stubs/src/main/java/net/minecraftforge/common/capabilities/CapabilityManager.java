// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.forgespi.language.ModFileScanData;

// Keeps the registered capabilities; register(...) fills the @CapabilityInject fields found in the scan data.
public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> capabilities = new HashMap<>();
	private final List<ModFileScanData.AnnotationData> injections = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (capabilities.containsKey(name))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + name);
		Capability<T> cap = new Capability<>(name, storage, factory);
		capabilities.put(name, cap);
		for (ModFileScanData.AnnotationData data : injections)
			if (name.equals(((Type) data.getAnnotationData().get("value")).getClassName()))
				StandInLauncher.injectStatic(data.getClassType().getClassName(), data.getMemberName(), cap);
	}

	public void injectCapabilities(ModFileScanData scanData) {
		Type inject = Type.getType(CapabilityInject.class);
		// Only field targets are kept here; Forge also calls annotated methods with the
		// capability.
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
			if (data.getAnnotationType().equals(inject) && data.getTargetType() == java.lang.annotation.ElementType.FIELD)
				injections.add(data);
	}
}
