/*
 * Shows a thanks message over a black backdrop. On the first finger release it adds a
 * BuyFullPlzObject popup to FuryObjectManager. The BuyPopup flag makes that happen only once for
 * each instance. Render uses the same check as the other screen objects to fetch a texture again
 * when the manager returns a different one.
 */
package com.jalvirex.zombiehunterlite.object;

import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;

import javax.microedition.khronos.opengles.GL10;

public class ThanksObject extends CGameObject {
	Texture _texture = new Texture();
	Texture _texture2 = new Texture();
	boolean BuyPopup=false;
	
	BuyFullPlzObject buyobject;
		

	public ThanksObject(int _layerorder) {
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(
				R.drawable.blackbg);
		_texture2 = BitmapManager.GetInstance().getTexture(
				R.drawable.thanks);
	}

	@Override
	public void Render(GL10 gl) {
		{
			if (_texture != BitmapManager.GetInstance().getTexture(
					R.drawable.blackbg)) {
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(
						R.drawable.blackbg);
			}
		}
		if (_texture2 != BitmapManager.GetInstance().getTexture(
				R.drawable.thanks)) {
			_texture2 = new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(
					R.drawable.thanks);
		}

		_texture.DrawTexture_cc(gl, -20, -20, 0, 0, 40, 40, 0, 0, 0,23,14);
		_texture2.DrawTexture_cc(gl, 209, 205, 0, 0, 383, 70, 0, 0, 0, 1, 1);
	}

	@Override
	public void Update(long Ticks) {
		
	}

	@Override
	public void Control(int action, float x, float y) {
		// A release anywhere on the screen opens the popup. Once BuyPopup is set, this object
		// ignores all later touches.
		if(BuyPopup ==false)
		{
			if(MotionEvent.ACTION_UP == action)
			{
				// The popup is added to FuryObjectManager rather than kept and drawn by this
				// object.
				buyobject = new BuyFullPlzObject(30,1);
				CGameObject tempobject = (CGameObject)buyobject;
				FuryObjectManager.GetInstance().AddObject(tempobject);
				BuyPopup=true;
			}
		}
		
	}

}
