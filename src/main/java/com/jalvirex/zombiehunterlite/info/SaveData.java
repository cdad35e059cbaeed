/*
 * Copies player progress, inventory, mission gifts and options between the PlayerInfo singleton
 * and preference keys held by the SettingManager singleton. Save methods pass PlayerInfo values,
 * or a given stage, to SettingManager setters. Load methods read those keys back, falling back to
 * defaults for absent ones, and push the results into PlayerInfo. Item and equipment lists are
 * stored as numbered keys that end in an entry whose type is -1, which tells the load loops where
 * to stop. None of these methods calls setCommit, so values stay in the shared editor until some
 * caller commits it.
 */
package com.jalvirex.zombiehunterlite.info;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.manager.SettingManager;

public class SaveData {
	
	private static SaveData singleton = new SaveData();
	
	public static SaveData getInstance() { return singleton; }
	
	/************************************************************************/
	/* Constructor															*/
	/************************************************************************/
    private SaveData() { }
    
    /////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////세이브///////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////
	
    public void SaveNowStage( int _stage )
    {
    	// The default of 0 means a fresh install treats any positive stage as progress.
    	int tempstage = SettingManager.GetInstance(FuryActivity.GetActivity()).getInt("NowStage", 0);
    	// Progress only moves forward: with 3 stored and _stage 2, neither the key nor PlayerInfo
    	// changes, and only the money is written below.
    	if( tempstage < _stage )
    	{
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("NowStage", _stage);
        	PlayerInfo.GetInstance().setNowStage(_stage);
    	}
    	
    	// Money is written on every call, whether or not the stage advanced.
    	SaveMoney();
    }
    
    public void	SaveMatan()
    {
    	// Item i is written as four keys suffixed with its position; with three items the keys run
    	// from MatanType0 to MatanType2.
    	for( int i = 0; i < PlayerInfo.GetInstance().getItemSize(); i++)
    	{
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("MatanType"+i, PlayerInfo.GetInstance().getItem(i).getType());
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("MatanLevel"+i, PlayerInfo.GetInstance().getItem(i).getLevel());
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("MatanIndex"+i, PlayerInfo.GetInstance().getItem(i).thisIndex);
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("MatanEquip"+i, PlayerInfo.GetInstance().getItem(i).getisEquip());
    	}
    	
    	// This is the terminator at index getItemSize(), so three items give MatanType3 = -1.
    	// LoadMatan stops at the first type of -1, so higher keys left from a longer earlier save
    	// are never read.
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("MatanType"+PlayerInfo.GetInstance().getItemSize(), -1);
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("MatanLevel"+PlayerInfo.GetInstance().getItemSize(), -1);
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("MatanIndex"+PlayerInfo.GetInstance().getItemSize(), -1);
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("MatanEquip"+PlayerInfo.GetInstance().getItemSize(), false);
    }
    
    public void	SaveEquipment()
    {
    	// Uses the same numbered-key layout as SaveMatan, with only a type and an equip flag for
    	// each entry.
    	for( int i = 0; i < PlayerInfo.GetInstance().getItemList_EquipmentSize(); i++)
    	{
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("EquipmentType"+i, PlayerInfo.GetInstance().getItemList_Equipment(i).Type);
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("EquipmentEquip"+i, PlayerInfo.GetInstance().getItemList_Equipment(i).isEquip);
 
    	}
    	// Writes the end marker for LoadEquipment just past the last entry.
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("EquipmentType"+PlayerInfo.GetInstance().getItemList_EquipmentSize(), -1);
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("EquipmentEquip"+PlayerInfo.GetInstance().getItemList_EquipmentSize(), false);
    	
    }
    
    public void	SaveMoney()
    {
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setInt("Money", PlayerInfo.GetInstance().getMoney());
    }
    
    public void SaveMainMissionClearGift( int _stage )
    {
    	// The key carries the stage number. LoadMainMissionClearGift reads only stages 0 through
    	// 19, so it never reads back a value saved for a higher stage.
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("MainMission"+_stage, PlayerInfo.GetInstance().MainMissionClearGift[_stage]);
    }
    
    public void SaveSideMissionClearGift1( int _stage )
    {
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("SideMission1"+_stage, PlayerInfo.GetInstance().SideMissionClearGift1[_stage]);
    }
    
    public void SaveSideMissionClearGift2( int _stage )
    {
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("SideMission2"+_stage, PlayerInfo.GetInstance().SideMissionClearGift2[_stage]);
    }
    
    public void SaveOption()
    {
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("SoundSetting", PlayerInfo.GetInstance().Option_Sound);
    	SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("VibSetting", PlayerInfo.GetInstance().Option_Vib);
    }
    
    /////////////////////////////////////////////////////////////////////////////////////
  	//////////////////////////////////로드///////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////
    
    public void LoadOption()
    {
    	// Both options default to true when no key has been saved yet.
    	PlayerInfo.GetInstance().Option_Sound = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("SoundSetting", true);
    	PlayerInfo.GetInstance().Option_Vib = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("VibSetting", true);
    }
    
    public void LoadFirstPlayCheck()
    {
    	// An absent FirstPlay key counts as a first run.
    	boolean tempfirstcheck = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("FirstPlay", true);
        
        if( tempfirstcheck )
        {
        	// A first run seeds 1000 money, saves it and clears the flag, so later runs take the
        	// else branch.
        	PlayerInfo.GetInstance().setMoney_s( 1000 );
         	SaveMoney();
    		SettingManager.GetInstance(FuryActivity.GetActivity()).setBoolean("FirstPlay", false);
         }
        else
        	PlayerInfo.GetInstance().UnlockFirstPlay();
    }
    
    public void LoadNowStage()
    {
    	// The default of 0 covers a save with no stage recorded; both branches pass the stored
    	// value through.
    	int nowstage = SettingManager.GetInstance(FuryActivity.GetActivity()).getInt("NowStage", 0);
    	if( nowstage == 0 )
    		PlayerInfo.GetInstance().setNowStage(0);
    	else
    		PlayerInfo.GetInstance().setNowStage(nowstage);
    }
    
    public void LoadMatan()
    {
    	int typetemp, leveltemp, indextemp;
    	boolean Equiptemp;
    	
    	// read entries until the -1 end marker written by SaveMatan
    	int i = 0;
    	while( true )
    	{
    		typetemp = SettingManager.GetInstance(FuryActivity.GetActivity()).getInt("MatanType"+i, -1);
    		leveltemp = SettingManager.GetInstance(FuryActivity.GetActivity()).getInt("MatanLevel"+i, -1);
    		indextemp = SettingManager.GetInstance(FuryActivity.GetActivity()).getInt("MatanIndex"+i, -1);
    		Equiptemp = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("MatanEquip"+i, false);
    		
    		if( typetemp == -1 )
    			break;
    		
    		// putItem takes level before type, which is not the order the keys are read in, so
    		// keep these arguments aligned with its signature.
    		PlayerInfo.GetInstance().putItem(leveltemp, typetemp, Equiptemp, indextemp);
    		i++;
    	}
    }
    
    public void LoadEquipment()
    {
    	int typetemp;
    	boolean Equiptemp;
    	
    	// read entries until the -1 end marker written by SaveEquipment
    	int i = 0;
    	while( true )
    	{
    		typetemp = SettingManager.GetInstance(FuryActivity.GetActivity()).getInt("EquipmentType"+i, -1);
    		Equiptemp = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("EquipmentEquip"+i, false);
    		
    		if( typetemp == -1 )
    			break;
    		
    		PlayerInfo.GetInstance().putItemList_Equipment(typetemp, Equiptemp);
    		i++;
    	}
    }
    
    public void LoadMoney()
    {
    	// Stored money is applied only when PlayerInfo reports that this is not the first play;
    	// otherwise the balance set elsewhere is kept.
    	if( !PlayerInfo.GetInstance().getFirstPlay() )
    	{
     		int temp = SettingManager.GetInstance(FuryActivity.GetActivity()).getInt("Money", 0);
        	PlayerInfo.GetInstance().setMoney_s(temp);
    	}
    }
    
    public void LoadMainMissionClearGift()
    {
    	// The loop is fixed at 20 entries, so each gift array must hold at least 20 elements or
    	// this throws ArrayIndexOutOfBoundsException.
    	for(int i = 0; i < 20; i++)
    		PlayerInfo.GetInstance().MainMissionClearGift[i] = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("MainMission"+i, false);
    }
    
    public void LoadSideMissionClearGift1()
    {
    	for(int i = 0; i < 20; i++)
    		PlayerInfo.GetInstance().SideMissionClearGift1[i] = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("SideMission1"+i, false);
    }
    
    public void LoadSideMissionClearGift2()
    {
    	for(int i = 0; i < 20; i++)
    		PlayerInfo.GetInstance().SideMissionClearGift2[i] = SettingManager.GetInstance(FuryActivity.GetActivity()).isBoolean("SideMission2"+i, false);
    }
   
}
