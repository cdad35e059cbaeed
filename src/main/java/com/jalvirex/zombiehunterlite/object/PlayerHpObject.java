/*
 * Draws the player's health bar: a fill up to 80 pixels wide, scaled to the HP ratio and overlaid
 * by a frame, with the fill width recomputed from PlayerInfo in each Update.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class PlayerHpObject extends CGameObject
{	
	Texture _texture  = new Texture(); 
	
	private float nowHp = 0;
	
	public PlayerHpObject (float x, float y, int _layerorder)
	{
		mPos.x = 364;
		mPos.y = y;
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_hp);
		nowHp = 80;
	}
	
	@Override
	public void Render(GL10 gl) {
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_hp))
		{
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_hp);
		}
		
		// The fill comes from the texture row at y 10, cropped to nowHp pixels; the frame from row
		// 0 is then drawn over it at its full 80 pixels.
		_texture.DrawTexture(gl, mPos.x, mPos.y, 0, 10, nowHp, 10, 0, 0, 0, 1, 1);
		_texture.DrawTexture(gl, mPos.x, mPos.y, 0, 0, 80, 10, 0, 0, 0, 1, 1);
	}
		
	@Override
	public void Update(long Ticks) {
		if(nowHp <=0)
		{
			nowHp =0;
		}
		else
		{
			// Scales HP to 80 pixels, e.g. 30 of 120 gives 20; once nowHp reaches 0 this branch no
			// longer runs, so the bar stays empty.
			nowHp = (80*(PlayerInfo.GetInstance().getHp()))/PlayerInfo.GetInstance().getMaxHp();
		}
	}
	
	@Override
	public void Control(int action, float x, float y) {
		
	}
}
