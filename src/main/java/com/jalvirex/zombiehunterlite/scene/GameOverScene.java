/*
 * Shows the game-over screen: Open loads its texture on every call and, on the first call only,
 * unpauses the game and adds a single GameOverObject. Update does nothing.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.GameOverObject;

import javax.microedition.khronos.opengles.GL10;

public class GameOverScene extends CSceneObject {
	private CGameObject tempObject;
	
	
	
	public GameOverScene() {
	} // constructor
	
	@Override
	public void Update(long tick) {
		
	} // method

	@Override
	public void Open(GL10 gl) {
		BitmapManager.GetInstance().load(R.drawable.gameover, gl);
		
		// The guard keeps a second Open from adding another GameOverObject.
		if(!opened){
			FuryActivity.GetActivity().gamePaused=false;
			
			tempObject=new GameOverObject(0);
			FuryObjectManager.GetInstance().AddObject(tempObject);
		} // if
		opened=true;
	} // method

}
