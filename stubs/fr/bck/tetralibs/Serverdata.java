// Replacement for TetraLibs' Serverdata: one JSON tree for the running server, addressed by dotted paths.
package fr.bck.tetralibs;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Serverdata {
	private static final Map<MinecraftServer, JsonObject> TREES = Collections.synchronizedMap(new WeakHashMap<>());

	static JsonObject tree(MinecraftServer server) { return TREES.computeIfAbsent(server, s -> new JsonObject()); }
	public static Object data(String path) { return DataWrapper.read(tree(ServerLifecycleHooks.getCurrentServer()), path); }
	public static Object data(String path, String action, Object value) { return DataWrapper.write(tree(ServerLifecycleHooks.getCurrentServer()), path, action, value); }
}
