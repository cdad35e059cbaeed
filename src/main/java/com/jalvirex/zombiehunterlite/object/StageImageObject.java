/*
 * Shows a chapter's five stages as a horizontally scrolling strip of thumbnails, each with a lock
 * overlay until the player has progressed far enough. Control turns touch events into a live drag
 * offset (moveX) and, on release, a new StageIndex and a target position MovingX. Update then
 * moves mPos.x toward that target, overshoots it and bounces back. Render draws every slot
 * relative to mPos.x minus moveX. isTouchMove is set on touch down and cleared by Update after 500
 * ms, and it decides whether a short drag counts as a flick to the neighbouring stage.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class StageImageObject  extends CGameObject
{
	Texture _texture=new Texture();
	Texture _texture1=new Texture();
	Texture _texture2=new Texture();
	Texture _texture3=new Texture();
	Texture _texture4=new Texture();
	Texture _texture5=new Texture();
	Texture _texture6=new Texture();

	Texture _lock=new Texture();
	/**
	 * Move events are applied only while the finger stays inside this band, which is 800 wide and
	 * runs from y 42 to 252.
	 */
	private RectF MoveBoxRt = new RectF(0, 42, 800, 252);
	
	private float StartX=0;
	private float StartY=0;
	private float moveX=0;
	private float moveY=0;
	private long ElapsedTime=0;
	private int Chapter=0;
	private final int[] res=new int[6];
	private int StageIndex =0;
	private float indexX=0;
	private float MovingX = 0;
	
	private long TouchTime=0;
	
	private boolean isTouchMove=false;
	private boolean Bounce=false;
	private boolean leftscroll=false;
	private boolean rightscroll=false;
	
	private boolean clickeffect=false;
	
		
	/**
	 * A touch down inside this box lights the click effect, which Render draws at the box's
	 * top-left, scaled from 512 by 256 to 289 by 177, the box's own size.
	 */
	final RectF CenterBoxRt = new RectF(249, 59, 538, 236);
	
	
	public StageImageObject(int _layerorder , int _chapter, int _stageindex)
	{
		LayerOrder = _layerorder;
		StageIndex = _stageindex;
		// indexX is the centre of the selected slot on a 290-pixel grid; index 2 gives 725, and
		// ACTION_UP divides by 290 to recover the index.
		indexX = 145 + StageIndex * 290;

		// Slot k is drawn at mPos.x + 300k, so this puts the selected slot at x 258; for index 2,
		// mPos.x is -342 and slot 2 lands at -342 + 600 = 258.
		mPos.x = 258 - (300 * StageIndex);
		mPos.y = 68;
		Chapter = _chapter;
		
		if ( Chapter == 1)
		{
			res[0] = R.drawable.stage1_back;
			res[1] = R.drawable.stage1_1;
			res[2] = R.drawable.stage1_2;
			res[3] = R.drawable.stage1_3;
			res[4] = R.drawable.stage1_4;
			res[5] = R.drawable.stage1_5;

		}
		
		_texture =  BitmapManager.GetInstance().getTexture(res[0]);
		_texture1 = BitmapManager.GetInstance().getTexture(res[1]);
		_texture2 = BitmapManager.GetInstance().getTexture(res[2]);
		_texture3 = BitmapManager.GetInstance().getTexture(res[3]);
		_texture4 = BitmapManager.GetInstance().getTexture(res[4]);
		_texture5 = BitmapManager.GetInstance().getTexture(res[5]);
		_texture6 = BitmapManager.GetInstance().getTexture(R.drawable.mapcenterclickeffect);

		_lock = BitmapManager.GetInstance().getTexture(R.drawable.stagelock);
	}

	public void Render(GL10 gl) 
	{
		// Each cached texture is compared by reference with the manager's current one and
		// refetched on a mismatch, so a texture the manager has replaced is picked up on the next
		// frame.
		if (_texture!=BitmapManager.GetInstance().getTexture(res[0]) )
		{
			_texture=new Texture();
			_texture = BitmapManager.GetInstance().getTexture(res[0]);
		}
		if ( _texture1!=BitmapManager.GetInstance().getTexture(res[1]))
		{
			_texture1=new Texture();
			_texture1 = BitmapManager.GetInstance().getTexture(res[1]);
		}
		
		if ( _texture2!=BitmapManager.GetInstance().getTexture(res[2]) )
		{
			_texture2=new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(res[2]);
		}
		
		if ( _texture3!=BitmapManager.GetInstance().getTexture(res[3]) )
		{
			_texture3=new Texture();
			_texture3 = BitmapManager.GetInstance().getTexture(res[3]);
		}
		
		if ( _texture4!=BitmapManager.GetInstance().getTexture(res[4]) )
		{
			_texture4=new Texture();
			_texture4 = BitmapManager.GetInstance().getTexture(res[4]);
		}
		
		if ( _texture5!=BitmapManager.GetInstance().getTexture(res[5]) )
		{
			_texture5=new Texture();
			_texture5 = BitmapManager.GetInstance().getTexture(res[5]);
		}
		if ( _texture6 != BitmapManager.GetInstance().getTexture( R.drawable.mapcenterclickeffect ) )
		{
			_texture6 = new Texture();
			_texture6 = BitmapManager.GetInstance().getTexture(R.drawable.mapcenterclickeffect);
		}
		if ( _lock != BitmapManager.GetInstance().getTexture( R.drawable.stagelock ) )
		{
			
		}
			_lock = new Texture();
			_lock = BitmapManager.GetInstance().getTexture(R.drawable.stagelock);
		
		// Every slot subtracts moveX, so the strip follows the finger during a drag while mPos.x
		// stays unchanged until release. The scale factors shrink an 800 by 480 region to 270 by
		// 158, the size the other chapters draw unscaled.
		_texture.DrawTexture_cc(gl, mPos.x-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		if ( Chapter == 1)
		{
			_texture1.DrawTexture_cc(gl, mPos.x-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		}
		else
			_texture1.DrawTexture_cc(gl, mPos.x-moveX, mPos.y, 0, 0, 270, 158,0,0, 0, 1.0f, 1.0f);
		
		// In chapter c, slot k is locked while getNowStage() is below (c - 1) * 5 + k; chapter 2
		// slot 0 needs 5 and chapter 4 slot 4 needs 19, while chapter 1 slot 0 has no lock check.
		// The lock is scaled from 373 by 223 to 270 by 158 to match the thumbnail.
		if ( Chapter == 2 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 5 )
				_lock.DrawTexture_cc(gl, mPos.x-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 3 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 10 )
				_lock.DrawTexture_cc(gl, mPos.x-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 4 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 15 )
				_lock.DrawTexture_cc(gl, mPos.x-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		
		// The following slots repeat this pattern 300 pixels further right each time, leaving a
		// 30-pixel gap after each 270-wide thumbnail.
		_texture.DrawTexture_cc(gl, mPos.x+300-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		if ( Chapter == 1 )
		{
			_texture2.DrawTexture_cc(gl, mPos.x+300-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		}
		if ( Chapter == 1 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 1 )
				_lock.DrawTexture_cc(gl, mPos.x+300-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 2 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 6 )
				_lock.DrawTexture_cc(gl, mPos.x+300-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 3 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 11 )
				_lock.DrawTexture_cc(gl, mPos.x+300-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 4 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 16 )
				_lock.DrawTexture_cc(gl, mPos.x+300-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		
		_texture.DrawTexture_cc(gl, mPos.x+600-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		if ( Chapter == 1 )
		{
			_texture3.DrawTexture_cc(gl, mPos.x+600-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		}
		else
		{
			_texture3.DrawTexture_cc(gl, mPos.x+600-moveX, mPos.y, 0, 0, 270, 158,0,0, 0, 1.0f, 1.0f);
		}
		
		if ( Chapter == 1)
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 2 )
				_lock.DrawTexture_cc(gl, mPos.x+600-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 2 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 7 )
				_lock.DrawTexture_cc(gl, mPos.x+600-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 3 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 12 )
				_lock.DrawTexture_cc(gl, mPos.x+600-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 4 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 17 )
				_lock.DrawTexture_cc(gl, mPos.x+600-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		
		_texture.DrawTexture_cc(gl, mPos.x+900-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		if ( Chapter == 1 )
		{
			_texture4.DrawTexture_cc(gl, mPos.x+900-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		}
		else
		{
			_texture4.DrawTexture_cc(gl, mPos.x+900-moveX, mPos.y, 0, 0, 270, 158,0,0, 0, 1.0f, 1.0f);
		}
		
		if ( Chapter == 1)
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 3 )
				_lock.DrawTexture_cc(gl, mPos.x+900-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 2 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 8 )
				_lock.DrawTexture_cc(gl, mPos.x+900-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 3 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 13 )
				_lock.DrawTexture_cc(gl, mPos.x+900-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 4 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 18 )
				_lock.DrawTexture_cc(gl, mPos.x+900-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		
		_texture.DrawTexture_cc(gl, mPos.x+1200-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		if ( Chapter == 1 )
		{
			_texture5.DrawTexture_cc(gl, mPos.x+1200-moveX, mPos.y, 0, 0, 800, 480,0,0, 0, 0.3375f, 0.32916668f);
		}
		if ( Chapter == 1 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 4 )
				_lock.DrawTexture_cc(gl, mPos.x+1200-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 2 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 9 )
				_lock.DrawTexture_cc(gl, mPos.x+1200-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 3 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 14 )
				_lock.DrawTexture_cc(gl, mPos.x+1200-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		else if ( Chapter == 4 )
		{
			if ( PlayerInfo.GetInstance().getNowStage() < 19 )
				_lock.DrawTexture_cc(gl, mPos.x+1200-moveX, mPos.y, 0, 0, 373, 223,0,0, 0, 0.72386056f, 0.7085202f);
		}
		
		// The effect uses screen coordinates rather than mPos.x, so it stays over CenterBoxRt
		// while the strip moves.
		if ( clickeffect )
		{
			_texture6.DrawTexture_cc(gl, 249, 59, 0, 0, 512, 256,0,0, 0, 0.5644531f, 0.69140625f);
		}
		
	}

	public void Update(long Ticks) 
	{
		
		// Once more than 500 ms of ticks pass after touch down, isTouchMove is cleared, and
		// ACTION_UP then picks the slot from the drag distance instead of treating the gesture as
		// a flick.
		if ( isTouchMove )
		{
			TouchTime += Ticks;
			if ( TouchTime > 500 )
			{
				TouchTime = 0;
				isTouchMove = false;
			}
		}
		else
		{
			TouchTime=0;
		}

		// Scroll toward MovingX, overshoot by up to 30px, then bounce back and snap
		if ( MovingX != 0  )
		{
			// A MovingX of 0 means there is no target; 258 - 300k is never 0 for an integer k, so
			// a real target is never mistaken for it. Steps happen only after more than 15 ms of
			// accumulated ticks.
			ElapsedTime += Ticks;
			if ( ElapsedTime > 15 )
			{
				if ( rightscroll )
				{
					// This is the bounce back from the overshoot at 5 pixels a step; once the next
					// step would pass the target, mPos.x snaps onto it and all scroll state is
					// cleared.
					if ( Bounce ) 
					{
						if ( mPos.x - 5 < MovingX )
						{
							mPos.x=MovingX;
							MovingX = 0;
							rightscroll = false;
							Bounce = false;
							return;
						}
						mPos.x -= 5;
						
					}
					else
					{
						// The strip moves 20 pixels a step until the next step would go more than
						// 30 past the target, then switches to the bounce.
						if ( mPos.x + 20 > MovingX + 30 )
						{
							Bounce = true;
							return;
						}
						mPos.x += 20;
					}
				}
				else	if ( leftscroll )
				{
					if ( Bounce ) 
					{
						if ( mPos.x + 5 > MovingX )
						{
							mPos.x=MovingX;
							MovingX = 0;
							leftscroll = false;
							Bounce = false;
							return;
						}
						mPos.x += 5;
						
					}
					else
					{
						if ( mPos.x - 20 < MovingX - 30 )
						{
							Bounce = true;
							return;
						}
						mPos.x -= 20;
					}
				}

				// The direction is chosen on the first tick after a target is set, so that tick
				// moves nothing; if mPos.x already equals the target, neither flag is set.
				if ( !rightscroll && !leftscroll )
				{
					if ( MovingX > mPos.x )
					{
						leftscroll = false;
						rightscroll = true;
					}
					else if ( MovingX < mPos.x )
					{
						rightscroll = false;
						leftscroll = true;
					}

				}

				
				ElapsedTime= 0;
			}
		}

	}

	public void Control(int action, float x, float y) 
	{


		if (  action == MotionEvent.ACTION_DOWN )
		{
			StartX = x;

			MovingX = 0;
			rightscroll=false;
			leftscroll=false;
			Bounce = false;
			isTouchMove = true;
			if ( CenterBoxRt.contains( x , y ) )
			{
				clickeffect = true;
			}
		}
		else if (  action == MotionEvent.ACTION_MOVE )
		{

			if ( MoveBoxRt.contains( x , y ) ) 
			{
				// Drags of 10 pixels or less are ignored, so a tap on the centre box keeps its
				// click effect. moveX is positive when the finger moves left, and this shifts the
				// strip left.
				if ( Math.abs(  StartX - x ) > 10 )
				{
					clickeffect = false;
					moveX = StartX - x;
				}
				// 270 * (1/360) is integer arithmetic and evaluates to 0, so the limit is 393. At
				// either end the position is pinned, the index set to that end slot and the drag
				// offset cleared.
				if ( mPos.x - moveX >= 393 + 270 * (1/360) * 1)
				{
					mPos.x=393 + 270 * (1/360) * 1;
					indexX = 145;
					moveX = 0;
				}
				else if ( mPos.x - moveX <= -1077 )
				{
					mPos.x= -1077;
					indexX = 145 + 4 * 290;
					moveX = 0;
				}
				
			}
		}
		else if (  action == MotionEvent.ACTION_UP )
		{

			if ( isTouchMove )
			{
				// A quick drag of up to 140 pixels steps one slot, held within 0 to 4. A longer or
				// slower drag adds moveX to the slot centre and divides by 290; at index 1 (indexX
				// 435), a slow 200-pixel left drag gives 635 / 290 = 2.
				if ( moveX >= 1 && moveX <= 140 )
				{
					if(StageIndex!=4)
						StageIndex++;
				}
				else if ( moveX <= -1 && moveX >= -140 )
				{
					if(StageIndex!=0)
						StageIndex--;
				}
				else
				{
					// A release with no drag gives (145 + 290k) / 290 = k, which keeps the current
					// index.
					indexX += moveX;
					StageIndex = (int)indexX / 290;
				}

			}
			else
			{
				indexX += moveX;
				StageIndex = (int)indexX / 290;
			}
			// The target uses the constructor's formula. mPos.x absorbs the drag so the strip
			// stays where the finger left it, and Update animates from there to the target.
			MovingX = 258 - (300 * StageIndex);

			indexX = 145 + StageIndex * 290;
			mPos.x = mPos.x - moveX;
			moveX=0;
			isTouchMove=false;
			clickeffect = false;
			TouchTime = 0;
		}
	}

	/**
	 * This returns the slot chosen at the last release, even while the strip is still animating
	 * toward it.
	 */
	public int getStageIndex()
	{
		return StageIndex;
	}
}
