/*
 * Draws the stage-selection screen: the full 800x480 background, a pressed overlay for the start,
 * shop and cancel buttons, and, once a chapter is set, the stage's main mission caption and two
 * side mission captions. A clear stamp goes over each mission whose gift flag is set in
 * PlayerInfo. Control only records which button is held, through three flags that Render reads.
 * setChapterStage supplies the chapter and stage that choose the mission sprites and the gift-flag
 * index.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.MissionInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class StageSelectObject extends CGameObject {
	Texture _texture = new Texture();
	Texture _texture2 = new Texture();
	Texture _mainmission = new Texture();
	Texture _sidemission= new Texture();
	Texture _clearstemp = new Texture();
	private float moveX=0;
	private float moveY=0;
	private long ElapsedTime = 0;
	
	/**
	 * Touch areas in screen coordinates. Render also uses each rect's left/top corner to place
	 * that button's pressed sprite, so moving a rect moves its overlay too.
	 */
	final RectF StartRt = new RectF(499,425,606,478);
	final RectF ShopRt = new RectF(196,425,303,478);
	final RectF CancelRt = new RectF(710,4,761,53);
	
	boolean StartDown=false;
	boolean ShopDown =false;
	boolean CancelDown =false;
	
	/**
	 * Chapter 0 means no stage is chosen yet; Render then skips the mission captions and clear
	 * stamps.
	 */
	int Chapter = 0;
	int StageIndex = 0;

	public StageSelectObject(int _layerorder) {
		LayerOrder = _layerorder;
		mPos.x=0;
		mPos.y=0;
		_texture = BitmapManager.GetInstance().getTexture(
				R.drawable.ui_map_stage_select);
		_texture2 = BitmapManager.GetInstance().getTexture(
				R.drawable.ui_button_push);
		
		
		_mainmission = BitmapManager.GetInstance().getTexture(R.drawable.mainmissiontext);
		_sidemission = BitmapManager.GetInstance().getTexture(R.drawable.sidemissiontext);
	}

	@Override
	public void Render(GL10 gl) {
		{
			// Fetches the texture again whenever the manager now returns a different object than
			// the cached one, so a reloaded texture is picked up before drawing.
			if (_texture != BitmapManager.GetInstance().getTexture(
					R.drawable.ui_map_stage_select)) {
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(
						R.drawable.ui_map_stage_select);
			}
		}
		{
			if (_texture2 != BitmapManager.GetInstance().getTexture(
					R.drawable.ui_button_push)) {
				_texture2 = new Texture();
				_texture2 = BitmapManager.GetInstance().getTexture(
						R.drawable.ui_button_push);
			}
		}
		
		if (_mainmission != BitmapManager.GetInstance().getTexture(
				R.drawable.mainmissiontext)) {
		}
		_mainmission = new Texture();
		_mainmission = BitmapManager.GetInstance().getTexture(
				R.drawable.mainmissiontext);

		if (_sidemission != BitmapManager.GetInstance().getTexture(
				R.drawable.sidemissiontext)) {
		}
		_sidemission = new Texture();
		_sidemission = BitmapManager.GetInstance().getTexture(
				R.drawable.sidemissiontext);
		
		// _clearstemp is not loaded in the constructor; the fetch just below is what gives it a
		// texture before any stamp is drawn.
		if (_clearstemp != BitmapManager.GetInstance().getTexture(
				R.drawable.clear_stemp)) {
		}
		_clearstemp = new Texture();
		_clearstemp = BitmapManager.GetInstance().getTexture(
				R.drawable.clear_stemp);
		
		_texture.DrawTexture(gl, mPos.x, mPos.y, 0, 0, 800, 480, 0, 0, 0, 1, 1);
		
		// Each overlay is drawn only while its down flag is set. The start and shop frames come
		// from the same 108x56 strip, at source x 216 and 108.
		if(StartDown)
		{
			_texture2.DrawTexture(gl, StartRt.left, StartRt.top, 108*2, 0, 108, 56, 0, 0, 0, 1, 1);
		}
		if(ShopDown)
		{
			_texture2.DrawTexture(gl, ShopRt.left, ShopRt.top, 108, 0, 108, 56, 0, 0, 0, 1, 1);
		}
		if(CancelDown)
		{
			_texture2.DrawTexture(gl, CancelRt.left, CancelRt.top, 131*2, 57, 51, 49, 0, 0, 0, 1, 1);
		}
		
		if(Chapter != 0)
		{
			_mainmission.DrawTexture(gl, 37,339.5f, 0,MissionInfo.getInstance().getMainMissionSpriteY(Chapter, StageIndex) , 340, 27, 0, 0, 0, 1, 1);
			_sidemission.DrawTexture(gl, 422,318, 0,MissionInfo.getInstance().getSideMissionSpriteY(Chapter, StageIndex,0) , 340, 24, 0, 0, 0, 1, 1);
			_sidemission.DrawTexture(gl, 422,367, 0,MissionInfo.getInstance().getSideMissionSpriteY(Chapter, StageIndex,1) , 340, 24, 0, 0, 0, 1, 1);
		
			// Gift flags are stored five stages per chapter, so the index is
			// (Chapter-1)*5+StageIndex: chapter 2, stage 3 reads element 8. The Chapter != 0 guard
			// keeps chapter 0 from producing a negative index.
			if(PlayerInfo.GetInstance().MainMissionClearGift[(Chapter-1)*5+StageIndex])
			{
				_clearstemp.DrawTexture_cc(gl, 254.0f,318.0f, 0,0 , 170, 90, 0, 0, 0, 0.68235296f, 0.7777778f);
			}
			
			if(PlayerInfo.GetInstance().SideMissionClearGift1[(Chapter-1)*5+StageIndex])
			{
				_clearstemp.DrawTexture_cc(gl, 677.0f,308.0f, 0,0 , 170, 90, 0, 0, 0, 0.4882353f, 0.4888889f);
			}
			if(PlayerInfo.GetInstance().SideMissionClearGift2[(Chapter-1)*5+StageIndex])
			{
				_clearstemp.DrawTexture_cc(gl, 677.0f,356.0f, 0,0 , 170, 90, 0, 0,0, 0.4882353f, 0.4888889f);
			}
		}
	}

	@Override
	public void Update(long Ticks) {
	}

	@Override
	public void Control(int action, float x, float y) {

		// A press marks every button whose rect contains the touch. The three rects don't overlap,
		// so at most one flag is set.
		if (action == MotionEvent.ACTION_DOWN) {
			if(StartRt.contains(x,y))
			{
				StartDown = true;
			}
			if(ShopRt.contains(x,y))
			{
				ShopDown = true;
			}
			if(CancelRt.contains(x,y))
			{
				CancelDown=true;
			}
			
		} else if (action == MotionEvent.ACTION_UP) {
			
			
			// Release clears all three flags; this method starts no action of its own.
			StartDown = false;
			ShopDown = false;
			CancelDown=false;
		} else if (action ==  MotionEvent.ACTION_MOVE) {
			// Sliding out of a rect drops its highlight. Sliding back in does not restore it,
			// since only ACTION_DOWN sets the flags.
			if(!StartRt.contains(x,y))
			{
				StartDown = false;
			}
			if(!ShopRt.contains(x,y))
			{
				ShopDown = false;
			}
			if(!CancelRt.contains(x,y))
			{
				CancelDown=false;
			}
		}
	}
	
	/**
	 * Sets the stage whose missions and clear stamps Render shows. _Chapter is 1-based for the
	 * gift-array index, and 0 hides that part of the screen.
	 */
	public void setChapterStage(int _Chapter, int _stage)
	{
		Chapter = _Chapter;
		StageIndex = _stage;
	}
}
