package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The age-rating mark that Korean locales show over the first three seconds. */
@RunWith(RobolectricTestRunner.class)
public class KoreanTest {
	/** Goes to the title at once, then counts the draws of one title frame at 1 s and at 4 s. */
	private static int[] titleFrameDraws() throws Exception
	{
		Game game = Game.launch();
		game.touch(MotionEvent.ACTION_DOWN, 400, 240);
		game.run(1000);
		int before = game.frames.gpu.draws;
		game.frames.run(16);
		int early = game.frames.gpu.draws - before;
		game.run(3000);
		before = game.frames.gpu.draws;
		game.frames.run(16);
		return new int[] { early, game.frames.gpu.draws - before };
	}

	@Test
	@Config(qualifiers = "ko-w800dp-h480dp-land-mdpi")
	public void markIsDrawnForTheFirstThreeSecondsInKorean() throws Exception
	{
		int[] draws = titleFrameDraws();
		assertEquals(draws[1] + 1, draws[0]);
	}

	@Test
	public void markIsNotDrawnElsewhere() throws Exception
	{
		int[] draws = titleFrameDraws();
		assertEquals(draws[1], draws[0]);
	}
}
