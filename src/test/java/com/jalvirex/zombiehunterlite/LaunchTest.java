package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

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
}
