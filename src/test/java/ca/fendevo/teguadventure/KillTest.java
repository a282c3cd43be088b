/*
 * Checks the tegu xp and level rules: the server defaults written at world load, xp credited to a
 * tamed tegu's kill, the tegu finishing a fight its owner starts, and what a level-up grants.
 * kill() spawns a fresh tegu victim at 2, 64, 0 and deals 100 damage from the given source. It
 * returns everything printed meanwhile, so count() can tally messages, sounds and skill notices.
 */
package ca.fendevo.teguadventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.fendevo.teguadventure.entity.TeguEntity;
import ca.fendevo.teguadventure.init.TeguAdventureModEntities;

import fr.bck.tetralibs.DataWrapper;
import fr.bck.tetralibs.Serverdata;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

import org.junit.jupiter.api.Test;

class KillTest {
	static double data(String path) {
		return ((DataWrapper) Serverdata.data(path)).getDouble();
	}

	static String kill(World w, Entity killer) {
		TeguEntity victim = w.tegu(2, 64, 0);
		return World.shown(() -> victim.m_6469_(new DamageSource(killer), 100));
	}

	/**
	 * Splitting with limit -1 keeps an empty last piece, so a match at the very end still counts.
	 * The part is a regex, so callers pass plain words or escape it.
	 */
	static int count(String text, String part) {
		return text.split(part, -1).length - 1;
	}

	@Test
	void worldLoadWritesDefaultsOnlyWhereAbsent() {
		World w = new World();
		// These are the defaults after a fresh load. A later Load event must leave an already set
		// value such as the threshold of 7 untouched.
		assertEquals(30, data("Tegu_Adventure.level_max"));
		assertEquals(25, data("Tegu_Adventure.level_threshold"));
		assertEquals(1.5, data("Tegu_Adventure.level_expendential_percentage"));
		assertEquals(1, data("Tegu_Adventure.on_kill"));
		assertEquals("[\"tegu_adventure:sharp_claws\",\"tegu_adventure:better_scales\",\"tegu_adventure:bionic_eyes\"]", ((DataWrapper) Serverdata.data("Tegu_Adventure.skills")).getJsonArray().toString());
		assertEquals(3, data("player.max_jumps"));
		assertEquals(5, data("Tegu_Adventure.health_per_level"));
		Serverdata.data("Tegu_Adventure.level_threshold", "set", 7);
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(w.level));
		assertEquals(7, data("Tegu_Adventure.level_threshold"));
	}

	@Test
	void tamedTeguKillGainsXpForItsOwnerOnly() {
		World w = new World();
		TeguEntity wild = w.tegu(0, 64, 3);
		// Kills by a wild tegu or by the player print nothing and give no xp.
		assertEquals("", kill(w, wild) + kill(w, w.player));
		assertEquals(0, wild.m_20088_().m_135370_(TeguEntity.DATA_entity_xp));
		TeguEntity tegu = w.tamedTegu();
		// A tamed tegu's kill adds on_kill xp (1 by default) and tells the owner on the action
		// bar.
		assertEquals("[Steve action bar] Tegu gained 1.0 xp\n", kill(w, tegu).replace("\r", ""));
		assertEquals(1, tegu.m_20088_().m_135370_(TeguEntity.DATA_entity_xp));
		String key = "tegu_adventure.players." + w.player.m_20149_() + ".temp.";
		// The same xp and level are mirrored in Serverdata under the owner's UUID.
		assertEquals(1, data(key + "xp"));
		assertEquals(0, data(key + "level"));
	}

	@Test
	void ownerHitTargetIsFoughtToDeathByTheTegu() {
		World w = new World();
		TeguEntity tegu = w.tamedTegu();
		var victim = TeguAdventureModEntities.BEARDED_DRAGON.get().m_262496_(w.level, new BlockPos(2, 64, 0), MobSpawnType.MOB_SUMMONED);
		w.player.m_5706_(victim);
		// 100 ticks leave time for the tegu to reach and kill the target its owner hit.
		String shown = World.shown(() -> w.tick(100));
		assertFalse(victim.m_6084_());
		assertTrue(shown.contains("Tegu gained 1.0 xp"), shown);
		assertEquals(1, tegu.m_20088_().m_135370_(TeguEntity.DATA_entity_xp));
	}

	@Test
	void levelUpAtThresholdGrantsTheWholeLadder() {
		World w = new World();
		TeguEntity tegu = w.tamedTegu();
		// From level 29 with 26 xp, one kill makes 27. At threshold 25 that reaches level 30 with
		// 27 - 25 = 2 xp left.
		tegu.m_20088_().m_135381_(TeguEntity.DATA_entity_level, 29);
		tegu.m_20088_().m_135381_(TeguEntity.DATA_entity_xp, 26);
		String shown = kill(w, tegu);
		assertEquals(30, tegu.m_20088_().m_135370_(TeguEntity.DATA_entity_level));
		assertEquals(2, tegu.m_20088_().m_135370_(TeguEntity.DATA_entity_xp));
		assertEquals(1, count(shown, "block.amethyst_block.place"));
		assertEquals(10, count(shown, "entity.ender_dragon.growl"));
		// Every skill up to level 30 is learned in this single level-up, each announced once and
		// each with one growl.
		for (String skill : new String[] { "Sharp Claws", "Bionic Eye", "Resistance", "Defensive Retreat", "Speed", "Withering Fang", "Agility Boost", "Water Breathing", "Double Jump", "Fire Resistance" })
			assertEquals(1, count(shown, "Tegu learned " + skill + "!"), skill);
		// 10 health + level 30 x 5 per level
		assertEquals(160, tegu.m_21233_());
		assertEquals(160, tegu.m_21223_());
	}

	@Test
	void levelUpOfAHurtTeguRaisesItsMaxHealth() {
		World w = new World();
		TeguEntity tegu = w.tamedTegu();
		// At 25 xp per kill, every kill is a level-up that adds the new level times
		// health_per_level to max health.
		Serverdata.data("Tegu_Adventure.on_kill", "set", 25);
		kill(w, tegu);
		kill(w, tegu);
		// 10 + 1 x 5, then 15 + 2 x 5
		assertEquals(25, tegu.m_21233_());
		tegu.m_21153_(5);
		// Health is cut to 5 first. The third level-up gives 25 + 3 x 5 = 40 max health and raises
		// current health to match.
		kill(w, tegu);
		assertEquals(40, tegu.m_21233_());
		assertEquals(40, tegu.m_21223_());
	}

	@Test
	void noSkillIsGrantedTwice() {
		World w = new World();
		TeguEntity tegu = w.tamedTegu();
		// Seven level-ups from 0 to 7 teach only two skills. The skills string lists each id once
		// between pipe separators.
		Serverdata.data("Tegu_Adventure.on_kill", "set", 25);
		String shown = "";
		for (int i = 0; i < 7; i++)
			shown += kill(w, tegu);
		assertEquals(7, tegu.m_20088_().m_135370_(TeguEntity.DATA_entity_level));
		assertEquals(2, count(shown, "learned"), shown);
		String skills = tegu.m_20088_().m_135370_(TeguEntity.DATA_entity_skills);
		assertEquals(1, count(skills, "sharp_claws"), skills);
		assertEquals(1, count(skills, "bionic_eye"), skills);
		assertEquals("|tegu_adventure:sharp_claws|tegu_adventure:bionic_eye|", skills);
	}
}
