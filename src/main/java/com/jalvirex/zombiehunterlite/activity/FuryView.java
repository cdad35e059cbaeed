/*
 * Renders through the activity's FuryRenderer and turns each touch into game coordinates before
 * sending it to the current scene. Pause state decides the route: while in game and paused,
 * touches go only to PauseControl; outside the game a touch clears any pause and restarts the
 * music. The raw event is also stored for multi-touch readers.
 */
package com.jalvirex.zombiehunterlite.activity;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.info.MultiTouchInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.MediaManager;

public class FuryView extends GLSurfaceView
{
	FuryRenderer renderer;
	Context mContext;
	public FuryView(Context context,FuryRenderer r) 
	{
		super(context);
		renderer = r;
		mContext = context;
		setRenderer(r);
		setKeepScreenOn(true);
	}
	/**
	 * The layout uses this constructor; it leaves the renderer field null, and the activity
	 * attaches one afterwards.
	 */
	public FuryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action=event.getAction();

		// Pointer count and raw event are stored before scaling, so multi-touch readers see pixel
		// coordinates.
		MultiTouchInfo.GetInstance().setTouchCount(event.getPointerCount());
		MultiTouchInfo.GetInstance().setEvent(event);
		float x,y;
		// Example: a touch at 640 px on a 1280-pixel-wide screen gives 640 * 800/1280 = 400 game
		// units.
		x=event.getX() * (FuryActivity.getGameWidth()/FuryActivity.getWidthPixel());

		y=event.getY() * (FuryActivity.getGameHeight()/FuryActivity.getHeightPixel());

		if(PlayerInfo.GetInstance().inisGame)
		{
			if(FuryActivity.GetActivity().gamePaused)
			{
				FurySceneManager.getInstance().nowScene.PauseControl(action, x,y);
				// Returning here stops the normal Control call while the pause handles the touch.
				return true;
			}
		}
		else 
		{	
			if(!PlayerInfo.GetInstance().inisGame)
			{	
				if(FuryActivity.GetActivity().gamePaused)
				{	
					MediaManager.getInstance().m_playLoop();
					FuryActivity.GetActivity().gamePaused=false;
				}
			}
		}
		// Touches are dropped while the scene is missing or not yet opened.
		if(FurySceneManager.getInstance().nowScene!=null)
		{
			if(FurySceneManager.getInstance().nowScene.opened)
				FurySceneManager.getInstance().nowScene.Control(action, x,y);
		}

		return true;
	}
}
