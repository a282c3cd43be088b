// Replacement for TetraLibs' Util: a stack to JSON and back, through the stack's own save and load.
package fr.bck.tetralibs;

import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class Util {
	public static JsonObject serializeItemStack(ItemStack stack) { return stack.m_41739_(new CompoundTag()).json; }
	public static ItemStack deserializeItemStack(JsonObject json) { return ItemStack.m_41712_(new CompoundTag(json)); }
}
