/*
 * Plays a fade effect by stepping a 40-pixel-wide frame window across the fade texture. The
 * current frame is drawn at (380, 218) with scale arguments 25 and 15. Update advances mAnimation
 * and derives SpriteX from it. When _type is true the window counts down from x 360, so the frames
 * play in reverse order.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class FadeInOutObject  extends CGameObject{
	Texture _texture = new Texture();
	boolean type = false;
	float SpriteX ;
	public FadeInOutObject(int _layerorder, boolean _type) {
		// Creating the fade also clears PlayerInfo's inisGame flag.
		PlayerInfo.GetInstance().inisGame = false;
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_fadeinout);
		mAnimation = new SpriteAnimation(400, 40, 40, 30);
		mAnimation.SetContinueSprite(false);
		type = _type;
		if(type){
			SpriteX = 360;
		}else{
			SpriteX = 0;
		}
	}

	@Override
	public void Render(GL10 gl) {
		if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.ui_fadeinout)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_fadeinout);
		}
		_texture.DrawTexture(gl, 380, 218, SpriteX, 0, 40, 40, 0, 0, 0, 25, 15);
	}

	@Override
	public void Update(long Ticks) {
		mAnimation.UpdateX(Ticks);
		if(type){
			// Mirrors the animation's offset; for example, a left offset of 80 selects source x
			// 280.
			SpriteX = 360-mAnimation.GetSpriteLeft_one();
		}else{
			SpriteX = mAnimation.GetSpriteLeft_one();
		}
	}

	@Override
	public void Control(int action, float x, float y) {
		
	}

}
