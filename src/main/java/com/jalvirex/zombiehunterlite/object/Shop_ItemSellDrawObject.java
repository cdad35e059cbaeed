/*
 * Runs the shop's sell tab on layer 5. It shows a horizontally dragged strip of the player's items
 * followed by its equipment entries, 120 px per slot, each with an icon, a half-price sell value
 * and a level badge, plus a description image for the selected slot. Control turns touches into a
 * drag offset, a selected index and a Yes/No confirmation popup. Update converts the drag offset
 * into ItemIndex. Render draws everything and also carries out a confirmed sale at the start of
 * its next pass. The slot count sizetemp is written by Render and read by Update and Control, so
 * both act on the count from the last drawn frame.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.CostInfo;
import com.jalvirex.zombiehunterlite.info.DamageInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import javax.microedition.khronos.opengles.GL10;

public class Shop_ItemSellDrawObject extends CGameObject {
	Texture _texture = new Texture();
	Texture _texture1 = new Texture();
	Texture _texture2 = new Texture();
	Texture _texture3 = new Texture();
	Texture _texture4 = new Texture();
	
	Texture _popupbg = new Texture();
	Texture _popuptext = new Texture();
	Texture _button = new Texture();
	
	/**
	 * Drawable id of the selected slot's description image, written by itemscript and compared
	 * against the cached _texture4 in Render.
	 */
	int resId = 0;
	
	/**
	 * Rest area of the selected slot, 100x110 at 347,140, the same size as a slot background and
	 * the same origin as mPos at rest.
	 */
	RectF BulletTabCenter = new RectF(347, 140 , 447 , 250);
	/**
	 * Matches the pressed Yes image drawn at 238,266 with size 140x63; NoRt matches the pressed No
	 * image the same way.
	 */
	RectF YesRt = new RectF(238, 266, 378, 329);
	RectF NoRt = new RectF(416, 266, 556, 329);
	
	boolean BulletTabCenterEffect = false;
	
	private float moveX = 0.0f;
	private float moveY = 0.0f;
	private long ElapsedTime = 0;
	/**
	 * Selected position over the combined list: below getItemSize it indexes items, otherwise
	 * equipment at ItemIndex - getItemSize. Update can set it to sizetemp, one past the last slot,
	 * so readers clamp it first.
	 */
	private int ItemIndex = 0;
	/**
	 * Index inside the list chosen by DeleteOn (1 items, 2 equipment, 0 nothing pending), or -1
	 * when no sale is pending.
	 */
	private int RemoveIndex = -1;
	private int DeleteOn = 0;
	
	/**
	 * Scroll position in strip units; the midpoint of slot n is n*120+60, so IndexX/120 gives the
	 * slot under the centre, e.g. 300 gives slot 2.
	 */
	private float IndexX = 0.0f;
	/**
	 * StartX is the x of the previous touch event; MoveX is the distance moved since then,
	 * positive when the finger goes left.
	 */
	private float StartX = 0.0f;
	private float MoveX = 0.0f;
	
	/**
	 * Touch area of the item strip; drags and taps inside it scroll or select.
	 */
	final RectF CenterBox = new RectF(0, 117 , 800 , 275);
	
	/**
	 * Set when a touch starts outside CenterBox, so that gesture cannot scroll the strip until it
	 * is released.
	 */
	boolean NoCenterStart = false;
	
	boolean BuyPush = false;
	boolean SellPush = false;
	boolean YesPush = false;
	boolean NoPush = false;
	
	final RectF Upgrade = new RectF(338, 426,469,480);
	final RectF Buy = new RectF(196, 425,304,480);
	final RectF Sell = new RectF(499, 425,607,480);
	
	boolean BuyPopup = false;
	/**
	 * While true, the confirmation popup is drawn and receives all input on layer 5.
	 */
	boolean SellPopup = false;
	/**
	 * Total slot count, items plus equipment, recomputed in Render on every frame.
	 */
	int sizetemp = 0;
	
	/**
	 * Starts with slot 0 at the centre: mPos at 347,140 and IndexX at 60, the midpoint of slot 0.
	 */
	public Shop_ItemSellDrawObject(int _layerorder) {
		LayerOrder = _layerorder;
		
		mPos.x = 347;
		mPos.x = 347;
		mPos.y = 140;
		IndexX = 60;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
		_texture1 = BitmapManager.GetInstance().getTexture(R.drawable.equipmentitem);
		_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
		_texture3 = BitmapManager.GetInstance().getTexture(R.drawable.number);
		
		_popupbg = BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg);
		_popuptext = BitmapManager.GetInstance().getTexture(R.drawable.shop_question);
		_button = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
	}

	/**
	 * Draws only when LayerOrder is 5. The order is: finish a pending sale, recount, refresh
	 * cached textures, draw the slots, then the description, the popup and the pressed buttons.
	 */
	@Override
	public void Render(GL10 gl) {
		if(LayerOrder == 5){
		
			// The item is unequipped before removal, and the list is saved before the money is,
			// because the index is only valid before the list shrinks.
			if(DeleteOn == 1){
				int temp = CostInfo.getInstance().getCost(PlayerInfo.GetInstance().getItem(RemoveIndex).getType(),PlayerInfo.GetInstance().getItem(RemoveIndex).getLevel());
				
				PlayerInfo.GetInstance().getItem(RemoveIndex).setisEquip(false);
				PlayerInfo.GetInstance().removeItem(RemoveIndex);
				SaveData.getInstance().SaveMatan();
				
				DeleteOn = 0;
				RemoveIndex = -1;
				
				// items sell for half their cost
				temp = temp / 2;
				
				// The sale value is integer division, so a cost of 1250 gives 625 and a cost of 5
				// gives 2.
				PlayerInfo.GetInstance().setMoney(temp);
				
				SoundManager.getInstance().play(SOUND_ITEM_SELL);
				SaveData.getInstance().SaveMoney();
			}else if(DeleteOn == 2){
				// Equipment is priced by type alone, with no level.
				int temp = CostInfo.getInstance().getCost_Equipment(PlayerInfo.GetInstance().getItemList_Equipment(RemoveIndex).Type);
				
				PlayerInfo.GetInstance().removeItemList_Equipment(RemoveIndex);
				SaveData.getInstance().SaveEquipment();
				
				DeleteOn = 0;
				RemoveIndex = -1;
				
				temp = temp / 2;
				
				PlayerInfo.GetInstance().setMoney(temp);
				
				SoundManager.getInstance().play(SOUND_ITEM_SELL);
				SaveData.getInstance().SaveMoney();
			}
			// The count is zero when both lists are empty, otherwise the sum of the two sizes.
			sizetemp = 0;
			if(  PlayerInfo.GetInstance().getItemSize() > 0){
				sizetemp = PlayerInfo.GetInstance().getItemSize();
				if( PlayerInfo.GetInstance().getItemList_EquipmentSize() > 0)
					sizetemp += PlayerInfo.GetInstance().getItemList_EquipmentSize();
			}
			else{
				if(PlayerInfo.GetInstance().getItemList_EquipmentSize() > 0)
					sizetemp =  PlayerInfo.GetInstance().getItemList_EquipmentSize();
			}
			
			//Bullet Tab
			if ( _texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe) ) {
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
			}
			
			if ( _texture2 != BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg) ) {
				_texture2 = new Texture();
				_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
			}
			
			if ( _texture3 != BitmapManager.GetInstance().getTexture(R.drawable.number) ) {
				_texture3 = new Texture();
				_texture3 = BitmapManager.GetInstance().getTexture(R.drawable.number);
			}
			
			if ( _popupbg != BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg) ) {
				_popupbg = new Texture();
				_popupbg = BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg);
			}
			if ( _popuptext != BitmapManager.GetInstance().getTexture(R.drawable.shop_question) ) {
				_popuptext = new Texture();
				_popuptext = BitmapManager.GetInstance().getTexture(R.drawable.shop_question);
			}
			if ( _button != BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push) ) {
				_button = new Texture();
				_button = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
			}	
			
			if(  PlayerInfo.GetInstance().getItemSize() > 0){
				sizetemp = PlayerInfo.GetInstance().getItemSize();
				if( PlayerInfo.GetInstance().getItemList_EquipmentSize() > 0)
					sizetemp += PlayerInfo.GetInstance().getItemList_EquipmentSize();
			}
			else{
				if(PlayerInfo.GetInstance().getItemList_EquipmentSize() > 0)
					sizetemp =  PlayerInfo.GetInstance().getItemList_EquipmentSize();
			}
			
			int tempindex = 0;
			// Slot i is drawn at mPos.x + i*120. With ItemIndex 2, mPos.x is 107, so slot 2 lands
			// at 347, the centre.
			for(int i = 0; i < sizetemp; i++){
				// Clamps the one-past-the-end value that Update can leave in ItemIndex, so the
				// last slot stays highlighted.
				tempindex = ItemIndex;
				if(ItemIndex >= sizetemp)
					tempindex = sizetemp-1;
				
				float tempdraw2 = this.mPos.x + (i * 120);
				// Skips slots whose left edge lies outside -100..900, which is off screen.
				if( tempdraw2>= -100 && tempdraw2<= 900){
					// The background's source x picks the frame: 300 while the centre slot is
					// pressed, 200 when it is selected, 0 otherwise.
					if(i == tempindex)
						if(BulletTabCenterEffect)
							_texture2.DrawTexture(gl, (i * 120) + this.mPos.x, this.mPos.y , 300.0f, 0.0f , 100 , 110, 0, 0, 0, 1.0f,1.0f);
						else
							_texture2.DrawTexture(gl, (i * 120) + this.mPos.x, this.mPos.y , 200.0f, 0.0f , 100 , 110, 0, 0, 0, 1.0f,1.0f);
					else
						_texture2.DrawTexture(gl, (i * 120) + this.mPos.x, this.mPos.y , 0.0f, 0.0f, 100 , 110, 0, 0, 0, 1.0f,1.0f);
				}
				
				float tempdraw = this.mPos.x + 15.0f + (i * 120);
				if( tempdraw >= -100 && tempdraw <= 900){
					// Indices below getItemSize show an item icon taken from a 70 px column per
					// type; later indices show an equipment sprite located through DamageInfo.
					if(i < PlayerInfo.GetInstance().getItemSize()){
						_texture.DrawTexture(gl, (i * 120) + (this.mPos.x + 15.0f),(5.0f + this.mPos.y),  (70.0f * PlayerInfo.GetInstance().getItem(i).getType()), 0.0f, 70, 70, 0, 0, 0, 1.0f,1.0f);
					}
					else{
						_texture1.DrawTexture(gl, (i * 120) + (this.mPos.x + 15.0f),(5.0f + this.mPos.y),  DamageInfo.getInstance().getEquipmentSpriteX( PlayerInfo.GetInstance().getItemList_Equipment(i-PlayerInfo.GetInstance().getItemSize()).Type ), DamageInfo.getInstance().getEquipmentSpriteY(  PlayerInfo.GetInstance().getItemList_Equipment(i-PlayerInfo.GetInstance().getItemSize()).Type) , 70, 70, 0, 0, 0, 1.0f,1.0f);
					}
				}
				
				// This computes the same half price that a sale would pass to setMoney.
				int temp = 0;
				if(i < PlayerInfo.GetInstance().getItemSize())
					temp = CostInfo.getInstance().getCost(PlayerInfo.GetInstance().getItem(i).getType(),PlayerInfo.GetInstance().getItem(i).getLevel());
				else
					temp = CostInfo.getInstance().getCost_Equipment(PlayerInfo.GetInstance().getItemList_Equipment(i-PlayerInfo.GetInstance().getItemSize()).Type);
				
				temp = temp / 2;
				// A price of 0 draws a fixed 46x20 region of the number texture instead of digits.
				if(temp != 0 ){
					// count the digits of the sell price
					int temp2 = temp;
					int val = 0;
					do{
						temp2 = temp2 / 10;
						val++;
					}while(temp2 > 0);     
					
					// Each digit is cut from a 20 px column of the number texture. For 1250 there
					// are 4 digits, 1, 2, 5 and 0, at offsets 18, 33, 48 and 63. sortx shifts
					// shorter or longer numbers by 8 px per digit so they stay centred. Only one
					// to five digits have a branch.
					temp2 = temp / 10000;
					float sortx = 0.0f;
					if(val == 5){
						sortx = 8.0f;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 3.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp / 1000) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 18.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
						
						temp2 = (temp / 100) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 33.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp / 10) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 48.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp % 10);
						_texture3.DrawTexture_cc(gl, this.mPos.x + 63.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
					}
					if(val == 4){
						sortx = 0.0f;
						temp2 = (temp / 1000) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 18.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
						
						temp2 = (temp / 100) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 33.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp / 10) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 48.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp % 10);
						_texture3.DrawTexture_cc(gl, this.mPos.x + 63.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
					}
					if(val == 3){
						sortx = -8.0f;
						temp2 = (temp / 100) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 33.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp / 10) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 48.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp % 10);
						_texture3.DrawTexture_cc(gl, this.mPos.x + 63.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
					}
					if(val == 2){
						sortx = -16.0f;
						temp2 = (temp / 10) % 10;
						_texture3.DrawTexture_cc(gl, this.mPos.x + 48.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
			
						temp2 = (temp % 10);
						_texture3.DrawTexture_cc(gl, this.mPos.x + 63.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
					}
					if(val == 1){
						sortx = -24.0f;
						temp2 = (temp % 10);
						_texture3.DrawTexture_cc(gl, this.mPos.x + 63.0f + (i * 120) + sortx, 80.0f + this.mPos.y, (temp2*20), 0.0f, 20, 20, 0, 0, 0, 1.0f,1.0f);
					}
					
				}
				else
					_texture3.DrawTexture_cc(gl, (i * 120) + (this.mPos.x + 28.0f),80.0f + this.mPos.y, 201.0f, 0.0f, 46, 20, 0, 0, 0, 1.0f,1.0f);
					
				
				
				// An item's badge shows its level plus one, at half scale.
				if(i < PlayerInfo.GetInstance().getItemSize()){
					int templevel = PlayerInfo.GetInstance().getItem(i).getLevel();
					templevel++;
					if(templevel != 0 )
						_texture3.DrawTexture_cc(gl, this.mPos.x + 63.0f + (i * 120)-1.0f , 53.0f + this.mPos.y,(templevel*20), 0.0f, 20,20, 0, 0, 0, 0.5f,0.5f);
				}
				else{
					// An equipment badge uses itemscript_lv, and 0 means no badge is drawn.
					int templevel = itemscript_lv(  PlayerInfo.GetInstance().getItemList_Equipment(i-PlayerInfo.GetInstance().getItemSize()).Type ,i-PlayerInfo.GetInstance().getItemSize() );
					if(templevel != 0 )
						_texture3.DrawTexture_cc(gl, this.mPos.x + 63.0f + (i * 120)-1.0f, 53.0f + this.mPos.y,(templevel*20), 0.0f, 20,20, 0, 0, 0, 0.5f,0.5f);
				}
			}
			
			// Shows the description image of the clamped selection, which itemscript chooses by
			// type.
			if(sizetemp > 0){
				tempindex = ItemIndex;
				if(ItemIndex >= sizetemp)
					tempindex = sizetemp-1;
				
				if(tempindex >= PlayerInfo.GetInstance().getItemSize())
					itemscript(PlayerInfo.GetInstance().getItemList_Equipment(tempindex - PlayerInfo.GetInstance().getItemSize()).Type,tempindex);
				else
					itemscript(PlayerInfo.GetInstance().getItem(tempindex).getType(),tempindex);
				
				// resId changes with the selection, so the texture is re-fetched whenever the
				// manager's texture for it differs from the cached one.
				if ( _texture4 != BitmapManager.GetInstance().getTexture(resId) ) {
					_texture4 = new Texture();
					_texture4 = BitmapManager.GetInstance().getTexture(resId);
				}
				_texture4.DrawTexture(gl, 144.0f,295, 0.0f, 0.0f, 512, 128, 0, 0, 0, 1.0f,1.0f);
			}
			
			// The popup background and question are drawn, and Yes and No show a pressed frame
			// only while a finger is on them.
			if(SellPopup){
				_popupbg.DrawTexture(gl, 203, 126, 0.0f, 0.0f, 395, 228, 0, 0, 0, 1.0f,1.0f);
				_popuptext.DrawTexture(gl, 225, 170, 0.0f, 74, 330, 30, 0, 0, 0, 1.0f,1.0f);
				
				if(YesPush)
					_popuptext.DrawTexture(gl, 238, 266, 372, 65, 140,63, 0, 0, 0, 1.0f,1.0f);
				if(NoPush)
					_popuptext.DrawTexture(gl, 416, 266, 372, 0, 140,63, 0, 0, 0, 1.0f,1.0f);
			}
			
			if(BuyPush){
				_button.DrawTexture(gl, 196, 425, 324, 0, 108,56, 0, 0, 0, 1.0f,1.0f);
			}
			if(SellPush){
				_button.DrawTexture(gl, 499, 425, 324, 56, 108,56, 0, 0, 0, 1.0f,1.0f);
			}
		}
	}

	/**
	 * When there are no slots, resets the strip to its start position. Otherwise it maps IndexX to
	 * a slot; past the last slot it stores sizetemp, which stops further leftward drags in
	 * Control.
	 */
	@Override
	public void Update(long Ticks) {
		if(sizetemp == 0 ){
			ItemIndex = 0;
			mPos.x = 347;
			mPos.y = 140;
			IndexX = 60;
		}else{
			int slotIndex = (int)IndexX/120;
			if(slotIndex >= sizetemp)
				ItemIndex = sizetemp;
			else
				ItemIndex = (int)IndexX/120;
		}
	}

	/**
	 * Reacts only on layer 5. An open popup takes every event; otherwise the strip area handles
	 * dragging and tapping, and the bottom row handles the Buy and Sell buttons.
	 */
	@Override
	public void Control(int action, float x, float y) {
		if(LayerOrder == 5){
			//Sell_Popup
			if(SellPopup){
				// Down presses a button, Move tracks whether the finger is still over it, and Up
				// acts only on a button still pressed.
				if( action == MotionEvent.ACTION_DOWN  ){
					if(YesRt.contains(x, y))
						YesPush = true;
					if(NoRt.contains(x, y))
						NoPush = true;
				}
				if(action == MotionEvent.ACTION_MOVE){
					if(YesRt.contains(x, y) )
						YesPush = true;
					else
						YesPush = false;
					if(NoRt.contains(x, y) )
						NoPush = true;
					else
						NoPush = false;
				}else if( action == MotionEvent.ACTION_UP){
					if(YesPush){
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						// Records the sale for the next Render instead of removing it here. With 3
						// items and 2 equipment, ItemIndex 4 maps to equipment index 1.
						if(ItemIndex < PlayerInfo.GetInstance().getItemSize()){
							RemoveIndex = ItemIndex;
							DeleteOn = 1;
						}
						else{
							RemoveIndex = ItemIndex-PlayerInfo.GetInstance().getItemSize();
							DeleteOn = 2;
						}
						if(  PlayerInfo.GetInstance().getItemSize() > 0){
							sizetemp = PlayerInfo.GetInstance().getItemSize();
							if( PlayerInfo.GetInstance().getItemList_EquipmentSize() > 0)
								sizetemp += PlayerInfo.GetInstance().getItemList_EquipmentSize();
						}
						else{
							if(PlayerInfo.GetInstance().getItemList_EquipmentSize() > 0)
								sizetemp =  PlayerInfo.GetInstance().getItemList_EquipmentSize();
							else
								sizetemp = 0;
						}
						
						// Re-centres the strip on ItemIndex, pulling it back to the last slot when
						// the offset has run past the end.
						int slotIndex = (int)IndexX/120;
						if(slotIndex >= sizetemp)
							ItemIndex = sizetemp-1;
						IndexX = ItemIndex * 120 + 60.0f;
						mPos.x = 347.0f - ItemIndex * 120;
						MoveX = 0.0f;
						StartX = 0.0f;
						
						YesPush =false;
						SellPopup = false;
					}
					if(NoPush){
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						NoPush  = false;
						SellPopup = false;
					}
				}
			}
			else{
				// A gesture that began outside the strip is ignored inside it until its Up, which
				// clears the flag.
				if(CenterBox.contains(x, y)){
					if(NoCenterStart){
						if( action == MotionEvent.ACTION_UP  )
							NoCenterStart = false;
						return;
					}
					if( action == MotionEvent.ACTION_DOWN  ){
						// Only a Down on the centred slot arms the tap; any Move cancels it, so a
						// drag never opens the popup.
						if(BulletTabCenter.contains(x, y)){
							BulletTabCenterEffect = true;
						}
						StartX = x;
					}
					else if( action == MotionEvent.ACTION_MOVE ){
						BulletTabCenterEffect = false;
						// A leftward finger move gives a positive MoveX, which shifts the slots
						// left and advances IndexX.
						MoveX = StartX - x; 
						
						// When the offset is already past the last slot, further leftward movement
						// only updates StartX.
						if(ItemIndex == sizetemp && MoveX > 0.0f){
							StartX = x;
							return;
						}
						
						// mPos.x is capped at 407, 60 px beyond slot 0's rest position, and IndexX
						// is floored at 60, the midpoint of slot 0.
						if(this.mPos.x - MoveX > 407)
							this.mPos.x = 407.0f;
						else
							this.mPos.x = this.mPos.x - MoveX;
						
						if(IndexX + MoveX < 60.0f)
							IndexX = 60.0f;
						else 
							IndexX = IndexX + MoveX;
						
						StartX = x;
					}
					else if( action == MotionEvent.ACTION_UP ){
						// snap the list to the selected slot
						int slotIndex = (int)IndexX/120;
						// Snaps to a whole slot. IndexX 310 gives slot 2, then IndexX 300 and
						// mPos.x 107.
						if(slotIndex >= sizetemp)
							ItemIndex = sizetemp-1;
						
						IndexX = ItemIndex * 120 + 60.0f;
						mPos.x = 347.0f - ItemIndex * 120;
						MoveX = 0.0f;
						StartX = 0.0f;
						
						// A tap on the centred slot opens the confirmation only when there is at
						// least one slot.
						if(BulletTabCenterEffect){
							if(sizetemp == 0){
								
							}
							else{
								SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
								SellPopup = true;
							}
							BulletTabCenterEffect = false;
						}
						BulletTabCenterEffect = false;
					}
				}else{
					// Outside the strip, Up or Move snaps the strip back to the selected slot, and
					// Down blocks scrolling for the rest of the gesture.
					if( action == MotionEvent.ACTION_DOWN )
						NoCenterStart = true;
					else if( action == MotionEvent.ACTION_UP ){
						int slotIndex = (int)IndexX/120;
						if(slotIndex >= sizetemp)
							ItemIndex = sizetemp-1;
						
						IndexX = ItemIndex * 120 + 60.0f;
						mPos.x = 347.0f - ItemIndex * 120;
						MoveX = 0.0f;
						StartX = 0.0f;
						BulletTabCenterEffect = false;
						NoCenterStart = false;						
					}
					else if( action == MotionEvent.ACTION_MOVE ){
						int slotIndex = (int)IndexX/120;
						if(slotIndex >= sizetemp)
							ItemIndex = sizetemp-1;
						
						IndexX = ItemIndex * 120 + 60.0f;
						mPos.x = 347.0f - ItemIndex * 120;
						MoveX = 0.0f;
						StartX = 0.0f;
						BulletTabCenterEffect = false;
					}
				}
				
				// Buy only shows and clears its pressed frame. Sell opens the confirmation on
				// release when it was pressed and the list is not empty. Touching neither button
				// releases both.
				if(Buy.contains(x, y)){
					if(action == MotionEvent.ACTION_DOWN){
						BuyPush = true;
					}
					else if(action == MotionEvent.ACTION_UP){
						if(BuyPush)
							BuyPush = false;
					}
				}else if(Sell.contains(x, y)){
					if(action == MotionEvent.ACTION_DOWN){
						SellPush = true;
					}
					else if(action == MotionEvent.ACTION_UP){
						if(SellPush){
							if(sizetemp == 0){
								
							}
							else{
								SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
								SellPopup = true;		
							}
							SellPush = false;
						}
					}
				}else{
					SellPush = false;
					BuyPush = false;
				}
			}
		}
	}
	
	/**
	 * Maps an item or equipment type to the drawable id of its description image. Unlisted types
	 * fall back to the last branch.
	 */
	public void itemscript(int _type,int _tempindex){		
		if(_type == 1){
			resId = R.drawable.fire_lv1;
		}
		else if(_type  == 2){
			resId = R.drawable.ice_lv1;
		}
		else if(_type  == 3){
			resId = R.drawable.light_lv1;
		}
		else if(_type  == 4){
			resId = R.drawable.dark_lv1;
		}
		else if(_type  == 5){
			resId = R.drawable.heal_lv1;
		}
		else if(_type  == 6){
			resId = R.drawable.fire2_lv1;
		}
		else if(_type  == 7){
			resId = R.drawable.ice2_lv1;
		}
		else if(_type  == 8){
			resId = R.drawable.light2_lv1;
		}
		else if(_type  == 9){
			resId = R.drawable.dark2_lv1;
		}
		else if(_type  == 9){
			resId = R.drawable.dark2_lv1;
		}
		else if(_type  == 11){
			resId = R.drawable.rifle_flame_lv1;
		}
		else if(_type  == 12){
			resId = R.drawable.rifle_frost_lv1;
		}
		else if(_type  == 13){
			resId = R.drawable.rifle_lightning_lv1;
		}
		else if(_type  == 14){
			resId = R.drawable.rifle_dark_lv1;
		}
		else if(_type  == 15){
			resId = R.drawable.rifle_heal_lv1;
		}
		else if(_type  == 16){
			resId = R.drawable.rifle_devil_lv1;
		}
		else if(_type  == 10){
			resId = R.drawable.rifle_sniper_lv1;
		}
		else if(_type  == 17){
			resId = R.drawable.armor_defence1;
		}
		else if(_type  == 18){						//황금용병.
			resId = R.drawable.passive1;
		}
		else if(_type  == 19){						//코요타.
			resId = R.drawable.passive2;
		}
		else{
			resId = R.drawable.dark2_lv1;
		}
	}
	
	/**
	 * Returns the equipment level badge digit: 1 for types 1 through 17, and 0 for any other type,
	 * which Render treats as no badge.
	 */
	public int itemscript_lv(int _type,int _tempindex){
		if(_type == 1)
			return 1;
		else if(_type  == 2)
			return 1;
		else if(_type  == 3)
			return 1;
		else if(_type  == 4)
			return 1;
		else if(_type  == 5)
			return 1;
		else if(_type  == 6)
			return 1;
		else if(_type  == 7)
			return 1;
		else if(_type  == 8)
			return 1;
		else if(_type  == 9)
			return 1;
		else if(_type  == 9)
			return 1;
		else if(_type  == 11)
			return 1;
		else if(_type  == 12)
			return 1;
		else if(_type  == 13)
			return 1;
		else if(_type  == 14)
			return 1;
		else if(_type  == 15)
			return 1;
		else if(_type  == 16)
			return 1;
		else if(_type  == 10)
			return 1;
		else if(_type  == 17)
			return 1;
		else if(_type  == 18)
			return 0;
		else if(_type  == 19)
			return 0;
		else
			return 0;
	}
}
