package com.jalvirex.zombiehunterlite.info;

/**
 * Item codes must match the ones in DamageInfo.
 */
public class EquipInfo {
	/* 장착할 수 있는 장신구	*/
    final int RIFLE_SNIPER1 = 10;			// 스나이퍼 라이플
    final int RIFLE_FIRE1 = 11;				// 결정 라이플
    final int RIFLE_ICE1 = 12;				// 얼음 결정 라이플
    final int RIFLE_THUNDER1 = 13;			// 진노
    final int RIFLE_DARK1 = 14;				// 왕집게 기관단총
    final int RIFLE_NATURE1	= 15;			// 정발기 기관단총
    final int RIFLE_DEVIL1 = 16;			// 악마 돌격소총
    final int ARMOR_1 = 17;					// 악마 망토
    final int PASSIVE_RELOAD = 18;			// 명사수
    final int PASSIVE_SPEED = 19;			// 재빠른 걸음

	public EquipInfo(){
	}
	
	/**
	 * The same values as DamageInfo.getArmorPoint for ARMOR_1 (5) and getPassiveType for the
	 * passives (1, 2), in one lookup. Other codes give 0.
	 */
	public int getEquipItemInfo(int _index){
		//	결과값 = Input( 장신구 인덱스 ) -> Output( 장신구 인덱스에 해당하는 정보 )
		int temp;
		switch(_index){
            case ARMOR_1:			temp = 5; break;
            case PASSIVE_RELOAD:	temp = 1; break;
            case PASSIVE_SPEED:		temp = 2; break;
            default: temp = 0; break;
		}
		return temp;
	}	
}
