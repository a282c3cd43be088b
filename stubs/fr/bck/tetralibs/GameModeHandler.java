// Replacement for TetraLibs' GameModeHandler: runs code only while a server runs.
package fr.bck.tetralibs;

import net.minecraftforge.server.ServerLifecycleHooks;

public class GameModeHandler {
	public static void executeServerOnlyCode(Runnable code) {
		if (ServerLifecycleHooks.getCurrentServer() != null)
			code.run();
	}
}
