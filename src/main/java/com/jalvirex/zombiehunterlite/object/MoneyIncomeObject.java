/*
 * Shows a money-gain popup: a panel with the amount drawn digit by digit, rising from y 200 and
 * removed after about half a second. The constructor hands the amount to PlayerInfo.setMoney once,
 * so the popup and the money change come together. Update moves the popup and removes it through
 * FuryObjectManager, and Render redraws the panel and digits each frame. An amount of zero is
 * never drawn and is removed on the first Update.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;

import javax.microedition.khronos.opengles.GL10;

public class MoneyIncomeObject extends CGameObject
{	
	Texture _texture  = new Texture(); 
	Texture _number  = new Texture(); 
	long ElapsedTime = 0;
	private int Money = 0;
	private int[] jari = new  int[4];
	
	public MoneyIncomeObject (int _layerorder, int _money)
	{
		LayerOrder = _layerorder;
		mPos.x = 340.0f;
		mPos.y = 200;
		Money = _money;
		
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.game_panel_mission);
		_number = BitmapManager.GetInstance().getTexture(R.drawable.number);
		
		PlayerInfo.GetInstance().setMoney(Money);
	}
	
	@Override
	public void Render(GL10 gl) {
		if(Money != 0)
		{
			// Re-fetches a texture whenever the manager's current instance differs from the held
			// one, so drawing always uses what the manager holds now.
			if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.game_panel_mission))
			{
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(R.drawable.game_panel_mission);
			}
			if(_number != BitmapManager.GetInstance().getTexture(R.drawable.number))
			{
				_number = new Texture();
				_number = BitmapManager.GetInstance().getTexture(R.drawable.number);
			}
			int count = 0;
			// The do-while counts decimal digits and gives 1 for a single digit; e.g. 250 becomes
			// 25, 2, 0, so count is 3.
			int temp = Money;
			do
			{
				temp /= 10;
				++count;
			}while(temp > 0);
			
			// Each digit fewer than four shifts the panel, and the digits below, 5 pixels further
			// right.
			if(count == 4)
			{
				_texture.DrawTexture(gl, mPos.x, mPos.y, 0, 141, 128, 46, 0, 0, 0, 1,1 );
			}
			else if(count == 3)
			{
				_texture.DrawTexture(gl, mPos.x+5, mPos.y, 0, 141, 128, 46, 0, 0, 0, 1, 1);
			}
			else if(count == 2)
			{
				_texture.DrawTexture(gl, mPos.x+10, mPos.y, 0, 141, 128, 46, 0, 0, 0, 1, 1);
			}
			else if(count == 1)
			{
				_texture.DrawTexture(gl, mPos.x+15, mPos.y, 0, 141, 128, 46, 0, 0, 0, 1, 1);
			}
			
			jari[0] = Money/1000;
			jari[1] = Money/100%10;
			jari[2] = Money/10%10;
			jari[3] = Money%10;
			
			if(count == 4)
			{
				for(int i=0;i<4;i++)
				{
					_number.DrawTexture(gl, mPos.x+66+i*14,mPos.y+11,jari[i]*20,0,20,20,0,0,0,0.8f,1.1f);
				}
			}
			else if(count == 3)
			{
				for(int i=1;i<4;i++)
				{
					// Digits are 20-pixel cells in the number sheet, picked by digit*20 and spaced
					// 14 pixels apart; for 250 the loop draws 2, 5 and 0 at x+71, x+85 and x+99.
					_number.DrawTexture(gl, mPos.x+66+5+(i-1)*14,mPos.y+11,jari[i]*20,0,20,20,0,0,0,0.8f,1.1f);
				}
			}
			else if(count == 2)
			{
				for(int i=2;i<4;i++)
				{
					_number.DrawTexture(gl, mPos.x+66+10+(i-2)*14,mPos.y+11,jari[i]*20,0,20,20,0,0,0,0.8f,1.1f);
				}
			}
			else if(count == 1)
			{
				for(int i=3;i<4;i++)
				{
					_number.DrawTexture(gl, mPos.x+66+15+(i-3)*14,mPos.y+11,jari[i]*20,0,20,20,0,0,0,0.8f,1.1f);
				}
			}
		}
	}
	@Override
	public void Update(long Ticks) {
		if(Money == 0)
		{
			FuryObjectManager.GetInstance().RemoveObject(this);
		}
		else
		{
			ElapsedTime += Ticks;
			// Integer division lifts the popup one pixel per 20 ticks, e.g. 240 ticks puts it at y
			// 188; removal after 500 ticks leaves it near y 175.
			mPos.y = 200-(ElapsedTime/20);
			if(ElapsedTime > 500)
			{
				FuryObjectManager.GetInstance().RemoveObject(this);
			}
		}
		
	}
		
	@Override
	public void Control(int action, float x, float y) {
		
	}
}
