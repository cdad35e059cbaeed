/*
 * Draws the chapter screen backdrop as a fixed 800x480 layer with a second layer that scrolls left
 * on top of it. Update moves that layer 5 pixels each time more than 20 ticks have built up.
 * Render draws the moving layer twice, 800 pixels apart, so the pair keeps covering the screen
 * while moveX runs from 0 down to -795. Touch input is ignored.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class ChapterBgObject extends CGameObject {
	Texture _texture = new Texture();
	Texture _texture2 = new Texture();
	private float moveX = 0;
	private float moveY = 0;
	private long ElapsedTime = 0;
	public ChapterBgObject(int _layerorder) {
		LayerOrder = _layerorder;
		this.mPos.x = 0;
		this.mPos.y = 0;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_mapshopbg);
		_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.ui_mapshopbg2);
	}
	@Override
	public void Render(GL10 gl) {
		// Re-fetches the texture when BitmapManager's current instance differs from the held one,
		// so a reloaded texture is picked up before drawing.
		if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.ui_mapshopbg)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_mapshopbg);
		}
		_texture.DrawTexture(gl, 0, 0, 0, 0, 800, 480, 0, 0, 0, 1, 1);
		if (_texture2 != BitmapManager.GetInstance().getTexture(R.drawable.ui_mapshopbg2)) {
			_texture2 = new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.ui_mapshopbg2);
		}
		// two copies side by side so the scrolling layer wraps seamlessly
		_texture2.DrawTexture(gl, moveX, moveY, 0, 0, 800, 480, 0, 0, 0, 1, 1);
		_texture2.DrawTexture(gl, 800+moveX, moveY, 0, 0, 800, 480, 0, 0, 0, 1, 1);
	}

	@Override
	public void Update(long Ticks) {
		// Only one 5-pixel step is taken per pass, and any time past 20 is dropped when the
		// counter resets.
		this.ElapsedTime += Ticks;
		if(ElapsedTime > 20){
			// For example, moveX -795 would become -800, so it wraps to 0 instead; at -800 the
			// second copy would sit at 0, matching the first copy at 0.
			if(moveX-5 <= -800){
				moveX = 0;
			}else{
				moveX -= 5;
			}
			ElapsedTime = 0;
		}
		
	}

	@Override
	public void Control(int action, float x, float y) {
	}
}
