package com.jalvirex.zombiehunterlite;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the game, lets the logo pass, then taps each point of -Dtaps="x,y x,y ..."
 * (game units, 800x480) and prints the scene on screen after about 3 s of frames.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception
	{
		Game game = Game.launch();
		game.run(4000);
		report(game, "start");
		String taps = System.getProperty("taps", "");
		for (String tap : taps.trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			String[] xy = tap.split(",");
			game.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			game.run(3000);
			report(game, "tap " + tap);
		}
	}

	private static void report(Game game, String step)
	{
		PlayerInfo player = PlayerInfo.GetInstance();
		System.out.println(step + ": " + game.scene().getClass().getSimpleName() + " (money "
				+ player.getMoney() + ", HP " + player.getHp() + "/" + player.getMaxHp() + ")");
	}
}
