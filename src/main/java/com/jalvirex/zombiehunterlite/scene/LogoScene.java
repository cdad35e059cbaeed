/*
 * Shows the logo for a fixed time and, on the first Open of an instance, does start-up work used
 * for the rest of the game: it runs the SaveData load calls, refills player HP, unpauses the
 * activity, adds a LogoObject and registers the sound effects. Update accumulates elapsed time
 * and, once it passes the threshold, puts a new TitleScene into the scene manager's nextScene.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.LogoObject;

import javax.microedition.khronos.opengles.GL10;

public class LogoScene extends CSceneObject{
	
	/**
	 * Holds the LogoObject only long enough to pass it to the object manager; nothing in this
	 * class reads it afterwards.
	 */
	private CGameObject tempObject;
	
	/**
	 * Adds each frame's delta to the inherited SceneTime; once the total passes 3000, in the same
	 * units as delta, nextScene gets a fresh TitleScene, and this repeats on every later Update
	 * that still reaches this scene.
	 */
	@Override
	public void Update(long delta)
	{
		//재생시간
		SceneTime += delta;
		
		//재생시간 넘어서면 타이틀 화면으로 이동
		if (SceneTime > 3000)
		{
			FurySceneManager.getInstance().nextScene = new TitleScene();
		}
	}
	
	@Override
	public void Open(GL10 gl)
	{
		// The logo bitmap is loaded on every Open, outside the opened guard, while the block below
		// runs only the first time this scene instance is opened.
		BitmapManager.GetInstance().load(R.drawable.logo, gl);

		if(!opened)
		{
			//전체 게임 시작 시에 어딘가에서 게임 내내 동일하게 사용해야 하는 데이터를 로드한다.
			SaveData.getInstance().LoadFirstPlayCheck();
			SaveData.getInstance().LoadMoney();
			SaveData.getInstance().LoadNowStage();
			SaveData.getInstance().LoadMatan();
			SaveData.getInstance().LoadEquipment();
			SaveData.getInstance().LoadMainMissionClearGift();
			SaveData.getInstance().LoadSideMissionClearGift1();
			SaveData.getInstance().LoadSideMissionClearGift2();
			SaveData.getInstance().LoadOption();
			// HP is set to the maximum PlayerInfo reports, after the save data loads above.
			PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp());
			FuryActivity.GetActivity().gamePaused = false;
			
			//로고 그리기
			tempObject = new LogoObject(0,0,0);
			FuryObjectManager.GetInstance().AddObject(tempObject);

			// Sounds are keyed by the CGameObject constants; the shop scene in this package plays
			// SOUND_BUTTON_CLICK, which is registered in this list.
			SoundManager.getInstance().addSound(CGameObject.SOUND_TOUCH_MATAN,R.raw.s_touchmatan);
			SoundManager.getInstance().addSound(CGameObject.SOUND_MATAN_SHOOT,R.raw.s_shootsound);
			SoundManager.getInstance().addSound(CGameObject.SOUND_MATAN_BULLET,R.raw.s_bulletsound);
			SoundManager.getInstance().addSound(CGameObject.SOUND_ZOMBIE_ATTACK,R.raw.s_zombieattack);
			SoundManager.getInstance().addSound(CGameObject.SOUND_ITEM_SELL,R.raw.s_moneynoise);
			SoundManager.getInstance().addSound(CGameObject.SOUND_HUMAN_SHOUT,R.raw.s_hostageshout);
			SoundManager.getInstance().addSound(CGameObject.SOUND_ZOMBIE_HIT,R.raw.s_zombiehit);
			SoundManager.getInstance().addSound(CGameObject.SOUND_PANEL_KWANG,R.raw.s_kwang);
			SoundManager.getInstance().addSound(CGameObject.SOUND_GAME_CLEAR,R.raw.s_gameclear);
			SoundManager.getInstance().addSound(CGameObject.SOUND_PLAYER_DIE,R.raw.s_player_die);
			SoundManager.getInstance().addSound(CGameObject.SOUND_BOSS_GIRL_WHIP,R.raw.s_boss1whip);
			SoundManager.getInstance().addSound(CGameObject.SOUND_BOSS_GIRL_WHISTLE,R.raw.s_boss1whistle);
			SoundManager.getInstance().addSound(CGameObject.SOUND_ZOMBIE_DOGATTACK,R.raw.s_dogattack);
			SoundManager.getInstance().addSound(CGameObject.SOUND_EFFECT_THUNDER,R.raw.s_lightning);
			SoundManager.getInstance().addSound(CGameObject.SOUND_BUTTON_CLICK,R.raw.s_buttonclick);
			SoundManager.getInstance().addSound(CGameObject.SOUND_ITEM_MOUNT, R.raw.s_itemmount);
		}
		
		
		// Set after the block, so a later Open of the same instance skips the one-time loads and
		// does not add a second LogoObject.
		opened = true;
	}

}
