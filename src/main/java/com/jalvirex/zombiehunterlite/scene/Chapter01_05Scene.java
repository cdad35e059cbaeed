/*
 * Runs the boss stage of chapter one, stage five. Open loads textures and, on the first call only,
 * resets the player, builds every scene object (backgrounds, player, a pool of thirty zombies, the
 * boss, the HP display, mirrors, bullets and the mission panel) and starts looping boss music.
 * Update advances the stage each tick: it counts play time, refills the zombie pool when the boss
 * asks for a spawn, and once the boss has finished moving and is no longer alive it clears the
 * zombies, grants unclaimed rewards, saves progress and shows a clear object. Player HP at or
 * below zero switches to a game-over path that moves to GameOverScene after two seconds. Control
 * sends touches to all objects during play and only to the clear object after clearing.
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
import com.jalvirex.zombiehunterlite.object.ZombieGirlBossObject;
import com.jalvirex.zombiehunterlite.object.ZombieObject;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Chapter01_05Scene extends CSceneObject {
	private CGameObject tempobject;
	private ZombieGirlBossObject Boss;
	
	private MissionClearObject clearobject;
	private GamePanelObject panelobject;
	
	private long ElapsedTime=0;
	private boolean gameover=false;
	private boolean gameclear=false;
	/**
	 * Milliseconds since game over began; while it is still zero or less the death sound is
	 * played, so it sounds on the first game-over tick.
	 */
	private long GameOverDelay=0;
	
	
	
	/**
	 * Size of the zombie pool; the same count goes to StageWaveManager, so wave slot i always
	 * describes Zombie[i].
	 */
	final private int MAXZOMBIECOUNT=30;
	private ZombieObject[] Zombie=new ZombieObject[MAXZOMBIECOUNT];
	private StageWaveManager wave=new StageWaveManager(0, 7, MAXZOMBIECOUNT);
	private int GameType=1;
	
	//1. wave 관련
	private int incomeIndex=0;
	private long IncomeElapsedTime=0;
    private boolean WaveWait=false;
    private long WaveWaitTime=0;
    
    /**
     * Reward flags for this stage sit at index 4 of the gift arrays, while getClearGift and
     * SaveNowStage receive the literal 5.
     */
    private final int Chapter=1;
    private final int Stage=5;
    /**
     * Milliseconds of play, advanced only while neither over nor cleared; it drives the panel
     * timer, spawn wave time and the 240-second side mission.
     */
    private long StageElapsedTime=0;
    /**
     * Milliseconds since the boss was first seen dead; a value of zero marks the tick that wipes
     * the pool.
     */
    private long ClearDelay=0;
    /**
     * True after a spawn batch until every pool slot is dead, and only then is the boss allowed to
     * ask for another batch.
     */
    private boolean ZombieMake=false;
    
    
    private final long MAXSURVIVETIME=120*1000;
    
    Random rnd=new Random();
    
	public Chapter01_05Scene() {
	}
	
	
	@Override
	public void Update(long tick) {
		// Boss, Zombie and panelobject are created in Open, so nothing may run before opened is
		// set.
		if(opened){
			if(gameover){
				if(GameOverDelay<=0){
					SoundManager.getInstance().play(CGameObject.SOUND_PLAYER_DIE);
				} // if
				GameOverDelay+=tick;
				if(GameOverDelay>2000){
					FurySceneManager.getInstance().nextScene=new GameOverScene();
				} // if
			}else{
				// Setting gameclear stops this whole branch, so the timer freezes and each reward
				// check runs only once.
				if(!gameclear){
					StageElapsedTime+=tick;
					
					
					// Victory is checked only after the boss reports getMoveEnd, so a boss that
					// has not yet entered cannot count as dead.
					if(Boss.getMoveEnd()){
						boolean CheckZombie=Boss.getLifeState();
						if(!CheckZombie){
							// On the first tick with the boss dead, every pooled zombie is
							// deleted, so none can hurt the player during the delay.
							if(ClearDelay<=0){
								for(int i=0; i<MAXZOMBIECOUNT; ++i){
									Zombie[i].DeleteZombie();
								} // for
							} // if
							ClearDelay+=tick;
							// With 16 ms ticks, ClearDelay reaches 1504 on the 94th tick, the
							// first value above 1500, and rewards are granted then.
							if(ClearDelay>1500){
								// The flag is set and saved before the money is passed, so the
								// main reward is paid only once across plays.
								if(!PlayerInfo.GetInstance().MainMissionClearGift[4]){
									PlayerInfo.GetInstance().MainMissionClearGift[4]=true;
									SaveData.getInstance().SaveMainMissionClearGift(4);
									
									PlayerInfo.GetInstance().setMoney(MissionInfo.getInstance().getClearGift(Chapter, 5, 0));
								} // if
								
								if(!PlayerInfo.GetInstance().SideMissionClearGift2[4]){
									// This side reward needs the player at full HP at the moment
									// of clearing; Open starts the stage at max HP.
									if(PlayerInfo.GetInstance().getHp()==PlayerInfo.GetInstance().getMaxHp()){
										PlayerInfo.GetInstance().SideMissionClearGift2[4]=true;
										SaveData.getInstance().SaveSideMissionClearGift2(4);
										
										PlayerInfo.GetInstance().setMoney(MissionInfo.getInstance().getClearGift(Chapter, 5, 1));
									} // if
								} // if
								
								if(!PlayerInfo.GetInstance().SideMissionClearGift1[4]){
									// This side reward needs counted play time of at most 240000
									// ms; pauses after game over or clear are not counted.
									if(StageElapsedTime<=240*1000){
										PlayerInfo.GetInstance().SideMissionClearGift1[4]=true;
										SaveData.getInstance().SaveSideMissionClearGift1(4);
										
										
										PlayerInfo.GetInstance().setMoney(MissionInfo.getInstance().getClearGift(Chapter, 5, 2));
									} // if
								} // if
								
								
								// Setting gameclear after adding the clear object moves Control
								// over to clearobject from the next touch.
								SaveData.getInstance().SaveNowStage(5);
								clearobject=new MissionClearObject(20, 1, 4);
								tempobject=clearobject;
								FuryObjectManager.GetInstance().AddObject(tempobject);
								gameclear=true;
							} // if
						} // if
					} // if
					// Runs on every play tick, including the 1500 ms clear delay, so the shown
					// time matches StageElapsedTime.
					panelobject.setTimeNumber(StageElapsedTime);
					if(Boss.getMoveEnd()){
						boolean CheckDogMake=Boss.getMakeDog();
						if(CheckDogMake){
							// nextInt(10)+5 gives a batch size from 5 to 14; dead slots are filled
							// in index order until that many spawn or the pool runs out. With a
							// size of 7 and slots 0 to 3 alive, slots 4 to 10 get zombies.
							int temp=rnd.nextInt(10)+5;
							int tempcount=0;
							for(int i=0;i<MAXZOMBIECOUNT; ++i){
								if(!Zombie[i].getLifeState()){
									wave.setWaveTime_Survive(StageElapsedTime, i);
									wave.setLocationRandom(i);
									Zombie[i].MakeZombie(wave.getIncomeType(i), wave.getLocationStart(wave.getIncomeLocation(i)), wave.getLocationStop(wave.getIncomeLocation(i)));
									++tempcount;
									if(tempcount>=temp)break;
								} // if
							} // for
							ZombieMake=true;
							Boss.resetMakeDog();
						}else if(ZombieMake){
							boolean CheckZombie=false;
							for(int i=0; i<MAXZOMBIECOUNT; ++i){
								CheckZombie=Zombie[i].getLifeState();
								if(CheckZombie)break;
							} // for
							if(!CheckZombie){
								ZombieMake=false;
								Boss.setMakeDog(true);
							} // if
						} // else if
					} // if
					if(PlayerInfo.GetInstance().getHp()<=0){
						// The gameover guard halves the music volume just once; the game-over
						// branch takes over from the next tick.
						if(!gameover){
							MediaManager.getInstance().m_setVolume_half();
							gameover=true;
						} // if
					} // if
				} // if
			} // else
		} // if
	} // method
	
	@Override
	public void Open(GL10 gl) {
		// Textures are loaded on every call, outside the opened guard, while the objects below are
		// built only once.
		BitmapManager.GetInstance().load(R.drawable.stage1_back, gl);
		BitmapManager.GetInstance().load(R.drawable.stage1_5, gl);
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
		
		
		BitmapManager.GetInstance().load(R.drawable.zombie_dog1_white, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog1_red, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog1_blue, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog1_yellow, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog1_violet, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog2_white, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog2_red, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog2_blue, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog2_yellow, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_dog2_violet, gl);
		BitmapManager.GetInstance().load(R.drawable.zombie_boss_girl, gl);
		
		
		if(!opened){
			FuryActivity.GetActivity().gamePaused=false;
			ScaleCheckInfo.getInstance().InitScaleCheckInfo();
			incomeIndex=0;
			IncomeElapsedTime=0;
			WaveWait=false;
			// Wave slots are configured before any zombie exists, since Update reads them when it
			// fills the pool.
			WaveSetting();
			PlayerInfo.GetInstance().InitPlayerInfo();
			// HP is set to max after InitPlayerInfo, which gives the full-HP state that the side
			// mission checks.
			PlayerInfo.GetInstance().setHp(PlayerInfo.GetInstance().getMaxHp());
			
			tempobject=new StageBG_01(0, 1);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject=new StageBG_02(6, 1, 5);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			tempobject=new CharacterShadowObject(3);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			tempobject=new PlayerObject(5);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			// The whole pool is created and registered up front; Update reuses slots through
			// MakeZombie and DeleteZombie instead of adding objects.
			for(int i=0; i<MAXZOMBIECOUNT; ++i){
				Zombie[i]=new ZombieObject(1, 5);
				tempobject=Zombie[i];
				FuryObjectManager.GetInstance().AddObject(tempobject);
			} // for
			
			// Boss is kept in a field because Update polls its move, life and spawn state every
			// tick.
			Boss=new ZombieGirlBossObject(0, 5);
			tempobject=Boss;
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			
			tempobject=new PlayerHpObject(368, 205, 7); 
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			
			for(int i=0; i<8; ++i){
				tempobject=new GameMagicMirrorObject(9, i);
				FuryObjectManager.GetInstance().AddObject(tempobject);
			} // for
			tempobject=new LineObject(10);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject=new BulletFrameEffectObject(11);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			tempobject=new BulletObject(8);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			
			////// 미션일 경우 UI...
			panelobject=new GamePanelObject(15, GameType);
			tempobject=panelobject;
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			// The boss is started only after every object it may interact with is registered.
			Boss.MakeZombie();
			
			
			// The player is stopped and reset before the boss track is created and looped, so only
			// one track plays.
			MediaManager.getInstance().m_stop();
			MediaManager.getInstance().m_reset();
			MediaManager.getInstance().m_create(R.raw.bgm_boss);
			MediaManager.getInstance().m_playLoop();
		} // if
		// Set after setup, so a later Open reloads textures but keeps the running stage.
		opened=true;
	} // method

	@Override
	public void Control(int action, float x, float y) {
		// During play every object gets the touch; after game over but before clear, touches are
		// ignored; after clear, only the clear object gets them.
		if(!gameclear){
			if(!gameover){
				if(FuryObjectManager.GetInstance().getArraySize()>0){
					FuryObjectManager.GetInstance().ControlAllObject(action, x, y);
				} // if
			} // if
		}else{
			if(clearobject!=null){
				clearobject.Control(action, x, y);
			} // if
		}
		
	} // method
	
	
	
	
	//1.1 wave 셋팅
	private void WaveSetting(){
		// Registers seven income-location pairs and the zombie type values 21 through 25 with the
		// wave manager, before any zombie spawns.
		wave.setIncomeLocation(0, 0);
		wave.setIncomeLocation(1, 1);
		wave.setIncomeLocation(3, 2);
		wave.setIncomeLocation(4, 3);
		wave.setIncomeLocation(5, 4);
		wave.setIncomeLocation(6, 5);
		wave.setIncomeLocation(7, 6);
		wave.setZombieTypeRange(21);
		wave.setZombieTypeRange(22);
		wave.setZombieTypeRange(23);
		wave.setZombieTypeRange(24);
		wave.setZombieTypeRange(25);
	} // method
	
	
	
}
