/*
 * Runs one pooled zombie, or a hostage of type 100, through spawn, walk, attack, hit and death,
 * and draws it with OpenGL. MakeZombie only stores a type and route and raises reset. The next
 * Update that finds the zombie not alive rebuilds its data, animations, facing and route, then
 * marks it alive. While it is alive, each Update first applies area attacks from ScaleCheckInfo
 * and advances hit effects. It then plays the hit or death clip, attacks the player from the route
 * end, or walks along the route, and finally tests the player's bullet. Render draws from the
 * sprite offsets and effect codes that Update leaves in the shared fields.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.activity.Vector2Calc;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.DamageInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.ScaleCheckInfo;
import com.jalvirex.zombiehunterlite.info.ZombieInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class ZombieObject extends CGameObject{
	private  int SIZEOFCHARACTER = 64;
	private  int ANIDELAY = 100;
	/**
	 * Walk clock in ms that is fed to MoveZombie; it is clamped to TotalElapsedTime and rewound by
	 * knockback.
	 */
	private long ElapsedTime  = 0;
	/**
	 * Serves as both flag and clock: 0 while the attack clip plays, positive while waiting. Once
	 * it exceeds the zombie's attack speed it returns to 0 and the next strike starts.
	 */
	private long AttackElapsedTime = 0;
	private float SpriteX_Attack;
	/**
	 * Time in ms the whole route takes; MoveZombie recomputes it at the start of each route.
	 */
	private long TotalElapsedTime = 4000;
	/**
	 * Passed to ZombieInfo as the chapter in the constructor.
	 */
	private int thisindex = -1;
	/**
	 * Zombie kind, where ranges pick behaviour: 11–15 draw a bomb effect, 16–20 get knockback,
	 * 21–30 use the dog attack sound, 21–25 and 26–30 are paired families chosen by start height,
	 * and 100 is a hostage.
	 */
	private int TypeofZombie = 0;
	
	/**
	 * Set when a zombie with attack type 100 reaches the end of its route; read and cleared
	 * through the accessors.
	 */
	private boolean isHumanAlive = false;
	/**
	 * A value of 0 means the route vectors are not computed yet; MoveZombie computes them when it
	 * sees 0.
	 */
	private int nStepMax;
	
	/**
	 * Horizontal draw scale, +1 or -1; InitRoute also uses it to pick which side of the end point
	 * the route stops on.
	 */
	private float Direction = 1.0f;
	
	private ZombieInfo zombie = new ZombieInfo();

	private SpriteAnimation mAnimation_Hit;
	private SpriteAnimation mAnimation_attack;
	private SpriteAnimation mAnimation_die;
	
	private Texture _texture = new Texture();
	private Texture _hiteffect = new Texture();
	private Texture _shadow = new Texture();
	
	private float NowHp = 0.0f;
	private float MaxHp = 0.0f;
	
	/**
	 * Effect codes, with 0 meaning none. fire_ice: 1 fire bullet burn, 2 ice bullet slow, 3 fire
	 * area, 4 ice area. thunder: 1 bullet, 2 area, and both freeze the zombie. dark: 1 bullet, 2
	 * area. nature: 1 bullet.
	 */
	private int HitEffectType_nature = 0;
	private int HitEffectType_fire_ice = 0;
	private int HitEffectType_thunder = 0;
	private int HitEffectType_dark = 0;
	
	/**
	 * Source offsets in the 128-pixel effect sheet: Y picks the row (bullet type * 128) and X
	 * advances with the effect animation.
	 */
	private float HitSpriteX_normal = 0.0f;
	private float HitSpriteY_normal = 0.0f;
	
	private float HitSpriteX_fire_ice  = 0.0f;
	private float HitSpriteY_fire_ice = 0.0f;
	
	private float HitSpriteX_thunder= 0.0f;
	private float HitSpriteY_thunder = 0.0f;
	
	private float HitSpriteX_dark= 0.0f;
	private float HitSpriteY_dark = 0.0f;
	
	private float HitSpriteX_nature= 0.0f;
	private float HitSpriteY_nature = 0.0f;
	
	private float HitSpriteX_Bomb= 0.0f;
	/**
	 * The bomb effect row sits at 768, which is row 6 of the 128-pixel rows.
	 */
	private float HitSpriteY_Bomb = 768f;
	
	/**
	 * Effect clocks in ms: the fire burn ends after 2200, the ice slow after 2000 and thunder
	 * after 1500.
	 */
	private long HitEffectElapsedTime_fire_ice = 0;
	private long HitEffectElapsedTime_thunder = 0;
	private long HitEffectElapsedTime = 0;
	
	private boolean hitEffect_normal = false;
	private boolean hitEffect_fire_ice = false;
	private boolean hitEffect_thunder = false;
	private boolean hitEffect_dark = false;
	private boolean hitEffect_nature = false;
	
	private Vector2Calc calc = new Vector2Calc();
	private int nStepCount = 0;
	private boolean MoveEnd = false;
	/**
	 * True while the hit or death clip plays; it suspends walking and attacking in Update.
	 */
	private boolean hit = false;
	/**
	 * Set when the bullet point enters the hit box and cleared once it leaves, so a bullet that
	 * stays inside for several frames counts once.
	 */
	private boolean BulletInside = false;
	
	/**
	 * Burn damage applied every 1000 ms while fire effect 1 or 3 runs.
	 */
	private float ContinueDamage = 0.0f;
	private long  ContinueDamageElapsedTime = 0;
	
	private boolean death = false;
	private long hittime = 0;
	/**
	 * Raised by MakeZombie; Update does the rebuild only while the zombie is not alive.
	 */
	private boolean reset = false;
	
	/**
	 * rnd picks the direction of the spawn jitter and rnd2 picks its size.
	 */
	Random rnd = new Random();
	Random rnd2 = new Random();
	
	/**
	 * Spawn point before jitter; the hostage arrow is placed here.
	 */
	private float OriginStartX = 0.0f;
	private float OriginStartY = 0.0f;
	
	/**
	 * vStart and vStop are the route ends, vVecVal is the route vector, vVecNor its unit vector,
	 * and vMove the unit vector scaled by move speed.
	 */
	private PointF vStart;
	private PointF vStop;
	private PointF vVecNor;
	private PointF vVecVal;
	private PointF vMove;
	private float SpriteX;
	private float SpriteY;
	
	private SpriteAnimation mAnimation_HitEffect_normal;
	private SpriteAnimation mAnimation_HitEffect_fire_ice;
	private SpriteAnimation mAnimation_HitEffect_thunder;
	private SpriteAnimation mAnimation_HitEffect_dark;
	private SpriteAnimation mAnimation_HitEffect_nature;
	private SpriteAnimation mAnimation_HitEffect_BombZombie;
	
	/**
	 * Builds the six 128-pixel hit-effect clips (four frames on a 512-wide strip, 110 ms each) and
	 * loads the shadow. The body clips are built later in the reset branch of Update, because
	 * their sizes depend on the zombie type.
	 */
	public ZombieObject(int _thisindex, int _layerorder) {
		LayerOrder = _layerorder;
		
		vStart = new PointF();
		vStop = new PointF();
		
		mPos.x = 0;
		mPos.y = 0;
		
		vVecNor  = new PointF();
		vVecVal  = new PointF();
		vMove = new PointF();
		SpriteX = 0;
		SpriteY = 0;
		
		thisindex = _thisindex;
		
		mAnimation_HitEffect_normal = new SpriteAnimation(4*128,128,128,110);
		mAnimation_HitEffect_fire_ice = new SpriteAnimation(4*128,128,128,110);
		mAnimation_HitEffect_thunder = new SpriteAnimation(4*128,128,128,110);
		mAnimation_HitEffect_dark = new SpriteAnimation(4*128,128,128,110);
		mAnimation_HitEffect_nature = new SpriteAnimation(4*128,128,128,110);
		mAnimation_HitEffect_BombZombie = new SpriteAnimation(4*128,128,128,110);
		// The bomb effect plays once instead of looping.
		mAnimation_HitEffect_BombZombie.SetContinueSprite(false);
		
		_shadow = BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow);
		
		zombie.setChapter(thisindex);
	}
	
	/**
	 * Marks the route vectors as stale, so the next MoveZombie recomputes them.
	 */
	private void InitStep()
	{
		nStepCount = 0;
		nStepMax = 0;
	}
	
	/**
	 * Copies the start and end back from zombie and shifts the stop x by part of the sprite width,
	 * to a side chosen by Direction and type. Example: width 100 with Direction 1 for a normal
	 * type gives endX + 40. Types 26–30 use the opposite side, and types 21–25 use width/2.3 and
	 * 10 less in y. Always returns false.
	 */
	private boolean InitRoute()
	{	
		if(Direction == 1.0f){
			vStart.x = zombie.getStartX();
			vStart.y = zombie.getStartY();
			if(TypeofZombie >= 26 && TypeofZombie <=30){
				vStop.x = zombie.getEndX() - (zombie.getSpriteSizeX()/2.5f);
				vStop.y = zombie.getEndY();
			}else if(TypeofZombie >= 21 && TypeofZombie <= 25){
				vStop.x = zombie.getEndX() + (zombie.getSpriteSizeX()/2.3f);
				vStop.y = zombie.getEndY() - 10f;
			}else{
				vStop.x = zombie.getEndX() + (zombie.getSpriteSizeX()/2.5f);
				vStop.y = zombie.getEndY();
			}
		}else if(Direction == -1.0f){
			vStart.x = zombie.getStartX();
			vStart.y = zombie.getStartY();
			if(TypeofZombie >= 26 && TypeofZombie <=30){
				vStop.x = zombie.getEndX() + (zombie.getSpriteSizeX()/2.5f);
				vStop.y = zombie.getEndY();
			}else if(TypeofZombie >= 21 && TypeofZombie <= 25){
				vStop.x = zombie.getEndX() - (zombie.getSpriteSizeX()/2.3f);
				vStop.y = zombie.getEndY() - 10f;
			}else{
				vStop.x = zombie.getEndX() - (zombie.getSpriteSizeX()/2.5f);
				vStop.y = zombie.getEndY();
			}
		}	
		// Clearing the step data forces MoveZombie to recompute the route vectors for the new
		// endpoints.
		nStepCount = 0;
		ElapsedTime = 0;
		nStepMax = 0;	 	    
		return false;
	}
	
	/**
	 * Places the legs by linear interpolation over time, where Ticks is the total walk time, not a
	 * frame delta. On the first call for a route it sets TotalElapsedTime to route length * (35 -
	 * moveSpeed). Example: route (300, 0) at speed 5 gives 9000 ms, and at Ticks 4500 the leg x is
	 * set from 4500 * 300/9000 = 150.
	 */
	public void MoveZombie(long Ticks) {
		if (MoveEnd == false) 
		{
			if (nStepMax == 0) {
				vVecVal = calc.CalVec(vStart, vStop);					
				vVecNor = calc.CalVecNormalize(vVecVal);
				float temp = calc.CalLength(vVecVal) * (35-zombie.getMoveSpeed()) ; 
				TotalElapsedTime = (long) temp;  
				vMove = calc.CalScale(vVecNor, zombie.getMoveSpeed());
				nStepMax = calc.Vector2Step(vVecVal, vMove);
			}
			// Per-ms displacement; TotalElapsedTime is a long, so this is float division.
			float tempx = vVecVal.x / TotalElapsedTime;
			float tempy = vVecVal.y / TotalElapsedTime;
			zombie.setLegX(Ticks*tempx);
			zombie.setLegY(Ticks*tempy);						
			// Exact equality can be reached because Update clamps the walk clock to
			// TotalElapsedTime; after this, MoveEnd keeps the walk branch from calling again.
			if( Ticks == TotalElapsedTime) {
				InitStep();	
				ElapsedTime = 0;
				SpriteX = 0;
				MoveEnd = true;	
			}				
		}
	}	
	
	/**
	 * Draws only while alive: the shadow, then one body frame, then every active hit effect on
	 * top. The body row follows the state, with row Y = sprite height * row: row 0 walking, row 1
	 * attacking, row 2 hit, row 3 dying.
	 */
	@Override
	public void Render(GL10 gl){
		if(zombie.getZombielifeState()){
			// Re-fetches a texture whenever the manager returns a different instance, so the field
			// follows whatever instance the manager currently holds for that id.
			if(_texture != BitmapManager.GetInstance().getTexture(zombie.getTypeofZombie())){
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(zombie.getTypeofZombie());
			}
			if(_hiteffect != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletattack)){
				_hiteffect = new Texture();
				_hiteffect = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletattack);
			}
			if(_shadow != BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow)){
				_shadow = new Texture();
				_shadow = BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow);
			}
			
			// The shadow is 48x22 and is centred on the leg point by subtracting half of each
			// size.
			_shadow.DrawTexture(gl, zombie.getLegX()-24
                				  , zombie.getLegY()-11
		                		  , 0, 0, 48, 22
		                		  , 0, 0, 0, zombie.ShadowScaleX, zombie.ShadowScaleY);
			
			if(hit){
				if(death){
					_texture.DrawTexture(gl, zombie.getX()
            				  , zombie.getY()
            				  , SpriteX
            				  , zombie.getSpriteSizeY()*3
            				  , zombie.getSpriteSizeX(), zombie.getSpriteSizeY()
	                          , 0, 0, 0, Direction, 1);
				}else{
					_texture.DrawTexture(gl, zombie.getX()
            				  , zombie.getY()
            				  , SpriteX
            				  , zombie.getSpriteSizeY()*2
            				  , zombie.getSpriteSizeX(), zombie.getSpriteSizeY()
	                          , 0, 0, 0, Direction, 1);
				}

			}else{
				if(MoveEnd){
					// A thunder freeze holds the last hit frame of row 2.
					if(HitEffectType_thunder == 1 || HitEffectType_thunder ==2){
						_texture.DrawTexture(gl, zombie.getX()
	            				  , zombie.getY()
	            				  , zombie.getSpriteSizeX()*(zombie.getSpriteHitCount()-1)
	            				  , zombie.getSpriteSizeY()*2
	            				  , zombie.getSpriteSizeX(), zombie.getSpriteSizeY()
		                          , 0, 0, 0, Direction, 1);
					}else if(AttackElapsedTime>0){
						// Between strikes the first frame of row 0 is shown.
						_texture.DrawTexture(gl, zombie.getX()
        				  , zombie.getY()
        				  , 0
        				  , 0
        				  , zombie.getSpriteSizeX(), zombie.getSpriteSizeY()
                          , 0, 0, 0, Direction, 1);
					} 
					else{
						_texture.DrawTexture(gl, zombie.getX()
	            				  , zombie.getY()
	            				  , SpriteX
	            				  , zombie.getSpriteSizeY()
	            				  , zombie.getSpriteSizeX(), zombie.getSpriteSizeY()
		                          , 0, 0, 0, Direction, 1);
						// Types 11–15 also show the bomb effect over the body while the attack
						// plays.
						if(TypeofZombie >= 11 && TypeofZombie <= 15){
							_hiteffect.DrawTexture(gl, zombie.getVirtualImageRect().left 
	        						+ (zombie.getVirtualDistanceRect().right/2) - 64
	        						, zombie.getVirtualImageRect().top
	        						+ (zombie.getVirtualDistanceRect().bottom/2) - 64
	        						, HitSpriteX_Bomb, HitSpriteY_Bomb
	            				    , 128f, 128f
		        			  	    , 0, 0, 0, 1, 1);
						}
					}
				}else{
					if(HitEffectType_thunder == 1 || HitEffectType_thunder ==2){
						_texture.DrawTexture(gl, zombie.getX()
	            				  , zombie.getY()
	            				  , zombie.getSpriteSizeX()*(zombie.getSpriteHitCount()-1)
	            				  , zombie.getSpriteSizeY()*2
	            				  , zombie.getSpriteSizeX(), zombie.getSpriteSizeY()
		                          , 0, 0, 0, Direction, 1);
					}
					else{
						_texture.DrawTexture(gl, zombie.getX()
	            				  , zombie.getY()
	            				  , SpriteX
	            				  , 0
	            				  , zombie.getSpriteSizeX(), zombie.getSpriteSizeY()
		                          , 0, 0, 0, Direction, 1);
					}
				}	
			}
			
			// Effects are centred on the body; 64 is half of the 128-pixel effect cell.
			if(hitEffect_normal==true){
				_hiteffect.DrawTexture(gl, zombie.getVirtualImageRect().left 
						+ (zombie.getVirtualDistanceRect().right/2) - 64
						, zombie.getVirtualImageRect().top
						+ (zombie.getVirtualDistanceRect().bottom/2) - 64
						, HitSpriteX_normal, HitSpriteY_normal
					    , 128f, 128f
					    , 0, 0, 0, 1, 1);
			}
			
			if(HitEffectType_fire_ice ==1 || HitEffectType_fire_ice ==2  || HitEffectType_fire_ice ==3  || HitEffectType_fire_ice ==4){
				_hiteffect.DrawTexture(gl, zombie.getVirtualImageRect().left 
						+ (zombie.getVirtualDistanceRect().right/2) - 64
						, zombie.getVirtualImageRect().top
						+ (zombie.getVirtualDistanceRect().bottom/2) - 64
						, HitSpriteX_fire_ice , HitSpriteY_fire_ice
					    , 128, 128
					    , 0, 0, 0, 1 , 1);
			}
			
			if(HitEffectType_thunder ==1 || HitEffectType_thunder ==2){
				_hiteffect.DrawTexture(gl, zombie.getVirtualImageRect().left 
						+ (zombie.getVirtualDistanceRect().right/2) - 64
						, zombie.getVirtualImageRect().top
						+ (zombie.getVirtualDistanceRect().bottom/2) - 64
						, HitSpriteX_thunder , HitSpriteY_thunder
					    , 128, 128
					    , 0, 0, 0, 1 , 1);
			}
			
			if(HitEffectType_dark==1|| HitEffectType_dark==2){
				_hiteffect.DrawTexture(gl, zombie.getVirtualImageRect().left 
						+ (zombie.getVirtualDistanceRect().right/2) - 64
						, zombie.getVirtualImageRect().top
						+ (zombie.getVirtualDistanceRect().bottom/2) - 64
						, HitSpriteX_dark , HitSpriteY_dark
					    , 128, 128
					    , 0, 0, 0, 1, 1);
			}
			
			if(HitEffectType_nature == 1){
				_hiteffect.DrawTexture(gl, zombie.getVirtualImageRect().left 
						+ (zombie.getVirtualDistanceRect().right/2) - 64
						, zombie.getVirtualImageRect().top
						+ (zombie.getVirtualDistanceRect().bottom/2) - 64
						, HitSpriteX_nature , HitSpriteY_nature
					    , 128, 128
					    , 0, 0, 0, 1, 1);
			}
			
			
		}
	}
	
	/**
	 * Derives the sprite's top-left from the leg anchor first, so every branch below and Render
	 * use this frame's position.
	 */
	@Override
	public void Update(long Ticks) {
			// The sprite position is the leg point minus the leg offset within the sprite.
			zombie.setX_temp((zombie.getLegX())-zombie.getLegSizeX());
			zombie.setY_temp((zombie.getLegY())-zombie.getLegSizeY());
			zombie.setVirtualImageRect(zombie.getX(),zombie.getY());
			mPos.x= zombie.getVirtualImageRect().left;
			mPos.y= zombie.getLegY();

			if(zombie.getZombielifeState()){			
				// Area damage and effect timers run before the state choice, so a freeze or slow
				// set here already affects this frame's walk or attack.
				CheckScaleDamage(Ticks);
				HitEffectAnimationUpdate(Ticks);
				if(hit){
					// A hit at the route end restarts the attack wait from 1, so the zombie waits
					// a full attack interval after the hit clip ends.
					if(MoveEnd){
						ElapsedTime = 0;
						mAnimation_attack.resetUpdate();
						AttackElapsedTime = 1;
					}
					if(zombie.getHp() <= 0.0f){
						death= true;
						// The die clip does not loop. Once UpdateX returns false, a money object
						// is added and the zombie is removed.
						boolean temp  = mAnimation_die.UpdateX(Ticks);
						SpriteX = mAnimation_die.GetSpriteLeft_one();
						if(temp == false){
							FuryObjectManager.GetInstance().AddObject(new MoneyIncomeObject(15,zombie.getMoney()));
							DeleteZombie();
						}
					}else{
						boolean temp  = mAnimation_Hit.UpdateX(Ticks);
						SpriteX = mAnimation_Hit.GetSpriteLeft_one();

						// After the hit clip reports false, hit clears on the first frame with a
						// positive tick, and the clip is rewound for the next hit.
						if(temp == false){   
							hittime += Ticks;
							if(hittime > 0){
								hit = false;
								mAnimation_Hit.resetUpdate();
								hittime =0;
							}
						}
					}
				}else{
				if(MoveEnd){
					// Attack type 100 does not attack: on reaching the end it sets isHumanAlive
					// and removes itself.
					if(zombie.getTypeofAttack()==100){
						isHumanAlive = true;
						DeleteZombie();
					}else if(zombie.getTypeofAttack()==2){
						if(AttackElapsedTime>0){							
							AttackElapsedTime += Ticks;
							// Reset sets this to attackSpeed - 1, so the first strike starts
							// almost as soon as the route ends. Example: with speed 1500 it starts
							// at 1499, and any tick of 2 ms or more passes it.
							if(AttackElapsedTime>zombie.getAttackSpeed()){
								SpriteX = 0;
								AttackElapsedTime = 0;
							}
							}else{
								boolean temp  = mAnimation_attack.UpdateX(Ticks);
								SpriteX = mAnimation_attack.GetSpriteLeft_one();
								
								mAnimation_HitEffect_BombZombie.UpdateX(Ticks);
								HitSpriteX_Bomb = mAnimation_HitEffect_BombZombie.GetSpriteLeft_one();
								
								if(temp == false){ 
									PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getHp()-(zombie.getAttackPower()));
									SoundManager.getInstance().play(SOUND_BOMB_BOOM);
									// The Hit flag on PlayerInfo limits vibration to one until it
									// is cleared elsewhere.
									if(PlayerInfo.GetInstance().Hit == false){
										PlayerInfo.GetInstance().Hit = true;
										FuryActivity.GetActivity().VibOn(70L);
									}
									DeleteZombie();
								}
							}
						}else{
					if(AttackElapsedTime>0){
						// Ice adds only half of each tick, doubling the time between strikes.
						if(HitEffectType_fire_ice == 2 || HitEffectType_fire_ice == 4){
							AttackElapsedTime += Ticks/2;
						}else{
						AttackElapsedTime += Ticks;
						}
						if(AttackElapsedTime>zombie.getAttackSpeed()){
							SpriteX = 0;
							AttackElapsedTime = 0;
						}
						}else{
							// Under thunder the attack clip is rewound every frame, so it never
							// finishes and no damage is dealt.
							if(HitEffectType_thunder ==1 || HitEffectType_thunder ==2){
								mAnimation_attack.resetUpdate();
							}
							
							boolean temp  = mAnimation_attack.UpdateX(Ticks);
							SpriteX = mAnimation_attack.GetSpriteLeft_one();

						if(temp == false){   

							// Types 21–30 use the dog attack sound.
							if(TypeofZombie >= 21 && TypeofZombie <=30){
								SoundManager.getInstance().play(SOUND_ZOMBIE_DOGATTACK);
							}else{
								SoundManager.getInstance().play(SOUND_ZOMBIE_ATTACK);
							}
						
				  			PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getHp()-(zombie.getAttackPower()));
				  			
							if(PlayerInfo.GetInstance().Hit == false){
								PlayerInfo.GetInstance().Hit = true;
								FuryActivity.GetActivity().VibOn(70L);
							}
							mAnimation_attack.resetUpdate();
							SpriteX = 0;
							// Restarts the wait clock from 1, so the next strike comes after
							// attackSpeed ms.
							AttackElapsedTime =1;
						}
						}
					}
			}else{
				// Walk time advances by MoveTick: 0 under thunder and half under ice, so the walk
				// animation and the route position stop or slow together.
				long MoveTick = Ticks;
				if(HitEffectType_thunder ==1 || HitEffectType_thunder ==2){
					MoveTick=0;
				}
				if(HitEffectType_fire_ice == 2 || HitEffectType_fire_ice == 4){
					MoveTick = MoveTick/2;
				}				
				mAnimation.UpdateX(MoveTick);
				SpriteX = mAnimation.GetSpriteLeft_one();
				ElapsedTime += MoveTick;	
				// Clamps the clock so MoveZombie's equality test can fire. Example: with a total
				// of 9000, a clock of 8990 plus a 16 ms tick becomes 9000, not 9006.
				if( ElapsedTime > TotalElapsedTime) {
					ElapsedTime = TotalElapsedTime;
				}
				MoveZombie(ElapsedTime);
			}			
			}
			
			// The bullet test runs only while the player is shooting, after this frame's state
			// update.
			if(PlayerInfo.GetInstance().getisShoot()){
				CheckCrash();
			}
		}else{
			// Rebuilds for a new spawn: clears every effect, loads the type data and route, builds
			// the body clips, picks the facing, then marks the zombie alive.
			if(reset == true){
				
				hitEffect_normal = false;
				HitSpriteX_normal = 0;
				mAnimation_HitEffect_normal.resetUpdate();
				mAnimation_HitEffect_dark.resetUpdate();
				mAnimation_HitEffect_nature.resetUpdate();
				mAnimation_HitEffect_thunder.resetUpdate();
				mAnimation_HitEffect_fire_ice.resetUpdate();
				mAnimation_HitEffect_BombZombie.resetUpdate();
				HitSpriteX_Bomb = 0;
				
				HitEffectType_nature = 0;
				HitEffectType_fire_ice = 0;
				HitEffectType_thunder = 0;
				HitEffectType_dark = 0;
				
				HitSpriteX_normal = 0;
				HitSpriteY_normal = 0;
				HitSpriteX_fire_ice = 0;
				HitSpriteY_fire_ice = 0;
				HitSpriteX_thunder = 0;
				HitSpriteY_thunder = 0;
				HitSpriteX_dark = 0;
				HitSpriteY_dark = 0;
				HitSpriteX_nature = 0;
				HitSpriteY_nature = 0;
				HitEffectElapsedTime_fire_ice = 0;
				HitEffectElapsedTime_thunder = 0;
				// setZombie and ZombieData must precede the clip construction and InitRoute, which
				// read sprite sizes, frame counts and route ends back from zombie.
				zombie.setZombie(TypeofZombie);
				zombie.ZombieData(vStart,vStop);
				
				// Each clip spans a strip of sprite width times frame count at 100 ms per frame;
				// only the walk clip is left looping.
				mAnimation = new SpriteAnimation(zombie.getSpriteSizeX()*zombie.getSpriteCount()
                			, zombie.getSpriteSizeY(), zombie.getSpriteSizeX(),  ANIDELAY);
				
				mAnimation_die = new SpriteAnimation(zombie.getSpriteSizeX()*zombie.getSpriteDieCount()
           			 			, zombie.getSpriteSizeY(), zombie.getSpriteSizeX(),  ANIDELAY);
                mAnimation_die.SetContinueSprite(false);
                
                mAnimation_attack = new SpriteAnimation(zombie.getSpriteSizeX()*zombie.getSpriteAttackCount()
       			 								, zombie.getSpriteSizeY(), zombie.getSpriteSizeX(),  ANIDELAY);
                mAnimation_attack.SetContinueSprite(false);
                                
                mAnimation_Hit = new SpriteAnimation(zombie.getSpriteSizeX()*zombie.getSpriteHitCount()
            		 						, zombie.getSpriteSizeY(), zombie.getSpriteSizeX(),  ANIDELAY);
                mAnimation_Hit.SetContinueSprite(false);
                
                // direction
				if(zombie.getStartX() >= 404){
		    		
					// From a start x of 404 or more, types 26–30 face -1 and others face +1; below
					// 404 this is reversed, and the image rect is reversed too. Whenever Direction
					// is -1 the leg offset is mirrored. Example: width 100 and offset 30 give 70.
					if(TypeofZombie >= 26 && TypeofZombie <=30){
						Direction = -1.0f;
						zombie.setLegSizeX(zombie.getSpriteSizeX() - zombie.getLegSizeX());

					}else{
						Direction = 1.0f;
					}
				}else{
					if(TypeofZombie >= 26 && TypeofZombie <=30){
		    			Direction = 1.0f;
		    			zombie.ReverseVirtualImageRect();
					}else{
		    			Direction = -1.0f;
		    			zombie.setLegSizeX(zombie.getSpriteSizeX() - zombie.getLegSizeX());
		    			zombie.ReverseVirtualImageRect();
					}
				}
				
				// A hostage shouts and gets an arrow object at the spawn point before jitter.
				if(TypeofZombie == 100){
					SoundManager.getInstance().play(SOUND_HUMAN_SHOUT);
					FuryObjectManager.GetInstance().AddObject(new HostageArrowObject(OriginStartX, OriginStartY, 7));
				}
				
				_texture = BitmapManager.GetInstance().getTexture(zombie.getTypeofZombie());
				// InitRoute must come after Direction is set, because it picks the stop side from
				// it.
				InitRoute();
				isHumanAlive = false;
				zombie.setZombielifeState(true);
				SpriteX = 0;
				MoveEnd=false;
				ElapsedTime = 0;
				// Starts just below the attack speed, so the first strike follows arrival quickly.
				AttackElapsedTime = zombie.getAttackSpeed()-1; 
				reset = false;
				
			}	
		}
}
	@Override
	public void Control(int action, float x, float y) 
	{
	}
	
	/**
	 * Tests the bullet point against the image rect, widened by 30 on the left and top and
	 * narrowed by 2 on the right and bottom. Hostages shrink the box by 8 more on each side.
	 * Example: left 100 and right 164 accept x from 70 to 162, or 78 to 154 for a hostage.
	 */
	private void CheckCrash(){
		float targeting = 0.0f;
		if(TypeofZombie == 100){
			targeting = 8.0f;
		}
		if(PlayerInfo.GetInstance().getisShoot()){
			if(zombie.getVirtualImageRect().left - 30 + targeting <= PlayerInfo.GetInstance().getBulletX() && 
			   zombie.getVirtualImageRect().right - 2 - targeting>= PlayerInfo.GetInstance().getBulletX() &&
			   zombie.getVirtualImageRect().top - 30 + targeting <= PlayerInfo.GetInstance().getBulletY() && 
			   zombie.getVirtualImageRect().bottom - 2 - targeting>= PlayerInfo.GetInstance().getBulletY() ){
						
				// Only the frame the bullet enters counts; BulletInside blocks repeats until the
				// bullet leaves.
				if(BulletInside == false){
					SpriteX = 0;
					mAnimation_Hit.resetUpdate();
					mAnimation_HitEffect_normal.resetUpdate();
					mAnimation_HitEffect_normal.SetContinueSprite(false);
					HitEffectElapsedTime = 0;
					HitSpriteX_normal = 0;
					HitSpriteX_normal = 0;
					int temp = PlayerInfo.GetInstance().getBulletType();
					
					// Bullet types 1–5 start a bullet effect on row type*128. Types 6–9 drop a
					// ScaleBulletObject area at the legs and set the player's bullet type to 0.
					switch(temp){
					case 1: 
						HitSpriteX_fire_ice = 0; HitSpriteY_fire_ice = temp * 128;
						HitEffectType_fire_ice = 1;
					
						mAnimation_HitEffect_fire_ice.resetUpdate();
						HitEffectElapsedTime_fire_ice = 0;
						ContinueDamageElapsedTime = 0;
						ContinueDamage = 0;
						mAnimation_HitEffect_fire_ice.SetContinueSprite(true);
						break;
					case 2: 
						HitSpriteX_fire_ice = 0; HitSpriteY_fire_ice = temp * 128;
						HitEffectType_fire_ice = 2;
						HitEffectElapsedTime_fire_ice = 0;
						mAnimation_HitEffect_fire_ice.resetUpdate();
						mAnimation_HitEffect_fire_ice.SetContinueSprite(false);
						break;
					case 3: HitSpriteX_thunder = 0; HitSpriteY_thunder = temp * 128;
					HitEffectType_thunder = 1;
					HitEffectElapsedTime_thunder = 0;
					mAnimation_HitEffect_thunder.resetUpdate();
					mAnimation_HitEffect_thunder.SetContinueSprite(true);
						break;
					case 4: HitSpriteX_dark = 0; HitSpriteY_dark = temp * 128;
							HitEffectType_dark = 1;
							mAnimation_HitEffect_dark.resetUpdate();
							mAnimation_HitEffect_dark.SetContinueSprite(false);
							break;
					case 5: HitSpriteX_nature = 0; HitSpriteY_nature = temp * 128;
							HitEffectType_nature = 1;
							// A nature bullet flags PlayerInfo to cure hp.
							PlayerInfo.GetInstance().setCureHp(true);
							mAnimation_HitEffect_nature.resetUpdate();
							mAnimation_HitEffect_nature.SetContinueSprite(false);
							break;
					case 6:
							ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(zombie.getLegX(), zombie.getLegY(), 4, 6));					
							PlayerInfo.GetInstance().setBulletType(0);
							break;
					case 7:
							ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(zombie.getLegX(), zombie.getLegY(), 4, 7));					
							PlayerInfo.GetInstance().setBulletType(0);
							break;
					case 8: // thunder Scale
							ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(zombie.getLegX(), zombie.getLegY(), 4, 8));					
							PlayerInfo.GetInstance().setBulletType(0);
							break;
					case 9: // Black_Hole Scale
							ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(zombie.getLegX(), zombie.getLegY(), 4, 9));					
							PlayerInfo.GetInstance().setBulletType(0);
							break;	
					default:
							break;
					}
					// Damage is applied in order: attack power, then the DamageInfo value for
					// bullet type, level and the zombie's strong and weak points, then combo
					// power.
					zombie.setHp(zombie.getHp()-PlayerInfo.GetInstance().getAttackPower());
					// A fire bullet turns its DamageInfo value into burn instead: half of it every
					// 1000 ms for the 2200 ms burn, usually two ticks. Example: 40 gives 20 twice.
					if(temp ==1){
						ContinueDamage = DamageInfo.getInstance().getDamageData(PlayerInfo.GetInstance().getBulletType(), 
							PlayerInfo.GetInstance().getBulletLevel(), zombie.getStrongPoint(), zombie.getWeakPoint());
						ContinueDamage = ContinueDamage/2;
					}else{
						// Other types take the DamageInfo value at once. For types 6–9 the switch
						// has already set the bullet type to 0, so this lookup receives 0.
						zombie.setHp(zombie.getHp()-DamageInfo.getInstance().getDamageData(PlayerInfo.GetInstance().getBulletType(), 
							PlayerInfo.GetInstance().getBulletLevel(), zombie.getStrongPoint(), zombie.getWeakPoint()));
					}
					zombie.setHp(zombie.getHp() - PlayerInfo.GetInstance().getComboPower());
					
					hitEffect_normal = true;
					hit = true;	
					
					if(TypeofZombie >= 16 && TypeofZombie <= 20){
						// Knockback for types 16 to 20 rewinds the walk clock, no further than the
						// start point. Example: a combo of 3 moves it back 3 * 200 + 300 = 900 ms
						// of travel. MoveZombie ignores this once MoveEnd is set.
						ElapsedTime = ElapsedTime-(PlayerInfo.GetInstance().getShotCombo()*200)-300;
						if(ElapsedTime < 0)
							ElapsedTime = 0;
						MoveZombie(ElapsedTime);
					}					
							
					SoundManager.getInstance().play(SOUND_ZOMBIE_HIT);
					BulletInside = true;
		   }
				
			}else if(BulletInside==true){
				// The bullet has left the box, so its next entry counts again.
				BulletInside = false;
			}
		}
	}
	
	/**
	 * Straight-line distance from the bullet point to (x, y).
	 */
	private float GetDistance(float x, float y){
		return (float) Math.sqrt((PlayerInfo.GetInstance().getBulletX()-x)*(PlayerInfo.GetInstance().getBulletX()-x)
				+(PlayerInfo.GetInstance().getBulletY()-y)*(PlayerInfo.GetInstance().getBulletY()-y));
	}
	
	/**
	 * Straight-line distance from (x, y) to the fixed point (375, 219).
	 */
	private float GetDistancePlayer(float x, float y){
		return (float) Math.sqrt((375-x)*(375-x)
				+(219-y)*(219-y));
	}
	
	/**
	 * Takes the zombie out of play: clears the effect codes, parks it at (-500, -500) and marks it
	 * not alive, which lets a later MakeZombie rebuild it in Update. Animation states and sprite
	 * offsets are reset by that rebuild, not here.
	 */
	public void DeleteZombie(){
		
    	hitEffect_normal = false;
    	HitEffectType_fire_ice = 0;
    	HitEffectType_thunder = 0;
    	HitEffectType_dark = 0;
		HitEffectType_nature = 0;
		
    	zombie.setX(-500);
    	zombie.setY(-500);
    	ElapsedTime = 0;
    	zombie.setZombielifeState(false);
    	hit = false;
    	death = false;
    }
    
	/**
	 * Stores a new spawn; nothing is built until the next Update that finds this zombie not alive.
	 * The start is jittered 0–29 px in one of four directions. Example: rnd gives 2 and rnd2 gives
	 * 12, so x moves 12 to the left.
	 */
	public void MakeZombie(int _type, Point _start, Point _stop){

		OriginStartX = _start.x;
		OriginStartY = _start.y;
		int temp = rnd2.nextInt(30);
		int temp2 = rnd.nextInt(4);
		switch(temp2){
		case 0:
			vStart.x = _start.x;
			vStart.y = _start.y - temp;
			break;
		case 1:
			vStart.x = _start.x;
			vStart.y = _start.y + temp;
			break;
		case 2:
			vStart.x = _start.x - temp;
			vStart.y = _start.y;
			break;
		case 3:
			vStart.x = _start.x + temp;
			vStart.y = _start.y;
			break;
		}

		TypeofZombie = _type;
		// Types 21–25 and 26–30 are paired variants chosen by start y: above 259 takes the +5
		// variant, 259 or below the base one. Example: 23 at y 300 becomes 28.
		if(TypeofZombie >= 21 && TypeofZombie <= 25){
			if(vStart.y > 259){
					TypeofZombie = TypeofZombie+5;
			}
		}else if(TypeofZombie >= 26 && TypeofZombie <=30){
			if(vStart.y <= 259){
				TypeofZombie = TypeofZombie-5;
			}
		}
		vStop.x = _stop.x;
		vStop.y = _stop.y;
		
		reset = true;
	}
	
	/**
	 * Respawns with a new type, reusing vStart and vStop as they were left, with vStop already
	 * overwritten by InitRoute's offset.
	 */
	public void MakeZombie(int _type){
		
		TypeofZombie = _type;
		
		reset = true;
	}
	
	public boolean getLifeState(){
		return zombie.getZombielifeState();
	}
	
	public void setLifeState(boolean _b){
		zombie.setZombielifeState(_b);
	}

	public boolean getisHumanAlive(){
		return isHumanAlive;
	}
	
	public void setisHumanAlive(boolean _alive){
		isHumanAlive = _alive;
	}
	
	/**
	 * Applies each area attack in ScaleCheckInfo whose rectangle (area position +5 to +251 in x,
	 * +5 to +123 in y) holds the leg point. Fire and ice areas exclude each other's effect:
	 * whichever comes first in the backward loop sets its CheckAll flag, and the other's effect is
	 * skipped for that frame.
	 */
	private void CheckScaleDamage(long Ticks){
		
		if(ScaleCheckInfo.getInstance().getArraySize()>0){

			boolean Fire_Once = false;
			
			boolean CheckAll_fire = false;
			boolean CheckAll_ice = false;
			boolean CheckAll_thunder = false;
			boolean CheckAll_dark = false;
			
			for(int i = ScaleCheckInfo.getInstance().getArraySize()-1; i >= 0; i--){
				RectF temprt = new RectF(ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.x+5,
										 ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.y+5,
										 ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.x+251,
										 ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.y+123);
				
				if(temprt.contains(zombie.getLegX(), zombie.getLegY())){
					switch(ScaleCheckInfo.getInstance().getScaleAttack(i).getType()){
						case 6:
							if(CheckAll_ice == false){
							CheckAll_fire = true;
							if(HitEffectType_fire_ice ==3){ // effect already running
								
								// Fire_Once keeps overlapping fire areas from advancing the burn
								// more than once per frame.
								if(Fire_Once == false){
									mAnimation_HitEffect_fire_ice.SetContinueSprite(true);
									mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
									HitSpriteX_fire_ice = mAnimation_HitEffect_fire_ice.GetSpriteLeft_one();
									
									ContinueDamageElapsedTime += Ticks;
									if(ContinueDamageElapsedTime >= 1000){
										hit = true;
										zombie.setHp(zombie.getHp()-ContinueDamage);
										ContinueDamageElapsedTime = 0;
									}
									Fire_Once = true;
								}
								
							}else{ // first entry: start the effect
								// The first entry starts the fire-area effect; burn damage starts
								// counting from the next frame.
								HitSpriteX_fire_ice = 0; HitSpriteY_fire_ice = 128;
								HitEffectType_fire_ice = 3;
							
								mAnimation_HitEffect_fire_ice.resetUpdate();
								HitEffectElapsedTime_fire_ice = 0;
								ContinueDamageElapsedTime = 0;
								ContinueDamage = DamageInfo.getInstance().getDamageData(6, PlayerInfo.GetInstance().getBulletLevel(), 
									zombie.getStrongPoint(), zombie.getWeakPoint());
								// The fixed 25 replaces the DamageInfo value just read.
								ContinueDamage = 25;
								mAnimation_HitEffect_fire_ice.SetContinueSprite(true);
							}
						  }
						break;
						
						case 7:
							// Ice and thunder areas deal damage only in the first 200 ms of the
							// area's life, and not while a hit clip is already playing.
							if(ScaleCheckInfo.getInstance().getScaleAttack(i).getElapsedTime() < 200){
								if(hit == false){
									hit = true;
									zombie.setHp(zombie.getHp()-DamageInfo.getInstance().getDamageData(7, 
											PlayerInfo.GetInstance().getBulletLevel(), zombie.getStrongPoint(), zombie.getWeakPoint()));
								}
							}
							
							if(CheckAll_fire == false){
								CheckAll_ice = true;
								if(HitEffectType_fire_ice ==4){ // effect already running
									mAnimation_HitEffect_fire_ice.SetContinueSprite(false);
									mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
									HitSpriteX_fire_ice = mAnimation_HitEffect_fire_ice.GetSpriteLeft_one();
									
								}else{ // first entry: start the effect
									HitSpriteX_fire_ice = 0; HitSpriteY_fire_ice = 256;
									HitEffectType_fire_ice = 4;
									HitEffectElapsedTime_fire_ice = 0;
						
									mAnimation_HitEffect_fire_ice.resetUpdate();
									mAnimation_HitEffect_fire_ice.SetContinueSprite(false);
								}
							}
							
						break;
						case 8: //thunder in
							if(ScaleCheckInfo.getInstance().getScaleAttack(i).getElapsedTime() < 200){
								if(hit == false){
									hit = true;
									zombie.setHp(zombie.getHp()-DamageInfo.getInstance().getDamageData(8, 
											PlayerInfo.GetInstance().getBulletLevel(), zombie.getStrongPoint(), zombie.getWeakPoint()));
								}
							}
							
							CheckAll_thunder = true;	
							if(HitEffectType_thunder ==2){ // effect already running
								mAnimation_HitEffect_thunder.UpdateX(Ticks);
								HitSpriteX_thunder = mAnimation_HitEffect_thunder.GetSpriteLeft_one();
					
							}else{ // first entry: start the effect
								HitSpriteX_thunder = 0; HitSpriteY_thunder = 384;
								HitEffectType_thunder = 2;
								HitEffectElapsedTime_thunder = 0;

								mAnimation_HitEffect_thunder.resetUpdate();
								mAnimation_HitEffect_thunder.SetContinueSprite(true);
							}
						break;
						case 9: //black hole in
							CheckAll_dark = true;	
							if(HitEffectType_dark ==2){ // effect already running
								mAnimation_HitEffect_dark.UpdateX(Ticks);
								HitSpriteX_dark = mAnimation_HitEffect_dark.GetSpriteLeft_one();		
								
							}else{ // first entry: start the effect
								// The dark area damages only on entry; while it stays active it
								// only advances the animation.
								HitSpriteX_dark = 0; HitSpriteY_dark = 512;
								HitEffectType_dark = 2;							
								zombie.setHp(zombie.getHp()-DamageInfo.getInstance().getDamageData(9, 
										PlayerInfo.GetInstance().getBulletLevel(), zombie.getStrongPoint(), zombie.getWeakPoint()));
								hit = true;
								
								mAnimation_HitEffect_dark.resetUpdate();
								mAnimation_HitEffect_dark.SetContinueSprite(false);	
								
							}
						break;	
						default:
				             break;
					}
				}
			}		

			// Area-driven effects (fire 3, ice 4, thunder 2, dark 2) end as soon as no matching area
			// covers the leg point in this frame.
			if(CheckAll_fire == false){
				if(HitEffectType_fire_ice ==3){
					HitEffectType_fire_ice = 0;
				}
			}
			
			if(CheckAll_ice == false){
				if(HitEffectType_fire_ice ==4){
					HitEffectType_fire_ice = 0;
				}
			}
			
			if(CheckAll_thunder == false){
				if(HitEffectType_thunder ==2){
					HitEffectType_thunder = 0;
				}
			}
			
			if(CheckAll_dark == false){
				if(HitEffectType_dark ==2){
					HitEffectType_dark = 0;
				}
			}
		}else{
			// With no areas at all, every area-driven effect ends.
			if(HitEffectType_fire_ice ==3){
				HitEffectType_fire_ice = 0;
			}
			if(HitEffectType_fire_ice ==4){
				HitEffectType_fire_ice = 0;
			}
			if(HitEffectType_thunder ==2){
				HitEffectType_thunder = 0;
			}
			if(HitEffectType_dark ==2){
				HitEffectType_dark = 0;
			}
		}
	}
	
	/**
	 * Advances the effects started by bullets. The hit flash, dark and nature end when their
	 * one-shot clip finishes, while fire burn (2200 ms), ice slow (2000 ms) and thunder (1500 ms)
	 * end by elapsed time. Area effects (fire_ice 3 and 4, thunder 2, dark 2) are advanced in
	 * CheckScaleDamage instead.
	 */
	private void HitEffectAnimationUpdate(long Ticks){
		if(hitEffect_normal){
			boolean temp = mAnimation_HitEffect_normal.UpdateX(Ticks);
			HitSpriteX_normal  = mAnimation_HitEffect_normal.GetSpriteLeft_one();
			if(temp == false){
				hitEffect_normal= false;
				HitSpriteX_normal= 0;
				mAnimation_HitEffect_normal.resetUpdate();
			}
		}
		
		if(HitEffectType_fire_ice == 1){
			
			mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
			HitSpriteX_fire_ice  = mAnimation_HitEffect_fire_ice.GetSpriteLeft_one();			
			HitEffectElapsedTime_fire_ice += Ticks;
			ContinueDamageElapsedTime += Ticks;
			
			// Each burn tick also sets hit, so every tick plays the hit clip.
			if(ContinueDamageElapsedTime >= 1000){
				hit = true;
				zombie.setHp(zombie.getHp()-ContinueDamage);
				ContinueDamageElapsedTime = 0;
			}
			
			if(HitEffectElapsedTime_fire_ice > 2200){
				ContinueDamageElapsedTime = 0;
				ContinueDamage = 0;
				HitSpriteX_fire_ice = 0;
				mAnimation_HitEffect_fire_ice.resetUpdate();
				HitEffectElapsedTime_fire_ice = 0;
				HitEffectType_fire_ice = 0;
			}
		}else if(HitEffectType_fire_ice == 2){	
			mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
			HitSpriteX_fire_ice  = mAnimation_HitEffect_fire_ice.GetSpriteLeft_one();			
			HitEffectElapsedTime_fire_ice += Ticks;
			
			if(HitEffectElapsedTime_fire_ice > 2000){
				HitSpriteX_fire_ice = 0;
				mAnimation_HitEffect_fire_ice.resetUpdate();
				HitEffectElapsedTime_fire_ice = 0;
				HitEffectType_fire_ice = 0;
			}
		}
		
		if(HitEffectType_thunder ==1 ){
			
			mAnimation_HitEffect_thunder.UpdateX(Ticks);
			HitSpriteX_thunder  = mAnimation_HitEffect_thunder.GetSpriteLeft_one();	
			
			// The thunder sound plays only on the first frame, while its clock is still 0.
			if(HitEffectElapsedTime_thunder == 0){
				SoundManager.getInstance().play(SOUND_EFFECT_THUNDER);
			}
			HitEffectElapsedTime_thunder += Ticks;
			
			if(HitEffectElapsedTime_thunder > 1500){
				HitSpriteX_thunder = 0;
				mAnimation_HitEffect_thunder.resetUpdate();
				HitEffectElapsedTime_thunder = 0;
				HitEffectType_thunder = 0;
			}
		}
		
		if(HitEffectType_dark == 1){ // dark
			
			boolean temp = mAnimation_HitEffect_dark.UpdateX(Ticks);
			HitSpriteX_dark  = mAnimation_HitEffect_dark.GetSpriteLeft_one();
			
			if(temp == false){
				HitSpriteX_dark= 0;
				mAnimation_HitEffect_dark.resetUpdate();
				HitEffectType_dark = 0;
			}
		}
		
		if(HitEffectType_nature == 1){
			
			boolean temp = mAnimation_HitEffect_nature.UpdateX(Ticks);
			HitSpriteX_nature  = mAnimation_HitEffect_nature.GetSpriteLeft_one();
			
			if(temp == false){
				HitSpriteX_nature= 0;
				mAnimation_HitEffect_nature.resetUpdate();
				HitEffectType_nature = 0;
			}
		}
	}
}
