/*
 * Draws one full-screen background image. The constructor picks a drawable only for chapter 1 and
 * caches the manager's texture for it. Each Render rechecks that cache, then draws an 800 by 480
 * region at the origin.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class StageBG_01 extends CGameObject  
{
	Texture _background =new Texture();
	private int chapter=0;
	private int res=0;
	
	public StageBG_01( int _layerorder , int _chapter )
	{
		LayerOrder = _layerorder ;
		chapter = _chapter ;
		
		if ( chapter == 1 )
		{
			res = R.drawable.stage1_back;
		}
		
		_background = BitmapManager.GetInstance().getTexture(res);
	}
	
	public void Update(long Ticks)
	{
		
	}
	public void Render(GL10 gl)
	{
		// The check is by reference, so the cached texture is replaced whenever the manager
		// returns a different object for the same id.
		if ( _background!=BitmapManager.GetInstance().getTexture(res) )
		{
			_background=new Texture();
			_background = BitmapManager.GetInstance().getTexture(res);
		}
		
		_background.DrawTexture(gl, 0, 0, 0, 0, 800, 480,0,0, 0, 1, 1);
	}
	
	public void Control( int action , float x , float y )
	{

	}

}
