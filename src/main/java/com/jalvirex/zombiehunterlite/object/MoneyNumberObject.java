/*
 * Draws the player's current money as right-aligned digits near the top right, reading PlayerInfo
 * on every Render so it keeps no copy of its own; Update and Control do nothing.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class MoneyNumberObject extends CGameObject
{	
	Texture _texture  = new Texture(); 
	
	private int SpriteSize = 20;
	private int[] jari = new  int[6];
	
	float StartX = 0;
	float StartY = 0;
	float MoveStartX = 0;
	float MoveStartY = 0;
	
	boolean ItemMoved = false;
	//#-----------------------------------------------------------------------------
	//# 생성자
	//#-----------------------------------------------------------------------------
	public MoneyNumberObject (int _layerorder)
	{
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.number);
	}
	
	
	@Override
	public void Render(GL10 gl) {
		
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.number))
		{
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.number);
		}
		
		
		
		int temp = PlayerInfo.GetInstance().getMoney();
		int count = 0;
		
		// The digit count sets how many of the six jari slots are drawn, so leading zeros are
		// skipped.
		do
		{
			temp /= 10;
			++count;
		}while(temp > 0);
		
		temp = PlayerInfo.GetInstance().getMoney();
		
		jari[0] = temp/100000;
		jari[1] = temp/10000%10;
		jari[2] = temp/1000%10;
		jari[3] = temp/100%10;
		jari[4] = temp/10%10;
		jari[5] = temp%10;
		
		if(count == 6)
		{
			count = 6;
		}
		
		// Slot i is drawn at x 620+i*20, so the last digit always lands at 720; e.g. 3450 has four
		// digits, the loop starts at i=2 and draws 3, 4, 5 and 0 at 660, 680, 700 and 720.
		for(int i=(6-count);i<6;i++)
		{
			_texture.DrawTexture_cc(gl, 620+i*SpriteSize,78,jari[i]*20,0,20,20,0,0,0,1,1.2f);
		}
	}
	@Override
	public void Update(long Ticks) {
	}
		
	@Override
	public void Control(int action, float x, float y) {
	}
}
