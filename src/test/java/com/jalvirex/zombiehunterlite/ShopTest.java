/*
 * Drives the shop with simulated taps and swipes on a Robolectric-run game, then checks the
 * player's live state and the saved preferences. Each test seeds preferences through save, which
 * writes money and bullet entries, and may chain equipment keys onto the editor it returns. shop
 * commits that editor, opens the title, and walks Start, chapter 1 and the stage select to the
 * Shop button. Assertions read the PlayerInfo singleton for live values, and read the preferences
 * only after the shop's X, which is where the purchases are expected to be written out.
 */
package com.jalvirex.zombiehunterlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.object.Shop_BulletDrawObject;
import com.jalvirex.zombiehunterlite.object.Shop_EquipLeftDraw;
import com.jalvirex.zombiehunterlite.object.Shop_ItemBuyDrawObject;
import com.jalvirex.zombiehunterlite.object.StageImageObject;
import com.jalvirex.zombiehunterlite.scene.StageSelectScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop's bullet, item and equip tabs and its exit. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	/** Saved progress: money, then bullets as type,level pairs; equipment is added by the caller. */
	private static SharedPreferences.Editor save(int money, int... bullets)
	{
		// Marks the save as not a first play and sets the money. Every bullet entry starts
		// unloaded, with ring index -1 and equip flag false.
		SharedPreferences.Editor save = Game.prefs().edit().putBoolean("FirstPlay", false).putInt("Money", money);
		// Pairs are read two at a time, so save(5000, 1, 0) writes MatanType0=1 and MatanLevel0=0.
		// An odd trailing value is dropped by the integer division.
		for (int i = 0; i < bullets.length / 2; i++)
			save.putInt("MatanType" + i, bullets[2 * i]).putInt("MatanLevel" + i, bullets[2 * i + 1])
					.putInt("MatanIndex" + i, -1).putBoolean("MatanEquip" + i, false);
		// A type of -1 after the last pair ends the bullet list: MatanType1 for one pair, or
		// MatanType0 when no pairs are given. The editor is returned uncommitted so callers can
		// chain equipment keys onto it.
		return save.putInt("MatanType" + bullets.length / 2, -1);
	}

	/** Opens the shop from stage 1's select, on the bullet tab. */
	private static Game shop(SharedPreferences.Editor save) throws Exception
	{
		return shop(save, 0);
	}

	/**
	 * Commits the save before the title is built, so the game starts from these values. Each
	 * leftward swipe moves the stage select on by one, so stage 1 leaves the select on index 1.
	 */
	private static Game shop(SharedPreferences.Editor save, int stage) throws Exception
	{
		save.commit();
		Game game = Game.title();
		game.tap(600, 230); // Start
		game.tap(400, 170); // chapter 1
		for (int i = 0; i < stage; i++)
			game.swipe(500, 150, 400, 150);
		game.tap(250, 450); // Shop
		return game;
	}

	@Test
	public void upgradeRaisesTheBulletLevelForItsCost() throws Exception
	{
		// One fire bullet (type 1) at level 0, with 5000 to spend.
		Game game = shop(save(5000, 1, 0));
		game.tap(400, 450); // Upgrade
		game.tap(300, 300); // Yes
		// Level index 0 becomes 1, and 5000 - 3000 leaves 2000.
		assertEquals(1, PlayerInfo.GetInstance().getItem(0).getLevel());
		assertEquals(2000, PlayerInfo.GetInstance().getMoney()); // a fire bullet's level 2 costs 3000
	}

	@Test
	public void upgradeStopsAtTheLastLevel() throws Exception
	{
		Game game = shop(save(99999, 1, 4));
		game.tap(400, 450); // Upgrade
		// At level 4 the upgrade popup never opens, so the following tap on Yes changes neither
		// the level nor the 99999.
		assertFalse((Boolean) Game.read(Game.object(Shop_BulletDrawObject.class), "UpgradePopUp"));
		game.tap(300, 300);
		assertEquals(4, PlayerInfo.GetInstance().getItem(0).getLevel());
		assertEquals(99999, PlayerInfo.GetInstance().getMoney());
	}

	@Test
	public void buyingTakesTheCostAndAddsToTheRightList() throws Exception
	{
		Game game = shop(save(5000));
		game.tap(140, 95); // Item tab
		game.tap(400, 190); // the first item, a fire bullet
		game.tap(300, 300); // Yes
		assertEquals(1, PlayerInfo.GetInstance().getItemSize());
		assertEquals(1, PlayerInfo.GetInstance().getItem(0).getType());
		// The fire bullet costs 1000: 5000 - 1000 = 4000.
		assertEquals(4000, PlayerInfo.GetInstance().getMoney());
		// Together the two swipes drag the list 600 + 480 = 1080 pixels left.
		game.swipe(700, 190, 100, 190);
		game.swipe(700, 190, 220, 190); // nine items on: the sniper rifle
		game.tap(400, 190);
		game.tap(300, 300); // Yes
		assertEquals(1, PlayerInfo.GetInstance().getItemList_EquipmentSize());
		assertEquals(10, PlayerInfo.GetInstance().getItemList_Equipment(0).Type);
		// The rifle costs 3000 (4000 - 3000 = 1000). The bullet count staying at 1 shows that
		// equipment goes to its own list.
		assertEquals(1000, PlayerInfo.GetInstance().getMoney());
		assertEquals(1, PlayerInfo.GetInstance().getItemSize());
	}

	@Test
	public void buyingWithTooLittleMoneyOnlyShowsTheNotice() throws Exception
	{
		// 500 is below the fire bullet's 1000, so the Yes tap must leave both the list and the
		// money untouched.
		Game game = shop(save(500));
		game.tap(140, 95); // Item tab
		game.tap(400, 190);
		game.tap(300, 300); // Yes
		assertTrue((Boolean) Game.read(Game.object(Shop_ItemBuyDrawObject.class), "isNoMoney"));
		assertEquals(0, PlayerInfo.GetInstance().getItemSize());
		assertEquals(500, PlayerInfo.GetInstance().getMoney());
		game.tap(400, 300); // a touch closes the notice
		assertFalse((Boolean) Game.read(Game.object(Shop_ItemBuyDrawObject.class), "isNoMoney"));
	}

	@Test
	public void sellingPaysHalfAndRemovesTheItem() throws Exception
	{
		// Two bullets, fire at level 1 and type 2 at level 0, plus one sniper rifle;
		// EquipmentType1=-1 ends the equipment list.
		Game game = shop(save(100, 1, 1, 2, 0).putInt("EquipmentType0", 10).putInt("EquipmentType1", -1));
		game.tap(140, 95); // Item tab
		game.tap(550, 450); // Sell
		game.tap(400, 190); // the fire bullet at level 2
		game.tap(300, 300); // Yes
		// Removing the first bullet shifts the type 2 bullet into index 0.
		assertEquals(1, PlayerInfo.GetInstance().getItemSize());
		assertEquals(2, PlayerInfo.GetInstance().getItem(0).getType());
		assertEquals(100 + 1500, PlayerInfo.GetInstance().getMoney());
		game.swipe(500, 190, 380, 190); // the sniper rifle
		game.tap(400, 190);
		game.tap(300, 300); // Yes
		assertEquals(0, PlayerInfo.GetInstance().getItemList_EquipmentSize());
		// The rifle sells for half of its 3000 purchase price: 1600 + 1500 = 3100.
		assertEquals(1600 + 1500, PlayerInfo.GetInstance().getMoney());
	}

	@Test
	public void equipTabSetsTheWeaponArmourAndPassive() throws Exception
	{
		// Three equipment entries: weapon 10, armour 17 and passive 19. The same tap on the first
		// row equips a different type in each slot, so each slot's list shows only its own kind.
		Game game = shop(save(0).putInt("EquipmentType0", 10).putInt("EquipmentType1", 17)
				.putInt("EquipmentType2", 19).putInt("EquipmentType3", -1));
		game.tap(220, 95); // Equip tab
		game.tap(466, 210); // weapon slot
		game.tap(348, 274); // Equip on the first listed weapon
		assertEquals(10, PlayerInfo.GetInstance().getWeapon());
		game.tap(372, 110); // close the list
		game.tap(587, 210); // armour slot
		game.tap(348, 274);
		assertEquals(17, PlayerInfo.GetInstance().getArmor());
		game.tap(372, 110);
		game.tap(708, 210); // passive slot
		game.tap(348, 274);
		assertEquals(19, PlayerInfo.GetInstance().getPassive());
		game.tap(348, 181); // the equipped one's button takes it off
		// Unequipping sets the passive to 0, while the weapon chosen earlier stays 10.
		assertEquals(0, PlayerInfo.GetInstance().getPassive());
		assertEquals(10, PlayerInfo.GetInstance().getWeapon());
	}

	@Test
	public void slidingOffAPressedRowScrollsTheListFromThere() throws Exception
	{
		// Four weapons, enough rows for the list to scroll.
		Game game = shop(save(0).putInt("EquipmentType0", 10).putInt("EquipmentType1", 11)
				.putInt("EquipmentType2", 12).putInt("EquipmentType3", 13).putInt("EquipmentType4", -1));
		game.tap(220, 95); // Equip tab
		game.tap(466, 210); // weapon slot
		Shop_EquipLeftDraw list = Game.object(Shop_EquipLeftDraw.class);
		// A 100-pixel upward drag leaves the list's top at y 128.
		game.swipe(200, 400, 200, 300);
		assertEquals(128, list.mPos.y, 0);
		game.touch(MotionEvent.ACTION_DOWN, 348, 270); // the second row's Equip
		game.run(16);
		// This 148-pixel sideways move off the button changes only x, so the list does not move
		// yet.
		game.touch(MotionEvent.ACTION_MOVE, 200, 270);
		game.run(16);
		// This 10-pixel upward move is what scrolls the list from the pressed point.
		game.touch(MotionEvent.ACTION_MOVE, 200, 260);
		game.run(16);
		game.touch(MotionEvent.ACTION_UP, 200, 260);
		game.run(100);
		// 128 - 10 = 118. The weapon stays 0 because a press that slid off never counts as an
		// Equip tap.
		assertEquals(118, list.mPos.y, 0);
		assertEquals(0, PlayerInfo.GetInstance().getWeapon());
	}

	@Test
	public void loadingABulletIntoARingSlotSetsThatMirror() throws Exception
	{
		// One type 2 bullet at level 1, not yet loaded.
		Game game = shop(save(0, 2, 1));
		game.tap(220, 95); // Equip tab
		game.tap(354, 267); // ring slot 3
		game.tap(734, 274); // Equip on the first listed bullet
		assertEquals(2, PlayerInfo.GetInstance().getMagicMirror(3).getType());
		assertEquals(1, PlayerInfo.GetInstance().getMagicMirror(3).getLevel());
		// Loading marks the bullet equipped and records ring slot 3 as its index.
		assertTrue(PlayerInfo.GetInstance().getItem(0).getisEquip());
		assertEquals(3, PlayerInfo.GetInstance().getItem(0).thisIndex);
	}

	@Test
	public void xCommitsTheShoppingAndReturnsToTheSameStage() throws Exception
	{
		// Enters the shop from stage index 1, which one swipe in shop reaches.
		Game game = shop(save(5000), 1);
		game.tap(140, 95); // Item tab
		game.tap(400, 190);
		game.tap(300, 300); // buy a fire bullet
		game.tap(220, 95); // Equip tab
		game.tap(94, 178); // ring slot 0
		game.tap(734, 274); // load it
		game.tap(735, 28); // X
		// X returns to the stage select, still on stage index 1.
		assertTrue(game.scene() instanceof StageSelectScene);
		assertEquals(1, Game.object(StageImageObject.class).getStageIndex());
		// The preferences already hold the purchase and the loaded bullet, so X writes the shop's
		// changes out.
		assertEquals(4000, Game.prefs().getInt("Money", 0));
		assertEquals(1, Game.prefs().getInt("MatanType0", 0));
		assertTrue(Game.prefs().getBoolean("MatanEquip0", false));
		// A fresh launch reads them back: money 4000, and the fire bullet in ring slot 0.
		Game.launch().run(100);
		assertEquals(4000, PlayerInfo.GetInstance().getMoney());
		assertEquals(1, PlayerInfo.GetInstance().getItem(0).getType());
		assertEquals(0, PlayerInfo.GetInstance().getItem(0).thisIndex);
	}
}
