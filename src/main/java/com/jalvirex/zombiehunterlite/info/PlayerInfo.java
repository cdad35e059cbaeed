/*
 * Keeps the player's shared game state in one eagerly built instance: health, money, attack and
 * armor values, bullet state, options, mission gift flags, and two inventories (magic items and
 * equipment). The constructor lays out 18 screen rectangles and builds the nine magic slots and
 * three equipment slots that later calls fill in. InitPlayerInfo must run before each game. It
 * resets per-game fields and copies equipped list entries into the weapon, armor, passive and
 * magic slots. Only after that does it derive attack power, armor power and bullet speed from
 * DamageInfo. setHp and setMoney clamp what they store, while the plain setters store values
 * unchanged.
 */
package com.jalvirex.zombiehunterlite.info;

import android.graphics.Rect;

import java.util.ArrayList;

/**
 * 플레이어의 각종 수치를 저장
 */
public class PlayerInfo {
	static final int Rune_Fire = 1;
	static final int Rune_Ice = 2;
	static final int Rune_Light = 3;
	static final int Rune_Thron = 4;
	static final int noItem = 0;
	
	/**
	 * Equipment type codes that InitPlayerInfo tests as ranges: 10 to 16 count as a weapon, 17 as
	 * armor, and 18 or 19 as a passive. Any other code on an equipped entry is ignored.
	 */
	final int RIFLE_SNIPER1 = 10;
	final int RIFLE_FIRE1 = 11;
	final int RIFLE_ICE1 = 12;
	final int RIFLE_THUNDER1 = 13;
	final int RIFLE_DARK1 = 14;
	final int RIFLE_NATURE1 = 15;
	final int RIFLE_DEVIL1 = 16;
	final int ARMOR_1 = 17;
	final int PASSIVE_RELOAD = 18;
	final int PASSIVE_SPEED = 19;
	
	/**
	 * Indices 0 to 8 are 70 by 70 rectangles running clockwise from the top-left corner, with 8 in
	 * the centre. Index 9 is a zero-size rectangle at -100. Indices 10 to 17 are 64 by 64
	 * rectangles in the same clockwise order.
	 */
	final Rect R_b[] = new Rect[18];
	
	/**
	 * Built during class loading; the constructor stays public, so GetInstance is how callers
	 * reach this shared copy.
	 */
	public static PlayerInfo singleton = new PlayerInfo(); //스태틱 선언
	
	private int MaxHp = 460; //최대Hp
	
	
	/**
	 * Stays 0 until InitPlayerInfo or setHpMax copies MaxHp into it.
	 */
	private int Hp; //현재Hp
	public boolean Hit = false;
	public boolean AttackMotion = false;
	
	private float BulletSpeed = 0.1f; //발사체 스피드
	private float AttackPower = 40; //공격력
	private float WeaponPower = 0; //무기능력
	private float ArmorPower = 0; //방어구능력
	private float EffectPower = 0; //스킬발사체파워
	private float ComboPower = 0; //샷콤보에따른발사체파워
	private int ShotCombo = 0; //샷콤보
	private int Money = 0; //원석양
	private boolean isLine = false; //드로잉을사용하여발사하는경우
	private boolean isShoot = false;
	/**
	 * -300 places the bullet outside every R_b rectangle until a shot sets real coordinates;
	 * InitPlayerInfo restores this value.
	 */
	private float BulletX = -300, BulletY = -300;
	/**
	 * Nine entries, one per position 0 to 8; both the constructor and InitPlayerInfo reset each
	 * entry to 10.
	 */
	private int BulletMoveOrder[] = new int[9];
	private int BulletType = 0; //발사한 스킬의 타입
	private int BulletLevel = 0; //발사한 스킬의 레벨
	
	private boolean isCureHp = false; //체력회복 플래그

	private int NowStage = 0;
	
	private boolean FirstPlay = true; //처음플레이하는경우용
	
	public boolean Option_Sound = true;
	public boolean Option_Vib = true;
	
	public boolean inisGame = false;
	
	ArrayList<MagicMirror> ItemList = new ArrayList<MagicMirror>(); //아이템리스트
	ArrayList<EquipmentItemInfo> ItemList_Equipment = new ArrayList<EquipmentItemInfo>(); //아이템리스트(장비아이템)
	/**
	 * Nine fixed slots, each bound to R_b[i] in the constructor; InitPlayerInfo refills only slots
	 * 0 to 7 from ItemList.
	 */
	MagicMirror _magicmirror[] = new MagicMirror[9];
	/**
	 * Slots 0, 1 and 2 hold the weapon, armor and passive used by the getters below and by
	 * InitPlayerInfo.
	 */
	EquipmentItemInfo _equipment[] = new EquipmentItemInfo[3];
	
	
	public boolean MainMissionClearGift[] = new boolean[21];
	public boolean SideMissionClearGift1[] = new boolean[21];
	public boolean SideMissionClearGift2[] = new boolean[21];
	
	private int HumanSaveCount = 0;
	
	
	/**
	 * Changes only the type of the slot object created once in the constructor.
	 */
	public void setWeapon(int _type){
		_equipment[0].Type = _type;
	}
	public int getWeapon(){
		return _equipment[0].Type;
	}
	
	
	public void setArmor(int _type){
		_equipment[1].Type = _type;
	}
	public int getArmor(){
		return _equipment[1].Type;
	}
	
	
	public void setPassive(int _type){
		_equipment[2].Type = _type;
	}
	public int getPassive(){
		return _equipment[2].Type;
	}
	
	//putItemList_Equipment
	/**
	 * 장비아이템을 리스트에 넣는다
	 * @param _type : 아이템의 타입
	 */
	public void putItemList_Equipment(int _type){
		ItemList_Equipment.add(new EquipmentItemInfo(_type));
	}
	/**
	 * 장비아이템을 리스트에 넣는다
	 * @param _type : 아이템의 타입
	 * @param _b : 장착 여부
	 */
	public void putItemList_Equipment(int _type, boolean _b){
		ItemList_Equipment.add(new EquipmentItemInfo(_type, _b));
	}
	/**
	 * 장비아이템을 리스트에서 제거
	 * @param _idx 리스트의 인덱스
	 */
	public void removeItemList_Equipment(int _idx){
		// Removes by position, so later entries shift down one index.
		ItemList_Equipment.remove(_idx);
	}
	/**
	 * 장비아이템을 리턴
	 * @param i 인덱스
	 * @return 인덱스(리스트내)에 있는 장비아이템 정보
	 */
	public EquipmentItemInfo getItemList_Equipment(int i){
		return ItemList_Equipment.get(i);
	}
	/**
	 * 장비아이템의 리스트 사이즈를 리턴
	 * @return 장비아이템의 리스트 사이즈
	 */
	public int getItemList_EquipmentSize(){
		return ItemList_Equipment.size(); 
	}
	
	/**
	 * 샷콤보를 설정한다 
	 * @param _i 샷콤보의 수치
	 */
	public void setShotCombo(int _i){
		ShotCombo = _i;
	}
	/**
	 * 샷콤보를 리턴한다
	 * @return 샷콤보
	 */
	public int getShotCombo(){
		return ShotCombo;
	}
	
	/**
	 * 스태틱 인스턴스를 리턴한다
	 * @return 스태틱 인스턴스
	 */
	public static PlayerInfo GetInstance(){ //이걸통해서 플레이어의 데이터를 받는다.
		return singleton;
	}
	/**
	 * 플레이어의 인벤토리 내부 정보를 리턴한다
	 * @param _i : 인벤토리의 인덱스
	 * @return 인벤토리 내부의 정보
	 */
	public MagicMirror getMagicMirror(int _i){
		return _magicmirror[_i];
	}

	public void InitPlayerInfo()
	{
		// Per-game reset; Hp is refilled from whatever MaxHp currently holds.
		for(int i = 0; i<9; ++i){
			BulletMoveOrder[i] = 10;
		}
		BulletX = -300;
		BulletY = -300;
		Hit = false;
		AttackMotion = false;
		isLine = false;
		isShoot = false;
		Hp = MaxHp;
		
		
		inisGame = true;
		
		//장비 장착
		
		boolean weaponcheck = false;
		boolean armorcheck = false;
		boolean passivecheck = false;
		
		// Scans every equipped equipment entry. If several equipped entries fall in one category,
		// the last one in list order wins. Example: equipped types 12 then 16 leave the weapon
		// slot at 16.
		for(int i = 0; i<GetInstance().getItemList_EquipmentSize(); ++i){
			if(GetInstance().getItemList_Equipment(i).isEquip == true){
				if(GetInstance().getItemList_Equipment(i).Type >= RIFLE_SNIPER1 && GetInstance().getItemList_Equipment(i).Type <= RIFLE_DEVIL1){
					GetInstance().setWeapon(GetInstance().getItemList_Equipment(i).Type);
					weaponcheck = true;
				} else if(GetInstance().getItemList_Equipment(i).Type >= ARMOR_1 && GetInstance().getItemList_Equipment(i).Type <= ARMOR_1){
					GetInstance().setArmor(GetInstance().getItemList_Equipment(i).Type);
					armorcheck = true;
				} else if(GetInstance().getItemList_Equipment(i).Type >= PASSIVE_RELOAD && GetInstance().getItemList_Equipment(i).Type <= PASSIVE_SPEED){
					GetInstance().setPassive(GetInstance().getItemList_Equipment(i).Type);
					passivecheck = true;
				}
			}
		}
		
		// A category with no equipped entry is set to 0, so a slot never keeps a type from an
		// earlier game.
		if(!weaponcheck) GetInstance().setWeapon(0);
		if(!armorcheck) GetInstance().setArmor(0);
		if(!passivecheck) GetInstance().setPassive(0);
		
		//마법장비 장착
		
		int dummy[] = new int[8];
		
		// Clears slots 0 to 7 and marks each with 10 in dummy; slot 8 is left untouched by these
		// loops.
		for(int i = 0; i<8; ++i){
			dummy[i] = 10;
			
			GetInstance().getMagicMirror(i).setType(0);
			GetInstance().getMagicMirror(i).setLevel(0);
			GetInstance().getMagicMirror(i).setisEquip(false);
		}
		
		// Copies each equipped magic item into the slot named by its thisIndex, which must be 0 to
		// 7 or the write to dummy throws. Setting dummy to 0 records that the slot was filled.
		for(int i = 0; i<GetInstance().getItemSize(); ++i){
			if(GetInstance().getItem(i).getisEquip()){
				GetInstance().getMagicMirror(GetInstance().getItem(i).thisIndex).setType(GetInstance().getItem(i).getType());
				GetInstance().getMagicMirror(GetInstance().getItem(i).thisIndex).setLevel(GetInstance().getItem(i).getLevel());
				GetInstance().getMagicMirror(GetInstance().getItem(i).thisIndex).setisEquip(true);
				dummy[GetInstance().getItem(i).thisIndex] = 0;
			}
		}
		
		// Slots still marked 10 received no item and are cleared to type 0, level 0, not equipped.
		for(int i = 0; i<8; ++i){
			if(dummy[i] == 10) {
				GetInstance().getMagicMirror(i).setType(0);
				GetInstance().getMagicMirror(i).setLevel(0);
				GetInstance().getMagicMirror(i).setisEquip(false);
			}
		}
		
		
		
		// This must run after the equipment loop so the powers come from the newly equipped weapon
		// and armor types, and the bullet speed from the newly equipped passive.
		AttackPower = DamageInfo.getInstance().getWeaponPower(_equipment[0].Type);
		ArmorPower = DamageInfo.getInstance().getArmorPoint(_equipment[1].Type);
		// Compares against DamageInfo's PASSIVE_SPEED code. Only a match gives 0.9, and any other
		// passive resets the speed to 0.1.
		if(_equipment[2].Type == DamageInfo.getInstance().PASSIVE_SPEED){
			BulletSpeed = 0.9f;
		}else{
			BulletSpeed = 0.1f;
		}
	}

	public PlayerInfo(){
		// Instance fields such as R_b and BulletMoveOrder are already allocated when this body
		// runs, so it only fills them.
		R_b[0] = new Rect(0, 0, 70, 70);
		R_b[1] = new Rect(365, 0, 435, 70);
		R_b[2] = new Rect(730, 0, 800, 70);
		R_b[3] = new Rect(730, 205, 800, 275);
		R_b[4] = new Rect(730, 410, 800, 480);
		R_b[5] = new Rect(365, 410, 435, 480);
		R_b[6] = new Rect(0, 410, 70, 480);
		R_b[7] = new Rect(0, 205, 70, 275);
		R_b[8] = new Rect(365, 205, 435, 275);
		
		
		for(int i = 0; i<9; ++i){
			BulletMoveOrder[i] = 10;
			_magicmirror[i] = new MagicMirror(R_b[i]);
		}
		
		for(int i = 0; i<3; ++i){
			_equipment[i] = new EquipmentItemInfo(0);
		}
		
		R_b[9] = new Rect(-100, -100, -100, -100);
		R_b[10] = new Rect(39, 148, 103, 212);
		R_b[11] = new Rect(234, 148, 298, 212);
		R_b[12] = new Rect(429, 148, 493, 212);
		R_b[13] = new Rect(429, 253, 493, 317);
		R_b[14] = new Rect(429, 358, 493, 422);
		R_b[15] = new Rect(234, 358, 298, 422);
		R_b[16] = new Rect(39, 358, 103, 422);
		R_b[17] = new Rect(39, 253, 103, 317);
		
		
	}
	
	/**
	 * 플레이어의 좌표범위를 리턴한다. 상->시계방향.
	 * @param _index : 플레이어 좌표의 인덱스(상->시계방향 순으로 0~8)
	 * @return 플레이어의 각각 좌표 Rect
	 */
	public Rect GetRB(int _index){
		// Valid indices are 0 to 17; any other index throws.
		return R_b[_index];
	}
	
	
	public boolean getisLine(){
		return isLine;
	}
	
	public void setisLine(boolean _b){
		isLine = _b;
	}
	
	public boolean getisShoot(){
		return isShoot;
	}
	
	public void setisShoot(boolean _b){
		isShoot = _b;
	}
	
	public void setBulletMoveOrder(int _index, int _Order){
		BulletMoveOrder[_index] = _Order;
	}
	
	public int getBulletMoveOrder(int _index){
		return BulletMoveOrder[_index];
	}
	
	
	/**
	 * Changes only the cap; the current Hp is not adjusted until setHpMax, setHp or InitPlayerInfo
	 * runs.
	 */
	public void setMaxHp(int _MaxHp){
		MaxHp = _MaxHp;
	}
	
	public int getMaxHp(){
		return MaxHp;
	}
	
	public void setHpMax(){
		Hp = MaxHp;
	}
	
	/**
	 * Takes the new absolute health, not a delta. A drop is reduced by ArmorPower truncated to
	 * int, yet at least 1 point is still lost; a rise is not reduced. Example: with Hp 400 and
	 * ArmorPower 20, setHp(350) is a drop of 50, minus 20, giving Hp 370. With ArmorPower 60 the
	 * whole drop is absorbed and Hp becomes 399.
	 */
	public void setHp(int _Hp){
		int temp = 0;
		temp = Hp - _Hp;
		if(temp >0){
			temp -= (int)ArmorPower;
			if(temp <= 0){
				_Hp = Hp - 1;
			}else{
				_Hp = Hp - temp;
			}
		}
		
		Hp = _Hp;
		// The result is clamped to the range 0 to MaxHp, so healing past the cap stops at MaxHp.
		if(Hp <= 0){
			Hp = 0;
		}else if(Hp > MaxHp){
			Hp = MaxHp;
		}
	}
	
	public int getHp(){
		return Hp;
	}
	
	public void setCureHp(boolean _b){
		isCureHp = _b;
	}
	
	public boolean getCureHp(){
		return isCureHp;
	}
	
	/**
	 * Adds a signed amount and clamps the total to 0..999999. Example: 999000 plus 5000 stores
	 * 999999, and 100 minus 300 stores 0.
	 */
	public void setMoney(int _m){
		if((Money + _m) > 999999){
			Money = 999999;
		} else if((Money + _m) < 0){
			Money = 0;
		} else{
			Money = Money + _m;
		}
	}
	/**
	 * Stores the value as given, without the clamp setMoney applies.
	 */
	public void setMoney_s(int _m){
		Money = _m;
	}
	public int getMoney(){
		return Money;
	}
	
	public void setAttackPower(float _AttackPower){
		AttackPower = _AttackPower;
	}
	public float getAttackPower(){
		return AttackPower;
	}
	
	public void setEffectPower(float _EffectPower){
		EffectPower = _EffectPower;
	}
	public float getEffectPower(){
		return EffectPower;
	}
	
	public void setComboPower(float _ComboPower){
		ComboPower = _ComboPower;
	}
	public float getComboPower(){
		return ComboPower;
	}
	
	

	
	public float getBulletX(){
		return BulletX;
	}
	public float getBulletY(){
		return BulletY;
	}
	public void setBulletX(float _BulletX){
		BulletX = _BulletX;
	}
	public void setBulletY(float _BulletY){
		BulletY = _BulletY;
	}
	
	public void setBulletSpeed(float _BulletSpeed){
		BulletSpeed = _BulletSpeed;
	}
	public float getBulletSpeed(){
		return BulletSpeed;
	}
	
	
	public void setBulletType(int _BulletType){
		BulletType = _BulletType;
	}
	public int getBulletType(){
		return BulletType;
	}
	
	
	public void setBulletLevel(int _BulletLevel){
		BulletLevel = _BulletLevel;
	}
	public int getBulletLevel(){
		return BulletLevel;
	}
	
	// putItem
	/**
	 * 마법장비를 리스트에 넣는다
	 * @param _Type : 아이템의 타입
	 */
	public void putItem(int _Type){
		// Adds the magic item at level 0.
		ItemList.add(new MagicMirror(0, _Type));
	}
	
	/**
	 * 마법장비를 리스트에 넣는다
	 * @param _Level : 아이템의 레벨 
	 * @param _Type : 아이템의 타입
	 */
	public void putItem(int _Level, int _Type){
		ItemList.add(new MagicMirror(_Level, _Type));
	}
	
	/**
	 * 마법장비를 리스트에 넣는다
	 * @param _Level : 아이템의 레벨
	 * @param _Type : 아이템의 타입 
	 * @param _isEquip : 장착 여부
	 * @param _thisIndex : 장착 위치(인벤토리 인덱스)
	 */
	public void putItem(int _Level, int _Type, boolean _isEquip, int _thisIndex){
		ItemList.add(new MagicMirror(_Level, _Type, _isEquip, _thisIndex));
	}
	
	public int getItemSize(){
		return ItemList.size(); 
	}
	
	public MagicMirror getItem(int i){
		return ItemList.get(i);
	}
	
	public void removeItem(int _idx){
		ItemList.remove(_idx);
	}
	
	/**
	 * Adds one per call; nothing in this class resets or assigns the count.
	 */
	public void setHumanSaveCount(){
		HumanSaveCount++;
	}
	
	public int getHumanSaveCount(){
		return HumanSaveCount;
	}
	
	public void setNowStage(int _stage){
		NowStage = _stage;
	}
	
	public int getNowStage(){
		return NowStage;
	}
	
	/**
	 * One-way: nothing in this class sets FirstPlay back to true.
	 */
	public void UnlockFirstPlay(){
		FirstPlay = false;
	}
	
	public boolean getFirstPlay(){
		return FirstPlay;
	}
	
	
}
