/*
 * Animates the player character from shared PlayerInfo flags: Update advances the die, attack,
 * hit, heal-effect and idle animations and clears AttackMotion, Hit and CureHp when their
 * animations finish, while Render picks the frame to draw from the offsets Update left. The facing
 * angle, set by Direction during line drags or by the bullet order during an attack, selects one
 * of eight 98-pixel rows in the sprite sheets. When HP reaches zero the die animation plays once,
 * then the game-over music starts and a FadeInOutObject is added.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.activity.Vector2Calc;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.MediaManager;

import javax.microedition.khronos.opengles.GL10;

public class PlayerObject extends CGameObject
{	
	Texture _texture  = new Texture(); 
	Texture _texture2  = new Texture(); 
	Texture _nature  = new Texture(); 
	
	//# 원래 좌표
	Vector2Calc vec = new Vector2Calc();
	float mRealPosX = 0;
	float mRealPosY = 0;
	
	float SpriteX = 0;
	float SpriteHitX = 0;
	float SpriteY = 0;
	float SpriteAttackX = 0;
	float SpriteAttackY = 0;
	float SpriteDieX = 0;
	
	boolean upanddown = false;
	boolean PlayerDie = false;
	
	// 시간 
	long ElapsedTime = 0;
	
	/**
	 * Centre point from which Direction measures the touch vector.
	 */
	final float StartX = 400;
	final float StartY = 240;
	float angle = 0;
	
	long HitTime = 0;
	
	SpriteAnimation mAttackAnimation;
	
	private SpriteAnimation mAnimation_HitEffect_nature;
	private float NatureSpriteX = 0;
	boolean HitNature = false;
	
	SpriteAnimation mDieAnimation;
	//#-----------------------------------------------------------------------------
	//# 생성자
	//#-----------------------------------------------------------------------------
	public PlayerObject (int _layerorder)
	{
		LayerOrder = _layerorder;
		// Render draws at mRealPosX/mRealPosY, not at mPos.
		mPos.x = 400+4;
		mPos.y = 240+35;
		mRealPosX = 347;
		mRealPosY = 195;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_player);
		_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.obj_player_attack);
		_nature = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletattack);
		
		mAnimation = new SpriteAnimation(114*3, 98, 114, 50);
		mAnimation.SetContinueSprite(false);
		mAttackAnimation = new SpriteAnimation(114*10, 98, 114, 30);
		mAnimation_HitEffect_nature = new SpriteAnimation(512, 128, 128, 110);
		mAnimation_HitEffect_nature.SetContinueSprite(false);
		mAttackAnimation.SetContinueSprite(false);
		
		mDieAnimation = new SpriteAnimation(114*5, 98, 114, 200);
		mDieAnimation.SetContinueSprite(false);
		
		// Clears any pending heal request so this player does not heal on its first Update.
		PlayerInfo.GetInstance().setCureHp(false);
	}
	
	
	@Override
	public void Render(GL10 gl) {
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_player))
		{
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_player);
		}
		
		if(_texture2 != BitmapManager.GetInstance().getTexture(R.drawable.obj_player_attack))
		{
			_texture2 = new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.obj_player_attack);
		}
		
		if(_nature != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletattack))
		{
			_nature = new Texture();
			_nature = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletattack);
		}
		
		if(PlayerInfo.GetInstance().getHp() <= 0)
		{
			// Die frames sit in the attack texture to the right of the 1140-pixel (10 x 114)
			// attack strip.
			_texture2.DrawTexture(gl, mRealPosX, mRealPosY, SpriteDieX+1140, SpriteY, 114, 98, 0, 0, 0, 1, 1);
		}
		else
		{
			if(PlayerInfo.GetInstance().AttackMotion)
			{
				_texture2.DrawTexture(gl, mRealPosX, mRealPosY, SpriteAttackX, SpriteY, 114, 98, 0, 0, 0, 1, 1);
			}
			else
			{
				if(!PlayerInfo.GetInstance().Hit)
				{
					_texture.DrawTexture(gl, mRealPosX, mRealPosY, SpriteX, SpriteY, 114, 98, 0, 0, 0, 1, 1);
				}
				else
				{
					// Hit frames follow the three 114-pixel idle frames in the player texture.
					_texture.DrawTexture(gl, mRealPosX, mRealPosY, (114*3)+SpriteHitX, SpriteY, 114, 98, 0, 0, 0, 1, 1);
				}
			}
			if(HitNature)
			{
				_nature.DrawTexture(gl, 340,184, NatureSpriteX, 640, 128, 128, 0, 0, 0, 1, 1);
			}
		}
	}
	@Override
	public void Update(long Ticks)
	{
		if(PlayerInfo.GetInstance().getHp() <= 0	&& PlayerDie == false)
		{
			// A false return from UpdateX is treated as the end of an animation throughout this
			// class; setting PlayerDie makes the music switch and the fade happen only once.
			boolean temp = mDieAnimation.UpdateX(Ticks);
			SpriteDieX = mDieAnimation.GetSpriteLeft_one();
			if(!temp)
			{
				MediaManager.getInstance().m_stop();
				MediaManager.getInstance().m_reset();
				MediaManager.getInstance().m_create(R.raw.bgm_gameover);
				MediaManager.getInstance().m_play();
				CGameObject tempobject = new FadeInOutObject(30,false); 
				FuryObjectManager.GetInstance().AddObject(tempobject);
				PlayerDie = true;
			}
		}
		else
		{
			if(PlayerInfo.GetInstance().getCureHp() == true && PlayerInfo.GetInstance().getHp() >0)
			{
				NatureSpriteX = 0;
				mAnimation_HitEffect_nature.resetUpdate();
				HitNature = true;
				// Heals 5 plus twice the bullet level, e.g. level 3 adds 11; clearing CureHp makes
				// each request heal once.
				PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getHp()+5+(PlayerInfo.GetInstance().getBulletLevel()*2));
				PlayerInfo.GetInstance().setCureHp(false);
			}
			if(HitNature)
			{
				boolean temp = mAnimation_HitEffect_nature.UpdateX(Ticks);
				NatureSpriteX = mAnimation_HitEffect_nature.GetSpriteLeft_one();
				if(!temp)
				{
					HitNature = false;
					NatureSpriteX = 0;
					mAnimation_HitEffect_nature.resetUpdate();
				}
			}
			if(PlayerInfo.GetInstance().AttackMotion)
			{
				// Each bullet direction sets both the row and an angle lying in the matching idle
				// sector below, so the row stays the same when the attack ends; e.g. order 1 gives
				// row 392 and angle 180, which the idle mapping also turns into row 392.
				switch (PlayerInfo.GetInstance().getBulletMoveOrder(0)) {
				case 0:
					SpriteY = 98*3;
					angle = 120;
					break;
				case 1:
					SpriteY = 98*4;
					angle = 180;
					break;
				case 2:
					SpriteY = 98*5;
					angle = 240;
					break;
				case 3:
					SpriteY = 98*6;
					angle = 270;
					break;
				case 4:
					SpriteY = 98*7;
					angle = 300;
					break;
				case 5:
					SpriteY = 0;
					angle = 0;
					break;
				case 6:
					SpriteY = 98;
					angle = 60;
					break;
				case 7:
					SpriteY = 98*2;
					angle = 90;
					break;
				default:
					break;
				}
				// When the attack animation finishes it is reset for the next attack and
				// AttackMotion is cleared, which sends Render back to the idle or hit frames.
				if(!mAttackAnimation.UpdateX(Ticks))
				{
					SpriteAttackX = mAttackAnimation.GetSpriteLeft_one();
					mAttackAnimation.resetUpdate();
					PlayerInfo.GetInstance().AttackMotion =false;
				}
				else
				{
					SpriteAttackX = mAttackAnimation.GetSpriteLeft_one();
				}
			}
			
			
			else
			{
				if(PlayerInfo.GetInstance().Hit == true)
				{
					// After the hit animation finishes, HitTime adds up further ticks and Hit is
					// cleared only once more than 50 have passed, then the animation, timer and
					// offset are reset.
					if(!mAnimation.UpdateX(Ticks))
					{
						SpriteHitX = mAnimation.GetSpriteLeft_one();
						HitTime += Ticks;
						
						if(HitTime > 50)
						{
							PlayerInfo.GetInstance().Hit = false;
							mAnimation.resetUpdate();
							HitTime = 0;
							SpriteHitX = 0;
						}
					}
					else
					{
						SpriteHitX = mAnimation.GetSpriteLeft_one();
					}
				}
				else
				{
					// The idle bob runs only while no line is being drawn.
					if(PlayerInfo.GetInstance().getisLine() == false && PlayerInfo.GetInstance().Hit == false)
					{
						ElapsedTime += Ticks;
						if(ElapsedTime > 100)
						{
							// Every 100 ticks SpriteX steps through 0, 114, 228, 114, 0 and
							// repeats: at 228 the direction flips to stepping down, and at 0 it
							// flips back to stepping up.
							if(SpriteX+114 > 114*2)
								upanddown = true;
							else if(SpriteX-114 < 0)
								upanddown = false;
							
							if(upanddown)
								SpriteX -= 114;
							else
								SpriteX += 114;
							
							ElapsedTime = 0;
						}
					}
					
					// Maps the angle to one of eight rows of 98 pixels; the sectors are uneven,
					// rows 0 and 4 each cover 90 degrees and the others 30, e.g. angle 270 gives
					// row 98*6.
					if(angle >= 315 || angle < 45)
					{
						SpriteY = 0;
					}
					else if(angle >= 45 && angle < 75)
					{
						SpriteY = 98;
					}
					else if(angle >= 75 && angle < 105)
					{
						SpriteY = 98*2;
					}
					else if(angle >= 105 && angle < 135)
					{
						SpriteY = 98*3;
					}
					else if(angle >= 135 && angle < 225)
					{
						SpriteY = 98*4;
					}
					else if(angle >= 225 && angle < 255)
					{
						SpriteY = 98*5;
					}
					else if(angle >= 255 && angle < 285)
					{
						SpriteY = 98*6;
					}
					else if(angle >= 285 && angle < 315)
					{
						SpriteY = 98*7;
					}
				}
			}
		}
	}
	@Override
	public void Control(int action, float x, float y) {
		
		// Only drag moves while isLine is set change the facing; down and up events do nothing.
		if(PlayerInfo.GetInstance().getisLine() == true)
		{
			if (MotionEvent.ACTION_UP == action)
			{
		 
			}
	 
			
			if (MotionEvent.ACTION_DOWN == action)
			{
				
			}
	 
			
			if (MotionEvent.ACTION_MOVE == action)
			{
				Direction(x,y);
			}
		}
	}
	public void Direction(float x, float y)
	{
		PointF temp = new PointF();
		PointF StartTemp = new PointF(StartX, StartY);
		PointF StopTemp = new PointF(x,y);
		
		temp = vec.CalVec(StartTemp, StopTemp);
		temp = vec.CalVecNormalize(temp);
		
		// acos yields 0 to 180 degrees, and touches right of x 400 are mirrored to 360 minus that,
		// so the left half maps to 0-180 and the right to 180-360; a purely horizontal drag gives
		// 90 on the left and 270 on the right.
		if(400 >= x)
		{
			angle =(float) (Math.acos(temp.y / vec.CalLength(temp)) * (180.0 / Math.acos(-1.0)));
		}
		else
		{
			angle =(float) (Math.acos(temp.y / vec.CalLength(temp)) * (180.0 / Math.acos(-1.0)));
			angle = 360-angle;
		}
	}
}
