/*
 * Holds fixed mission lookup tables behind one shared instance: the reward for clearing a mission,
 * and the y offsets of the main and side mission buttons. Each table is keyed by chapter 1 to 4
 * and a stage number. Every method branches on chapter, then on stage, and keeps no state between
 * calls. A chapter or stage outside the tables yields 0.
 */
package com.jalvirex.zombiehunterlite.info;

public class MissionInfo {
	/**
	 * Created eagerly when the class loads, and the private constructor keeps this the only
	 * instance.
	 */
	private static MissionInfo singleton = new MissionInfo();
	
	/**
	 * 싱글톤 인스턴스를 리턴한다
	 */
    public static MissionInfo getInstance(){
    	return singleton;
    }
    private MissionInfo(){
    }
    
    /**
     * 미션 클리어 보상을 리턴하는 함수
     * @param _chapter : 현재 챕터 번호
     * @param _stage : 현재 스테이지 번호
     * @param _type : 미션 타입
     * @return : 보상수치
     */
    public int getClearGift(int _chapter, int _stage, int _type){
    	// The stage is shifted down by one, so stages 1 to 5 map to cases 0 to 4. The two
    	// y-coordinate methods below instead switch on the stage as given. Example:
    	// getClearGift(2, 3, 1) picks chapter 2, case 2, type 1 and returns 2000.
    	if(_chapter == 1){
    		switch(_stage - 1){
    		// A type other than 0, 1 or 2 matches no return here and falls through into the
    		// following cases. Those cases test the same type and also miss, so the call ends at
    		// the final return 0.
    		case 0:
    			if(_type == 0) return 500;
    			else if(_type == 1) return 300;
    			else if(_type == 2) return 200;
    		case 1:
    			if(_type == 0) return 1000;
    			else if(_type == 1) return 500;
    			else if(_type == 2) return 300;
    		case 2: 
    			if(_type == 0) return 1500;
    			else if(_type == 1) return 2000;
    			else if(_type == 2) return 500;
    		case 3:
    			if(_type == 0) return 1000;
    			else if(_type == 1) return 500;
    			else if(_type == 2) return 500;
    		case 4: 
    			if(_type == 0) return 2000;
    			else if(_type == 1) return 1500;
    			else if(_type == 2) return 1500;
    		}
    	}else if(_chapter == 2){
    		switch(_stage - 1){
    		case 0:
    			if(_type == 0) return 1000;
    			else if(_type == 1) return 500;
    			else if(_type == 2) return 500;
    		case 1:
    			if(_type == 0) return 1000;
    			else if(_type == 1){
    				return 500;
    			}
    			else if(_type == 2) return 500;
    		case 2: 
    			if(_type == 0) return 1500;
    			else if(_type == 1) return 2000;
    			else if(_type == 2) return 1000;
    		case 3:
    			if(_type == 0) return 1500;
    			else if(_type == 1) return 500;
    			else if(_type == 2) return 500;
    		case 4: 
    			if(_type == 0) return 2500;
    			else if(_type == 1) return 1500;
    			else if(_type == 2) return 1500;
    		}
    	}else if(_chapter == 3){
    		switch(_stage - 1){
    		case 0:
    			if(_type == 0) return 1500;
    			else if(_type == 1) return 1000;
    			else if(_type == 2) return 1000;
    		case 1:
    			if(_type == 0) return 2500;
    			else if(_type == 1) return 3000;
    			else if(_type == 2) return 1500;
    		case 2: 
    			if(_type == 0) return 1500;
    			else if(_type == 1) return 1000;
    			else if(_type == 2) return 1000;
    		case 3:
    			if(_type == 0) return 2500;
    			else if(_type == 1) return 2000;
    			else if(_type == 2) return 1500;
    		case 4: 
    			if(_type == 0) return 3500;
    			else if(_type == 1) return 2000;
    			else if(_type == 2) return 2000;
    		}
    	}else if(_chapter == 4){
    		switch(_stage - 1){
    		case 0:
    			if(_type == 0) return 2000;
    			else if(_type == 1) return 1500;
    			else if(_type == 2) return 1000;
    		case 1:
    			if(_type == 0) return 3000;
    			else if(_type == 1) return 3500;
    			else if(_type == 2) return 2000;
    		case 2: 
    			if(_type == 0) return 2500;
    			else if(_type == 1) return 1500;
    			else if(_type == 2) return 1000;
    		case 3:
    			if(_type == 0) return 3000;
    			else if(_type == 1) return 2000;
    			else if(_type == 2) return 1500;
    		case 4: 
    			if(_type == 0) return 5000;
    			else if(_type == 1) return 3000;
    			else if(_type == 2) return 3000;
    		}
    	}
    	// Reached for a chapter outside 1 to 4, a stage outside 1 to 5, or a type outside 0 to 2.
    	return 0;
    }
    
    /**
     * 맨 왼쪽 미션 버튼의 y좌표를 리턴하는 함수
     * @param _chapter : 현재 챕터 번호
     * @param _stage : 현재 스테이지 번호
     * @param _index : 맨 왼쪽 버튼의 뎁스
     * @return : y좌표값
     */
    public float getSideMissionSpriteY(int _chapter, int _stage, int _index){
    	// Only index 0 reads the per-stage table; any other index returns 72 for every known
    	// chapter and stage. The table values are multiples of 24 from 0 to 120. Example: chapter
    	// 3, stage 1 returns 48 for index 0 and 72 for index 1.
    	if(_chapter == 1){
			switch(_stage){
				case 0:
					if(_index == 0) return 0;
					else return 72;
				case 1:
					if(_index == 0) return 96;
					else return 72;
				case 2:
					if(_index == 0) return 48;
					else return 72;
				case 3:
					if(_index == 0) return 24;
					else return 72;
				case 4:
					if(_index == 0) return 120;
					else return 72;
			}
    	}else if(_chapter == 2){
    		switch(_stage){
			case 0:
				if(_index == 0) return 24;
				else return 72;
			case 1:
				if(_index == 0) return 96;
				else return 72;
			case 2:
				if(_index == 0) return 48;
				else return 72;
			case 3:
				if(_index == 0) return 96;
				else return 72;
			case 4:
				if(_index == 0) return 120;
				else return 72;
    		}
    	}else if(_chapter == 3){
    		switch(_stage){
			case 0:
				if(_index == 0) return 96;
				else return 72;
			case 1:
				if(_index == 0) return 48;
				else return 72;
			case 2:
				if(_index == 0) return 96;
				else return 72;
			case 3:
				if(_index == 0) return 24;
				else return 72;
			case 4:
				if(_index == 0) return 120;
				else return 72;
    		}
    	}else if(_chapter == 4){
    		switch(_stage){
			case 0:
				if(_index == 0) return 48;
				else return 72;
			case 1:
				if(_index == 0) return 96;
				else return 72;
			case 2:
				if(_index == 0) return 48;
				else return 72;
			case 3:
				if(_index == 0) return 24;
				else return 72;
			case 4:
				if(_index == 0) return 120;
				else return 72;
    		}
    	}
    	// Returned for a chapter outside 1 to 4 or a stage outside 0 to 4, whatever the index.
    	return 0;
    }
    
    /**
     * 메인미션 버튼의 y좌표를 리턴하는 함수
     * @param _chapter : 현재 챕터 번호
     * @param _stage : 현재 스테이지 번호
     * @return : y좌표값
     */
    public float getMainMissionSpriteY(int _chapter, int _stage){
    	// The stage is used as given, 0 to 4. Every value is a multiple of 27 between 0 and 189,
    	// and stage 4 gives 189 in all four chapters. Example: chapter 2, stage 2 returns 108.
    	if(_chapter == 1){
			switch(_stage){
				case 0:
					return 162;
				case 1:	
					return 0;
				case 2:	
					return 81;
				case 3: 
					return 162;
				case 4: 
					return 189;
			}
    	}else if(_chapter == 2){
    		switch(_stage){
			case 0:	
				return 162;
			case 1:	
				return 0;
			case 2:	
				return 108;
			case 3: 
				return 0;
			case 4: 
				return 189;
    		}
    	}else if(_chapter == 3){
    		switch(_stage){
			case 0:
				return 27;
			case 1:	
				return 135;
			case 2:	
				return 27;
			case 3: 
				return 162;
			case 4: 
				return 189;
    		}
    	}else if(_chapter == 4){
    		switch(_stage){
			case 0:
				return 54;
			case 1:	
				return 135;
			case 2:
				return 54;
			case 3: 
				return 162;
			case 4: 
				return 189;
    		}
    	}
    	// Returned for a chapter outside 1 to 4 or a stage outside 0 to 4. Since 0 is also a real
    	// table value, a 0 result cannot by itself signal a miss.
    	return 0;
    }
	
}
