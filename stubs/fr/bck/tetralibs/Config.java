// Replacement for TetraLibs' Config: keeps the entries added to it.
package fr.bck.tetralibs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Config {
	public static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();

	public void addConfiguration(String key, Object value) { ENTRIES.put(key, value); }
}
