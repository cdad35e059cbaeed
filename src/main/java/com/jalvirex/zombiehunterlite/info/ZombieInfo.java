/*
 * Holds the data for one unit on the field, keyed by an integer type code: combat stats that scale
 * by chapter, animation frame size and counts, a hit box, a foot anchor, the drawing position and
 * a money value. A caller sets the type with setZombie(int), which fills the frame-local hit box,
 * and sets the chapter with setChapter. It then calls ZombieData with start and stop points; that
 * call loads the stats for that type and chapter and places the frame so its foot anchor lands on
 * the start point. Later, setX, setY, setLegX and setLegY move the unit by offsets from that start
 * point, and setVirtualImageRect carries the hit box to the drawn position. The two Reverse
 * methods flip the box or put it back horizontally, and getTypeofZombie turns the type code into a
 * drawable resource id for the types that have one.
 */
package com.jalvirex.zombiehunterlite.info;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import com.jalvirex.zombiehunterlite.framework.R;

/**
 * A new instance has zero stats, a zero frame size and a hit box with all edges at zero. The
 * getters return those zeros until setZombie(int) and ZombieData have both run for a listed type
 * code.
 */
public class ZombieInfo {

	/**
	 * Type code, taken from the constants below. The hit-box switch in setZombie(int), the
	 * resource switch in getTypeofZombie and the stat switch in ZombieData all branch on it. For a
	 * code none of them lists, the hit box and stats stay unchanged and getTypeofZombie returns 0.
	 */
	private int TypeofZombie;
	
	/**
	 * Chapter that ZombieData uses to pick a stat row. It starts at 1, so setChapter has to run
	 * before ZombieData to matter. Every chapter without its own case falls to the default row;
	 * that includes 1, 0, negatives and anything above 4.
	 */
	private int thisChapter = 1;
	
	/**
	 * Codes 1 to 30 form six families of five, always in the colour order white, red, blue,
	 * yellow, violet. For example, 16 to 20 are the five muscle colours and 21 to 25 are the first
	 * dog family. The switches list each code by name rather than computing family or colour from
	 * the number.
	 */
	public static final int zombie_man_white = 1;
	public static final int zombie_man_red = 2;
	public static final int zombie_man_blue = 3;
	public static final int zombie_man_yellow = 4;
	public static final int zombie_man_violet = 5;
	public static final int zombie_woman_white = 6;
	public static final int zombie_woman_red = 7;
	public static final int zombie_woman_blue = 8;
	public static final int zombie_woman_yellow = 9;
	public static final int zombie_woman_violet = 10;
	public static final int zombie_bomb_white = 11;
	public static final int zombie_bomb_red = 12;
	public static final int zombie_bomb_blue = 13;
	public static final int zombie_bomb_yellow = 14;
	public static final int zombie_bomb_violet = 15;
	public static final int zombie_muscle_white = 16;
	public static final int zombie_muscle_red = 17;
	public static final int zombie_muscle_blue = 18;
	public static final int zombie_muscle_yellow = 19;
	public static final int zombie_muscle_violet = 20;
	public static final int zombie_dog1_white = 21;
	public static final int zombie_dog1_red = 22;
	public static final int zombie_dog1_blue = 23;
	public static final int zombie_dog1_yellow = 24;
	public static final int zombie_dog1_violet = 25;
	public static final int zombie_dog2_white = 26;
	public static final int zombie_dog2_red = 27;
	public static final int zombie_dog2_blue = 28;
	public static final int zombie_dog2_yellow = 29;
	public static final int zombie_dog2_violet = 30;
	/**
	 * Human and the boss codes sit apart from the range 1 to 30. No constant has the value 1001,
	 * so among the boss codes only 1000 and 1002 to 1005 match any case.
	 */
	public static final int Human = 100;
	public static final int zombie_boss_girl = 1000;
	public static final int zombie_boss_muscle = 1002;
	public static final int zombie_boss_bomb = 1003;
	public static final int zombie_boss_bomb_missle = 1004;
	public static final int zombie_boss_best = 1005;
	
	
	/**
	 * Eleven codes from 0 to 10. Each _Scale constant equals its plain counterpart plus 5: aFire 1
	 * pairs with aFire_Scale 6, up to aDark 4 with aDark_Scale 9. aNormal, aNature and aPlayer
	 * have no _Scale partner.
	 */
	public static final int aNormal = 0;
	public static final int aFire = 1;
	public static final int aIce = 2;
	public static final int aThunder = 3;
	public static final int aDark = 4;
	public static final int aNature = 5;	
	public static final int aFire_Scale = 6;
	public static final int aIce_Scale = 7;
	public static final int aThunder_Scale = 8;
	public static final int aDark_Scale = 9;
	public static final int aPlayer = 10;	
	

	/**
	 * Public shadow scale factors. ZombieData resets both to 1 before its switch, and only some
	 * types raise them: 1.1 for both dog families, 1.3 for bombs, and 1.7 for the muscle types and
	 * the girl boss. The other bosses have their own values, and the missile gets 0.8.
	 */
	public float ShadowScaleX = 1f;
	public float ShadowScaleY = 1f;
	/**
	 * Hit points. ZombieData, the nine-argument setZombie and setHp write it; nothing in this
	 * class holds it at or above zero.
	 */
	private float Hp;
	/**
	 * Hit box. setZombie(int) stores it as frame-local edges (left, top, right, bottom), and
	 * setVirtualImageRect later rewrites it in the caller's coordinates. The field is public and
	 * getVirtualImageRect hands out this same object, so any change a caller makes lands here.
	 */
	public RectF VirtualImageRect = new RectF();
	// holds left, top, width and height of the hit box relative to the sprite
	public RectF VirtualDistanceRect = new RectF();
	/**
	 * Stored exactly as given. The table in ZombieData gives negative values to the bomb and
	 * muscle families and to the muscle and bomb bosses, and positive values to the rest; this
	 * class never reads the sign.
	 */
	private float MoveSpeed;
	/**
	 * Kept as a long. ZombieData sets it to 1 for every bomb colour and chapter, and to values
	 * from 100 to 8000 for the other types.
	 */
	private long AttackSpeed;
	/**
	 * Start point, written by ZombieData, ZombieData_StartEnd or the nine-argument setZombie. It
	 * is the foot anchor at spawn and the base to which setX, setY, setLegX and setLegY add their
	 * offsets.
	 */
	private float StartX;
	private float StartY;
	/**
	 * Stop point. Methods in this class only store and return it; none uses it in a calculation.
	 */
	private float EndX;
	private float EndY;
	/**
	 * Size of one animation frame. ReverseVirtualImageRect mirrors the hit box across SpriteSizeX,
	 * so ZombieData has to set this first.
	 */
	private int SpriteSizeX;
	private int SpriteSizeY;
	/**
	 * Frame counts for the walk, die, attack and hit animations, set per type by ZombieData. The
	 * missile has 1 frame for each of them except attack, which has 4.
	 */
	private int SpriteCount;
	private int SpriteCount_Die;
	private int SpriteCount_Attack;
	private int SpriteCount_Hit;
	
	/**
	 * Damage value per type and chapter. The muscle and bomb bosses carry 10000, while Human and
	 * the girl boss carry 0.
	 */
	private int AttackPower;
	/**
	 * Written only through setTypeofDamage. ZombieData does not touch it, so it keeps whatever was
	 * last set, or 0 on a fresh instance.
	 */
	private int TypeofDamage;
	/**
	 * Values 0 to 4, set by ZombieData. White colours, Human and every boss get 0 for both fields.
	 * The other four colours form a cycle in which each colour's WeakPoint equals the StrongPoint
	 * of the colour before it: red 2/1, blue 3/2, yellow 4/3, violet 1/4.
	 */
	private int StrongPoint;
	private int WeakPoint;
	
	/**
	 * Attack style code per type. It is 1 for the man, woman, muscle and dog families and for the
	 * muscle and best bosses, 2 for bombs and the missile, 3 for the girl and bomb bosses, and 100
	 * for Human.
	 */
	private int TypeofAttack;
	/**
	 * LegCenterX and LegCenterY are the foot anchor in the caller's coordinates. LegCenterSizeX
	 * and LegCenterSizeY are that anchor's offset from the frame's top-left corner, which
	 * ZombieData uses to turn the anchor into a drawing position.
	 */
	private float LegCenterX;
	private float LegCenterY;
	private float LegCenterSizeX;
	private float LegCenterSizeY;
	

	/**
	 * Top-left drawing position. ZombieData sets it to the start point minus the leg offset; setX
	 * and setY set it relative to the start point, and setX_temp and setY_temp set it directly.
	 */
	private float currentX;
	private float currentY;
	/**
	 * Starts false. Only the nine-argument setZombie and setZombielifeState write it; ZombieData
	 * leaves it as it was.
	 */
	private boolean lifeState;
	
	/**
	 * Public arrays. After construction, each index from 0 to 15 holds its own Point at (0, 0), so
	 * a caller can set coordinates in place without a null check.
	 */
	public Point pZombieStart[];
	public Point pZombieStop[];
	
	/**
	 * Money value returned by getMoney. It is 0 until ZombieData runs, and stays 0 afterwards for
	 * Human and the missile.
	 */
	private int HaveMoney;

	/**
	 * Builds the point arrays and zeroes the position. Stats, type and hit box keep Java defaults
	 * until setZombie and ZombieData run.
	 */
	public ZombieInfo()
	{
		pZombieStart = new Point[16];
		pZombieStop = new Point[16];
		for(int i = 0 ; i < 16 ; i++)
		{
			pZombieStart[i] = new Point();
			pZombieStop[i] = new Point();
		}
		currentX = 0;
		currentY = 0;
	}


	/**
	 * Only stores the chapter. Stats already loaded do not change until ZombieData is called
	 * again.
	 */
	public void setChapter(int _chapter)
	{
		this.thisChapter = _chapter;
	}
	
	/**
	 * Stores the type and fills both hit-box rects from a fixed table, leaving the stats alone.
	 * Calling it again for the same type puts the rects back to the table values, undoing any
	 * earlier setVirtualImageRect or Reverse call.
	 */
	public void setZombie(int _typeofzombie) 
	{
		TypeofZombie = _typeofzombie;
		
		// No default branch. For a code not listed, the type is still stored, but both rects keep
		// their previous contents, which are all zeros on a fresh instance.
		switch (TypeofZombie)
		{
		// The five man colours share one box. Here (10, 1, 47, 60) gives VirtualDistanceRect (10,
		// 1, 37, 59): width 47 - 10 and height 60 - 1.
		case zombie_man_white:
			VirtualImageRect.set(10, 1, 47, 60);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_man_red:
			VirtualImageRect.set(10, 1, 47, 60);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_man_blue:
			VirtualImageRect.set(10, 1, 47, 60);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_man_yellow:
			VirtualImageRect.set(10, 1, 47, 60);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_man_violet:
			VirtualImageRect.set(10, 1, 47, 60);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		// Woman colours: box (10, 0, 40, 57), stored as offset (10, 0) with size 30 by 57.
		case zombie_woman_white:
			VirtualImageRect.set(10, 0, 40, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_woman_red:
			VirtualImageRect.set(10, 0, 40, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_woman_blue:
			VirtualImageRect.set(10, 0, 40, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_woman_yellow:
			VirtualImageRect.set(10, 0, 40, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_woman_violet:
			VirtualImageRect.set(10, 0, 40, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;			
		// Bomb colours: box (16, 18, 88, 88), stored as offset (16, 18) with size 72 by 70.
		case zombie_bomb_white:
			VirtualImageRect.set(16, 18, 88, 88);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_bomb_red:
			VirtualImageRect.set(16, 18, 88, 88);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_bomb_blue:
			VirtualImageRect.set(16, 18, 88, 88);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_bomb_yellow:
			VirtualImageRect.set(16, 18, 88, 88);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_bomb_violet:
			VirtualImageRect.set(16, 18, 88, 88);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		// Muscle colours: box (47, 53, 128, 132), stored as offset (47, 53) with size 81 by 79
		// inside the 138 by 134 frame that ZombieData sets.
		case zombie_muscle_white:
			VirtualImageRect.set(47, 53, 128, 132);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_muscle_red:
			VirtualImageRect.set(47, 53, 128, 132);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_muscle_blue:
			VirtualImageRect.set(47, 53, 128, 132);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_muscle_yellow:
			VirtualImageRect.set(47, 53, 128, 132);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_muscle_violet:
			VirtualImageRect.set(47, 53, 128, 132);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		// First dog family: box (8, 19, 59, 63) gives offset (8, 19) and size 51 by 44.
		case zombie_dog1_white:
			VirtualImageRect.set(8, 19, 59, 63);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog1_red:
			VirtualImageRect.set(8, 19, 59, 63);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog1_blue:
			VirtualImageRect.set(8, 19, 59, 63);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog1_yellow:
			VirtualImageRect.set(8, 19, 59, 63);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog1_violet:
			VirtualImageRect.set(8, 19, 59, 63);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		// Second dog family: box (4, 8, 43, 57) gives offset (4, 8) and size 39 by 49. Its stats
		// in ZombieData match the first dog family, but this box and its frame differ.
		case zombie_dog2_white:
			VirtualImageRect.set(4, 8, 43, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog2_red:
			VirtualImageRect.set(4, 8, 43, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog2_blue:
			VirtualImageRect.set(4, 8, 43, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog2_yellow:
			VirtualImageRect.set(4, 8, 43, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_dog2_violet:
			VirtualImageRect.set(4, 8, 43, 57);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case Human:
			VirtualImageRect.set(8, 0, 41, 53);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
			
		// Each boss has its own box. The girl boss gets offset (38, 2) and size 49 by 111.
		case zombie_boss_girl:
			VirtualImageRect.set(38, 2, 87, 113);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		// Muscle boss: offset (30, 68) and size 77 by 106. The bottom edge, 174, equals the
		// LegCenterSizeY that ZombieData gives this boss.
		case zombie_boss_muscle:
			VirtualImageRect.set(30,68, 107, 174);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_boss_bomb:
			VirtualImageRect.set(30,25, 112, 130);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		case zombie_boss_bomb_missle:
			// The missile box starts at the frame origin, so VirtualDistanceRect ends up equal to
			// VirtualImageRect: (0, 0, 29, 24).
			VirtualImageRect.set(0,0, 29, 24);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		// Best boss: offset (60, 89) and size 95 by 117. The bottom edge, 206, equals its
		// LegCenterSizeY in ZombieData.
		case zombie_boss_best:
			VirtualImageRect.set(60, 89, 155, 206);
			VirtualDistanceRect.set(VirtualImageRect.left, VirtualImageRect.top, VirtualImageRect.right - VirtualImageRect.left, VirtualImageRect.bottom - VirtualImageRect.top);
			break;
		}
	}

	/**
	 * Loads stats straight from the arguments instead of the table. It leaves the hit box, frame
	 * size, frame counts, leg offsets, position and money untouched. For a listed type, a later
	 * ZombieData call replaces Hp, MoveSpeed, AttackSpeed, TypeofAttack and the start and stop
	 * points with table values.
	 */
	public void setZombie(float _hp, float _MoveSpeed, long _AttackSpeed, float _StartX, float _StartY, float _EndX, float _EndY, int _TypeofZombie, int _typeofattack)
	{
		this.Hp = _hp;
		this.MoveSpeed = _MoveSpeed;
		this.AttackSpeed = _AttackSpeed;
		this.StartX = _StartX;
		this.StartY = _StartY;
		this.EndX = _EndX;
		this.EndY = _EndY;
		this.TypeofZombie = _TypeofZombie;	
		this.TypeofAttack = _typeofattack;	
		lifeState = false;
	}

	/**
	 * Returns an Android drawable resource id, not the stored type code; the class has no getter
	 * for the raw code.
	 */
	public int getTypeofZombie() {
		int TypeofZombieID;
		switch (this.TypeofZombie)
		{
		// Only the man, woman and both dog families, Human and the girl boss have a case here.
		// Each colour maps to the drawable of the same name, and Human maps to human_hostage.
		case zombie_man_white:TypeofZombieID = R.drawable.zombie_man_white;break;
		case zombie_man_red:TypeofZombieID = R.drawable.zombie_man_red;break;
		case zombie_man_blue:TypeofZombieID = R.drawable.zombie_man_blue;break;
		case zombie_man_yellow:TypeofZombieID = R.drawable.zombie_man_yellow;break;
		case zombie_man_violet:TypeofZombieID = R.drawable.zombie_man_violet;break;
		case zombie_woman_white:TypeofZombieID = R.drawable.zombie_woman_white;break;
		case zombie_woman_red:TypeofZombieID = R.drawable.zombie_woman_red;break;
		case zombie_woman_blue:TypeofZombieID = R.drawable.zombie_woman_blue;break;
		case zombie_woman_yellow:TypeofZombieID = R.drawable.zombie_woman_yellow;break;
		case zombie_woman_violet:TypeofZombieID = R.drawable.zombie_woman_violet;break;
		case zombie_dog1_white:TypeofZombieID = R.drawable.zombie_dog1_white;break;
		case zombie_dog1_red:TypeofZombieID = R.drawable.zombie_dog1_red;break;
		case zombie_dog1_blue:TypeofZombieID = R.drawable.zombie_dog1_blue;break;
		case zombie_dog1_yellow:TypeofZombieID = R.drawable.zombie_dog1_yellow;break;
		case zombie_dog1_violet:TypeofZombieID = R.drawable.zombie_dog1_violet;break;
		case zombie_dog2_white:TypeofZombieID = R.drawable.zombie_dog2_white;break;
		case zombie_dog2_red:TypeofZombieID = R.drawable.zombie_dog2_red;break;
		case zombie_dog2_blue:TypeofZombieID = R.drawable.zombie_dog2_blue;break;
		case zombie_dog2_yellow:TypeofZombieID = R.drawable.zombie_dog2_yellow;break;
		case zombie_dog2_violet:TypeofZombieID =R.drawable.zombie_dog2_violet;break;
		case Human : TypeofZombieID =R.drawable.human_hostage;break;
		case zombie_boss_girl : TypeofZombieID =R.drawable.zombie_boss_girl;break;
		// The bomb and muscle families, every boss except the girl, and unlisted codes all land
		// here and get 0, which Android never assigns as a resource id.
		default:TypeofZombieID = 0;break;
		}

		return TypeofZombieID;
	}

	public float getHp() {
		return this.Hp;
	}
	/**
	 * Overwrites hit points directly; any subtraction or lower bound is left to the caller.
	 */
	public void setHp(float _hp)
	{
		this.Hp = _hp;
	}
	/**
	 * Returns the left edge of the drawing position, not the foot anchor, which getLegX returns.
	 */
	public float getX() {
		return this.currentX;
	}
	/**
	 * Takes an offset from the start point, not an absolute position. For example, StartX 300 with
	 * _x = -35 gives 265, the same left edge that ZombieData computes for a man type.
	 */
	public void setX(float _x)
	{
		this.currentX = this.StartX + _x;
	}
	public float getY() {
		return this.currentY;
	}
	public void setY(float _y)
	{
		this.currentY=  this.StartY + _y;
	}
	/**
	 * Sets the position directly, without the start-point base that setX adds.
	 */
	public void setX_temp(float _x)
	{
		this.currentX = _x;
	}
	public void setY_temp(float _y)
	{
		this.currentY =  _y;
	}
	public float getStartX() {
		return this.StartX;
	}
	public float getStartY() {
		return this.StartY;
	}
	public float getEndX() {
		return this.EndX;
	}
	public float getEndY() {
		return this.EndY;
	}
	public float getMoveSpeed() {
		return this.MoveSpeed;
	}
	public long getAttackSpeed() {
		return this.AttackSpeed;
	}
	public void setZombielifeState(boolean b) {
		this.lifeState = b;
	}
	public boolean getZombielifeState() {
		return this.lifeState;
	}
	
	public int getSpriteSizeX() {
		return this.SpriteSizeX;
	}
	
	public int getSpriteSizeY() {
		return this.SpriteSizeY;
	}
	public int getSpriteCount() {
		return this.SpriteCount;
	}		
	public int getSpriteDieCount() {
		return this.SpriteCount_Die;
	}	
	public int getSpriteAttackCount() {
		return this.SpriteCount_Attack;
	}	
	public int getSpriteHitCount() {
		return this.SpriteCount_Hit;
	}	
	public int getAttackPower() {
		return this.AttackPower;
	}
	public int getTypeofDamage() {
		return this.TypeofDamage;
	}
	/**
	 * The only method in this class that writes TypeofDamage.
	 */
	public void setTypeofDamage(int _type) {
		this.TypeofDamage = _type;
	}	
	public int getStrongPoint() {
		return this.StrongPoint;
	}
	public int getWeakPoint() {
		return this.WeakPoint;
	}
	public float getLegX() {
		return this.LegCenterX;
	}
	public float getLegY() {
		return this.LegCenterY;
	}
	public float getLegSizeX() {
		return this.LegCenterSizeX;
	}
	public float getLegSizeY() {
		return this.LegCenterSizeY;
	}	
	/**
	 * Overwrite the foot offset only. currentX and currentY, which ZombieData derived from the old
	 * offset, stay where they are.
	 */
	public void setLegSizeX(float _x) {
		this.LegCenterSizeX = _x;
	}
	public void setLegSizeY(float _y) {
		this.LegCenterSizeY = _y;
	}	
	/**
	 * Like setX, this takes an offset from StartX; an offset of 0 gives the same anchor that
	 * ZombieData sets.
	 */
	public void setLegX(float _x) {
		this.LegCenterX = this.StartX + _x;
	}
	public void setLegY(float _y) {
		this.LegCenterY = this.StartY + _y;
	}
	public int getTypeofAttack() {
		return this.TypeofAttack;
	}	
	/**
	 * Returns the field itself, so a caller's edits change this unit's hit box.
	 */
	public RectF getVirtualImageRect() {
		return this.VirtualImageRect;
	}

	/**
	 * Moves the box to a drawn position using the stored offset and size. For a man type after
	 * setZombie(int), _left 100 and _top 200 give left 110, top 201, right 110 + 37 = 147 and
	 * bottom 201 + 59 = 260. VirtualDistanceRect is only read here, so repeated calls do not
	 * drift.
	 */
	public void setVirtualImageRect(float _left,float _top) {
		this.VirtualImageRect.left  = this.VirtualDistanceRect.left + _left;
		this.VirtualImageRect.top = this.VirtualDistanceRect.top + _top;		
		this.VirtualImageRect.right = this.VirtualImageRect.left + this.VirtualDistanceRect.right;
		this.VirtualImageRect.bottom = this.VirtualImageRect.top + this.VirtualDistanceRect.bottom;
	}	
	
	/**
	 * Mirrors the box horizontally inside the frame and saves the mirrored offset. For a man type
	 * with SpriteSizeX 50: right = 50 - 10 = 40 and left = 40 - 37 = 3, so the stored offset
	 * becomes 3. A second call gives right 50 - 3 = 47 and left 10, so two calls cancel out. Top
	 * and bottom are not touched; after setVirtualImageRect they stay in its coordinates while
	 * left and right become frame-local. Before ZombieData runs, SpriteSizeX is 0 and right comes
	 * out negative.
	 */
	public void ReverseVirtualImageRect() {
		this.VirtualImageRect.right = this.SpriteSizeX - this.VirtualDistanceRect.left;
		this.VirtualImageRect.left  = this.VirtualImageRect.right - this.VirtualDistanceRect.right;
		// Only the left offset changes. Top, width and height are written back as they were, so a
		// following setVirtualImageRect places the mirrored box.
		this.VirtualDistanceRect.set(this.VirtualImageRect.left, this.VirtualDistanceRect.top, this.VirtualImageRect.right - this.VirtualImageRect.left, this.VirtualDistanceRect.bottom);
	}	

	/**
	 * Sets left and right of VirtualImageRect back to frame-local values from the stored offset
	 * and width, for example 10 and 47 for an unmirrored man type. Because it reads the stored
	 * offset, it keeps any mirror that ReverseVirtualImageRect applied.
	 */
	public void Reverse2VirtualImageRect() {		
		this.VirtualImageRect.left = this.VirtualDistanceRect.left;
		this.VirtualImageRect.right = this.VirtualImageRect.left + this.VirtualDistanceRect.right;
		// Writes back the same left and width it just read, so VirtualDistanceRect ends with the
		// values it had on entry.
		this.VirtualDistanceRect.set(this.VirtualImageRect.left, this.VirtualDistanceRect.top, this.VirtualImageRect.right - this.VirtualImageRect.left, this.VirtualDistanceRect.bottom);
	}	
	
	public RectF getVirtualDistanceRect() {
		return this.VirtualDistanceRect;
	}
	public int getMoney()
	{
	 return this.HaveMoney;	
	}
		
	/**
	 * Replaces only the start and stop points. Unlike ZombieData, it does not move currentX,
	 * currentY or the leg anchor, so the unit stays drawn where it was until setX, setY, setLegX
	 * or setLegY run against the new base.
	 */
	public void ZombieData_StartEnd(PointF _start,PointF _stop) 
	{
		this.StartX = _start.x;
		this.StartY = _start.y;
		this.EndX = _stop.x;
		this.EndY = _stop.y;
	}
		
	/**
	 * Loads the full stat set for the current TypeofZombie and thisChapter and places the unit at
	 * the start point. It reads both fields, so setZombie and setChapter must run first. The
	 * hit-box rects, lifeState and TypeofDamage are left as they are.
	 */
	public void ZombieData(PointF _start,PointF _stop) 
	{
		this.StartX = _start.x;
		this.StartY = _start.y;
		this.EndX = _stop.x;
		this.EndY = _stop.y;

		// Reset before the switch so the Human, man and woman types, whose cases set no shadow
		// scale, get 1 instead of a value left by an earlier type on the same instance.
		this.ShadowScaleX = 1.0f;
		this.ShadowScaleY = 1.0f;
		// No default branch. For an unlisted type, only the points and shadow scale change; every
		// other stat keeps its previous value.
		switch (this.TypeofZombie)
		{
		// Human ignores the chapter. It has the lowest Hp in the table, 100, and 0 for attack
		// power, strong point, weak point and money.
		case Human:
			this.Hp = 100f;
			this.MoveSpeed = 2f;
			this.AttackSpeed = 500;
			this.TypeofAttack = 100;
			this.SpriteSizeX = 44;
			this.SpriteSizeY = 53;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 4;
			this.AttackPower = 0;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 26f;
			this.LegCenterSizeY = 47f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			// Puts the frame's top-left corner where the foot offset lands on the start point. A
			// start of (300, 400) with offsets 26 and 47 gives a drawing position of (274, 353).
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 0;
			break;
			
		// Man white by chapter: chapter 1 or any other unlisted value gives Hp 200 and power 20,
		// chapter 2 gives 300 and 30, chapter 3 gives 500 and 35, and chapter 4 gives 700 and 45.
		// MoveSpeed rises from 0.8 to 0.9 at chapter 3, and AttackSpeed falls from 1000 to 800 by
		// chapter 4.
		case zombie_man_white:		
			switch (thisChapter)
			{
			case 2:
				this.Hp = 300f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 1000;
				this.AttackPower = 30;
				break;
			case 3:
				this.Hp = 500f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 35;
				break;
			case 4:
				this.Hp = 700f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 800;
				this.AttackPower = 45;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 1000;
				this.AttackPower = 20;
				break;				
			}
			// Shared by all five man colours: a 50 by 62 frame with 4 walk, 3 die, 4 attack and 3
			// hit frames, and a foot offset of (35, 55).
			this.TypeofAttack = 1;
			this.SpriteSizeX = 50;
			this.SpriteSizeY = 62;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 55f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			// A start of (300, 400) minus (35, 55) gives a drawing position of (265, 345).
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			// White pays 4; the other four man colours pay 6.
			this.HaveMoney = 4;
			break;
			
		// The red, blue, yellow and violet man cases carry identical stat rows and differ only in
		// StrongPoint and WeakPoint. Hp goes 400, 500, 700, 800 for chapters 1 to 4.
		case zombie_man_red:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 500f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 1000;
				this.AttackPower = 30;
				break;
			case 3:
				this.Hp = 700f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 35;
				break;
			case 4:
				this.Hp = 800f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 45;
				break;
			default:
				this.Hp = 400f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 800;
				this.AttackPower = 20;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 50;
			this.SpriteSizeY = 62;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			// This red pair, 2 and 1, recurs for the red woman, bomb, muscle and both dog types;
			// the other colours repeat their pairs the same way across families.
			this.StrongPoint = 2;
			this.WeakPoint = 1;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 55f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 6;
			break;
			
		case zombie_man_blue:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 500f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 1000;
				this.AttackPower = 30;
				break;
			case 3:
				this.Hp = 700f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 35;
				break;
			case 4:
				this.Hp = 800f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 45;
				break;
			default:
				this.Hp = 400f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 800;
				this.AttackPower = 20;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 50;
			this.SpriteSizeY = 62;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 3;
			this.WeakPoint = 2;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 55f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 6;
			break;
			
		case zombie_man_yellow:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 500f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 1000;
				this.AttackPower = 30;
				break;
			case 3:
				this.Hp = 700f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 35;
				break;
			case 4:
				this.Hp = 800f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 45;
				break;
			default:
				this.Hp = 400f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 800;
				this.AttackPower = 20;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 50;
			this.SpriteSizeY = 62;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 4;
			this.WeakPoint = 3;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 55f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 6;
			break;
			
		case zombie_man_violet:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 500f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 1000;
				this.AttackPower = 30;
				break;
			case 3:
				this.Hp = 700f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 35;
				break;
			case 4:
				this.Hp = 800f;
				this.MoveSpeed = 0.9f;
				this.AttackSpeed = 900;
				this.AttackPower = 45;
				break;
			default:
				this.Hp = 400f;
				this.MoveSpeed = 0.8f;
				this.AttackSpeed = 800;
				this.AttackPower = 20;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 50;
			this.SpriteSizeY = 62;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 1;
			this.WeakPoint = 4;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 55f;			
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 6;
			break;
			
		// Woman colours keep MoveSpeed 8 and AttackSpeed 500 in every chapter; only Hp and
		// AttackPower change. White has Hp 350, 450, 550, 650 across chapters 1 to 4, the other
		// colours 500, 600, 750, 850, and every colour has power 30, 35, 45, 50.
		case zombie_woman_white:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 450f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 35;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 45;
				break;
			case 4:
				this.Hp = 650f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 50;
				break;
			default:
				this.Hp = 350f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 30;
				break;
			}
			// A 41 by 58 frame with a foot offset of (30, 53), so a start of (300, 400) draws from
			// (270, 347).
			this.TypeofAttack = 1;
			this.SpriteSizeX = 41;
			this.SpriteSizeY = 58;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 30f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			// White pays 6; the other four woman colours pay 8.
			this.HaveMoney = 6;
			break;
			
		case zombie_woman_red:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 600f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 35;
				break;
			case 3:
				this.Hp = 750f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 45;
				break;
			case 4:
				this.Hp = 850f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 50;
				break;
			default:
				this.Hp = 500f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 30;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 41;
			this.SpriteSizeY = 58;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 2;
			this.WeakPoint = 1;
			this.LegCenterSizeX = 30f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 8;
			break;
			
		case zombie_woman_blue:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 600f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 35;
				break;
			case 3:
				this.Hp = 750f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 45;
				break;
			case 4:
				this.Hp = 850f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 50;
				break;
			default:
				this.Hp = 500f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 30;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 41;
			this.SpriteSizeY = 58;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 3;
			this.WeakPoint = 2;
			this.LegCenterSizeX = 30f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 8;
			break;
			
		case zombie_woman_yellow:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 600f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 35;
				break;
			case 3:
				this.Hp = 750f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 45;
				break;
			case 4:
				this.Hp = 850f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 50;
				break;
			default:
				this.Hp = 500f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 30;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 41;
			this.SpriteSizeY = 58;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 4;
			this.WeakPoint = 3;
			this.LegCenterSizeX = 30f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 8;
			break;
			
		case zombie_woman_violet:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 600f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 35;
				break;
			case 3:
				this.Hp = 750f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 45;
				break;
			case 4:
				this.Hp = 850f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 50;
				break;
			default:
				this.Hp = 500f;
				this.MoveSpeed = 8f;
				this.AttackSpeed = 500;
				this.AttackPower = 30;
				break;
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 41;
			this.SpriteSizeY = 58;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 1;
			this.WeakPoint = 4;
			this.LegCenterSizeX = 30f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX - this.LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 8;
			break;
			
		// Bomb cases have no chapter 2 entry, so chapter 2 gets the same row as chapter 1.
		// AttackSpeed is 1 in every row, and white starts at Hp 800 where the other colours start
		// at 1200.
		case zombie_bomb_white:
			switch (thisChapter)
			{
			case 3:
				this.Hp = 1800f;
				this.MoveSpeed = -20f;
				this.AttackSpeed = 1;
				this.AttackPower = 180;
				break;
			case 4:
				this.Hp = 2800f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 1;
				this.AttackPower = 210;
				break;
			default:
				this.Hp = 800f;
				this.MoveSpeed = -24f;
				this.AttackSpeed = 1;
				this.AttackPower = 150;
				break;				
			}
			// Bombs use attack type 2 and have 6 die and 6 attack frames, the most of any non-boss
			// family.
			this.TypeofAttack = 2;
			this.SpriteSizeX = 106;
			this.SpriteSizeY = 92;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 6;
			this.SpriteCount_Attack = 6;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 56f;
			this.LegCenterSizeY = 83f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			// A foot offset of (56, 83) means a start of (300, 400) draws from (244, 317).
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 10;
            // Bombs widen the shadow to 1.3, overriding the reset to 1 at the top of ZombieData.
            this.ShadowScaleX = 1.3f;
            this.ShadowScaleY = 1.3f;
			break;
			
		case zombie_bomb_red:
			switch (thisChapter)
			{
			case 3:
				this.Hp = 2000f;
				this.MoveSpeed = -20f;
				this.AttackSpeed = 1;
				this.AttackPower = 180;
				break;
			case 4:
				this.Hp = 3000f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 1;
				this.AttackPower = 210;
				break;
			default:
				this.Hp = 1200f;
				this.MoveSpeed = -24f;
				this.AttackSpeed = 1;
				this.AttackPower = 150;
				break;				
			}
			this.TypeofAttack = 2;
			this.SpriteSizeX = 106;
			this.SpriteSizeY = 92;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 6;
			this.SpriteCount_Attack = 6;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 2;
			this.WeakPoint = 1;
			this.LegCenterSizeX = 56f;
			this.LegCenterSizeY = 83f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 12;
            this.ShadowScaleX = 1.3f;
            this.ShadowScaleY = 1.3f;
			break;
			
		case zombie_bomb_blue:
			switch (thisChapter)
			{
			case 3:
				this.Hp = 2000f;
				this.MoveSpeed = -20f;
				this.AttackSpeed = 1;
				this.AttackPower = 180;
				break;
			case 4:
				this.Hp = 3000f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 1;
				this.AttackPower = 210;
				break;
			default:
				this.Hp = 1200f;
				this.MoveSpeed = -24f;
				this.AttackSpeed = 1;
				this.AttackPower = 150;
				break;				
			}
			this.TypeofAttack = 2;
			this.SpriteSizeX = 106;
			this.SpriteSizeY = 92;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 6;
			this.SpriteCount_Attack = 6;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 3;
			this.WeakPoint = 2;
			this.LegCenterSizeX = 56f;
			this.LegCenterSizeY = 83f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 12;
            this.ShadowScaleX = 1.3f;
            this.ShadowScaleY = 1.3f;
			break;
			
		case zombie_bomb_yellow:
			switch (thisChapter)
			{
			case 3:
				this.Hp = 2000f;
				this.MoveSpeed = -20f;
				this.AttackSpeed = 1;
				this.AttackPower = 180;
				break;
			case 4:
				this.Hp = 3000f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 1;
				this.AttackPower = 210;
				break;
			default:
				this.Hp = 1200f;
				this.MoveSpeed = -24f;
				this.AttackSpeed = 1;
				this.AttackPower = 150;
				break;				
			}
			this.TypeofAttack = 2;
			this.SpriteSizeX = 106;
			this.SpriteSizeY = 92;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 6;
			this.SpriteCount_Attack = 6;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 4;
			this.WeakPoint = 3;
			this.LegCenterSizeX = 56f;
			this.LegCenterSizeY = 83f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 12;
            this.ShadowScaleX = 1.3f;
            this.ShadowScaleY = 1.3f;
			break;
			
		case zombie_bomb_violet:
			switch (thisChapter)
			{
			case 3:
				this.Hp = 2000f;
				this.MoveSpeed = -20f;
				this.AttackSpeed = 1;
				this.AttackPower = 180;
				break;
			case 4:
				this.Hp = 3000f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 1;
				this.AttackPower = 210;
				break;
			default:
				this.Hp = 1200f;
				this.MoveSpeed = -24f;
				this.AttackSpeed = 1;
				this.AttackPower = 150;
				break;				
			}
			this.TypeofAttack = 2;
			this.SpriteSizeX = 106;
			this.SpriteSizeY = 92;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 6;
			this.SpriteCount_Attack = 6;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 1;
			this.WeakPoint = 4;
			this.LegCenterSizeX = 56f;
			this.LegCenterSizeY = 83f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 12;
            this.ShadowScaleX = 1.3f;
            this.ShadowScaleY = 1.3f;
			break;
			
		// Muscle cases only single out chapter 4; chapters 1 to 3 share the default row. That row
		// has Hp 3000 for white and 3500 for the other colours, AttackSpeed 5000 and power 80.
		case zombie_muscle_white:
			switch (thisChapter)
			{
			case 4:
				this.Hp = 5000f;
				this.MoveSpeed = -14f;
				this.AttackSpeed = 3000;
				this.AttackPower = 120;
				break;
			default:
				this.Hp = 3000f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 5000;
				this.AttackPower = 80;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 138;
			this.SpriteSizeY = 134;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			// A foot offset of (107, 111) in a 138 by 134 frame means a start of (300, 400) draws
			// from (193, 289).
			this.LegCenterSizeX = 107f;
			this.LegCenterSizeY = 111f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			// White pays 14; the other muscle colours pay 15.
			this.HaveMoney = 14;
            this.ShadowScaleX = 1.7f;
            this.ShadowScaleY = 1.7f;
			break;
			
		case zombie_muscle_red:
			switch (thisChapter)
			{
			case 4:
				this.Hp = 5500f;
				this.MoveSpeed = -14f;
				this.AttackSpeed = 3000;
				this.AttackPower = 120;
				break;
			default:
				this.Hp = 3500f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 5000;
				this.AttackPower = 80;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 138;
			this.SpriteSizeY = 134;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 2;
			this.WeakPoint = 1;
			this.LegCenterSizeX = 107f;
			this.LegCenterSizeY = 111f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 15;
            this.ShadowScaleX = 1.7f;
            this.ShadowScaleY = 1.7f;
			break;
			
		case zombie_muscle_blue:
			switch (thisChapter)
			{
			case 4:
				this.Hp = 5500f;
				this.MoveSpeed = -14f;
				this.AttackSpeed = 3000;
				this.AttackPower = 120;
				break;
			default:
				this.Hp = 3500f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 5000;
				this.AttackPower = 80;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 138;
			this.SpriteSizeY = 134;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 3;
			this.WeakPoint = 2;
			this.LegCenterSizeX = 107f;
			this.LegCenterSizeY = 111f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 15;
            this.ShadowScaleX = 1.7f;
            this.ShadowScaleY = 1.7f;
			break;
			
		case zombie_muscle_yellow:
			switch (thisChapter)
			{
			case 4:
				this.Hp = 5500f;
				this.MoveSpeed = -14f;
				this.AttackSpeed = 3000;
				this.AttackPower = 120;
				break;
			default:
				this.Hp = 3500f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 5000;
				this.AttackPower = 80;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 138;
			this.SpriteSizeY = 134;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 4;
			this.WeakPoint = 3;
			this.LegCenterSizeX = 107f;
			this.LegCenterSizeY = 111f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 15;
            this.ShadowScaleX = 1.7f;
            this.ShadowScaleY = 1.7f;
			break;
			
		case zombie_muscle_violet:
			switch (thisChapter)
			{
			case 4:
				this.Hp = 5500f;
				this.MoveSpeed = -14f;
				this.AttackSpeed = 3000;
				this.AttackPower = 120;
				break;
			default:
				this.Hp = 3500f;
				this.MoveSpeed = -18f;
				this.AttackSpeed = 5000;
				this.AttackPower = 80;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 138;
			this.SpriteSizeY = 134;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 4;
			this.StrongPoint = 1;
			this.WeakPoint = 4;
			this.LegCenterSizeX = 107f;
			this.LegCenterSizeY = 111f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 15;
            this.ShadowScaleX = 1.7f;
            this.ShadowScaleY = 1.7f;
			break;
			
		// First dog family. MoveSpeed climbs 15, 16, 17, 18 with chapter while AttackSpeed stays
		// 100. White has Hp 150, 300, 500, 700 and power 8, 12, 20, 30; the other colours have
		// 200, 400, 550, 750 and 8, 14, 22, 35.
		case zombie_dog1_white:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 300f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 12;
				break;
			case 3:
				this.Hp = 500f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 20;
				break;
			case 4:
				this.Hp = 700f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 30;
				break;
			default:
				this.Hp = 150f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 63;
			this.SpriteSizeY = 66;
			// The dog families are the only types with six walk frames.
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			// Every dog colour pays 2, the lowest non-zero money value in the table.
			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
		case zombie_dog1_red:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 63;
			this.SpriteSizeY = 66;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 2;
			this.WeakPoint = 1;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		case zombie_dog1_blue:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 63;
			this.SpriteSizeY = 66;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 3;
			this.WeakPoint = 2;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		case zombie_dog1_yellow:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 63;
			this.SpriteSizeY = 66;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 4;
			this.WeakPoint = 3;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		case zombie_dog1_violet:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 63;
			this.SpriteSizeY = 66;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 1;
			this.WeakPoint = 4;
			this.LegCenterSizeX = 35f;
			this.LegCenterSizeY = 53f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		// Second dog family: same stat rows, frame counts, shadow and money as the first, but a 58
		// by 61 frame and a foot offset of (21, 49). A start of (300, 400) therefore draws from
		// (279, 351).
		case zombie_dog2_white:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 300f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 12;
				break;
			case 3:
				this.Hp = 500f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 20;
				break;
			case 4:
				this.Hp = 700f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 30;
				break;
			default:
				this.Hp = 150f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 58;
			this.SpriteSizeY = 61;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 21f;
			this.LegCenterSizeY = 49f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		case zombie_dog2_red:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 58;
			this.SpriteSizeY = 61;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 2;
			this.WeakPoint = 1;
			this.LegCenterSizeX = 21f;
			this.LegCenterSizeY = 49f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		case zombie_dog2_blue:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 58;
			this.SpriteSizeY = 61;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 3;
			this.WeakPoint = 2;
			this.LegCenterSizeX = 21f;
			this.LegCenterSizeY = 49f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		case zombie_dog2_yellow:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 58;
			this.SpriteSizeY = 61;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 4;
			this.WeakPoint = 3;
			this.LegCenterSizeX = 21f;
			this.LegCenterSizeY = 49f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;
			
		case zombie_dog2_violet:
			switch (thisChapter)
			{
			case 2:
				this.Hp = 400f;
				this.MoveSpeed = 16f;
				this.AttackSpeed = 100;
				this.AttackPower = 14;
				break;
			case 3:
				this.Hp = 550f;
				this.MoveSpeed = 17f;
				this.AttackSpeed = 100;
				this.AttackPower = 22;
				break;
			case 4:
				this.Hp = 750f;
				this.MoveSpeed = 18f;
				this.AttackSpeed = 100;
				this.AttackPower = 35;
				break;
			default:
				this.Hp = 200f;
				this.MoveSpeed = 15f;
				this.AttackSpeed = 100;
				this.AttackPower = 8;
				break;				
			}
			this.TypeofAttack = 1;
			this.SpriteSizeX = 58;
			this.SpriteSizeY = 61;
			this.SpriteCount = 6;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 3;
			this.StrongPoint = 1;
			this.WeakPoint = 4;
			this.LegCenterSizeX = 21f;
			this.LegCenterSizeY = 49f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 2;
            this.ShadowScaleX = 1.1f;
            this.ShadowScaleY = 1.1f;
			break;

		// Boss cases ignore the chapter. The girl boss has Hp 12000, attack type 3, AttackPower 0
		// and AttackSpeed 8000, and pays 150 like the other large bosses.
		case zombie_boss_girl:
			this.Hp = 12000f;
			this.MoveSpeed = 10f;
			this.AttackSpeed = 8000;
			this.TypeofAttack = 3;
			this.SpriteSizeX = 117;
			this.SpriteSizeY = 127;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 3;
			this.SpriteCount_Hit = 4;
			this.AttackPower = 0;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 66f;
			this.LegCenterSizeY = 107f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 150;
            this.ShadowScaleX = 1.7f;
            this.ShadowScaleY = 1.7f;
			break;
			
		// Muscle boss: Hp 25000, AttackPower 10000 and a foot offset of (68, 174), which sits on
		// the bottom edge of its hit box from setZombie(int).
		case zombie_boss_muscle:
			this.Hp = 25000f;
			this.MoveSpeed = -30f;
			this.AttackSpeed = 1000;
			this.TypeofAttack = 1;
			this.SpriteSizeX = 187;
			this.SpriteSizeY = 192;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 6;
			this.SpriteCount_Attack = 3;
			this.SpriteCount_Hit = 3;
			this.AttackPower = 10000;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 68f;
			this.LegCenterSizeY = 174f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 150;
            this.ShadowScaleX = 1.8f;
            this.ShadowScaleY = 1.8f;
			break;
			
		// The bomb boss shares the muscle boss's 10000 power and -30 MoveSpeed, but uses attack
		// type 3 and AttackSpeed 8000 like the girl boss.
		case zombie_boss_bomb:
			this.Hp = 20000f;
			this.MoveSpeed = -30f;
			this.AttackSpeed = 8000;
			this.TypeofAttack = 3;
			this.SpriteSizeX = 164;
			this.SpriteSizeY = 142;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 4;
			this.SpriteCount_Attack = 5;
			this.SpriteCount_Hit = 3;
			this.AttackPower = 10000;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 72f;
			this.LegCenterSizeY = 122f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 150;
            this.ShadowScaleX = 1.6f;
            this.ShadowScaleY = 1.6f;
			break;
			
		// Missile: a small 36 by 29 frame, one frame each for walk, die and hit, no money, and a
		// shadow scaled down to 0.8, the only scale below 1 in the table.
		case zombie_boss_bomb_missle:
			this.Hp = 150f;
			this.MoveSpeed = 34f;
			this.AttackSpeed = 3000;
			this.TypeofAttack = 2;
			this.SpriteSizeX = 36;
			this.SpriteSizeY = 29;
			this.SpriteCount = 1;
			this.SpriteCount_Die = 1;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 1;
			this.AttackPower = 100;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 14f;
			this.LegCenterSizeY = 12f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 0;
            this.ShadowScaleX = 0.8f;
            this.ShadowScaleY = 0.8f;
			break;
		// Largest entry: Hp 35000, the biggest frame at 194 by 247, and shadow 2.2. Its foot
		// offset of (108, 206) puts the anchor on the bottom edge of its hit box.
		case zombie_boss_best:
			this.Hp = 35000f;
			this.MoveSpeed = 16f;
			this.AttackSpeed = 100;
			this.TypeofAttack = 1;
			this.SpriteSizeX = 194;
			this.SpriteSizeY = 247;
			this.SpriteCount = 4;
			this.SpriteCount_Die = 3;
			this.SpriteCount_Attack = 4;
			this.SpriteCount_Hit = 4;
			this.AttackPower = 100;
			this.StrongPoint = 0;
			this.WeakPoint = 0;
			this.LegCenterSizeX = 108f;
			this.LegCenterSizeY = 206f;
			this.LegCenterX = this.StartX;
			this.LegCenterY = this.StartY;		
			this.currentX = this.StartX -this. LegCenterSizeX;
			this.currentY = this.StartY - this.LegCenterSizeY;				

			this.HaveMoney = 150;
            this.ShadowScaleX = 2.2f;
            this.ShadowScaleY = 2.2f;
			break;
		}
	}	
}
