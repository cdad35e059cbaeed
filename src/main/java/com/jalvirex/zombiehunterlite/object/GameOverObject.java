/*
 * Shows a full-screen game-over image and waits for a touch to leave it. Render keeps its cached
 * texture in step with BitmapManager and draws it at the origin, and Update does nothing. A
 * touch-down refills the player's HP, stops and resets the music, and queues a TitleScene as the
 * next scene.
 */
package com.jalvirex.zombiehunterlite.object;

import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.MediaManager;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import javax.microedition.khronos.opengles.GL10;

public class GameOverObject extends CGameObject{
	
	Texture _texture = new Texture();
	
	public GameOverObject(int _layerorder){
		
		LayerOrder = _layerorder;
		
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.gameover);
	}
	
	public void Render(GL10 gl) {
		// Re-fetches when BitmapManager now hands back a different texture object for this image,
		// so the draw always uses the manager's current one.
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.gameover)){
			_texture = new Texture();
			
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.gameover);
			
			
		}
		
		_texture.DrawTexture(gl,0,0 , 1.0f, 1.0f);
		
		
		
	}

	public void Update(long Ticks) 
	{
		
		
	}

	public void Control(int action, float x, float y) 
	{
		// Action 1 is MotionEvent.ACTION_UP; releasing does nothing here, only the touch-down
		// acts.
		if(1 == action){
			
		}
		else if(action == MotionEvent.ACTION_DOWN)
		{
			
			// HP is restored before leaving so the next game does not begin with a dead player.
			PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp());
				
			MediaManager.getInstance().m_stop();
			MediaManager.getInstance().m_reset();
			
			FurySceneManager.getInstance().nextScene = new TitleScene();
			
			
		}
		
		
	}

}
