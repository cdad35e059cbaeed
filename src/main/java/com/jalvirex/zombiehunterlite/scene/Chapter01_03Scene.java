/*
 * Runs one mission stage as a series of timed waves. Open loads textures and, only on its first
 * call, creates the player, a pool of 40 zombies, 10 hostages, the panel and other objects, then
 * loads wave 0's schedule through WaveSetting. Each Update tick either counts down a game-over
 * delay, or spawns the current wave's entries one per tick and then waits until nothing is alive
 * before loading the next wave. After the last wave, enough counted hostages clears the stage,
 * pays and saves gifts and shows a clear object; otherwise the game is over. Open must run before
 * Update, which uses the panel and pools it creates.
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

public class Chapter01_03Scene extends CSceneObject{
	
	/**
	 * Created only when the stage is cleared; Control forwards input to it only while gameclear is
	 * set.
	 */
	private MissionClearObject clearobject;
	private GamePanelObject panelobject;
	/**
	 * Scratch reference used only to hand each new object to FuryObjectManager.
	 */
	private CGameObject tempobject;
	/**
	 * Size of the hostage pool, and the count needed for the first side gift; WaveSetting
	 * schedules exactly ten type-100 entries across its seven cases.
	 */
	private final int MAXHUMANALIVECOUNT = 10;
	/**
	 * Minimum counted hostages after the last wave for a clear; 6 or fewer ends in game over.
	 */
	private final int MAXHUMANCLEARCOUNT = 7;
	private long ElapsedTime = 0;
	private boolean gameover = false;
	private boolean gameclear = false;
	/**
	 * Milliseconds since game over; zero marks the first game-over tick, when the death sound
	 * plays.
	 */
	private long GameOverDelay = 0;
	private final int MAXZOMBIECOUNT = 40;
	/**
	 * A zombie's slot is its income entry index, so the slot matching a hostage entry stays unused
	 * for that wave.
	 */
	private ZombieObject Zombie[] = new ZombieObject[MAXZOMBIECOUNT];
	/**
	 * Filled through HumanIncomeIndex, which restarts at 0 each wave, so slots are reused from
	 * wave to wave.
	 */
	private ZombieObject Human[] = new ZombieObject[MAXHUMANALIVECOUNT];
	private StageWaveManager wave = new StageWaveManager( 6, 6 );
	/**
	 * Only passed to the GamePanelObject constructor; stays 0 in this scene.
	 */
	private int GameType = 0;
	/**
	 * Position of the next entry in the current wave's schedule, and also the Zombie slot it uses.
	 */
	private int incomeIndex = 0;
	/**
	 * Not reset between spawns, so each schedule time is an offset from the start of the wave's
	 * spawning.
	 */
	private long IncomeElapsedTime = 0;
	/**
	 * False while spawning the schedule, true once every entry has spawned and the scene waits for
	 * the field to empty.
	 */
	private boolean WaveWait = false;
	/**
	 * The next wave starts when this exceeds 1000 ms.
	 */
	private long WaveWaitTime = 0;
	/**
	 * Chapter and Stage select gift amounts from MissionInfo; Stage - 1, here 2, indexes the
	 * per-stage gift flags and the clear object.
	 */
	private final int Chapter = 1;
	private final int Stage = 3;
	/**
	 * Counts hostages whose isHumanAlive flag was still set when their life state turned false;
	 * clearing the flag at the same moment counts each one once. Shown on the panel and compared
	 * with 7 and 10 at the end.
	 */
	private int	HumanAliveCount = 0;
	/**
	 * Next Human slot for a hostage entry; advanced only on type 100.
	 */
	private int HumanIncomeIndex = 0;
	
	@Override
	public void Update( long tick ){
	
		// After game over only the delay runs; spawning, counting and the death check stop until
		// the scene switches.
		if( gameover ){
			if( GameOverDelay <=  0 ){
				SoundManager.getInstance().play( CGameObject.SOUND_PLAYER_DIE );
			}
			GameOverDelay += tick;
			// Past 2000 ms the next scene is requested; the assignment repeats on every later tick
			// until the manager switches.
			if( GameOverDelay >  2000 ){
				FurySceneManager.getInstance().nextScene = new GameOverScene();
			}
		}
		else if( !gameclear ){
			panelobject.setHostageNumber( HumanAliveCount );
			// Shown 1-based, so internal wave 0 appears as 1.
			panelobject.setWaveNumber( wave.getCurrentWave() + 1 );
			
			if( WaveWait ){
				boolean CheckZombie = false;
				boolean CheckHuman = false;
				int i = 0;
				
				// Liveness is sampled only while WaveWaitTime is 0; once the countdown has started
				// both flags stay false, so the 1000 ms wait runs to the end without rechecking.
				if( WaveWaitTime == 0 ){	
					for(i=0; i<wave.getMaxEnemy(); i++){
						CheckZombie = Zombie[i].getLifeState();
						if( CheckZombie ) break;
					}
					for(i=0; i<MAXHUMANALIVECOUNT; i++){
						CheckHuman = Human[i].getLifeState();
						if( CheckHuman ) break;
					}
				}

				// Same hostage count as in the spawning branch, so hostages finishing during the
				// wait are still counted.
				for(i=0; i<MAXHUMANALIVECOUNT; i++){
					if( Human[i].getisHumanAlive() ){
						if( Human[i].getLifeState() == false ){
							HumanAliveCount++;
							Human[i].setisHumanAlive( false );
						}
					}
				}		
				
				if(  CheckZombie || CheckHuman )  ;
				else{
					WaveWaitTime += tick;
					
					if( WaveWaitTime > 1000 ){
						// The wave is advanced before the comparison, so the test below sees the
						// wave that would come next.
						wave.setCurrentWave();

						// Past the last wave the stage ends. With 8 counted hostages and full HP,
						// for example, the main gift and the HP gift are paid if not already held,
						// but the first side gift needs all 10.
						if( wave.getCurrentWave() > wave.getMaxWave() ){
							if( HumanAliveCount >= MAXHUMANCLEARCOUNT ){
								
								// Each gift is paid only while its flag is false, and the flag is
								// set and saved with it, so a replay with the flag still set pays
								// nothing.
								if( PlayerInfo.GetInstance().MainMissionClearGift[Stage - 1] == false ){
									PlayerInfo.GetInstance().MainMissionClearGift[Stage - 1] = true;
									SaveData.getInstance().SaveMainMissionClearGift( Stage - 1 );
									PlayerInfo.GetInstance().setMoney(
											MissionInfo.getInstance().getClearGift(Chapter, Stage, 0) );
								}
								if( PlayerInfo.GetInstance().SideMissionClearGift2[Stage - 1] == false ){
									// Requires HP exactly at maximum when the last wave ends.
									if( PlayerInfo.GetInstance().getHp() == PlayerInfo.GetInstance().getMaxHp() ){
										PlayerInfo.GetInstance().SideMissionClearGift2[Stage - 1] = true;
										SaveData.getInstance().SaveSideMissionClearGift2( Stage - 1 );
										PlayerInfo.GetInstance().setMoney(
												MissionInfo.getInstance().getClearGift(Chapter, Stage, 1) );
									}
								}
								if( PlayerInfo.GetInstance().SideMissionClearGift1[Stage - 1] == false ){
									if( HumanAliveCount >= MAXHUMANALIVECOUNT ){
										PlayerInfo.GetInstance().SideMissionClearGift1[Stage - 1] = true;
										SaveData.getInstance().SaveSideMissionClearGift1( Stage - 1 );
										PlayerInfo.GetInstance().setMoney(
												MissionInfo.getInstance().getClearGift(Chapter, Stage, 2) );
									}
								}

								SaveData.getInstance().SaveNowStage( Stage );
								
								clearobject = new MissionClearObject( 20, Chapter, Stage - 1 );
								tempobject = clearobject;
								FuryObjectManager.GetInstance().AddObject( tempobject );
								// Setting gameclear stops all further wave logic, and Control then
								// routes input to clearobject.
								gameclear = true;
							}
							else{
								// Fewer than 7 counted hostages is a loss; unlike the HP check
								// below, music volume is left unchanged here.
								if( !gameover )
								gameover = true;
							}
						}
						else{
								// Loads the next schedule and restarts both indices, so spawning
								// begins from the first entry and the first Human slot.
								WaveSetting();
								incomeIndex = 0;
								HumanIncomeIndex = 0;
								WaveWait = false;
						}
						// Reset on both paths so the next wait starts from zero.
						WaveWaitTime = 0;
					}
				}
			}
			else{	// 적 등장 
				// 인수 체크
				for(int i=0; i<MAXHUMANALIVECOUNT; i++){
					if( Human[i].getisHumanAlive() ){
						if( Human[i].getLifeState() == false ){
							HumanAliveCount++;
							Human[i].setisHumanAlive( false );
						}
					}
				}
				IncomeElapsedTime += tick;

				// At most one entry spawns per tick; two entries with the same time, like the pair
				// at 1000 ms in wave 0, spawn on consecutive ticks once the elapsed time passes
				// 1000.
				if( IncomeElapsedTime > wave.getIncomeTime(incomeIndex) ){	// 적 소환
					// Type 100 is a hostage, so it takes the next Human slot instead of
					// Zombie[incomeIndex].
					if( wave.getIncomeType(incomeIndex) == 100 ){	// 인질
						// Location 10 first has the manager pick a random location for this entry,
						// then reads it through getLocationStart/Stop; other locations use the
						// _set lookups.
						if( wave.getIncomeLocation(incomeIndex) == 10 ) {
							wave.setLocationRandom( incomeIndex );
							
							Human[HumanIncomeIndex].MakeZombie( 100,
									wave.getLocationStart( wave.getIncomeLocation(incomeIndex) ),
									wave.getLocationStop( wave.getIncomeLocation(incomeIndex) ) );
						}
						else{
							Human[HumanIncomeIndex].MakeZombie( 100,
									wave.getLocationStart_set( wave.getIncomeLocation(incomeIndex) ),
									wave.getLocationStop_set( wave.getIncomeLocation(incomeIndex) ) );
						}
						HumanIncomeIndex ++;
					}
					else{
						if( wave.getIncomeLocation(incomeIndex) == 10 ) {
							wave.setLocationRandom( incomeIndex );
							Zombie[incomeIndex].MakeZombie( wave.getIncomeType(incomeIndex),
									wave.getLocationStart( wave.getIncomeLocation(incomeIndex) ),
									wave.getLocationStop( wave.getIncomeLocation(incomeIndex) ) );
						}
						else{
							Zombie[incomeIndex].MakeZombie( wave.getIncomeType(incomeIndex),
									wave.getLocationStart_set( wave.getIncomeLocation(incomeIndex) ),
									wave.getLocationStop_set( wave.getIncomeLocation(incomeIndex) ) );
						}
					}
					incomeIndex++;
					
					// After the last entry the scene switches to waiting, and the timer resets so
					// the next wave's offsets start from zero.
					if( incomeIndex >= wave.getMaxEnemy() ) {
						WaveWait = true;
						IncomeElapsedTime = 0;
					}
				}
			}

			// 플레이어 사망 체크
			if( PlayerInfo.GetInstance().getHp() <= 0) {
				// Checked on every tick before a clear, also during the wait; only this path
				// halves the music volume.
				if( !gameover ) {
					MediaManager.getInstance().m_setVolume_half();
					gameover = true;
				}
			}
		}
	}

	
	@Override
	public void Open( GL10 gl ){	// 텍스쳐 로드 등
		// 애니메이션 로드
		BitmapManager.GetInstance().load( R.drawable.stage1_back, gl );
		// Textures load on every Open call, while the state below is built only the first time, so
		// a later Open leaves wave progress and objects as they were.
		BitmapManager.GetInstance().load( R.drawable.stage1_3, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_bulletframe, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_bullet, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_player, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_player_attack, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_arrow, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_hp, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_bulletmatan, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_bulletattack, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_bulletmulti, gl );
		BitmapManager.GetInstance().load( R.drawable.ui_fadeinout, gl );
		BitmapManager.GetInstance().load( R.drawable.obj_shadow, gl );
		BitmapManager.GetInstance().load( R.drawable.mission_clear, gl );
		BitmapManager.GetInstance().load( R.drawable.ui_button_push, gl );
		BitmapManager.GetInstance().load( R.drawable.game_panel_mission, gl );
		BitmapManager.GetInstance().load( R.drawable.number, gl );
		BitmapManager.GetInstance().load( R.drawable.bulletbackeffect, gl );
		BitmapManager.GetInstance().load( R.drawable.mainmissiontext, gl );
		BitmapManager.GetInstance().load( R.drawable.sidemissiontext, gl );
		BitmapManager.GetInstance().load( R.drawable.clear_stemp, gl );
		BitmapManager.GetInstance().load( R.drawable.gamepausepopup, gl );
		BitmapManager.GetInstance().load( R.drawable.human_hostage, gl );
		BitmapManager.GetInstance().load( R.drawable.zombie_man_white, gl );
		BitmapManager.GetInstance().load( R.drawable.zombie_man_red, gl );
		BitmapManager.GetInstance().load( R.drawable.zombie_woman_white, gl );
		BitmapManager.GetInstance().load( R.drawable.zombie_woman_red, gl );
		// 변수 로드
		if( opened == false ){
			// First-time setup resets pause and scale state, loads wave 0's schedule and restores
			// full HP before any object is created.
			FuryActivity.GetActivity().gamePaused = false;
			ScaleCheckInfo.getInstance().InitScaleCheckInfo();
			
			incomeIndex = 0;
			IncomeElapsedTime = 0;
			WaveWait = false;
			WaveSetting();
			
			PlayerInfo.GetInstance().InitPlayerInfo();
			PlayerInfo.GetInstance().setHp( PlayerInfo.GetInstance().getMaxHp() );

			tempobject = new StageBG_01(0, 1);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new StageBG_02( 6, 1, 3);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new CharacterShadowObject(3);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new PlayerObject(5);
			FuryObjectManager.GetInstance().AddObject(tempobject);

			// All 40 zombies and 10 hostages are created up front; spawning later reuses them
			// through MakeZombie.
			for( int i=0; i < MAXZOMBIECOUNT; i++ ){	// 적 추가
				Zombie[i] = new ZombieObject( 1, 5 );
				tempobject = Zombie[i];
				FuryObjectManager.GetInstance().AddObject( tempobject );
			}
			for( int i=0; i< MAXHUMANALIVECOUNT; i++ ){
				// Each hostage gets its index i as the first constructor argument, while every
				// zombie gets 1.
				Human[i] = new ZombieObject( i ,  5 );
				tempobject = Human[i];
				FuryObjectManager.GetInstance().AddObject( tempobject );
			}

			tempobject = new PlayerHpObject( 368, 205, 7);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			
			for(int i=0; i<8; i++){
				tempobject = new GameMagicMirrorObject(9, i );
				FuryObjectManager.GetInstance().AddObject(tempobject);
			}
			tempobject = new LineObject(10);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new BulletFrameEffectObject(11);
			FuryObjectManager.GetInstance().AddObject(tempobject);
			tempobject = new BulletObject( 8 );
			FuryObjectManager.GetInstance().AddObject( tempobject );
			panelobject = new GamePanelObject( 15, GameType );
			tempobject = panelobject;
			FuryObjectManager.GetInstance().AddObject( tempobject );
			// The wave maximum is getMaxWave() + 1 to match the 1-based wave number shown in
			// Update.
			panelobject.setMaxWaveNumber( wave.getMaxWave() + 1 );
			panelobject.setMaxHostageNumber( MAXHUMANALIVECOUNT );
			
			// 배경음 로드
			MediaManager.getInstance().m_stop();
			// Background music is stopped and reset before the looping track is created and
			// started.
			MediaManager.getInstance().m_reset();
			MediaManager.getInstance().m_create( R.raw.bgm_wave );
			MediaManager.getInstance().m_playLoop();
		}
		
		opened = true;
	}

	
	@Override
	public void Control( int action, float x, float y ){
		
		// Input goes only to the clear object after a clear, to every managed object during play,
		// and nowhere after game over.
		if( gameclear ){
			if( clearobject != null) clearobject.Control(action, x, y);
		}
		else if( !gameover ){
			if(	FuryObjectManager.GetInstance().getArraySize() > 0 )
				FuryObjectManager.GetInstance().ControlAllObject( action, x, y );
		}
		
	}
	
	/**
	 * Fills the wave manager's schedule for the current wave. Each setWaveTime_set call adds a
	 * time in ms from wave start, a type and a location; Update treats type 100 as a hostage and
	 * location 10 as random. Waves after the first call resetIncome first, and only wave 0 adds
	 * setZombieTypeRange values.
	 */
	private void WaveSetting( ){
		switch( wave.getCurrentWave() ){
		case 0:
			wave.setIncomeLocation(0,0);
			wave.setIncomeLocation(1,1);
			wave.setIncomeLocation(2,2);
			wave.setIncomeLocation(4,3);
			wave.setIncomeLocation(5,4);
			wave.setIncomeLocation(6,5);
			wave.setZombieTypeRange( 1 );
			wave.setZombieTypeRange( 2 );
			wave.setZombieTypeRange( 6 );
			wave.setZombieTypeRange( 7 );
			// Entries are listed in time order because Update spawns them strictly by index,
			// waiting on each entry's time in turn.
			wave.setWaveTime_set(1000, 6, 0 );
			wave.setWaveTime_set(1000, 6, 2 );
			wave.setWaveTime_set(3000, 1, 1 );
			wave.setWaveTime_set(7000, 100, 5 );
			wave.setWaveTime_set(7000, 2, 4 );	
			wave.setWaveTime_set(10000, 1, 5 );
			break;
		case 1:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(1, 1);
			wave.setIncomeLocation(2, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(5, 4);
			wave.setIncomeLocation(6, 5);
			wave.setWaveTime_set(1000, 6, 0);
			wave.setWaveTime_set(2000, 6, 2);
			wave.setWaveTime_set(6000, 6, 4);
			wave.setWaveTime_set(10000, 100, 1);
			wave.setWaveTime_set(13000, 6, 2);
			break;
		case 2:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(1, 1);
			wave.setIncomeLocation(2, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(5, 4);
			wave.setIncomeLocation(6, 5);
			wave.setWaveTime_set(2000, 1, 0);
			wave.setWaveTime_set(2000, 1, 4);
			wave.setWaveTime_set(7000, 6, 5);
			wave.setWaveTime_set(10000, 100, 0);
			wave.setWaveTime_set(13000, 1, 1);
			wave.setWaveTime_set(13000, 1, 4);
			wave.setWaveTime_set(18000, 6, 1);
			break;
		case 3:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(1, 1);
			wave.setIncomeLocation(2, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(5, 4);
			wave.setIncomeLocation(6, 5);
			wave.setWaveTime_set(1000, 6, 0);
			wave.setWaveTime_set(4000, 6, 2);
			wave.setWaveTime_set(8000, 100, 4);
			wave.setWaveTime_set(11000, 6, 6);
			wave.setWaveTime_set(14000, 1, 1);
			wave.setWaveTime_set(18000, 1, 5);
			wave.setWaveTime_set(23000, 1, 6);
			wave.setWaveTime_set(26000, 100, 1);
			wave.setWaveTime_set(31000, 1, 1);
			break;
		case 4:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(1, 1);
			wave.setIncomeLocation(2, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(5, 4);
			wave.setIncomeLocation(6, 5);
			wave.setWaveTime_set(1000, 0, 0);
			wave.setWaveTime_set(1000, 0, 5);
			wave.setWaveTime_set(3000, 100, 1);
			wave.setWaveTime_set(6000, 0, 1);
			wave.setWaveTime_set(6000, 0, 2);
			wave.setWaveTime_set(10000, 100, 6);
			wave.setWaveTime_set(14000, 0, 0);
			wave.setWaveTime_set(18000, 0, 2);
			wave.setWaveTime_set(22000, 0, 4);
			wave.setWaveTime_set(26000, 0, 6);
			break;
		case 5:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(1, 1);
			wave.setIncomeLocation(2, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(5, 4);
			wave.setIncomeLocation(6, 5);
			wave.setWaveTime_set(2000, 0, 0);
			wave.setWaveTime_set(5000, 0, 0);
			wave.setWaveTime_set(8000, 0, 2);
			wave.setWaveTime_set(14000, 0, 2);
			wave.setWaveTime_set(14000, 0, 4);
			wave.setWaveTime_set(17000, 0, 2);
			wave.setWaveTime_set(20000, 0, 4);
			wave.setWaveTime_set(24000, 100, 6);
			wave.setWaveTime_set(27000, 2, 6);
			break;
		case 6:
			wave.resetIncome();
			wave.setIncomeLocation(0, 0);
			wave.setIncomeLocation(1, 1);
			wave.setIncomeLocation(2, 2);
			wave.setIncomeLocation(4, 3);
			wave.setIncomeLocation(5, 4);
			wave.setIncomeLocation(6, 5);
			// Every entry of the final wave, hostages included, uses location 10, so each spawn
			// position is randomized; it opens with a hostage at 500 ms and ends with one at 50000
			// ms.
			wave.setWaveTime_set(500,100,10);
			wave.setWaveTime_set(2000,0,10);
			wave.setWaveTime_set(8000,0,10);
			wave.setWaveTime_set(11000,0,10);
			wave.setWaveTime_set(17000,0,10);
			wave.setWaveTime_set(20000,0,10);
			wave.setWaveTime_set(26000,0,10);
			wave.setWaveTime_set(29000,0,10);
			wave.setWaveTime_set(32000,0,10);
			wave.setWaveTime_set(38000,0,10);
			wave.setWaveTime_set(41000,0,10);
			wave.setWaveTime_set(47000,0,10);
			wave.setWaveTime_set(50000,100,10);
			break;
		}
	
	}

}
