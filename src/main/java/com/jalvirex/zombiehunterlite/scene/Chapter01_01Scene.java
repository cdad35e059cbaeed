/*
 * Runs chapter 1, stage 1. On its first call, Open builds the objects: a pool of 50 zombies, 3
 * hostage slots, the player and the UI. It then configures the wave schedule. Each unpaused frame,
 * Update spawns entries when their time comes, counts hostages, and moves to the next wave once
 * the field has stayed empty long enough. After the last wave Update pays any clear rewards that
 * are still unearned. Zombie and hostage objects are created once and reused through MakeZombie.
 * The StageWaveManager holds the schedule, and WaveSetting rewrites it for each wave number.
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

public class Chapter01_01Scene extends CSceneObject {
	
	private final int MAXHUMANALIVECOUNT=3;
	private final int MAXHUMANCLEARCOUNT=0;
	private MissionClearObject clearobject;
	private GamePanelObject panelobject;
	/**
	 * Temporary reference used only to pass newly built objects to AddObject.
	 */
	private CGameObject tempobject;
	
	private long ElapsedTime=0;
	private boolean gameover=false;
	private boolean gameclear=false;
	/**
	 * Ticks since game over began. The death sound plays while this is still 0, and the scene
	 * switch is requested once it passes 2000.
	 */
	private long GameOverDelay=0;
	
	private final int MAXZOMBIECOUNT=50;
	/**
	 * Spawn slots are indexed by incomeIndex, so a wave's getMaxEnemy must not exceed 50.
	 */
	private ZombieObject[] Zombie=new ZombieObject[MAXZOMBIECOUNT];
	/**
	 * Hostage slots are indexed by HumanIncomeIndex, which resets each wave, so a wave can hold at
	 * most three type-100 entries.
	 */
	private ZombieObject[] Human=new ZombieObject[3];
	private StageWaveManager wave=new StageWaveManager(4,4);
	
	private int GameType=0;
	private int incomeIndex=0;
	private long IncomeElapsedTime=0; 
	/**
	 * Becomes true once every entry of the current wave has spawned. Spawning then stops until the
	 * field is empty and the wait timer passes 2000.
	 */
	private boolean WaveWait=false;
	private long WaveWaitTime=0;
	
	private final int Chapter=1;
	private final int Stage=1;
	/**
	 * Counts hostages that stopped being live while still flagged isHumanAlive. It drives the
	 * panel's hostage number and the side reward that needs 2 or more.
	 */
	private int HumanAliveCount=0;
	private int HumanIncomeIndex=0;
	

	public Chapter01_01Scene() {
		
		
	}
	@Override
	public void Update(long tick) {
		if(gameover==true)
		{
			if(GameOverDelay<=0)
			{
				SoundManager.getInstance().play(CGameObject.SOUND_PLAYER_DIE);
			}
			GameOverDelay+=tick;
			if(GameOverDelay>2000)
			{
				// nextScene is assigned on every frame after the 2000-tick delay.
				FurySceneManager.getInstance().nextScene=new GameOverScene();
			}
		}
		else
		{
			if(gameclear==false)
			{
				panelobject.setHostageNumber(HumanAliveCount);
				// The panel shows waves counting from 1, so internal wave 0 appears as 1.
				panelobject.setWaveNumber(wave.getCurrentWave()+1);
				
				if(WaveWait==true)
				{
					boolean CheckZombie=false;
					boolean CheckHuman=false;
					
					// The field is scanned only while the wait timer is 0. Once an empty field
					// starts the timer, both flags stay false on later frames, so the countdown
					// keeps running.
					if(WaveWaitTime==0)
					{
						// Only the first getMaxEnemy zombie slots can be used in a wave. The scan
						// stops at the first live one.
						for(int i=0;i<wave.getMaxEnemy();i++)
						{
							CheckZombie=Zombie[i].getLifeState();
							if(CheckZombie==true)
								break;
						}
						
							for(int i=0;i<3;i++)
							{
								CheckHuman=Human[i].getLifeState();
								if(CheckHuman==true)
									break;
							}
					}
					
						// Hostages are also counted during the wait, so one leaving the field
						// after the last spawn still counts. Clearing isHumanAlive stops it from
						// being counted twice.
						for(int i=0;i<3;i++)
						{
								if(Human[i].getisHumanAlive()==true&&Human[i].getLifeState()==false)
								{
									HumanAliveCount+=1;
									Human[i].setisHumanAlive(false);
								}
							
						}
					if(CheckZombie==false&&CheckHuman==false)
					{
						WaveWaitTime += tick;
						if(WaveWaitTime>2000)
						{
							wave.setCurrentWave();
							// After setCurrentWave, a current wave above getMaxWave ends the
							// stage. Otherwise the next wave is configured.
							if(wave.getCurrentWave()>wave.getMaxWave())
							{
								// Each reward flag at index 0 belongs to this stage, and each
								// reward is paid and saved only once. The main reward needs only
								// the clear. The second side reward needs HP at its maximum. The
								// first side reward needs HumanAliveCount of at least 2.
								if(PlayerInfo.GetInstance().MainMissionClearGift[0]==false)
								{
									PlayerInfo.GetInstance().MainMissionClearGift[0]=true;
									SaveData.getInstance().SaveMainMissionClearGift(0);
									PlayerInfo.GetInstance().setMoney(MissionInfo.getInstance().getClearGift(1,1,0));
								}
									
								if(PlayerInfo.GetInstance().SideMissionClearGift2[0]==false)
									{
										if(PlayerInfo.GetInstance().getHp()==PlayerInfo.GetInstance().getMaxHp())
										{
											PlayerInfo.GetInstance().SideMissionClearGift2[0]=true;
											SaveData.getInstance().SaveSideMissionClearGift2(0);
											PlayerInfo.GetInstance().setMoney(MissionInfo.getInstance().getClearGift(1,1,1));
										}
									}
								
									if(PlayerInfo.GetInstance().SideMissionClearGift1[0]==false)
									{
										if(HumanAliveCount>=2)
										{
											PlayerInfo.GetInstance().SideMissionClearGift1[0]=true;
											SaveData.getInstance().SaveSideMissionClearGift1(0);
											PlayerInfo.GetInstance().setMoney(MissionInfo.getInstance().getClearGift(1,1,2));
										}
									}
									SaveData.getInstance().SaveNowStage(1);
									// clearobject is added to the manager so it is drawn, and is
									// also kept so Control can send input to it alone.
									clearobject=new MissionClearObject(20,1,0);
									tempobject=clearobject;
									FuryObjectManager.GetInstance().AddObject(tempobject);	
									gameclear=true;
								}
							
								else{
								// The spawn indices and WaveWait are reset for the new schedule.
								// IncomeElapsedTime was zeroed when the last entry spawned and
								// does not grow during the wait, so the new wave's times start
								// from the end of the wait.
								WaveSetting();
								incomeIndex=0;
								HumanIncomeIndex=0;
								WaveWait=false;
								}
								// The timer is zeroed so the next wait scans the field again.
								WaveWaitTime=0;
							}
						}
					}
					else{
						for(int i=0;i<3;i++)
						{
							if(Human[i].getisHumanAlive()==true&&Human[i].getLifeState()==false)
							{
								HumanAliveCount+=1;
								Human[i].setisHumanAlive(false);
							}
							
						}
				// The total is not reset after each spawn, so scheduled times are measured from
				// the start of the wave, not as gaps between spawns. At most one entry spawns per
				// frame, even if several are due.
				IncomeElapsedTime+=tick;
				if(IncomeElapsedTime>wave.getIncomeTime(incomeIndex))
				{
					// Income type 100 spawns a hostage in the next Human slot. Any other type
					// spawns a zombie in the Zombie slot at incomeIndex. Location 10 takes the
					// random path through setLocationRandom and getLocationStart/Stop, and any
					// other location uses the _set tables.
					if(wave.getIncomeType(incomeIndex)==100)
					{
						if(wave.getIncomeLocation(incomeIndex)==10)
						{
							wave.setLocationRandom(incomeIndex);
							Human[HumanIncomeIndex].MakeZombie(100, wave.getLocationStart(wave.getIncomeLocation(incomeIndex)), wave.getLocationStop(wave.getIncomeLocation(incomeIndex)));
						}
						else
						{
							Human[HumanIncomeIndex].MakeZombie(100, wave.getLocationStart_set(wave.getIncomeLocation(incomeIndex)), wave.getLocationStop_set(wave.getIncomeLocation(incomeIndex)));
						}
						HumanIncomeIndex++;
					}
					else
					{
						if(wave.getIncomeLocation(incomeIndex)==10)
						{
							wave.setLocationRandom(incomeIndex); 
							Zombie[incomeIndex].MakeZombie(wave.getIncomeType(incomeIndex),wave.getLocationStart(wave.getIncomeLocation(incomeIndex)),wave.getLocationStop(wave.getIncomeLocation(incomeIndex)));
						}
						else
						{
							Zombie[incomeIndex].MakeZombie(wave.getIncomeType(incomeIndex),wave.getLocationStart_set(wave.getIncomeLocation(incomeIndex)),wave.getLocationStop_set(wave.getIncomeLocation(incomeIndex)));
						}
					}
						// incomeIndex also advances for hostage entries, so the matching Zombie
						// slot stays unused for that wave.
						incomeIndex++;
					if(incomeIndex>=wave.getMaxEnemy())
					{
						WaveWait=true;
						IncomeElapsedTime=0;
					}
				}
					
				}	
				
				// Game over is checked only while the stage is not cleared. The music is halved
				// here, and the game-over branch runs from the next frame.
				if(PlayerInfo.GetInstance().getHp()<=0&&gameover==false)
				{
					MediaManager.getInstance().m_setVolume_half();
					gameover=true;
				}
				}
		}
	}

	@Override
	public void Open(GL10 gl) {
		// Textures load on every call, outside the opened check, so reopening with a new gl loads
		// them again.
		BitmapManager.GetInstance().load(R.drawable.stage1_back, gl);
		BitmapManager.GetInstance().load(R.drawable.stage1_1, gl);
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
		BitmapManager.GetInstance().load(R.drawable.human_hostage, gl);
		
		
		// Objects and wave state are built only on the first open. Reopening an opened scene keeps
		// its current progress.
		if(opened==false){
		
		
		
		
		FuryActivity.GetActivity().gamePaused=false;
		
		ScaleCheckInfo.getInstance().InitScaleCheckInfo();
		incomeIndex=0;
		IncomeElapsedTime=0;
		WaveWait=false;
		// This configures the schedule for whatever wave the manager reports at this point.
		WaveSetting();
		
		// Player info is reset and HP is then set to the maximum, so the full-HP reward is
		// measured against a full start.
		PlayerInfo.GetInstance().InitPlayerInfo();
		PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp()); 

		tempobject=new StageBG_01(0,1);
		FuryObjectManager.GetInstance().AddObject(tempobject);
		
		tempobject=new StageBG_02(6,1,1);
		FuryObjectManager.GetInstance().AddObject(tempobject);
		
		tempobject=new CharacterShadowObject(3);
		FuryObjectManager.GetInstance().AddObject(tempobject);
		
		tempobject=new PlayerObject(5);
		FuryObjectManager.GetInstance().AddObject(tempobject);
		
		// All 50 zombies are registered with the manager now. Update only reactivates them through
		// MakeZombie.
		for(int i=0;i<MAXZOMBIECOUNT;i++)
		{
			Zombie[i]=new ZombieObject(1,5);
			tempobject=Zombie[i];
			FuryObjectManager.GetInstance().AddObject(tempobject);
		}
		
		for(int i=0;i<3;i++)
		{
			Human[i]=new ZombieObject(i,5);
			tempobject=Human[i];
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
		}
		
		tempobject=new PlayerHpObject(368,205,7);
		FuryObjectManager.GetInstance().AddObject(tempobject); 
		
		for(int i=0;i<8;i++)
		{
			tempobject=new GameMagicMirrorObject(9,i);
			FuryObjectManager.GetInstance().AddObject(tempobject);
		}
		
		tempobject=new LineObject(10);
		FuryObjectManager.GetInstance().AddObject(tempobject);
		
		tempobject=new BulletFrameEffectObject(11);
		FuryObjectManager.GetInstance().AddObject(tempobject);
		
		tempobject=new BulletObject(8);
		FuryObjectManager.GetInstance().AddObject(tempobject);
		
		// The panel reference is kept so Update can push hostage and wave counts each frame. Its
		// maximum wave is shown as getMaxWave() plus one, matching the current wave shown from 1.
		panelobject=new GamePanelObject(15,GameType);
		tempobject=panelobject;
		FuryObjectManager.GetInstance().AddObject(tempobject);
		panelobject.setMaxWaveNumber(wave.getMaxWave()+1);
		panelobject.setMaxHostageNumber(3);
		// The old track is stopped and reset before the wave music is created and looped.
		MediaManager.getInstance().m_stop();
		MediaManager.getInstance().m_reset();
		MediaManager.getInstance().m_create(R.raw.bgm_wave);
		MediaManager.getInstance().m_playLoop();
		}
		// opened is set on every call, which lets CSceneObject.Render start driving the scene.
		opened=true;
		
		
		
	}
	
	/**
	 * After a clear, input goes only to the clear popup. After game over, input is ignored. During
	 * play, input goes to every managed object.
	 */
	@Override
	public void Control(int action, float x, float y) {
		
		if(gameclear==true)
		{
			if(clearobject!=null)
				clearobject.Control(action, x, y);
		}
		else
		{
		if(gameover==false)
		{
			if(FuryObjectManager.GetInstance().getArraySize()>0)
			{
			FuryObjectManager.GetInstance().ControlAllObject(action, x, y);
			}
		}
		}
	}
	
	/**
	 * Writes the spawn schedule for the current wave number. Waves 1 to 4 call resetIncome first,
	 * and only wave 0 sets the zombie type range. Waves 3 and 4 include type-100 hostage entries,
	 * and wave 4 has two of them. A wave number outside 0 to 4 leaves the previous schedule
	 * unchanged.
	 */
	private void WaveSetting(){
		
		switch(wave.getCurrentWave()){
		case 0:		
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(4, 2);
			wave.setIncomeLocation(6, 3);
			wave.setZombieTypeRange(1);
			wave.setWaveTime_set(2000, 1, 0);
			wave.setWaveTime_set(7000, 1, 2);
			wave.setWaveTime_set(12000, 1, 4);
			wave.setWaveTime_set(17000, 1, 6);
			break;
			
		case 1:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(4, 2);
			wave.setIncomeLocation(6, 3);
			wave.setWaveTime_set(2000 , 1, 0);
			wave.setWaveTime_set(2000, 1, 2);
			wave.setWaveTime_set(7000, 1, 4);
			wave.setWaveTime_set(7000, 1, 6);
			break;
		case 2:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(4, 2);
			wave.setIncomeLocation(6, 3);
			wave.setWaveTime_set(2000 , 1, 0);
			wave.setWaveTime_set(2000, 1, 2);
			wave.setWaveTime_set(2000, 1, 4);
			wave.setWaveTime_set(2000, 1, 6);
			break;
		case 3:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(4, 2);
			wave.setIncomeLocation(6, 3);
			wave.setWaveTime_set(2000 , 100, 0);
			wave.setWaveTime_set(2000, 1, 2);
			wave.setWaveTime_set(2000, 1, 4);
			wave.setWaveTime_set(2000, 1, 6);
			break;
		case 4:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(2, 1);
			wave.setIncomeLocation(4, 2);
			wave.setIncomeLocation(6, 3);
			wave.setWaveTime_set(2000 , 100, 0);
			wave.setWaveTime_set(2000, 100, 4);
			wave.setWaveTime_set(5000, 1, 0);
			wave.setWaveTime_set(5000, 1, 4);
			break;

		}
	}
}
