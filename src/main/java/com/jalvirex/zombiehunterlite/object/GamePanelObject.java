/*
 * Draws the in-game status panel as digits over a panel sprite, fed by setters that the game calls
 * to push its counters in. Game type 0 shows wave and hostage counts as two "current / max"
 * panels, and type 1 shows elapsed minutes and seconds. Render re-fetches textures that
 * BitmapManager has replaced and skips everything once player HP reaches zero. Update and Control
 * do nothing.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class GamePanelObject extends CGameObject{
	
	Texture _texture = new Texture();
	Texture _number = new Texture();
	
	/**
	 * Chooses the layout in Render; values other than 0 and 1 draw nothing.
	 */
	int GameType = 0;
	
	int WaveNumber = 0;
	int MaxWaveNumber = 0;
	
	int TimeNumber_s = 0;
	int TimeNumber_m = 0;
	
	int HostageNumber = 0;
	int MaxHostageNumber = 0;
	
	
	
	public GamePanelObject(int _layerorder,int _gametype){
		
		GameType = _gametype;
		
		mPos.x = 202;
		mPos.y = 434;
		
		LayerOrder = _layerorder;
		
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.game_panel_mission);
		_number = BitmapManager.GetInstance().getTexture(R.drawable.number);
	}
	
	public void Render(GL10 gl) {
		
		// The panel vanishes as soon as HP is zero or below, for example while a game-over screen
		// shows.
		if(PlayerInfo.GetInstance().getHp() <= 0 ) return;
		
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
		
		// The second panel sits 268 pixels to the right of the first, and both take 128x46 strips
		// from different rows of the same sheet.
		if(GameType == 0){
			_texture.DrawTexture(gl,mPos.x, mPos.y, 0, 47, 128, 46, 0 , 0, 0, 1.0f, 1.0f);	
			_texture.DrawTexture(gl,268+mPos.x, mPos.y, 0, 94, 128, 46, 0 , 0, 0, 1.0f, 1.0f);	
			
			// Each number is drawn as up to two 20-pixel cells from the digit strip, with source x
			// = digit * 20. A tens digit is drawn only for values of 10 or more. For wave 12 the
			// tens cell comes from x 20 and the units cell from x 40; for wave 7 only the units
			// cell is drawn, at x 140.
			if(WaveNumber >= 10)
				_number.DrawTexture_cc(gl,58+mPos.x,11+mPos.y,(WaveNumber/10)*20,0,20,20,0,0,0,0.8f,1.1f);
			_number.DrawTexture_cc(gl,72+mPos.x,11+mPos.y,(WaveNumber%10)*20,0,20,20,0,0,0,0.8f,1.1f);
			
			if(MaxWaveNumber >= 10)
				_number.DrawTexture_cc(gl,94+mPos.x,11+mPos.y,(MaxWaveNumber/10)*20,0,20,20,0,0,0,0.8f,1.1f);
			_number.DrawTexture_cc(gl,108+mPos.x,11+mPos.y,(MaxWaveNumber%10)*20,0,20,20,0,0,0,0.8f,1.1f);
			
			if(HostageNumber >= 10)
				_number.DrawTexture_cc(gl,58+(mPos.x+268),11+mPos.y,(HostageNumber/10)*20,0,20,20,0,0,0,0.8f,1.1f);
			_number.DrawTexture_cc(gl,72+(mPos.x+268),11+mPos.y,(HostageNumber%10)*20,0,20,20,0,0,0,0.8f,1.1f);
			
			if(MaxHostageNumber >= 10)
				_number.DrawTexture_cc(gl,94+(mPos.x+268),11+mPos.y,(MaxHostageNumber/10)*20,0,20,20,0,0,0,0.8f,1.1f);
			_number.DrawTexture_cc(gl,108+(mPos.x+268),11+mPos.y,(MaxHostageNumber%10)*20,0,20,20,0,0,0,0.8f,1.1f);
		}
		else if(GameType == 1)//生存模式
		{
			_texture.DrawTexture(gl,mPos.x, mPos.y, 0, 0, 128, 46, 0 , 0, 0, 1.0f, 1.0f);	
			
			if(TimeNumber_m >= 10)
				_number.DrawTexture_cc(gl,58+mPos.x,11+mPos.y,(TimeNumber_m/10)*20,0,20,20,0,0,0,0.8f,1.1f);
			_number.DrawTexture_cc(gl,72+mPos.x,11+mPos.y,(TimeNumber_m%10)*20,0,20,20,0,0,0,0.8f,1.1f);
			
			// Seconds always show two digits, so 5 seconds reads as "05", while minutes drop a
			// leading zero.
			_number.DrawTexture_cc(gl,94+mPos.x,11+mPos.y,(TimeNumber_s/10)*20,0,20,20,0,0,0,0.8f,1.1f);
			_number.DrawTexture_cc(gl,108+mPos.x,11+mPos.y,(TimeNumber_s%10)*20,0,20,20,0,0,0,0.8f,1.1f);
		}
		
		
		
		
	}

	public void Update(long Ticks) 
	{
		
		
	}
	
	public void setWaveNumber(int _number)
	{
		WaveNumber = _number;
	}
	public void setMaxWaveNumber(int _number){
		
		MaxWaveNumber = _number;
	}
	/**
	 * Converts milliseconds into whole minutes and leftover seconds. For 125300 ms: 125 seconds,
	 * so 2 minutes and 5 seconds.
	 */
	public void setTimeNumber(long _number)
	{
		long temp = _number;
		temp /= 1000;
		
		long temp2 = temp / 60;
		
		temp %=60;
		
		TimeNumber_m = (int)temp2;
		TimeNumber_s = (int)temp;
	}
	public void setHostageNumber(int _number)
	{
		HostageNumber = _number;
	}
	public void setMaxHostageNumber(int _number){
		
		MaxHostageNumber = _number;
	}

	public void Control(int action, float x, float y) 
	{
		
	}

}
