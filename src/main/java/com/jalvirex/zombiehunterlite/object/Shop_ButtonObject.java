/*
 * Draws and handles the touch button in the shop screen's top-right corner that leaves the shop. A
 * press inside its rectangle marks it pushed, and Render shows the pressed sprite. A release
 * inside while still pushed saves money, Matan and equipment data, commits settings, then queues a
 * StageSelectScene for the chapter and stage given at construction. Any touch event outside the
 * rectangle clears the pushed state, so sliding off cancels the press.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SettingManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.scene.StageSelectScene;

import javax.microedition.khronos.opengles.GL10;

public class Shop_ButtonObject extends CGameObject {


	
	Texture _texture = new Texture();
	/**
	 * Hit area matching the 51x49 sprite drawn at mPos (710,4).
	 */
	final RectF CancelRt = new RectF(710,4,761,53);
	
	boolean CancelPush = false;
	
	int Chapter=0,Stage=0;
	
	public Shop_ButtonObject(int _layerorder,int _chapter,int _stage){
		Stage = _stage;
		Chapter = _chapter;
		LayerOrder = _layerorder;
		mPos.x = 710;
		mPos.y = 4;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);	
	}




	@Override
	public void Render(GL10 gl) {
		// Re-fetches the texture when BitmapManager hands back a different instance, so a reloaded
		// texture replaces the stale reference.
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push)){
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
		}
	
		// Nothing is drawn while idle; only the pressed frame at source (262,57) appears while the
		// finger is down.
		if(CancelPush)_texture.DrawTexture(gl, mPos.x, mPos.y, 262, 57,51,49,0f,0f,0f,1f,1f);
	
	}
	
	
	@Override
	public void Update(long Ticks) {
		
	}
	
	
	@Override
	public void Control(int action, float x, float y) {
		
		if(CancelRt.contains(x, y)){
			if(action == MotionEvent.ACTION_DOWN){
				CancelPush = true;
			}else if(action == MotionEvent.ACTION_MOVE){
				 
			}else if(action == MotionEvent.ACTION_UP){
				// Acts only if the press also began inside the rectangle, so a finger that slides
				// in from outside and lifts does nothing.
				if(CancelPush){
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					SaveData.getInstance().SaveMoney();
					SaveData.getInstance().SaveMatan();
					SaveData.getInstance().SaveEquipment();
					SettingManager.GetInstance(FuryActivity.GetActivity()).setCommit();
					// Assigning nextScene requests the switch, and the saves above run before it.
					FurySceneManager.getInstance().nextScene = new StageSelectScene(Chapter,Stage);
				}
				CancelPush = false;
			}
		}else{
			CancelPush = false;
		}
		
		
	}


	

	
	
}
