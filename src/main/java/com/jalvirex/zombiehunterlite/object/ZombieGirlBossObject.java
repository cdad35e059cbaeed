/*
 * Drives one boss enemy: after a reset request it builds its animations and route, walks from a
 * start point to an end point, then loops between a shout phase and a whip phase, and loses hit
 * points to the player's bullets and to area attacks until it dies. Update is the per-frame entry:
 * it refreshes positions and the HP bar width, applies area damage, advances hit effects and
 * handles death. It then either steps the walk through MoveZombie or runs the attack cycle, and
 * finally tests the current bullet in CheckCrash. Render draws the shadow, body frame, hit
 * overlays and HP bar from the state Update leaves behind. MakeZombie only sets a reset flag; the
 * rebuild happens in the next Update that finds the boss not alive. The MakeDog flag, raised at
 * the end of each shout, is exposed through getMakeDog and cleared through resetMakeDog.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.PointF;
import android.graphics.RectF;

import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.activity.Vector2Calc;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.DamageInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.ScaleCheckInfo;
import com.jalvirex.zombiehunterlite.info.ZombieInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * mPos, mAnimation, LayerOrder and the SOUND_ constants are not declared here and come through
 * CGameObject.
 */
public class ZombieGirlBossObject extends CGameObject {
	
	// 属性定义区域
	private int SIZEOFCHARACTER = 64;
	/**
	 * Frame delay for the four body animations built on reset; the hit-effect animations use 110
	 * instead.
	 */
	private int ANIDELAY = 100;
	private long ElapsedTime = 0; 
	private long AttackElapsedTime = 0; 
	/**
	 * Ticks the whole walk takes; MoveZombie replaces the 4000 start value the first time it
	 * computes the route.
	 */
	private long TotalElapsedTime = 4000;
	private int thisindex = -1;
	/**
	 * Type stored by MakeZombie and handed to zombie.setZombie on the next reset.
	 */
	private int TypeofZombie = 0;
	private boolean isHumanAlive = false;
	/**
	 * Passed as the horizontal scale to every body draw; reset always sets it to 1, the only case
	 * InitRoute handles.
	 */
	private float Direction = 1;
	private ZombieInfo zombie = new ZombieInfo();
	private Texture _texture = new Texture(); 
	private Texture _hiteffect = new Texture(); 
	private Texture _shadow = new Texture();
	private Texture _hpbar = new Texture();
	/**
	 * Hit points captured at reset; the HP bar width is scaled against it.
	 */
	private float MaxHp = 0;

	/**
	 * 0 means no effect; 1 and 2 follow bullet types 1 and 2, 3 is the fire area and 4 the ice
	 * area. Fire and ice share this one slot, so only one of them shows at a time.
	 */
	private int HitEffectType_fire_ice = 0;
	/**
	 * 1 after a type 3 bullet, 2 while a thunder area covers the boss.
	 */
	private int HitEffectType_thunder = 0;
	/**
	 * 1 after a type 4 bullet, 2 while a dark area covers the boss.
	 */
	private int HitEffectType_dark = 0;
	/**
	 * Source offsets into the hit-effect sheet: X steps through the frames of a 128-pixel cell, Y
	 * picks the effect's row.
	 */
	private float HitSpriteX_normal = 0;
	private float HitSpriteY_normal = 0;
	private float HitSpriteX_fire_ice = 0;
	private float HitSpriteY_fire_ice = 0;
	private float HitSpriteX_thunder = 0;
	private float HitSpriteY_thunder = 0;

	private float HitSpriteX_dark = 0;
	private float HitSpriteY_dark = 0;
	/**
	 * Age of the bullet-caused fire/ice effect, used to end it after 2200 or 2000 ticks.
	 */
	private long HitEffectElapsedTime_fire_ice = 0;
	private long HitEffectElapsedTime_thunder = 0;
	private long HitEffectElapsedTime = 0;
	/**
	 * Set on every bullet hit; plays the normal flash once and is cleared by
	 * HitEffectAnimationUpdate.
	 */
	private boolean hitEffect_normal = false; 
	private boolean hitEffect_fire_ice = false; 
	private boolean hitEffect_thunder = false; 
	private boolean hitEffect_dark = false;
	private boolean hitEffect_nature = false;
		private SpriteAnimation mAnimation_HitEffect_normal;
	private SpriteAnimation mAnimation_HitEffect_fire_ice;
	private SpriteAnimation mAnimation_HitEffect_thunder;
	private SpriteAnimation mAnimation_HitEffect_dark;
	private Vector2Calc calc = new Vector2Calc();
	private PointF vStart; // 起始点向量
	private PointF vStop; // 结束点向量
	private int nStepCount = 0;
	private int nStepMax;
	private PointF vVecVal; // 起始点向量减法
	private PointF vVecNor; // 单位方向向量
	private PointF vMove; // 移动一格的向量
	/**
	 * False while walking; once true the boss stays in the attack cycle, and only a reset sets it
	 * back.
	 */
	private boolean MoveEnd = false;
	/**
	 * Set by any damage source; Update reads it to test for death and clears it when the boss
	 * survives.
	 */
	private boolean hit = false;
	/**
	 * Marks that the current bullet is already inside the hit box, so one bullet deals damage only
	 * once.
	 */
	private boolean BulletInside = false;
	/**
	 * Damage dealt each 1000 ticks by a burn, from either a type 1 bullet or a fire area.
	 */
	private float ContinueDamage = 0;
	private long ContinueDamageElapsedTime = 0;
	private boolean death = false;
	/**
	 * Ticks counted after the shout animation ends; the whip phase starts once it passes 300.
	 */
	private long hittime = 0;
	private boolean reset = false;
	private float SpriteX_Attack;
	/**
	 * Left edge of the current body frame in the sheet; each animation writes it and Render reads
	 * it.
	 */
	private float SpriteX;
	private float SpriteY;
	private SpriteAnimation mAnimation_attack;
	private SpriteAnimation mAnimation_die;
	private SpriteAnimation mAnimation_Hit;
	
	Random rnd=new Random();
	Random rnd2=new Random();

	/**
	 * Raised each time a shout finishes and stays up until resetMakeDog lowers it.
	 */
	private boolean MakeDog = false;
	/**
	 * 0 means a whip animation may run; otherwise it counts the ticks of the pause after the whip
	 * sound.
	 */
	private long WhipTime = 0;
	
	/////////////////////////////////////////////////////////////////////////////////////////
	public ZombieGirlBossObject(int _thisindex,int _layerorder) {
		LayerOrder = _layerorder;
		vStart = new PointF();
		vStop = new PointF();
		vVecVal = new PointF();
		vVecNor = new PointF();
		vMove = new PointF();
		SpriteX = 0;
		SpriteY = 0;
		thisindex = _thisindex;
			
		// Each hit-effect row holds four 128 by 128 frames, advanced every 110 ticks.
		mAnimation_HitEffect_normal = new SpriteAnimation(128*4, 128, 128, 110);
		mAnimation_HitEffect_fire_ice = new SpriteAnimation(128*4, 128, 128, 110);
		mAnimation_HitEffect_thunder = new SpriteAnimation(128*4, 128, 128, 110);
		mAnimation_HitEffect_dark = new SpriteAnimation(128*4, 128, 128, 110);
		mAnimation_HitEffect_nature = new SpriteAnimation(128*4, 128, 128, 110);
		
		
		// Shadow and HP bar are fetched now so they exist before the first Render, which still
		// re-fetches them if the manager hands back another instance.
		_shadow = BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow);
		_hpbar = BitmapManager.GetInstance().getTexture(R.drawable.obj_hp);
	}
  
	/**
	 * Clears the step counters when the walk ends.
	 */
	private void InitStep() {
		nStepCount = 0;
		nStepMax = 0;
	}
    
	/**
	 * Takes start and end from the zombie data and pushes the end right by the sprite width
	 * divided by 2.5; a width of 200 moves it 80 further. The result is always false.
	 */
	private boolean InitRoute() { 
		
		//// 左进右出
		if (Direction == 1){
			vStart.x = zombie.getStartX();
			vStart.y = zombie.getStartY();
			vStop.x = zombie.getEndX()+zombie.getSpriteSizeX()/2.5f;
			vStop.y = zombie.getEndY();
		}

		// Zeroing nStepMax makes the next MoveZombie call compute the route vectors.
		nStepCount = 0;
		ElapsedTime = 0;
		nStepMax = 0;
		return false; 
	} 
	
	/**
	 * Ticks is the total time walked, not a frame delta; Update passes its clamped ElapsedTime.
	 */
	public void MoveZombie(long Ticks) {

		if (!MoveEnd) {
			
			// Route vectors are computed once, on the first call after nStepMax was zeroed. Walk
			// time is path length times (35 minus move speed): a length of 100 at speed 5 gives
			// 3000 ticks.
			if (nStepMax == 0) {
				vVecVal = calc.CalVec(vStart, vStop);
				vVecNor = calc.CalVecNormalize(vVecVal);
				float temp = calc.CalLength(vVecVal) * (35.0f-zombie.getMoveSpeed());
				TotalElapsedTime = (long)temp;
				vMove = calc.CalScale(vVecNor, zombie.getMoveSpeed());
				nStepMax = calc.Vector2Step(vVecVal, vMove);					
			}
			
			// Position is linear in time: the full displacement divided by the walk time, times
			// the ticks walked. With an x displacement of -400 over 4000 ticks, 2000 ticks gives a
			// leg x of -200.
			float tempx = vVecVal.x/TotalElapsedTime;
			float tempy = vVecVal.y/TotalElapsedTime;		
			zombie.setLegX(tempx*Ticks);
			zombie.setLegY(tempy*Ticks);
			// Exact equality is reached because Update clamps ElapsedTime to TotalElapsedTime
			// before calling; reaching it ends the walk and resets the frame to 0.
			if (Ticks == TotalElapsedTime) {
				InitStep();
				ElapsedTime = 0;
				SpriteX = 0;
				MoveEnd = true;
			}
		}
	}
	///////////////////////////////////////////////////////////////////////
	@Override
	public void Render(GL10 gl) {

		// Nothing is drawn for a dead or not-yet-reset boss.
		if (zombie.getZombielifeState() == true) {
			
			// 该切换图片了
			if (_texture != BitmapManager.GetInstance().getTexture(zombie.getTypeofZombie())) {
				// Textures are compared by reference with the manager's current ones and replaced
				// whenever the manager returns a different instance.
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(zombie.getTypeofZombie());
			}
			
			// hit的单次效果
			if (_hiteffect != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletattack)) {
				_hiteffect = new Texture();
				_hiteffect = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletattack);
			}
			// 血槽
			if (_hpbar != BitmapManager.GetInstance().getTexture(R.drawable.obj_hp)) {
				_hpbar = new Texture();
				_hpbar = BitmapManager.GetInstance().getTexture(R.drawable.obj_hp);
			}
			// 阴影
			if (_shadow != BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow)) {
				_shadow = new Texture();
				_shadow = BitmapManager.GetInstance().getTexture(R.drawable.obj_shadow);
			}
			
			
			// 阴影
			_shadow.DrawTexture(
					gl, 
					zombie.getLegX()-24,
					zombie.getLegY()-11, 
					0, 
					0, 
					48,
					22,
					0, 
					0, 
					0, 
					zombie.ShadowScaleX, 
					zombie.ShadowScaleY
			);
			
			// 画尸体
			if (MoveEnd) {
				// 这里没有做stand的情况，就是进城开始打boss
					// 死
					if(death){
						// Body sheet rows are 0 walk, 1 shout, 2 whip and 3 death; the source Y is
						// the row index times the sprite height.
						_texture.DrawTexture(gl, zombie.getX(), zombie.getY(), SpriteX, zombie.getSpriteSizeY()*3, 
								zombie.getSpriteSizeX(), zombie.getSpriteSizeY(), 0, 0, 0, Direction, 1);	
					}else{
						// 攻击
						if(AttackElapsedTime > 0){						
							// AttackElapsedTime above 0 marks the whip phase, so its frames come
							// from row 2; at 0 the shout frames of row 1 are used.
							_texture.DrawTexture(gl, zombie.getX(), zombie.getY(), SpriteX, zombie.getSpriteSizeY()*2, 
									zombie.getSpriteSizeX(), zombie.getSpriteSizeY(), 0, 0, 0, Direction, 1);						
						}else{
							_texture.DrawTexture(gl, zombie.getX(), zombie.getY(), SpriteX, zombie.getSpriteSizeY(), 
									zombie.getSpriteSizeX(), zombie.getSpriteSizeY(), 0, 0, 0, Direction, 1);
						}
					}
			}else{
				// Still walking, so row 0 with the walk animation's frame.
				_texture.DrawTexture(gl, zombie.getX(), zombie.getY(), SpriteX, 0, 
						zombie.getSpriteSizeX(), zombie.getSpriteSizeY(), 0, 0, 0, Direction, 1);	
			}
		
			// hit
			if (hitEffect_normal)
				_hiteffect.DrawTexture(
						gl, 
						zombie.getVirtualImageRect().left + zombie
								.getVirtualDistanceRect().right / 2f - 64, 
						zombie.getVirtualImageRect().top
								+ zombie.getVirtualDistanceRect().bottom
								/ 2f - 64, HitSpriteX_normal, HitSpriteY_normal, 128, 128, 0, 0,
						0, 1, 1);
			// Fire/ice overlays sit lower than the others: the rect height is divided by 1.5
			// instead of 2 before the 64-pixel half-cell offset.
			if (HitEffectType_fire_ice == 1 || HitEffectType_fire_ice == 2
					|| HitEffectType_fire_ice == 3
					|| HitEffectType_fire_ice == 4)
				_hiteffect.DrawTexture(
						gl, 
						zombie.getVirtualImageRect().left + zombie
								.getVirtualDistanceRect().right / 2f - 64, 
						zombie.getVirtualImageRect().top
								+ zombie.getVirtualDistanceRect().bottom
								/ 1.5f - 64, HitSpriteX_fire_ice, HitSpriteY_fire_ice, 128, 128, 0, 0,
						0, 1, 1);
			// Thunder and dark draw in both the bullet-caused state 1 and the area-caused state 2;
			// nature has only the bullet state.
			if (HitEffectType_thunder == 1 || HitEffectType_thunder == 2)
				_hiteffect.DrawTexture(
						gl, 
						zombie.getVirtualImageRect().left + zombie
								.getVirtualDistanceRect().right / 2f - 64, 
						zombie.getVirtualImageRect().top
								+ zombie.getVirtualDistanceRect().bottom
								/ 2f - 64, HitSpriteX_thunder, HitSpriteY_thunder, 128, 128, 0, 0,
						0, 1, 1);
			if (HitEffectType_dark == 1 || HitEffectType_dark == 2)
				_hiteffect.DrawTexture(
						gl, 
						zombie.getVirtualImageRect().left + zombie
								.getVirtualDistanceRect().right / 2f - 64, 
						zombie.getVirtualImageRect().top
								+ zombie.getVirtualDistanceRect().bottom
								/ 2f - 64, HitSpriteX_dark, HitSpriteY_dark, 128, 128, 0, 0,
						0, 1, 1);
			if (HitEffectType_nature == 1)
				_hiteffect.DrawTexture(
						gl, 
						zombie.getVirtualImageRect().left + zombie
								.getVirtualDistanceRect().right / 2f - 64, 
						zombie.getVirtualImageRect().top
								+ zombie.getVirtualDistanceRect().bottom
								/ 2f - 64, HitSpriteX_nature, HitSpriteY_nature, 128, 128, 0, 0,
						0, 1, 1);

			// 血槽
			_hpbar.DrawTexture(
					gl,
					zombie.getVirtualImageRect().left
							+ zombie.getVirtualDistanceRect().right
							/ 2f - 35, 
					zombie.getVirtualImageRect().top - 0, 
					0, 
					0, 
					80, 
					10, 
					0,
					0, 
					0, 
					1, 
					1);

			// The filled part comes from the row 10 pixels down in the bar texture and is NowHp
			// pixels wide over the 80-pixel background.
			_hpbar.DrawTexture(
					gl,
					zombie.getVirtualImageRect().left
							+ zombie.getVirtualDistanceRect().right
							/ 2f - 35, zombie.getVirtualImageRect().top - 0, 0, 10,
					NowHp, 10, 0, 0, 0, 1, 1);
		}
	}

	/**
	 * Width of the filled HP bar; hp 300 of MaxHp 1200 gives 80 * 300 / 1200 = 20 pixels.
	 */
	private float NowHp = 0;

	/**
	 * Order matters: area damage and effects run before the death test, and the bullet test runs
	 * last, so a bullet's hit is judged for death in the next frame.
	 */
	@Override
	public void Update(long Ticks) {
		// Derives the drawing origin from the leg point and rebuilds the virtual rect that hit
		// tests and overlays use; this runs even while the boss is dead.
		zombie.setX_temp(zombie.getLegX() - zombie.getLegSizeX());
		zombie.setY_temp(zombie.getLegY() - zombie.getLegSizeY());
		zombie.setVirtualImageRect(zombie.getX(), zombie.getY());
		
		mPos.x = zombie.getVirtualImageRect().left;
		mPos.y = zombie.getLegY();
		
		
		///////////////////////////////////// 血槽
		NowHp = 80.0f * zombie.getHp() / MaxHp;
		/////////////////////////////////////////

		// 活
		if (zombie.getZombielifeState() == true) {

			// 检查是否和火冰技能元素伤害有碰撞，做出处理
			CheckScaleDamage(Ticks);

			// 更新hit的单次效果
			HitEffectAnimationUpdate(Ticks);
			
			// 有伤害产生？
			if (hit) {
				
				// The death test runs only in a frame with damage. At hp 0 or below the frame
				// restarts on entry, the die animation plays, and DeleteZombie runs when it ends;
				// hit stays set so later frames keep coming here, and the return skips attacks and
				// bullets while dying.
				if (zombie.getHp() <= 0) {
					if (!death)
						SpriteX = 0;
					death = true;
					boolean temp = mAnimation_die.UpdateX(Ticks);
					SpriteX = mAnimation_die.GetSpriteLeft_one();
					if (!temp) {
						DeleteZombie();
					}
					return;
				} else {
					// Surviving clears the flag so the next frame starts clean.
					hit = false;
				}

			}
			
			// 是否负责攻击
			if(MoveEnd){
				// 这里没有做stand的情况，就是进城开始打boss
				if(zombie.getTypeofAttack()==3){
					// Two phases: above 0 the whip phase runs until AttackElapsedTime passes the
					// attack speed, then 0 selects the shout phase, whose end sets it back to 1.
					if(AttackElapsedTime > 0){	
						AttackElapsedTime+=Ticks;
						
						// 鞭子
						if(WhipTime <= 0){
							
							// Whip: mAnimation_Hit plays once; when it ends the sound plays and
							// the pause count starts at 1.
							boolean temp = mAnimation_Hit.UpdateX(Ticks);
							SpriteX = mAnimation_Hit.GetSpriteLeft_one();
							if(temp){
							}else{
								SoundManager.getInstance().play(SOUND_BOSS_GIRL_WHIP);
								mAnimation_Hit.resetUpdate();
								WhipTime = 1;
							}
						}else{	
							// The frame returns to 0 after 200 ticks of pause, and after 2000
							// WhipTime drops to 0 so another whip plays; one whip phase can hold
							// several whips.
							WhipTime += Ticks;
							if(WhipTime > 200)
								SpriteX = 0;
							if(WhipTime > 2000)
								WhipTime = 0;
						}		
						
						// End of the whip phase: all whip state resets so the shout starts from
						// frame 0.
						if(AttackElapsedTime > zombie.getAttackSpeed()){	
							mAnimation_attack.resetUpdate();
							SpriteX = 0;
							AttackElapsedTime = 0; 
							
							mAnimation_Hit.resetUpdate();
							WhipTime = 0;
						}
					}else{
						
						// 喊叫
						boolean temp = mAnimation_attack.UpdateX(Ticks);
						// The shout plays once; after it ends the whistle sounds, and 300 ticks
						// later MakeDog rises and the whip phase begins.
						SpriteX = mAnimation_attack.GetSpriteLeft_one();
						if(temp){
						}else{
							// hittime at 0 marks the first tick after the shout, so the whistle
							// plays once per shout.
							if(hittime <= 0){
								SoundManager.getInstance().play(SOUND_BOSS_GIRL_WHISTLE);
							}
							hittime+=Ticks;

							if(hittime > 300){
								mAnimation_attack.resetUpdate();
								AttackElapsedTime = 1; // 打击开始
								MakeDog = true;
								SpriteX = 0;
								hittime=0;
							}
						}
					}						
				}
			}else{				
			// 还在移动
				long MoveTick = Ticks;
				// ElapsedTime is clamped so MoveZombie sees the exact end value.
				mAnimation.UpdateX(MoveTick);
				SpriteX = mAnimation.GetSpriteLeft_one();
				ElapsedTime += MoveTick;

				if (ElapsedTime > TotalElapsedTime)
					ElapsedTime = TotalElapsedTime;
				MoveZombie(ElapsedTime);
			}
			
			// 检查和子弹的碰撞
			if(PlayerInfo.GetInstance().getisShoot()){
				// Bullet collisions are tested only while the player is shooting.
				CheckCrash();
			}
		} else if (reset) {
			// 重置动画
			mAnimation_HitEffect_normal.resetUpdate();
			mAnimation_HitEffect_dark.resetUpdate();
			mAnimation_HitEffect_nature.resetUpdate();
			mAnimation_HitEffect_thunder.resetUpdate();
			mAnimation_HitEffect_fire_ice.resetUpdate();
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

			// 初始化数据
			zombie.setZombie(TypeofZombie);
			// ZombieData receives the route set by MakeZombie(); InitRoute below then overwrites
			// vStart and vStop from the zombie's own start and end.
			zombie.ZombieData(vStart, vStop);
			// 控制下这个僵尸的动画效果
			mAnimation = new SpriteAnimation(zombie.getSpriteSizeX() * zombie.getSpriteCount(),
					zombie.getSpriteSizeY(), zombie.getSpriteSizeX(), ANIDELAY);
			// Body animations are sized from the type's sprite size and frame counts; die, shout
			// and whip get SetContinueSprite(false), and their UpdateX returning false is what
			// ends each of them in Update.
			mAnimation_die = new SpriteAnimation(zombie.getSpriteSizeX() * zombie.getSpriteDieCount(),
					zombie.getSpriteSizeY(), zombie.getSpriteSizeX(), ANIDELAY);
			mAnimation_die.SetContinueSprite(false);
			mAnimation_attack = new SpriteAnimation(zombie.getSpriteSizeX() * zombie.getSpriteAttackCount(),
					zombie.getSpriteSizeY(), zombie.getSpriteSizeX(), ANIDELAY);
			mAnimation_attack.SetContinueSprite(false);
			mAnimation_Hit = new SpriteAnimation(zombie.getSpriteSizeX() * zombie.getSpriteHitCount(),
					zombie.getSpriteSizeY(), zombie.getSpriteSizeX(), ANIDELAY);
			mAnimation_Hit.SetContinueSprite(false);
			
			
			Direction = 1.0f;
			_texture = BitmapManager.GetInstance().getTexture(zombie.getTypeofZombie());

			// 初始化路径
			InitRoute();
			// 初始化
			isHumanAlive = false;
			zombie.setZombielifeState(true);
			SpriteX = 0;
			MoveEnd = false;
			ElapsedTime = 0; 
			// One tick short of the attack speed puts the boss in the whip phase, so its first
			// frame after arriving tips it into a shout; with attack speed 5000 it starts at 4999
			// and the walk never touches it.
			AttackElapsedTime = zombie.getAttackSpeed()-1;
			// Taken after setZombie so the bar starts full.
			MaxHp = zombie.getHp();
			reset = false;
		}
	}

	@Override
	public void Control(int action, float x, float y) {

	}

	/**
	 * The hit box is the virtual rect widened by 32 pixels to the left and upward. BulletInside
	 * makes it edge-triggered: damage lands when the bullet enters, and the mark clears only in a
	 * call where the bullet is outside.
	 */
	private void CheckCrash() {

		if (PlayerInfo.GetInstance().getisShoot()
				&& zombie.getVirtualImageRect().left - 32 <= PlayerInfo.GetInstance().getBulletX()
				&& zombie.getVirtualImageRect().right - 0 >= PlayerInfo.GetInstance().getBulletX()
				&& zombie.getVirtualImageRect().top - 32 <= PlayerInfo.GetInstance().getBulletY() 
				&& zombie.getVirtualImageRect().bottom - 0 >= PlayerInfo.GetInstance().getBulletY()) {
			if (!BulletInside) {			
				
				SpriteX = 0;
				mAnimation_HitEffect_normal.resetUpdate();
				mAnimation_HitEffect_normal.SetContinueSprite(false);
				HitEffectElapsedTime = 0;
					HitSpriteX_normal = 0;
					HitSpriteX_normal = 0;
					
				
					// The bullet type picks an overlay whose sheet row is the type times 128: 1
					// and 2 share the fire/ice slot, 3 is thunder, 4 dark and 5 nature. Types 6 to
					// 9 instead spawn an area attack at the leg point and set the player's bullet
					// type back to 0.
					int temp =PlayerInfo.GetInstance().getBulletType();	
					switch (temp) {
					// Resets the burn timer and amount; the amount itself is set after the switch.
					case 1:
						
						HitSpriteX_fire_ice = 0;
						HitSpriteY_fire_ice = temp*128;
						HitEffectType_fire_ice = 1;
						mAnimation_HitEffect_fire_ice.resetUpdate();
						HitEffectElapsedTime_fire_ice = 0;
						
						ContinueDamageElapsedTime = 0;
						ContinueDamage = 0;	
						mAnimation_HitEffect_fire_ice.SetContinueSprite(true);								
					
						break;
					case 2:
						
						
						HitSpriteX_fire_ice = 0;
						HitSpriteY_fire_ice = temp*128;
						HitEffectType_fire_ice = 2;
						HitEffectElapsedTime_fire_ice = 0;
						mAnimation_HitEffect_fire_ice.resetUpdate();
						mAnimation_HitEffect_fire_ice.SetContinueSprite(false);
						break;
					case 3:
						
						HitSpriteX_thunder = 0;
						HitSpriteY_thunder = temp*128;
						HitEffectType_thunder = 1;
						HitEffectElapsedTime_thunder = 0;
						mAnimation_HitEffect_thunder.resetUpdate();
						mAnimation_HitEffect_thunder.SetContinueSprite(true);
						break;
					case 4:
					
						HitSpriteX_dark = 0;
						HitSpriteY_dark = temp*128;
						HitEffectType_dark = 1;
						mAnimation_HitEffect_dark.resetUpdate();
						mAnimation_HitEffect_dark.SetContinueSprite(false);
						break;
					case 5:
						HitSpriteX_nature = 0;
						HitSpriteY_nature = temp * 128;
						HitEffectType_nature = 1;
						// Besides the overlay, sets the player's cure flag.
						PlayerInfo.GetInstance().setCureHp(true);
						mAnimation_HitEffect_nature.resetUpdate();
						mAnimation_HitEffect_nature.SetContinueSprite(false);
						break;
					case 6:
					
						ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(
								zombie.getLegX(),zombie.getLegY(),4,6));
						PlayerInfo.GetInstance().setBulletType(0);
						
						break;
					case 7:
						
						ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(
								zombie.getLegX(),zombie.getLegY(),4,7));
						PlayerInfo.GetInstance().setBulletType(0);
						break;
					case 8:
						
						ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(
								zombie.getLegX(),zombie.getLegY(),4,8));
						PlayerInfo.GetInstance().setBulletType(0);
						break;
					case 9:
					
						ScaleCheckInfo.getInstance().addScaleAttack(new ScaleBulletObject(
								zombie.getLegX(),zombie.getLegY(),4,9));
						PlayerInfo.GetInstance().setBulletType(0);
						break;
					default:
						break;
					}						
				
				
				// 攻击力+combo 攻击
				zombie.setHp(zombie.getHp() - PlayerInfo.GetInstance().getAttackPower());
				
				
				// Damage order is attack power, then either the burn amount or the skill damage,
				// then combo power. For types 6 to 9 the switch already set the bullet type to 0,
				// so the lookup below uses type 0.
				if(temp == 1){
					
					// 火1_1
					ContinueDamage = DamageInfo.getInstance().getDamageData(
							PlayerInfo.GetInstance().getBulletType(),
							PlayerInfo.GetInstance().getBulletLevel(),
							zombie.getStrongPoint(),
							zombie.getWeakPoint());
					// Half the skill damage per tick; the burn ticks every 1000 and lasts 2200, so
					// with small frames it lands twice, about the full skill damage in total.
					ContinueDamage = ContinueDamage/2;
				}else{

					// 其他攻击直接扣除技能伤害
					zombie.setHp(zombie.getHp() - DamageInfo.getInstance().getDamageData(
							PlayerInfo.GetInstance().getBulletType(),
							PlayerInfo.GetInstance().getBulletLevel(),
							zombie.getStrongPoint(),
							zombie.getWeakPoint()));
				}
				// Combo power applies to every bullet hit, whatever the type.
				zombie.setHp(zombie.getHp() - PlayerInfo.GetInstance().getComboPower());
				
				// hit makes the next Update test for death.
				hitEffect_normal = true;
				hit = true;
				SoundManager.getInstance().play(SOUND_ZOMBIE_HIT);
				BulletInside = true;
			}
		} else {
			BulletInside = false;
		}
	}

	/**
	 * Euclidean distance from the current bullet point to (ezx, ezy); a bullet at (3, 4) and a
	 * point at (0, 0) give 5.
	 */
	private float GetDistance(float ezx, float ezy) {
		return (float) Math.sqrt(((PlayerInfo.GetInstance().getBulletX() - ezx)* 
				(PlayerInfo.GetInstance().getBulletX() - ezx)+  (PlayerInfo.GetInstance().getBulletY() - ezy) * 
				(PlayerInfo.GetInstance().getBulletY() - ezy)));
	}
	
	/**
	 * Same distance, measured from the fixed point (375, 219) instead of the bullet.
	 */
	private float GetDistancePlayer(float ezx, float ezy) {
		return (float) Math.sqrt(((375 - ezx)* 
				(375 - ezx)+  (219 - ezy) * 
				(219 - ezy)));
	}
	// 删除掉
	private void DeleteZombie() {
		// Parks the boss off-screen and marks it dead; with reset false, Update then only
		// refreshes positions until MakeZombie is called.
		zombie.setX(-500);
		zombie.setY(-500);
		ElapsedTime = 0;
		zombie.setZombielifeState(false);
		hit = false;
		death = false;
	}
	
	/**
	 * Only records the type; the rebuild happens in Update.
	 */
	public void MakeZombie(int _type) {
		TypeofZombie = _type;
		reset = true;
	}

	/**
	 * Type 1000 with a route from (900, -10) to (555, 165), which ZombieData receives during the
	 * reset.
	 */
	public void MakeZombie(){
		TypeofZombie = 1000;	
		vStart.x = 900;
		vStart.y = -10;
		vStop.x = 555;
		vStop.y = 165;
		reset = true;
	}
	
	public boolean getLifeState() {
		return zombie.getZombielifeState();
	}

	public boolean getisHumanAlive() {
		return isHumanAlive;
	}

	public void setisHumanAlive(boolean _alive) {
		isHumanAlive = _alive;
	}

	/**
	 * Tests the leg point against each area attack's box, which spans from its position plus 5 to
	 * plus 251 across and plus 5 to plus 123 down, a 246 by 118 area.
	 */
	private void CheckScaleDamage(long Ticks) {
		if (ScaleCheckInfo.getInstance().getArraySize() > 0) {

			// CheckAll_* record which area types cover the boss in this call, so after the loop
			// the effects of areas that no longer cover it are cleared; Fire_Once stops
			// overlapping fire areas from burning more than once per call.
			boolean Fire_Once = false;
			boolean CheckAll_ice = false;
			boolean CheckAll_fire = false;
			boolean CheckAll_thunder = false;
			boolean CheckAll_dark = false;
			
			// 判断僵尸的脚下坐标是否在技能范围内，在范围内就结算伤害和效果
			for (int i = ScaleCheckInfo.getInstance().getArraySize() - 1; i >= 0; i--) {
				RectF temprt = new RectF(
						ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.x + 5, 
						ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.y+5, 
						ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.x + 251, 
						ScaleCheckInfo.getInstance().getScaleAttack(i).mPos.y+123);
				if(temprt.contains(zombie.getLegX(), 
						zombie.getLegY())){
					switch(ScaleCheckInfo.getInstance().getScaleAttack(i).getType()){
						case 6:
							// Fire and ice exclude each other: whichever the reversed loop meets
							// first sets its flag and the other is ignored for this call.
							if(!CheckAll_ice){
								CheckAll_fire = true;
								
								// 火继续持续伤害
								if(HitEffectType_fire_ice == 3){
									// 每帧只结算一次
									if(!Fire_Once){
										// Already burning: advance the burn animation and deal
										// ContinueDamage once 1000 ticks have gathered.
										mAnimation_HitEffect_fire_ice.SetContinueSprite(true);
										mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
										HitSpriteX_fire_ice = mAnimation_HitEffect_fire_ice 
												.GetSpriteLeft_one();
										
										ContinueDamageElapsedTime += Ticks;
										if(ContinueDamageElapsedTime >= 1000){
											hit = true;
											// 设置伤害
											zombie.setHp(zombie.getHp() - ContinueDamage);			
											ContinueDamageElapsedTime = 0;
										}
									
										
										Fire_Once = true;
									}
								}else{
									// Entering fire starts the area burn in row 128 with
									// ContinueDamage ending at 25; the first tick lands after 1000
									// ticks inside.
									HitSpriteX_fire_ice = 0;
									HitSpriteY_fire_ice = 128;
									HitEffectType_fire_ice = 3;
									mAnimation_HitEffect_fire_ice.resetUpdate();
									HitEffectElapsedTime_fire_ice = 0;
									
									ContinueDamageElapsedTime = 0;
									ContinueDamage = DamageInfo.getInstance().getDamageData(
											6,
											PlayerInfo.GetInstance().getBulletLevel(),
											zombie.getStrongPoint(),
											zombie.getWeakPoint());
									ContinueDamage = 25;
									
									mAnimation_HitEffect_fire_ice.SetContinueSprite(true);
								}
							}					
							break;
						case 7:	
							// 命中时的瞬间伤害
							if(ScaleCheckInfo.getInstance().getScaleAttack(i).getElapsedTime()<200){
								if(!hit){
									hit = true;
									zombie.setHp(zombie.getHp() - DamageInfo.getInstance().getDamageData(
											7,
											PlayerInfo.GetInstance().getBulletLevel(),
											zombie.getStrongPoint(),
											zombie.getWeakPoint()));
								}
							}
							
							if(!CheckAll_fire){
								CheckAll_ice = true;
								// Ice area effect uses row 256 and does not repeat its animation.
								if(HitEffectType_fire_ice == 4){
									mAnimation_HitEffect_fire_ice.SetContinueSprite(false);
									mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
									HitSpriteX_fire_ice = mAnimation_HitEffect_fire_ice 
											.GetSpriteLeft_one();
								}else{
									HitSpriteX_fire_ice = 0;
									HitSpriteY_fire_ice = 256;
									HitEffectType_fire_ice = 4;
									HitEffectElapsedTime_fire_ice = 0;
									mAnimation_HitEffect_fire_ice.resetUpdate();
									mAnimation_HitEffect_fire_ice.SetContinueSprite(false);
								}
							}						
							break;
						case 8:			
							// 命中时的瞬间伤害
								
							if(ScaleCheckInfo.getInstance().getScaleAttack(i).getElapsedTime()<200){
								if(!hit){
									hit = true;
									zombie.setHp(zombie.getHp() - DamageInfo.getInstance().getDamageData(8,
											PlayerInfo.GetInstance().getBulletLevel(),
											zombie.getStrongPoint(),
											zombie.getWeakPoint()));
								}
							}
							
							// Thunder has its own slot, so fire and ice do not block it; row 384,
							// repeating.
							CheckAll_thunder = true;	
							if(HitEffectType_thunder == 2){
								mAnimation_HitEffect_thunder.UpdateX(Ticks);
								HitSpriteX_thunder = mAnimation_HitEffect_thunder 
										.GetSpriteLeft_one();						
							}else{
								HitSpriteX_thunder = 0;
								HitSpriteY_thunder = 384;
								HitEffectType_thunder = 2;
								HitEffectElapsedTime_thunder = 0;
								mAnimation_HitEffect_thunder.resetUpdate();
								mAnimation_HitEffect_thunder.SetContinueSprite(true);
							}							
							break;
							
						case 9:
							CheckAll_dark = true;	
							// Dark area deals its damage once, on entering; while it stays, only
							// the animation advances.
							if(HitEffectType_dark == 2){
								mAnimation_HitEffect_dark.UpdateX(Ticks);
								HitSpriteX_dark = mAnimation_HitEffect_dark 
										.GetSpriteLeft_one();		
							}else{
								HitSpriteX_dark = 0;
								HitSpriteY_dark = 512;
								HitEffectType_dark = 2;
								zombie.setHp(zombie.getHp() - DamageInfo.getInstance().getDamageData(9,
									PlayerInfo.GetInstance().getBulletLevel(),
									zombie.getStrongPoint(),
									zombie.getWeakPoint()));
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
			
			
			// 火离开，恢复原来的样子
			if(!CheckAll_fire){
				// Area states end as soon as no area of that kind covers the leg; the bullet
				// states 1 and 2 are left to HitEffectAnimationUpdate.
				if(HitEffectType_fire_ice == 3){
					HitEffectType_fire_ice = 0;
				}
			}
			// 冰离开，恢复原来的样子
			if(!CheckAll_ice){
				if(HitEffectType_fire_ice == 4){
					HitEffectType_fire_ice = 0;
				}
			}
			// 雷离开，恢复原来的样子
			if(!CheckAll_thunder){
				if(HitEffectType_thunder == 2){
					HitEffectType_thunder = 0;
				}
			}
			
			if(!CheckAll_dark){
				if(HitEffectType_dark == 2){
					HitEffectType_dark = 0;
				}
			}
			
		} else {
			// With no area attacks at all, every area-caused state is cleared.
			if(HitEffectType_fire_ice == 3){
				HitEffectType_fire_ice = 0;
			}
			// 冰离开，恢复原来的样子
			if(HitEffectType_fire_ice == 4){
				HitEffectType_fire_ice = 0;
			}
			// 雷离开，恢复原来的样子
			if(HitEffectType_thunder == 2){
				HitEffectType_thunder = 0;
			}
			
			if(HitEffectType_dark == 2){
				HitEffectType_dark = 0;
			}
		}
	}
	

	public boolean getMakeDog (){
		return MakeDog;
	}
	
	public void resetMakeDog(){
		MakeDog = false;
	}
	
	/**
	 * 1 while the nature bullet overlay plays, 0 otherwise.
	 */
	private int HitEffectType_nature = 0;
	private float HitSpriteX_nature = 0;
	private float HitSpriteY_nature = 0;
	private SpriteAnimation mAnimation_HitEffect_nature;
	/**
	 * Zero puts the boss into the shout phase on its next Update.
	 */
	public void setAttackTime(){
		AttackElapsedTime = 0;
	}

	/**
	 * Restarts the shout animation and sets AttackElapsedTime to the attack speed: the next Update
	 * sees the whip phase, adds the frame's ticks, passes the limit and drops to 0, so the shout
	 * plays again.
	 */
	public void setMakeDog(boolean _b){
		//	再次攻击
		mAnimation_attack.resetUpdate();
		SpriteX = 0;
		AttackElapsedTime = zombie.getAttackSpeed();
	}
	
	public boolean getMoveEnd(){
		return MoveEnd;
	}
	
	
	
	// 每帧更新hit的单次效果
	private void HitEffectAnimationUpdate(long Ticks) {
		// The normal flash plays once after a bullet hit, then switches itself off.
		if (hitEffect_normal) {
			boolean temp = mAnimation_HitEffect_normal.UpdateX(Ticks);
			HitSpriteX_normal = mAnimation_HitEffect_normal.GetSpriteLeft_one();
			if (temp) {
			} else {
				hitEffect_normal = false;
				HitSpriteX_normal = 0;
				mAnimation_HitEffect_normal.resetUpdate();
			}
		}
		
		// Type 1 bullet burn: deals ContinueDamage every 1000 ticks and ends after 2200. With
		// 16-tick frames the damage lands at about 1008 and 2016 ticks, and the effect ends at
		// 2208.
		if (HitEffectType_fire_ice == 1) {
			mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
			HitSpriteX_fire_ice = mAnimation_HitEffect_fire_ice.GetSpriteLeft_one();
			
			HitEffectElapsedTime_fire_ice +=  Ticks;
			ContinueDamageElapsedTime += Ticks;
			
			
			if (ContinueDamageElapsedTime >= 1000) {
				hit = true;
				// 设置伤害
				zombie.setHp(zombie.getHp() - ContinueDamage);					
				ContinueDamageElapsedTime = 0;
			}
			
			if (HitEffectElapsedTime_fire_ice > 2200) {
				ContinueDamageElapsedTime = 0;
				ContinueDamage = 0;
				HitSpriteX_fire_ice = 0;
				mAnimation_HitEffect_fire_ice.resetUpdate();
				HitEffectElapsedTime_fire_ice = 0;
				HitEffectType_fire_ice = 0;
			}
		} else if (HitEffectType_fire_ice == 2) {
			mAnimation_HitEffect_fire_ice.UpdateX(Ticks);
			HitSpriteX_fire_ice = mAnimation_HitEffect_fire_ice.GetSpriteLeft_one();
			HitEffectElapsedTime_fire_ice += + Ticks;
			if (HitEffectElapsedTime_fire_ice > 2000) {
				HitSpriteX_fire_ice = 0;
				mAnimation_HitEffect_fire_ice.resetUpdate();
				HitEffectElapsedTime_fire_ice = 0;
				HitEffectType_fire_ice = 0;
			}
		}
		
		// The thunder sound plays while the timer is still 0, that is on the first update, and the
		// overlay ends after 1500 ticks.
		if (HitEffectType_thunder == 1) {
			mAnimation_HitEffect_thunder.UpdateX(Ticks);
			HitSpriteX_thunder = mAnimation_HitEffect_thunder.GetSpriteLeft_one();
			if(HitEffectElapsedTime_thunder == 0){
				SoundManager.getInstance().play(SOUND_EFFECT_THUNDER);
			}
			
			HitEffectElapsedTime_thunder +=  Ticks;
			if (HitEffectElapsedTime_thunder > 1500) {
				HitSpriteX_thunder = 0;
				mAnimation_HitEffect_thunder.resetUpdate();
				HitEffectElapsedTime_thunder = 0;
				HitEffectType_thunder = 0;
			}
		}
		
		// Dark and nature bullet overlays end when UpdateX returns false.
		if (HitEffectType_dark == 1) {
			boolean temp = mAnimation_HitEffect_dark.UpdateX(Ticks);
			HitSpriteX_dark = mAnimation_HitEffect_dark.GetSpriteLeft_one();
			if (temp) {
			} else {
				HitSpriteX_dark = 0;
				mAnimation_HitEffect_dark.resetUpdate();
				HitEffectType_dark = 0;
			}
		}
		
		if (HitEffectType_nature == 1) {
			boolean temp = mAnimation_HitEffect_nature.UpdateX(Ticks);
			HitSpriteX_nature = mAnimation_HitEffect_nature.GetSpriteLeft_one();
			if (temp) {
			} else {
				HitSpriteX_nature = 0;
				mAnimation_HitEffect_nature.resetUpdate();
				HitEffectType_nature = 0;
			}
		}
	}
}
