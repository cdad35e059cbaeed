/*
 * Checks pausing during stage 1-1. The Menu key or leaving the activity sets the activity's
 * gamePaused flag and stops the music, and the pause popup offers Resume and Main. The Back key
 * opens a quit dialog: No or a cancel resumes play, while Yes writes the settings and ends the
 * process. playing() enters the stage and waits for its first zombie.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.scene.Chapter01_01Scene;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import guard.ExitGuard;

/** Pausing during play with the Menu key or by leaving the app, and the Back key's quit dialog. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	/** Stage 1-1 with its first zombie walking in. */
	private static Game playing() throws Exception
	{
		Game game = Game.title();
		game.enter(new Chapter01_01Scene());
		// Polls in 100 ms steps until the stage has a living zombie to watch.
		while (game.alive().isEmpty())
			game.run(100);
		return game;
	}

	@Test
	public void menuKeyFreezesThePlayUntilResume() throws Exception
	{
		Game game = playing();
		CGameObject zombie = game.alive().get(0);
		game.key(KeyEvent.KEYCODE_MENU);
		assertTrue(game.activity.gamePaused);
		assertFalse(game.music().isPlaying());
		// A zombie x that stays exactly the same over a second of frames shows the scene is frozen
		// while paused. After Resume, the same second must move it.
		float x = zombie.mPos.x;
		game.run(1000);
		assertEquals(x, zombie.mPos.x, 0);
		game.tap(300, 300); // Resume
		assertFalse(game.activity.gamePaused);
		assertTrue(game.music().isPlaying());
		game.run(1000);
		assertNotEquals(x, zombie.mPos.x, 0);
	}

	@Test
	public void pausedMainReturnsToTitle() throws Exception
	{
		Game game = playing();
		game.key(KeyEvent.KEYCODE_MENU);
		// Main also clears PlayerInfo.inisGame and the paused flag on the way to the title.
		game.tap(480, 300); // Main
		assertTrue(game.scene() instanceof TitleScene);
		assertFalse(PlayerInfo.GetInstance().inisGame);
		assertFalse(game.activity.gamePaused);
	}

	@Test
	public void menuKeyOutsidePlayDoesNotPause() throws Exception
	{
		Game game = Game.title();
		game.key(KeyEvent.KEYCODE_MENU);
		assertFalse(game.activity.gamePaused);
	}

	@Test
	public void leavingTheAppDuringPlayPauses() throws Exception
	{
		Game game = playing();
		// Takes the activity lifecycle to onPause, as leaving the app would, with no key or touch.
		game.controller.pause();
		assertTrue(game.activity.gamePaused);
		assertFalse(game.music().isPlaying());
	}

	@Test
	public void backKeyAsksToQuitAndNoResumes() throws Exception
	{
		Game game = playing();
		game.key(KeyEvent.KEYCODE_BACK);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(game.activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals(game.activity.getString(R.string.gamequit), shadowOf(dialog).getMessage());
		assertTrue(game.activity.gamePaused);
		assertFalse(game.music().isPlaying());
		// The negative button is No. One frame lets the resume reach the game, and then both pause
		// flags must be cleared and the music must be playing again.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		game.run(16);
		assertFalse(game.activity.gamePaused);
		assertFalse(game.activity.gamePaused_backbutton);
		assertTrue(game.music().isPlaying());
	}

	@Test
	public void cancellingTheQuitDialogResumes() throws Exception
	{
		Game game = playing();
		game.key(KeyEvent.KEYCODE_BACK);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		game.run(16);
		assertFalse(game.activity.gamePaused);
		assertTrue(game.music().isPlaying());
	}

	@Test
	public void quittingCommitsTheSettingsAndFinishes() throws Exception
	{
		Game game = Game.title();
		// Option, Sound off and X only stage the change. SoundSetting is read from the prefs after
		// Yes, so the quit path is what must write it.
		game.tap(600, 300); // Option
		game.tap(500, 230); // Sound off
		game.tap(560, 165); // X stages the option
		game.key(KeyEvent.KEYCODE_BACK);
		// The guard is installed only around the Yes click. A SecurityException is the expected
		// way out, and reaching the throw means the process was never ended. finally removes the
		// guard so later tests run without it.
		System.setSecurityManager(new ExitGuard());
		try {
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			game.run(16);
			throw new AssertionError("the process did not end");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(null);
		}
		assertFalse(Game.prefs().getBoolean("SoundSetting", true));
		assertTrue(game.activity.isFinishing());
	}
}
