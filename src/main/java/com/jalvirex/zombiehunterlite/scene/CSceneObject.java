/*
 * Base class for scenes. Nothing in a scene runs until the subclass's Open sets opened. Each
 * Render first advances the shared Time singleton. While the activity is paused, Render only draws
 * the managed objects, and it updates and draws the pause popup only when PlayerInfo reports
 * inisGame. Otherwise Render updates and draws every managed object and then calls the subclass
 * Update with the same tick count. Close destroys the loaded bitmaps, deletes the managed objects
 * and clears opened, so Open must be called again before anything renders.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Time;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.GamePausePopupObject;

import javax.microedition.khronos.opengles.GL10;

public abstract class CSceneObject extends CGameObject {
	
	protected long SceneTime=0;
	public boolean opened=false;
	
	/**
	 * Each scene builds its own pause popup when the scene is constructed and keeps it outside the
	 * object manager, so it is drawn only on the paused path.
	 */
	private CGameObject pauseobject=new GamePausePopupObject(100);
	
	public abstract void Open(GL10 gl);
	
	@Override
	public void Render(GL10 gl) {
		
		
		if(opened)
		{
			// Time is advanced once per frame, before any getTicks call, so the objects and the
			// subclass all see the same tick count.
			Time.GetInstance().update();
			if(FuryActivity.GetActivity().gamePaused==true){
				
				// While paused, objects are drawn but not updated, so the scene stays frozen
				// behind the popup.
				FuryObjectManager.GetInstance().RenderObjectAll(gl);
				
				if(PlayerInfo.GetInstance().inisGame==true){
				pauseobject.Update(Time.GetInstance().getTicks());
				pauseobject.Render(gl);}
				
			}
			
			else
			{
				FuryObjectManager.GetInstance().UpdateObjectAll(Time.GetInstance().getTicks());
				FuryObjectManager.GetInstance().RenderObjectAll(gl);
				// The subclass Update runs after the object updates, so it sees the state objects
				// reached this frame.
				Update(Time.GetInstance().getTicks());}
		}
	}
	
	public void Close()
	{
		BitmapManager.GetInstance().destroy();
		FuryObjectManager.GetInstance().DeleteObject();
		
		SceneTime=0;
		opened=false;
	}

	@Override
	public void Control(int action, float x, float y) {
		// Input is forwarded only when the manager holds at least one object.
		if(FuryObjectManager.GetInstance().getArraySize()>0)
		FuryObjectManager.GetInstance().ControlAllObject(action, x, y);
	}
	
	/**
	 * Input during a pause goes only to the popup and bypasses the managed objects.
	 */
	public void PauseControl(int action, float x, float y){
		pauseobject.Control(action, x, y);
	}
	
	
		@Override
		public abstract void Update(long tick);
		

}
