/*
 * Runs chapter 1, stage 4: it builds the stage's objects once, spawns zombies and hostages wave by
 * wave on a timer, counts hostages, and ends either in a mission-clear popup with one-time rewards
 * or in a switch to the game-over scene. Open must run before Update, since it creates the panel,
 * the zombie and hostage pools and the first wave's schedule that Update uses on every tick.
 * Update alternates between a spawning phase, which walks the StageWaveManager schedule by elapsed
 * time, and a waiting phase, which waits for the field to empty and then loads the next wave
 * through WaveSetting or finishes the stage. Control routes touch input by the same gameover and
 * gameclear flags that Update sets.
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

import javax.microedition.khronos.opengles.GL10;

public class Chapter01_04Scene extends CSceneObject {

	private MissionClearObject clearobject; // 미션클리어 오브젝트 
	private GamePanelObject panelobject; // 팬널 오브젝트 
	/**
	 * Scratch reference used only to hand each newly built object to FuryObjectManager; nothing
	 * reads it later.
	 */
	private CGameObject tempobject;
	/**
	 * Size of the hostage pool and the panel's maximum hostage count; the side mission checked in
	 * Update needs HumanAliveCount to reach 3, which equals this size.
	 */
	private final int MAXHUMANALIVECOUNT = 3;
	private final int MAXHUMANCLEARCOUNT = 0;
	private long ElapsedTime = 0; // 시간 변수 (타이머용 )
	private boolean gameover = false; // 게임이 오버상태 인지 ? 
	private boolean gameclear = false; // 클리어 상태인지 
	private long GameOverDelay = 0; // 게임이 오버된후 딜레이 체크용 
	private final int MAXZOMBIECOUNT = 40;  // 스테이지 전이되어 나오는 최대 좀비의 수 
	/**
	 * Zombie pool indexed by the wave's income index, so a wave's schedule can place at most 40
	 * entries; Open fills every slot and MakeZombie reuses them in each wave.
	 */
	private ZombieObject[] Zombie = new ZombieObject[MAXZOMBIECOUNT];
	/**
	 * Hostage pool, filled in Open and indexed by HumanIncomeIndex rather than incomeIndex.
	 */
	private ZombieObject[] Human = new ZombieObject[MAXHUMANALIVECOUNT];
	private StageWaveManager wave = new StageWaveManager(6, 6);

	private int GameType = 0; // 모드를 체크.   0 일반 , 1 매탄 모드 
	/**
	 * Position in the current wave's schedule; it also picks the Zombie slot, so a hostage entry
	 * leaves the Zombie slot with the same index unused for that wave.
	 */
	private int incomeIndex = 0; // 인컴이 나타날 좀비의 인덱스 
	/**
	 * Milliseconds since the current wave's spawning began; it is not reset after each spawn, so
	 * the times in WaveSetting are offsets from the wave start, not gaps between spawns.
	 */
	private long IncomeElapsedTime = 0; // 인컴에 대한 타임
	private boolean WaveWait = false; // 웨이브 간의 지연 플래그
	private long WaveWaitTime = 0; // 웨이브 간의 지연 시간 , 길수록 기다리는 시간이 길어진다.
	private final int Chapter = 1;//임시변수
	private final int Stage = 4;//임시변수
	/**
	 * Hostages counted across all waves of the stage; a wave change never resets it.
	 */
	private int HumanAliveCount = 0; // 휴먼이 살아 남은 수 .
	/**
	 * Next free Human slot, reset to 0 when each new wave is loaded, so the single hostage in wave
	 * 3, in wave 4 and in wave 6 each goes into Human[0].
	 */
	private int HumanIncomeIndex = 0;

	public Chapter01_04Scene() {

	}

	/**
	 * Advances the stage by tick milliseconds. Game over takes priority, and once gameclear is set
	 * this method does nothing further.
	 */
	@Override
	public void Update(long tick) {
		if (gameover) {
			// GameOverDelay is 0 only on the first game-over tick, so the death sound plays once;
			// after that it only grows.
			if (GameOverDelay <= 0) {
				SoundManager.getInstance().play(CGameObject.SOUND_PLAYER_DIE);
			}
			GameOverDelay += tick;
			if (GameOverDelay > 2000) {
				// Past 2000 ms a new GameOverScene is handed to the scene manager; this branch
				// stays true, so the assignment repeats on each later tick Update receives.
				FurySceneManager.getInstance().nextScene = new GameOverScene();
			}
		} else if (!gameclear) {

			// The panel shows the wave number 1-based: wave index 0 appears as 1.
			panelobject.setHostageNumber(HumanAliveCount);
			panelobject.setWaveNumber(wave.getCurrentWave() + 1);

			if (WaveWait) {
				// 한차례 웨이브 간 이라면.
				boolean CheckZombie = false;
				boolean CheckHuman = false;
				int i;
				// 대기시간이 시작되면 적 존재여부 파악하도록 하자.
				if (WaveWaitTime == 0) {
					// The field is scanned only while WaveWaitTime is 0. If anything is still
					// alive, WaveWaitTime stays 0 and the scan repeats next tick; once nothing is
					// found the timer starts, later ticks skip the scan and leave both flags
					// false, and the countdown runs to its end without rechecking.
					for (i = 0; i < wave.getMaxEnemy(); i++) {
						CheckZombie = Zombie[i].getLifeState();
						if (CheckZombie)
							break;
					}
					for (i = 0; i < MAXHUMANALIVECOUNT; i++) {
						CheckHuman = Human[i].getLifeState();
						if (CheckHuman)
							break;
					}
				}

				// A hostage is counted when its isHumanAlive flag is still set but getLifeState
				// reports false; clearing the flag at once makes each spawn count only once. The
				// same check runs in the spawning phase below.
				for (i = 0; i < MAXHUMANALIVECOUNT; i++) {
					if (Human[i].getisHumanAlive())// 만약 휴먼이 살아있었다면
					{
						if(!Human[i].getLifeState())
						{
							HumanAliveCount++;
							Human[i].setisHumanAlive(false);
						}
					}
				}
				// 만약 아무도 없다면
				if (!CheckZombie && !CheckHuman) {
					// After more than 2000 ms with an empty field the scene either loads the next
					// wave or finishes the stage.
					WaveWaitTime += tick;

					if (WaveWaitTime > 2000) {
						// 다음 웨이브로 넘어간다.
						wave.setCurrentWave();
						// 마지막 스테이지 까지 다 깼다면..
						if (wave.getCurrentWave() > wave.getMaxWave()) {
							// 미션들을 체크하고.~
							if (!PlayerInfo.GetInstance().MainMissionClearGift[3]) {
								// 만약 첫번째로 클리어 한 미션이라면,
								PlayerInfo.GetInstance().MainMissionClearGift[3] = true;// 보상을
								// 받았고 ..
								SaveData.getInstance().SaveMainMissionClearGift(
										3);

								// 보상을 주자.
								PlayerInfo.GetInstance().setMoney(
										MissionInfo.getInstance().getClearGift(
												1, 4, 0));// 돈을 준다.
							}
							// Reward flags use index 3 and getClearGift uses (1, 4, n) for this
							// stage. Each gift is paid only while its flag is false, and the flag
							// is set and saved before the money is given. This side mission needs
							// HP equal to max HP when the last wave ends.
							if (!PlayerInfo.GetInstance().SideMissionClearGift2[3]) {
								// 두번째 서브미션 이면서 만약 플레이어의 체력이 MAX 라면.
								if (PlayerInfo.GetInstance().getHp() == PlayerInfo
										.GetInstance().getMaxHp()) {
									PlayerInfo.GetInstance().SideMissionClearGift2[3] = true;// 클리어
									// 했다고저장하고
									SaveData.getInstance()
											.SaveSideMissionClearGift2(3);

									// 보상을 주자.
									PlayerInfo.GetInstance().setMoney(
											MissionInfo.getInstance()
													.getClearGift(1, 4, 1));// 돈을
									// 준다.
								}
							}
							// Needs HumanAliveCount of at least 3, that is, three hostage counts
							// over the whole stage.
							if (!PlayerInfo.GetInstance().SideMissionClearGift1[3]) {
								// 세번째 서브미션 이면서 만약 휴먼이 3명 이상
								if (HumanAliveCount >= 3) {
									PlayerInfo.GetInstance().SideMissionClearGift1[3] = true;// 클리어
									// 했다고저장하고
									SaveData.getInstance()
											.SaveSideMissionClearGift1(3);

									// 보상을 주자.
									PlayerInfo.GetInstance().setMoney(
											MissionInfo.getInstance()
													.getClearGift(1, 4, 2));// 돈을
									// 준다.
								}
							}

							// 게임의 진행정보를 저장하자.
							SaveData.getInstance().SaveNowStage(4);

							// Adding the clear object and setting gameclear hands the scene to it:
							// Update stops working and Control forwards input only to clearobject.
							clearobject = new MissionClearObject(20, 1, 3);
							tempobject = clearobject;
							FuryObjectManager.GetInstance().AddObject(
									tempobject);

							gameclear = true;
						} else {
							// 다음 스테이지 정보로 들어가자.
							WaveSetting();
							// Reset after WaveSetting so the new schedule is read from its first
							// entry and hostages fill the pool from slot 0; IncomeElapsedTime was
							// already zeroed when the last spawn happened.
							incomeIndex = 0;
							HumanIncomeIndex = 0;
							WaveWait = false;
						}
						// Zeroing here makes the next waiting phase start with a fresh scan of the
						// field.
						WaveWaitTime = 0;
					}
				}
			}// 평시의 웨이브에 대한 처리
			else {

				for (int i = 0; i < MAXHUMANALIVECOUNT; i++) {
					if (Human[i].getisHumanAlive()) {
						if(!Human[i].getLifeState())
						{
							HumanAliveCount++;
							Human[i].setisHumanAlive(false);
						}
					}
				}

				// 에너미들에 대한 인컴 처리
				IncomeElapsedTime += tick;
				// At most one entry spawns per tick, even when several are due; the two entries at
				// 2000 ms in wave 0 come out on consecutive ticks.
				if (IncomeElapsedTime > wave.getIncomeTime(incomeIndex)) {
					// 해당 좀비의 인컴을 이쪽으로 받도록하자.

					// 타입 100 은 휴먼(인질)으로 처리한다.
					if (wave.getIncomeType(incomeIndex) == 100) {
						// Location 10 asks for a random area: setLocationRandom runs before the
						// location is read again, so the start and stop points come from the area
						// it sets. None of the schedules in WaveSetting use 10; they take the
						// fixed _set points.
						if (wave.getIncomeLocation(incomeIndex) == 10) {
							wave.setLocationRandom(incomeIndex);// 먼저 구역 설정
							Human[HumanIncomeIndex]
									.MakeZombie(
											100,
											wave.getLocationStart(wave
													.getIncomeLocation(incomeIndex)),
											wave.getLocationStop(wave
													.getIncomeLocation(incomeIndex)));

						} else {
							Human[HumanIncomeIndex]
									.MakeZombie(
											100,
											wave.getLocationStart_set(wave
													.getIncomeLocation(incomeIndex)),
											wave.getLocationStop_set(wave
													.getIncomeLocation(incomeIndex)));
						}
						// Only hostage entries advance this index and the pool holds three, so one
						// wave may schedule at most three hostages.
						HumanIncomeIndex++;
					} else {
						if (wave.getIncomeLocation(incomeIndex) == 10) {
							wave.setLocationRandom(incomeIndex);// 먼저 구역 설정
							// 그안에서 랜덤 설정
							Zombie[incomeIndex]
									.MakeZombie(
											wave.getIncomeType(incomeIndex),
											wave.getLocationStart(wave
													.getIncomeLocation(incomeIndex)),
											wave.getLocationStop(wave
													.getIncomeLocation(incomeIndex)));

						} else {
							Zombie[incomeIndex]
									.MakeZombie(
											wave.getIncomeType(incomeIndex),
											wave.getLocationStart_set(wave
													.getIncomeLocation(incomeIndex)),
											wave.getLocationStop_set(wave
													.getIncomeLocation(incomeIndex)));
						}
					}
					// Advances for hostage and zombie entries alike, so it counts every entry of
					// the wave.
					incomeIndex++;
					// After the last entry the scene enters the waiting phase; IncomeElapsedTime
					// restarts at 0 so the next wave's times count from its own start.
					if (incomeIndex >= wave.getMaxEnemy()) {
						// 다시 휴재 시간으로 에너미 , 휴먼 지금까지 나왔던 것들에 대한 정보
						WaveWait = true;
						IncomeElapsedTime = 0;
					}
				}
			}

			// Only reached before a clear; once HP is 0 or below, the music drops to half volume
			// and the game-over branch runs from the next tick.
			if (PlayerInfo.GetInstance().getHp() <= 0 && !gameover) {
				MediaManager.getInstance().m_setVolume_half();
				gameover = true;
			}
		}
	}

	/**
	 * Textures load on every call, while the block guarded by the inherited opened flag builds the
	 * stage only on the first call, so a second Open keeps the current wave and objects.
	 */
	@Override
	public void Open(GL10 gl) {

		BitmapManager.GetInstance().load(R.drawable.stage1_back, gl);
		BitmapManager.GetInstance().load(R.drawable.stage1_4, gl);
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
		BitmapManager.GetInstance().load(R.drawable.zombie_man_red, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_man_blue, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_woman_white, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_woman_red, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_woman_blue, gl);
		BitmapManager.GetInstance().load(R.drawable.human_hostage, gl);

		if (opened == false) {

			FuryActivity.GetActivity().gamePaused = false;

			// 스케일 체크에 대한 초기화 
			ScaleCheckInfo.getInstance().InitScaleCheckInfo();

			// 인덱스 초기화 등

			incomeIndex = 0;
			IncomeElapsedTime = 0; // 인컴에 대한 타임
			WaveWait = false; // 웨이브 간의 지연 플래그

			// WaveSetting switches on the current wave, so on the first open it loads the wave 0
			// schedule.
			WaveSetting(); // 새롭게 시작하는 전투의 대한 셋팅 

			// 현재 주인공 정보를 초기화 한다. 
			PlayerInfo.GetInstance().InitPlayerInfo();

			// 체력을 Max 시켜주고 . 
			PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp());

			tempobject = new StageBG_01(0, 1);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			tempobject = new StageBG_02(6, 1, 4);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			tempobject = new CharacterShadowObject(3);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			tempobject = new PlayerObject(5);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			// All 40 zombie slots are created and registered here once; Update reads them without
			// null checks.
			for (int i = 0; i < 40; i++) {
				Zombie[i] = new ZombieObject(1, 5);
				tempobject = Zombie[i];
				FuryObjectManager.GetInstance().AddObject(tempobject);
			}

			// Hostages use the same ZombieObject class; MakeZombie with type 100 turns a slot into
			// a hostage.
			for (int i = 0; i < MAXHUMANALIVECOUNT; i++) {
				Human[i] = new ZombieObject(i, 5);
				tempobject = Human[i];
				FuryObjectManager.GetInstance().AddObject(tempobject);
			}

			// 체력에 대한 표현을 해주기 위해서 넣었습니다.
			tempobject = new PlayerHpObject(368.0f, 205.0f, 7);
			FuryObjectManager.GetInstance().AddObject(tempobject);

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

			// 기타 화면에 대한 정보 패널 Object

			panelobject = new GamePanelObject(15, GameType);
			tempobject = panelobject;
			FuryObjectManager.GetInstance().AddObject(tempobject);

			// Panel limits are 1-based like the wave number shown in Update.
			panelobject.setMaxWaveNumber(wave.getMaxWave() + 1);
			panelobject.setMaxHostageNumber(MAXHUMANALIVECOUNT);

			// 사운드에 대해서 추가 합니다. 
			MediaManager.getInstance().m_stop();
			// The previous track is stopped and reset before the wave music is created and looped.
			MediaManager.getInstance().m_reset();
			MediaManager.getInstance().m_create(R.raw.bgm_wave);// 기본으로
			MediaManager.getInstance().m_playLoop();
		}
		opened = true;
	}

	/**
	 * Input goes only to the clear popup once the stage is cleared, is dropped during game over,
	 * and otherwise reaches every registered object if there is any.
	 */
	@Override
	public void Control(int action, float x, float y) {
		if (gameclear) {
			if (clearobject != null)
				clearobject.Control(action, x, y);

		} else {
			if (gameover)
				return;

			if (FuryObjectManager.GetInstance().getArraySize() > 0)
				FuryObjectManager.GetInstance().ControlAllObject(action, x, y);

		}
	}

	/**
	 * 웨이브에 대한 셋팅을 진행 합니다.
	 */
	private void WaveSetting() {
		// Loads the schedule for the current wave index. Each setWaveTime_set call adds one spawn
		// entry at a time in milliseconds from the wave start; entries with 100 are the hostage
		// spawns that Update handles. Times in every case never decrease, which Update relies on
		// because it only compares the next entry's time.
		switch (wave.getCurrentWave()) {
		// Wave 0 is loaded into the StageWaveManager built with this scene, so it skips
		// resetIncome.
		case 0:
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(3, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(6, 4);
			wave.setIncomeLocation(7, 5);

			// setZombieTypeRange is called only here, for types 1, 2, 3, 6, 7 and 8, the same
			// types the later cases schedule.
			wave.setZombieTypeRange(1);
			wave.setZombieTypeRange(2);
			wave.setZombieTypeRange(3);
			wave.setZombieTypeRange(6);
			wave.setZombieTypeRange(7);
			wave.setZombieTypeRange(8);

			// Income 정보에 대한 설정 부분
			wave.setWaveTime_set(2000, 2, 0);
			wave.setWaveTime_set(2000, 2, 4);

			wave.setWaveTime_set(5000, 3, 2);
			wave.setWaveTime_set(5000, 3, 6);

			wave.setWaveTime_set(9000, 2, 0);

			wave.setWaveTime_set(12000, 6, 3);
			wave.setWaveTime_set(12000, 6, 7);

			wave.setWaveTime_set(14000, 1, 7);

			break;
		case 1:
			// Each later wave clears the previous schedule first; the six setIncomeLocation calls
			// repeat unchanged in every case.
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(3, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(6, 4);
			wave.setIncomeLocation(7, 5);

			// Income 정보에 대한 설정 부분
			wave.setWaveTime_set(2000, 2, 0);
			wave.setWaveTime_set(2000, 2, 4);

			wave.setWaveTime_set(6000, 2, 0);

			wave.setWaveTime_set(10000, 3, 2);
			wave.setWaveTime_set(10000, 3, 6);

			wave.setWaveTime_set(14000, 3, 2);
			wave.setWaveTime_set(14000, 3, 6);

			wave.setWaveTime_set(18000, 2, 0);
			wave.setWaveTime_set(18000, 3, 2);

			wave.setWaveTime_set(22000, 7, 4);

			wave.setWaveTime_set(22000, 8, 6);

			wave.setWaveTime_set(26000, 2, 0);
			wave.setWaveTime_set(26000, 1, 7);

			break;
		case 2:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(3, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(6, 4);
			wave.setIncomeLocation(7, 5);
			// Income 정보에 대한 설정 부분
			wave.setWaveTime_set(1000, 2, 4);
			wave.setWaveTime_set(1000, 3, 6);

			wave.setWaveTime_set(5000, 2, 0);
			wave.setWaveTime_set(5000, 3, 2);

			wave.setWaveTime_set(8000, 2, 0);
			wave.setWaveTime_set(8000, 2, 4);

			wave.setWaveTime_set(14000, 1, 3);

			wave.setWaveTime_set(15000, 7, 4);
			wave.setWaveTime_set(15000, 8, 6);

			wave.setWaveTime_set(19000, 8, 2);

			wave.setWaveTime_set(23000, 6, 0);
			wave.setWaveTime_set(23000, 6, 4);

			wave.setWaveTime_set(28000, 6, 3);
			wave.setWaveTime_set(28000, 6, 7);

			break;

		case 3:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(3, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(6, 4);
			wave.setIncomeLocation(7, 5);
			// Income 정보에 대한 설정 부분
			wave.setWaveTime_set(1000, 2, 0);
			wave.setWaveTime_set(1000, 3, 7);

			wave.setWaveTime_set(4000, 2, 4);
			wave.setWaveTime_set(4000, 1, 3);

			wave.setWaveTime_set(9000, 2, 0);

			wave.setWaveTime_set(9000, 3, 7);

			wave.setWaveTime_set(11000, 2, 4);
			wave.setWaveTime_set(11000, 1, 3);
			wave.setWaveTime_set(11000, 3, 2);

			wave.setWaveTime_set(15000, 2, 4);
			wave.setWaveTime_set(15000, 3, 7);

			wave.setWaveTime_set(20000, 2, 4);
			wave.setWaveTime_set(24000, 3, 7);

			// First hostage of the stage; with the ones in wave 4 at 6000 ms and wave 6 at 25000
			// ms the stage schedules three, matching MAXHUMANALIVECOUNT and the count the side
			// mission needs.
			wave.setWaveTime_set(24000, 100, 4);

			wave.setWaveTime_set(28000, 1, 3);
			wave.setWaveTime_set(28000, 2, 0);
			wave.setWaveTime_set(28000, 1, 6);
			wave.setWaveTime_set(28000, 3, 7);

			break;
		case 4:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(3, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(6, 4);
			wave.setIncomeLocation(7, 5);
			// Income 정보에 대한 설정 부분
			wave.setWaveTime_set(1000, 7, 2);
			wave.setWaveTime_set(1000, 8, 7);

			wave.setWaveTime_set(4000, 7, 4);
			wave.setWaveTime_set(4000, 6, 3);
			
			// Hostage entry; HumanIncomeIndex was reset when this wave began, so it goes into
			// Human[0] again.
			wave.setWaveTime_set(6000, 100, 0);
			
			
			
			wave.setWaveTime_set(9000, 6, 6);

			wave.setWaveTime_set(14000, 7, 4);

			wave.setWaveTime_set(14000, 6, 3);
			
			

			wave.setWaveTime_set(18000, 7, 4);

			wave.setWaveTime_set(18000, 7, 0);

			wave.setWaveTime_set(22000, 7, 4);
			wave.setWaveTime_set(22000, 6, 3);

			wave.setWaveTime_set(26000, 7, 0);
			wave.setWaveTime_set(26000, 8, 7);

			wave.setWaveTime_set(30000, 6, 3);
			wave.setWaveTime_set(34000, 8, 2);

			wave.setWaveTime_set(38000, 7, 0);

			wave.setWaveTime_set(42000, 6, 6);

			break;
		// Wave 5 has no hostage and mostly one entry per time, ending latest of all waves, at
		// 46000 ms.
		case 5:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(3, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(6, 4);
			wave.setIncomeLocation(7, 5);
			// Income 정보에 대한 설정 부분
			wave.setWaveTime_set(1000, 2, 0);
			wave.setWaveTime_set(1000, 3, 2);

			wave.setWaveTime_set(4000, 2, 4);

			wave.setWaveTime_set(7000, 7, 0);

			wave.setWaveTime_set(10000, 8, 2);
			wave.setWaveTime_set(14000, 8, 6);
			wave.setWaveTime_set(17000, 2, 0);

			wave.setWaveTime_set(21000, 3, 2);

			wave.setWaveTime_set(24000, 3, 2);

			wave.setWaveTime_set(27000, 2, 0);
			wave.setWaveTime_set(31000, 2, 4);
			wave.setWaveTime_set(34000, 3, 6);
			wave.setWaveTime_set(36000, 2, 4);
			wave.setWaveTime_set(40000, 3, 6);
			wave.setWaveTime_set(44000, 2, 0);

			wave.setWaveTime_set(46000, 6, 7);

			break;
		case 6:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(3, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(6, 4);
			wave.setIncomeLocation(7, 5);
			// Income 정보에 대한 설정 부분
			wave.setWaveTime_set(1000, 2, 0);
			wave.setWaveTime_set(1000, 1, 4);

			wave.setWaveTime_set(4000, 2, 6);
			wave.setWaveTime_set(4000, 1, 7);

			wave.setWaveTime_set(9000, 7, 0);

			wave.setWaveTime_set(9000, 6, 2);
			wave.setWaveTime_set(9000, 6, 6);

			wave.setWaveTime_set(13000, 8, 7);
			wave.setWaveTime_set(14000, 6, 2);
			
			wave.setWaveTime_set(17000, 7, 6);
			
			wave.setWaveTime_set(21000, 6, 4);
			
			// Last hostage of the stage, again placed in Human[0].
			wave.setWaveTime_set(25000, 100, 0);
			
			wave.setWaveTime_set(30000, 6, 2);
			wave.setWaveTime_set(34000, 8, 4);
			wave.setWaveTime_set(36000, 7, 0);

			break;

		}
	}
}
