/*
 * Runs a timed survival stage. Open loads textures on every call, but on the first call only it
 * resets the player, registers the stage objects and a pool of 30 zombies with FuryObjectManager,
 * and starts looping music. Update advances the stage clock from tick and randomly revives idle
 * zombies until 8000 before the limit. Once the limit passes and every zombie is dead, it grants
 * one-time gifts, saves progress and adds a MissionClearObject. Control sends touches to the clear
 * object after a clear, to all managed objects during play, and nowhere after game over.
 */
package com.jalvirex.zombiehunterlite.scene;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.MissionInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.SaveData;
import com.jalvirex.zombiehunterlite.info.ScaleCheckInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.MediaManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.manager.StageWaveManager;
import com.jalvirex.zombiehunterlite.object.BulletFrameEffectObject;
import com.jalvirex.zombiehunterlite.object.BulletObject;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.CharacterShadowObject;
import com.jalvirex.zombiehunterlite.object.GameMagicMirrorObject;
import com.jalvirex.zombiehunterlite.object.GamePanelObject;
import com.jalvirex.zombiehunterlite.object.LineObject;
import com.jalvirex.zombiehunterlite.object.MissionClearObject;
import com.jalvirex.zombiehunterlite.object.PlayerHpObject;
import com.jalvirex.zombiehunterlite.object.PlayerObject;
import com.jalvirex.zombiehunterlite.object.StageBG_01;
import com.jalvirex.zombiehunterlite.object.StageBG_02;
import com.jalvirex.zombiehunterlite.object.ZombieObject;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Chapter01_02Scene extends CSceneObject {

	/*
	 * 생존 미션 스테이지: 제한 시간 동안 살아남고, 시간이 지난 뒤 남은 좀비를 모두 잡으면 클리어.
	 */
	private MissionClearObject clearobject;
	/**
	 * Kept as a field because Update writes the stage clock into it every tick, so Update relies
	 * on Open having created it.
	 */
	private GamePanelObject panelobject;
	/**
	 * Scratch reference reused for every AddObject call; it carries no state between calls.
	 */
	private CGameObject tempobject;

	

	/**
	 * gameover and gameclear only ever change from false to true, and each one stops the stage
	 * logic in Update.
	 */
	private boolean gameover = false;
	private boolean gameclear = false;
	private long GameOverDelay = 0;

	/**
	 * Fixed pool. Zombies are created once in Open and later revived in place by MakeZombie, so at
	 * most 30 can be alive at once.
	 */
	private final int MAXZOMBIECOUNT = 30; // 좀비 총 숫자를 설정하자구~
	private ZombieObject[] Zombie = new ZombieObject[MAXZOMBIECOUNT];

	/**
	 * Receives the pool size so the per-index calls in Update can use the same slot numbers as the
	 * Zombie array.
	 */
	private StageWaveManager wave = new StageWaveManager(0, 4, MAXZOMBIECOUNT);
	private int GameType = 1;

	private int incomeIndex = 0;
	private long IncomeElapsedTime = 0;
	private boolean WaveWait = false;
	private long WaveWaitTime = 0;

	private final int Chapter = 1;
	private final int Stage = 2;

	
	private long StageElapsedTime = 0;
	private long ClearDelay = 0;
	/**
	 * Survival limit in tick units. The panel is clamped to this value once it is passed, and
	 * spawning stops 8000 earlier, at 112000.
	 */
	private final long MAXSURVIVETIME = 120000;
 
	Random rnd = new Random();

	@Override
	public void Update(long tick) {
		// Update does nothing until Open has set opened, so the zombie pool and the panel exist
		// before they are used.
		if (this.opened) {
			if (gameover) {
				// The delay starts at 0 and grows by tick, so the death sound plays on the first
				// game-over update.
				if (GameOverDelay <= 0) {
					SoundManager.getInstance().play(CGameObject.SOUND_PLAYER_DIE);
				}
				GameOverDelay += tick;
				// Once more than 2000 has built up, the next scene is requested again on every
				// later update.
				if (GameOverDelay > 2000) {
					FurySceneManager.getInstance().nextScene = new GameOverScene();
				}
			} else {
				if (gameclear) {
					// 클리어 이후의 진행은 MissionClearObject가 맡는다.
				} else { 
					StageElapsedTime += tick;
					if (StageElapsedTime > MAXSURVIVETIME) {
						panelobject.setTimeNumber(MAXSURVIVETIME);
						// CheckZombie ends true as soon as any living zombie is found. It stays
						// false only when all 30 are dead.
						boolean CheckZombie = false;
						for (int i = 0; i < MAXZOMBIECOUNT; i++) {
							CheckZombie = Zombie[i].getLifeState();
							if (CheckZombie)
								break;
						}
						if (!CheckZombie) {
							// Counts only while the field is empty. The clear comes more than 1500
							// after that.
							ClearDelay += tick;
							if (ClearDelay > 1500) {

								// 클리어임
								// 고로 다음스테이지 오픈이 필요함
								if (!PlayerInfo.GetInstance().MainMissionClearGift[1]) {
									PlayerInfo.GetInstance().MainMissionClearGift[1] = true;
									SaveData.getInstance().SaveMainMissionClearGift(1);
									PlayerInfo.GetInstance().setMoney(
											MissionInfo.getInstance().getClearGift(1, 2, 0));
								}
								if (!PlayerInfo.GetInstance().SideMissionClearGift2[1]) {
									// The HP gift needs HP exactly equal to max at the moment of
									// the clear, meaning no damage taken all stage.
									if (PlayerInfo.GetInstance().getHp() == PlayerInfo
											.GetInstance().getMaxHp()) {
										PlayerInfo.GetInstance().SideMissionClearGift2[1] = true;
										SaveData.getInstance().SaveSideMissionClearGift2(1);
										PlayerInfo.GetInstance().setMoney(
												MissionInfo.getInstance().getClearGift(
														1, 2, 1));
									}
								}
								boolean checktemp = false;
								// Checks all 8 mirror slots. The side gift below is paid only if
								// no slot holds type 5.
								for (int i = 0; i < 8; i++) {
									if (PlayerInfo.GetInstance().getMagicMirror(i)
											.getType() == 5) {
										checktemp = true;
										break;
									}
								}
								if (!PlayerInfo.GetInstance().SideMissionClearGift1[1]
										&& !checktemp) {
									PlayerInfo.GetInstance().SideMissionClearGift1[1] = true;
									SaveData.getInstance().SaveSideMissionClearGift1(1);
									PlayerInfo.GetInstance().setMoney(
											MissionInfo.getInstance().getClearGift(1, 2,
													2));
								}
								SaveData.getInstance().SaveNowStage(2);	//스테이지를 1개 더 까준다.
								// Added in the same branch that sets gameclear, so only one clear
								// object is ever created, and Control hands it all input
								// afterward.
								clearobject = new MissionClearObject(20,
										1, 1);
								tempobject = clearobject;
								FuryObjectManager.GetInstance().AddObject(tempobject);

								gameclear = true;

							}
						}
					} else {
						// 스테이지 게임진행..........

						panelobject.setTimeNumber(StageElapsedTime);
						if (StageElapsedTime<MAXSURVIVETIME-8000) {
							// 매 틱 200분의 2 확률로 쉬고 있는 좀비 하나를 내보낸다.
							int temp = rnd.nextInt(200);
							if(temp>=45&&temp<=46)
							{
							// Revives the first dead zombie in index order. If all 30 are alive,
							// this tick spawns nothing.
							for (int i = 0; i < MAXZOMBIECOUNT; i++) {
								if (!Zombie[i].getLifeState()) {
									// The wave manager picks this slot's type and entry location
									// from the elapsed time, then supplies the start and stop
									// points for that location.
									wave.setWaveTime_Survive(StageElapsedTime, i);
									wave.setLocationRandom(i);

									Zombie[i].MakeZombie(wave.getIncomeType(i),
											wave.getLocationStart(wave.getIncomeLocation(i)),
											wave.getLocationStop(wave.getIncomeLocation(i)));
									break;
								}
							}
							}
							
						}
					}
					// Also checked while waiting for the field to empty after the limit, so dying
					// then still ends in game over.
					if (PlayerInfo.GetInstance().getHp() <= 0 && !gameover) { 
						MediaManager.getInstance().m_setVolume_half();

						gameover = true;
					} 
				} 
			}
		}
	}

	@Override
	public void Open(GL10 gl) {

		// Textures reload on every Open, while the object setup below is done only once.
		BitmapManager.GetInstance().load(R.drawable.stage1_back, gl);//백
		BitmapManager.GetInstance().load(R.drawable.stage1_2, gl);//백
		BitmapManager.GetInstance().load(R.drawable.obj_bulletframe, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_bullet, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_player, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_player_attack, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_arrow, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_hp, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_bulletmatan, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_bulletattack, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_bulletmulti, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_fadeinout, gl);
		BitmapManager.GetInstance().load(R.drawable.obj_shadow, gl);
		BitmapManager.GetInstance().load(R.drawable.mission_clear, gl);
		BitmapManager.GetInstance().load(R.drawable.ui_button_push, gl);
		BitmapManager.GetInstance().load(R.drawable.game_panel_mission, gl);
		BitmapManager.GetInstance().load(R.drawable.number, gl);
		BitmapManager.GetInstance().load(R.drawable.bulletbackeffect, gl);
		BitmapManager.GetInstance().load(R.drawable.mainmissiontext, gl);
		BitmapManager.GetInstance().load(R.drawable.sidemissiontext, gl);
		BitmapManager.GetInstance().load(R.drawable.clear_stemp, gl);
		BitmapManager.GetInstance().load(R.drawable.gamepausepopup, gl);

		BitmapManager.GetInstance().load(R.drawable.zombie_man_white, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_woman_white, gl);

		// Guarded so that reopening the scene does not add duplicate objects or reset the stage
		// clock and player.
		if (!this.opened) {
			FuryActivity.GetActivity().gamePaused = false;
			ScaleCheckInfo.getInstance().InitScaleCheckInfo();

			incomeIndex = 0;
			IncomeElapsedTime = 0;
			WaveWait = false;
			WaveSetting();

			// Sets HP to max after the reset, which is the value the HP side gift is compared
			// against.
			PlayerInfo.GetInstance().InitPlayerInfo();
			PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp());
			
			tempobject = new StageBG_01(0,1);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new StageBG_02(6,1,2);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new CharacterShadowObject(3);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new PlayerObject(5);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			// Every pool zombie is registered here, and Update only revives existing entries.
			for (int i = 0; i < MAXZOMBIECOUNT; i++) {
				Zombie[i] = new ZombieObject(1, 5);
				tempobject = Zombie[i];
				FuryObjectManager.GetInstance().AddObject(tempobject);
			}

			tempobject = new PlayerHpObject(368, 205, 7);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			// One object per mirror slot, matching the 8 slots checked when the stage is cleared.
			for (int i = 0; i < 8; i++) {
				tempobject = new GameMagicMirrorObject(9, i);
				FuryObjectManager.GetInstance().AddObject(tempobject);
			}

			tempobject = new LineObject(10);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			tempobject = new BulletFrameEffectObject(11);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			tempobject = new BulletObject(8);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			
			panelobject = new GamePanelObject(15, GameType);

			tempobject = panelobject;
			FuryObjectManager.GetInstance().AddObject(tempobject);
			// Stops and resets the player before loading the survival track, so the previous music
			// does not carry over.
			MediaManager.getInstance().m_stop();
			MediaManager.getInstance().m_reset();
			MediaManager.getInstance().m_create(R.raw.bgm_survive);
			MediaManager.getInstance().m_playLoop();
		}
		this.opened = true;
	}

	@Override
	public void Control(int action, float x, float y) {
		// After a clear only the clear object gets touches, so the stage objects stop reacting.
		if (gameclear) {
			if (clearobject != null) {
				clearobject.Control(action, x, y);
			}
		} else {
			if (!gameover) {
				if (FuryObjectManager.GetInstance().getArraySize() > 0) {
					FuryObjectManager.GetInstance().ControlAllObject(action, x, y);
				}
			} 
		}
	}

	/**
	 * Called from Open before the zombies exist. It fills four income location entries and sets
	 * the zombie type range that later revivals draw from.
	 */
	private void WaveSetting(){ 
		
		wave.setIncomeLocation(1, 0);
		wave.setIncomeLocation(3, 1);
		wave.setIncomeLocation(5, 2);
		wave.setIncomeLocation(7, 3);

		wave.setZombieTypeRange(1);
	}

}
