/*
 * Drives the game into its two ending screens and checks that both lead back to the title. In the
 * first, a stage is left unplayed until the player's HP is gone. In the second, the thanks
 * screen's popup either opens a store page or does not.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.object.BuyFullPlzObject;
import com.jalvirex.zombiehunterlite.scene.Chapter01_01Scene;
import com.jalvirex.zombiehunterlite.scene.GameOverScene;
import com.jalvirex.zombiehunterlite.scene.ThanksScene;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game-over screen and the thanks screen with its more-chapters popup. */
@RunWith(RobolectricTestRunner.class)
public class EndingsTest {
	@Test
	public void losingAllHpEndsInGameOverAndATouchGoesToTitleRefilled() throws Exception
	{
		Game game = Game.title();
		game.enter(new Chapter01_01Scene());
		// Advances the game in half-second slices for at most 300 s of game time and stops as soon
		// as the game-over scene is current, so a stage that never ends is caught by the assert
		// below.
		for (int t = 0; t < 300_000 && !(game.scene() instanceof GameOverScene); t += 500)
			game.run(500); // nobody shoots
		assertTrue(game.scene() instanceof GameOverScene);
		assertEquals(0, PlayerInfo.GetInstance().getHp());
		game.touch(MotionEvent.ACTION_DOWN, 400, 240);
		game.run(200);
		assertTrue(game.scene() instanceof TitleScene);
		assertEquals(PlayerInfo.GetInstance().getMaxHp(), PlayerInfo.GetInstance().getHp());
	}

	private static Game thanks() throws Exception
	{
		Game game = Game.title();
		game.enter(new ThanksScene());
		game.tap(400, 240);
		// Game.object throws an AssertionError when no such object is in the scene, so setup fails
		// here if the tap did not raise the popup.
		Game.object(BuyFullPlzObject.class); // the more-chapters popup is up
		return game;
	}

	@Test
	public void thanksPopupYesOpensTheStoreAndGoesToTitle() throws Exception
	{
		Game game = thanks();
		game.tap(300, 300);
		assertEquals(Intent.ACTION_VIEW, game.started().getAction());
		assertTrue(game.scene() instanceof TitleScene);
	}

	@Test
	public void thanksPopupNoGoesToTitle() throws Exception
	{
		Game game = thanks();
		game.tap(480, 300);
		// getNextStartedActivity gives null when nothing was started, so No must leave no intent
		// behind.
		assertNull(game.started());
		assertTrue(game.scene() instanceof TitleScene);
	}
}
