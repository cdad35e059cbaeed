/*
 * Holds the game's fixed damage, armor, passive and weapon lookup values in one eagerly created
 * shared instance reached through getInstance. The constructor fills the per-level tables once,
 * and nothing in the class writes to them afterwards, so every getter is a plain read.
 * getDamageData picks a value by attribute type, then by whether that type matches the target's
 * strong or weak attribute, then by level index 0 to 4. The remaining getters map an item id from
 * the second constant set to armor points, a passive code, a weapon attribute code, attack power
 * and an X/Y position on a 70-unit grid.
 */
package com.jalvirex.zombiehunterlite.info;

public class DamageInfo  {
	//	@: 속성 종류
	//	#: 속성 레벨 (배열 인덱스 0~4)
	final int aNormal		= 0;
	final int aFire			= 1;
	final int aIce			= 2;
    final int aThunder      = 3;
    final int aDark         = 4;
    final int aNature       = 5;
    final int aFire_Scale   = 6;
    final int aIce_Scale    = 7;
    final int aThunder_Scale= 8;
    final int aDark_Scale   = 9;
    /**
     * aPlayer shares the value 10 with RIFLE_SNIPER1, so the same int means different things
     * depending on which getter receives it.
     */
    final int aPlayer       = 10;
	/* 장착할 수 있는 장신구    */
    final int RIFLE_SNIPER1 = 10;           // 스나이퍼 라이플
    final int RIFLE_FIRE1   = 11;           // 결정 라이플
    final int RIFLE_ICE1    = 12;           // 얼음 결정 라이플
    final int RIFLE_THUNDER1= 13;           // 진노
    final int RIFLE_DARK1   = 14;           // 왕집게 기관단총
    final int RIFLE_NATURE1	= 15;           // 정발기 기관단총
    final int RIFLE_DEVIL1  = 16;           // 악마 돌격소총
    final int ARMOR_1		= 17;           // 악마 망토
    final int PASSIVE_RELOAD= 18;           // 명사수
    final int PASSIVE_SPEED	= 19;           // 재빠른 걸음
	

	/**
	 * Created during class initialization; since the constructor is private, this is the only
	 * instance and every caller shares its tables.
	 */
	private static DamageInfo singleton = new DamageInfo();

	public static DamageInfo getInstance(){
		return singleton;
	}

	/**
	 * Base tables of length 5, indexed by the level argument; read when the target is neither
	 * strong nor weak against the type.
	 */
	final float HitPoint_aFire[]; //불 (#)
	final float HitPoint_aIce[]; //얼음 (#)
    final float HitPoint_aThunder[];	//	번개 (#)
    final float HitPoint_aDark[];		//	어둠 (#)
    final float HitPoint_aNature[];		//	자연 (#)

    final float HitPoint_aFire_Scale[]; //불 (#)
    final float HitPoint_aIce_Scale[]; //얼음 (#)
    final float HitPoint_aThunder_Scale[];	//	(#)
    final float HitPoint_aDark_Scale[];		//	(#)

    /**
     * Strong variants are read when _strong equals the type, and Weak variants when only _weak
     * does; in the fire, ice, thunder and dark families Strong is above the base and Weak below it
     * at every level.
     */
    final float HitPoint_aFire_Strong[];
    final float HitPoint_aFire_Weak[];
    final float HitPoint_aIce_Strong[];
    final float HitPoint_aIce_Weak[];
    final float HitPoint_aThunder_Strong[];
    final float HitPoint_aThunder_Weak[];
    final float HitPoint_aDark_Strong[];
    final float HitPoint_aDark_Weak[];
    final float HitPoint_aNature_Strong[];
    final float HitPoint_aNature_Weak[];

    final float HitPoint_aFire_Scale_Strong[];
    final float HitPoint_aFire_Scale_Weak[];
    final float HitPoint_aIce_Scale_Strong[];
    final float HitPoint_aIce_Scale_Weak[];
    final float HitPoint_aThunder_Scale_Strong[];
    final float HitPoint_aThunder_Scale_Weak[];
    final float HitPoint_aDark_Scale_Strong[];
    final float HitPoint_aDark_Scale_Weak[];

	/**
	 * Flat value with no level table, returned for aNormal whatever the strong and weak arguments,
	 * and for any unmatched type.
	 */
	final float HitPoint_aNormal; //일반

	
	/**
	 * Allocates all 27 arrays at length 5 before filling them, because each final field must be
	 * assigned exactly once here.
	 */
	private DamageInfo(){
		HitPoint_aFire	    		    = new float[5];
		HitPoint_aIce		            = new float[5];
        HitPoint_aThunder               = new float[5];
        HitPoint_aDark                  = new float[5];
        HitPoint_aNature                = new float[5];
        HitPoint_aFire_Scale     		= new float[5];
        HitPoint_aIce_Scale		        = new float[5];
        HitPoint_aThunder_Scale         = new float[5];
        HitPoint_aDark_Scale            = new float[5];
        HitPoint_aFire_Strong       	= new float[5];
        HitPoint_aFire_Weak				= new float[5];
        HitPoint_aIce_Strong            = new float[5];
        HitPoint_aIce_Weak	            = new float[5];
        HitPoint_aThunder_Strong        = new float[5];
        HitPoint_aThunder_Weak			= new float[5];
        HitPoint_aDark_Strong       	= new float[5];
        HitPoint_aDark_Weak				= new float[5];
        HitPoint_aNature_Strong     	= new float[5];
        HitPoint_aNature_Weak			= new float[5];
        HitPoint_aFire_Scale_Strong     = new float[5];
        HitPoint_aFire_Scale_Weak	    = new float[5];
        HitPoint_aIce_Scale_Strong	    = new float[5];
        HitPoint_aIce_Scale_Weak		= new float[5];
        HitPoint_aThunder_Scale_Strong	= new float[5];
        HitPoint_aThunder_Scale_Weak	= new float[5];
        HitPoint_aDark_Scale_Strong	    = new float[5];
        HitPoint_aDark_Scale_Weak       = new float[5];

		HitPoint_aNormal =50.0f;

        // Fire, ice and thunder hold identical values: base 50, 60, 80, 150, 300, Strong 80 to 500
        // and Weak 40 to 100 across levels 0 to 4.
        HitPoint_aFire[0]	    = 50f;
        HitPoint_aFire[1]	    = 60f;
        HitPoint_aFire[2]		= 80f;
        HitPoint_aFire[3]		= 150f;
        HitPoint_aFire[4]		= 300f;
        HitPoint_aFire_Strong[0]= 80f;
        HitPoint_aFire_Strong[1]= 150f;
        HitPoint_aFire_Strong[2]= 250f;
        HitPoint_aFire_Strong[3]= 350f;
        HitPoint_aFire_Strong[4]= 500f;
        HitPoint_aFire_Weak[0]	= 40f;
        HitPoint_aFire_Weak[1]	= 50f;
        HitPoint_aFire_Weak[2]	= 60f;
        HitPoint_aFire_Weak[3]	= 80f;
        HitPoint_aFire_Weak[4]	= 100f;

        HitPoint_aIce[0]		= 50f;
        HitPoint_aIce[1]		= 60f;
        HitPoint_aIce[2]		= 80f;
        HitPoint_aIce[3]		= 150f;
        HitPoint_aIce[4]		= 300f;
        HitPoint_aIce_Strong[0]	= 80f;
        HitPoint_aIce_Strong[1]	= 150f;
        HitPoint_aIce_Strong[2]	= 250f;
        HitPoint_aIce_Strong[3]	= 350f;
        HitPoint_aIce_Strong[4]	= 500f;
        HitPoint_aIce_Weak[0]	= 40f;
        HitPoint_aIce_Weak[1]	= 50f;
        HitPoint_aIce_Weak[2]	= 60f;
        HitPoint_aIce_Weak[3]	= 80f;
        HitPoint_aIce_Weak[4]	= 100f;

        HitPoint_aThunder[0]		= 50f;
        HitPoint_aThunder[1]		= 60f;
        HitPoint_aThunder[2]		= 80f;
        HitPoint_aThunder[3]		= 150f;
        HitPoint_aThunder[4]		= 300f;
        HitPoint_aThunder_Strong[0]	= 80f;
        HitPoint_aThunder_Strong[1]	= 150f;
        HitPoint_aThunder_Strong[2]	= 250f;
        HitPoint_aThunder_Strong[3]	= 350f;
        HitPoint_aThunder_Strong[4]	= 500f;
        HitPoint_aThunder_Weak[0]	= 40f;
        HitPoint_aThunder_Weak[1]	= 50f;
        HitPoint_aThunder_Weak[2]	= 60f;
        HitPoint_aThunder_Weak[3]	= 80f;
        HitPoint_aThunder_Weak[4]	= 100f;

        // Dark's base and Strong entries are exactly 1.5 times fire's (for example, level 3 base
        // is 150 × 1.5 = 225), while its Weak entries equal fire's.
        HitPoint_aDark[0]		= 75f;
        HitPoint_aDark[1]		= 90f;
        HitPoint_aDark[2]		= 120f;
        HitPoint_aDark[3]		= 225f;
        HitPoint_aDark[4]		= 450f;
        HitPoint_aDark_Strong[0]= 120f;
        HitPoint_aDark_Strong[1]= 225f;
        HitPoint_aDark_Strong[2]= 375f;
        HitPoint_aDark_Strong[3]= 525f;
        HitPoint_aDark_Strong[4]= 750f;
        HitPoint_aDark_Weak[0]	= 40f;
        HitPoint_aDark_Weak[1]	= 50f;
        HitPoint_aDark_Weak[2]	= 60f;
        HitPoint_aDark_Weak[3]	= 80f;
        HitPoint_aDark_Weak[4]	= 100f;

        // Nature's base table is flat at 50 for every level.
        HitPoint_aNature[0] 	    	= 50f;
        HitPoint_aNature[1] 	    	= 50f;
        HitPoint_aNature[2] 	    	= 50f;
        HitPoint_aNature[3] 	    	= 50f;
        HitPoint_aNature[4]     	    = 50f;

        // Every fire Scale entry is exactly half the matching fire entry; for example, Strong
        // level 2 is 250 / 2 = 125.
        HitPoint_aFire_Scale[0] 	    = 25f;
        HitPoint_aFire_Scale[1] 	    = 30f;
        HitPoint_aFire_Scale[2] 		= 40f;
        HitPoint_aFire_Scale[3] 		= 75f;
        HitPoint_aFire_Scale[4] 		= 150f;
        HitPoint_aFire_Scale_Strong[0] 	= 40f;
        HitPoint_aFire_Scale_Strong[1] 	= 75f;
        HitPoint_aFire_Scale_Strong[2] 	= 125f;
        HitPoint_aFire_Scale_Strong[3] 	= 175f;
        HitPoint_aFire_Scale_Strong[4] 	= 250f;
        HitPoint_aFire_Scale_Weak[0] 	= 20f;
        HitPoint_aFire_Scale_Weak[1] 	= 25f;
        HitPoint_aFire_Scale_Weak[2] 	= 30f;
        HitPoint_aFire_Scale_Weak[3] 	= 40f;
        HitPoint_aFire_Scale_Weak[4] 	= 50f;

        // Ice Scale base runs from 35 to 210, Strong from 60 to 350 and Weak from 30 to 70.
        HitPoint_aIce_Scale[0] 		    = 35f;
        HitPoint_aIce_Scale[1] 		    = 45f;
        HitPoint_aIce_Scale[2] 		    = 60f;
        HitPoint_aIce_Scale[3] 		    = 105f;
        HitPoint_aIce_Scale[4] 		    = 210f;
        HitPoint_aIce_Scale_Strong[0] 	= 60f;
        HitPoint_aIce_Scale_Strong[1] 	= 105f;
        HitPoint_aIce_Scale_Strong[2] 	= 175f;
        HitPoint_aIce_Scale_Strong[3] 	= 245f;
        HitPoint_aIce_Scale_Strong[4] 	= 350f;
        HitPoint_aIce_Scale_Weak[0] 	= 30f;
        HitPoint_aIce_Scale_Weak[1] 	= 35f;
        HitPoint_aIce_Scale_Weak[2] 	= 45f;
        HitPoint_aIce_Scale_Weak[3] 	= 60f;
        HitPoint_aIce_Scale_Weak[4] 	= 70f;

        // Same numbers as the ice Scale tables, level for level.
        HitPoint_aThunder_Scale[0] 		    = 35f;
        HitPoint_aThunder_Scale[1] 		    = 45f;
        HitPoint_aThunder_Scale[2] 		    = 60f;
        HitPoint_aThunder_Scale[3] 		    = 105f;
        HitPoint_aThunder_Scale[4] 		    = 210f;
        HitPoint_aThunder_Scale_Strong[0] 	= 60f;
        HitPoint_aThunder_Scale_Strong[1] 	= 105f;
        HitPoint_aThunder_Scale_Strong[2] 	= 175f;
        HitPoint_aThunder_Scale_Strong[3] 	= 245f;
        HitPoint_aThunder_Scale_Strong[4] 	= 350f;
        HitPoint_aThunder_Scale_Weak[0] 	= 30f;
        HitPoint_aThunder_Scale_Weak[1] 	= 35f;
        HitPoint_aThunder_Scale_Weak[2] 	= 45f;
        HitPoint_aThunder_Scale_Weak[3] 	= 60f;
        HitPoint_aThunder_Scale_Weak[4] 	= 70f;

        // Dark Scale has its own values, each above the matching ice Scale entry; for example,
        // base level 0 is 55 against 35.
        HitPoint_aDark_Scale[0] 		    = 55f;
        HitPoint_aDark_Scale[1] 		    = 65f;
        HitPoint_aDark_Scale[2] 		    = 85f;
        HitPoint_aDark_Scale[3] 		    = 160f;
        HitPoint_aDark_Scale[4]     	    = 315f;
        HitPoint_aDark_Scale_Strong[0]	    = 85f;
        HitPoint_aDark_Scale_Strong[1]	    = 160f;
        HitPoint_aDark_Scale_Strong[2]	    = 265f;
        HitPoint_aDark_Scale_Strong[3]	    = 370f;
        HitPoint_aDark_Scale_Strong[4]	    = 525f;
        HitPoint_aDark_Scale_Weak[0]	    = 45f;
        HitPoint_aDark_Scale_Weak[1]	    = 55f;
        HitPoint_aDark_Scale_Weak[2]	    = 65f;
        HitPoint_aDark_Scale_Weak[3]	    = 85f;
        HitPoint_aDark_Scale_Weak[4]	    = 105f;
	}
	
	/**
	 * Returns the hit value for an attack of attribute _type at level _level against a target
	 * whose strong and weak attributes are _strong and _weak. Only the elemental cases index an
	 * array, so there _level must be 0 to 4 or the lookup throws ArrayIndexOutOfBoundsException;
	 * aNormal, aPlayer and unmatched types ignore _level.
	 */
	public float getDamageData(int _type, int _level, int _weak, int _strong){
		//	@: 속성 종류
		//	#: 속성 레벨 (배열 인덱스 0~4)
        float temp;
		// _strong is tested before _weak, so if both equal _type the Strong table wins.
		switch(_type){
		case aNormal:
			// All three branches give the same flat 50, so strong and weak matches change nothing
			// for aNormal.
			temp = (_strong == _type ? HitPoint_aNormal	:	//	강점 기준
                    (_weak == _type ? HitPoint_aNormal		:	//	약점기준
                            HitPoint_aNormal		));				//	일반기준
			break;
            case aFire:
                // Example: _type 1 with _level 2 gives 250 when _strong is 1, 60 when only _weak
                // is 1, and 80 otherwise.
                temp = (_strong == _type ? HitPoint_aFire_Strong[_level]	:	//	강점 기준
                        (_weak == _type ? HitPoint_aFire_Weak[_level]		:	//	약점기준
                                HitPoint_aFire[_level]		));				//	일반기준
                break;
            case aIce:
                temp = (_strong == _type ? HitPoint_aIce_Strong[_level]	:	//	강점 기준
                        (_weak == _type ? HitPoint_aIce_Weak[_level]		:	//	약점기준
                                HitPoint_aIce[_level]		));				//	일반기준
                break;
		case aThunder:
		    temp = (_strong == _type ? HitPoint_aThunder_Strong[_level]	:	//	강점 기준
		            (_weak == _type ? HitPoint_aThunder_Weak[_level]		:	//	약점기준
		                    HitPoint_aThunder[_level]		));				//	일반기준
		    break;
		case aDark:
		    temp = (_strong == _type ? HitPoint_aDark_Strong[_level]	:	//	강점 기준
		            (_weak == _type ? HitPoint_aDark_Weak[_level]		:	//	약점기준
		                    HitPoint_aDark[_level]		));				//	일반기준
		    break;
        case aFire_Scale:
            temp = (_strong == _type ? HitPoint_aFire_Scale_Strong[_level]	:	//	강점 기준
                    (_weak == _type ? HitPoint_aFire_Scale_Weak[_level]		:	//	약점기준
                            HitPoint_aFire_Scale[_level]		));				//	일반기준
            break;
        case aIce_Scale:
            temp = (_strong == _type ? HitPoint_aIce_Scale_Strong[_level]	:	//	강점 기준
                    (_weak == _type ? HitPoint_aIce_Scale_Weak[_level]		:	//	약점기준
                            HitPoint_aIce_Scale[_level]		));				//	일반기준
            break;
        case aThunder_Scale:
            temp = (_strong == _type ? HitPoint_aThunder_Scale_Strong[_level]	:	//	강점 기준
                    (_weak == _type ? HitPoint_aThunder_Scale_Weak[_level]		:	//	약점기준
                            HitPoint_aThunder_Scale[_level]		));				//	일반기준
            break;
        case aDark_Scale:
            temp = (_strong == _type ? HitPoint_aDark_Scale_Strong[_level]	:	//	강점 기준
                    (_weak == _type ? HitPoint_aDark_Scale_Weak[_level]		:	//	약점기준
                            HitPoint_aDark_Scale[_level]		));				//	일반기준
            break;
        // aPlayer returns 0 whatever the level and attribute match.
        case aPlayer:
            temp = 0;
            break;
        // Catches every id without a case, including aNature (5), so a nature attack yields 50 at
        // any level.
        default:
            temp = HitPoint_aNormal;
            break;
		}
		return temp;
	}
	
	/**
	 * Only ARMOR_1 (17) has armor points, 5; every other id gives 0.
	 */
	public int getArmorPoint(int _type){
		int temp;
		switch(_type){
            case ARMOR_1: 			temp = 5; break;
			default: temp = 0; break;
		}
		return temp;
	}

    /**
     * Maps PASSIVE_RELOAD (18) to 1 and PASSIVE_SPEED (19) to 2; any other id gives 0.
     */
    public int getPassiveType(int _type){
        int temp;
        switch(_type){
            case PASSIVE_RELOAD: 		temp = 1; break;
            case PASSIVE_SPEED: 	temp = 2; break;
            default: temp = 0; break;
        }
        return temp;
    }

	/**
	 * With only a default branch, every id yields level 0.
	 */
	public int getWeaponLevel(int _type){ //	레벨 (기본 = 0)
		int temp;
		switch(_type){
            default: 		temp = 0; break;
		}
		return temp;
	}
	
	/**
	 * Returns the weapon's attribute code; codes 1 to 5 have the same values as aFire through
	 * aNature, and 10 is the catch-all.
	 */
	public int getWeaponType(int _type){
		/* 장착할 수 있는 무기의 속성	*/
		// 1	=불
		// 2	=얼음
		// 3	=번개
		// 4	=어둠
		// 5	=자연
		// 10	=그 외

        int temp;
        switch(_type){
            case RIFLE_FIRE1	:	temp = 1; break;
            case RIFLE_ICE1		:	temp = 2; break;
            case RIFLE_SNIPER1	:	temp = 10; break;
            case RIFLE_THUNDER1	:	temp = 3; break;
            case RIFLE_DARK1    :   temp = 4; break;
            case RIFLE_NATURE1  :   temp = 5; break;
            // RIFLE_DEVIL1 (16) and non-weapon ids fall here and get 10, the same as
            // RIFLE_SNIPER1.
            default: temp = 10; break;
        }
        return temp;
	}
	
	/**
	 * RIFLE_SNIPER1 gets 60 and is the only id above the 40 that every other id, weapon or not,
	 * receives.
	 */
	public float getWeaponPower(int _type){ //무기 공격력
		float temp;
		switch(_type){
		case RIFLE_FIRE1	:	temp = 40; break;
		case RIFLE_ICE1		:	temp = 40; break;
		case RIFLE_SNIPER1	:	temp = 60; break;
        case RIFLE_THUNDER1	:	temp = 40; break;
        case RIFLE_NATURE1  :   temp = 40; break;
        case RIFLE_DARK1    :   temp = 40; break;
        default: temp = 40; break;
		}
		return temp;
	}


	/**
	 * Rifles step by 70 along X, from RIFLE_FIRE1 at 0 to RIFLE_SNIPER1 at 420, with Y 0; ARMOR_1,
	 * PASSIVE_RELOAD and PASSIVE_SPEED sit on the Y 70 row at X 0, 280 and 350.
	 */
	public float getEquipmentSpriteX(int _type){
		float temp; 
		switch(_type){
		case RIFLE_SNIPER1:		temp	=	420;	break;
		case RIFLE_FIRE1:		temp	=	0;		break;
		case RIFLE_ICE1:		temp	=	70;		break;
		case RIFLE_THUNDER1:	temp	=	140;	break;
		case RIFLE_DARK1:		temp	=	210;	break;
		case RIFLE_NATURE1:		temp	=	280;	break;
		case RIFLE_DEVIL1:		temp	=	350;	break;

            case ARMOR_1:           temp    =   0;   break;

		case PASSIVE_RELOAD: 	temp =	280;		 break;
			case PASSIVE_SPEED: 	temp =	350;		 break;


		// Unknown ids get X 0 here and Y 0 from getEquipmentSpriteY, the same position as
		// RIFLE_FIRE1.
		default: temp = 0;  break;
		}
		return temp;
	}
	/**
	 * Only the armor id and the two passive ids are on the Y 70 row; all other ids, rifles
	 * included, return 0.
	 */
	public float getEquipmentSpriteY(int _type){
		float temp; 
		switch(_type){

            case PASSIVE_RELOAD:
            case PASSIVE_SPEED:
            case ARMOR_1:
                    temp =	70;		 break;


		default: temp = 0;  break;
		}
		return temp;
	}
}
