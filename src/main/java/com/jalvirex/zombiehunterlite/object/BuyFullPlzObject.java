/*
 * Modal popup with a background box, a message image chosen by type, and Yes/No buttons. A touch
 * down inside a button rect arms it, a move outside disarms it, and a release on an armed button
 * acts. Yes first calls FuryActivity's getFullVersion; otherwise both buttons do the same thing.
 * Type 1 refills HP and sets TitleScene as the next scene. Type 0 sets PopupEnd, which the owner
 * reads through getPopupEnd.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import javax.microedition.khronos.opengles.GL10;

public class BuyFullPlzObject extends CGameObject  {
	Texture _texture = new Texture();
	Texture _box = new Texture();
	Texture _button = new Texture();
	int resId = 0;
	int Type = 0;
	/**
	 * The hit rects match where the pressed button frames are drawn: 140x63 at (238,266) gives
	 * right 378 and bottom 329. They don't overlap, so one touch arms at most one button.
	 */
	RectF YesRt = new RectF(238, 266, 378, 329);
	RectF NoRt = new RectF(416, 266, 556, 329);
	boolean YesPush = false;
	boolean NoPush = false;
	boolean PopupEnd = false;
	
	public BuyFullPlzObject(int _layerorder,int _type) {
		LayerOrder = _layerorder;
		mPos.x = 0;
		mPos.y = 0;
		Type = _type;
		_box = BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg);
		_button = BitmapManager.GetInstance().getTexture(R.drawable.shop_question);

		// For other type values _texture and resId keep their defaults and Render draws no message
		// image.
		if(_type == 0) {
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.buyfull);
			resId = R.drawable.buyfull;
		}
		else if(_type == 1) {
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.morechapter);
			resId = R.drawable.morechapter;
		}
	}
	
	public boolean getPopupEnd() {
		return PopupEnd;
	}
	
	@Override
	public void Render(GL10 gl) {
		if(_texture != BitmapManager.GetInstance().getTexture(resId)){
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(resId);
		}
		
		if(_box != BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg)){
			_box = new Texture();
			_box = BitmapManager.GetInstance().getTexture(R.drawable.shop_questionbg);
		}
		
		if(_button != BitmapManager.GetInstance().getTexture(R.drawable.shop_question)){
			_button = new Texture();
			_button = BitmapManager.GetInstance().getTexture(R.drawable.shop_question);
		}
		
		_box.DrawTexture(gl, 203, 126, 0, 0, 395, 228, 0, 0, 0, 1, 1);
		if(Type == 0)
			_texture.DrawTexture(gl, 229, 172, 1, 1);
		else if(Type == 1)
			_texture.DrawTexture(gl, 227, 146, 1, 1);
		// Pressed frames come from the shop_question sheet at (372,65) for Yes and (372,0) for No;
		// unpressed buttons draw nothing here.
		if(YesPush) {
			_button.DrawTexture(gl,238,266,372,65,140,63,0,0,0,1,1);
		}
		if(NoPush) { 
			_button.DrawTexture(gl,416,266,372,0,140,63,0,0,0,1,1);
		}
	}

	@Override
	public void Update(long Ticks) {
		
	}

	@Override
	public void Control(int action, float x, float y) {
		if(MotionEvent.ACTION_UP == action) {
			if(YesPush) {
				// getFullVersion runs on every Yes release, before the type branch.
				FuryActivity.GetActivity().getFullVersion();
				if(Type == 1) {
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					YesPush = false;
					PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp());
					FurySceneManager.getInstance().nextScene = new TitleScene();
				}
				else if(Type == 0) {
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					YesPush = false;
					PopupEnd = true;
				}
			}
			if(NoPush) {
				if(Type == 1) {
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					NoPush = false;
					// No on type 1 also refills HP before returning to the title scene.
					PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp());
					FurySceneManager.getInstance().nextScene = new TitleScene();
				}
				else if(Type == 0) {
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					NoPush = false;
					PopupEnd = true;
				}
			}
		}
		else if(MotionEvent.ACTION_DOWN == action) {
			// Down only arms; it never disarms a flag left set earlier.
			if(YesRt.contains(x, y)) {
				YesPush = true;
			}
			if(NoRt.contains(x, y)) {
				NoPush = true;
			}
		}
		else if(MotionEvent.ACTION_MOVE == action) {
			// Move only disarms, so sliding back onto a button after leaving it does not arm it
			// again.
			if(!YesRt.contains(x, y)) {
				YesPush = false;
			}
			if(!NoRt.contains(x, y)) {
				NoPush = false;
			}
		}
	}	
}
