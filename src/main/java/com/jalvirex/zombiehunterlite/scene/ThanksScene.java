/*
 * Shows the closing thanks screen. Open loads its textures on every call, and on the first call
 * unpauses the game and adds a single ThanksObject. Update is empty, so the scene's behaviour
 * rests on that object and on the inherited control handling.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ThanksObject;

import javax.microedition.khronos.opengles.GL10;

public class ThanksScene extends CSceneObject  {
	
	private CGameObject tempObject;

	@Override
	public void Update(long tick) {
		
	}

	@Override
	public void Open(GL10 gl) {
		BitmapManager.GetInstance().load(R.drawable.thanks, gl);
		BitmapManager.GetInstance().load(R.drawable.blackbg, gl);
		BitmapManager.GetInstance().load(R.drawable.buyfull, gl);
		BitmapManager.GetInstance().load(R.drawable.morechapter, gl);
		BitmapManager.GetInstance().load(R.drawable.shop_question, gl);
		BitmapManager.GetInstance().load(R.drawable.shop_questionbg, gl);
		// The opened flag keeps a repeated Open from adding a second ThanksObject.
		if(!opened)	{
			FuryActivity.GetActivity().gamePaused = false;
			tempObject = new ThanksObject(5);
			FuryObjectManager.GetInstance().AddObject(tempObject);
			
		}
		
		opened = true;
		
	}

}
