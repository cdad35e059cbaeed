/*
 * Draws one stage image at a fixed screen position, chosen either by resource id or by chapter and
 * stage number. Render compares the cached texture with the manager's current one by reference. On
 * a mismatch it calls load with the GL context and refetches the texture, then draws at PosX, PosY
 * with unit scale.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class StageBG_02 extends CGameObject
{
	Texture _texture=new Texture();
	private int chapter=0;
	private int stage=0;
	int res=0;
	float PosX=0;
	float PosY=0;
	
	
	public StageBG_02(int _layerorder, float x, float y, float _layerY, int _resId)
	{
		LayerOrder  = _layerorder ;
		PosX=x;
		PosY=y;
		// Render in this class reads PosX and PosY, not mPos.
		mPos.x = 0;
		mPos.y= _layerY;
		res = _resId;
	}
	
	/**
	 * Only chapter 1 with stages 1 to 5 sets res here, and PosX and PosY stay 0 with this
	 * constructor.
	 */
	public StageBG_02(int _layerorder ,int _chapter , int _stage)
	{
		LayerOrder = _layerorder ;
		
		chapter = _chapter ;
		stage = _stage;
		if ( chapter == 1 )
		{
			if ( stage == 1 )
				res = R.drawable.stage1_1;
			else if ( stage == 2 )
				res = R.drawable.stage1_2;
			else if ( stage == 3 )
				res = R.drawable.stage1_3;
			else if ( stage == 4 )
				res = R.drawable.stage1_4;
			else if ( stage == 5 )
				res = R.drawable.stage1_5;
		}

	}
	
	public void Update(long Ticks)
	{
		
	}
	public void Render(GL10 gl)
	{
		if (  _texture != BitmapManager.GetInstance().getTexture(res) )
		{
			BitmapManager.GetInstance().load(res, gl);
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(res);
		}
		_texture.DrawTexture( gl, PosX, PosY, 1.0f, 1.0f);
	 }
	
	public void Control( int action , float x , float y )
	{

	}

}
