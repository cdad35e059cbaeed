/*
 * Draws and drives a horizontally scrolling shop strip of 19 items on layer 5. Control turns drags
 * into a strip offset (mPos.x) and a scroll distance (IndexX), Update turns IndexX into the
 * selected ItemIndex, and Render draws every slot with its price and level, the selected item's
 * description panel, and any open popup. Tapping the centred slot or the Buy button opens a yes/no
 * popup, and confirming charges the CostInfo price against PlayerInfo's money and saves through
 * SaveData. Popups are modal because Control checks the no-money notice first, then the buy popup,
 * and only then the strip and buttons.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.CostInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import javax.microedition.khronos.opengles.GL10;

public class Shop_ItemBuyDrawObject extends CGameObject {

	Texture _texture = new Texture();
	Texture _texture1 = new Texture();
	Texture _texture2 = new Texture();
	Texture _texture3 = new Texture();
	Texture _texture4 = new Texture();
	
	Texture _popupbg = new Texture();
	Texture _popuptext = new Texture();
	Texture _button = new Texture();
	Texture _nomoney = new Texture();

	boolean isNoMoney = false;
	
	int resId = 0;

	/**
	 * Slot area at the strip's resting centre (x 347..447). A press here followed by a release
	 * without any drag opens the buy popup.
	 */
	RectF BulletTabCenter = new RectF(347, 140, 447, 250);
	
	/**
	 * These match where Render draws the pressed Yes and No images inside the popup, so the hit
	 * areas and the highlights line up.
	 */
	RectF YesRt = new RectF(238, 266, 378, 329);
	RectF NoRt = new RectF(416, 266, 556, 329);

	/**
	 * Set by a press on the centre slot and cleared by any drag, so it survives until release only
	 * for a tap. Render also uses it to pick the pressed frame.
	 */
	boolean BulletTabCenterEffect = false;

	private float moveX = 0, moveY = 0;

	private long ElapsedTime = 0;
	/**
	 * Selected slot, derived from IndexX by Update. It can reach 19, so Render clamps it to 18
	 * before indexing, and a release in Control lowers it to 18.
	 */
	private int ItemIndex = 0;
	/**
	 * Scroll distance in pixels, 60 plus 120 per item passed. It starts at 60 so that 60 / 120
	 * truncates to slot 0.
	 */
	private float IndexX=0;
	/**
	 * Finger x at the last handled event and the delta since then. A positive MoveX means the
	 * finger moved left, which advances toward later items.
	 */
	private float StartX = 0f;
	private float MoveX = 0;
	
	/**
	 * Full-width band holding the strip. Drags inside it scroll, and moves or releases outside it
	 * snap the strip back to the current item.
	 */
	final RectF CenterBox = new RectF(0, 117, 800, 275);
	/**
	 * Set when a touch goes down outside CenterBox, so that gesture cannot scroll the strip if it
	 * later slides into the band.
	 */
	boolean NoCenterStart =false;
	
	boolean BuyPush = false;
	boolean SellPush = false;
	boolean YesPush = false;
	boolean NoPush = false;

	final RectF Upgrade = new RectF(338, 426, 469, 480);
	/**
	 * These match the x and y where Render draws the pressed Buy and Sell button images.
	 */
	final RectF Buy = new RectF(196, 425, 304, 480);
	final RectF Sell = new RectF(499, 425, 607, 480);
	
	boolean BuyPopup =false;
	boolean SellPopup = false;
	
	/**
	 * Item number for each slot, 1..19, filled by the constructor. Numbers up to 9 are bought
	 * through putItem and higher ones through putItemList_Equipment.
	 */
	private int inShopItemList[] = new int[19];
	
	public Shop_ItemBuyDrawObject(int _layerorder) {
		
		for (int i = 0; i < 19; i++) {
			inShopItemList[i] = i + 1;
		}
		LayerOrder = _layerorder;
		// Slot 0 starts at x 347, the left edge of BulletTabCenter, which is what mPos.x = 347 -
		// ItemIndex * 120 gives for ItemIndex 0.
		mPos.x = 347;
		mPos.x = 347;
		mPos.y = 140;
		IndexX = 60;
		_texture = BitmapManager.GetInstance().getTexture(
				R.drawable.obj_bulletframe);
		_texture1 = BitmapManager.GetInstance().getTexture(
				R.drawable.equipmentitem);
		_texture2 = BitmapManager.GetInstance().getTexture(
				R.drawable.shop_itembg);
		_texture3 = BitmapManager.GetInstance().getTexture(
				R.drawable.number);
		_popupbg = BitmapManager.GetInstance().getTexture(
				R.drawable.shop_questionbg);
		_popuptext = BitmapManager.GetInstance().getTexture(
				R.drawable.shop_question);
		_button = BitmapManager.GetInstance().getTexture(
				R.drawable.ui_button_push);
		_nomoney = BitmapManager.GetInstance().getTexture(
				R.drawable.nomoneypopup);
	}

	@Override
	public void Render(GL10 gl) {
		// Drawing happens only on layer 5, and Control applies the same guard to input.
		if (LayerOrder == 5) {

			// Each cached handle is compared by reference with the manager's current texture and
			// replaced when they differ, so drawing always uses the instance the manager now
			// returns.
			if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe))
			{
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
			}
			if(_texture2 != BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg))
			{
				_texture2 = new Texture();
				_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
			}
			if(_texture3 != BitmapManager.GetInstance().getTexture(R.drawable.number))
			{
				_texture3 = new Texture();
				_texture3 = BitmapManager.GetInstance().getTexture(R.drawable.number);
			}
			if(_popupbg != BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg))
			{
				_popupbg = new Texture();
				_popupbg = BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg);
			}
			if(_popuptext != BitmapManager.GetInstance().getTexture(R.drawable.shop_question))
			{
				_popuptext = new Texture();
				_popuptext = BitmapManager.GetInstance().getTexture(R.drawable.shop_question);
			}
			if(_button != BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push))
			{
				_button = new Texture();
				_button = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
			}
			
			if(_nomoney != BitmapManager.GetInstance().getTexture(R.drawable.nomoneypopup))
			{
				_nomoney = new Texture();
				_nomoney = BitmapManager.GetInstance().getTexture(R.drawable.nomoneypopup);
				
			}
			// Slots sit 120 px apart starting at mPos.x. For example, ItemIndex 3 puts mPos.x at
			// -13 and slot 3 at -13 + 360 = 347, the centre slot.
			for (int i = 0 ; i < 19; i++) {

				// ItemIndex may be 19 after Update, so it is clamped to the last valid slot, 18.
				int tempindex = ItemIndex;
				if(ItemIndex>=19)
					tempindex = 18;

				float tempdraw2 = mPos.x + i*120;		
				
 				// Slots whose left edge falls outside -100..900 are skipped; price and level
 				// digits below are still drawn for every slot.
 				if(!(tempdraw2 < -100 || tempdraw2 > 900))
 				{									
					// The frame column is 0 for ordinary slots, 200 for the selected slot, and 300
					// while the selected slot is being pressed.
					if(i == tempindex)
					{
						if(BulletTabCenterEffect)
							_texture2.DrawTexture(gl, mPos.x + i *120, mPos.y, 0 + 300, 0,
								100, 110, 0, 0, 0, 1, 1);
						else
							_texture2.DrawTexture(gl, mPos.x + i *120, mPos.y, 0 + 200, 0,
								100, 110, 0, 0, 0, 1, 1);
					} else {
						_texture2.DrawTexture(gl, mPos.x + i *120, mPos.y, 0 , 0,
								100, 110, 0, 0, 0, 1, 1);
					}
 				}
				
 				
				float tempdraw = mPos.x + 15 + i*120;	
 				if(!(tempdraw < -100 || tempdraw > 900))
 				{				
 					// Slots 0-8 take the 70-px cell at x = 70 * item number from the bullet frame
 					// sheet. Slots 9-18 pick fixed cells from the equipment sheet, the last three
 					// from its second row (y 70).
 					if (i <= 8) {
 						_texture.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * inShopItemList[i], 0,
							70, 70, 0, 0, 0, 1, 1);
					} else if(i == 9){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 6, 0,
							70, 70, 0, 0, 0, 1, 1);
					}else if(i == 10){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 0, 0,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 11){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 1, 0,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 12){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 2, 0,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 13){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 3, 0,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 14){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 4, 0,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 15){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 5, 0,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 16){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 0, 70,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 17){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 4, 70,
								70, 70, 0, 0, 0, 1, 1);
					}else if(i == 18){
						_texture1.DrawTexture(gl, (mPos.x + 15) + i * 120, mPos.y + 5, 70 * 5, 70,
								70, 70, 0, 0, 0, 1, 1);
					}
 				}
				
 				// A price of 0 takes the else branch below. Any other price is drawn digit by
 				// digit from the number sheet, each digit's cell at x = 20 * digit.
 				int temp = CostInfo.getInstance().getCost_Equipment(inShopItemList[i]);
				if(temp!=0)
				{
					int temp2 = temp;
					int val =0;
					// The do/while counts decimal digits and yields 1 even for a single digit. For
					// example, 1500 gives val 4.
					do
					{
						temp2 /= 10;
						val++;
					}while(temp2>0);
					
					temp2 = temp/10000;
					
					// Digits are right-aligned, with the last at +63 and 15 px between them. sortx
					// then shifts the group 8 px per digit away from four to centre it: 250 has
					// val 3 and sortx -8, so its digits land at +25, +40 and +55. Prices of six or
					// more digits match no branch and show nothing.
					float sortx = 0;
					if(val == 5)
					{
						sortx = 8;
						_texture3.DrawTexture_cc(gl, mPos.x + 3 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);
						temp2 = temp/1000%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 18 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp/100%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 33 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp/10%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp%10;
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
					}
					if(val == 4)
					{
						sortx = 0;
						temp2 = temp/1000%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 18 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp/100%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 33 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp/10%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp%10;
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
					}
					if(val == 3)
					{
						sortx = -8;
						temp2 = temp/100%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 33 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp/10%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp%10;
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
					}
					if(val == 2)
					{
						sortx = -16;
						temp2 = temp/10%10;	
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
						temp2 = temp%10;
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
					}
					if(val == 1)
					{
						sortx = -24;
						temp2 = temp%10;
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i *120+ sortx, mPos.y+80, 20*temp2, 0,
								20, 20, 0, 0, 0, 1, 1);	
					}
				}else
				{
					// A price of 0 draws one 46-px-wide cell at x 201 of the number sheet instead
					// of digits.
					_texture3.DrawTexture_cc(gl, (mPos.x + 28)+ i *120, mPos.y+80, 201, 0,
							46, 20, 0, 0, 0, 1, 1);	
				}
				// A non-zero level is drawn as one digit near the slot's top right, with 0.5f in
				// place of the 1, 1 used elsewhere.
				int templevel = itemscript_lv(inShopItemList[i],i);					
				if(templevel!=0)
				{
					_texture3.DrawTexture_cc(gl, mPos.x + 63 + i *120 -1, mPos.y+53, 20*templevel, 0,
							20, 20, 0, 0, 0, 0.5f, 0.5f);	
				}
			}
			
			int tempindex = ItemIndex;
			if(ItemIndex>=19)
				tempindex = 18;
			
			// This sets resId for the selected item, so it must run before the description texture
			// is fetched below.
			itemscript(inShopItemList[tempindex],tempindex);		

			// resId changes as the selection moves, so the description texture is refetched
			// whenever the manager's texture for it differs from the cached one.
			if(_texture4 != BitmapManager.GetInstance().getTexture(resId))
			{
				_texture4 = new Texture();
				_texture4 = BitmapManager.GetInstance().getTexture(resId);				
			}
			_texture4.DrawTexture(gl, 144, 295, 0, 0, 512, 128, 0, 0, 0, 1, 1);		
			// The popup is drawn after the strip and description so it covers them.
			if(BuyPopup)
			{
				_popupbg.DrawTexture(gl, 203, 126, 0, 0, 395, 228, 0, 0, 0, 1, 1);
				_popuptext.DrawTexture(gl, 225, 170, 0, 40, 330, 30, 0, 0, 0, 1, 1);	
				
				if(YesPush)
				{
					_popuptext.DrawTexture(gl, 238, 266, 372, 65, 140, 63, 0, 0, 0, 1, 1);	
				}
				if(NoPush)
				{
					_popuptext.DrawTexture(gl, 416, 266, 372, 0, 140, 63, 0, 0, 0, 1, 1);	
				}
			}
			// The two pressed-button images are exclusive in drawing. If both flags were set, only
			// Buy would show.
			if(BuyPush)
			{
				_button.DrawTexture(gl, 196, 425, 324, 0, 108, 56, 0, 0, 0, 1, 1);
			}else if(SellPush){
				_button.DrawTexture(gl, 499, 425, 324, 56, 108, 56, 0, 0, 0, 1, 1);
			}
			// The no-money notice is drawn last, so it sits above the buy popup and everything
			// else.
			if(isNoMoney)
			{
				_nomoney.DrawTexture(gl, 272, 176, 0, 0, 256, 128, 0, 0, 0, 1, 1);
			}
		}
	}

	@Override
	public void Update(long Ticks) {
		
		// Truncating division by 120, capped at 19. IndexX 60 gives 0, 419 gives 3, and 2400 gives
		// 19. A release in Control snaps IndexX to the slot's middle, so the next Update agrees
		// with it.
		if(((int)(IndexX/120f))>=19)
			ItemIndex = 19;
		else
			ItemIndex = ((int)(IndexX/120f));
	}

	@Override
	public void Control(int action, float x, float y) {
		if (LayerOrder == 5) {
			// While the notice is shown, every event is swallowed, and any release dismisses it.
			if(isNoMoney)
			{				
				if(action == MotionEvent.ACTION_UP)
				{
					isNoMoney = false;
				}
			}else if(BuyPopup){
				if(action ==  MotionEvent.ACTION_DOWN)
				{
					if (YesRt.contains(x, y)) {
						YesPush = true;
					}
					if (NoRt.contains(x, y)) {
						NoPush = true;
					}
				}
				// A drag keeps each highlight only while the finger stays on that button, so
				// sliding off and releasing cancels the choice.
				if(action ==  MotionEvent.ACTION_MOVE)
				{
					if (YesRt.contains(x, y)) {
						YesPush = true;
					}else{
						YesPush = false;
					}
					if (NoRt.contains(x, y)) {
						NoPush = true;
					}else{
						NoPush = false;
					}
				}else
				if(action ==  MotionEvent.ACTION_UP)
				{
					if(YesPush)
					{
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						
						// ItemIndex is at most 18 here, because a release in the strip snaps it
						// and its IndexX to a valid slot before the popup opens.
						int temp = CostInfo.getInstance().getCost_Equipment(inShopItemList[ItemIndex]);
						// The purchase happens only when money covers the price. Otherwise the
						// no-money notice replaces the popup.
						if(PlayerInfo.GetInstance().getMoney()>=temp)
						{
							if(inShopItemList[ItemIndex]<=9)
							{
								PlayerInfo.GetInstance().putItem(inShopItemList[ItemIndex]);
								SaveData.getInstance().SaveMatan();
							}else
							{
								PlayerInfo.GetInstance().putItemList_Equipment(inShopItemList[ItemIndex]);
								SaveData.getInstance().SaveEquipment();
							}
							// setMoney is given the negated price, then money is saved separately
							// from the item save above.
							PlayerInfo.GetInstance().setMoney(-temp);
							SaveData.getInstance().SaveMoney();
						}else
						{
							isNoMoney = true;
						}
												
						// Either outcome closes the popup. A release away from both buttons leaves
						// it open.
						YesPush = false;
						BuyPopup = false;
					}
					
					if(NoPush)
					{
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						
						NoPush = false;
						BuyPopup = false;			
					}
				}
				
			}else
			{
				if(CenterBox.contains(x, y))
				{
					// A gesture that began outside the band is ignored here until its release
					// clears the flag.
					if(NoCenterStart)
					{
						if(action ==  MotionEvent.ACTION_UP)
						{
							NoCenterStart = false;
						}
						
						return;
					}
					
					if(action ==  MotionEvent.ACTION_DOWN)
					{
						if (BulletTabCenter.contains(x, y)) {							
							BulletTabCenterEffect = true;						
						}
						StartX = x;
					}else 
					if(action ==  MotionEvent.ACTION_MOVE)
					{
						BulletTabCenterEffect = false;
						MoveX = (StartX - x);
						// At the last slot, a further leftward drag is dropped. StartX still
						// advances so that the ignored distance is not applied by a later move.
						if(ItemIndex == 19)
						{
							if(MoveX>0)
							{
								StartX = x;
								return;
							}
						}
						
						// The strip offset and IndexX move by the same delta in opposite
						// directions, so IndexX tracks which slot lies under the centre. Each is
						// clamped on its own: the strip cannot pass x 407, and IndexX cannot go
						// below 60.
						if(mPos.x-MoveX>347+60)
						{
							mPos.x = 347+60;
						}else
						{
							mPos.x -= MoveX;
						}
						
						if(IndexX+MoveX<60)
						{
							IndexX = 60;
						}else{
							IndexX +=  MoveX;
						}					
						
						StartX = x;
					}else if(action == MotionEvent.ACTION_UP){
						
						// On release the selection snaps to a slot's middle and the strip to
						// match. For ItemIndex 2, IndexX becomes 300 and mPos.x becomes 107.
						if(((int)(IndexX/120f))>=19)
							ItemIndex = 18;						
						
						IndexX = ItemIndex*120+60;
						mPos.x = 347-ItemIndex*120;
						MoveX = 0;
						StartX = 0;
						// The flag survives only when no move happened since the press, so only a
						// tap on the centre slot opens the purchase popup.
						if(BulletTabCenterEffect)
						{
							SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
							
							BuyPopup = true;
							BulletTabCenterEffect = false;
						}
						BulletTabCenterEffect = false;
					}
				}else{
					// Outside the band, a press marks the gesture as not starting in the strip,
					// and moves or releases snap the strip back to the current slot.
					if(action ==  MotionEvent.ACTION_DOWN)
					{
						NoCenterStart = true;
					}else{
						if(action == MotionEvent.ACTION_UP){
							
							if(((int)(IndexX/120f))>=19)
								ItemIndex = 18;						
							
							IndexX = ItemIndex*120+60;
							mPos.x = 347-ItemIndex*120;
							MoveX = 0;
							StartX = 0;
							BulletTabCenterEffect = false;
							NoCenterStart = false;
						}else
						if(action == MotionEvent.ACTION_MOVE){
							if(((int)(IndexX/120f))>=19)
								ItemIndex = 18;						
							
							IndexX = ItemIndex*120+60;
							mPos.x = 347-ItemIndex*120;
							MoveX = 0;
							StartX = 0;
							BulletTabCenterEffect = false;
						}					
					}
				}
				// A purchase needs both a press and a release inside Buy, and it opens the same
				// confirmation popup as tapping the centre slot.
				if (Buy.contains(x, y)) {
					if(action ==  MotionEvent.ACTION_DOWN)
					{
						BuyPush = true;
					}else	
					if(action == MotionEvent.ACTION_UP){
						if(BuyPush)
						{
							SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
							
							BuyPopup = true;
							BuyPush = false;
						}
					}
				} else if(Sell.contains(x, y)){
					if(action ==  MotionEvent.ACTION_DOWN)
					{
						SellPush = true;
					}else	
					if(action == MotionEvent.ACTION_UP){
						// Releasing on Sell only clears its highlight.
						if(SellPush)
						{
							SellPush = false;
						}
					}
				}else
				{
					// Any event outside both buttons clears both highlights, so a press that
					// slides off is cancelled.
					SellPush  = false;
					BuyPush = false;
				}
				
			}			
		}
	}
	
	/**
	 * Maps an item number to its description drawable and stores it in resId for Render. Numbers
	 * outside 1..19 fall back to dark2_lv1.
	 */
	public void itemscript(int _type,int _tempindex) {
		if (_type == 1) {
			
			resId = R.drawable.fire_lv1;
			
		} else if (_type == 2) {
			
			resId = R.drawable.ice_lv1;
			
		} else if (_type == 3) {
			
			resId = R.drawable.light_lv1;
			
		} else if (_type == 4) {
			
			resId = R.drawable.dark_lv1;
			
		} else if (_type == 5) {
			
			resId = R.drawable.heal_lv1;
			
		} else if (_type == 6) {
			
			resId = R.drawable.fire2_lv1;
			
		} else if (_type == 7) {
			
			resId = R.drawable.ice2_lv1;
		
		} else if (_type == 8) {
			
			resId = R.drawable.light2_lv1;
			
		} else if (_type == 9) {
			
			resId = R.drawable.dark2_lv1;
			
		} else if (_type == 9) {
			
			resId = R.drawable.dark2_lv1;
			
		} else if (_type == 11) {
			
			resId = R.drawable.rifle_flame_lv1;
			
		} else if (_type == 12) {
			
			resId = R.drawable.rifle_frost_lv1;
			
		} else if (_type == 13) {
			
			resId = R.drawable.rifle_lightning_lv1;
			
		} else if (_type == 14) {			
			
			resId = R.drawable.rifle_dark_lv1;
			
		} else if (_type == 15) {
			
			resId = R.drawable.rifle_heal_lv1;
			
		} else if (_type == 16) {
			
			resId = R.drawable.rifle_devil_lv1;
			
		} else if (_type == 10) {
			
			resId = R.drawable.rifle_sniper_lv1;
			
		} else if (_type == 17) {
			
			resId = R.drawable.armor_defence1;
			
		} else if (_type == 18) {
			
			resId = R.drawable.passive1;
			
		} else if (_type == 19) {
			
			resId = R.drawable.passive2;
			
		} else {
			
			resId = R.drawable.dark2_lv1;
			
		}
	}
	
	/**
	 * Level for a slot's badge: 1 for item numbers 1..17, and 0 otherwise. For 0, Render draws no
	 * badge.
	 */
	public int itemscript_lv(int _type, int _tempindex) {
		 
		if (_type == 1) {
			
			return 1;
			
		} else if (_type == 2) {
			
			return 1;
			
		} else if (_type == 3) {
			
			return 1;
			
		} else if (_type == 4) {
			
			return 1;
			
		} else if (_type == 5) {
			
			return 1;
			
		} else if (_type == 6) {
			
			return 1;
			
		} else if (_type == 7) {
			
			return 1;
		
		} else if (_type == 8) {
			
			return 1;
			
		} else if (_type == 9) {
			
			return 1;
			
		} else if (_type == 9) {
			
			return 1;
			
		} else if (_type == 11) {
			
			return 1;
			
		} else if (_type == 12) {
			
			return 1;
			
		} else if (_type == 13) {
			
			return 1;
			
		} else if (_type == 14) {			
			
			return 1;
			
		} else if (_type == 15) {
			
			return 1;
			
		} else if (_type == 16) {
			
			return 1;
			
		} else if (_type == 10) {
			
			return 1;
			
		} else if (_type == 17) {
			
			return 1;
			
		} else if (_type == 18) {
			
			return 0;
			
		} else if (_type == 19) {
			
			return 0;
			
		}
		
		return 0;
	}
}
