/*
 * Holds the spawn schedule for a stage: a list of WaveInfo entries, each with a spawn time, zombie
 * type and location index, plus counters for how many enemies were queued and are still alive.
 * Eight template start/stop points are copied into per-slot "real" points by setIncomeLocation,
 * and callers read them back through getLocationStart/getLocationStop. All four point arrays are
 * static, so every instance shares them and each constructor that fills them overwrites what an
 * earlier instance set. The setWaveTime_* methods append or replace entries, and
 * setZombieTypeRange must be called first whenever they pick a random type.
 */
package com.jalvirex.zombiehunterlite.manager;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Random;

public class StageWaveManager {
	public static final Point[] pZombieStart = new Point[8];
	public static final Point[] pZombieStop = new Point[8];

	/**
	 * Only slots 0 to LocationMax are written by setIncomeLocation; the rest keep the values from
	 * construction.
	 */
	public static Point[] pRealZombieStart = new Point[8];
	public static Point[] pRealZombieStop = new Point[8];
	
	private int MAXWAVE = 0;
	private int MAXENEMY = 0;
	/**
	 * Every constructor sets this to 0, so the 100 here is never seen through them.
	 */
	private int DieIndex = 100;
	private int currentWave = 0;

	private int ZombieTypeRangeStart = 0;
	private int ZombieTypeRangeEnd = 0;

	ArrayList<Integer> ZombieTypeRange = new ArrayList<Integer>();
	ArrayList <WaveInfo> Income = new ArrayList <WaveInfo>();
	
	private int LocationMax = 0;
	private int Location = 0;
	
	private Random random = new Random();
	
	/**
	 * Leaves the static point arrays untouched, so they hold nulls unless another constructor has
	 * already filled them.
	 */
	public StageWaveManager(int _maxwave){
		MAXWAVE = _maxwave;
		DieIndex = 0;
		currentWave = 0;
		MAXENEMY = 0;
	}
	
	public StageWaveManager(int _maxwave, int _locationmax){
		MAXWAVE = _maxwave;
		DieIndex = 0;
		currentWave = 0;
		MAXENEMY = 0;
		
		// Stored as the highest usable slot index, e.g. _locationmax 4 gives slots 0 to 3.
		LocationMax = _locationmax-1;
		
		for(int i=0;i<8;i++){
			pZombieStart[i] = new Point();
			pZombieStop[i] = new Point();
			pRealZombieStart[i] = new Point();
			pRealZombieStop[i] = new Point();
		}
		
		pZombieStart[0].set(-130,-100);
		pZombieStart[1].set(407,-100);
		pZombieStart[2].set(930,-100);
		pZombieStart[3].set(950,240);
		pZombieStart[4].set(930,580);
		pZombieStart[5].set(407,580);
		pZombieStart[6].set(-170,580);
		pZombieStart[7].set(-150,240);
		
		pZombieStop[0].set(389,260);
		pZombieStop[1].set(404,250);
		pZombieStop[2].set(419,260);
		pZombieStop[3].set(429,274);
		pZombieStop[4].set(419,290);
		pZombieStop[5].set(404,300);
		pZombieStop[6].set(389,290);
		pZombieStop[7].set(379,274);
	}
	
	public StageWaveManager(int _maxwave, int _locationmax, int _maxenemy){
		MAXWAVE = _maxwave;
		DieIndex = 0;
		currentWave = 0;
		MAXENEMY = 0;
		
		LocationMax = _locationmax-1;

	      for(int i=0;i<8;i++){
		      pZombieStart[i] = new Point();
		      pZombieStop[i] = new Point();
		      pRealZombieStart[i] = new Point();
		      pRealZombieStop[i] = new Point();
	      }

	      //Match position
	      pZombieStart[0].set(-130,-100);
	      pZombieStart[1].set(407,-100);
	      pZombieStart[2].set(930,-100);
	      pZombieStart[3].set(950,240);
	      pZombieStart[4].set(930,580);
	      pZombieStart[5].set(407,580);
	      pZombieStart[6].set(-170,580);
	      pZombieStart[7].set(-150,240);

	      //center
	      pZombieStop[0].set(389,260);
	      pZombieStop[1].set(404,250);
	      pZombieStop[2].set(419,260);
	      pZombieStop[3].set(429,274);
	      pZombieStop[4].set(419,290);
	      pZombieStop[5].set(404,300);
	      pZombieStop[6].set(389,290);
	      pZombieStop[7].set(379,274);

		// One WaveInfo object is added _maxenemy times, so every slot is the same object and
		// setLocationRandom on any index changes them all until setWaveTime_Survive replaces that
		// index; MAXENEMY stays 0 here.
		WaveInfo wave = new WaveInfo(1000, 0, 10);
		for (int i = 0; i < _maxenemy; i++){
			Income.add(wave);
		}

	}
	
	public void setIncomeLocation(int _location, int _index){
		// Out-of-range slots are silently ignored rather than written.
		if(_index <= LocationMax){
			pRealZombieStart[_index].x = pZombieStart[_location].x;
			pRealZombieStart[_index].y = pZombieStart[_location].y;
	
			pRealZombieStop[_index].x = pZombieStop[_location].x;
			pRealZombieStop[_index].y = pZombieStop[_location].y;
		}
	}
	
	public void setWaveTime_set(long _time, int _zombietype, int _location){
		int temp = 0;	
		if(_zombietype == 0){
			// Type 0 draws from the ZombieTypeRange list, which must be non-empty or nextInt(0)
			// throws.
			temp = ZombieTypeRange.get(random.nextInt(ZombieTypeRange.size()));
		}else{
			temp = _zombietype;
		}
		if(_location == 10){
			_location = 10;
		}
		WaveInfo wave = new WaveInfo(_time, temp, _location);
		Income.add(wave);
		
		DieIndex++;
		MAXENEMY++;		
	}
	
	
	public void setWaveTime_Survive(long ElapsedTime , int _index){		
		Random rnd = new Random();
		int temp = ZombieTypeRange.get(random.nextInt(ZombieTypeRange.size()));

		// Location 10 is the value setWaveTime_rnd treats as "pick a random slot".
		WaveInfo wave = new WaveInfo(ElapsedTime, temp, 10);
		Income.set(_index ,wave);
		
		DieIndex++;
		MAXENEMY++;
	}
	public void setWaveTime_infinite(long ElapsedTime){
		// Caps the list at 30 entries; beyond that the call adds nothing.
		if(Income.size() < 30){
			Random rnd = new Random();
			int Rand = rnd.nextInt(100);
		//generate spawn rate
			if(Rand>= 45 && Rand <= 55){
				rnd = new Random();
				// Inclusive range, e.g. start 2 and end 5 gives nextInt(4)+2, one of 2 to 5.
				int temp = rnd.nextInt(ZombieTypeRangeEnd-ZombieTypeRangeStart + 1) + ZombieTypeRangeStart;
				
				rnd = new Random();
				int temp2 = rnd.nextInt(LocationMax+1);
			
				WaveInfo wave = new WaveInfo(ElapsedTime, temp, temp2);
				Income.add(wave);
			
				DieIndex++;
				MAXENEMY++;
			}
		}
	}	
	
	public void setWaveTime_rnd(long _time, int _zombietype, int _location){
		Random rnd = new Random();
		// Spawn time lies in [1000, _time+999], e.g. _time 3000 gives 1000 to 3999; _time must be
		// positive or nextInt throws.
		long temp3 = rnd.nextInt((int)_time) + 1000L;
		
		int temp = 0;	
		if(_zombietype == 0){
			rnd = new Random();
			temp = rnd.nextInt(ZombieTypeRangeEnd-ZombieTypeRangeStart + 1) + ZombieTypeRangeStart;
		}else{
			temp = _zombietype;
		}
		
		int temp2 = 0;
		if(_location == 10){
			rnd = new Random();
			temp2 = rnd.nextInt(LocationMax+1);
		}else{
			temp2 =_location;
		}
		
		WaveInfo wave = new WaveInfo(temp3, temp, temp2);
		Income.add(wave);
		
		DieIndex++;
		MAXENEMY++;	
	}
	
	public long getIncomeTime(int _index){
		return Income.get(_index).Time;
	}
	
	public int getIncomeType(int _index){
		return Income.get(_index).ZombieType;
	}
	
	public int getIncomeLocation(int _index){
		return Income.get(_index).Location;
	}
	
	public int getMaxWave(){return MAXWAVE;}
	
	public int getMaxEnemy(){return MAXENEMY;}
	public int getDieIndex(){return DieIndex;}
	/**
	 * Decrements with no floor, so calling it more times than enemies were added makes DieIndex
	 * negative.
	 */
	public void setDieIndex(){
		DieIndex--;
	}
	
	public int getCurrentWave(){return currentWave;}
	public void setCurrentWave(){
		currentWave++;
	}
	
	public int getLocationMax(){return LocationMax;}
	public void setLocationRandom(int _index){
		Random rnd = new Random();
		Income.get(_index).setLocation(rnd.nextInt(LocationMax+1));
	}
	
	public void setZombieTypeRange(int _start, int _end){
		ZombieTypeRangeStart = _start;
		ZombieTypeRangeEnd = _end;
	}
	
	public void setZombieTypeRange(int _type){
		ZombieTypeRange.add(_type);
	}

	public int getZombieTypeRangeSize(){
		return ZombieTypeRange.size();
	}

	public int getZombieTypeRange(int _index){
		return ZombieTypeRange.get(_index);
	}
	
	public void resetZombieTypeRange(){
		ZombieTypeRange.clear();
	}

	/**
	 * Returns the shared Point itself, so changes by the caller alter it for every user.
	 */
	public Point getLocationStart(int _index){
		return pRealZombieStart[_index];
	}
	
	public Point getLocationStop(int _index){
		return pRealZombieStop[_index];
	}
	
	public Point getLocationStart_set(int _index){
		return pZombieStart[_index];
	}
	
	public Point getLocationStop_set(int _index){
		return pZombieStop[_index];
	}
	
	/**
	 * Leaves currentWave and the ZombieTypeRange list as they are.
	 */
	public void resetIncome(){
		DieIndex = 0;
		MAXENEMY = 0;
		Income.clear();
	}
	
	/**
	 * Inner class, so each entry is tied to its StageWaveManager instance.
	 */
	class WaveInfo{
		public long Time = 0;
		public int ZombieType = 0;
		public int Location = 10;
		
		public WaveInfo(long _time, int _type, int _location){
			Time = _time;
			ZombieType = _type;
			Location = _location;
		}
		public void setLocation(int _location){
			
			Location = _location;
		}
	}
}
