/*
 * Checks fixed values of the mod's blocks, items and effects, and how the two geo entities are
 * drawn. draw() looks up the client renderer for an entity's type and returns the description its
 * render call yields, which names model, texture and animation. The tegu test also reads back the
 * head bone's rotation after setting the tegu's angles.
 */
package ca.fendevo.teguadventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.fendevo.teguadventure.client.model.Modelstrange_chestplate;
import ca.fendevo.teguadventure.client.renderer.TeguRenderer;
import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModBlocks;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;
import ca.fendevo.teguadventure.init.TeguAdventureModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import org.junit.jupiter.api.Test;

class LooksTest {
	@Test
	void strangeMineralsAreLitHardAndNeedTheTool() {
		new World();
		Block ore = TeguAdventureModBlocks.STRANGEMINERAL.get(), deep = TeguAdventureModBlocks.DEEPSLATESTRANGEMINERAL.get();
		for (Block b : new Block[] { ore, deep }) {
			// Both minerals share these three values; only m_155943_ differs, 2.8 for the plain
			// ore and 3.6 for the deepslate one.
			assertEquals(15, b.m_7753_(null, null, null));
			assertEquals(10f, b.m_7325_());
			assertTrue(b.m_49966_().m_60834_());
		}
		assertEquals(15, ore.m_49966_().m_60791_());
		assertEquals(2.8f, ore.m_155943_());
		assertEquals(3.6f, deep.m_155943_());
	}

	@Test
	void amethystGlintsAndItemsHaveTheirRarity() {
		new World();
		var amethyst = TeguAdventureModItems.STRANGEAMETHYST.get();
		ItemStack stack = new ItemStack(amethyst);
		assertTrue(amethyst.m_5812_(stack));
		assertEquals(Rarity.EPIC, amethyst.m_41460_(stack));
		// The same amethyst stack is passed to each item, and only the item receiving the call
		// differs.
		assertEquals(Rarity.RARE, TeguAdventureModItems.STRANGEAMETHYSTFRAGMENT.get().m_41460_(stack));
		assertEquals(Rarity.UNCOMMON, TeguAdventureModItems.COMMANDSTAFF.get().m_41460_(stack));
	}

	@Test
	void eatingShedSickensOnTheServerOnly() {
		World w = new World();
		var shed = TeguAdventureModItems.TEGUSHED.get();
		shed.m_5922_(w.hold(shed), w.level, w.player);
		// A client-side level and player get the same eat call, and Alex must end up with none of
		// the effects.
		Level client = new Level(null, true);
		Player alex = new Player(client, "Alex");
		shed.m_5922_(new ItemStack(shed), client, alex);
		for (MobEffect e : new MobEffect[] { MobEffects.f_19604_, MobEffects.f_19610_, MobEffects.f_19613_ }) {
			MobEffectInstance got = w.player.m_21124_(e);
			// On the server player each of the three effects carries 60 and 2.
			assertEquals(60, got.m_19557_());
			assertEquals(2, got.m_19564_());
			assertNull(alex.m_21124_(e));
		}
	}

	@Test
	void beardedDragonSpawnsWithAttributesEggAndIsDrawn() {
		World w = new World();
		var type = TeguAdventureModEntities.BEARDED_DRAGON.get();
		var dragon = type.m_262496_(w.level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		assertEquals(10f, dragon.m_21233_());
		assertEquals(type, ((ForgeSpawnEggItem) TeguAdventureModItems.BEARDED_DRAGON_SPAWN_EGG.get()).getType());
		// A spawned bearded dragon plays idle, while an untouched tegu plays nothing.
		assertEquals("[draw] tegu_adventure:geo/bearbed_dragon.geo.json with tegu_adventure:textures/entities/bearded_dragon.png playing idle", draw(dragon));
	}

	@Test
	void teguIsDrawnWithItsTextureAnimationAndHeadTracking() {
		TeguEntity tegu = new World().tegu(0, 64, 0);
		String geo = "[draw] tegu_adventure:geo/tegu.geo.json with tegu_adventure:textures/entities/";
		assertEquals(geo + "teguscale.png playing nothing", draw(tegu));
		// The texture and animation set here are what the renderer's description reads back.
		tegu.setTexture("teguscale_sleeping");
		tegu.setAnimation("sit");
		// These angles reach the bone in radians: 90 x pi/180 = 1.5708 and -45 x pi/180 = -0.7854.
		tegu.f_20885_ = 90;
		tegu.m_146926_(-45);
		assertEquals(geo + "teguscale_sleeping.png playing sit", draw(tegu));
		var head = ((TeguRenderer) Minecraft.m_91087_().renderers.get(tegu.m_6095_())).getGeoModel().getAnimationProcessor().getBone("h");
		assertEquals(1.5708f, head.getRotY(), 1e-4);
		assertEquals(-0.7854f, head.getRotX(), 1e-4);
	}

	@Test
	void chestplateLayerIsRegisteredAtClientSetup() {
		new World();
		assertNotNull(Minecraft.m_91087_().layerDefinitions.get(Modelstrange_chestplate.LAYER_LOCATION).get());
	}

	/**
	 * The raw cast lets one helper render any entity type whose renderer is a GeoEntityRenderer.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static String draw(Entity e) {
		return ((GeoEntityRenderer) Minecraft.m_91087_().renderers.get(e.m_6095_())).m_7392_(e, 0, 0);
	}
}
