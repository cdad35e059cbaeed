/*
 * Sets up the title screen. Open loads the title, menu, smog and option textures on every call.
 * Only the first call runs ShowAdd(true), clears gamePaused, and adds the background, menu and
 * smog objects with the ids 0, 1 and 2 in that order. Update does nothing, so all animation and
 * menu handling comes from those objects through FuryObjectManager.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.TitleBackgroundObject;
import com.jalvirex.zombiehunterlite.object.TitleMenuObject;
import com.jalvirex.zombiehunterlite.object.TitleSmogObject;

import javax.microedition.khronos.opengles.GL10;

public class TitleScene extends CSceneObject {

	private CGameObject tempobject;
	
	public TitleScene()	{
		
	}
	
	public void Update(long tick) {
		
	}
	
	@Override
	public void Open(GL10 gl) {
		BitmapManager.GetInstance().load(R.drawable.maintitlebg, gl);
		BitmapManager.GetInstance().load(R.drawable.button_titlemenu, gl);
		BitmapManager.GetInstance().load(R.drawable.main_smog1, gl);
		BitmapManager.GetInstance().load(R.drawable.main_smog2, gl);
		BitmapManager.GetInstance().load(R.drawable.maintitlebullet, gl);
		BitmapManager.GetInstance().load(R.drawable.shop_itembg, gl);
		BitmapManager.GetInstance().load(R.drawable.on_off, gl);
		BitmapManager.GetInstance().load(R.drawable.optionpopup, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_button_push, gl);
		
		
		// The opened flag limits the ShowAdd call and the object creation to the first Open, so
		// reopening adds no duplicate layers.
		if(!opened)	{
			FuryActivity.GetActivity().ShowAdd(true);
			FuryActivity.GetActivity().gamePaused = false;
			// The background takes id 0 and origin 0,0; the menu and smog objects follow with ids
			// 1 and 2.
			tempobject = new TitleBackgroundObject(0.0f,0.0f,0);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new TitleMenuObject(1);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new TitleSmogObject(2);
			FuryObjectManager.GetInstance().AddObject(tempobject);
		}
		
		opened = true;
		
	}
}
