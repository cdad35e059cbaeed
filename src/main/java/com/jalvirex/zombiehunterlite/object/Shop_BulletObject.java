/*
 * Draws the bullet shop background as one full 800 x 480 image at the top-left corner; it has no
 * movement, timing or input of its own, so Update and Control are empty.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class Shop_BulletObject extends CGameObject
{	
	Texture _texture  = new Texture(); 
	Texture _texture2  = new Texture(); 
	
	private float moveX = 0;
	private float moveY = 0;
	private long ElapsedTime =0;

	//#-----------------------------------------------------------------------------
	//# 생성자
	//#-----------------------------------------------------------------------------
	public Shop_BulletObject (int _layerorder)
	{
		LayerOrder = _layerorder;
		mPos.x = 0;
		mPos.y = 0;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_bullet);
	}
	
	@Override
	public void Render(GL10 gl) {
		// Re-fetches the texture when the manager's current instance differs from the held one, so
		// the image follows whatever the manager holds now.
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_bullet))
		{
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_bullet);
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
