/*
 * Shows a short-lived arrow sprite that points toward one of eight fixed points around the screen
 * edge. The constructor compares the given x and y with those points to pick a rotation angle and
 * an offset from a base position near the bottom centre. Update adds the elapsed time, and Render
 * draws the sprite only after 200 ticks. After 2200 ticks the object removes itself through
 * FuryObjectManager.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.PointF;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;

import javax.microedition.khronos.opengles.GL10;

public class HostageArrowObject extends CGameObject{
	Texture _texture = new Texture();
	
	float angle = 0;
	
	long ElapsedTime;
	
	/**
	 * Eight reference points around the visible area: the corners, the top and bottom centres, and
	 * the left and right sides.
	 */
	PointF[] pZombieStart = new PointF[8];
	
	public HostageArrowObject(float x, float y, int _layerorder){
		
		for(int i = 0 ; i < 8 ; ++i)
		{
			pZombieStart[i] = new PointF();
		}
		ElapsedTime = 0;
		
		pZombieStart[0].set(-130, -100);
		pZombieStart[1].set(407, -100);
		pZombieStart[2].set(930, -100);
		pZombieStart[3].set(950, 240);
		pZombieStart[4].set(930, 580);
		pZombieStart[5].set(407, 580);
		pZombieStart[6].set(-170, 580);
		pZombieStart[7].set(-150, 240);
		
		LayerOrder = _layerorder;
		
		mPos.x = 380.5f;
		mPos.y = 343;
		
		// Matching uses exact float equality. If a position matches none of the points, the angle
		// stays 0 and the sprite stays at the base position. Example: (930, -100) gives angle 235
		// and a position of (420.5, 319).
		if(x == pZombieStart[0].x && y == pZombieStart[0].y)
		{
			angle = 125;
			mPos.x -= 40;
			mPos.y -= 24;
		}
		else if(x == pZombieStart[1].x && y == pZombieStart[1].y)
		{
			angle = 180;
		}
		else if(x == pZombieStart[2].x && y == pZombieStart[2].y)
		{
			angle = 235;
			mPos.x += 40;
			mPos.y -= 24;
		}
		else if(x == pZombieStart[3].x && y == pZombieStart[3].y)
		{
			angle = 270;
			mPos.x += 60;
		}
		else if(x == pZombieStart[4].x && y == pZombieStart[4].y)
		{
			angle = 305;
			mPos.x += 40;
			mPos.y += 24;
		}
		else if(x == pZombieStart[5].x && y == pZombieStart[5].y)
		{
			angle = 0;
		}
		else if(x == pZombieStart[6].x && y == pZombieStart[6].y)
		{
			angle = 55;
			mPos.x -= 40;
			mPos.y += 24;
		}
		else if(x == pZombieStart[7].x && y == pZombieStart[7].y)
		{
			angle = 90;
			mPos.x -= 60;
		}
		
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.human_hostage);
	}
	
	public void Render(GL10 gl) {
		
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.human_hostage)){
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.human_hostage);
		}
		
		// Rotates around an offset pivot (-23.5, 103), so the sprite swings out from the base
		// position toward the chosen direction. The wait before drawing means it appears only
		// after 200 ticks.
		if (ElapsedTime > 200)
			_texture.DrawTexture(gl,mPos.x, mPos.y, 209,0,47,69,-23.5f,103,angle,1.0f,1.0f);		
	}

	public void Update(long Ticks) 
	{
		ElapsedTime += Ticks; 
		
		// The sprite is therefore visible for about 2000 ticks, between 200 and 2200.
		if (ElapsedTime > 2200)
			FuryObjectManager.GetInstance().RemoveObject(this);
	}

	public void Control(int action, float x, float y) 
	{
		
		
	}

}
