/*
 * Draws a short hit animation on each of eight magic mirrors when the player's bullet point enters
 * that mirror's rectangle. Update starts a slot on contact, advances its SpriteAnimation and stops
 * and rewinds it when the animation reports it has finished; Render draws only the slots that are
 * running. The sprite-sheet row per slot comes from the mirror's type and the draw position from
 * the mirror's rectangle, both read once in the constructor.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class BulletFrameEffectObject extends CGameObject{
	Texture _texture = new Texture();
	private boolean[] effStart = new boolean[8];
	SpriteAnimation[] Animation = new SpriteAnimation[8];
	
	private float[] SpriteX = new float[8];
	private float[] SpriteY = new float[8];
	private float[] PositionX = new float[8];
	private float[] PositionY = new float[8];
	
	public BulletFrameEffectObject(int _layerorder){
		this.LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletmatan);
		
		for(int i=0;i<8;i++){
			Animation[i] = new SpriteAnimation(512,128,128,60);
			Animation[i].SetContinueSprite(false);
			SpriteX[i] = -500;
			// Mirror positions are captured here only, so later mirror moves are not followed by
			// the effect.
			PositionX[i] = PlayerInfo.GetInstance().getMagicMirror(i).getRt().left-29;
			PositionY[i] = PlayerInfo.GetInstance().getMagicMirror(i).getRt().top-29;
		}
		
		for(int j=0;j<8;j++){
			switch(PlayerInfo.GetInstance().getMagicMirror(j).getType()){
			case 0:
				SpriteY[j] = 0;
				break;
			case 1:
				SpriteY[j] = 128;
				break;
			case 2:
				SpriteY[j] = 256;
				break;
			case 3:
				SpriteY[j] = 384;
				break;
			case 4:
				SpriteY[j] = 512;
				break;
			case 5:
				SpriteY[j] = 640;
				break;
			case 6:
				// Types 6 to 9 reuse the rows of types 1 to 4.
				SpriteY[j] = 128;
				break;
			case 7:
				SpriteY[j] = 256;
				break;
			case 8:
				SpriteY[j] = 384;
				break;
			case 9:
				SpriteY[j] = 512;
				break;
			default:
				SpriteY[j] = 0;
				break;
			}
		}
	}
	
	@Override
	public void Render(GL10 gl) {
		// Re-fetches when the manager hands back a different Texture object, so drawing keeps
		// using the current one.
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletmatan)){
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletmatan);
		}
		
		for(int i=0;i<8;i++){
			if(effStart[i]){
				_texture.DrawTexture(gl, PositionX[i], PositionY[i], SpriteX[i], SpriteY[i], 128, 128, 0, 0, 0, 1, 1);
			}
		}
		
	}

	@Override
	public void Update(long Ticks) {
		for(int i=0;i<8;i++){
			// A running slot is not retriggered until its animation ends.
			if(!effStart[i]){
				if(PlayerInfo.GetInstance().getMagicMirror(i).getRt().contains((int)PlayerInfo.GetInstance().getBulletX(), (int)PlayerInfo.GetInstance().getBulletY())){
					effStart[i] = true;
				}
			}
			
			if(effStart[i]){
				// When UpdateX returns false the last frame is kept, the slot is turned off and
				// the animation rewound for the next hit.
				if(!Animation[i].UpdateX(Ticks)){
					SpriteX[i] = Animation[i].GetSpriteLeft_one();
					effStart[i] = false;
					Animation[i].resetUpdate();
				}else{
					SpriteX[i] = Animation[i].GetSpriteLeft_one();
				}
			}
		}
	}

	/**
	 * Touch input has no effect on this object.
	 */
	@Override
	public void Control(int action, float x, float y) {
		
	}

}
