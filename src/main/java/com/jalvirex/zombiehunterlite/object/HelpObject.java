/*
 * Four-page help screen. The page is chosen by helpindex (0 to 3) and is changed by arrow buttons
 * or a horizontal swipe. Update maps helpindex to the page image and keeps a short press timer.
 * Render draws the page, the arrows that apply, the pressed cancel button and, on the last page
 * only, two link buttons. Control runs the touch cycle: touch-down marks which areas are pressed
 * and records the start x, a move clears areas the finger has left and tracks the drag, and
 * touch-up acts on the first pressed button. If no button is pressed, touch-up treats the gesture
 * as a swipe. Cancel queues the title scene, and the link buttons open web pages through an
 * ACTION_VIEW intent.
 */
package com.jalvirex.zombiehunterlite.object;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.scene.TitleScene;

import javax.microedition.khronos.opengles.GL10;

public class HelpObject extends CGameObject{
	
	/**
	 * Current page image; Update swaps it whenever helpindex changes.
	 */
	Texture _texture;
	Texture _texture2;
	Texture _texture3;
	Texture _texture4;
	/**
	 * Drawable id of the page for helpindex, used by Render to check that its cached page texture
	 * is current.
	 */
	int resId = 0;
	
	/**
	 * Left and Right are 29-pixel strips at the screen edges, the right one ending at x 800.
	 */
	RectF Left = new RectF(0,211,29,269);
	RectF Right = new RectF(800-29,211,800,269);
	final RectF CancelRt = new RectF(710,4,761,53);
	RectF FaceRt = new RectF(260, 388, 322, 450);
	RectF TwtRt = new RectF(480, 388, 542, 450);
	
	boolean LeftPush = false;
	boolean RightPush = false;
	boolean CancelPush = false;
	
	/**
	 * Current page, kept between 0 and 3 by every branch that changes it.
	 */
	int helpindex = 0;
	
	float StartX = 0;
	/**
	 * Drag distance StartX - x, so a finger moving left gives a positive value.
	 */
	float MoveX = 0;
	
	/**
	 * Zero means no press is being timed. Touch-down sets it to 1 and Update grows it until it
	 * passes 400.
	 */
	long PushTime = 0;
	
	boolean Push = false;
	
	boolean TwtPush = false;
	boolean FacePush = false;
	
	public HelpObject(int _layerorder){
		_texture = new Texture();
		_texture2 = new Texture();
		_texture3 = new Texture();
		_texture4 = new Texture();
		
		LayerOrder = _layerorder;
		
		mPos.x = 0;
		mPos.y = 0;
		
		resId = R.drawable.help_1;
		_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.helparrow);
		_texture3 = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
		_texture4 = BitmapManager.GetInstance().getTexture(R.drawable.button_titlemenu);
		
	}
	
	public void Render(GL10 gl) {
		
		// Re-fetches the page texture when BitmapManager now returns a different object for resId.
		if(_texture != BitmapManager.GetInstance().getTexture(resId)){
			_texture = new Texture();
			
			_texture = BitmapManager.GetInstance().getTexture(resId);
			
		}
		
		if(_texture2 != BitmapManager.GetInstance().getTexture(R.drawable.helparrow)){
			_texture2 = new Texture();
			
			_texture2 = BitmapManager.GetInstance().getTexture(R.drawable.helparrow);
			
		}
		
		if(_texture3 != BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push)){
			_texture3 = new Texture();
			
			_texture3 = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
			
		}
		
		if(_texture4 != BitmapManager.GetInstance().getTexture(R.drawable.button_titlemenu)){
			_texture4 = new Texture();
			
			_texture4 = BitmapManager.GetInstance().getTexture(R.drawable.button_titlemenu);
			
		}
		
		_texture.DrawTexture(gl,mPos.x, mPos.y, 0, 0, 800, 480, 0 , 0, 0, 1.0f, 1.0f);
	
		// The left arrow is hidden on the first page and the right arrow on the last page, because
		// neither can move further there.
		if(helpindex != 0)
		{
			if(LeftPush){
				// Arrow sprites are 29x58 cells. The pressed row starts at y 58, the left arrow
				// uses column x 0 and the right arrow uses column x 29.
				_texture2.DrawTexture(gl,0,211, 0, 58, 29, 58, 0 , 0, 0, 1.0f, 1.0f);	
			}else{
				_texture2.DrawTexture(gl,0,211, 0, 0, 29, 58, 0 , 0, 0, 1.0f, 1.0f);	
			}
		}
		
		if(helpindex != 3)
		{
			if(RightPush){
				_texture2.DrawTexture(gl,771,211, 29, 58, 29, 58, 0 , 0, 0, 1.0f, 1.0f);	
			}else{
				_texture2.DrawTexture(gl,771,211, 29, 0, 29, 58, 0 , 0, 0, 1.0f, 1.0f);	
			}
		}
		
		// The link buttons are drawn only on the last page.
		if(helpindex == 3)
		{
			if(FacePush == true){
				_texture4.DrawTexture(gl,260,388, 63, 194, 62, 62, 0 , 0, 0, 1.0f, 1.0f);
			}else{
				_texture4.DrawTexture(gl,260,388, 0, 194, 62, 62, 0, 0, 0, 1.0f, 1.0f);
			}
			
			if(TwtPush == true){
				_texture4.DrawTexture(gl,480,388, 187, 194, 62, 62, 0 , 0, 0, 1.0f, 1.0f);
			}else{
				_texture4.DrawTexture(gl,480,388, 125, 194, 62, 62, 0, 0, 0, 1.0f, 1.0f);
			}
		}
		
		//backbutton
		if(CancelPush){
			_texture3.DrawTexture(gl,CancelRt.left, CancelRt.top, 262, 57, 51, 49, 0 , 0, 0, 1.0f, 1.0f);
		}
		
	}

	@Override
	public void Update(long Ticks) 
	{
		// Updates the page image every frame, so a page change in Control shows on the next
		// Update.
		switch(helpindex)
		{
		case 0:
			resId = R.drawable.help_1;
			_texture = BitmapManager.GetInstance().getTexture(resId);
			break;
		case 1:
			resId = R.drawable.help_2;
			_texture = BitmapManager.GetInstance().getTexture(resId);
			break;
		case 2:
			resId = R.drawable.help_3;
			_texture = BitmapManager.GetInstance().getTexture(resId);
			break;
		case 3:
			resId = R.drawable.help_4;
			_texture = BitmapManager.GetInstance().getTexture(resId);
			break;
		}
		
		// The timer counts only while a press is running. Once the sum of Ticks passes 400 it
		// resets to 0, and a later release is then not treated as a swipe.
		if(PushTime > 0){
			PushTime+=Ticks;
			
			if(PushTime > 400)
				PushTime = 0;
		}
	}

	@Override
	public void Control(int action, float x, float y) 
	{
		
		// Action 1 is MotionEvent.ACTION_UP. Buttons are checked in a fixed order, and only the
		// first one pressed acts.
		if(1 == action){
			if(LeftPush)
			{
				// Pressing left on the first page does nothing except clear the press.
				if(helpindex-1 >= 0)
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				
					helpindex -= 1;
				}
				PushTime = 0;
				LeftPush = false;
			}
			else if(RightPush)
			{
				if(helpindex+1 <= 3)
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					helpindex += 1;
				}
				PushTime = 0;
				RightPush = false;
			}
			else if(CancelPush)
			{
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				FurySceneManager.getInstance().nextScene = new TitleScene();
				CancelPush = false;
			}
			else if(TwtPush)
			{
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				//트위터 연결
				
				Uri uri = Uri.parse("http://twitter.com/#!/examplestudio");
				Intent it = new Intent(Intent.ACTION_VIEW,uri);
				Context ct =  FuryActivity.GetActivity();
				ct.startActivity(it);
				
				TwtPush = false;
			}
			else if(FacePush)
			{
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				//페이스북 연결
				
				Uri uri = Uri.parse("http://m.facebook.com/ExampleStudio");
				Intent it = new Intent(Intent.ACTION_VIEW,uri);
				Context ct =  FuryActivity.GetActivity();
				ct.startActivity(it);
				
				FacePush = false;
			}
			else
			{
				// A swipe needs a drag of at least 20 pixels and a release before the press timer
				// runs out. For example, starting at x 300 and releasing at x 250 gives MoveX 50,
				// which moves to the next page.
				if(MoveX >= 20){
					if(helpindex+1 <= 3 && PushTime != 0)
					{
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						helpindex += 1;
					}
				}else if(MoveX <= -20){
					if(helpindex-1 >= 0 && PushTime != 0)
					{
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						helpindex -= 1;
					}
				}
				
				MoveX = 0;
			}
			
		}else if(action == MotionEvent.ACTION_DOWN)
		{
			
			// More than one area can be marked here. The release order above decides which one
			// acts.
			if(Left.contains(x, y)){
				LeftPush = true;
			}
			if(Right.contains(x, y)){
				RightPush = true;
			}
			
			if(CancelRt.contains(x, y)){
				CancelPush = true;
			}
			
			// The link buttons answer only on the last page, where they are drawn.
			if(helpindex == 3 && FaceRt.contains(x, y)){
				FacePush = true;
			}
			
			if(helpindex == 3 && TwtRt.contains(x, y)){
				TwtPush = true;
			}
			
			// Each touch-down starts a new gesture: the drag is cleared, the timer starts at 1 and
			// the start x is recorded.
			MoveX = 0;
			
			PushTime = 1;
			StartX = x;
			
		}else if(MotionEvent.ACTION_MOVE == action){
			
			// Leaving an area cancels its press, so the release will not act on it.
			if(!Left.contains(x, y))
				LeftPush = false;
			if(!Right.contains(x, y))
				RightPush = false;
			
			if(!CancelRt.contains(x, y))
				CancelPush = false;
			
			if(!FaceRt.contains(x, y)){
				FacePush = false;
			}
			if(!TwtRt.contains(x, y)){
				TwtPush = false;
			}
			
			// Recomputed on every move, so only the last position before release counts.
			MoveX = StartX - x;
			
		}
	}

}
