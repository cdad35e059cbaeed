/*
 * Moves a bullet along a route of mirrors stored in the shared PlayerInfo singleton, one straight
 * segment at a time, and draws it with a lagging trail effect. While PlayerInfo's shoot flag is
 * set, Update adds up elapsed ticks and passes the capped total to MoveBullet. At the start of
 * each segment MoveBullet calls CheckMirrorType, which sets bullet type, level and combo power
 * from the mirror just reached. It then calls InitRoute, which picks the segment's start and stop
 * points and advances nShootIndex. The position is interpolated linearly over a duration derived
 * from segment length and bullet speed. When the next route entry is 10, the shared bullet state
 * is cleared and the bullet is parked at -500,-500.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.PointF;

import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.activity.Vector2Calc;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.DamageInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import javax.microedition.khronos.opengles.GL10;

public class BulletObject extends CGameObject  {

	/**
	 * _texture is the bullet sheet and _back the trail sheet; Render fetches either again whenever
	 * BitmapManager's current texture for that id is a different object from the one held.
	 */
	Texture _texture = new Texture();
	Texture _back = new Texture();
	private int nStepMax;
	private int nStepCount = 0;
	private Vector2Calc calc = new Vector2Calc();
	private long ElapsedTime = 0;
	/**
	 * Duration in ticks of the current segment, recomputed at every segment start; Update also
	 * uses it as the cap on ElapsedTime.
	 */
	private long TotalElapsedTime = 4000;
	/**
	 * After InitRoute it is the route index of the mirror being flown toward; CheckMirrorType
	 * reads it before InitRoute advances it, so there it names the mirror just reached.
	 */
	private int nShootIndex = -1; // 인덱스 -1일때 시작 플레이어 위치 부터 0 ~ 편향거울에 위치한 인덱스 까지
	/**
	 * True at each segment start so the next MoveBullet call sets up a segment; set again once
	 * elapsed time reaches TotalElapsedTime.
	 */
	private boolean reset = true;
	private float angle = 0.0f;
	/**
	 * Column of the bullet cell in the sheet, in 32-pixel steps, chosen from the bullet type.
	 */
	private float SpriteX = 0.0f;
	private float BackX = 0.0f;
	private float BackY = 0.0f;
	private float BackSpriteX = 0.0f;
		
	private PointF vMove = new PointF();
	private PointF vVecNor = new PointF();
	private PointF vVecVal = new PointF();
	
	private PointF vStart = new PointF();
	private PointF vStop = new PointF();
	
	public BulletObject(int _layerorder) {
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bullet);
		_back = BitmapManager.GetInstance().getTexture(R.drawable.bulletbackeffect);
		SpriteX = 0.0f;
		// Clears the shared bullet state so nothing moves until the shoot flag is set elsewhere.
		PlayerInfo.GetInstance().setComboPower(0.0f);
		PlayerInfo.GetInstance().setEffectPower(0.0f);
		PlayerInfo.GetInstance().setBulletLevel(0);
		PlayerInfo.GetInstance().setBulletType(0);
		PlayerInfo.GetInstance().setisShoot(false);
		mAnimation = new SpriteAnimation(192,70, 64, 50);
	}
	
	@Override
	public void Render(GL10 gl) {
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_bullet)){
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bullet);
		}
		if(_back != BitmapManager.GetInstance().getTexture(R.drawable.bulletbackeffect)){
			_back = new Texture();
			_back = BitmapManager.GetInstance().getTexture(R.drawable.bulletbackeffect);
		}
		if(PlayerInfo.GetInstance().getisShoot())
		{
			// Bullet cell is 32x32 drawn around mPos; trail cell is 64x70 drawn at the lagged
			// point shifted by 16 and 19; both turn by angle.
			_texture.DrawTexture(gl,mPos.x,mPos.y, SpriteX, 0, 32, 32, -16, -16, angle, 1, 1);
			_back.DrawTexture(gl, BackX-16, BackY-19, BackSpriteX, 0, 64, 70, -32, -35, angle, 1, 1);
		}
	}

	@Override
	public void Update(long Ticks) {
		if(PlayerInfo.GetInstance().getisShoot()) {
			mAnimation.UpdateX(Ticks);
			BackSpriteX = mAnimation.GetSpriteLeft_one();
			// 경과 시간은 현재 구간의 총 이동 시간을 넘지 않게 누적
			ElapsedTime += Ticks;
			// The cap lets MoveBullet's equality test fire: with a 100-tick segment and 30-tick
			// frames the totals go 30, 60, 90, then 120 becomes 100, which ends the segment.
			if(ElapsedTime > TotalElapsedTime) {
				ElapsedTime = TotalElapsedTime;
			}
			MoveBullet(ElapsedTime);
			PlayerInfo.GetInstance().setBulletX(mPos.x);
			PlayerInfo.GetInstance().setBulletY(mPos.y);
		}
		else { 
			// With no shot in flight, the trail frame and segment clock restart from zero.
			BackSpriteX = 0.0f;
			ElapsedTime = 0;
			}
	}

	@Override
	public void Control(int action, float x, float y) {
		
	}
	
	
	/**
	 * Sets up the next segment and returns true instead when the route has ended; on success it
	 * zeroes ElapsedTime and moves nShootIndex one slot forward.
	 */
	private boolean InitRoute(){
		boolean finish = false;
		
		// 다음 순서가 10이면 경로 끝
		if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 10) {
			finish = true;
		}
		else  {
			// 실체가있는 거울임을 가정
			// 내 스톱지점은 다음거울의 좌표값
			// 내 스타트지점은 이전거울의 좌표값
			if(nShootIndex == -1) {
				PlayerInfo.GetInstance().setShotCombo(0);
				
				// The first segment starts from a fixed point picked by the first slot's value, 0
				// to 7; e.g. value 2 gives (443,214), then (427,198) after the 16 offset. Any
				// other value keeps vStart's previous coordinates.
				if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1 ) == 0) {
					vStart.x = 357;	vStart.y = 214;
				}
				else if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 1) {
					vStart.x = 400;	vStart.y = 204;
				}
				else if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 2) {
					vStart.x = 443;	vStart.y = 214;
				}
				else if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 3) {
					vStart.x = 450;	vStart.y = 240;
				}
				else if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 4) {
					vStart.x = 450;	vStart.y = 270;
				}
				else if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 5) {
					vStart.x = 400;	vStart.y = 288;
				}
				else if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 6) {
					vStart.x = 350;	vStart.y = 270;
				}
				else if(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1) == 7) {
					vStart.x = 350;	vStart.y = 240;
				}
				vStart.x = vStart.x - 16;
				vStart.y = vStart.y - 16;
				
				mPos.x = vStart.x;
				mPos.y = vStart.y;
				PlayerInfo.GetInstance().setBulletX(mPos.x);
				PlayerInfo.GetInstance().setBulletY(mPos.y);
				
				// A mirror's target point is its rect's left and top plus 19.
				vStop.x = PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1)).getRt().left + 19;
				vStop.y = PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1)).getRt().top + 19;
			}
			else {	
				// Later segments start at the previous slot's mirror, which was the last segment's
				// stop point.
				vStart.x = PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getRt().left + 19;
				vStart.y = PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getRt().top + 19;
				mPos.x = vStart.x;
				mPos.y = vStart.y;
				
				vStop.x = PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1)).getRt().left + 19;
				vStop.y = PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex + 1)).getRt().top + 19;
			}
			nStepCount = 0;
			ElapsedTime = 0;
			nStepMax = 0;
			nShootIndex++;
		}
		return finish;
	}
	
	/**
	 * Applies the effect of the mirror just reached before the next segment is set up; at index
	 * -1, the shot's start, it takes type and level from the equipped weapon and plays the shot
	 * sound.
	 */
	public void CheckMirrorType() {
		if(nShootIndex == -1) {
			SpriteX = 0;
			PlayerInfo.GetInstance().setComboPower(0);
			PlayerInfo.GetInstance().setShotCombo(0);
			PlayerInfo.GetInstance().setBulletType(DamageInfo.getInstance().getWeaponType(PlayerInfo.GetInstance().getWeapon()));	//무기별 총알타입 입력
			PlayerInfo.GetInstance().setBulletLevel(DamageInfo.getInstance().getWeaponLevel(PlayerInfo.GetInstance().getWeapon()));	//무기별 총알레벨 입력
			SoundManager.getInstance().play(SOUND_MATAN_SHOOT);
		}
		else {
			// 지나온 거울 종류에 따라 총알 타입과 레벨 결정
			if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 0){
				SpriteX = 0;
				PlayerInfo.GetInstance().setBulletType(0);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 1){
				SpriteX = 32;
				PlayerInfo.GetInstance().setBulletType(1);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 2){
				SpriteX = 64;
				PlayerInfo.GetInstance().setBulletType(2);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 3){
				SpriteX = 96;
				PlayerInfo.GetInstance().setBulletType(3);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 4){
				SpriteX = 128;
				PlayerInfo.GetInstance().setBulletType(4);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 5){
				SpriteX = 160;
				PlayerInfo.GetInstance().setBulletType(5);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 6){
				// Types 6 to 9 reuse columns 32 to 128.
				SpriteX = 32;
				PlayerInfo.GetInstance().setBulletType(6);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 7){
				SpriteX = 64;
				PlayerInfo.GetInstance().setBulletType(7);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 8){
				SpriteX = 96;
				PlayerInfo.GetInstance().setBulletType(8);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
			else if(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getType() == 9){
				SpriteX = 128;
				PlayerInfo.GetInstance().setBulletType(9);
				PlayerInfo.GetInstance().setBulletLevel(PlayerInfo.GetInstance().getMagicMirror(PlayerInfo.GetInstance().getBulletMoveOrder(nShootIndex)).getLevel());
			}
		}
		// Combo power builds up over the route: index 0 with level 1 adds 20+20 = 40; index 1 with
		// level 2 then adds 40+40, giving 120.
		if(nShootIndex >= 0) {
			PlayerInfo.GetInstance().setShotCombo(nShootIndex + 1);
			PlayerInfo.GetInstance().setComboPower(PlayerInfo.GetInstance().getComboPower() + (PlayerInfo.GetInstance().getShotCombo() * 20) 
					+ (PlayerInfo.GetInstance().getBulletLevel() * 20));
			
			// 16번 무기는 콤보 파워를 10 더해준다.
			if(PlayerInfo.GetInstance().getWeapon() == 16) {
				PlayerInfo.GetInstance().setComboPower(PlayerInfo.GetInstance().getComboPower() + 10);
			}
		}
	}
	
	/**
	 * Ticks is time since the current segment began; the first call of a segment ignores it and
	 * draws the bullet at the start point.
	 */
	public void MoveBullet(long Ticks) {
		float xValue = 0.0f;
		float yValue = 0.0f;
		if(reset) {
			CheckMirrorType();
			if(InitRoute()){
				// Route finished: the slots are emptied, the shoot flag is cleared so Update stops
				// moving the bullet, and nShootIndex returns to -1 so the next shot starts fresh.
				PlayerInfo.GetInstance().setComboPower(0);
				PlayerInfo.GetInstance().setBulletType(10);
				PlayerInfo.GetInstance().setBulletLevel(0);
				for(int i = 0; i <8; i++){
					PlayerInfo.GetInstance().setBulletMoveOrder(i, 10);
				}
				PlayerInfo.GetInstance().setisShoot(false);
				nShootIndex = -1;
				mPos.x = -500.0f;
				mPos.y = -500.0f;
				BackX = -500.0f;
				BackY = -500.0f;
				BackSpriteX = 0.0f;
				PlayerInfo.GetInstance().setBulletX(mPos.x);
				PlayerInfo.GetInstance().setBulletY(mPos.y);
				reset = true;
				return;
			}
			vVecVal = calc.CalVec(vStart, vStop);
			vVecNor = calc.CalVecNormalize(vVecVal);
			float temp = calc.CalLength(vVecVal);
			// 총알 속도에 따른 구간 이동 시간
			float temp2 = temp / (1.3f + PlayerInfo.GetInstance().getBulletSpeed());		
			// The segment takes length / (1.3 + speed) ticks, truncated: length 260 at speed 0
			// gives 200 ticks, at speed 0.7 gives 130. Under one tick truncates to 0, and the
			// segment then ends on this same call.
			TotalElapsedTime = (long)temp2;

			vMove = calc.CalScale(vVecNor, 1.0f);
			nStepMax = calc.Vector2Step(vVecVal, vMove);

			reset = false;
			// The segment starts at vStart this frame; InitRoute has already zeroed ElapsedTime
			// for the ticks that follow.
			Ticks = 0;
			
			// Both branches take acos of the normalized y in degrees (180/acos(-1) is 180/pi);
			// when stop is not left of start the angle is mirrored to 360 minus it, so moving
			// right gives 270 and moving left gives 90.
			if(vStart.x > vStop.x) {
				angle = (float) ((Math.acos(vVecNor.y/calc.CalLength(vVecNor)) * (180.0 / Math.acos(-1))));
			}
			else {
				angle = (float) ((Math.acos(vVecNor.y/calc.CalLength(vVecNor)) * (180.0 / Math.acos(-1))));
				angle = (360) - angle;
			}
			// 거울에서 반사될 때 효과음 재생
			if(nShootIndex > 0)
				SoundManager.getInstance().play(SOUND_MATAN_BULLET);
		}

		// Example: a (100,0) segment lasting 200 ticks moves 0.5 per tick, so at tick 80 the
		// bullet is 40 to the right of vStart.
		xValue = vVecVal.x / TotalElapsedTime;		// 틱당 이동량
		yValue = vVecVal.y / TotalElapsedTime;
		mPos.x = vStart.x + (Ticks * xValue);
		mPos.y = vStart.y + (Ticks * yValue);
		// The trail sits 20 ticks of travel behind the bullet, or 40 when the speed is exactly
		// 0.1f; early in a segment it lies behind vStart.
		if(PlayerInfo.GetInstance().getBulletSpeed() != 0.1f) {
			BackX = (vStart.x + ((Ticks-20) * xValue));
			BackY = (vStart.y + ((Ticks-20) * yValue));
		}
		else {
			BackX = (vStart.x + ((Ticks-40) * xValue));
			BackY = (vStart.y + ((Ticks-40) * yValue));
		}
		
		// Exact equality is reachable only because Update caps ElapsedTime at TotalElapsedTime.
		if(Ticks == TotalElapsedTime) {
			reset = true;
		}
	}
}
