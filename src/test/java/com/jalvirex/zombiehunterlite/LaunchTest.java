/*
 * Checks the start of the app. The logo hands off to the title either on a timer or on a touch,
 * saved progress in the default shared preferences is loaded into PlayerInfo, and a fresh install
 * gets starting money. A later scene switch goes first through the loading slot.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.scene.ChapterSelectScene;
import com.jalvirex.zombiehunterlite.scene.LogoScene;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void logoGivesWayToTitleAfterThreeSeconds() throws Exception
	{
		Game game = Game.launch();
		// 2800 ms stays inside the logo's three seconds and another 400 ms passes them, so the two
		// asserts pin the switch between those times.
		game.run(2800);
		assertTrue(game.scene() instanceof LogoScene);
		game.run(400);
		assertTrue(game.scene() instanceof TitleScene);
	}

	@Test
	public void touchOnLogoGoesToTitleAtOnce() throws Exception
	{
		Game game = Game.launch();
		game.run(500);
		game.touch(MotionEvent.ACTION_DOWN, 400, 240);
		game.run(50);
		assertTrue(game.scene() instanceof TitleScene);
	}

	@Test
	public void savedProgressIsLoaded() throws Exception
	{
		// Each saved list gives index 1 a type of -1, and the asserts expect exactly one entry
		// back per list, so this test relies on -1 ending the list.
		Game.prefs().edit().putBoolean("FirstPlay", false).putInt("Money", 2345).putInt("NowStage", 2)
				.putInt("MatanType0", 3).putInt("MatanLevel0", 1).putInt("MatanIndex0", 4)
				.putBoolean("MatanEquip0", true).putInt("MatanType1", -1)
				.putInt("EquipmentType0", 17).putBoolean("EquipmentEquip0", true).putInt("EquipmentType1", -1)
				.putBoolean("MainMission0", true).putBoolean("SideMission21", true)
				.putBoolean("SoundSetting", false).putBoolean("VibSetting", false).commit();
		// The prefs are committed before launch so they are already in place when the game reads
		// them; only 100 ms of frames run before PlayerInfo is checked.
		Game.launch().run(100);
		PlayerInfo player = PlayerInfo.GetInstance();
		assertEquals(2345, player.getMoney());
		assertEquals(2, player.getNowStage());
		assertEquals(1, player.getItemSize());
		assertEquals(3, player.getItem(0).getType());
		assertEquals(1, player.getItem(0).getLevel());
		assertEquals(4, player.getItem(0).thisIndex);
		assertTrue(player.getItem(0).getisEquip());
		assertEquals(17, player.getItemList_Equipment(0).Type);
		assertTrue(player.getItemList_Equipment(0).isEquip);
		assertTrue(player.MainMissionClearGift[0]);
		assertTrue(player.SideMissionClearGift2[1]);
		assertFalse(player.Option_Sound);
		assertFalse(player.Option_Vib);
	}

	@Test
	public void firstLaunchGivesStartingMoney() throws Exception
	{
		// Nothing is saved here, FirstPlay included, so the game starts fresh with 1000 money and
		// no items.
		Game.launch().run(100);
		assertEquals(1000, PlayerInfo.GetInstance().getMoney());
		assertEquals(0, PlayerInfo.GetInstance().getItemSize());
	}

	@Test
	public void laterSwitchesPassThroughTheLoadingScene() throws Exception
	{
		Game game = Game.title();
		game.touch(MotionEvent.ACTION_DOWN, 600, 230);
		game.touch(MotionEvent.ACTION_UP, 600, 230); // Start
		// Only one frame runs and the main looper is not idled, so the switch is caught midway:
		// the title is still current while LoadingScene is set. The run(100) after it completes
		// the switch and clears the slot.
		game.frames.run(16);
		assertTrue(game.scene() instanceof TitleScene);
		assertNotNull(FurySceneManager.getInstance().LoadingScene);
		game.run(100);
		assertTrue(game.scene() instanceof ChapterSelectScene);
		assertNull(FurySceneManager.getInstance().LoadingScene);
	}
}
