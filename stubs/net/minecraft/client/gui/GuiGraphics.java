// Stand-in for Minecraft's GuiGraphics: keeps a list of what was drawn, in order, for a caller to read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		drawn.add("text " + text + " " + x + "," + y);
		// Width is fixed at 6 per character here, not measured by the font as in Minecraft.
		return x + text.length() * 6;
	}

	public void m_280557_(Font font, Component text, int x, int y) { drawn.add("tooltip " + text.getString() + " " + x + "," + y); }
}
