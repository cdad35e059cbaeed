/*
 * Drives the shop's equipment panel: a scrollable list of owned items of one category, with the
 * equipped item pinned in a header row at (17,135). setSelectSlot fills the panel from
 * PlayerInfo's equipment list for slot 0 (types 10–16), 1 (type 17) or 2 (types 18–19) and raises
 * LayerOrder to 5, the only value at which Render draws. Control turns touches into button presses
 * or vertical drag scrolling and, on release, records an equip change as a DeleteBuffer code. The
 * next Update applies it, then re-derives the player's weapon, armor and passive from the isEquip
 * flags.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.DamageInfo;
import com.jalvirex.zombiehunterlite.info.EquipmentItemInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class Shop_EquipLeftDraw extends CGameObject {

	/**
	 * Slot tiles in the upper right; Render highlights the one matching SelectSlot at these same
	 * coordinates.
	 */
	final RectF WeaponSlot = new RectF(416,157,516,267);
	final RectF ArmorSlot = new RectF(537,157,637,267);
	final RectF PassiveSlot = new RectF(658,157,758,267);

	Texture shop_itembg2 = new Texture();
	Texture shop_itembg = new Texture();
	Texture equipmentitem = new Texture();
	Texture shop_equipbutton = new Texture();
	Texture shop_number = new Texture();
	Texture ItemScript = new Texture();
	Texture Cancel = new Texture();
	
	/**
	 * 999 means no slot chosen yet, so the first setSelectSlot call with 0, 1 or 2 always rebuilds
	 * the list.
	 */
	int SelectSlot = 999;
	long ElapsedTime = 0;
	
	/**
	 * Header row holding the equipped item; 135 plus the 93-pixel row height gives the list origin
	 * 228 used for mPos.y.
	 */
	float EquipItemBgX = 17, EquipItemBgY =135;
	
	ArrayList <EquipmentItemInfo> TempList = new ArrayList <EquipmentItemInfo>();
	
	EquipmentItemInfo EquipedItem = new EquipmentItemInfo(0);		//장착장비
	
	boolean EquipPush = false;
	/**
	 * -2 means no button, -1 the equipped item's button in the header, and 0 or more an index into
	 * TempList.
	 */
	int EquipPushId = -2;
	
	/**
	 * StartY is where the current drag began; MoveY is the live scroll offset, applied by Render
	 * during the drag and folded into mPos.y on release.
	 */
	float StartY =0, MoveY =0;
	
	/**
	 * True between ACTION_DOWN and ACTION_UP, so a drag that wanders outside the list area keeps
	 * being tracked.
	 */
	boolean TrueDown = false;
	
	int resId = 0;
	
	final RectF CancelRt = new RectF(347,87,397,133);
	/**
	 * DeleteOn with DeleteBuffer 1 (unequip), 2 (swap with the equipped item) or 3 (equip into an
	 * empty header) is a change queued by Control and applied in Update.
	 */
	boolean DeleteOn = false;
	int DeleteBuffer=0;
	
	public Shop_EquipLeftDraw(int _layerorder){
		LayerOrder = _layerorder;
		mPos.x = 17;
		mPos.y = 228;
		mPos.y = 228;
	
		shop_itembg = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
		shop_itembg2 = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg2);
		equipmentitem = BitmapManager.GetInstance().getTexture(R.drawable.equipmentitem);
		shop_equipbutton = BitmapManager.GetInstance().getTexture(R.drawable.shop_equipbutton);
		shop_number = BitmapManager.GetInstance().getTexture(R.drawable.number);
		Cancel = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip);
		
		// The equipped item's button is a fixed 80x50 rectangle in the header row.
		RectF temp = new RectF(308,156,388,206);
		EquipedItem.setButtonRt(temp);
		
	}


	@Override
	public void Render(GL10 gl) {	
		// The panel stays hidden until setSelectSlot raises LayerOrder to 5.
		if(LayerOrder != 5) return;
	

		// Each texture is re-fetched when BitmapManager returns a different instance, keeping
		// references current after textures are reloaded.
		if(shop_itembg != BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg)){
			shop_itembg = new Texture();
			shop_itembg = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
		}
		if(shop_itembg2 != BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg2)){
			shop_itembg2 = new Texture();
			shop_itembg2 = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg2);
		}
		if(equipmentitem != BitmapManager.GetInstance().getTexture(R.drawable.equipmentitem)){
			equipmentitem = new Texture();
			equipmentitem = BitmapManager.GetInstance().getTexture(R.drawable.equipmentitem);
		}
		if(shop_equipbutton != BitmapManager.GetInstance().getTexture(R.drawable.shop_equipbutton)){
			shop_equipbutton = new Texture();
			shop_equipbutton = BitmapManager.GetInstance().getTexture(R.drawable.shop_equipbutton);
		}
		if(shop_number != BitmapManager.GetInstance().getTexture(R.drawable.number)){
			shop_number = new Texture();
			shop_number = BitmapManager.GetInstance().getTexture(R.drawable.number);
		}
		if(Cancel != BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip)){
			Cancel = new Texture();
			Cancel = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip);
		}
		
		if(SelectSlot == 0){
			shop_itembg.DrawTexture(gl, 416, 157, 200, 0, 100, 110,0f,0f,0f,1f,1f);
		}else if(SelectSlot == 1){
			shop_itembg.DrawTexture(gl, 537, 157, 200, 0, 100, 110,0f,0f,0f,1f,1f);
		}else if(SelectSlot == 2){
			shop_itembg.DrawTexture(gl, 658, 157, 200, 0, 100, 110,0f,0f,0f,1f,1f);
		}
		
		for(int i=0; i < TempList.size(); i++){
			// Row i sits 93 pixels below the previous one, shifted up by the live drag offset;
			// rows whose top has moved above the header's top at 135 are skipped.
			float temp = mPos.y+93*i-MoveY;
			if(temp >= EquipItemBgY){
				shop_itembg2.DrawTexture(gl, mPos.x, mPos.y+93*i-MoveY, 0, 0, 380, 93,0f,0f,0f,1f,1f);
				shop_equipbutton.DrawTexture(gl, 308, mPos.y+93*i+21-MoveY, 0, 0, 80, 50,0f,0f,0f,1f,1f);
				equipmentitem.DrawTexture(gl, 15+mPos.x, mPos.y+93*i+12-MoveY,
						DamageInfo.getInstance().getEquipmentSpriteX(TempList.get(i).Type),
						DamageInfo.getInstance().getEquipmentSpriteY(TempList.get(i).Type)
					, 70, 70,0f,0f,0f,1f,1f);
				
				// The level digit comes from the number strip at 20 pixels per digit, so level 1
				// reads source x 20; level 0 draws no digit.
				int templevel = itemscript_lv(TempList.get(i).Type, 0);
				if(templevel != 0){
					shop_number.DrawTexture_cc(gl, 61+mPos.x, 60+mPos.y+93*i-MoveY, templevel*20, 0, 20, 20,0,0,0,0.5f,0.5f);
				}
				
				// itemscript only sets resId, which the following check turns into the ItemScript
				// texture.
				itemscript(TempList.get(i).Type, 0);
				
				if(ItemScript != BitmapManager.GetInstance().getTexture(resId)){
					ItemScript = new Texture();
					ItemScript = BitmapManager.GetInstance().getTexture(resId);
				}
				ItemScript.DrawTexture(gl, 105+mPos.x, 35+mPos.y+93*i-MoveY, 175, 0, 165, 30,0f,0f,0f,1f,1f);
			}
		}
		// The header is drawn after the list so it covers rows scrolled partly up into it.
		shop_itembg2.DrawTexture(gl, EquipItemBgX, EquipItemBgY, 0, 93, 380, 93,0f,0f,0f,1f,1f);
		
		// With an item equipped the header shows the second button frame (source x 80) plus the
		// item; otherwise only the first frame is drawn.
		if(EquipedItem.isEquip){
			shop_equipbutton.DrawTexture(gl, 308, 21+EquipItemBgY, 80, 0, 80, 50,0f,0f,0f,1f,1f);
			equipmentitem.DrawTexture(gl, 15+EquipItemBgX, 12+EquipItemBgY,
					DamageInfo.getInstance().getEquipmentSpriteX(EquipedItem.Type),
					DamageInfo.getInstance().getEquipmentSpriteY(EquipedItem.Type)
				, 70, 70,0f,0f,0f,1f,1f);		
			
			int templevel = itemscript_lv(EquipedItem.Type, 0);
			if(templevel != 0){
				shop_number.DrawTexture_cc(gl, 61+EquipItemBgX, 60+EquipItemBgY, templevel*20, 0, 20, 20,0,0,0,0.5f,0.5f);
			}
			
			itemscript(EquipedItem.Type, 0);
			
			if(ItemScript != BitmapManager.GetInstance().getTexture(resId)){
				ItemScript = new Texture();
				ItemScript = BitmapManager.GetInstance().getTexture(resId);
			}
			ItemScript.DrawTexture(gl, 105+EquipItemBgX, 35+EquipItemBgY, 175, 0, 165, 30,0f,0f,0f,1f,1f);
			
		}else{
			shop_equipbutton.DrawTexture(gl, 308, 21+EquipItemBgY, 0, 0, 80, 50,0f,0f,0f,1f,1f);
		}
		
		if(EquipPush){
			if(EquipPushId == -1){
				// Pressed highlight: the 100x110 region scaled by 0.8 and 5/11 becomes 80x50,
				// covering the button rectangle exactly.
				shop_itembg.DrawTexture_cc(gl, EquipedItem.getButtonRt().left, EquipedItem.getButtonRt().top,300,0,100,110,0,0,0,0.8f,5f/11f);			
			}else if(EquipPushId >= 0){
				shop_itembg.DrawTexture_cc(gl, TempList.get(EquipPushId).getButtonRt().left, TempList.get(EquipPushId).getButtonRt().top,300,0,100,110,0,0,0,0.8f,5f/11f);
			}
		}
		
		// Drawn at the same spot that CancelRt tests in Control.
		Cancel.DrawTexture(gl, 347, 87, 710, 4, 50, 46,0f,0f,0f,1f,1f);
		
	}
	
	
	@Override
	public void Update(long Ticks) {
		
		// Control only queues the change on release; it is carried out here.
		if(DeleteOn){
			if(DeleteBuffer == 1){
				EquipedItem.isEquip = false;
				// Unequip: the old item joins the end of the list and the header gets a fresh
				// placeholder item.
				TempList.add(EquipedItem);
				EquipedItem = new EquipmentItemInfo(0);
				
				// List positions shifted, so reSort rebuilds every button rectangle from mPos.y.
				reSort();
				DeleteBuffer = 0;
			}else if(DeleteBuffer == 2){
				EquipedItem.isEquip = false;
				// The old item is appended before removing by EquipPushId, so the pressed index
				// still points at the same entry.
				TempList.add(EquipedItem);
				
				TempList.get(EquipPushId).isEquip = true;
				EquipedItem = TempList.get(EquipPushId);
				TempList.remove(EquipPushId);
				EquipPushId = -2;
				DeleteOn = false;
				
				reSort();
				DeleteBuffer = 0;
				
			}else if(DeleteBuffer == 3){
			
				// The header held no equipped item, so only the pressed entry moves and nothing is
				// added to the list.
				EquipedItem.isEquip = false;
								
				TempList.get(EquipPushId).isEquip = true;
				EquipedItem = TempList.get(EquipPushId);
				TempList.remove(EquipPushId);
				EquipPushId = -2;
				DeleteOn = false;
				
				reSort();
				DeleteBuffer = 0;
			}
		}		
				
		// Each tick the player's weapon, armor and passive are re-derived from the isEquip flags
		// in PlayerInfo's equipment list; a category with nothing flagged is set to 0, and if
		// several are flagged the last one in the list wins.
		boolean weaponcheck = false;
		boolean armorcheck = false;
		boolean passivecheck = false;
		
		//장착아이템들 체크
		for(int i=0; i < PlayerInfo.GetInstance().getItemList_EquipmentSize();i++){
			if(PlayerInfo.GetInstance().getItemList_Equipment(i).isEquip){
				if(PlayerInfo.GetInstance().getItemList_Equipment(i).Type >= 10
						&& PlayerInfo.GetInstance().getItemList_Equipment(i).Type <= 16){
					PlayerInfo.GetInstance().setWeapon(PlayerInfo.GetInstance().getItemList_Equipment(i).Type);
					weaponcheck = true;
					
				}else if(PlayerInfo.GetInstance().getItemList_Equipment(i).Type >= 17
						&& PlayerInfo.GetInstance().getItemList_Equipment(i).Type <= 17){
					PlayerInfo.GetInstance().setArmor(PlayerInfo.GetInstance().getItemList_Equipment(i).Type);
					armorcheck = true;
				}else if(PlayerInfo.GetInstance().getItemList_Equipment(i).Type >= 18
						&& PlayerInfo.GetInstance().getItemList_Equipment(i).Type <= 19){
					PlayerInfo.GetInstance().setPassive(PlayerInfo.GetInstance().getItemList_Equipment(i).Type);
					passivecheck = true;
				}
			}			
		}
		
		if(!weaponcheck){
			PlayerInfo.GetInstance().setWeapon(0);
		}
		if(!armorcheck){
			PlayerInfo.GetInstance().setArmor(0);
		}
		if(!passivecheck){
			PlayerInfo.GetInstance().setPassive(0);
		}
		
		
	}

		
	 
	@Override
	public void Control(int action, float x, float y) {
		// Outside a touch, a tap on CancelRt saves equipment and drops LayerOrder to 1, hiding the
		// panel; other touches right of x 397 or above y 135 are outside the list and ignored.
		if(!TrueDown){
			if(CancelRt.contains(x, y)){
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				SaveData.getInstance().SaveEquipment();
				LayerOrder = 1;
			}else if(x > 397 || y < 135){
				return;
			}
		}
			
		// On release a still-held button queues its change; pressing the header button with
		// nothing equipped queues nothing but still plays the mount sound.
		if((action == MotionEvent.ACTION_UP)){
			if(EquipPush){
				if(EquipPushId == -1){
					if(EquipedItem.isEquip){
						DeleteBuffer = 1;	
						DeleteOn = true;
					}
				}else if(EquipPushId >= 0){
					
					if(EquipedItem.isEquip){
						DeleteBuffer = 2;
						DeleteOn = true;
					}else{
						DeleteBuffer = 3;
						DeleteOn = true;
					}
				}				
				SoundManager.getInstance().play(SOUND_ITEM_MOUNT);			
			}
			EquipPush = false;
			// Commits the drag: mPos.y absorbs the offset and each entry's setButtonY receives the
			// same offset, so hit rectangles follow the rows.
			if(MoveY!=0){
				mPos.y = mPos.y-MoveY;
				for(int i=0; i < TempList.size(); i++){
					
					TempList.get(i).setButtonY(MoveY);
					
				}
			}
						
			
			StartY = 0;
			MoveY = 0;
			
			TrueDown = false;
		}else if(action == MotionEvent.ACTION_DOWN){
			TrueDown = true;
			
			
			// The header button is tested first; otherwise list buttons are tried, skipping any
			// whose rectangle ends above y 260, and a miss starts a drag from y.
			if(!EquipedItem.getButtonRt().contains(x, y)){
				boolean temp = false;
				for(int i=0; i < TempList.size(); i++){
					if(TempList.get(i).getButtonRt().bottom >= 260){
						if(TempList.get(i).getButtonRt().contains(x, y)){		
							temp = true;
							EquipPushId = i;
							break;
						}
					}					
				}			
				EquipPush = temp;		
				
				if(!EquipPush){
					StartY = y;
				}
			}else{
				EquipPush = true;
				EquipPushId = -1;
			}
			
		}else if(MotionEvent.ACTION_MOVE == action){
			if(EquipPush){
				if(EquipPushId == -1){
					// Sliding off the pressed button cancels it, so the release does nothing, and
					// the drag scroll starts from there.
					if(!EquipedItem.getButtonRt().contains(x, y)){
						EquipPush = false;
						StartY = y;
					}
				}else if(EquipPushId >= 0){
					if(!TempList.get(EquipPushId).getButtonRt().contains(x, y)){
						EquipPush = false;
						StartY = y;
					}
				}
				
			}else{
				EquipPushId = -2;
				
				// Clamps the scroll: the new top mPos.y-(StartY-y) must stay at or below 228 and
				// above 228-(n-1)*93+159. With 5 items that floor is 15, so from mPos.y 228 a
				// 250-pixel upward drag (new top -22) pins MoveY at 213. A drag past the top, or
				// any upward drag with fewer than 3 items, sets MoveY to mPos.y-228.
				if((mPos.y-(StartY-y) <= 228) && (mPos.y-(StartY-y) > 228-(TempList.size()-1)*93+159)){
					MoveY = (StartY-y);
				}else	if((mPos.y-(StartY-y) <= 228-(TempList.size()-1)*93+159) && (TempList.size() >= 3)){
					MoveY = mPos.y-(228-(TempList.size()-1)*93+159);
				}else{
					MoveY = mPos.y-228;
				}
			
			}
		}
	}


	/**
	 * Resets the header button and lays out each list button from mPos.y at 93-pixel spacing,
	 * matching the rows Render draws when MoveY is 0.
	 */
	private void reSort() {
		RectF temp = new RectF(308,156,388,206);
		EquipedItem.setButtonRt(temp);
		for(int i=0; i < TempList.size(); i++){
			RectF temp2 = new RectF(308,mPos.y+93*i+21,388,mPos.y+93*i+71);
			TempList.get(i).setButtonRt(temp2);
		}
	}

	
	/**
	 * Rebuilds only when the slot changes. Items in the slot's type range are split between the
	 * header (the one flagged isEquip) and TempList, whose buttons stack from mPos.y reset to 228;
	 * for example, the third unequipped item's button spans y 435 to 485. A slot outside 0–2
	 * leaves both empty and does not show the panel.
	 */
	public void setSelectSlot(int _slot){
		
		if(SelectSlot != _slot){
			
			EquipedItem = new EquipmentItemInfo(0);		//장착장비
			RectF temprt = new RectF(308,156,388,206);
			EquipedItem.setButtonRt(temprt);
			
			TempList.clear();
			
			SelectSlot = _slot;
			mPos.y = 228;
			int indextemp =0;
			
			if(SelectSlot == 0){
				for(int i=0; i < PlayerInfo.GetInstance().getItemList_EquipmentSize();i++){
					if(PlayerInfo.GetInstance().getItemList_Equipment(i).Type >= 10
							&& PlayerInfo.GetInstance().getItemList_Equipment(i).Type <= 16){
						
						if(PlayerInfo.GetInstance().getItemList_Equipment(i).isEquip){
							EquipedItem = PlayerInfo.GetInstance().getItemList_Equipment(i);
							RectF temp = new RectF(308,156,388,206);
							EquipedItem.setButtonRt(temp);								
						}else{
							TempList.add(PlayerInfo.GetInstance().getItemList_Equipment(i));
							RectF temp = new RectF(308,mPos.y+indextemp*93+21,388,mPos.y+indextemp*93+71);
							TempList.get(indextemp).setButtonRt(temp);
							indextemp++;
						}
						
					}
				}
				
			}else if(SelectSlot == 1){
				for(int i=0; i < PlayerInfo.GetInstance().getItemList_EquipmentSize();i++){
					if(PlayerInfo.GetInstance().getItemList_Equipment(i).Type >= 17
							&& PlayerInfo.GetInstance().getItemList_Equipment(i).Type <= 17){
						if(PlayerInfo.GetInstance().getItemList_Equipment(i).isEquip){
							EquipedItem = PlayerInfo.GetInstance().getItemList_Equipment(i);
							RectF temp = new RectF(308,156,388,206);
							EquipedItem.setButtonRt(temp);								
						}else{
							TempList.add(PlayerInfo.GetInstance().getItemList_Equipment(i));
							RectF temp = new RectF(308,mPos.y+indextemp*93+21,388,mPos.y+indextemp*93+71);
							TempList.get(indextemp).setButtonRt(temp);
							indextemp++;
						}
					}
				}
			}else if(SelectSlot == 2){
				for(int i=0; i < PlayerInfo.GetInstance().getItemList_EquipmentSize();i++){
					if(PlayerInfo.GetInstance().getItemList_Equipment(i).Type >= 18
							&& PlayerInfo.GetInstance().getItemList_Equipment(i).Type <= 19){
										if(PlayerInfo.GetInstance().getItemList_Equipment(i).isEquip){
											EquipedItem = PlayerInfo.GetInstance().getItemList_Equipment(i);
											RectF temp = new RectF(308,156,388,206);
											EquipedItem.setButtonRt(temp);								
										}else{
											TempList.add(PlayerInfo.GetInstance().getItemList_Equipment(i));
											RectF temp = new RectF(308,mPos.y+indextemp*93+21,388,mPos.y+indextemp*93+71);
											TempList.get(indextemp).setButtonRt(temp);
											indextemp++;
										}
					}
				}
			}
						
			
			
		}
		
		if(LayerOrder != 5){
			if((SelectSlot >= 0)&&(SelectSlot <= 2)){
				LayerOrder = 5;
			}
		}
	
	}
	
	public int getSelectSlot(){
		return	SelectSlot;
	}

	
	/**
	 * Maps an item type to its description image by setting resId instead of returning it; types
	 * outside 10–19 fall back to a default image.
	 */
	public void itemscript(int _type, int _tempindex){
		
		if(_type == 11){
			resId = R.drawable.rifle_flame_lv1;
		}else if(_type == 12){
			resId = R.drawable.rifle_frost_lv1;
		}else if(_type == 13){
			resId = R.drawable.rifle_lightning_lv1;
		}else if(_type == 14){
			resId = R.drawable.rifle_dark_lv1;
		}else if(_type == 15){
			resId = R.drawable.rifle_heal_lv1;
		}else if(_type == 16){
			resId = R.drawable.rifle_devil_lv1;
		}else if(_type == 10){
			resId = R.drawable.rifle_sniper_lv1;
		}else if(_type == 17){
			resId = R.drawable.armor_defence1;
		}else if(_type == 18){
			resId = R.drawable.passive1;
		}else if(_type == 19){
			resId = R.drawable.passive2;
		}else{
			resId = R.drawable.dark2_lv1;
		}
	
	}
	
	/**
	 * Level digit per type: 1 for types 10–17, and 0 for 18, 19 or anything else, which Render
	 * treats as no digit.
	 */
	public int itemscript_lv(int _type, int _tempindex){

		if(_type == 11){
			return 1;
		}else if(_type == 12){
			return 1;
		}else if(_type == 13){
			return 1;
		}else if(_type == 14){
			return 1;
		}else if(_type == 15){
			return 1;
		}else if(_type == 16){
			return 1;
		}else if(_type == 10){
			return 1;
		}else if(_type == 17){
			return 1;
		}else if(_type == 18){
			return 0;
		}else if(_type == 19){
			return 0;
		}
		
		return 0;
		
	}
	
}
