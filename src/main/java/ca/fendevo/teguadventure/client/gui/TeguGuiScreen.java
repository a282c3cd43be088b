/*
 * Draws the container screen for TeguGuiMenu. It shows a 313 by 201 background, an XP bar base
 * with up to four overlay textures picked by procedure checks on the player, a translated title, a
 * line of procedure-supplied text and a hover tooltip over the bar. The world, coordinates and
 * player are taken from the menu at construction. The guistate map is shared statically with the
 * menu class.
 */
package ca.fendevo.teguadventure.client.gui;

import ca.fendevo.teguadventure.procedures.TeguGuiValueProcedure;
import ca.fendevo.teguadventure.procedures.TeguOreReturnProcedure;
import ca.fendevo.teguadventure.procedures.XpBar2Procedure;
import ca.fendevo.teguadventure.procedures.XpBar3Procedure;
import ca.fendevo.teguadventure.procedures.XpBar4Procedure;
import ca.fendevo.teguadventure.procedures.XpbarProcedure;
import ca.fendevo.teguadventure.world.inventory.TeguGuiMenu;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TeguGuiScreen extends AbstractContainerScreen<TeguGuiMenu> {
	/**
	 * Same map object as TeguGuiMenu.guistate, so entries written through either class are seen by
	 * the other.
	 */
	private final static HashMap<String, Object> guistate = TeguGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public TeguGuiScreen(TeguGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two fields as the drawn size of the background texture, so changing
		// them also rescales it.
		this.f_97726_ = 313;
		this.f_97727_ = 201;
	}

	private static final ResourceLocation texture = new ResourceLocation("tegu_adventure:textures/screens/tegu_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// All four bounds are strict, so the tooltip shows only inside a 24-pixel square. With
		// f_97735_ = 100, for example, mouseX must be 246 to 268. The tooltip text comes from
		// TeguGuiValueProcedure on every frame.
		if (mouseX > this.f_97735_ + 145 && mouseX < this.f_97735_ + 169 && mouseY > this.f_97736_ + 171 && mouseY < this.f_97736_ + 195)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(TeguGuiValueProcedure.execute(entity)), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The base bar is drawn first. Each procedure that returns true then draws its overlay at
		// the same 126 by 30 spot, and later overlays are layered over earlier ones.
		guiGraphics.m_280163_(new ResourceLocation("tegu_adventure:textures/screens/xp_bar.png"), this.f_97735_ + 94, this.f_97736_ + 172, 0, 0, 126, 30, 126, 30);
		if (XpbarProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("tegu_adventure:textures/screens/xp_bar_1.png"), this.f_97735_ + 94, this.f_97736_ + 172, 0, 0, 126, 30, 126, 30);
		if (XpBar2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("tegu_adventure:textures/screens/xp_bar_2.png"), this.f_97735_ + 94, this.f_97736_ + 172, 0, 0, 126, 30, 126, 30);
		if (XpBar3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("tegu_adventure:textures/screens/xp_bar_3.png"), this.f_97735_ + 94, this.f_97736_ + 172, 0, 0, 126, 30, 126, 30);
		if (XpBar4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("tegu_adventure:textures/screens/xp_bar_4.png"), this.f_97735_ + 94, this.f_97736_ + 172, 0, 0, 126, 30, 126, 30);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by returning true, and every other key goes to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel, and the colors are given as signed ints.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tegu_adventure.tegu_gui.label_tegu_inventory"), 120, 8, -3342439, false);
		// This line is recomputed from the player on each frame, so it follows changes while the
		// screen stays open.
		guiGraphics.m_280056_(this.f_96547_, TeguOreReturnProcedure.execute(entity), 13, 23, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
