/*
 * Pause dialog with two touch buttons, Resume and Main. Render draws the dialog and overlays a
 * pressed image on whichever button is held. Control runs a press cycle: touch-down inside a
 * button marks it pressed, a move outside clears it, and touch-up acts on any still-pressed
 * button. Resume restarts looping music and clears FuryActivity's gamePaused flag. Main stops the
 * music, clears the pause and in-game flags and queues the title scene. While FuryActivity's
 * gamePaused_backbutton is set, the dialog neither draws nor reacts.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.MediaManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import javax.microedition.khronos.opengles.GL10;

public class GamePausePopupObject extends CGameObject{
	
	Texture _texture = new Texture();
	/**
	 * Hit areas in screen pixels. Their left/top corners are also where the pressed images are
	 * drawn.
	 */
	RectF Resume = new RectF(237,267,377,330);
	RectF Main = new RectF(416,267,556,330);
	
	boolean ResumePush = false;
	boolean MainPush = false;
	
	public GamePausePopupObject(int _layerorder){
		
		LayerOrder = _layerorder;
		
		mPos.x = 0;
		mPos.y = 0;
		
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.gamepausepopup);
	}
	
	public void Render(GL10 gl) {
		
		//뒤로가기 버튼 사용안함.
		if(FuryActivity.GetActivity().gamePaused_backbutton)
		{
			
		}
		else
		{
			if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.gamepausepopup))
			{
				_texture = new Texture();
				
				_texture = BitmapManager.GetInstance().getTexture(R.drawable.gamepausepopup);
			}
			
			
				// The dialog frame is the 389x222 region at the top of the sheet. The pressed
				// button images sit in the row below it, starting at y 222.
				_texture.DrawTexture(gl,205.5f,129, 0, 0, 389, 222, 0 , 0, 0, 1.0f, 1.0f);
				
				if(ResumePush)
					_texture.DrawTexture(gl,Resume.left, Resume.top, 0, 222, 140, 63, 0 , 0, 0, 1.0f, 1.0f);
				if(MainPush)
					_texture.DrawTexture(gl,Main.left, Main.top, 249, 222, 140, 63, 0 , 0, 0, 1.0f, 1.0f);
			
		}
		
	}

	public void Update(long Ticks) 
	{
		
		
	}

	public void Control(int action, float x, float y) 
	{
		//뒤로가기 버튼 금지버튼
		if(FuryActivity.GetActivity().gamePaused_backbutton)
		{
			
		}
		else
		{
			// Both rectangles are tested separately, although they do not overlap, so at most one
			// becomes pressed.
			if(action == MotionEvent.ACTION_DOWN)
			{
				
				if(Resume.contains(x, y))
				{
					ResumePush = true;
				}
				
				if(Main.contains(x, y))
				{
					MainPush = true;
				}
			}
			else if(action == MotionEvent.ACTION_MOVE)
			{
				if(!Resume.contains(x, y))
				{
					ResumePush = false;
				}
				if(!Main.contains(x, y))
				{
					MainPush = false;
				}
			}
			else if(1 == action){
				
				if(ResumePush)
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					
					// Music is restarted only if the game really was paused, so a resume without a
					// pause does not restart the music loop.
					if(FuryActivity.GetActivity().gamePaused)
					{
						MediaManager.getInstance().m_playLoop();
						FuryActivity.GetActivity().gamePaused = false;
					}
					ResumePush = false;
				}
				
				if(MainPush)
				{
					MediaManager.getInstance().m_stop();
					MediaManager.getInstance().m_reset();
				
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					
					if(FuryActivity.GetActivity().gamePaused)
					{
						FuryActivity.GetActivity().gamePaused = false;
					}
					
					MainPush = false;
					
					// Clears the in-game flag so later code does not treat the player as still
					// inside a game after returning to the title.
					PlayerInfo.GetInstance().inisGame = false;
					
					FurySceneManager.getInstance().nextScene = new TitleScene();
					
				}
			}
		}
		
		
		
		
	}
	

}
