/*
 * Image button that shows a pressed frame while a touch is inside its bounds and sets the scene
 * manager's next scene to ChapterSelectScene(0) when the touch is released while pressed.
 */
package com.jalvirex.zombiehunterlite.object;

import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.scene.ChapterSelectScene;

import javax.microedition.khronos.opengles.GL10;

public class ButtonObject extends CGameObject  {
	private int ResourceNum = 0;
	Texture _texture = new Texture();
	private int SpriteSizeX = 0;
	private int SpriteSizeY = 0;
	private boolean isPush = false;
	
	public ButtonObject(int _layerorder,float x, float y, int _button, int _spritesizeX, int _spritesizeY){
		LayerOrder = _layerorder;
		mPos.x = x;
		mPos.y = y;
		ResourceNum = _button;
		SpriteSizeX = _spritesizeX;
		SpriteSizeY = _spritesizeY;
		_texture = BitmapManager.GetInstance().getTexture(ResourceNum);
		isPush = false;
	}
	
	@Override
	public void Render(GL10 gl) {
		if(_texture != BitmapManager.GetInstance().getTexture(ResourceNum)){
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(ResourceNum);
		}
		
		// The pressed frame is read from the sheet at x = SpriteSizeX+1, so a 100-wide button uses
		// the cell starting at x 101.
		if(isPush){
			_texture.DrawTexture(gl,mPos.x,mPos.y,SpriteSizeX+1,0,SpriteSizeX, SpriteSizeY, 0, 0, 0, 1, 1);
		}
		else{
			_texture.DrawTexture(gl,mPos.x,mPos.y,0,0,SpriteSizeX, SpriteSizeY, 0, 0, 0, 1, 1);
		}

	}

	@Override
	public void Update(long Ticks) {
		
	}

	@Override
	public void Control(int action, float x, float y) {
		if(action == MotionEvent.ACTION_DOWN){
			// Hit test includes all four edges and uses the unrotated sprite size from mPos.
			if(x>=mPos.x && x<=mPos.x+SpriteSizeX && y>=mPos.y && y<=mPos.y+SpriteSizeY){
				isPush = true;
			}

		}
		else if(action == MotionEvent.ACTION_UP){
			// Only a release that follows a press still inside the bounds changes the scene.
			if(isPush){
				FurySceneManager.getInstance().nextScene = new ChapterSelectScene(0);
			}
			else{
				isPush = false;
			}
		} else if(action == MotionEvent.ACTION_MOVE){
			// Moving re-tests the bounds, so sliding off cancels the press and sliding back on
			// restores it.
			if(x>=mPos.x && x<=mPos.x+SpriteSizeX && y>=mPos.y && y<=mPos.y+SpriteSizeY){
				isPush = true;
			}
			else{
				isPush = false;
			}
		}
	}	
}
