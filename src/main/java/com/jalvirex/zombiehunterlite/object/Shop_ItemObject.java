/*
 * Draws the full 800x480 region of the ui_shop_item texture at its position, which starts at the
 * origin. It fetches the texture again whenever the manager returns a different object, and its
 * Update and Control do nothing.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class Shop_ItemObject extends CGameObject{
	Texture _texture = new Texture();
	Texture _texture2 = new Texture();
	
	private float moveX = 0; //움직일 X 거리
	private float moveY = 0; //움직일 Y 거리
	
	private long ElapsedTime = 0;

	public Shop_ItemObject(int _layerorder)
	{
		LayerOrder = _layerorder;			//렌더링 레이어 저장
		
		mPos.x = 0;
		mPos.y = 0;
		
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_item);
	}
	
	@Override
	public void Render(GL10 gl) {		
		// Comparing against the manager's current texture on each frame keeps the cached reference
		// in step with the manager.
		if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_item)){
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_item);	
		}
		_texture.DrawTexture(gl, this.mPos.x, this.mPos.y, 0, 0, 800, 480, 0, 0, 0, 1, 1);
	}

	@Override
	public void Update(long Ticks) {
	}

	@Override
	public void Control(int action, float x, float y) {
		
	}

}
