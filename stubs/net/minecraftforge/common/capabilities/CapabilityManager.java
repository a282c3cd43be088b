// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> token) { return new Capability<>(); }
}
