/*
 * Draws and drives the shop page where the player's bullet items are upgraded, as a strip of item
 * boxes 120 px apart that scrolls sideways. Control turns touches into scroll state (mPos.x,
 * IndexX), button-press flags and popup flags, and Update turns IndexX into ItemIndex. Render
 * reads those fields each frame to draw every box with its icon, next-level price and level, then
 * the selected item's description image, then any pressed buttons and popups. All three entry
 * points act only through the PlayerInfo and CostInfo singletons, so the item list and money they
 * hold are the shared state. An upgrade only happens after an ACTION_UP on Yes in the popup, and
 * only if the player has enough money.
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

public class Shop_BulletDrawObject extends CGameObject {
	/**
	 * Texture references come from BitmapManager and are compared to its current object each frame
	 * in Render, which reassigns any that no longer match.
	 */
	Texture _texture = new Texture();
	Texture _texture2 = new Texture();
	Texture _texture3 = new Texture();
	Texture _texture4 = new Texture();
	Texture _popupbg = new Texture();
	Texture _popuptext = new Texture();
	Texture _button = new Texture();
	Texture _nomoney = new Texture();

	/**
	 * While true, Control ignores every touch except the ACTION_UP that clears it, and Render
	 * draws the message over everything else.
	 */
	boolean isNoMoney = false;
	int resId = 0;

	/**
	 * Same rectangle as the selected box at rest: mPos is 347,140 after a snap, and the box is 100
	 * x 110.
	 */
	RectF BulletTabCenter = new RectF(347.0f, 140.0f, 447.0f, 250.0f); // 총탄 가운데 버튼
	RectF YesRt = new RectF(238.0f, 266.0f, 378.0f, 329.0f); // 총탄 업그레이트창 팝업 yes
	RectF NoRt = new RectF(416.0f, 266.0f, 556.0f, 329.0f); // 총탄 업그레이트창 팝업 no

	boolean BulletTabCenterEffect = false; // 총탄 가운데 버튼 누른 효과

	private float moveX = 0f;
	private float moveY = 0f;
	private long ElapsedTime = 0;

	public Shop_BulletDrawObject(int _layerorder) {
		this.LayerOrder = _layerorder;
		// 347 is the resting x of item 0, matching the snap formula 347 - ItemIndex * 120 used in
		// Control.
		mPos.x = 347;
		mPos.x = 347;
		mPos.y = 140;

		// index x
		IndexX = 120 / 2;

		// 텍스쳐 작업1
		_texture = BitmapManager.GetInstance().getTexture(
				R.drawable.obj_bulletframe);
		// 텍스쳐 작업2
		_texture2 = BitmapManager.GetInstance().getTexture(
				R.drawable.shop_itembg);
		// 텍스쳐 작업3
		_texture3 = BitmapManager.GetInstance()
				.getTexture(R.drawable.number);
		// 텍스쳐 작업 4
		_popupbg = BitmapManager.GetInstance().getTexture(
				R.drawable.shop_questionbg);
		_popuptext = BitmapManager.GetInstance().getTexture(
				R.drawable.shop_question);
		_button = BitmapManager.GetInstance().getTexture(
				R.drawable.ui_button_push);
		// no money text
		_nomoney = BitmapManager.GetInstance().getTexture(
				R.drawable.nomoneypopup);
	}

	/**
	 * Vertical band of the item strip; drags are read as scrolling only inside it.
	 */
	final RectF CenterBox = new RectF(0, 117, 800, 275); // 가운데 박스
	/**
	 * Set when a touch goes down outside CenterBox, so a finger that then slides into the strip
	 * cannot scroll it until that touch's ACTION_UP.
	 */
	boolean NoCenterStart = false;

	@Override
	public void Render(GL10 gl) {
		// Drawing happens only on layer 5, the same gate Control uses for input.
		if (LayerOrder == 5) {

			// Each of these checks takes the manager's current texture when the held reference no
			// longer matches it.
			if (_texture != BitmapManager.GetInstance().getTexture(
					R.drawable.obj_bulletframe)) {
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(
						R.drawable.obj_bulletframe);
			}

			if (_texture2 != BitmapManager.GetInstance().getTexture(
					R.drawable.shop_itembg)) {
				_texture2 = new Texture();
				_texture2 = BitmapManager.GetInstance().getTexture(
						R.drawable.shop_itembg);
			}

			if (_texture3 != BitmapManager.GetInstance().getTexture(
					R.drawable.number)) {
				_texture3 = new Texture();
				_texture3 = BitmapManager.GetInstance().getTexture(
						R.drawable.number);
			}

			if (_popupbg != BitmapManager.GetInstance().getTexture(
					R.drawable.shop_questionbg)) {
				_popupbg = new Texture();
				_popupbg = BitmapManager.GetInstance().getTexture(
						R.drawable.shop_questionbg);
			}

			if (_popuptext != BitmapManager.GetInstance().getTexture(
					R.drawable.shop_question)) {
				_popuptext = new Texture();
				_popuptext = BitmapManager.GetInstance().getTexture(
						R.drawable.shop_question);
			}

			if (_button != BitmapManager.GetInstance().getTexture(
					R.drawable.ui_button_push)) {
				_button = new Texture();
				_button = BitmapManager.GetInstance().getTexture(
						R.drawable.ui_button_push);
			}

			if (_nomoney != BitmapManager.GetInstance().getTexture(
					R.drawable.nomoneypopup)) {
				_nomoney = new Texture();
				_nomoney = BitmapManager.GetInstance().getTexture(
						R.drawable.nomoneypopup);
			}

			// item box
			for (int i = 0; i < PlayerInfo.GetInstance().getItemSize(); i++) {
				// ItemIndex can equal the item count at the right end of a drag, so it is clamped
				// to the last item before it is compared with i.
				int tempindex = ItemIndex;
				if (ItemIndex >= PlayerInfo.GetInstance().getItemSize()) {
					tempindex = PlayerInfo.GetInstance().getItemSize() - 1;
				}

				// Boxes whose left edge is outside -100..900 are skipped, so only items near the
				// 800 px wide view are drawn.
				float tempdraw2 = mPos.x + i * 120;
				if (tempdraw2 >= -100 && tempdraw2 <= 900) {
					// 가운데 index 에 해당하면...
					if (i == tempindex) { // 탭했을 경우
						// The selected box uses sheet column 300 while its press effect is on, and
						// column 200 otherwise; unselected boxes use column 0.
						if (BulletTabCenterEffect) {
							_texture2.DrawTexture(gl, i * 120 + mPos.x,
									mPos.y, 300, 0, 100, 110, 0, 0, 0, 1, 1);
						} else { // 일반 구칸
							_texture2.DrawTexture(gl, i * 120 + mPos.x,
									mPos.y, 200, 0, 100, 110, 0, 0, 0, 1, 1);
						}
					} else { // 일반 구칸
						_texture2.DrawTexture(gl, i * 120 + mPos.x, mPos.y,
								0, 0, 100, 110, 0, 0, 0, 1, 1);
					}
				}

				// Icon column is 70 * type on the frame sheet, drawn 15 px in and 5 px down inside
				// the box.
				float tempdraw = mPos.x + 15 + i * 120;
				if (tempdraw >= -100 && tempdraw <= 900) {
					// tool type
					_texture.DrawTexture(gl, i * 120 + (mPos.x + 15),
							mPos.y + 5, 70 * PlayerInfo.GetInstance()
									.getItem(i).getType(), 0, 70, 70, 0, 0, 0,
							1, 1);
				}

				// price
				int temp = CostInfo.getInstance().getCost(
						PlayerInfo.GetInstance().getItem(i).getType(),
						PlayerInfo.GetInstance().getItem(i).getLevel() + 1);

				// Price is the cost of the next level, getLevel() + 1; a zero cost skips the
				// digits and draws the fixed 46 px region at u = 201 instead.
				if (temp != 0) {
					int temp2 = temp; // 새로운 변수에 대입
					int val = 0;
					// Counts decimal digits into val, for example 1250 gives 125, 12, 1, 0 and val
					// = 4; only 1 to 5 digits have a drawing branch.
					do {
						temp2 = temp2 / 10; // 10으로 나눈다.
						val++; // 10으로 나눴으므로 자릿수 증가
					} while (temp2 > 0);

					// 만원
					temp2 = temp / 10000; // 만 단위 자리 숫자가 된다.

					// Digits are 15 px apart, and the glyph for a digit is at u = digit * 20 on
					// the number sheet. sortx shifts the group by digit count: 5 digits +8, 4
					// digits 0, 3 digits -8, 2 digits -16, 1 digit -24. For example, 1250 draws 1,
					// 2, 5, 0 at mPos.x + i * 120 + 18, 33, 48, 63.
					if (val == 5) {
						// A five-digit price shifts right by 8 and adds the ten-thousands digit at
						// offset 3, 15 px left of the thousands digit.
						float sortx = 8;
						_texture3.DrawTexture_cc(gl, mPos.x + 3 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 천원
						temp2 = (temp / 1000) % 10;
						_texture3.DrawTexture_cc(gl, mPos.x + 18 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 백원
						temp2 = (temp / 100) % 10; // 100으로 나누고 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 33 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 십원
						temp2 = (temp / 10) % 10; // 10으로 나누고 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 원원
						temp2 = temp % 10; // 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);
					}

					if (val == 4) {
						// 천원
						float sortx = 0;
						temp2 = (temp / 1000) % 10;
						_texture3.DrawTexture_cc(gl, mPos.x + 18 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 백원
						temp2 = (temp / 100) % 10; // 100으로 나누고 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 33 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 십원
						temp2 = (temp / 10) % 10; // 10으로 나누고 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 원원
						temp2 = temp % 10; // 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);
					}

					if (val == 3) {
						// 백원
						float sortx = -8;
						temp2 = (temp / 100) % 10; // 100으로 나누고 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 33 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 십원
						temp2 = (temp / 10) % 10; // 10으로 나누고 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 원원
						temp2 = temp % 10; // 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);
					}

					if (val == 2) {
						float sortx = -16;
						// 십원
						temp2 = (temp / 10) % 10; // 10으로 나누고 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 48 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);

						// 원원
						temp2 = temp % 10; // 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);
					}

					if (val == 1) {
						float sortx = -24;
						// 원원
						temp2 = temp % 10; // 10으로 나눈 나머지를 구한다.
						_texture3.DrawTexture_cc(gl, mPos.x + 63 + i * 120
								+ sortx, 80 + mPos.y, temp2 * 20, 0, 20, 20, 0,
								0, 0, 1, 1);
					}
				} else {
					// Region drawn in place of digits when CostInfo returns 0 for the next level.
					_texture3.DrawTexture_cc(gl, i * 120 + (mPos.x + 28),
							80 + mPos.y, 201, 0, 46, 20, 0, 0, 0, 1, 1);
				}

				// level
				int templevel = PlayerInfo.GetInstance().getItem(i).getLevel() + 1;

				// Shows getLevel() + 1 at half scale near the top right of the box, so a stored
				// level of 0 shows as 1.
				_texture3.DrawTexture_cc(gl, (mPos.x + 63) + i * 120 - 1,
						mPos.y + 53, templevel * 20, 0, 20, 20,
						0, 0, 0, 0.5f, 0.5f);
			}

			// 지금 인벤토리창에 선택된 총이 무엇인지 설정.
			if (PlayerInfo.GetInstance().getItemSize() > 0) {
				// Same clamp as in the loop, so the description matches the highlighted box.
				int tempindex = ItemIndex;
				if (ItemIndex >= PlayerInfo.GetInstance().getItemSize()) {
					tempindex = PlayerInfo.GetInstance().getItemSize() - 1;
				}
				
				// Sets resId from the item's type and level; resId keeps its last value if the
				// type or level has no case.
				itemscript(PlayerInfo.GetInstance().getItem(tempindex).getType(), tempindex);

				if (_texture4 != BitmapManager.GetInstance().getTexture(resId)) {
					_texture4 = new Texture();
					_texture4 = BitmapManager.GetInstance().getTexture(resId);
				}
				
				if(_texture4!=null){
					_texture4 = new Texture();
					_texture4 = BitmapManager.GetInstance().getTexture(resId);
					// Description image is 512 x 128, drawn at 144,295 below the strip.
					_texture4.DrawTexture(gl, 144, 295, 0, 0, 512, 128, 0, 0,
							0, 1, 1);
				}

			}

			// 업그레이트 창
			if (UpgradePopUp) {
				// Popup background, then its question text, then pressed overlays for the buttons.
				_popupbg.DrawTexture(gl, 203, 126, 0, 0, 395, 228, 0, 0, 0, 1,
						1);
				// popup 창 텍스쳐
				_popuptext.DrawTexture(gl, 225, 170, 0, 0, 330, 30, 0, 0, 0, 1,
						1);

				// no yes button
				if (YesPush) {
					// Pressed Yes and No overlays sit exactly on YesRt and NoRt.
					_popuptext.DrawTexture(gl, 238, 266, 372, 65, 140, 63, 0,
							0, 0, 1, 1);
				}

				if (NoPush) {
					_popuptext.DrawTexture(gl, 416, 266, 372, 0, 140, 63, 0, 0,
							0, 1, 1);
				}
			}

			// 업그레이드 버튼. 업그레이드 버튼을 눌렀을 경우
			if (UpgradePush) {
				// Pressed look of the upgrade button, over the same area as the Upgrade rectangle.
				_button.DrawTexture(gl, 338, 426, 0, 56, 130, 54, 0, 0, 0, 1, 1);
			}

			// Drawn last so it covers the strip and the popup.
			if (isNoMoney) {
				_nomoney.DrawTexture(gl, 272, 176, 0, 0, 256, 128, 0, 0, 0, 1,
						1);
			}

		}
	}

	/**
	 * Index of the item in the centre of the strip, set by Update and by the snap code in Control.
	 */
	private int ItemIndex = 0;
	/**
	 * Scroll position in strip coordinates plus half a slot, so IndexX / 120 gives the slot under
	 * the centre; it starts at 60 for item 0.
	 */
	private float IndexX = 0;
	/**
	 * x of the last touch event, so each ACTION_MOVE only applies the change since the previous
	 * one.
	 */
	private float StartX = 0;
	/**
	 * Last horizontal drag step, positive when the finger moves left.
	 */
	private float MoveX = 0;
	boolean UpgradePush = false;
	boolean YesPush = false;
	boolean NoPush = false;
	/**
	 * Matches the button drawn at 338,426, 130 x 54.
	 */
	final RectF Upgrade = new RectF(338, 426, 469, 480); // 업그레이드 버튼
	boolean UpgradePopUp = false;

	@Override
	public void Update(long Ticks) {
		// 인벤 리스트에서 몇번째에 있는지가 중요하다.
		if (PlayerInfo.GetInstance().getItemSize() == 0) {
			// With no items the strip returns to the item-0 rest position.
			ItemIndex = 0;
			mPos.x = 347;
			mPos.y = 140;

			// index x
			IndexX = 120 / 2;
		}
		else if ((int)(IndexX / 120) >=  PlayerInfo.GetInstance().getItemSize()) {
			// ItemIndex equals the item count here, which is the value the right-end check on
			// ACTION_MOVE in Control looks for.
			ItemIndex = PlayerInfo.GetInstance().getItemSize();
		}else{
			// For example IndexX 190 gives item 1, and IndexX 60 to 119 gives item 0.
			ItemIndex = (int) (IndexX / 120);
		}
	}

	@Override
	public void Control(int action, float x, float y) {		
		if (LayerOrder == 5) { // 상점창일때만 조절을 할 것

			// 돈이 없다는 메시지가 나와 있을경우.
			if (isNoMoney) {
				if (action == MotionEvent.ACTION_UP) {
					isNoMoney = false;
				}
			} else if (UpgradePopUp) { // 업그레이드창 팝업이 나왔을경우.

				// A button is pressed only if the touch goes down on it.
				if (action == MotionEvent.ACTION_DOWN) {

					if (YesRt.contains(x, y)) {
						YesPush = true;
					}
					if (NoRt.contains(x, y)) {
						NoPush = true;
					}
				}

				// Sliding off a button clears its flag, so lifting the finger elsewhere cancels
				// that choice.
				if (action == MotionEvent.ACTION_MOVE) {

					if (YesRt.contains(x, y)) {
						YesPush = true;
					} else {
						YesPush = false;
					}

					if (NoRt.contains(x, y)) {
						NoPush = true;
					} else {
						NoPush = false;
					}

				} else if (action == MotionEvent.ACTION_UP) {
					// Yes acts on ItemIndex, which Control set when it opened the popup.
					if (YesPush) {
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						// 업그래이용 돈이 충분히 소유하여 있는지 우선 체크
						// 돈이 충분할 경우
						int temp = CostInfo.getInstance().getCost(
								PlayerInfo.GetInstance().getItem(ItemIndex)
										.getType(),
								PlayerInfo.GetInstance().getItem(ItemIndex)
										.getLevel() + 1);
						// Money is compared with the same next-level cost that Render shows as the
						// price.
						if (PlayerInfo.GetInstance().getMoney() >= temp) {
							PlayerInfo
									.GetInstance()
									.getItem(ItemIndex)
									.setLevel(
											PlayerInfo.GetInstance()
													.getItem(ItemIndex)
													.getLevel() + 1);
							// Passes the negative cost to setMoney.
							PlayerInfo.GetInstance().setMoney(-temp);
							// Money and the upgraded level are saved right after the purchase.
							SaveData.getInstance().SaveMoney();
							SaveData.getInstance().SaveMatan();
						} else { // 돈이 불충분하여 레벨업을 할 수 없을경우
							// Sets the flag for the no-money message, which the next ACTION_UP
							// closes.
							isNoMoney = true;
						}

						// The popup closes whether or not the upgrade went through.
						YesPush = false;
						UpgradePopUp = false;
					}
					if (NoPush) {
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						NoPush = false;
						UpgradePopUp = false;
					}
				}
			} else { // 만약 팝업을 띄우지 않을경우.
				// Touches in the strip band scroll or tap the strip; touches outside it snap the
				// strip back.
				if (CenterBox.contains(x, y)) {

					// 냅두고 가운데 있는 탭 관련해서 눌러졌을경우...
					if (NoCenterStart) {
						// A touch that started outside the band is ignored here until it ends.
						if (action == MotionEvent.ACTION_UP) {
							NoCenterStart = false;
						}
						return;
					}

					// x, y 가 박스에 포함되어 있다면 혹은... 들어와 있는 상태라면...
					// 스와이핑 가능...
					if (action == MotionEvent.ACTION_DOWN) {
						// 가운데 테두리 가운데 부분을 누른 경우라면... 그리고 업그레이드 팝업이 안 나오고
						// 있는 경우라면...

						if (BulletTabCenter.contains(x, y)) {
							// The press effect starts only when the touch goes down on the centre
							// box; any move cancels it, so only a tap opens the popup.
							BulletTabCenterEffect = true;
						}
						StartX = x;
					} else if (action == MotionEvent.ACTION_MOVE) {
						// Any movement turns a tap into a drag.
						BulletTabCenterEffect = false;
						// x 에 따라 moveX 가 지속적으로 증가하다가...
						MoveX = StartX - x;

						// 오른쪽 끝에서는 더 이상 밀지 않는다.
						if (ItemIndex == PlayerInfo.GetInstance().getItemSize()
								&& MoveX > 0) {
							// Stops a leftward drag once Update has reported the position past the
							// last item, and still updates StartX so the next step starts from
							// here.
							StartX = x;
							return;
						}

						// 왼쪽 끝
						if (mPos.x - MoveX > 407)
							mPos.x = 407;
						else
							mPos.x = mPos.x - MoveX;

						if (IndexX + MoveX < 120 / 2)
							IndexX = 120 / 2;
						else
							IndexX += MoveX;

						// Saving x makes each move apply only the step since the last event; for
						// example StartX 400 then x 370 gives MoveX 30, moving mPos.x from 347 to
						// 317 and IndexX from 60 to 90.
						StartX = x;
					} else if (action == MotionEvent.ACTION_UP) {
						// 다음 indexX 를 자리로...

						if ((int) (IndexX / 120) >= PlayerInfo.GetInstance()
								.getItemSize()) {
							// Dragging past the end clamps the selection back to the last item.
							ItemIndex = PlayerInfo.GetInstance().getItemSize() - 1;
						}

						// Snaps to the chosen slot; for ItemIndex 2, IndexX becomes 300 and mPos.x
						// becomes 107, which puts box 2 at 347.
						IndexX = ItemIndex * 120 + 60;
						mPos.x = 347 - ItemIndex * 120;
						MoveX = 0;
						StartX = 0;

						// A tap on the centre box opens the upgrade popup for the centred item.
						if (BulletTabCenterEffect) {
							// 테두리 가운데를 터치했을 경우 업그레이드 팝업창이 나와야한다.
							// 아이템이 있는 경우라면...
							if (PlayerInfo.GetInstance().getItemSize() > 0) {
								SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
								// 레벨이 5일경우에는 업그레이드가 되면 안된다.
								if (PlayerInfo.GetInstance()
										.getItem(ItemIndex).getLevel() != 4) {
									// Stored level 4 is the highest level with a description
									// image, so no popup opens for it.
									UpgradePopUp = true;
									BulletTabCenterEffect = false;
								}
							} else
								BulletTabCenterEffect = false;
						}
						// The press effect always ends on ACTION_UP.
						BulletTabCenterEffect = false;
					}
				} else {
					// 가운데 없음...

					// 만일 가운데가 아니라면 냅두는 값을 true 로 주고.. 이 false 로 만들어 주기 전까지는
					// 아무것도 못하게 막는다.
					if (action == MotionEvent.ACTION_DOWN) {
						// Blocks strip handling for the rest of this touch, as NoCenterStart
						// describes.
						NoCenterStart = true;
					} else if (action == MotionEvent.ACTION_UP) {
						// 다음 indexX 를 자리로...
						if ((int) (IndexX / 120) >= PlayerInfo.GetInstance()
								.getItemSize()) {
							ItemIndex = PlayerInfo.GetInstance().getItemSize() - 1;
						}

						// Releasing outside the band snaps to the slot just as a release inside it
						// does.
						IndexX = ItemIndex * 120 + 60;
						mPos.x = 347 - ItemIndex * 120;
						MoveX = 0;
						StartX = 0;
						BulletTabCenterEffect = false;
						NoCenterStart = false;
					} else if (action == MotionEvent.ACTION_MOVE) {
						// 다음 indexX 를 자리로...
						if ((int) (IndexX / 120) >= PlayerInfo.GetInstance()
								.getItemSize()) {
							ItemIndex = PlayerInfo.GetInstance().getItemSize() - 1;
						}

						// A move outside the band snaps at once, so dragging out of the strip
						// drops any partial scroll.
						IndexX = ItemIndex * 120 + 60;
						mPos.x = 347 - ItemIndex * 120;
						MoveX = 0;
						StartX = 0;
						BulletTabCenterEffect = false;
					}
				}

				// 업그레이드 버튼을 누른 경우
				if (Upgrade.contains(x, y)) {
					// The upgrade button opens the popup only if the touch both went down and came
					// up on it.
					if (action == MotionEvent.ACTION_DOWN) {
						UpgradePush = true;
					} else if (action == MotionEvent.ACTION_UP) {
						if (UpgradePush) {
							// 아이템이 있는 경우라면...
							if (PlayerInfo.GetInstance().getItemSize() > 0) {
								SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
								// 레벨이 5일경우에는 업그레이드가 되면 안된다.
								if (PlayerInfo.GetInstance()
										.getItem(ItemIndex).getLevel() == 4) {
									// Items at stored level 4 cannot be upgraded, so the press is
									// simply dropped.
									UpgradePush = false;
								} else {
									UpgradePopUp = true;
									UpgradePush = false;
								}
							} else
								UpgradePush = false;
						}
					}
				} else {
					// Touches outside the button clear its pressed state.
					UpgradePush = false;
				}
			}
		}
	}

	/**
	 * Chooses the description image for the item at _tempindex, from type 1 to 9 and stored level
	 * 0 to 4, and stores it in resId for Render.
	 */
	public void itemscript(int _type, int _tempindex) {
		// Each type uses the same five-level switch on getLevel(), with case 0 mapping to the lv1
		// image.
		if (_type == 1) // FIRE
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.fire_lv1;
				break;
			case 1:
				resId = R.drawable.fire_lv2;
				break;
			case 2:
				resId = R.drawable.fire_lv3;
				break;
			case 3:
				resId = R.drawable.fire_lv4;
				break;
			case 4:
				resId = R.drawable.fire_lv5;
				break;
			}

		} else if (_type == 2) // ICE
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.ice_lv1;
				break;
			case 1:
				resId = R.drawable.ice_lv2;
				break;
			case 2:
				resId = R.drawable.ice_lv3;
				break;
			case 3:
				resId = R.drawable.ice_lv4;
				break;
			case 4:
				resId = R.drawable.ice_lv5;
				break;
			}

		} else if (_type == 3) // LIGHT
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.light_lv1;
				break;
			case 1:
				resId = R.drawable.light_lv2;
				break;
			case 2:
				resId = R.drawable.light_lv3;
				break;
			case 3:
				resId = R.drawable.light_lv4;
				break;
			case 4:
				resId = R.drawable.light_lv5;
				break;
			}

		} else if (_type == 4) // DARK
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.dark_lv1;
				break;
			case 1:
				resId = R.drawable.dark_lv2;
				break;
			case 2:
				resId = R.drawable.dark_lv3;
				break;
			case 3:
				resId = R.drawable.dark_lv4;
				break;
			case 4:
				resId = R.drawable.dark_lv5;
				break;
			}

		} else if (_type == 5) // HEAL
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.heal_lv1;
				break;
			case 1:
				resId = R.drawable.heal_lv2;
				break;
			case 2:
				resId = R.drawable.heal_lv3;
				break;
			case 3:
				resId = R.drawable.heal_lv4;
				break;
			case 4:
				resId = R.drawable.heal_lv5;
				break;
			}

		} else if (_type == 6) // FIRE2
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.fire2_lv1;
				break;
			case 1:
				resId = R.drawable.fire2_lv2;
				break;
			case 2:
				resId = R.drawable.fire2_lv3;
				break;
			case 3:
				resId = R.drawable.fire2_lv4;
				break;
			case 4:
				resId = R.drawable.fire2_lv5;
				break;
			}

		} else if (_type == 7) // ICE2
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.ice2_lv1;
				break;
			case 1:
				resId = R.drawable.ice2_lv2;
				break;
			case 2:
				resId = R.drawable.ice2_lv3;
				break;
			case 3:
				resId = R.drawable.ice2_lv4;
				break;
			case 4:
				resId = R.drawable.ice2_lv5;
				break;
			}

		} else if (_type == 8) // LIGHT2
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.light2_lv1;
				break;
			case 1:
				resId = R.drawable.light2_lv2;
				break;
			case 2:
				resId = R.drawable.light2_lv3;
				break;
			case 3:
				resId = R.drawable.light2_lv4;
				break;
			case 4:
				resId = R.drawable.light2_lv5;
				break;
			}

		} else if (_type == 9) // DARK2
		{
			switch (PlayerInfo.GetInstance().getItem(_tempindex).getLevel()) {
			case 0:
				resId = R.drawable.dark2_lv1;
				break;
			case 1:
				resId = R.drawable.dark2_lv2;
				break;
			case 2:
				resId = R.drawable.dark2_lv3;
				break;
			case 3:
				resId = R.drawable.dark2_lv4;
				break;
			case 4:
				resId = R.drawable.dark2_lv5;
				break;
			}

		}
	}

}
