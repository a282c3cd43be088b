// Replacement for TetraLibs' Util: a stack (id, count, tag) to JSON and back.
package fr.bck.tetralibs;

import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Util {
	public static JsonObject serializeItemStack(ItemStack stack) {
		JsonObject json = new JsonObject();
		json.addProperty("id", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
		json.addProperty("count", stack.m_41613_());
		if (stack.m_41783_() != null)
			json.add("tag", stack.m_41783_().json.deepCopy());
		return json;
	}

	public static ItemStack deserializeItemStack(JsonObject json) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("id").getAsString())), json.get("count").getAsInt());
		if (json.has("tag"))
			stack.m_41751_(new CompoundTag(json.getAsJsonObject("tag").deepCopy()));
		return stack;
	}
}
