/*
 * An area attack: a 256 x 128 animated sprite centred on the given point, whose type picks its
 * sheet row and lifetime. Update steps the animation, adds up ticks and asks ScaleCheckInfo to
 * remove the object once its lifetime passes.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;

import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.ScaleCheckInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class ScaleBulletObject extends CGameObject {

	Texture _texture = new Texture();
	
	int Type = 0;
	RectF rt = new RectF();
	
	private long ElapsedTime = 0;
	private long MaxElapsedTime = 0;
	
	private float SpriteX = 0;
	private float SpriteY = 0;
	//#-----------------------------------------------------------------------------
	//# 생성자
	//#-----------------------------------------------------------------------------
	public ScaleBulletObject(float x, float y,int _layerorder, int _type) {
		Type = _type;
		LayerOrder = _layerorder;
		// Offsets by half the frame size so (x, y) is the centre; rt keeps the rectangle the
		// sprite covers.
		mPos.x = x-128;
		mPos.y = y-64;
		rt.set(mPos.x, mPos.y, mPos.x+256, mPos.y+128);
		
		// Types 6 and 7 last 5000 ticks, 8 lasts 1500 and 9 lasts 400; any other type keeps row 0
		// and a lifetime of 0, so it is removed on the first Update with positive ticks.
		switch (Type) {
		case 6:
			SpriteY = 0;
			MaxElapsedTime = 5000;
			break;
		case 7:
			SpriteY = 128;
			MaxElapsedTime = 5000;
			break;
		case 8:
			SpriteY = 256;
			MaxElapsedTime = 1500;
			break;
		case 9:
			SpriteY = 384;
			MaxElapsedTime = 400;
			break;
		default:
			break;
		}
		
		this.mAnimation = new SpriteAnimation(768,128,256,100);
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletmulti);
	}

	
	@Override
	public void Render(GL10 gl) {
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletmulti))
		{
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletmulti);
		}
		
		_texture.DrawTexture(gl, mPos.x, mPos.y, SpriteX, SpriteY, 256, 128, 0, 0, 0, 1, 1);
	}
	
	@Override
	public void Update(long Ticks) {
		mAnimation.UpdateX(Ticks);
		SpriteX = mAnimation.GetSpriteLeft_one();
		
		ElapsedTime += Ticks;
		
		// The comparison is strict, so a 400-tick type 9 is removed on the update that pushes
		// ElapsedTime past 400.
		if(ElapsedTime > MaxElapsedTime)
		{
			ScaleCheckInfo.getInstance().removeScaleAttack(this);
 		}
	}
	
	@Override
	public void Control(int action, float x, float y) {

	}
	
	public int getType()
	{
		return Type;
	}
	public long getElapsedTime()
	{
		return ElapsedTime;
	}
}
