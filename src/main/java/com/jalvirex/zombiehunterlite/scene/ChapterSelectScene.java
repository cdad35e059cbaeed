/*
 * Shows the chapter selection map and routes taps. Chapter index 0 opens StageSelectScene, any
 * other chapter shows a purchase popup, and the cancel area returns to TitleScene. Open builds the
 * background, chapter image and map selector once. Control tracks a pressed flag per rectangle, so
 * a button fires only when pressed and released inside it. While the popup is up, all touches go
 * to it, and Update removes it when it reports its end.
 */
package com.jalvirex.zombiehunterlite.scene;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.object.BuyFullPlzObject;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ChapterBgObject;
import com.jalvirex.zombiehunterlite.object.ChapterImageObject;
import com.jalvirex.zombiehunterlite.object.ChapterMapSelectObject;

import javax.microedition.khronos.opengles.GL10;

public class ChapterSelectScene extends CSceneObject {
	
	private CGameObject tempobject;
	private ChapterImageObject chapterobject;
	private BuyFullPlzObject buyobject;
	
	/**
	 * Also cleared by a drag of more than 5 pixels, so a swipe that starts in the centre box does
	 * not select.
	 */
	private boolean CenterBoxPush=false;
	
	private boolean SelectPush=false;
	private boolean CancelPush=false;
	
	/**
	 * Hit areas in the same coordinates that Control receives.
	 */
	final RectF CenterBoxRt = new RectF(212, 59, 587, 287);
	final RectF SelectRt=new RectF(347, 426, 455, 480);
	final RectF CancelRt=new RectF(710, 4, 761, 53);
	
	/**
	 * Set from the constructor, but overwritten by chapterobject.getStageIndex() on every touch
	 * outside the popup.
	 */
	private int Chapter=0;

	private float StartX=0, StartY=0;
	/**
	 * True from adding buyobject until Update sees getPopupEnd; buyobject is non-null whenever
	 * this is true.
	 */
	boolean Popup=false;
	
	
	
	public ChapterSelectScene(int _chapter) {
		Chapter=_chapter;
	} // constructor
	
	
	@Override
	public void Update(long tick) {
		if(Popup){
			if(buyobject.getPopupEnd()){
				FuryObjectManager.GetInstance().RemoveObject(buyobject);
				Popup=false;
			} // if
		} // if
	} // method
	
	@Override
	public void Open(GL10 gl) {
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_mapshopbg2, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_map_map_select, gl);
		
		BitmapManager.GetInstance().load(R.drawable.ui_button_push, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_chapter_1, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_chapter_2, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_chapter_3, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_chapter_4, gl);
		
		BitmapManager.GetInstance().load(R.drawable.mapcenterclickeffect, gl);
		BitmapManager.GetInstance().load(R.drawable.stagelock, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_chaptername, gl);
		BitmapManager.GetInstance().load(R.drawable.buyfull, gl);
		BitmapManager.GetInstance().load(R.drawable.morechapter, gl);
		
		BitmapManager.GetInstance().load(R.drawable.shop_question, gl);
		BitmapManager.GetInstance().load(R.drawable.shop_questionbg, gl);
		
		if(!opened){
			FuryActivity.GetActivity().gamePaused=false;
			
			tempobject=new ChapterBgObject(0);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			chapterobject=new ChapterImageObject(1, Chapter);
			tempobject=chapterobject;
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject=new ChapterMapSelectObject(2);
			FuryObjectManager.GetInstance().AddObject(tempobject);
		} // if
		opened=true;
	} // method

	@Override
	public void Control(int action, float x, float y) {
		// While the popup is shown, only buyobject sees touches, so the buttons and map objects
		// below cannot react.
		if(Popup){
			buyobject.Control(action, x, y);
		}else{
			// chapterobject exists only after Open, so touches before it are dropped.
			if(opened){
				Chapter=chapterobject.getStageIndex();
				if(action==MotionEvent.ACTION_DOWN){
					StartX=x;
					StartY=y;
					
					if(CenterBoxRt.contains(x, y))CenterBoxPush=true;
					if(SelectRt.contains(x, y))SelectPush=true;
					if(CancelRt.contains(x, y))CancelPush=true;
				}else if(action==MotionEvent.ACTION_MOVE){
					if(!CenterBoxRt.contains(x, y))CenterBoxPush=false;
					if(!SelectRt.contains(x, y))SelectPush=false;
					if(!CancelRt.contains(x, y))CancelPush=false;
					// A press at (300,100) moved to (306,100) differs by 6, which is above 5, so
					// it cancels the centre box; Select and Cancel stay pressed while inside their
					// areas.
					if(Math.abs(StartX-x)>5 || Math.abs(StartY-y)>5)CenterBoxPush=false;
				}else if(action==MotionEvent.ACTION_UP){
					// The centre box and the Select button lead to the same result for the current
					// chapter.
					if(CenterBoxRt.contains(x, y) && CenterBoxPush){
						SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
						if(Chapter==0){
							FurySceneManager.getInstance().nextScene=new StageSelectScene(Chapter);
						}else{
							buyobject=new BuyFullPlzObject(30, 0);
							tempobject=buyobject;
							FuryObjectManager.GetInstance().AddObject(tempobject);
							Popup=true;
						} // else
					} // if
					
					if(SelectRt.contains(x, y) && SelectPush){
						SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
						if(Chapter==0){
							FurySceneManager.getInstance().nextScene=new StageSelectScene(Chapter);
						}else{
							buyobject=new BuyFullPlzObject(30, 0);
							tempobject=buyobject;
							FuryObjectManager.GetInstance().AddObject(tempobject);
							Popup=true;
						} // else
					} // if
					if(CancelRt.contains(x, y) && CancelPush){
						SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
						FurySceneManager.getInstance().nextScene=new TitleScene();
					} // if
					
					// All pressed flags reset on every release, so the next tap must start with a
					// fresh press.
					CancelPush=false;
					CenterBoxPush=false;
					SelectPush=false;
				} // else if
				
				// Objects receive every touch after the scene handles it, including the release
				// that chose a new scene.
				FuryObjectManager.GetInstance().ControlAllObject(action, x, y);
			} // if
		} // else
	} // method
	
}
