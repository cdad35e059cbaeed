/*
 * Draws three smog layers on the title screen and scrolls them left at separate speeds. Two of the
 * layers share the first texture. Render fetches a texture from BitmapManager again whenever the
 * held reference no longer matches what the manager returns, so a reloaded texture is used on the
 * next frame. Update moves each layer by a fixed step once its own tick total passes a threshold.
 * When a layer's x falls to its cutoff, Update puts it back at a start position.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class TitleSmogObject extends CGameObject {
	
	/**
	 * Either texture is replaced in Render whenever BitmapManager returns a different instance for
	 * the same drawable.
	 */
	Texture _texture1=new Texture();
	Texture _texture2=new Texture();
	
	private float smog1MoveX=0;
	private float smog2MoveX=0;
	private float smog3MoveX=0;
	/**
	 * Each layer keeps its own tick total. The total is zeroed on every step, so ticks above the
	 * threshold are dropped and not carried over.
	 */
	private long ElapsedTime1=0;
	private long ElapsedTime2=0;
	private long ElapsedTime3=0;

	public TitleSmogObject(int _layerorder) {
		LayerOrder=_layerorder;
		_texture1=BitmapManager.GetInstance().getTexture(R.drawable.main_smog1);
		_texture2= BitmapManager.GetInstance().getTexture(R.drawable.main_smog2);

		smog1MoveX=940;
		smog2MoveX=800;
		smog3MoveX=1080;
	}
	@Override
	public void Render(GL10 gl) {
		if(_texture1!=BitmapManager.GetInstance().getTexture(R.drawable.main_smog1))
		{			
			_texture1=new Texture();
			_texture1=BitmapManager.GetInstance().getTexture(R.drawable.main_smog1);
		}
		if(_texture2!=BitmapManager.GetInstance().getTexture(R.drawable.main_smog2))
		{			
			_texture2=new Texture();
			_texture2=BitmapManager.GetInstance().getTexture(R.drawable.main_smog2);
		}
		// Layers one and three use the same texture at y 224 and are told apart only by their x
		// offsets.
		_texture1.DrawTexture(gl, smog1MoveX, 224, 1.0f,1.0f);
		_texture2.DrawTexture(gl, smog2MoveX, 256, 1.0f,1.0f);
		_texture1.DrawTexture(gl, smog3MoveX, 224, 1.0f,1.0f);
	}

	@Override
	public void Update(long Ticks) {
		// Layer one moves 3 units once more than 45 ticks have built up. Starting at 940, it needs
		// 437 steps to reach -371, which fails the check against -370, and then it jumps back to
		// 940.
		if(smog1MoveX>-370)
		{
			ElapsedTime1+=Ticks;
			if(ElapsedTime1>45)
			{
				smog1MoveX -=3;
				ElapsedTime1=0;
			}
		}
		else
		{
			smog1MoveX =940;
		}
		
		// Layer two is the slowest layer: it moves 1 unit per step, with a step each time more
		// than 30 ticks have built up. It wraps to 800 once x reaches -425 or less.
		if(smog2MoveX>-425)
		{
			ElapsedTime2+=Ticks;
			if(ElapsedTime2>30)
			{
				smog2MoveX -=1;
				ElapsedTime2=0;
			}
		}
		else
		{
			smog2MoveX =800;
		}
		
		// Layer three moves 3 units once more than 25 ticks have built up. It begins at 1080 but
		// wraps to 800.
		if(smog3MoveX>-370)
		{
			ElapsedTime3+=Ticks;
			if(ElapsedTime3>25)
			{
				smog3MoveX -=3;
				ElapsedTime3=0;
			}
		}
		else
		{
			smog3MoveX =800;
		}
	}

	/**
	 * The smog does not respond to input.
	 */
	@Override
	public void Control(int action,float x,float y) {

	}

}
