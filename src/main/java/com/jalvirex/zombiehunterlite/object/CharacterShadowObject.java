/*
 * Draws a single 48x22 shadow sprite at the fixed screen point (381, 261). It ignores mPos, keeps
 * no per-tick state and takes no touch input. Render re-fetches the texture from BitmapManager
 * whenever the cached one differs.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class CharacterShadowObject  extends CGameObject {
	Texture _texture = new Texture();
	public CharacterShadowObject(int _layerorder) {
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow);
	}

	@Override
	public void Render(GL10 gl) {
		if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow);
		}
		_texture.DrawTexture(gl, 381, 261, 0, 0, 48, 22, 0, 0, 0, 1, 1);
	}

	@Override
	public void Update(long Ticks) {
		
	}

	@Override
	public void Control(int action, float x, float y) {
		
	}

}
