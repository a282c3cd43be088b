// Replacement for TetraLibs' SuperLog: prints a warning.
package fr.bck.tetralibs;

public class SuperLog {
	public static void warn(String tag, String message) { System.out.println("[WARN] [" + tag + "] " + message); }
}
