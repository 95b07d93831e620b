// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent implements ITextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String getString() {
		return args.length == 0 ? key : key + Arrays.toString(args);
	}

	@Override
	public String toString() {
		return getString();
	}
}
