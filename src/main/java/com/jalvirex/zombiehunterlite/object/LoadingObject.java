/*
 * Shows the loading image and signals the scene manager once it has been drawn. Render sets temp
 * after drawing, and Update then moves FurySceneManager's Loading from 1 to 2, so that step waits
 * for at least one rendered frame.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;

import javax.microedition.khronos.opengles.GL10;

public class LoadingObject extends CGameObject {
	Texture _texture2 = new Texture();

	long ElapsedTime = 0;
	
	boolean temp = false;

	public LoadingObject(int _layerorder) {
		LayerOrder = _layerorder;
		mPos.x = 0;
		mPos.y = 0;
		
		_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.loading);
	}

	@Override
	public void Render(GL10 gl) {
		if (_texture2 != BitmapManager.GetInstance().getTexture(R.drawable.loading)) {
			_texture2 = new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.loading);
		}
		
		// Draws the 256x128 image at (272, 176), half of 544 by 352.
		_texture2.DrawTexture(gl, 544 / 2, 352 / 2,
				0, 0, 256, 128, 0, 0, 0, 1, 1);
		
		temp = true;
	}

	@Override
	public void Update(long Ticks) {
		// Only the step from 1 to 2 happens here; any other Loading value is left alone.
		if (temp == true && FurySceneManager.getInstance().Loading == 1)
			FurySceneManager.getInstance().Loading = 2;
	}

	@Override
	public void Control(int action, float x, float y) {
	}

}
