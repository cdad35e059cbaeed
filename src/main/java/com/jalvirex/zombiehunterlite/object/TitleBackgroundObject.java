/*
 * Draws the main title background: the 800x480 source region of maintitlebg, at the position given
 * to the constructor. Before drawing, it fetches the texture again if BitmapManager now returns a
 * different object than the cached one. It has no update or touch behaviour.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class TitleBackgroundObject extends CGameObject {
	Texture _texture = new Texture();
	

	public TitleBackgroundObject(float x, float y, int _layerorder) {
		LayerOrder = _layerorder;
		mPos.x = x;
		mPos.y = y;
		_texture = BitmapManager.GetInstance().getTexture(
				R.drawable.maintitlebg);
	}

	@Override
	public void Render(GL10 gl) {
		{
			if (_texture != BitmapManager.GetInstance().getTexture(
					R.drawable.maintitlebg)) {
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(
						R.drawable.maintitlebg);
			}
		}
		
		_texture.DrawTexture(gl, mPos.x, mPos.y, 0, 0, 800, 480, 0, 0, 0, 1, 1);
	
		
	}

	

	@Override
	public void Update(long Ticks) {
		
	}

	@Override
	public void Control(int action, float x, float y) {
		
		
	}
	
	

}
