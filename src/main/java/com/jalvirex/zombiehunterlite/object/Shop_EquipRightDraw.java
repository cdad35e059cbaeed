/*
 * Draws and drives the shop's equip panel for one of eight bullet slots: the item equipped in the
 * chosen slot sits in a fixed header row at (403,135), and the player's unequipped items scroll
 * below it in 93-pixel rows starting at mPos.y. setSelectSlot fills EquipedItem and TempList from
 * PlayerInfo and shows the panel by setting LayerOrder to 5, which Render requires. Control turns
 * touches into button presses and drag scrolling, and records an equip, unequip or swap in
 * DeleteBuffer. The next Update applies that change and rebuilds the button rectangles with
 * reSort. On ticks with nothing pending, Update instead copies each equipped item's type and level
 * into PlayerInfo's eight slots and resets the slots that have no equipped item.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.MagicMirror;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Shop_EquipRightDraw extends CGameObject{
	//장착 슬롯 RectF값
	final RectF WeaponSlot = new RectF(416, 157, 516, 267);
	final RectF ArmorSlot = new RectF(537, 157, 637, 267);
	final RectF PassiveSlot = new RectF(658, 157, 758, 267);
	//마탄 교체 슬롯들
	final RectF[] MatanSlot = new RectF[8];
	//백 그라운드
	Texture shop_itembg2 = new Texture();
	//오른쪽 장착 아이템 틀
	Texture shop_itembg = new Texture();
	Texture magicmirroritem = new Texture();
	//장착 버튼.
	Texture shop_equipbutton = new Texture();
	//레벨 피니싱
	Texture shop_number = new Texture();
	
	Texture ItemScript = new Texture();
	Texture Cancel = new Texture();
	
	//현재 선택중인 슬롯
	int SelectSlot = 999;
	long ElapsedTime = 0;
	
	//장착 버튼 관련
	float EquipItemBgX = 403, EquipItemBgY = 135;
	//부대 가방
	ArrayList<MagicMirror> TempList = new ArrayList<MagicMirror>();
	/**
	 * Item shown in the header row; a fresh MagicMirror means the slot is empty, and its
	 * getisEquip() decides which button frame Render draws and whether releasing on its button
	 * unequips anything.
	 */
	MagicMirror EquipedItem = new MagicMirror();
	boolean EquipPush = false;
	/**
	 * -2 when no button is pressed, -1 for the header row's button, otherwise the TempList index
	 * of the pressed row.
	 */
	int EquipPushId = -2;
	float StartY = 0;
	/**
	 * MoveY is the drag distance since StartY. It is subtracted from every row's y while the
	 * finger is down and folded into mPos.y on release.
	 */
	float MoveY  =0;
	/**
	 * True from ACTION_DOWN until ACTION_UP, so a drag that started inside the panel keeps being
	 * handled after it leaves the panel's area.
	 */
	boolean TrueDown = false;
	/**
	 * Written by itemscript and read right after by Render to pick the script texture.
	 */
	int resId = 0;
	
	//닫기 관련
	final RectF CancelRt = new RectF(403, 87, 453, 133);
	
	boolean DeleteOn = false;
	/**
	 * 1 = unequip the header item, 2 = swap it with the pressed row, 3 = equip the pressed row
	 * into an empty slot; DeleteOn marks that a code is waiting for Update.
	 */
	int DeleteBuffer = 0;
	
	public Shop_EquipRightDraw(int _layerorder){
		// Slots run clockwise around a ring: top row 0 to 2 left to right, right column 3 to 4
		// downward, bottom row 5 to 6 right to left, and 7 in the left column; each is 80x80.
		MatanSlot[0] = new RectF(32, 138, 112, 218);//마탄1, 순서대로 오른쪽으로 한 칸씩
		MatanSlot[1] = new RectF(173, 138, 253, 218);
		MatanSlot[2] = new RectF(314, 138, 394, 218);
		MatanSlot[3] = new RectF(314, 227, 394, 307);
		MatanSlot[4] = new RectF(314, 316, 394, 396);
		MatanSlot[5] = new RectF(173, 316, 253, 396);
		MatanSlot[6] = new RectF(32, 316, 112, 396);
		MatanSlot[7] = new RectF(32, 227, 112, 307);

		//렌더링 레이어 저장
		LayerOrder = _layerorder;
		// mPos is the top of list row 0; 228 is the header top 135 plus one 93-pixel row.
		mPos.x = 403;
		mPos.y = 228;
		mPos.y = 228;
		shop_itembg = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
		shop_itembg2 = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg2);
		magicmirroritem = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
		shop_equipbutton = BitmapManager.GetInstance().getTexture(R.drawable.shop_equipbutton);
		shop_number = BitmapManager.GetInstance().getTexture(R.drawable.number);
		// Header button spans x 694 to 774 and y 156 to 206, i.e. 21 to 71 below the header top,
		// the same offsets each list row's button uses.
		RectF temp = new RectF(694, 156, 774, 206);
		EquipedItem.setButtonRt(temp);
	}
	
	@Override
	public void Render(GL10 gl) {
		// Hidden unless LayerOrder is 5; setSelectSlot sets 5 and the close button sets 1.
		if (LayerOrder == 5) {
			
			// Each texture is fetched again whenever the manager returns a different object, so
			// drawing always uses the manager's current texture.
			if (shop_itembg != BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg)){
				shop_itembg = new Texture();
				shop_itembg = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
			}
			if (shop_itembg2 != BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg2)){
				shop_itembg2 = new Texture();
				shop_itembg2 = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg2);
			}
			if (magicmirroritem != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe)){
				magicmirroritem = new Texture();
				magicmirroritem = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
			}
			if (shop_equipbutton != BitmapManager.GetInstance().getTexture(R.drawable.shop_equipbutton)){
				shop_equipbutton = new Texture();
				shop_equipbutton = BitmapManager.GetInstance().getTexture(R.drawable.shop_equipbutton);
			}
			if (shop_number != BitmapManager.GetInstance().getTexture(R.drawable.number)){
				shop_number = new Texture();
				shop_number = BitmapManager.GetInstance().getTexture(R.drawable.number);
			}
			if (Cancel != BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip)){
				Cancel = new Texture();
				Cancel = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip);
			}
			
			if (SelectSlot >= 0 && SelectSlot <=7){//마탄 그라운드
				// The 100x110 source frame is scaled to 100*0.8 = 80 by 110*0.8/1.1 = 80, matching
				// the 80x80 slot rectangle.
				shop_itembg.DrawTexture_cc(gl, MatanSlot[SelectSlot].left, MatanSlot[SelectSlot].top, 200, 0, 100, 110, 0, 0, 0, 0.8f, 0.80f / 1.10f);
			}
			
			for (int i = 0 ; i < TempList.size();i++){
				float temp = mPos.y + i * 93 - MoveY;
				// Rows whose top has scrolled above the header top (135) are not drawn.
				if (temp >= EquipItemBgY){
					//UIMG
					shop_itembg2.DrawTexture(gl, mPos.x, mPos.y + i * 93 - MoveY, 0, 0, 380, 93, 0, 0, 0, 1, 1);
					//버튼
					shop_equipbutton.DrawTexture(gl, 694, mPos.y + i * 93 + 21 - MoveY, 0, 0, 80, 50, 0, 0, 0, 1, 1);
					//가방
					magicmirroritem.DrawTexture(gl, mPos.x + 15, mPos.y + i * 93 + 12 - MoveY, 70 * TempList.get(i).getType(), 0, 70, 70, 0, 0, 0, 1, 1);
					//넘버
					int templevel = TempList.get(i).getLevel() + 1;
					// level+1 selects the digit cell: level 2 gives templevel 3 and source x 60;
					// templevel is 0 only for level -1, which draws no digit.
					if (templevel != 0){
						shop_number.DrawTexture_cc(gl, mPos.x + 61, mPos.y + i * 93 - MoveY + 60, templevel *20, 0, 20, 20, 0, 0, 0, 0.5f, 0.5f);
					}
					//스크립트
					itemscript(TempList.get(i).getType(), templevel - 1);
					if (ItemScript != BitmapManager.GetInstance().getTexture(resId)){
						ItemScript = new Texture();
						ItemScript = BitmapManager.GetInstance().getTexture(resId);
					}
					// resId was just set by itemscript from this row's type and level.
					ItemScript.DrawTexture(gl, mPos.x + 105, mPos.y + i * 93 - MoveY + 35, 185, 0, 140, 30, 0, 0, 0, 1, 1);
				}
			}
			
			// Drawn after the list so the header covers any row whose top lies between 135 and
			// 228.
			shop_itembg2.DrawTexture(gl, EquipItemBgX, EquipItemBgY, 0, 93, 380, 93, 0, 0, 0, 1, 1);
			
			if (EquipedItem.getisEquip() == true){
				// Source x 80 is the equipped-button frame; an empty slot uses source x 0.
				shop_equipbutton.DrawTexture(gl, 694, 21 + EquipItemBgY, 80, 0, 80, 50, 0, 0, 0, 1, 1);
				magicmirroritem.DrawTexture(gl, EquipItemBgX + 15, EquipItemBgY + 12, 70 * EquipedItem.getType(), 0, 70, 70, 0, 0, 0, 1, 1);
				int templevel = EquipedItem.getLevel() + 1;
				if (templevel != 0){
					shop_number.DrawTexture_cc(gl, EquipItemBgX + 61, EquipItemBgY + 60, templevel *20, 0, 20, 20, 0, 0, 0, 0.5f, 0.5f);
				}
				itemscript(EquipedItem.getType(), templevel - 1);
				if (ItemScript != BitmapManager.GetInstance().getTexture(resId)){
					ItemScript = new Texture();
					ItemScript = BitmapManager.GetInstance().getTexture(resId);
				}
				ItemScript.DrawTexture(gl, EquipItemBgX + 105, EquipItemBgY + 35, 185, 0, 140, 30, 0, 0, 0, 1, 1);
			}
			else{
				shop_equipbutton.DrawTexture(gl, 694, 21 + EquipItemBgY, 0, 0, 80, 50, 0, 0, 0, 1, 1);
			}
			
			if (EquipPush == true){
				if (EquipPushId == -1){
					// The 100x110 frame scaled by 0.8 and 0.5/1.1 becomes 80x50, the size of a
					// button rectangle.
					shop_itembg.DrawTexture_cc(gl, EquipedItem.getButtonRt().left, EquipedItem.getButtonRt().top, 300, 0, 100, 110, 0, 0, 0, 0.8f, 0.50f / 1.10f);
				}
				else if (EquipPushId >= 0){
					shop_itembg.DrawTexture_cc(gl, TempList.get(EquipPushId).getButtonRt().left, TempList.get(EquipPushId).getButtonRt().top, 300, 0, 100, 110, 0, 0, 0, 0.8f, 0.50f / 1.10f);
				}
			}
			
			// Drawn at (403,87) with size 50x46, the same area CancelRt hit-tests.
			Cancel.DrawTexture(gl, 403, 87, 710, 4, 50, 46, 0, 0, 0, 1, 1);
		}
	}

	@Override
	public void Update(long Ticks) {
		// While no change is pending, PlayerInfo's slot table is rebuilt from the items' equip
		// flags on every tick.
		if (DeleteOn == false){
			// 10 marks a slot with no equipped item; a slot gets 0 once an item claims it.
			int[] temp = new int[8];
			for(int i = 0 ; i < 8 ; i++){
				temp[i] = 10;
			}
			for(int i = 0; i < PlayerInfo.GetInstance().getItemSize();i++){
				if (PlayerInfo.GetInstance().getItem(i).getisEquip() == true){
					// An equipped item's thisIndex is the slot index 0 to 7 it occupies.
					PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getItem(i).thisIndex).setType(PlayerInfo.GetInstance().getItem(i).getType());
					PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getItem(i).thisIndex).setLevel(PlayerInfo.GetInstance().getItem(i).getLevel());
					PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getItem(i).thisIndex).setisEquip(true);
					temp[PlayerInfo.GetInstance().getItem(i).thisIndex] = 0;
				}
			}
			for (int i = 0 ; i < 8 ; i++){
				if (temp[i] == 10){
					PlayerInfo.GetInstance().getMagicMirror(i).setType(0);
					PlayerInfo.GetInstance().getMagicMirror(i).setLevel(0);
					PlayerInfo.GetInstance().getMagicMirror(i).setisEquip(false);
				}
			}
		}
		else{
			// Unequip: the header item returns to the end of the list with no slot, and the header
			// becomes empty.
			if (DeleteBuffer == 1){
				EquipedItem.setisEquip(false);
				EquipedItem.thisIndex = -1;
				TempList.add(EquipedItem);
				EquipedItem = new MagicMirror();
				reSort();
				DeleteBuffer = 0;
				DeleteOn = false;
			}
			else if (DeleteBuffer == 2){
				// Swap: the old item is appended at the end first, so EquipPushId still indexes
				// the pressed item when it is read and removed.
				EquipedItem.setisEquip(false);
				EquipedItem.thisIndex = -1;
				TempList.add(EquipedItem);
				TempList.get(EquipPushId).setisEquip(true);
				EquipedItem = TempList.get(EquipPushId);
				EquipedItem.thisIndex = SelectSlot;
				TempList.remove(EquipPushId);
				
				EquipPushId = -2;
				DeleteOn = false;
				reSort();
				DeleteBuffer = 0;
			}
			else if (DeleteBuffer == 3){
				// Equip into an empty slot: the header holds only a fresh MagicMirror, so nothing
				// goes back into the list.
				EquipedItem.setisEquip(false);
				TempList.get(EquipPushId).setisEquip(true);
				EquipedItem = TempList.get(EquipPushId);
				EquipedItem.thisIndex = SelectSlot;
				TempList.remove(EquipPushId);
				EquipPushId = -2;
				DeleteOn = false;
				reSort();
				DeleteBuffer = 0;
			}
		}
	}
	
	@Override
	public void Control(int action, float x, float y) {
		
		// With no touch in progress, touches left of x=398 or above y=135 are ignored, except the
		// close button, which saves the bullet setup and hides the panel.
		if (TrueDown == false){
			if (CancelRt.contains(x, y)){
				
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				SaveData.getInstance().SaveMatan();
				LayerOrder = 1;
			}
			else{
				if (x < 398 || y < 135){
					return;
				}
			}
		}
	
		// Releasing while a button is still pressed commits the change; the work itself happens in
		// the next Update.
		if (MotionEvent.ACTION_UP == action){//up
			if (EquipPush == true){
				// Releasing on the header button does nothing unless an item is equipped, though
				// the mount sound still plays.
				if (EquipPushId == -1){
					if (EquipedItem.getisEquip() == true){
						DeleteBuffer = 1;
						DeleteOn = true;
					}
				}
				else if (EquipPushId >= 0){
					if (EquipedItem.getisEquip() == true){
						DeleteBuffer = 2;
						DeleteOn = true;
					}
					else{
						DeleteBuffer = 3;
						DeleteOn = true;
					}	
				}
				SoundManager.getInstance().play(SOUND_ITEM_MOUNT);
			}
			EquipPush = false;
			
			// The drag offset becomes permanent: the list origin and each button rectangle move by
			// MoveY.
			if (MoveY != 0){
				mPos.y = mPos.y - MoveY;
				for ( int i = 0 ; i<TempList.size(); i++){
					TempList.get(i).setButtonY(MoveY);
				}
			}
			StartY = 0;
			MoveY = 0;
			TrueDown = false;
		}
		else{
			if(MotionEvent.ACTION_DOWN == action){
				TrueDown = true;
				if (EquipedItem.getButtonRt().contains(x, y) == true){
					EquipPush = true;
					EquipPushId = -1;
				}
				else{
					boolean temp = false;
					for (int i = 0 ; i < TempList.size() ; i++){
						// Buttons whose bottom is above y=260 (row top above 189) sit under the
						// header and are not hit-tested.
						if (TempList.get(i).getButtonRt().bottom >= 260 && TempList.get(i).getButtonRt().contains(x, y) == true){
							temp = true;
							EquipPushId = i;
							break;
						}
					}
						EquipPush = temp;
						// A touch that misses every button starts a drag scroll from this y.
						if (EquipPush == false){
							StartY = y;
						}
				}
			}
			else if(MotionEvent.ACTION_MOVE == action){
				// Moving the finger off the pressed button cancels the press, so lifting the
				// finger afterwards equips nothing, and the drag scroll starts from there.
				if (EquipPush == true){
					if (EquipPushId == -1){
						if (EquipedItem.getButtonRt().contains(x, y) == true){
						}
						else{
							EquipPush = false;
							StartY = y;
						}
					}
					else if (EquipPushId >= 0){
						if (TempList.get(EquipPushId).getButtonRt().contains(x, y) == true){
						}
						else{
							EquipPush = false;
							StartY = y;
						}
					}
				}
				else{
					EquipPushId = -2;
					//스크롤 범위 안이면 그대로 이동, 벗어나면 끝에 맞춤
					if (mPos.y - (StartY - y) <= 228 && mPos.y - (StartY - y) > 228 - (TempList.size() - 1) * 93 +159){
						MoveY = StartY - y;
					}
					else if (mPos.y - (StartY - y) <= 228 - (TempList.size() - 1) * 93 +159&& TempList.size() >=3){
						MoveY = mPos.y - (228 - (TempList.size() - 1) * 93 + 159);
					}
					else{
						MoveY = mPos.y - 228;
					}
				}
			}
		}	
	}
	
	/**
	 * Button rectangles are rebuilt from list index and mPos.y, since adding or removing an item
	 * shifts the rows below it.
	 */
	private void reSort(){
		RectF temp = new RectF(694, 156, 774, 206);
		EquipedItem.setButtonRt(temp);
		for(int i = 0 ;  i < TempList.size(); i++){
			RectF temp2 = new RectF(694, mPos.y + i * 93 + 21, 774, mPos.y + i * 93 + 71);
			TempList.get(i).setButtonRt(temp2);			
		}
	}
	
	/**
	 * Choosing a different slot rebuilds the panel and resets scrolling; choosing the same slot
	 * again keeps the current list and scroll position.
	 */
	public void setSelectSlot(int _slot){
		
		if (this.SelectSlot != _slot){
			EquipedItem = new MagicMirror();
			RectF temprt = new RectF(694, 156, 774, 206);
			EquipedItem.setButtonRt(temprt);
			TempList.clear();
			SelectSlot = _slot;
			mPos.y = 228;
			int indextemp = 0;
			for (int i = 0; i < PlayerInfo.GetInstance().getItemSize(); i++){
				if (PlayerInfo.GetInstance().getItem(i).getisEquip() == true){
					// An item equipped in this slot goes to the header; items equipped in other
					// slots are left out of the list.
					if (SelectSlot == PlayerInfo.GetInstance().getItem(i).thisIndex){
						this.EquipedItem = PlayerInfo.GetInstance().getItem(i);
						RectF temp = new RectF(694, 156, 774, 206);
						EquipedItem.setButtonRt(temp);
					}
				}
				else{
					// indextemp counts only unequipped items, so list rows stay contiguous at
					// 93-pixel steps.
					TempList.add(PlayerInfo.GetInstance().getItem(i));
					RectF temp = new RectF(694, mPos.y + indextemp * 93 + 21, 774, mPos.y + indextemp * 93 + 71);
					TempList.get(indextemp).setButtonRt(temp);	
					indextemp ++;
				}
			}
		}
		// The panel is shown only for slots 0 to 7; the initial 999 never shows it.
		if (LayerOrder != 5){
			if (SelectSlot >= 0 && SelectSlot <=7){
				LayerOrder = 5;
			}
		}
	}
	//선택중인 슬롯 반환
	public int getSelectSlot(){
		return SelectSlot;
	}
	
	/**
	 * Maps a bullet type 1 to 9 and a level 0 to 4 to its script drawable; any other pair leaves
	 * resId at its previous value.
	 */
	public void itemscript(int _type, int _tempindex){
		//불
		if (_type == 1){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.fire_lv1;//마탄 타입 불 레벨 1
				break;
			case 1 :
				resId = R.drawable.fire_lv2;//마탄 타입 불 레벨 2
				break;
			case 2 :
				resId = R.drawable.fire_lv3;//마탄 타입 불 레벨 3
				break;
			case 3 :
				resId = R.drawable.fire_lv4;//마탄 타입 불 레벨 4
				break;
			case 4 :
				resId = R.drawable.fire_lv5;//마탄 타입 불 레벨 5
				break;
			}
		}
		//냉기
		else if (_type == 2){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.ice_lv1;//마탄 타입 냉기 레벨 1
				break;
			case 1 :
				resId = R.drawable.ice_lv2;//마탄 타입 냉기 레벨 2
				break;
			case 2 :
				resId = R.drawable.ice_lv3;//마탄 타입 냉기 레벨 3
				break;
			case 3 :
				resId = R.drawable.ice_lv4;//마탄 타입 냉기 레벨 4
				break;
			case 4 :
				resId = R.drawable.ice_lv5;//마탄 타입 냉기 레벨 5
				break;
			}
					
		}
		//빛
		else if (_type == 3){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.light_lv1;//마탄 타입 빛 레벨 1
				break;
			case 1 :
				resId = R.drawable.light_lv2;//마탄 타입 빛 레벨 2
				break;
			case 2 :
				resId = R.drawable.light_lv3;//마탄 타입 빛 레벨 3
				break;
			case 3 :
				resId = R.drawable.light_lv4;//마탄 타입 빛 레벨 4
				break;
			case 4 :
				resId = R.drawable.light_lv5;//마탄 타입 빛 레벨 5
				break;
			}		
		}
		//어둠
		else if (_type == 4){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.dark_lv1;//마탄 타입 어둠 레벨 1
				break;
			case 1 :
				resId = R.drawable.dark_lv2;//마탄 타입 어둠 레벨 2
				break;
			case 2 :
				resId = R.drawable.dark_lv3;//마탄 타입 어둠 레벨 3
				break;
			case 3 :
				resId = R.drawable.dark_lv4;//마탄 타입 어둠 레벨 4
				break;
			case 4 :
				resId = R.drawable.dark_lv5;//마탄 타입 어둠 레벨 5
				break;
			}		
		}
		//치유
		else if (_type == 5){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.heal_lv1;//마탄 타입 치유 레벨 1
				break;
			case 1 :
				resId = R.drawable.heal_lv2;//마탄 타입 치유 레벨 2
				break;
			case 2 :
				resId = R.drawable.heal_lv3;//마탄 타입 치유 레벨 3
				break;
			case 3 :
				resId = R.drawable.heal_lv4;//마탄 타입 치유 레벨 4
				break;
			case 4 :
				resId = R.drawable.heal_lv5;//마탄 타입 치유 레벨 5
				break;
			}	
		}
		//불2
		else if (_type == 6){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.fire2_lv1;//마탄 타입 불2 레벨 1
				break;
			case 1 :
				resId = R.drawable.fire2_lv2;//마탄 타입 불2 레벨 2
				break;
			case 2 :
				resId = R.drawable.fire2_lv3;//마탄 타입 불2 레벨 3
				break;
			case 3 :
				resId = R.drawable.fire2_lv4;//마탄 타입 불2 레벨 4
				break;
			case 4 :
				resId = R.drawable.fire2_lv5;//마탄 타입 불2 레벨 5
				break;
			}
		}
		//냉기2
		else if (_type == 7){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.ice2_lv1;//마탄 타입 냉기2 레벨 1
				break;
			case 1 :
				resId = R.drawable.ice2_lv2;//마탄 타입 냉기2 레벨 2
				break;
			case 2 :
				resId = R.drawable.ice2_lv3;//마탄 타입 냉기2 레벨 3
				break;
			case 3 :
				resId = R.drawable.ice2_lv4;//마탄 타입 냉기2 레벨 4
				break;
			case 4 :
				resId = R.drawable.ice2_lv5;//마탄 타입 냉기2 레벨 5
				break;
			}	
		}
		//빛2
		else if (_type == 8){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.light2_lv1;//마탄 타입 빛2 레벨 1
				break;
			case 1 :
				resId = R.drawable.light2_lv2;//마탄 타입 빛2 레벨 2
				break;
			case 2 :
				resId = R.drawable.light2_lv3;//마탄 타입 빛2 레벨 3
				break;
			case 3 :
				resId = R.drawable.light2_lv4;//마탄 타입 빛2 레벨 4
				break;
			case 4 :
				resId = R.drawable.light2_lv5;//마탄 타입 빛2 레벨 5
				break;
			}		
		}
		//어둠2
		else if (_type == 9){
			switch(_tempindex){
			case 0 :
				resId = R.drawable.dark2_lv1;//마탄 타입 어둠2 레벨 1
				break;
			case 1 :
				resId = R.drawable.dark2_lv2;//마탄 타입 어둠2 레벨 2
				break;
			case 2 :
				resId = R.drawable.dark2_lv3;//마탄 타입 어둠2 레벨 3
				break;
			case 3 :
				resId = R.drawable.dark2_lv4;//마탄 타입 어둠2 레벨 4
				break;
			case 4 :
				resId = R.drawable.dark2_lv5;//마탄 타입 어둠2 레벨 5
				break;
			}	
		}
	}
	
	/**
	 * Returns the type of the last list item only when _index equals the list size, e.g. size 3
	 * and index 3 give item 2's type; any other index gives 0.
	 */
	private int getTempList(int _index){

		if (TempList.size() == _index){
			return TempList.get(_index - 1).getType(); 
		}
		else{
			return 0;
		}
	}
}
