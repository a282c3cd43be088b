// Stand-in for Minecraft's CompoundTag, kept as a Gson JSON object; booleans are stored as bytes, as the game does.
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CompoundTag {
	public final JsonObject json;

	public CompoundTag() { this(new JsonObject()); }
	public CompoundTag(JsonObject json) { this.json = json; }
	public void m_128347_(String key, double value) { json.addProperty(key, value); }
	public void m_128405_(String key, int value) { json.addProperty(key, value); }
	public void m_128359_(String key, String value) { json.addProperty(key, value); }
	public void m_128379_(String key, boolean value) { json.addProperty(key, value ? 1 : 0); }
	public void m_128365_(String key, CompoundTag value) { json.add(key, value.json); }
	public boolean m_128441_(String key) { return json.has(key); }
	/**
	 * Truncates -1.5 to -1; Minecraft floors a double tag to -2.
	 */
	public int m_128451_(String key) { return (int) m_128459_(key); }
	public boolean m_128471_(String key) { return m_128459_(key) != 0; }
	public CompoundTag m_128469_(String key) { return json.get(key) instanceof JsonObject o ? new CompoundTag(o) : new CompoundTag(); }
	public CompoundTag m_6426_() { return new CompoundTag(json.deepCopy()); }

	public double m_128459_(String key) {
		JsonElement e = json.get(key);
		return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : 0;
	}

	/**
	 * Numbers read as text here; Minecraft returns "" for non-string tags.
	 */
	public String m_128461_(String key) { JsonElement e = json.get(key); return e != null && e.isJsonPrimitive() ? e.getAsString() : ""; }
}
