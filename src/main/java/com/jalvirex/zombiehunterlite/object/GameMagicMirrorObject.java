/*
 * Draws one magic mirror from PlayerInfo, chosen by the index given at construction. Render reads
 * the mirror's rectangle and type on every frame, so the sprite follows changes made elsewhere.
 * The type picks a 70-pixel column of the bullet-frame texture and SpriteY picks the row. Update
 * switches SpriteY between row 0 and row 70 to follow the mirror's check flag.
 */
package com.jalvirex.zombiehunterlite.object;

import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;

import javax.microedition.khronos.opengles.GL10;

public class GameMagicMirrorObject extends CGameObject {
	private Texture _texture = new Texture();
	private int TouchCount = 0;   
	private float SpriteY = 70;
	private int MirrorIndex = 0;
	public GameMagicMirrorObject(int _layerorder, int _mirrorindex) {
		LayerOrder = _layerorder;
		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
		MirrorIndex = _mirrorindex;
		// mPos is set only here; Render reads the mirror's current rectangle instead.
		mPos.x = PlayerInfo.GetInstance().getMagicMirror(MirrorIndex).getRt().left;
		mPos.y = PlayerInfo.GetInstance().getMagicMirror(MirrorIndex).getRt().top;
	}
	
	@Override
	public void Render(GL10 gl) {
		if (_texture != BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_bulletframe);
		}
		// The mirror type selects the source column; for example, type 2 reads from x 140.
		_texture.DrawTexture(gl, PlayerInfo.GetInstance().getMagicMirror(MirrorIndex).getRt().left, PlayerInfo.GetInstance().getMagicMirror(MirrorIndex).getRt().top,(PlayerInfo.GetInstance().getMagicMirror(MirrorIndex).getType())*70, SpriteY, 70, 70, 0, 0, 0, 1, 1);
	}

	@Override
	public void Update(long Ticks) {
		// A checked mirror uses the top row (y 0), and an unchecked one uses the row at y 70.
		if(PlayerInfo.GetInstance().getMagicMirror(MirrorIndex).getisCheck()){
			if(SpriteY == 70)
				SpriteY = 0;
		}else{
			if(SpriteY == 0)
				SpriteY = 70;
		}
	}

	@Override
	public void Control(int action, float x, float y) {

	}	
}
