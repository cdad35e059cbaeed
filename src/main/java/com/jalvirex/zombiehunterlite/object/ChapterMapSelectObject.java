/*
 * Draws the map select panel and shows press feedback for two buttons: select near the bottom
 * centre and cancel near the top right. Control sets a button's pressed flag when a touch goes
 * down inside it, clears that flag when the finger moves outside, and clears both flags on
 * release. Render overlays the pressed image from the button sheet while a flag is set. The object
 * has no timed behaviour.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class ChapterMapSelectObject extends CGameObject {
	Texture _texture = new Texture();
	Texture _texture2 = new Texture();
	private float moveX = 0;
	private float moveY = 0;
	private long ElapsedTime = 0;
	/**
	 * Both rectangles are in screen coordinates and serve for hit testing as well as for placing
	 * the pressed overlay.
	 */
	final RectF SelectRt = new RectF(347, 426, 455, 480);
	final RectF CancelRt = new RectF(710,4,761,53);
	boolean SelectDown = false;
	boolean CancelDown = false;
	public ChapterMapSelectObject(int _layerorder) {
		LayerOrder = _layerorder;
		this.mPos.x = 0;
		this.mPos.y = 0;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_map_map_select);
		_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
	}
	@Override
	public void Render(GL10 gl) {
		if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.ui_map_map_select)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_map_map_select);
		}
		if (_texture2 != BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push)) {
			_texture2 = new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
		}
		_texture.DrawTexture(gl, this.mPos.x, this.mPos.y, 0, 0, 800, 480, 0, 0, 0, 1, 1);
		if(SelectDown){
			_texture2.DrawTexture(gl, SelectRt.left, SelectRt.top, 0, 0, 108, 56, 0, 0, 0, 1, 1);
		}
		if(CancelDown){
			// The cancel overlay comes from the 51x49 region at (262, 57) of the button sheet.
			_texture2.DrawTexture(gl, CancelRt.left, CancelRt.top, 262, 57, 51, 49, 0, 0, 0, 1, 1);
		}
	}

	@Override
	public void Update(long Ticks) {
		
	}

	@Override
	public void Control(int action, float x, float y) {
		if (action == MotionEvent.ACTION_DOWN) {
            if(SelectRt.contains(x, y)){
            	SelectDown = true;
            }
            if(CancelRt.contains(x, y)){
            	CancelDown = true;
            }
		}
		else if (action == MotionEvent.ACTION_UP) {
			SelectDown = false;
			CancelDown = false;
		}
		else if(action == MotionEvent.ACTION_MOVE)
		{
			// Sliding out of a button releases it. Sliding back in does not press it again; only a
			// new touch down does.
			if(!SelectRt.contains(x, y)){
				SelectDown = false;
			}
			if(!CancelRt.contains(x, y)){
				CancelDown = false;
			}
		}
	}

}
