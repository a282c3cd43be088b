// Replacement for TetraLibs' Userdata: one JSON tree per player of the level's server, addressed by dotted paths.
package fr.bck.tetralibs;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Userdata {
	private static final Map<MinecraftServer, JsonObject> PLAYERS = Collections.synchronizedMap(new WeakHashMap<>());

	private static JsonObject tree(Level level, Entity entity) {
		return DataWrapper.child(PLAYERS.computeIfAbsent(level.m_7654_(), s -> new JsonObject()), entity.m_20149_());
	}

	public static Object data(String path, Level level, Entity entity) { return DataWrapper.read(tree(level, entity), path); }

	public static Object data(String path, String action, Object value, Level level, Entity entity) {
		return DataWrapper.write(tree(level, entity), path, action, value);
	}
}
