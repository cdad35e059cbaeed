/*
 * Walks the chapter and stage select screens with taps and swipes at fixed game-unit points. It
 * checks which card index shows, which scene a button leads to and when the full-version popup
 * appears. chapters() goes from the title to the chapter select. stages(n) first saves n as the
 * reached stage, then also opens chapter 1. popupShown turns Game.object's AssertionError into
 * false.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.object.BuyFullPlzObject;
import com.jalvirex.zombiehunterlite.object.ChapterImageObject;
import com.jalvirex.zombiehunterlite.object.StageImageObject;
import com.jalvirex.zombiehunterlite.scene.Chapter01_01Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_02Scene;
import com.jalvirex.zombiehunterlite.scene.ChapterSelectScene;
import com.jalvirex.zombiehunterlite.scene.ShopSelectScene;
import com.jalvirex.zombiehunterlite.scene.StageSelectScene;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chapter select and the stage select. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
	private static Game chapters() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 230); // Start
		return game;
	}

	private static Game stages(int nowStage) throws Exception
	{
		Game.prefs().edit().putBoolean("FirstPlay", false).putInt("NowStage", nowStage).commit();
		Game game = chapters();
		game.tap(400, 170); // chapter 1
		return game;
	}

	private static boolean popupShown()
	{
		try {
			Game.object(BuyFullPlzObject.class);
			return true;
		} catch (AssertionError none) {
			return false;
		}
	}

	@Test
	public void quickSwipeMovesOneChapterWithinTheFour() throws Exception
	{
		Game game = chapters();
		ChapterImageObject chapter = Game.object(ChapterImageObject.class);
		// A 60-unit rightward swipe on the first card keeps index 0, and each 80-unit leftward
		// swipe moves one card. Four of them from index 0 would reach 4, but the index stays at 3,
		// the last of the four chapters.
		game.swipe(300, 200, 360, 200);
		assertEquals(0, chapter.getStageIndex());
		game.swipe(500, 200, 420, 200);
		assertEquals(1, chapter.getStageIndex());
		for (int i = 0; i < 3; i++)
			game.swipe(500, 200, 420, 200);
		assertEquals(3, chapter.getStageIndex());
	}

	@Test
	public void dragPastEitherEndSelectsTheEndCard() throws Exception
	{
		Game.prefs().edit().putBoolean("FirstPlay", false).commit();
		Game game = chapters();
		ChapterImageObject chapter = Game.object(ChapterImageObject.class);
		game.swipe(500, 200, 420, 200);
		// Lands on 0 and not below it, the same clamp the stage swipes further down are checked
		// for.
		game.swipe(200, 200, 600, 200); // from chapter 2 to past chapter 1
		assertEquals(0, chapter.getStageIndex());
		game.tap(400, 170); // chapter 1
		StageImageObject stage = Game.object(StageImageObject.class);
		game.swipe(700, 150, 50, 150);
		assertEquals(2, stage.getStageIndex());
		game.swipe(5, 150, 795, 150); // from stage 3 to past stage 1
		assertEquals(0, stage.getStageIndex());
	}

	@Test
	public void chapterOneOpensItsStages() throws Exception
	{
		Game game = chapters();
		game.tap(400, 450); // Select
		assertTrue(game.scene() instanceof StageSelectScene);
	}

	@Test
	public void otherChaptersOnlyOfferTheFullVersion() throws Exception
	{
		Game game = chapters();
		// One leftward swipe shows chapter 2. Tapping its card raises the popup instead of opening
		// stages.
		game.swipe(500, 200, 420, 200);
		game.tap(400, 170);
		assertTrue(popupShown());
		game.tap(300, 300); // Yes
		// Yes must start an ACTION_VIEW intent and close the popup while the scene and the saved
		// stage stay as they were. No below closes the popup and starts nothing.
		assertEquals(Intent.ACTION_VIEW, game.started().getAction());
		assertFalse(popupShown());
		assertTrue(game.scene() instanceof ChapterSelectScene);
		assertEquals(0, PlayerInfo.GetInstance().getNowStage());
		game.tap(400, 170);
		assertTrue(popupShown());
		game.tap(480, 300); // No
		assertFalse(popupShown());
		assertNull(game.started());
		assertTrue(game.scene() instanceof ChapterSelectScene);
	}

	@Test
	public void chapterXReturnsToTitle() throws Exception
	{
		Game game = chapters();
		// 735,28 is the X button at the top right, used the same way on the stage select below.
		game.tap(735, 28);
		assertTrue(game.scene() instanceof TitleScene);
	}

	@Test
	public void firstStageIsAlwaysOpen() throws Exception
	{
		// stages(0) saves no progress past the first stage, and Start still opens 1-1.
		Game game = stages(0);
		game.tap(550, 450); // Start
		assertTrue(game.scene() instanceof Chapter01_01Scene);
	}

	@Test
	public void laterStagesOpenOnceReached() throws Exception
	{
		// With NowStage 1, the card at index 2 is shown but its Start does nothing: the same scene
		// object stays and no popup appears. Swiping back to index 1 then opens 1-2, so a stage
		// opens when its index is at most NowStage.
		Game game = stages(1);
		StageImageObject stage = Game.object(StageImageObject.class);
		game.swipe(500, 150, 400, 150);
		game.swipe(500, 150, 400, 150);
		assertEquals(2, stage.getStageIndex());
		Object scene = game.scene();
		game.tap(550, 450); // stage 3 is not reached yet
		assertSame(scene, game.scene());
		assertFalse(popupShown());
		game.swipe(400, 150, 500, 150);
		game.tap(550, 450); // stage 2 is
		assertTrue(game.scene() instanceof Chapter01_02Scene);
	}

	@Test
	public void lockedStagesOfferTheFullVersion() throws Exception
	{
		// Index 3 is within NowStage 3 and still raises the popup on Start, and index 4 does too
		// when its card itself is tapped. The scene stays the stage select.
		Game game = stages(3);
		for (int i = 0; i < 3; i++)
			game.swipe(500, 150, 400, 150);
		game.tap(550, 450); // stage 4
		assertTrue(popupShown());
		game.tap(480, 300); // No
		game.swipe(500, 150, 400, 150);
		game.tap(400, 150); // stage 5
		assertTrue(popupShown());
		assertTrue(game.scene() instanceof StageSelectScene);
	}

	@Test
	public void shopOpensForTheShownStage() throws Exception
	{
		Game game = stages(0);
		game.swipe(500, 150, 400, 150);
		game.tap(250, 450); // Shop
		assertTrue(game.scene() instanceof ShopSelectScene);
		// The shop scene's private Stage field holds the index of the card shown when Shop was
		// tapped: 1 after one swipe.
		assertEquals(1, Game.read(game.scene(), "Stage"));
	}

	@Test
	public void stageXReturnsToChapters() throws Exception
	{
		Game game = stages(0);
		game.tap(735, 28);
		assertTrue(game.scene() instanceof ChapterSelectScene);
	}
}
