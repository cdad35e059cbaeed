/*
 * Pairs an item id with an equipped flag and a button rectangle that the object owns and updates
 * in place.
 */
package com.jalvirex.zombiehunterlite.info;

import android.graphics.RectF;

public class EquipmentItemInfo {
	public int Type = 0;
	public boolean isEquip = false;
    private RectF ButtonRt = new RectF();

	public EquipmentItemInfo(int _type){
		Type	=	_type;
		isEquip	=	false;	//	Default: false
	}
	public EquipmentItemInfo(int _type, boolean _b){
		Type	=	_type;
		isEquip	=	_b;
	}

    public void setButtonRt(RectF rt){
        ButtonRt.set(rt);
    }

    public void setButtonY(float y){
        // Subtracts y from both top and bottom, moving the rectangle without resizing it.
        ButtonRt.set(ButtonRt.left, ButtonRt.top -y, ButtonRt.right, ButtonRt.bottom -y);
    }

    public RectF getButtonRt(){
        return ButtonRt;
    }
}
