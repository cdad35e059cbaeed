/*
 * Checks gameplay rules by playing stages in a Robolectric-run game. It covers a dark bullet's
 * damage, the spawns of one wave, the save written on clearing stage 3, a speed passive, and the
 * options being written when the title's Exit ends the process. Stages are entered straight from
 * code after launch. The game is advanced in fixed steps, with loops capped at 400_000 so that a
 * stage which never finishes fails instead of hanging.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.StageWaveManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ZombieObject;
import com.jalvirex.zombiehunterlite.scene.Chapter01_01Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_03Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_04Scene;
import com.jalvirex.zombiehunterlite.scene.ThanksScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import guard.ExitGuard;

/** The gameplay slips mended in the first commit's code. */
@RunWith(RobolectricTestRunner.class)
public class SlipsTest {
	private static Game launchWithEquipment(int type) throws Exception
	{
		// Only equipment slot 0 is written, flagged equipped, before launch reads the preferences.
		// The game is then advanced 3500 before any stage is entered.
		Game.prefs().edit().putInt("EquipmentType0", type).putBoolean("EquipmentEquip0", true).commit();
		Game game = Game.launch();
		game.run(3500);
		return game;
	}

	@Test
	public void darkBulletHitsWithTheDarkTable() throws Exception
	{
		Game game = launchWithEquipment(14); // the dark rifle shoots level 0 dark bullets
		game.enter(new Chapter01_01Scene());
		// Waits until a shot from bullet slot 0 would hit at least one zombie, so the fire below
		// is sure to land.
		while (game.hits(new int[] { 0 }, true) == 0)
			game.run(100);
		// Hp is recorded per zombie, so only the zombies hit by this one shot are checked.
		Map<CGameObject, Float> before = new HashMap<>();
		for (CGameObject zombie : game.alive())
			before.put(zombie, Game.info(zombie).getHp());
		game.fire(0);
		int hit = 0;
		for (CGameObject zombie : before.keySet())
			if (Game.info(zombie).getHp() != before.get(zombie)) {
				// attack power 40 plus the dark table's 75 (the fire table gives 50)
				assertEquals(before.get(zombie) - 115, Game.info(zombie).getHp(), 0.01);
				hit++;
			}
		assertTrue(hit > 0);
	}

	@Test
	public void secondWaveOfStage4SpawnsOnlyItsOwnThirteen() throws Exception
	{
		Game game = Game.launch();
		game.run(3500);
		Chapter01_04Scene stage = game.enter(new Chapter01_04Scene());
		StageWaveManager wave = (StageWaveManager) Game.read(stage, "wave");
		Set<CGameObject> spawned = new HashSet<>();
		// Defends in steps of 48. Zombies alive while the counter reads 1 go into a set, so each
		// is counted once however many steps it lives.
		for (int t = 0; t < 400_000 && wave.getCurrentWave() < 2; t += 48) {
			game.defend(48);
			if (wave.getCurrentWave() == 1)
				for (CGameObject zombie : game.alive())
					if (zombie instanceof ZombieObject)
						spawned.add(zombie);
		}
		assertEquals(2, wave.getCurrentWave());
		assertEquals(13, spawned.size());
	}

	@Test
	public void clearingStage3SavesStage3AndThanks() throws Exception
	{
		Game game = Game.launch();
		game.run(3500);
		Chapter01_03Scene stage = game.enter(new Chapter01_03Scene());
		// Defends in steps of 1000 until gameclear is set.
		for (int t = 0; t < 400_000 && !(Boolean) Game.read(stage, "gameclear"); t += 1000)
			game.defend(1000);
		assertTrue((Boolean) Game.read(stage, "gameclear"));
		// NowStage holding 3 shows that stage 3 was saved as cleared.
		assertEquals(3, Game.prefs().getInt("NowStage", 0));
		game.run(1500);
		game.tap(400, 450); // Next
		assertTrue(game.scene() instanceof ThanksScene);
	}

	@Test
	public void speedPassiveCountsOnTheFirstStageAfterLaunch() throws Exception
	{
		launchWithEquipment(19).enter(new Chapter01_01Scene());
		// The type 19 passive lowers bullet speed to 0.9 on the very first stage entered after
		// launch.
		assertEquals(0.9f, PlayerInfo.GetInstance().getBulletSpeed(), 0);
	}

	@Test
	public void titleExitCommitsTheOptions() throws Exception
	{
		Game game = Game.launch();
		game.run(3500);
		game.tap(600, 300); // Option
		game.tap(500, 230); // Sound off
		game.tap(560, 165); // X stages the options
		// After X the preference still reads true, because closing the popup alone has not written
		// it.
		assertTrue(Game.prefs().getBoolean("SoundSetting", true));
		// The game quits through System.exit. ExitGuard turns that call into a SecurityException
		// so the test JVM survives, and the finally block removes the guard for the other tests.
		System.setSecurityManager(new ExitGuard());
		try {
			game.tap(600, 430); // Exit
			// Reached only if the Exit tap returned normally; the catch below does not catch this
			// AssertionError.
			throw new AssertionError("the process did not end");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(null);
		}
		// The sound setting is now false, so Exit writes the options before the process ends.
		assertFalse(Game.prefs().getBoolean("SoundSetting", true));
	}
}
