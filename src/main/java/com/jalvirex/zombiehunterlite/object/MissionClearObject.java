/*
 * Plays the stage-clear screen: a panel slides in from the top and a strip from the bottom over
 * 1000 ms, then the main mission line and two side mission lines appear after 100, 500 and 900 ms,
 * with clear stamps read from PlayerInfo's gift flags. Update advances both timers and Render
 * draws from them. Control runs a press-and-release button that, once the slide ends, goes to the
 * next stage's selection or, after stage index 2, to ThanksScene. The constructor commits
 * settings, stops the music and plays the clear sound.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.MissionInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.MediaManager;
import com.jalvirex.zombiehunterlite.manager.SettingManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.scene.StageSelectScene;
import com.jalvirex.zombiehunterlite.scene.ThanksScene;

import javax.microedition.khronos.opengles.GL10;

public class MissionClearObject extends CGameObject {

	Texture _texture = new Texture();
	Texture _texture2 = new Texture();
	Texture _mainmission = new Texture();
	Texture _sidemission = new Texture();
	Texture _Stemp = new Texture();

	float MoveY_1 = 0;
	float MoveY_2 = 0;

	/**
	 * Slide speeds in pixels per ms: 420 and 60 pixels over 1000 ms.
	 */
	float MovingY = 0;
	float MovingY2 = 0;

	private long ElapsedTime = 0;
	/**
	 * Counts only after the slide ends and is capped at 901, so the last text threshold stays
	 * passed.
	 */
	private long MissionTextElapsed = 0;

	boolean AllMove = false;
	/**
	 * True while a touch that began on the button is still on it.
	 */
	boolean nextpushed = false;

	/**
	 * Zero-based chapter; Render pairs it with Stage to index the gift flags.
	 */
	int Chapter = 0;
	int Stage = 0;

	/**
	 * Hit rect of the next button: left 338, top 427, right 469, bottom 480.
	 */
	RectF rt = new RectF(338, 427, 469, 480);

	public MissionClearObject(int _layerorder, int _chapter, int _stage) {
		SettingManager.GetInstance(FuryActivity.GetActivity()).setCommit();

		mPos.x = 0;
		mPos.y = 0;
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(
				R.drawable.mission_clear);
		_texture2 = BitmapManager.GetInstance().getTexture(
				R.drawable.ui_button_push);
		_mainmission = BitmapManager.GetInstance().getTexture(
				R.drawable.mainmissiontext);
		_sidemission = BitmapManager.GetInstance().getTexture(
				R.drawable.sidemissiontext);
		_Stemp = BitmapManager.GetInstance().getTexture(
				R.drawable.clear_stemp);

		MoveY_1 = -420;
		MoveY_2 = 480;

		MovingY = 420.0f / 1000.0f;
		MovingY2 = 60.0f / 1000.0f;

		// Stored zero-based, so chapter 2 becomes 1; Render adds 1 back for MissionInfo.
		Chapter = (_chapter - 1);
		Stage = _stage;
		
		PlayerInfo.GetInstance().inisGame = false;
		
		MediaManager.getInstance().m_stop();
		MediaManager.getInstance().m_reset();
		
		SoundManager.getInstance().play(SOUND_GAME_CLEAR);
	}

	@Override
	public void Render(GL10 gl) {
		if (_texture != BitmapManager.GetInstance().getTexture(
				R.drawable.mission_clear)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(
					R.drawable.mission_clear);
		}

		if (_texture2 != BitmapManager.GetInstance().getTexture(
				R.drawable.ui_button_push)) {
			_texture2 = new Texture();
			_texture2 = BitmapManager.GetInstance().getTexture(
					R.drawable.ui_button_push);
		}

		if (_mainmission != BitmapManager.GetInstance().getTexture(
				R.drawable.mainmissiontext)) {

		}
		// These three textures are fetched again on every frame, whatever the check finds.
		_mainmission = new Texture();
		_mainmission = BitmapManager.GetInstance().getTexture(
				R.drawable.mainmissiontext);

		if (_sidemission != BitmapManager.GetInstance().getTexture(
				R.drawable.sidemissiontext)) {

		}
		_sidemission = new Texture();
		_sidemission = BitmapManager.GetInstance().getTexture(
				R.drawable.sidemissiontext);
		
		if (_Stemp != BitmapManager.GetInstance().getTexture(R.drawable.clear_stemp))
		{
			
		}
		_Stemp = new Texture();
		_Stemp = BitmapManager.GetInstance().getTexture(R.drawable.clear_stemp);
		
		// Rows 0 to 419 of the sprite slide down as the panel, and the 60-row strip below them
		// slides up.
		_texture.DrawTexture(gl, mPos.x, MoveY_1, 0, 0,
				800, 420, 0, 0, 0, 1, 1);
		_texture.DrawTexture(gl, mPos.x, MoveY_2, 0, 420,
				800, 60, 0, 0, 0, 1, 1);
		if (AllMove && nextpushed) {
			// The pressed button sprite shows only while armed after the slide.
			_texture2.DrawTexture(gl, 338, 426, 131, 56, 130, 54, 0, 0, 0,
					1, 1);
		}
		
		if(AllMove)
		{
			if(MissionTextElapsed > 100)
			{
				
				_mainmission.DrawTexture(gl, 179, 123.5f, 0, MissionInfo.getInstance().getMainMissionSpriteY(Chapter+1, Stage), 340, 27, 0, 0, 0, 1, 1);

				// Gift flags are laid out five per chapter, so Chapter 1 with Stage 2 reads index
				// 7; the main mission stamp is drawn only when its flag is set.
				if(PlayerInfo.GetInstance().MainMissionClearGift[Stage + (Chapter*5)])
					_Stemp.DrawTexture(gl, 548, 89, 0, 0, 170, 90, 0, 0, 0, 1, 1);
			}
		
			if(MissionTextElapsed > 500)
			{
				_sidemission.DrawTexture(gl, 179, 218, 0, MissionInfo.getInstance().getSideMissionSpriteY(Chapter+1, Stage, 0), 340, 24, 0, 0, 0, 1, 1);
				// Side missions show the stamp at x 0 when cleared and the one at x 170 otherwise.
				if(PlayerInfo.GetInstance().SideMissionClearGift1[Stage + (Chapter*5)])
					_Stemp.DrawTexture(gl, 548, 184, 0, 0, 170, 90, 0, 0, 0, 1, 1);
				else
					_Stemp.DrawTexture(gl, 548, 184, 170, 0, 170, 90, 0, 0, 0, 1, 1);
			}
		
			if(MissionTextElapsed > 900)
			{
				_sidemission.DrawTexture(gl, 179, 310, 0, MissionInfo.getInstance().getSideMissionSpriteY(Chapter+1, Stage, 1), 340, 24, 0, 0, 0, 1, 1);
				if(PlayerInfo.GetInstance().SideMissionClearGift2[Stage + (Chapter*5)])
					_Stemp.DrawTexture(gl, 548, 275, 0, 0, 170, 90, 0, 0, 0, 1, 1);
				else
					_Stemp.DrawTexture(gl, 548, 275, 170, 0, 170, 90, 0, 0, 0, 1, 1);
			}
		}

	}

	@Override
	public void Update(long Ticks) {

		if (!AllMove) {
			ElapsedTime += Ticks;
			// At ElapsedTime 500 the panel sits at -420 + 0.42 * 500 = -210 and the strip at 480 -
			// 0.06 * 500 = 450.
			MoveY_1 = -420 + (MovingY * ElapsedTime);
			MoveY_2 = 480 - (MovingY2 * ElapsedTime);

			// Snaps to the final positions, since the last tick can pass 1000 and overshoot them.
			if (ElapsedTime >= 1000) {
				MoveY_1 = 0;
				MoveY_2 = 420;
				AllMove = true;
				SoundManager.getInstance().play(SOUND_PANEL_KWANG);
				ElapsedTime = 0;
			}
		}
		else
		{
			if(MissionTextElapsed > 900)
			{
				MissionTextElapsed = 901;
			}
			else
			{
				MissionTextElapsed += Ticks;
			}
		}
	}

	@Override
	public void Control(int action, float x, float y) {
		if (AllMove) {
			if (1 == action) {
				// A release on the button acts only if the press started on it and stayed there.
				if (nextpushed) {
					if (rt.contains(x, y)) {
						SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
						// Stages 0 and 1 lead to the next stage's selection with the zero-based
						// Chapter; any later stage leads to ThanksScene.
						if (Stage + 1 > 2) {
							FurySceneManager.getInstance().nextScene = new ThanksScene();
						} else {
							FurySceneManager.getInstance().nextScene = new StageSelectScene(
									Chapter, Stage + 1);
						}

					}
				}
				// Every release disarms the button.
				nextpushed = false;

			} else if (action == 0) {
				if (rt.contains(x, y)) {
					nextpushed = true;
				}

				// end if

			} else if (2 == action) {
				// Moving off the rect disarms the button; moving back onto it does not arm it
				// again.
				if (rt.contains(x, y)) {
					if (nextpushed) {
						nextpushed = true;

					}
				} else {
					nextpushed = false;
				}

				// end if

			}// end if
		}
	}// end contrl
}
