/*
 * Runs the stage-select screen for one chapter. Open loads the textures on every call, but only
 * the first call adds the background, stage-image and stage-select objects to FuryObjectManager.
 * Control turns touches on four fixed rectangles into actions: start a stage, open the shop, or go
 * back. It switches screens by assigning FurySceneManager.nextScene. Update copies the stage index
 * currently shown by stageimageobject into stageselectobject every tick, and removes the buy popup
 * once it reports that it has ended.
 */
package com.jalvirex.zombiehunterlite.scene;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.object.BuyFullPlzObject;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ChapterBgObject;
import com.jalvirex.zombiehunterlite.object.StageImageObject;
import com.jalvirex.zombiehunterlite.object.StageSelectObject;

import javax.microedition.khronos.opengles.GL10;

public class StageSelectScene extends CSceneObject {
	
	private StageImageObject stageimageobject;
	private StageSelectObject stageselectobject;
	private BuyFullPlzObject buyobject;
	/**
	 * Scratch reference reused for each object handed to FuryObjectManager.
	 */
	private CGameObject tempobject;
	/**
	 * Each press flag is set on ACTION_DOWN inside its rectangle and cleared if the pointer leaves
	 * it, so a button fires only when both down and up land on it.
	 */
	private boolean CenterBoxPush = false;
	private boolean SelectPush = false;
	private boolean ShopPush = false;
	private boolean CancelPush = false;
	private int Chapter = 0;
	private float StartX = 0;
	private float StartY = 0;
	/**
	 * Hit areas in the same coordinates Control receives, given as left, top, right, bottom.
	 */
	final RectF CenterBoxRt = new RectF(249,59,538,236);
	final RectF StartRt = new RectF(499,425,606,478);
	final RectF ShopRt = new RectF(196,425,303,478);
	final RectF CancelRt = new RectF(710,4,761,53);
	/**
	 * Only seeds the StageImageObject built in Open; after that the current stage is always read
	 * back from stageimageobject.
	 */
	int StageIndex = 0;
	/**
	 * True while a BuyFullPlzObject is on screen; StageSelect sets it and Update clears it.
	 */
	boolean Popup = false;
	
	public StageSelectScene(int _chapter)	{
		Chapter = _chapter;
	}
	public StageSelectScene(int _chapter, int _stage)	{
		Chapter = _chapter;
		StageIndex = _stage;
	}
	public void Update(long tick) {
		if(opened)	{
			// Chapter is zero-based here but one-based for the objects, so chapter 0 is passed as
			// 1.
			stageselectobject.setChapterStage(Chapter+1, stageimageobject.getStageIndex());
		}
		if(Popup)	{
			// Polled every tick; removing the popup and clearing the flag hands touch input back
			// to the buttons.
			if(buyobject.getPopupEnd())	{
				FuryObjectManager.GetInstance().RemoveObject(buyobject);
				Popup = false;
			}
		}
	}
	@Override
	public void Open(GL10 gl) {
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg2, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_map_stage_select, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_button_push, gl);
		BitmapManager.GetInstance().load(R.drawable.mapcenterclickeffect, gl);
		BitmapManager.GetInstance().load(R.drawable.stagelock, gl);
		BitmapManager.GetInstance().load(R.drawable.mainmissiontext, gl);
		BitmapManager.GetInstance().load(R.drawable.sidemissiontext, gl);
		BitmapManager.GetInstance().load(R.drawable.clear_stemp, gl);
		BitmapManager.GetInstance().load(R.drawable.buyfull, gl);
		BitmapManager.GetInstance().load(R.drawable.morechapter, gl);
		BitmapManager.GetInstance().load(R.drawable.shop_question, gl);
		BitmapManager.GetInstance().load(R.drawable.shop_questionbg, gl);
		// Only chapter 0 loads stage images; any other value loads just the shared UI textures.
		switch(Chapter)	{
		case 0:
			BitmapManager.GetInstance().load(R.drawable.stage1_back, gl);
			BitmapManager.GetInstance().load(R.drawable.stage1_1, gl);
			BitmapManager.GetInstance().load(R.drawable.stage1_2, gl);
			BitmapManager.GetInstance().load(R.drawable.stage1_3, gl);
			BitmapManager.GetInstance().load(R.drawable.stage1_4, gl);
			BitmapManager.GetInstance().load(R.drawable.stage1_5, gl);
			break;
		}
		// Guards against adding the objects twice when Open runs again, while the textures above
		// are still reloaded.
		if(!opened)	{
			FuryObjectManager.GetInstance().setinShop(false);
			FuryActivity.GetActivity().gamePaused = false;
			tempobject = new ChapterBgObject(0);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			stageimageobject = new StageImageObject(1, Chapter+1, StageIndex);
			tempobject = stageimageobject;
			FuryObjectManager.GetInstance().AddObject(tempobject);
			stageselectobject = new StageSelectObject(2);
			tempobject = stageselectobject;
			FuryObjectManager.GetInstance().AddObject(tempobject);
		}
		opened = true;
	}

	@Override
	public void Control(int action, float x, float y) {
		if(opened)	{
			// While the popup is up, touches go only to buyobject and skip both the buttons and
			// ControlAllObject.
			if(Popup)	{
				buyobject.Control(action, x, y);
			}
			else	{
				if (action == MotionEvent.ACTION_DOWN)	{
					StartX = x;
					StartY = y;
					if(CenterBoxRt.contains(x, y)) CenterBoxPush = true;
					if(StartRt.contains(x, y)) SelectPush = true;
					if(ShopRt.contains(x, y)) ShopPush = true;
					if(CancelRt.contains(x, y)) CancelPush = true;
				}
				else if(action == MotionEvent.ACTION_MOVE)	{
					if(!CenterBoxRt.contains(x, y)) CenterBoxPush = false;
					if(!StartRt.contains(x, y)) SelectPush = false;
					if(!ShopRt.contains(x, y)) ShopPush = false;
					if(!CancelRt.contains(x, y)) CancelPush = false;
					// Any drag beyond 5 units on either axis cancels only the center-box press.
					// For example, down at (300,100) then a move to (306,100) gives a difference
					// of 6, which exceeds 5, so no stage is selected.
					if(Math.abs(StartX-x) > 5
					 ||Math.abs(StartY-y) > 5) CenterBoxPush = false;
				}
				else if (action == MotionEvent.ACTION_UP)	{
					if(CenterBoxRt.contains(x, y) && CenterBoxPush)	{
						SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
						StageSelect();
					}
					if(StartRt.contains(x, y) && SelectPush)	{
						SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
						StageSelect();
					}
					if(CancelRt.contains(x, y) && CancelPush)	{
						SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
						FurySceneManager.getInstance().nextScene = new ChapterSelectScene(Chapter);
					}
					if(ShopRt.contains(x, y) && ShopPush)	{
						SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
						FurySceneManager.getInstance().nextScene = new ShopSelectScene(Chapter, stageimageobject.getStageIndex());
					}
					// Every release clears all four flags, so a press never carries over to the
					// next gesture.
					ShopPush = false;
					CancelPush = false;
					CenterBoxPush = false;
					SelectPush = false;
				}
				// Every non-popup touch, including button presses, is also forwarded to all
				// managed objects.
				FuryObjectManager.GetInstance().ControlAllObject(action, x, y);
			}
		}	
	}
/**
 * Stage 0 always starts. Stages 1 and 2 start only when PlayerInfo.getNowStage() is at least the
 * index, and otherwise nothing happens. For example, with nowStage 1, stage 1 opens and stage 2 is
 * ignored. Stages 3 and 4 show the buy popup.
 */
private void StageSelect()	{
		
		int Stage = stageimageobject.getStageIndex();
		switch(Chapter)	{
		case 0:
			if(Stage == 0)	{
				FurySceneManager.getInstance().nextScene = new Chapter01_01Scene();
			}
			else if(Stage == 1)	{
				if(PlayerInfo.GetInstance().getNowStage() >= Stage)	{
					FurySceneManager.getInstance().nextScene = new Chapter01_02Scene();
				}
			}
			else if(Stage == 2)	{
				if(PlayerInfo.GetInstance().getNowStage() >= Stage)	{
					FurySceneManager.getInstance().nextScene = new Chapter01_03Scene();
				}
			}
			else if(Stage == 3)	{
				buyobject = new BuyFullPlzObject(30, 0);
				tempobject = buyobject;
				FuryObjectManager.GetInstance().AddObject(tempobject);
				// Blocks normal input until Update sees getPopupEnd().
				Popup = true;
			}
			else if(Stage == 4)	{
				buyobject = new BuyFullPlzObject(30, 0);
				tempobject = buyobject;
				FuryObjectManager.GetInstance().AddObject(tempobject);
				Popup = true;
			}
			break;
		}
		
		
	}
}
