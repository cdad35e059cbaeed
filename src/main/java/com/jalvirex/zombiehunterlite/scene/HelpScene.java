/*
 * Shows the help screen: Open loads the background, four help pages, an arrow and button textures
 * on every call. On the first call only, it unpauses the game and adds a background object and a
 * HelpObject. Update is empty, and no touch handling is declared here.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ChapterBgObject;
import com.jalvirex.zombiehunterlite.object.HelpObject;

import javax.microedition.khronos.opengles.GL10;

public class HelpScene extends CSceneObject {
	private CGameObject tempobject;
	
	public HelpScene() {
	}
	
	@Override
	public void Update(long tick) {
		
	}
	
	@Override
	public void Open(GL10 gl) {
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg2, gl);
		BitmapManager.GetInstance().load(R.drawable.help_1, gl);
		BitmapManager.GetInstance().load(R.drawable.help_2, gl);
		BitmapManager.GetInstance().load(R.drawable.help_3, gl);
		BitmapManager.GetInstance().load(R.drawable.help_4, gl);
		BitmapManager.GetInstance().load(R.drawable.helparrow, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_button_push, gl);
		BitmapManager.GetInstance().load(R.drawable.button_titlemenu, gl);
		
		// Objects are added only once, so reopening the scene reloads textures without duplicating
		// the background or help pages.
		if(!opened){
			FuryActivity.GetActivity().gamePaused=false;
			
			tempobject=new ChapterBgObject(0);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject=new HelpObject(1);
			FuryObjectManager.GetInstance().AddObject(tempobject);
		} // if
		opened=true;
	} // method
	
	

}
