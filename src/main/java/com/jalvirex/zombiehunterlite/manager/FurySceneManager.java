/*
 * Switches between scenes, starting from the logo scene created in the constructor. A caller sets
 * nextScene, and StartScene then either swaps at once or opens a loading scene and waits for
 * Loading to reach 2 before swapping.
 */
package com.jalvirex.zombiehunterlite.manager;

import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.scene.CSceneObject;
import com.jalvirex.zombiehunterlite.scene.LoadingScene;
import com.jalvirex.zombiehunterlite.scene.LogoScene;

import javax.microedition.khronos.opengles.GL10;

public class FurySceneManager {
	private static FurySceneManager singleton = new FurySceneManager();
	
	/************************************************************************/
	/* variable																*/
	/************************************************************************/
	public CSceneObject	nowScene = null;
	public CSceneObject	nextScene = null;
	public CSceneObject LoadingScene = null;
	
	private CSceneObject	LogoScene = null;
	
	public int				Loading = 0;					// 0 ::	아래 엔진에서 처리.안하고 있을때
															// 1 ::	다음 씬으로 넘어갈 때,
															// 2 ::	다음씬으로 Open해야할 때

	public static FurySceneManager getInstance() { return singleton; }
	
	/************************************************************************/
	/* Constructor															*/
	/************************************************************************/
    public FurySceneManager() {
    	
    	LogoScene = new LogoScene();
    	
    	nowScene = (CSceneObject) LogoScene;
    	
    }

    public void StartScene( GL10 gl )
    {
    	if( nextScene != null )
    	{
    		if( Loading == 0 )
    		{
    			// When HP is at or below 0, or while the logo is showing, the swap happens
    			// immediately with no loading scene.
    			if( PlayerInfo.GetInstance().getHp() <= 0 )
    			{
    				// The old scene is closed before the new one opens. Clearing nextScene makes
    				// the swap run only once.
    				nowScene.Close();
    				nowScene = nextScene;
    				nextScene = null;
    				nowScene.Open(gl);
    				
    				Loading = 0;
    			}
    			
    			else if( nowScene == LogoScene )
    			{
    				nowScene.Close();
    				nowScene = nextScene;
    				nextScene = null;
    				nowScene.Open(gl);
    				
    				Loading = 0;
    			}
    			else
    			{
    				// Loading becomes 1 and stays there until other code sets it to 2. StartScene
    				// has no branch for 1, so calls in that state change nothing.
    				LoadingScene = new LoadingScene();
    				LoadingScene.Open(gl);
    				Loading = 1;
    			}
    		}
    		else if( Loading == 2 )
    		{
    			// The loading scene is closed and dropped before the real swap.
    			LoadingScene.Close();
    			LoadingScene = null;
    			
    			nowScene.Close();
  				nowScene = nextScene;
  				nextScene = null;
  				nowScene.Open(gl);
  				
  				Loading = 0;
    		}
    	}
    }
    
    private CSceneObject GameOverScene()
    {
    	return null;
    }

}
