// Stand-in for Minecraft's Component: literal text, or a key translated from the loaded mods' en_us.json (the key itself when absent).
package net.minecraft.network.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Component {
	public static final Map<String, String> LANGUAGE = new ConcurrentHashMap<>();
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
	public static Component m_237113_(String text) { return new Component(text, false); }
	public static Component m_237115_(String key) { return new Component(key, true); }
	public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
