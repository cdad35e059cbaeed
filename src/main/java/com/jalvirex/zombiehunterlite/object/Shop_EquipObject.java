/*
 * Draws the shop's equipment screen and tracks which slot the player has tapped. The constructor
 * clears the type of all eight mirror slots in the shared PlayerInfo and loads four textures.
 * Render draws the background, the equipped weapon, armor and passive icons with their stat bars,
 * and each mirror slot whose type is not 0. Control tests touch-down points against fixed
 * rectangles and sets SelectDraw to the slot index and SelectDirection to 1 for equipment slots or
 * 2 for mirror slots. Update resets SelectDirection to 0 whenever LayerOrder is not 4.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.DamageInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import javax.microedition.khronos.opengles.GL10;

public class Shop_EquipObject extends CGameObject
{
	Texture _texture = new Texture();
	Texture equipmentitem = new Texture();
	Texture magicmirroritem = new Texture();
	Texture statebar = new Texture();
		
	private float moveX = 0;
	private float moveY = 0;

	private long ElapsedTime = 0; 
	
	public int SelectDirection = 0;
	/**
	 * Starts at 999, which matches no slot index, until a tap or setSelectDraw sets it.
	 */
	int SelectDraw = 999;
	
	final RectF WeaponSlot = new RectF(416, 157, 516, 267);
	final RectF ArmorSlot = new RectF(537, 157, 637, 267);
	final RectF PassiveSlot = new RectF(658, 157, 758, 267);
	/**
	 * Eight 80 by 80 rectangles filled in the constructor; index i lines up with getMagicMirror(i)
	 * in Render and with SelectDraw in Control.
	 */
	final RectF MatanSlot[] = new RectF[8];
	
	
	public Shop_EquipObject(int _layerorder)
	{		
		// Type 0 is what Render treats as empty, so no mirror icon is drawn until something sets a
		// type.
		for(int i=0;i<8;i++)
			PlayerInfo.GetInstance().getMagicMirror(i).setType(0);
		
		MatanSlot[0] = new RectF(32,138,112,218);
		MatanSlot[1] = new RectF(173,138,253,218);
		MatanSlot[2] = new RectF(314,138,394,218);
		MatanSlot[3] = new RectF(314,227,394,307);
		MatanSlot[4] = new RectF(314,316,394,396);
		MatanSlot[5] = new RectF(173,316,253,396);
		MatanSlot[6] = new RectF(32,316,112,396);
		MatanSlot[7] = new RectF(32,227,112,307);
		
		LayerOrder = _layerorder;
		mPos.x = 0;
		mPos.y = 0;
		
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip);
		equipmentitem = BitmapManager.GetInstance().getTexture(R.drawable.equipmentitem);
		magicmirroritem = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
		statebar =  BitmapManager.GetInstance().getTexture(R.drawable.statebar);
	}
	
	
	public void Render(GL10 gl)
	{
		// 텍스쳐 잃어버렸을경우
		if(_texture != BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip))
		{
			// The cached texture is compared by reference with the one BitmapManager holds now;
			// when they differ, the field takes the current one. The same check repeats for the
			// other three textures.
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.ui_shop_equip);
		}
		if(equipmentitem != BitmapManager.GetInstance().getTexture(R.drawable.equipmentitem))
		{
			equipmentitem = new Texture();
			equipmentitem = BitmapManager.GetInstance().getTexture(R.drawable.equipmentitem);
		}
		if(magicmirroritem != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe))
		{
			magicmirroritem = new Texture();
			magicmirroritem = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
		}
		if(statebar !=  BitmapManager.GetInstance().getTexture(R.drawable.statebar))
		{
			statebar = new Texture();
			statebar =  BitmapManager.GetInstance().getTexture(R.drawable.statebar);
		}
		
		_texture.DrawTexture(gl, mPos.x, mPos.y,0, 0, 800, 480,0, 0, 0, 1, 1);
		
		if(PlayerInfo.GetInstance().getWeapon()>=10 && PlayerInfo.GetInstance().getWeapon()<=16)
		{
			equipmentitem.DrawTexture(gl, 15+WeaponSlot.left, 20+WeaponSlot.top, DamageInfo.getInstance().getEquipmentSpriteX(PlayerInfo.GetInstance().getWeapon()), DamageInfo.getInstance().getEquipmentSpriteY(PlayerInfo.GetInstance().getWeapon())
				,70,70,0, 0, 0, 1, 1);
			
			// The level is raised by one before scaling, so the bar is 283*(level+1)/5 wide; level
			// 2 gives 283*3/5 = 169.8 pixels.
			int temp=DamageInfo.getInstance().getWeaponLevel(PlayerInfo.GetInstance().getWeapon());
			temp++;
			statebar.DrawTexture(gl, 467, 307,0, 0, 283f*temp/5f, 18,0, 0, 0, 1, 1);
		}
			
		
		// Both bounds are 17, so only armor id 17 is drawn.
		if(PlayerInfo.GetInstance().getArmor()>=17 && PlayerInfo.GetInstance().getArmor()<=17)
		{	
			equipmentitem.DrawTexture(gl, 15+ArmorSlot.left, 20+ArmorSlot.top, DamageInfo.getInstance().getEquipmentSpriteX(PlayerInfo.GetInstance().getArmor()), DamageInfo.getInstance().getEquipmentSpriteY(PlayerInfo.GetInstance().getArmor())
					,70,70,0, 0, 0, 1, 1);
			
			int temp = DamageInfo.getInstance().getArmorPoint(PlayerInfo.GetInstance().getArmor());
			// The bar is read from row 36 of the statebar image and scaled by points out of 30; 15
			// points gives 283*15/30 = 141.5 pixels.
			statebar.DrawTexture(gl, 467, 350,0, 36, 283f*temp/30f, 18,0, 0, 0, 1, 1);
		}
		
		if(PlayerInfo.GetInstance().getPassive()>=18 && PlayerInfo.GetInstance().getPassive()<=19)
		{
			equipmentitem.DrawTexture(gl, 15+PassiveSlot.left, 20+PassiveSlot.top, DamageInfo.getInstance().getEquipmentSpriteX(PlayerInfo.GetInstance().getPassive()), DamageInfo.getInstance().getEquipmentSpriteY(PlayerInfo.GetInstance().getPassive())
					,70,70,0, 0, 0, 1, 1);
		}
		
		for(int i=0;i<8;i++)
		{
			if(PlayerInfo.GetInstance().getMagicMirror(i).getType() != 0)
			{
			// The source x is 70 times the type, so type 2 reads the 70-pixel cell at x = 140.
			magicmirroritem.DrawTexture(gl, 5+MatanSlot[i].left, 5+MatanSlot[i].top, 70*PlayerInfo.GetInstance().getMagicMirror(i).getType(), 0, 70, 70,0, 0, 0, 1, 1);
			}
		}
	}
	
	/**
	 * With LayerOrder 4 the selection state is kept; otherwise SelectDirection drops to 0 while
	 * SelectDraw keeps its last value.
	 */
	public void Update(long Ticks)
	{
		// 레이어 순서가 4가 아닐경우 SelectDirection을 0으로
		if(LayerOrder != 4)
			SelectDirection = 0;
	}
	
	public void Control(int action, float x, float y)
	{
		if(action == MotionEvent.ACTION_DOWN)
		{	
			// With nothing selected, a tap on any of the eleven slots picks it and plays the click
			// sound.
			if(SelectDirection == 0)
			{
			// 슬롯 선택됨
			if(WeaponSlot.contains(x, y))
			{
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				SelectDraw = 0;
				SelectDirection = 1;
			}
			else if(ArmorSlot.contains(x, y))
			{
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				SelectDraw = 1;
				SelectDirection = 1;
			}
			else if(PassiveSlot.contains(x, y))
			{
				SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
				SelectDraw = 2;
				SelectDirection = 1;
			}
			for(int i=0;i<8;i++)
			{
				if(MatanSlot[i].contains(x, y))
				{
					SoundManager.getInstance().play(SOUND_BUTTON_CLICK);
					SelectDraw = i;
					SelectDirection = 2;
					return;
				}
			}
			}
			else if(SelectDirection == 1)
			{
				// Once an equipment slot is selected, only the three equipment rectangles change
				// the index; mirror taps are ignored and no sound plays.
				if(WeaponSlot.contains(x, y))
				{SelectDraw = 0;
				SelectDirection = 1;}
				else if(ArmorSlot.contains(x, y))
				{SelectDraw = 1;
				SelectDirection = 1;}
				else if(PassiveSlot.contains(x, y))
				{SelectDraw = 2;
				SelectDirection = 1;}	
			}
			else if(SelectDirection == 2)
			{
				// In mirror mode only the eight mirror rectangles change the index.
				for(int i=0;i<8;i++)
				{
					if(MatanSlot[i].contains(x, y))
					{
						SelectDraw = i;
						SelectDirection = 2;
						return;
					}
				}
			}
		}
			
	}

	public int getSelectDraw()
	{
		return SelectDraw;
	}
	/**
	 * Changes the index directly without touching SelectDirection.
	 */
	public void setSelectDraw(int _draw)
	{
		SelectDraw = _draw;
	}
	
}
