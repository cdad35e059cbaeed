/*
 * Plays each stage of chapter 1 to its end and checks the rewards, the save and the scene change
 * that follow. defend and shootAll advance the game in steps of 500 while shooting; defend spares
 * hostages, while shootAll hits them too. Every loop is capped at 600_000, so a stage that never
 * ends fails instead of hanging. Stage state is read from the scene's named fields, such as
 * gameclear and HumanAliveCount, and the saved stage from the NowStage preference.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.StageWaveManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.GamePanelObject;
import com.jalvirex.zombiehunterlite.object.StageImageObject;
import com.jalvirex.zombiehunterlite.object.ZombieGirlBossObject;
import com.jalvirex.zombiehunterlite.object.ZombieObject;
import com.jalvirex.zombiehunterlite.scene.CSceneObject;
import com.jalvirex.zombiehunterlite.scene.Chapter01_01Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_02Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_03Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_04Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_05Scene;
import com.jalvirex.zombiehunterlite.scene.GameOverScene;
import com.jalvirex.zombiehunterlite.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each stage played to its end. */
@RunWith(RobolectricTestRunner.class)
public class StagesTest {
	/** Plays careful shots until the stage is cleared. */
	private static void clear(Game game, CSceneObject stage)
	{
		// Stops as soon as gameclear is set; the assert then fails any stage not cleared within
		// 600_000.
		for (int t = 0; t < 600_000 && !cleared(stage); t += 500)
			game.defend(500);
		assertTrue(cleared(stage));
	}

	private static boolean cleared(CSceneObject stage)
	{
		// Unboxes the scene's gameclear field.
		return (Boolean) Game.read(stage, "gameclear");
	}

	/** Money that stage 1-1's seventeen white men carry. */
	private static final int KILLS_1_1 = 17 * 4;

	@Test
	public void stage1_1PaysItsRewardsOnceAndOpensStage2() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 230); // Start
		game.tap(400, 170); // chapter 1
		game.tap(550, 450); // stage 1
		CSceneObject stage = (CSceneObject) game.scene();
		GamePanelObject panel = Game.object(GamePanelObject.class);
		int wavesShown = 0;
		// Each step records the highest wave the panel has shown, and requires the panel's hostage
		// count to match the stage's.
		for (int t = 0; t < 600_000 && !cleared(stage); t += 500) {
			game.defend(500);
			wavesShown = Math.max(wavesShown, (Integer) Game.read(panel, "WaveNumber"));
			assertEquals(Game.read(stage, "HumanAliveCount"), Game.read(panel, "HostageNumber"));
		}
		assertEquals(5, wavesShown);
		assertEquals(3, Game.read(stage, "HumanAliveCount"));
		assertEquals(PlayerInfo.GetInstance().getMaxHp(), PlayerInfo.GetInstance().getHp());
		// The 1000 the player starts with, 68 from kills, and 500, 300 and 200 from the clear
		// rewards: 2068 in total.
		assertEquals(1000 + KILLS_1_1 + 500 + 300 + 200, PlayerInfo.GetInstance().getMoney());
		assertEquals(1, Game.prefs().getInt("NowStage", 0));
		// NowStage 1 and MainMission0 mark stage 1 as saved and cleared.
		assertTrue(Game.prefs().getBoolean("MainMission0", false));
		game.run(1500);
		game.tap(400, 450); // Next
		assertTrue(game.scene() instanceof StageSelectScene);
		assertEquals(1, Game.object(StageImageObject.class).getStageIndex());

		// A second clear of stage 1 pays only the 68 for kills; the clear rewards are not paid
		// again.
		int money = PlayerInfo.GetInstance().getMoney();
		// A rightward swipe moves the select back to stage index 0.
		game.swipe(400, 150, 500, 150);
		game.tap(550, 450); // stage 1 again
		clear(game, (CSceneObject) game.scene());
		assertEquals(money + KILLS_1_1, PlayerInfo.GetInstance().getMoney());
	}

	@Test
	public void stage1_1SideRewardsNeedFullHpAndSavedHostages() throws Exception
	{
		Game game = Game.title();
		CSceneObject stage = game.enter(new Chapter01_01Scene());
		// Waits until the player has taken damage, which rules out the full-hp reward.
		while (PlayerInfo.GetInstance().getHp() == PlayerInfo.GetInstance().getMaxHp())
			game.run(100);
		for (int t = 0; t < 600_000 && !cleared(stage); t += 500)
			game.shootAll(500); // hostages too
		assertTrue(cleared(stage));
		// After the damage, and with fewer than two hostages alive, neither side gift is given and
		// only the 500 reward is added: 1000 + 68 + 500 = 1568.
		assertTrue((Integer) Game.read(stage, "HumanAliveCount") < 2);
		assertFalse(PlayerInfo.GetInstance().SideMissionClearGift1[0]);
		assertFalse(PlayerInfo.GetInstance().SideMissionClearGift2[0]);
		assertEquals(1000 + KILLS_1_1 + 500, PlayerInfo.GetInstance().getMoney());
	}

	@Test
	public void stage1_2ClearsOnceTheTimeIsSurvived() throws Exception
	{
		Game game = Game.title();
		CSceneObject stage = game.enter(new Chapter01_02Scene());
		// Until 110_000 of stage time has passed, the stage must stay uncleared however the
		// defence goes.
		while ((Long) Game.read(stage, "StageElapsedTime") < 110_000) {
			game.defend(500);
			assertFalse(cleared(stage));
		}
		clear(game, stage);
		// Clearing comes only after more than 120_000 of stage time.
		assertTrue((Long) Game.read(stage, "StageElapsedTime") > 120_000);
		assertEquals(2, Game.prefs().getInt("NowStage", 0));
	}

	@Test
	public void stage1_3IsLostWhenTooFewHostagesAreSaved() throws Exception
	{
		Game game = Game.title();
		CSceneObject stage = game.enter(new Chapter01_03Scene());
		// Shoots hostages too; the loop ends as soon as the scene changes.
		for (int t = 0; t < 600_000 && game.scene() == stage; t += 500)
			game.shootAll(500);
		assertTrue(game.scene() instanceof GameOverScene);
		// With fewer than 7 hostages alive the stage ends in game over, and NowStage stays 0.
		assertTrue((Integer) Game.read(stage, "HumanAliveCount") < 7);
		assertEquals(0, Game.prefs().getInt("NowStage", 0));
	}

	@Test
	public void stage1_4RunsThroughItsWaves() throws Exception
	{
		Game game = Game.title();
		CSceneObject stage = game.enter(new Chapter01_04Scene());
		StageWaveManager wave = (StageWaveManager) Game.read(stage, "wave");
		clear(game, stage);
		// Once the last wave is cleared, the wave counter ends one past getMaxWave.
		assertEquals(wave.getMaxWave() + 1, wave.getCurrentWave());
		assertEquals(4, Game.prefs().getInt("NowStage", 0));
	}

	@Test
	public void stage1_5BossSummonsDogsAndFallsToClear() throws Exception
	{
		// Weapon 10 and armour 17 equipped, with EquipmentType2=-1 ending the equipment list.
		SharedPreferences.Editor save = Game.prefs().edit().putInt("EquipmentType0", 10).putBoolean("EquipmentEquip0", true)
				.putInt("EquipmentType1", 17).putBoolean("EquipmentEquip1", true).putInt("EquipmentType2", -1);
		// Eight bullets of type 4 at level 4, loaded into ring slots 0 to 7; MatanType8=-1 ends
		// the list.
		for (int i = 0; i < 8; i++)
			save.putInt("MatanType" + i, 4).putInt("MatanLevel" + i, 4).putInt("MatanIndex" + i, i).putBoolean("MatanEquip" + i, true);
		save.putInt("MatanType8", -1).commit();
		Game game = Game.title();
		CSceneObject stage = game.enter(new Chapter01_05Scene());
		ZombieGirlBossObject boss = Game.object(ZombieGirlBossObject.class);
		// Waits until the boss is alive before counting starts.
		while (!Game.info(boss).getZombielifeState())
			game.run(16);
		int dogs = 0;
		while (Game.info(boss).getZombielifeState()) {
			game.defend(500);
			// Zombies of type 21 or above count as dogs. A dog seen over several steps is counted
			// each time, so only dogs > 0 is checked.
			for (CGameObject zombie : game.alive())
				if (zombie instanceof ZombieObject && (Integer) Game.read(zombie, "TypeofZombie") >= 21)
					dogs++;
		}
		assertTrue(dogs > 0);
		// The boss falling does not clear the stage at once; 1600 more of running clears it and
		// leaves no zombie alive.
		assertFalse(cleared(stage));
		game.run(1600);
		assertTrue(cleared(stage));
		assertTrue(game.alive().isEmpty());
		assertEquals(5, Game.prefs().getInt("NowStage", 0));
	}
}
