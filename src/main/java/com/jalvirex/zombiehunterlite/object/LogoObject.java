/*
 * Draws the full-screen logo and moves on to the title scene at the first touch down.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import javax.microedition.khronos.opengles.GL10;

public class LogoObject extends CGameObject {

	Texture _texture = new Texture();

	public LogoObject(float x, float y, int _layerorder) {
		LayerOrder = _layerorder;

		mPos.x = x;
		mPos.y = y;

		_texture = BitmapManager.GetInstance().getTexture(R.drawable.logo);
	}

	@Override
	public void Render(GL10 gl) {
		// Fetch again when the manager now returns a different texture object than the cached one.
		if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.logo)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.logo);
		}

		// The image is drawn 800x480 from mPos.
		_texture.DrawTexture(gl, mPos.x, mPos.y, 0, 0,
				800, 480, 0, 0, 0, 1, 1);
	}

	@Override
	public void Update(long Ticks) {
	}

	@Override
	public void Control(int action, float x, float y) {
		// Action 0 is a touch down; setting nextScene queues TitleScene.
		if (action == 0) {
			FurySceneManager.getInstance().nextScene = new TitleScene();
		}// end if
	}// end contrl
}
