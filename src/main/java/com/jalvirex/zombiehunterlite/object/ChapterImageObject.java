/*
 * Shows the four chapter cards as a horizontal carousel that can be swiped. Control keeps a live
 * drag offset while the finger moves. On release it turns that offset into a chosen card
 * (StageIndex) and a target x (MovingX). Update then slides mPos.x toward the target in 20-pixel
 * steps, overshoots by up to 30 pixels and settles back in 5-pixel steps. Render draws the cards
 * 390 pixels apart, shifted by the drag, with a lock over chapters the player has not reached, a
 * highlight while the centre card is pressed, and the chapter name.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class ChapterImageObject extends CGameObject {
	Texture _texture1 = new Texture();
	Texture _texture2 = new Texture();
	Texture _texture3 = new Texture();
	Texture _texture4 = new Texture();
	Texture _texture5 = new Texture();
	Texture _lock = new Texture();
	/**
	 * Drag movement only counts while the finger stays inside this band.
	 */
	private RectF MoveBoxRt = new RectF(0,34,800,312);
	private float StartX = 0.0f;
	private float StartY = 0.0f;
	private float moveX = 0.0f;
	private float moveY = 0.0f;
	private long ElapsedTime = 0;
	private int Chapter = 0;
	Texture _chaptername = new Texture();
	private final int[] res = new int[4];
	private int StageIndex = 0;
	private float indexX = 0.0f;
	private float MovingX = 0.0f;
	private long TouchTime = 0;
	/**
	 * Set on touch down and cleared after 500 ticks, so a release before then counts as a quick
	 * flick.
	 */
	private boolean isTouchMove = false;
	private boolean Bounce = false;
	private boolean leftscroll=false;
	private boolean rightscroll=false;
	private boolean clickeffect = false;
	final RectF CenterBoxRt = new RectF(212, 59, 587, 287);
	public ChapterImageObject(int _layerorder,int _stageindex) {
		LayerOrder = _layerorder;
		StageIndex  = _stageindex;
		// indexX maps the selection onto 384-pixel slots: card 0 is at 188, card 1 at 572.
		indexX = 188 + StageIndex*384;
		// Card k is drawn centred when mPos.x is 212-390*k, which gives 212, -178, -568 and -958.
		mPos.x = 212-390*StageIndex;
		mPos.y = 59;
		res[0] = R.drawable.ui_chapter_1;
		res[1] = R.drawable.ui_chapter_2;
		res[2] = R.drawable.ui_chapter_3;
		res[3] = R.drawable.ui_chapter_4;
		_texture1 = BitmapManager.GetInstance().getTexture(res[0]);
		_texture2 = BitmapManager.GetInstance().getTexture(res[1]);
		_texture3 = BitmapManager.GetInstance().getTexture(res[2]);
		_texture4 = BitmapManager.GetInstance().getTexture(res[3]);
		_texture5 = BitmapManager.GetInstance().getTexture(R.drawable.mapcenterclickeffect);
		_lock = BitmapManager.GetInstance().getTexture(R.drawable.stagelock);
		_chaptername = BitmapManager.GetInstance().getTexture(R.drawable.ui_chaptername);
	}
	@Override
	public void Render(GL10 gl) {
		if (_texture1 != BitmapManager.GetInstance().getTexture(res[0])) {
			_texture1 = new Texture();
			_texture1 = BitmapManager.GetInstance().getTexture(res[0]);
		}
		if (_texture2 != BitmapManager.GetInstance().getTexture(res[1])) {
			_texture2 = new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(res[1]);
		}
		if (_texture3 != BitmapManager.GetInstance().getTexture(res[2])) {
			_texture3 = new Texture();
			_texture3 = BitmapManager.GetInstance().getTexture(res[2]);
		}
		if (_texture4 != BitmapManager.GetInstance().getTexture(res[3])) {
			_texture4 = new Texture();
			_texture4 = BitmapManager.GetInstance().getTexture(res[3]);
		}
		if (_texture5 != BitmapManager.GetInstance().getTexture(R.drawable.mapcenterclickeffect)) {
			_texture5 = new Texture();
			_texture5 = BitmapManager.GetInstance().getTexture(R.drawable.mapcenterclickeffect);
		}		
		if (_lock != BitmapManager.GetInstance().getTexture(R.drawable.stagelock)) {
			
		}
		_lock = new Texture();
		_lock = BitmapManager.GetInstance().getTexture(R.drawable.stagelock);
		if (_chaptername != BitmapManager.GetInstance().getTexture(R.drawable.ui_chaptername)) {
		}
		_chaptername = new Texture();
		_chaptername = BitmapManager.GetInstance().getTexture(R.drawable.ui_chaptername);
		// Each card is offset by 390 from the one before, and moveX shifts all of them by the drag
		// that is in progress.
		_texture1.DrawTexture_cc(gl, mPos.x-moveX, mPos.y, 0, 0, 376, 229, 0, 0, 0, 1, 1);
		_texture2.DrawTexture_cc(gl, mPos.x+390-moveX, mPos.y, 0, 0, 376, 229, 0, 0, 0, 1, 1);
		_texture3.DrawTexture_cc(gl, mPos.x+780-moveX, mPos.y, 0, 0, 376, 229, 0, 0, 0, 1, 1);
		_texture4.DrawTexture_cc(gl, mPos.x+1170-moveX, mPos.y, 0, 0, 376, 229, 0, 0, 0, 1, 1);
		// Chapters 2, 3 and 4 stay locked until the current stage reaches 5, 10 and 15. The lock
		// image is scaled by 376/373 and 229/223 so it covers the 376x229 card.
		if(PlayerInfo.GetInstance().getNowStage() <5)
			_lock.DrawTexture_cc(gl, mPos.x+390-moveX, mPos.y, 0, 0, 373, 223, 0, 0, 0, 376f/373f, 229f/223f);
		if(PlayerInfo.GetInstance().getNowStage() <10)
			_lock.DrawTexture_cc(gl, mPos.x+780-moveX, mPos.y, 0, 0, 373, 223, 0, 0, 0, 376f/373f, 229f/223f);
		if(PlayerInfo.GetInstance().getNowStage() <15)
			_lock.DrawTexture_cc(gl, mPos.x+1170-moveX, mPos.y, 0, 0, 373, 223, 0, 0, 0, 376f/373f, 229f/223f);
		if(clickeffect)
			_texture5.DrawTexture_cc(gl, CenterBoxRt.left, CenterBoxRt.top, 0, 0, 512, 256, 0, 0, 0, 376f/512, 229f/256);
		// Takes the StageIndex-th 32-pixel row of the name strip; for example, card 2 reads from y
		// 64.
		_chaptername.DrawTexture(gl, 245, 355, 0,32*StageIndex, 325, 32, 0, 0, 0, 1, 1);
	}

	@Override
	public void Update(long Ticks) {
		// Ends the quick-flick window 500 ticks after touch down.
		if(isTouchMove){
			TouchTime += Ticks;
			if(TouchTime > 500){
				TouchTime = 0;
				isTouchMove = false;
			}
		}else{
			TouchTime = 0;
		}
		// slide past the target position, then bounce back onto it
		if(MovingX != 0){
		// Reached only while MovingX holds a target. A value of 0 means no slide is pending, and
		// none of the four card targets is 0.
		this.ElapsedTime += Ticks;
		if(ElapsedTime > 15){
			if(rightscroll){
				if(Bounce){
					if(mPos.x-5 < MovingX){
						mPos.x = MovingX;
						MovingX = 0;
						rightscroll = false;
						Bounce = false;
						return;
					}else{
					mPos.x -= 5;
					}
				}else{
					// Overshoots by up to 30 before bouncing back. For example, going from -178
					// toward 212, the card climbs to 242, then drops 5 at a time and settles on
					// 212.
					if(mPos.x+20 > MovingX+30){
						Bounce = true;
						return;
					}else{
					mPos.x += 20;
					}
				}
			}else if(leftscroll){
				if(Bounce){
					if(mPos.x+5 > MovingX){
						mPos.x = MovingX;
						MovingX = 0;
						leftscroll = false;
						Bounce = false;
						return;
					}else{
					mPos.x += 5;
					}
				}else{
					if(mPos.x-20 < MovingX-30){
						Bounce = true;
						return;
					}else{
					mPos.x -= 20;
					}
				}
			}
			
			// On the first pass after a release neither flag is set yet, so only the direction is
			// chosen here and movement starts on the next pass.
			if(!rightscroll && !leftscroll){
				if(MovingX > mPos.x)
				{
					leftscroll = false;
					rightscroll = true;
				}else if(MovingX < mPos.x){
					rightscroll = false;
					leftscroll = true;
				}
			}
			
			ElapsedTime = 0;
		}
		}
	}

	@Override
	public void Control(int action, float x, float y) {
		// A new touch stops any slide in progress, leaving the card wherever it currently is.
		if (action == MotionEvent.ACTION_DOWN) {
			StartX = x;
				MovingX = 0;
				rightscroll = false;
				leftscroll = false;
				Bounce = false;	
				isTouchMove = true;			
			if(CenterBoxRt.contains(x, y)){						
				clickeffect = true;
			}
		} else if(action == MotionEvent.ACTION_MOVE)
		{
			if (MoveBoxRt.contains(x, y)) {
				// The offset ignores drags of 10 pixels or less. Once a real drag starts, the
				// centre press highlight is cancelled.
				if(Math.abs(StartX-x) > 10){
					moveX = StartX-x;
					clickeffect = false;
				}
				// Keeps the drawn position between card 0 (212) and card 3 (-958), and the index with
				// it, so a release there selects that end card.
				if(mPos.x-moveX  >= 212){
					mPos.x = 212;
					indexX = 188;
					moveX = 0;
				}else if(mPos.x-moveX  <= -958){
					mPos.x = -958;
					indexX = 188 + 3*384;
					moveX = 0;
				}
			}
		} else if(action == MotionEvent.ACTION_UP)
		{
			// A quick flick of 1 to 170 pixels steps one card: a positive offset (finger moved
			// left) goes to the next card, a negative one to the previous card. Longer drags, or
			// any drag after the flick window, pick the card by position instead.
			if(isTouchMove){				
				if(moveX >= 1 && moveX <=170){
					if(StageIndex != 3){
						StageIndex++;
					}
				}else if(moveX <= -1 && moveX >= -170){
					if(StageIndex != 0){
						StageIndex--;
					}
				}
				else{					
					// For example, at card 1 (indexX 572) a drag of 300 gives 872, and 872/384
					// truncates to 2.
					indexX +=moveX;
					StageIndex = (int)(indexX/384);
					
				}
			}else{
				indexX +=moveX;
				StageIndex = (int)(indexX/384);
			}
				
				// Records the target, then bakes the drag into mPos.x so the cards stay where they
				// were drawn while Update slides them onto the target.
				MovingX = 212-390*StageIndex;
				indexX = 188 + StageIndex*384;
				mPos.x = mPos.x-moveX;
				moveX = 0;
				isTouchMove = false;
				clickeffect = false;
				TouchTime = 0;
		}
	}	
	public boolean isMoved(){
		return clickeffect;
	}
	
	public int getStageIndex(){
		return StageIndex;	
	}
	
	
}
