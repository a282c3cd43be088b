// Replacement for TetraLibs' DataWrapper: one value of a JSON tree, 0, "" or null where absent.
package fr.bck.tetralibs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DataWrapper {
	private static final Gson GSON = new Gson();
	private final JsonElement value;

	public DataWrapper(JsonElement value) { this.value = value; }
	public boolean isNull() { return value == null || value.isJsonNull(); }
	public double getDouble() { return !isNull() && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? value.getAsDouble() : 0; }
	public int getInt() { return (int) getDouble(); }
	public String getString() { return !isNull() && value.isJsonPrimitive() ? value.getAsString() : ""; }
	public JsonArray getJsonArray() { return !isNull() && value.isJsonArray() ? value.getAsJsonArray() : null; }

	static DataWrapper read(JsonObject tree, String path) {
		JsonElement at = tree;
		for (String key : path.split("\\."))
			at = at != null && at.isJsonObject() ? at.getAsJsonObject().get(key) : null;
		return new DataWrapper(at);
	}

	static DataWrapper write(JsonObject tree, String path, String action, Object value) {
		if (!"set".equals(action))
			throw new IllegalArgumentException("Unknown data action " + action);
		String[] keys = path.split("\\.");
		JsonObject at = tree;
		for (int i = 0; i < keys.length - 1; i++)
			at = child(at, keys[i]);
		JsonElement stored = value instanceof JsonElement json ? json : GSON.toJsonTree(value);
		at.add(keys[keys.length - 1], stored);
		return new DataWrapper(stored);
	}

	static JsonObject child(JsonObject parent, String key) {
		if (!(parent.get(key) instanceof JsonObject))
			parent.add(key, new JsonObject());
		return parent.getAsJsonObject(key);
	}
}
