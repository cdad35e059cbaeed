/*
 * Plays real stages to check the combat rules. These cover the shot drawn through mirrors, the
 * cases where nothing fires, kill money, the fire, ice, lightning and heal rifles, an area mirror,
 * weak and strong points, strikes through armour, and hostages. Each test saves equipment to the
 * prefs, goes to the title and enters a stage through stage(). waitForZombieOn and standing pick
 * targets, and hp and walk measure what a shot did.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.scene.CSceneObject;
import com.jalvirex.zombiehunterlite.scene.Chapter01_01Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_03Scene;
import com.jalvirex.zombiehunterlite.scene.Chapter01_04Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rules of play: the line, the shot, hits, elements, zombies and hostages. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	private static final int FIRE_RIFLE = 11, ICE_RIFLE = 12, THUNDER_RIFLE = 13, HEAL_RIFLE = 15, ARMOUR = 17;

	/** Saved equipment, each item equipped. */
	private static SharedPreferences.Editor equipped(int... types)
	{
		SharedPreferences.Editor save = Game.prefs().edit();
		for (int i = 0; i < types.length; i++)
			save.putInt("EquipmentType" + i, types[i]).putBoolean("EquipmentEquip" + i, true);
		// The -1 type written after the last item ends the list, as LaunchTest also relies on.
		// With no types, it lands at index 0 and leaves the list empty.
		return save.putInt("EquipmentType" + types.length, -1);
	}

	private static Game stage(SharedPreferences.Editor save, CSceneObject stage) throws Exception
	{
		// commit, not apply, so the values are written before Game.title launches and the game
		// reads them.
		save.commit();
		Game game = Game.title();
		game.enter(stage);
		return game;
	}

	/** Waits until a zombie walks across the route, and returns it. */
	private static CGameObject waitForZombieOn(Game game, int[] route)
	{
		// Polls every 48 ms of game time for up to 60 s. Hostages are skipped, and so is any
		// zombie whose box starts at or left of x 150.
		for (int t = 0; t < 60_000; t += 48) {
			for (CGameObject zombie : game.alive())
				if (!Game.isHostage(zombie) && Game.crosses(route, zombie, 0)
						&& Game.info(zombie).getVirtualImageRect().left > 150)
					return zombie;
			game.run(48);
		}
		throw new AssertionError("no zombie came");
	}

	/** The zombies that have walked up to the player. */
	private static List<CGameObject> standing(Game game)
	{
		List<CGameObject> standing = new ArrayList<>();
		for (CGameObject zombie : game.alive())
			if ((Boolean) Game.read(zombie, "MoveEnd"))
				standing.add(zombie);
		return standing;
	}

	private static float hp(CGameObject zombie)
	{
		return Game.info(zombie).getHp();
	}

	@Test
	public void aLineThroughMirrorsFiresAlongThem() throws Exception
	{
		Game game = stage(Game.prefs().edit(), new Chapter01_01Scene());
		game.touch(MotionEvent.ACTION_DOWN, 400, 240);
		game.touch(MotionEvent.ACTION_MOVE, 35, 35);
		game.touch(MotionEvent.ACTION_MOVE, 765, 445);
		assertTrue(PlayerInfo.GetInstance().getisLine());
		game.touch(MotionEvent.ACTION_UP, 765, 445);
		game.run(16);
		assertTrue(PlayerInfo.GetInstance().getisShoot());
		// The first two move-order entries are the mirrors passed in Game.MIRROR numbering, 0 then
		// 4, and the third is expected to be 10.
		assertEquals(0, PlayerInfo.GetInstance().getBulletMoveOrder(0));
		assertEquals(4, PlayerInfo.GetInstance().getBulletMoveOrder(1));
		assertEquals(10, PlayerInfo.GetInstance().getBulletMoveOrder(2));
		boolean nearFirst = false, nearSecond = false;
		while (PlayerInfo.GetInstance().getisShoot()) {
			game.run(16);
			float x = PlayerInfo.GetInstance().getBulletX(), y = PlayerInfo.GetInstance().getBulletY();
			// Bullet coordinates sit 16 units up and left of a mirror centre, as in Game.crosses:
			// 35-16 gives 19,19 for mirror 0 and 765-16, 445-16 give 749,429 for mirror 4.
			// nearSecond only counts after nearFirst, so the order is checked too.
			nearFirst |= Math.hypot(x - 19, y - 19) < 30;
			nearSecond |= nearFirst && Math.hypot(x - 749, y - 429) < 30;
		}
		assertTrue(nearFirst);
		assertTrue(nearSecond);
	}

	@Test
	public void releasingBeforeAnyMirrorFiresNothing() throws Exception
	{
		Game game = stage(Game.prefs().edit(), new Chapter01_01Scene());
		game.touch(MotionEvent.ACTION_DOWN, 400, 240);
		// 200,200 is no mirror centre, so release leaves neither a line nor a shot.
		game.touch(MotionEvent.ACTION_MOVE, 200, 200);
		game.touch(MotionEvent.ACTION_UP, 200, 200);
		game.run(100);
		assertFalse(PlayerInfo.GetInstance().getisShoot());
		assertFalse(PlayerInfo.GetInstance().getisLine());
	}

	@Test
	public void aSecondFingerCancelsTheLine() throws Exception
	{
		Game game = stage(Game.prefs().edit(), new Chapter01_01Scene());
		game.touch(MotionEvent.ACTION_DOWN, 400, 240);
		game.touch(MotionEvent.ACTION_MOVE, 35, 35);
		MotionEvent.PointerProperties[] pointers = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		pointers[1].id = 1;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		coords[0].x = 35;
		coords[0].y = 35;
		coords[1].x = 600;
		coords[1].y = 300;
		long now = SystemClock.uptimeMillis();
		// A second pointer goes down at 600,300 while the first rests on mirror 0. The line must
		// drop at once, and lifting the first finger then fires nothing.
		game.view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		assertFalse(PlayerInfo.GetInstance().getisLine());
		game.touch(MotionEvent.ACTION_UP, 35, 35);
		game.run(100);
		assertFalse(PlayerInfo.GetInstance().getisShoot());
	}

	@Test
	public void aKillDropsItsMoney() throws Exception
	{
		Game game = stage(Game.prefs().edit(), new Chapter01_01Scene());
		int money = PlayerInfo.GetInstance().getMoney();
		while (game.alive().isEmpty())
			game.run(100);
		CGameObject zombie = game.alive().get(0);
		// defend fires every 48 ms slice until this first zombie dies or 60 s pass, and the money
		// must then rise by exactly its drop.
		for (int t = 0; t < 60_000 && Game.info(zombie).getZombielifeState(); t += 48)
			game.defend(48);
		assertFalse(Game.info(zombie).getZombielifeState());
		assertEquals(money + 4, PlayerInfo.GetInstance().getMoney()); // a white man carries 4
	}

	@Test
	public void fireBurnsTwiceOverTwoSeconds() throws Exception
	{
		Game game = stage(equipped(FIRE_RIFLE), new Chapter01_01Scene());
		CGameObject zombie = waitForZombieOn(game, new int[] { 0 });
		float before = hp(zombie);
		game.fire(0);
		float hit = hp(zombie);
		assertEquals(before - 40, hit, 0); // the rifle's attack; the fire burns later
		// 1.1 s after the hit one burn of 25 has landed, a second after that another, 50 in all.
		// Then 1.5 s more brings none, so the fire ticks exactly twice.
		game.run(1100);
		assertEquals(hit - 25, hp(zombie), 0);
		game.run(1000);
		assertEquals(hit - 50, hp(zombie), 0);
		game.run(1500);
		assertEquals(hit - 50, hp(zombie), 0);
	}

	/** How far the zombie walks in a second. */
	private static float walk(Game game, CGameObject zombie)
	{
		float x = Game.info(zombie).getLegX(), y = Game.info(zombie).getLegY();
		game.run(1000);
		return (float) Math.hypot(Game.info(zombie).getLegX() - x, Game.info(zombie).getLegY() - y);
	}

	@Test
	public void iceSlowsToHalfSpeed() throws Exception
	{
		Game game = stage(equipped(ICE_RIFLE), new Chapter01_01Scene());
		CGameObject zombie = waitForZombieOn(game, new int[] { 0 });
		float free = walk(game, zombie);
		game.fire(0);
		game.run(400); // the hit reaction
		// The slowed walk is measured 0.4 to 1.4 s after the hit and the freed one 2.4 to 3.4 s
		// after it, each within a tenth of the free speed.
		assertEquals(free / 2, walk(game, zombie), free / 10);
		game.run(1000);
		assertEquals(free, walk(game, zombie), free / 10);
	}

	@Test
	public void lightningStunsForOneAndAHalfSeconds() throws Exception
	{
		Game game = stage(equipped(THUNDER_RIFLE), new Chapter01_01Scene());
		CGameObject zombie = waitForZombieOn(game, new int[] { 0 });
		game.fire(0);
		game.run(300);
		// No movement at all from 0.3 to 1.3 s after the hit, then some from 1.7 to 2.7 s, so the
		// stun ends between about 1.3 and 1.7 s.
		assertEquals(0, walk(game, zombie), 0);
		game.run(400);
		assertTrue(walk(game, zombie) > 0);
	}

	@Test
	public void healBulletRestoresPlayerHp() throws Exception
	{
		Game game = stage(equipped(HEAL_RIFLE), new Chapter01_01Scene());
		int max = PlayerInfo.GetInstance().getMaxHp();
		// Waits for a strike so the heal has room to show, then fires the first route that crosses
		// a zombie and spares hostages. Exactly 5 HP must come back.
		while (PlayerInfo.GetInstance().getHp() == max)
			game.run(16); // the first zombie reaches the player and strikes
		int hp = PlayerInfo.GetInstance().getHp();
		for (int[] route : Game.ROUTES)
			if (game.hits(route, true) > 0) {
				game.fire(route);
				break;
			}
		assertEquals(hp + 5, PlayerInfo.GetInstance().getHp());
	}

	@Test
	public void areaMirrorHitsTheZombiesAroundTheTarget() throws Exception
	{
		SharedPreferences.Editor save = Game.prefs().edit().putInt("MatanType0", 7).putInt("MatanLevel0", 0)
				.putInt("MatanIndex0", 0).putBoolean("MatanEquip0", true).putInt("MatanType1", -1);
		Game game = stage(save, new Chapter01_01Scene());
		// Waits until two zombies stand at the player, so several are bunched around the route's
		// end.
		while (standing(game).size() < 2)
			game.run(100);
		game.fire(0, 4); // through the ice-area mirror, then across the player
		int slowed = 0;
		// A zombie counts as slowed when its HitEffectType_fire_ice field reads 4, and at least
		// two must.
		for (CGameObject zombie : game.alive())
			if ((Integer) Game.read(zombie, "HitEffectType_fire_ice") == 4)
				slowed++;
		assertTrue(slowed >= 2);
	}

	@Test
	public void weakAndStrongPointsChangeTheDamage() throws Exception
	{
		Game game = stage(equipped(ICE_RIFLE), new Chapter01_04Scene());
		CGameObject red = waitForZombieOn(game, new int[] { 0 }); // red: ice is its strong point
		assertEquals(2, Game.read(red, "TypeofZombie"));
		float before = hp(red);
		game.fire(0);
		// On the same 40 attack, the red type 2 loses 40 more and the blue type 3 loses 80 more. A
		// strong point and a weak point thus add different extras.
		assertEquals(before - 40 - 40, hp(red), 0);
		CGameObject blue = waitForZombieOn(game, new int[] { 2 }); // blue: ice is its weak point
		assertEquals(3, Game.read(blue, "TypeofZombie"));
		before = hp(blue);
		game.fire(2);
		assertEquals(before - 40 - 80, hp(blue), 0);
	}

	@Test
	public void zombiesWalkUpAndStrikeThroughArmourWithABuzz() throws Exception
	{
		Game game = stage(equipped(ARMOUR), new Chapter01_01Scene());
		int max = PlayerInfo.GetInstance().getMaxHp();
		while (PlayerInfo.GetInstance().getHp() == max)
			game.run(16);
		CGameObject zombie = standing(game).get(0);
		// The legs of a zombie that has stopped must be within 40 units of 404,274, in front of
		// the player.
		assertTrue(Math.hypot(Game.info(zombie).getLegX() - 404, Game.info(zombie).getLegY() - 274) < 40);
		assertEquals(max - 15, PlayerInfo.GetInstance().getHp()); // a white man's 20 less the armour's 5
		// The buzz may start off the test thread, so this polls up to 50 times with 20 ms of real
		// time each before checking for 70 ms.
		for (int i = 0; i < 50 && shadowOf(game.activity.getSystemService(Vibrator.class)).getMilliseconds() == 0; i++)
			Thread.sleep(20);
		assertEquals(70, shadowOf(game.activity.getSystemService(Vibrator.class)).getMilliseconds());
		// From max-15, asking for 3 less ends at max-16. The loss is cut to 1 rather than going
		// below it through 3 less the armour's 5.
		PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getHp() - 3); // a hit weaker than the armour
		assertEquals(max - 16, PlayerInfo.GetInstance().getHp());
	}

	@Test
	public void aHostageWhoArrivesIsSavedAndAShotOneIsNot() throws Exception
	{
		Game game = stage(Game.prefs().edit(), new Chapter01_03Scene());
		CGameObject hostage = null;
		// Defends, sparing hostages, until HumanAliveCount goes above 0 or 120 s pass, and keeps
		// the last hostage seen alive. That saved hostage must then count as not alive.
		for (int t = 0; t < 120_000 && (int) Game.read(game.scene(), "HumanAliveCount") == 0; t += 48) {
			game.defend(48);
			for (CGameObject zombie : game.alive())
				if (Game.isHostage(zombie))
					hostage = zombie;
		}
		assertEquals(1, Game.read(game.scene(), "HumanAliveCount"));
		assertFalse(Game.info(hostage).getZombielifeState());
		hostage = null;
		// Next waits for a further hostage whose box top is below -40. It then fires any route
		// that crosses it, with no margin, until it dies.
		while (hostage == null) {
			game.defend(48);
			for (CGameObject zombie : game.alive())
				if (Game.isHostage(zombie) && Game.info(zombie).getVirtualImageRect().top > -40)
					hostage = zombie;
		}
		while (Game.info(hostage).getZombielifeState()) {
			for (int[] route : Game.ROUTES)
				if (Game.crosses(route, hostage, 0)) {
					game.fire(route);
					break;
				}
			game.run(48);
		}
		// A shot hostage has isHumanAlive false, and three more seconds leave the saved count at
		// 1.
		assertFalse((Boolean) Game.read(hostage, "isHumanAlive"));
		game.run(3000);
		assertEquals(1, Game.read(game.scene(), "HumanAliveCount"));
	}
}
