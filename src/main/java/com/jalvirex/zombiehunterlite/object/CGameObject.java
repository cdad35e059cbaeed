/*
 * Defines the common base for the game's screen objects, so that every subclass carries a
 * position, a layer order, a time counter and an optional sprite animation, and must provide a
 * per-tick Update, an OpenGL Render and a touch Control handler. It also gathers the shared
 * integer codes used across the game: weapon, armor and passive item codes, attack kinds, and
 * sound effect IDs.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.SpriteAnimation;
import com.jalvirex.zombiehunterlite.activity.Vector2;

import javax.microedition.khronos.opengles.GL10;

public abstract class CGameObject {
	/**
	 * These codes are instance fields rather than static ones, so they can only be read through an
	 * object; together with ARMOR_1 and the passive codes they run on from 10 through 19.
	 */
	final int RIFLE_SNIPER1 = 10, // 저격 병기
              RIFLE_FIRE1 = 11, // 화염 병기
				  RIFLE_ICE1 = 12, // 얼음 병기
				  RIFLE_THUNDER1 = 13, // 전기 병기
				  RIFLE_DARK1 = 14, // 어둠 병기
				  RIFLE_NATURE1 = 15, // 자연 병기
				  RIFLE_DEVIL1 = 16; // 악마 병기
	final int ARMOR_1 = 17;
	final int PASSIVE_RELOAD = 18,
	          PASSIVE_SPEED = 19;
	/**
	 * Static attack-kind codes from 0 to 10, so they can be used without an instance.
	 */
	public static final int aNormal = 0,
			aFire = 1,
			aIce = 2,
			aThunder = 3,
			aDark = 4,
			aNature = 5,
			aFire_Scale = 6,
			aIce_Scale = 7,
			aThunder_Scale = 8,
			aDark_Scale = 9,
			aPlayer = 10;

	/**
	 * Sound effect IDs run from 1 to 20, and none of them is 0.
	 */
	public static final int 
		SOUND_TOUCH_MATAN = 1, 
		SOUND_MATAN_SHOOT = 2, 
		SOUND_ZOMBIE_ATTACK=3,
		SOUND_HUMAN_SHOUT = 4,
		SOUND_ZOMBIE_HIT = 5,
		SOUND_MATAN_BULLET = 6,		
		SOUND_PLAYER_DIE = 7,		
		SOUND_BOSS_GIRL_WHIP = 8,		
		SOUND_BOSS_GIRL_WHISTLE = 9,		
		SOUND_ZOMBIE_DOGATTACK = 10,		
		SOUND_EFFECT_THUNDER = 11,		
		SOUND_ITEM_SELL = 12,		
		SOUND_PANEL_KWANG = 13,		
		SOUND_GAME_CLEAR = 14,		
		SOUND_BUTTON_CLICK = 15,		
		SOUND_ITEM_MOUNT = 16,		
		SOUND_BOSS34_SLASH = 17,		
		SOUND_BULLET_CRASH = 18,		
		SOUND_BOMB_BOOM = 19,		
		SOUND_BOSS4_LAUGH = 20;
	

	
	public SpriteAnimation mAnimation;
	public Vector2 mPos =  new Vector2();
	/**
	 * Defaults to 0; each subclass shown here sets it from its constructor argument.
	 */
	public int LayerOrder = 0;
	public long objecttime = 0;
	/**
	 * Ticks is the elapsed time that subclasses add to their own counters.
	 */
	public abstract void Update(long Ticks);
	public abstract void Render(GL10 gl);
	public abstract void Control(int action, float x, float y);	
}
