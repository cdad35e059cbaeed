/*
 * Shows the loading screen: Open loads the loading and black background textures on every call. On
 * the first call only, it clears the shop flag in the object manager, unpauses the game and adds
 * one LoadingObject. Update does nothing.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.LoadingObject;

import javax.microedition.khronos.opengles.GL10;

public class LoadingScene extends CSceneObject {
	private CGameObject tempObject;
	
	
	public LoadingScene() {
	} // constructor
	
	@Override
	public void Update(long tick) {
		
	} // method
	
	@Override
	public void Open(GL10 gl) {
		BitmapManager.GetInstance().load(R.drawable.loading, gl);
		BitmapManager.GetInstance().load(R.drawable.blackbg, gl);
		
		if(!opened){
			// The shop flag is cleared before the loading object is added.
			FuryObjectManager.GetInstance().setinShop(false);
			FuryActivity.GetActivity().gamePaused=false;
			
			tempObject=new LoadingObject(100);
			FuryObjectManager.GetInstance().AddObject(tempObject);
		} // if
		opened=true;
	} // method

}
