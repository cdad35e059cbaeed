/*
 * Holds one item slot's state: type, upgrade level, checked and equipped flags, an index, an
 * origin point, a rectangle rt and a separate button rectangle. Every constructor except the Rect
 * one, and setItem, park rt at the zero-size point (-200, -200); setRtXY and setRtY then give it a
 * 64-unit height, and setRtXY also a 64-unit width. GetContains builds a fresh rectangle 15 units
 * larger on each side.
 */
package com.jalvirex.zombiehunterlite.info;

import android.graphics.Rect;
import android.graphics.RectF;

public class MagicMirror {
    Rect rt = new Rect();
    private RectF ButtonRt = new RectF();
    int OriginX = 0;
    int OriginY = 0;
    int Type = 0;
    int Level = 0;//	업그레이드 단계
    boolean isCheck = false;
    boolean isEquip = false;
    public int thisIndex = -1;

    public MagicMirror(){
        Type = 0;
        Level = 0;
        rt.set(-200, -200, -200, -200);
    }
    public MagicMirror(int _level, int _type){
        Level = _level;
        Type = _type;
        rt.set(-200, -200, -200, -200);
    }

    public MagicMirror(int _level, int _type, boolean _b, int _index){
        Level = _level;
        Type = _type;
        isEquip = _b;
        thisIndex = _index;
        rt.set(-200, -200, -200, -200);
    }

    /**
     * Copies the coordinates of _rt into rt, so later changes to _rt do not reach this object.
     */
    public MagicMirror(Rect _rt){
        rt.set(_rt);
    }

    public void setItem(int _level, int _type, boolean _b){
        Level = _level;
        Type = _type;
        isEquip = _b;
        rt.set(-200, -200, -200, -200);
    }

    public Rect getRt(){
        return rt;
    }
    public void setRt(Rect _rt){
        // Unlike the int overload, this stores the caller's Rect itself, so later setRt and
        // setRtXY calls write into that shared object.
        rt = _rt;
    }
    public void setRt(int _left, int _top, int _right, int _bottom){
        rt.left = _left;
        rt.top = _top;
        rt.right = _right;
        rt.bottom = _bottom;
    }

    public void setRtXY(int _left, int _top){
        rt.left = _left;
        rt.top = _top;
        // Width and height are fixed at 64; for example, (100, 40) gives (100, 40, 164, 104).
        rt.right = _left + 64;
        rt.bottom = _top + 64;
    }
    public void setRtY(int _top){
        // Moves the rectangle vertically while keeping its left and right edges.
        rt.top = _top;
        rt.bottom = _top + 64;
    }

    public void setisCheck(boolean b){
        isCheck = b;
    }

    public boolean getisCheck(){
        return isCheck;
    }
    public boolean getisEquip(){
        return isEquip;
    }
    public void setisEquip(boolean b){
        isEquip = b;
    }

    public void setType(int _type){
        Type = _type;
    }

    public int getType(){
        return Type;
    }

    public void setLevel(int _level){
        Level = _level;
    }

    public int getLevel(){
        return Level;
    }

    public Rect GetContains(){
        // Example: rt (100, 100, 164, 164) returns (85, 85, 179, 179), and rt itself is untouched.
        Rect temp = new Rect(rt.left - 15, rt.top - 15, rt.right + 15, rt.bottom + 15);

        return temp;
    }

    public void setOriginX(int _x){
        OriginX = _x;
    }
    public void setOriginY(int _y){
        OriginY = _y;
    }
    public int getOriginX(){
        return OriginX;
    }
    public int getOriginY(){
        return OriginY;
    }

    public void setButtonRt(RectF rt){
        ButtonRt.set(rt);
    }

    public void setButtonY(float y){
        ButtonRt.set(ButtonRt.left, ButtonRt.top -y, ButtonRt.right, ButtonRt.bottom -y);
    }

    public RectF getButtonRt(){
        return ButtonRt;
    }
}
