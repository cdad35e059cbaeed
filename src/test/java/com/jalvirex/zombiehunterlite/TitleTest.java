/*
 * Drives the title menu, its options popup and the help pages with taps on a Robolectric-run game.
 * It checks the resulting scene, the ad view, the started intent, the sounds played, the vibration
 * and the saved options. The sound and vibration switches change PlayerInfo's Option fields at
 * once, while the preferences get them only through SettingManager's commit. Help pages are
 * tracked through HelpObject's helpindex, which arrows and quick swipes move within 0 to 3.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.SettingManager;
import com.jalvirex.zombiehunterlite.object.HelpObject;
import com.jalvirex.zombiehunterlite.scene.ChapterSelectScene;
import com.jalvirex.zombiehunterlite.scene.HelpScene;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/** The title menu, its options popup and the help pages. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	private static View ad(Game game)
	{
		// Looks among the main layout's direct children for the ad view, and fails with an
		// AssertionError when there is none.
		FrameLayout layout = game.activity.findViewById(R.id.mainLayout);
		for (int i = 0; i < layout.getChildCount(); i++)
			if (layout.getChildAt(i) instanceof AdView)
				return layout.getChildAt(i);
		throw new AssertionError("no ad view");
	}

	@Test
	public void startOpensChapterSelectAndHidesTheAd() throws Exception
	{
		Game game = Game.title();
		// The ad shows on the title, and once Start opens chapter select it is hidden rather than
		// removed.
		assertEquals(View.VISIBLE, ad(game).getVisibility());
		game.tap(600, 230);
		assertTrue(game.scene() instanceof ChapterSelectScene);
		assertEquals(View.INVISIBLE, ad(game).getVisibility());
	}

	@Test
	public void helpOpensTheHelpPages() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 360);
		assertTrue(game.scene() instanceof HelpScene);
	}

	@Test
	public void getFullOpensTheStorePage() throws Exception
	{
		Game game = Game.title();
		game.tap(260, 430);
		// Get Full starts a view intent for the store page and leaves the title scene in place.
		Intent intent = game.started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getData().toString().startsWith("http://market.android.com/details"));
		assertTrue(game.scene() instanceof TitleScene);
	}

	@Test
	public void soundOffSilencesTheClicks() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 300); // Option
		// Opening the options plays the button click while sound is still on.
		assertTrue(game.sounds().wasResourcePlayed(R.raw.s_buttonclick));
		game.tap(500, 230); // Sound off
		assertFalse(PlayerInfo.GetInstance().Option_Sound);
		// Clearing the record means any click heard after this point would show that the sound
		// switch was ignored.
		game.sounds().clearPlayed();
		game.tap(500, 300); // Vibration: a click with sound
		game.tap(560, 165); // X
		assertFalse(game.sounds().wasResourcePlayed(R.raw.s_buttonclick));
	}

	@Test
	public void vibrationSwitchBuzzesForOneSecondWhenTurnedOn() throws Exception
	{
		Game game = Game.title();
		ShadowVibrator vibrator = shadowOf(game.activity.getSystemService(Vibrator.class));
		game.tap(600, 300); // Option
		game.tap(500, 300); // Vibration off
		// The pause gives a delayed buzz time to appear, so the 0 below shows that turning
		// vibration off gives none.
		Thread.sleep(200);
		assertFalse(PlayerInfo.GetInstance().Option_Vib);
		assertEquals(0, vibrator.getMilliseconds());
		game.tap(500, 300); // Vibration on
		// Polls for up to 50 × 20 = 1000 ms for the buzz to be recorded.
		for (int i = 0; i < 50 && vibrator.getMilliseconds() == 0; i++)
			Thread.sleep(20);
		assertTrue(PlayerInfo.GetInstance().Option_Vib);
		assertEquals(1000, vibrator.getMilliseconds());
	}

	@Test
	public void closingTheOptionsSavesThem() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 300); // Option
		game.tap(500, 230); // Sound off
		game.tap(500, 300); // Vibration off
		game.tap(560, 165); // X
		// Commits SettingManager's pending changes explicitly before the preferences are read.
		SettingManager.GetInstance(game.activity).setCommit();
		assertFalse(Game.prefs().getBoolean("SoundSetting", true));
		assertFalse(Game.prefs().getBoolean("VibSetting", true));
		game.tap(600, 230); // the popup is closed, so Start answers
		assertTrue(game.scene() instanceof ChapterSelectScene);
	}

	@Test
	public void helpPagesTurnByArrowsWithinFour() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 360);
		HelpObject help = Game.object(HelpObject.class);
		// Four right-arrow taps from page 0 stop at 3, the last page.
		for (int i = 0; i < 4; i++)
			game.tap(785, 240);
		assertEquals(3, Game.read(help, "helpindex"));
		game.tap(15, 240);
		assertEquals(2, Game.read(help, "helpindex"));
		// From page 2, three left taps reach 0; the third tap stays there.
		for (int i = 0; i < 3; i++)
			game.tap(15, 240);
		assertEquals(0, Game.read(help, "helpindex"));
	}

	@Test
	public void helpPagesTurnByQuickSwipeOnly() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 360);
		HelpObject help = Game.object(HelpObject.class);
		game.swipe(500, 240, 400, 240);
		assertEquals(1, Game.read(help, "helpindex"));
		game.swipe(400, 240, 500, 240);
		assertEquals(0, Game.read(help, "helpindex"));
		// The same 100-pixel drag, held for 600 before moving, does not turn the page, so only
		// quick swipes count.
		game.touch(MotionEvent.ACTION_DOWN, 500, 240);
		game.run(600);
		game.touch(MotionEvent.ACTION_MOVE, 400, 240);
		game.touch(MotionEvent.ACTION_UP, 400, 240);
		game.run(100);
		assertEquals(0, Game.read(help, "helpindex"));
	}

	@Test
	public void helpLinksOpenTheirPagesAndXReturnsToTitle() throws Exception
	{
		Game game = Game.title();
		game.tap(600, 360);
		game.tap(290, 420); // no link on the first page
		assertNull(game.started());
		for (int i = 0; i < 3; i++)
			game.tap(785, 240);
		// The last page's two links open their pages, and each tap starts its own intent.
		game.tap(290, 420);
		assertEquals("http://m.facebook.com/ExampleStudio", game.started().getData().toString());
		game.tap(510, 420);
		assertEquals("http://twitter.com/#!/examplestudio", game.started().getData().toString());
		// X returns to the title.
		game.tap(735, 28);
		assertTrue(game.scene() instanceof TitleScene);
	}
}
