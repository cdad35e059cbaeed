/*
 * Runs the title menu: five image buttons drawn from one atlas, and an options popup with sound
 * and vibration toggles. While isOption is set, the popup takes over all input. ACTION_DOWN and
 * ACTION_MOVE only change highlight or armed state, and ACTION_UP performs the action, so Render
 * shows whatever Control last set. Menu actions play a click and then set
 * FurySceneManager.nextScene, open the popup, start the full-version flow, or commit settings and
 * end the process. Closing the popup saves the options through SaveData.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SettingManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.scene.ChapterSelectScene;
import com.jalvirex.zombiehunterlite.scene.HelpScene;

import javax.microedition.khronos.opengles.GL10;

public class TitleMenuObject extends CGameObject {
	Texture _texture = new Texture();
	Texture _option = new Texture();
	Texture _onoff = new Texture();
	Texture _xbutton = new Texture();
	Texture _click = new Texture();
	
	/**
	 * Source x offset for each button sprite: 0 draws the normal frame, and 256 draws the frame
	 * beside it in the atlas, which serves as the highlight.
	 */
	private float StartSpriteX = 0;
	private float OptionSpriteX = 0;
	private float ExitSpriteX = 0;
	private float Exit2SpriteX = 0;
	private float GetFullSpriteX = 0;
	
	/**
	 * While true, Control handles only the popup's three controls, and the menu buttons do not
	 * respond.
	 */
	boolean isOption = false;
	
	boolean CancelPush = false;
	final RectF CancelRt = new RectF(533,140,584,189);
	
	/**
	 * Sound and vibration toggle areas. Their left/top corners also anchor the on/off sprite and
	 * the press sprite in Render.
	 */
	final RectF SoundRt = new RectF(472,199,543,260);
	final RectF SoundRtin = new RectF(488,215,560,276);
	final RectF VibRt = new RectF(472,266,543,327);
	final RectF VibRtin = new RectF(488,283,560,344);

	boolean SoundPush=false;
	boolean VibPush=false;
	
	public TitleMenuObject(int _layerorder) {
		LayerOrder=_layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.button_titlemenu);
		_option = BitmapManager.GetInstance().getTexture(R.drawable.optionpopup);
		_onoff = BitmapManager.GetInstance().getTexture(R.drawable.on_off);
		_xbutton = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
		_click = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
	}

	@Override
	public void Render(GL10 gl) {
		{
			// Each cached texture is fetched again only when the manager returns a different
			// object, so a reloaded texture replaces the old reference before drawing.
			if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.button_titlemenu)) {
				_texture = new Texture();
				_texture = BitmapManager.GetInstance().getTexture(R.drawable.button_titlemenu);
			}
		}
		{
			if (_option != BitmapManager.GetInstance().getTexture(R.drawable.optionpopup)) {
				_option = new Texture();
				_option = BitmapManager.GetInstance().getTexture(R.drawable.optionpopup);
			}
		}
		{
			if (_onoff != BitmapManager.GetInstance().getTexture(R.drawable.on_off)) {
				_onoff = new Texture();
				_onoff = BitmapManager.GetInstance().getTexture(R.drawable.on_off);
			}
		}
		{
			if (_xbutton != BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push)) {
				_xbutton = new Texture();
				_xbutton = BitmapManager.GetInstance().getTexture(R.drawable.ui_button_push);
			}
		}
		if(_click != BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg))
		{
			_click = new Texture();
			_click = BitmapManager.GetInstance().getTexture(R.drawable.shop_itembg);
		}
		// Buttons are 65 pixels apart vertically while each frame is 64 high. Control's hit bands
		// use the same 65 spacing, so the bands meet with no gaps.
		_texture.DrawTexture(gl, 470, 200,StartSpriteX, 128, 256, 64, 0, 0, 0, 1, 1);
		_texture.DrawTexture(gl, 470, 265,OptionSpriteX, 64, 256, 64, 0, 0, 0, 1, 1);
		_texture.DrawTexture(gl, 470, 330,ExitSpriteX, 0, 256, 64, 0, 0, 0, 1, 1);
		_texture.DrawTexture(gl, 470, 395,Exit2SpriteX, 256, 256, 64, 0, 0, 0, 1, 1);
		_texture.DrawTexture(gl, 133, 395,GetFullSpriteX, 320, 256, 64, 0, 0, 0, 1, 1);
		
		
		if(isOption)
		{
			_option.DrawTexture(gl, 204,127, 0,0, 392, 226, 0, 0, 0, 1, 1);
			
			if(CancelPush)
			{
				_xbutton.DrawTexture(gl, CancelRt.left, CancelRt.top, 131*2, 57, 51, 49, 0, 0, 0, 1, 1);			
			}
			
			// The on/off sprite shows the current PlayerInfo setting: source x 0 when enabled, 71
			// when disabled.
			if(PlayerInfo.GetInstance().Option_Sound)
			{
				_onoff.DrawTexture(gl, SoundRt.left, SoundRt.top, 0, 0, 71, 61, 0, 0, 0, 1, 1);
			}
			else
			{
				_onoff.DrawTexture(gl, SoundRt.left, SoundRt.top, 71, 0, 71, 61, 0, 0, 0, 1, 1);
				
			}
			if(PlayerInfo.GetInstance().Option_Vib)
			{
				_onoff.DrawTexture(gl, VibRt.left, VibRt.top, 0, 0, 71, 61, 0, 0, 0, 1, 1);
			}
			else
			{
				_onoff.DrawTexture(gl, VibRt.left, VibRt.top, 71, 0, 71, 61, 0, 0, 0, 1, 1);
				
			}
			
			// The press sprite is drawn over a toggle while the finger is still inside its rect.
			if(SoundPush)
			{
				_click.DrawTexture_cc(gl,SoundRt.left, SoundRt.top, 300,0,100,110,0,0,0, 0.71f, 0.5545454545454545454545454545f);
			}
			if(VibPush)
			{
				_click.DrawTexture_cc(gl,VibRt.left, VibRt.top, 300,0,100,110,0,0,0, 0.71f, 0.5545454545454545454545454545f);
			}
		}
		
	}

	@Override
	public void Update(long Ticks) {

	}

	@Override
	public void Control(int action, float x, float y) {
		if(isOption)
		{
			
			// A press arms each popup control under the finger, and a move disarms any control the
			// finger leaves. A release acts only on controls still armed, so a press that slides
			// off and back does nothing.
			if(MotionEvent.ACTION_DOWN == action)
			{
				if(CancelRt.contains(x,y))
				{
					CancelPush=true;
				}
				if(SoundRt.contains(x, y))
				{
					SoundPush = true;
				}
				if(VibRt.contains(x, y))
				{
					VibPush=true;
				}
			}
			else if(MotionEvent.ACTION_MOVE == action)
			{
				if(!CancelRt.contains(x,y))
				{
					CancelPush=false;
				}
				if(!SoundRt.contains(x, y))
				{
					SoundPush = false;
				}
				if(!VibRt.contains(x, y))
				{
					VibPush = false;
				}
			}
			else if(MotionEvent.ACTION_UP == action)
			{
				// Closing the popup writes the options through SaveData.SaveOption; the toggles
				// below only flip PlayerInfo fields.
				if(CancelPush)
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					CancelPush=false;
					isOption=false;
					
					SaveData.getInstance().SaveOption();
					
				}
				if(SoundPush)
				{
					SoundPush = false;
					// Each release on an armed toggle flips its setting exactly once, because the
					// armed flag is cleared first.
					PlayerInfo.GetInstance().Option_Sound = !PlayerInfo.GetInstance().Option_Sound;
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					
				}
				if(VibPush)
				{
					VibPush=false;
					PlayerInfo.GetInstance().Option_Vib = !PlayerInfo.GetInstance().Option_Vib;
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					FuryActivity.GetActivity().VibOn(1000);
					
				}
			}
		}
		else
		{
			if(MotionEvent.ACTION_DOWN == action)
			{
				// The hit test is inclusive on both x ends and half-open in y, so a touch at y=265
				// falls to the option row, not start. The else-if chain means a press highlights
				// at most one button.
				if(x>=470 && x<=470+256 && y>=200 && y<200+65) // start버튼
				{
					StartSpriteX=256;
				}
				else if(x>=470 && x<=470+256 && y>=265 && y<265+65) // option버튼
				{
					OptionSpriteX=256;
				}
				else if(x>=470 && x<=470+256 && y>=330 && y<330+65) // help버튼
				{
					ExitSpriteX=256;
				}
				else if(x>=470 && x<=470+256 && y>=395 && y<395+65) // exit버튼
				{
					Exit2SpriteX=256;
					
				}
				else if(x>=133 && x<=133+256 && y>=395 && y<395+65) // 풀버젼받기버튼
				{
					GetFullSpriteX=256;
				}
			}
			else if(MotionEvent.ACTION_MOVE == action)
			{
				// Dragging moves the single highlight to whichever band is under the finger, and
				// clears it outside all five bands.
				if(x>=470 && x<=470+256 && y>=200 && y<200+65) // start버튼
				{
					StartSpriteX=256;
					OptionSpriteX=0;
					Exit2SpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=0;
				}
				else if(x>=470 && x<=470+256 && y>=265 && y<265+65) // option버튼
				{
					OptionSpriteX=256;
					StartSpriteX=0;
					Exit2SpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=0;
				}
				else if(x>=470 && x<=470+256 && y>=330 && y<330+65) // help버튼
				{
					StartSpriteX=0;
					OptionSpriteX=0;
					Exit2SpriteX=0;
					ExitSpriteX=256;
					GetFullSpriteX=0;
				}
				else if(x>=470 && x<=470+256 && y>=395 && y<395+65) // exit버튼
				{
					Exit2SpriteX=256;
					StartSpriteX=0;
					OptionSpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=0;
				}
				else if(x>=133 && x<=133+256 && y>=395 && y<395+65) // 풀버젼받기버튼
				{
					Exit2SpriteX=0;
					StartSpriteX=0;
					OptionSpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=256;
				}
				else
				{
					GetFullSpriteX=0;
					StartSpriteX=0;
					OptionSpriteX=0;
					ExitSpriteX=0;
					Exit2SpriteX=0;
				}
			}
			else if(MotionEvent.ACTION_UP == action)
			{
				// Release triggers the button under the finger when it lifts, whether or not the
				// press started there.
				if(x>=470 && x<=470+256 && y>=200 && y<200+65) // start버튼
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					FuryActivity.GetActivity().ShowAdd(false);
					// This method only assigns nextScene; the scene change itself happens outside
					// Control.
					FurySceneManager.getInstance().nextScene = new ChapterSelectScene(0);
				}
				else if(x>=470 && x<=470+256 && y>=265 && y<265+65) // option버튼
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					StartSpriteX=0;
					OptionSpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=0;
					// Highlights are reset before the popup takes over input, because menu moves
					// no longer clear them while isOption is true.
					isOption=true;
				}
				else if(x>=470 && x<=470+256 && y>=330 && y<330+65) // help버튼
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					FuryActivity.GetActivity().ShowAdd(false);
					FurySceneManager.getInstance().nextScene = new HelpScene();
				}
				else if(x>=470 && x<=470+256 && y>=395 && y<395+65) // exit버튼
				{
					Exit2SpriteX=0;
					StartSpriteX=0;
					OptionSpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=0;
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					// Settings are committed first, because System.exit(0) ends the process and
					// nothing after it runs.
					SettingManager.GetInstance(FuryActivity.GetActivity()).setCommit();
					System.exit(0);
				}
				else if(x>=133 && x<=133+256 && y>=395 && y<395+65) // 풀버젼받기버튼
				{
					Exit2SpriteX=0;
					StartSpriteX=0;
					OptionSpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=0;
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					// The fifth button shares the fourth row's y band but lies at x 133 to 389,
					// and hands off to the activity's full-version flow.
					FuryActivity.GetActivity().getFullVersion();
				}
				else
				{
					// Lifting outside every band only clears the highlights.
					StartSpriteX=0;
					OptionSpriteX=0;
					ExitSpriteX=0;
					GetFullSpriteX=0;
					Exit2SpriteX=0;
				}
			}
		}
	}

}
