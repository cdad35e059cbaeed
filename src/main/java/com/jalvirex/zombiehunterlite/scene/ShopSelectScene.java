/*
 * Runs the shop screen: Open loads its bitmaps and, once per instance, creates the tab, panel,
 * button, background and money objects and adds them to the object manager. Control turns touches
 * into tab switches and forwards them to whichever objects are active, and Update keeps the
 * equipment tab's left and right panels in step with the tab's selection. These share one
 * convention on LayerOrder: 4 marks the active tab and 1 an inactive one, 5 marks the panel that
 * receives touches and 0 a hidden one. Open has to run before Update or Control, since both read
 * the objects it creates.
 */
package com.jalvirex.zombiehunterlite.scene;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ChapterBgObject;
import com.jalvirex.zombiehunterlite.object.MoneyNumberObject;
import com.jalvirex.zombiehunterlite.object.Shop_BulletDrawObject;
import com.jalvirex.zombiehunterlite.object.Shop_BulletObject;
import com.jalvirex.zombiehunterlite.object.Shop_ButtonObject;
import com.jalvirex.zombiehunterlite.object.Shop_EquipLeftDraw;
import com.jalvirex.zombiehunterlite.object.Shop_EquipObject;
import com.jalvirex.zombiehunterlite.object.Shop_EquipRightDraw;
import com.jalvirex.zombiehunterlite.object.Shop_ItemBuyDrawObject;
import com.jalvirex.zombiehunterlite.object.Shop_ItemObject;
import com.jalvirex.zombiehunterlite.object.Shop_ItemSellDrawObject;

import javax.microedition.khronos.opengles.GL10;

public class ShopSelectScene extends CSceneObject {
	/**
	 * Only a temporary used to hand each new object to AddObject.
	 */
	private CGameObject tempobject;
	Shop_BulletObject bullettabobject;
	Shop_ItemObject itemtabobject;
	Shop_EquipObject equiptabobject;
	Shop_ButtonObject buttonobject;
	Shop_BulletDrawObject bulletdrawobject;
	Shop_ItemBuyDrawObject itemdrawobject;
	Shop_ItemSellDrawObject itemdrawobject_sell;
	Shop_EquipLeftDraw equipleftobject;
	Shop_EquipRightDraw equiprightobject;
	MoneyNumberObject moneynumberobject;
	
	//닫기 버튼 좌표
	final RectF CancelRt = new RectF(710, 4, 760, 50);
	//업그레이드 버튼 좌표
	final RectF Upgrade = new RectF(338, 426, 469, 480);
	
	//탭 버튼 좌표
	final RectF BulletTab = new RectF(12, 74, 96, 117);
	final RectF ItemTab = new RectF(98, 74, 180, 117);
	final RectF EquipTab = new RectF(182, 74, 264, 117);
	/**
	 * Buy and Sell are tested only while the matching item panel is active, and the tab rectangles
	 * lie higher on screen, between y 74 and 117, so the two never overlap.
	 */
	final RectF Buy = new RectF(196, 425, 304, 480);
	final RectF Sell = new RectF(499, 425, 607, 480);
	
	/**
	 * Record that ACTION_DOWN landed inside Sell or Buy; the panel switch happens only on an
	 * ACTION_UP inside the same rectangle with the flag still set, and while that panel is active
	 * any event outside the rectangle clears the flag, so dragging off cancels the press.
	 */
	boolean BuyPush = false;
	boolean SellPush = false;
	
	/**
	 * Passed unchanged to the close button object created in Open.
	 */
	private int Chapter;
	private int Stage;
	
	public ShopSelectScene(int _chapter, int _stage)
	{
		Chapter = _chapter;
		Stage = _stage;
	}

	/**
	 * Sets the object manager's in-shop flag if it is off, then, only while the equipment tab is
	 * active, resolves its SelectDirection: 1 targets the left panel and 2 the right. If that
	 * panel's LayerOrder is 1, both slots are cleared with 999, the direction goes back to 0 and
	 * the panel drops to 0; if it is 0, the tab's selected draw is copied into that panel and the
	 * other is cleared. Example: direction 1, left LayerOrder 0, getSelectDraw 3 gives left slot 3
	 * and right 999. A panel at 5 is left untouched. Unlike Control, there is no opened check
	 * here.
	 */
	@Override
	public void Update(long delta) 
	{
		if(!FuryObjectManager.GetInstance().getinShop())
			FuryObjectManager.GetInstance().setinShop(true);
		
		if(equiptabobject.LayerOrder == 4)
		{
			if(equiptabobject.SelectDirection == 1)
			{
				if(equipleftobject.LayerOrder == 1)
				{
					equiprightobject.setSelectSlot(999);
					equipleftobject.setSelectSlot(999);
					equiptabobject.SelectDirection = 0;
					equipleftobject.LayerOrder = 0;
				}
				else if(equipleftobject.LayerOrder == 0)
				{
					equipleftobject.setSelectSlot(equiptabobject.getSelectDraw());
					equiprightobject.setSelectSlot(999);
				}
			}
			else if(equiptabobject.SelectDirection == 2)
			{
				if(equiprightobject.LayerOrder == 1)
				{
					equiprightobject.setSelectSlot(999);
					equipleftobject.setSelectSlot(999);
					equiptabobject.SelectDirection = 0;
					equiprightobject.LayerOrder = 0;
				}
				else if(equiprightobject.LayerOrder == 0)
				{
					equiprightobject.setSelectSlot(equiptabobject.getSelectDraw());
					equipleftobject.setSelectSlot(999);
				}
			}
			else
			{
				// Any direction other than 1 or 2, such as the 0 written above, keeps both panels'
				// slots at 999 on every frame.
				equiprightobject.setSelectSlot(999);
				equipleftobject.setSelectSlot(999);
			}
		}
	}

	/**
	 * The texture loads run on every call; the object construction below is guarded by the
	 * inherited opened flag, so reopening the same instance does not add duplicate objects to the
	 * manager.
	 */
	@Override
	public void Open(GL10 gl) 
	{
		//상점 화면에 필요한 이미지들 로드
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg2, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_shop_bullet, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_shop_equip, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_shop_item, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_button_push, gl);
		BitmapManager.GetInstance().load(R.drawable.shop_itembg,gl);
		BitmapManager.GetInstance().load(R.drawable.number, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_bulletframe,gl);
		BitmapManager.GetInstance().load(R.drawable.shop_questionbg,gl);
		BitmapManager.GetInstance().load(R.drawable.shop_question,gl);
		BitmapManager.GetInstance().load(R.drawable.equipmentitem,gl);
		BitmapManager.GetInstance().load(R.drawable.shop_itembg2,gl);
		BitmapManager.GetInstance().load(R.drawable.shop_equipbutton,gl);
		BitmapManager.GetInstance().load(R.drawable.nomoneypopup,gl);
		BitmapManager.GetInstance().load(R.drawable.statebar,gl);

		BitmapManager.GetInstance().load(R.drawable.fire_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.fire_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.fire_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.fire_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.fire_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.ice_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.ice_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.ice_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.ice_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.ice_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.light_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.light_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.light_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.light_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.light_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.dark_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.dark_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.dark_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.dark_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.dark_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.heal_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.heal_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.heal_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.heal_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.heal_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.fire2_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.fire2_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.fire2_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.fire2_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.fire2_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.ice2_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.ice2_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.ice2_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.ice2_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.ice2_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.light2_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.light2_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.light2_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.light2_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.light2_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.dark2_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.dark2_lv2, gl);
		BitmapManager.GetInstance().load(R.drawable.dark2_lv3, gl);
		BitmapManager.GetInstance().load(R.drawable.dark2_lv4, gl);
		BitmapManager.GetInstance().load(R.drawable.dark2_lv5, gl);
		BitmapManager.GetInstance().load(R.drawable.rifle_flame_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.rifle_frost_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.rifle_lightning_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.rifle_dark_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.rifle_heal_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.rifle_devil_lv1, gl);
		BitmapManager.GetInstance().load(R.drawable.rifle_sniper_lv1, gl);
		
		BitmapManager.GetInstance().load(R.drawable.armor_defence1, gl);
		BitmapManager.GetInstance().load(R.drawable.passive1, gl);
		BitmapManager.GetInstance().load(R.drawable.passive2, gl);

		if(!opened)
		{
			//게임 진행을 허가한다.
			FuryActivity.GetActivity().gamePaused = false;
			
			//닫기 버튼 객체 생성
			buttonobject = new Shop_ButtonObject(6,Chapter,Stage);
			tempobject = buttonobject;
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			//백그라운드 생성
			tempobject = new ChapterBgObject(2);
			FuryObjectManager.GetInstance().AddObject(tempobject); 
			
			//총 탭 생성
			bullettabobject = new Shop_BulletObject(4);
			tempobject = bullettabobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 
			
			//아이템 탭 생성
			itemtabobject = new Shop_ItemObject(1);
			tempobject = itemtabobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 

			//장비 탭 생성
			equiptabobject = new Shop_EquipObject(1);
			tempobject = equiptabobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 

			
			//총 정렬부분 객체 생성
			bulletdrawobject = new Shop_BulletDrawObject(5);
			tempobject = bulletdrawobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 
			
			//아이템 구매, 설명 창 생성
			itemdrawobject = new Shop_ItemBuyDrawObject(0);
			tempobject = itemdrawobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 
			
			//아이템 판매, 설명 창 생성
			itemdrawobject_sell = new Shop_ItemSellDrawObject(0);
			tempobject = itemdrawobject_sell;
			FuryObjectManager.GetInstance().AddObject(tempobject); 
		
			moneynumberobject = new MoneyNumberObject(10);
			tempobject = moneynumberobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 

			//장비의 왼쪽 부분
			equipleftobject = new Shop_EquipLeftDraw(0);
			tempobject = equipleftobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 
			
			//장비의 오른쪽 부분
			equiprightobject = new Shop_EquipRightDraw(0);
			tempobject = equiprightobject;
			FuryObjectManager.GetInstance().AddObject(tempobject); 


		}
		
		opened = true;
		
	}
	
	@Override
	public void Control(int action, float x, float y)
	{
		// Touches before the first Open are ignored, because the fields used below are null until
		// then.
		if (opened)
		{	
		// x,y 터치 좌표
		// 터치 다운 시 탭 버튼 처리
		if(action == MotionEvent.ACTION_DOWN)
		{
			// 총 탭 버튼 클릭 시
			if (BulletTab.contains(x, y)) 
			{
				// Bullet tab: the tab goes to 4 and its draw panel to 5, every other tab to 1 and
				// every other panel to 0, so only the bullet panel gets touches in the forwarding
				// below.
				SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
				bullettabobject.LayerOrder = 4;
				bulletdrawobject.LayerOrder = 5;
				itemtabobject.LayerOrder = 1;
				equiptabobject.LayerOrder = 1;
				itemdrawobject.LayerOrder = 0;
				itemdrawobject_sell.LayerOrder = 0;
				equipleftobject.LayerOrder = 0;
				equiprightobject.LayerOrder = 0;
			} 
			// 장비 탭 버튼 클릭 시
			else if (EquipTab.contains(x, y))
			{
				// The equipment tab also clears the tab's selected draw and both slots with 999
				// before re-layering; no panel is set to 5 here, so among the panels only the left
				// or right one can later receive touches, once its LayerOrder is 5.
				SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
				equiptabobject.setSelectDraw(999);
				equipleftobject.setSelectSlot(999);
				equiprightobject.setSelectSlot(999);
				bulletdrawobject.LayerOrder = 0;
				itemdrawobject.LayerOrder = 0;
				itemdrawobject_sell.LayerOrder = 0;
				equiptabobject.LayerOrder = 4;
				bullettabobject.LayerOrder = 1;
				itemtabobject.LayerOrder = 1;
				equipleftobject.LayerOrder = 0;
				equiprightobject.LayerOrder = 0;
			} 
			// 아이템 탭 버튼 클릭 시
			else if (ItemTab.contains(x, y))
			{
				// The item tab always opens on the buy panel at 5 and hides the sell panel,
				// whichever of the two was showing before.
				SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
				bulletdrawobject.LayerOrder = 0;
				itemtabobject.LayerOrder = 4;
				itemdrawobject.LayerOrder = 5;
				itemdrawobject_sell.LayerOrder = 0;
				equiptabobject.LayerOrder = 1;
				bullettabobject.LayerOrder = 1;
				equipleftobject.LayerOrder = 0;
				equiprightobject.LayerOrder = 0;
				
			}
			// 업그레이드 버튼 클릭 시 (처리 없음)
			else if(Upgrade.contains(x, y))
			{
			} 
		}
		
		// 버튼 클릭 객체로 정보 전달
		buttonobject.Control(action, x, y);
		// 장비 탭일 때만 장비 탭 객체로 정보 전달
		if(equiptabobject.LayerOrder ==4)
			equiptabobject.Control(action,x,y);
		// 현재 활성화된 창으로 컨트롤 전달
		if(equipleftobject.LayerOrder == 5)
			equipleftobject.Control(action,x,y);
		else if(equiprightobject.LayerOrder == 5)
			equiprightobject.Control(action,x,y);
		// Forwarding comes after the tab handling, so the ACTION_DOWN that switched tabs is also
		// delivered to the newly active objects; for example, tapping (50, 90) inside BulletTab
		// sets bulletdrawobject to 5 and then passes that same touch to it. The else-if chain lets
		// only one of the bullet, buy and sell panels handle any one event.
		if(bulletdrawobject.LayerOrder == 5)
			bulletdrawobject.Control(action,x,y);
		else if(itemdrawobject.LayerOrder == 5)
		{
			// The buy panel sees the event first; the Sell check afterwards may then swap it out
			// for the sell panel on release.
			itemdrawobject.Control(action,x,y);
			//판매
			if(Sell.contains(x, y))
			{
				if(MotionEvent.ACTION_DOWN == action)
				{
				  SellPush = true;
				}
				else if(MotionEvent.ACTION_UP == action)
				{
				   if(SellPush)
				   {
					   // A release inside Sell after a press inside it sets the buy panel to 0 and
					   // the sell panel to 5, so the next event goes to the sell panel.
					   SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
					   itemdrawobject.LayerOrder = 0;
					   itemdrawobject_sell.LayerOrder = 5;
				   }
				  SellPush = false;
				}
			}
			else
				SellPush = false;
		}
		else if(itemdrawobject_sell.LayerOrder == 5)
		{
			// Mirror of the buy-panel branch: a press and a release inside Buy switch back to the
			// buy panel.
			itemdrawobject_sell.Control(action, x, y);
			//구매
			if(Buy.contains(x, y))
			{
				if(MotionEvent.ACTION_DOWN == action)
				{
				  BuyPush = true;
				}
				else if(MotionEvent.ACTION_UP == action)
				{
				   if(BuyPush)
				   {
					   SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
					   itemdrawobject_sell.LayerOrder = 0;
					   itemdrawobject.LayerOrder = 5;
				   }
				  BuyPush = false;
				}
			}
			else
				BuyPush = false;
			
		}
		}
		
	}

}
