/*
 * Keeps its own list of scale bullet objects and also registers each one with the shared
 * FuryObjectManager. The manager updates and renders the object, while this class lets callers
 * reach it by index. Adding and removing act on both lists together, but InitScaleCheckInfo
 * empties only the local list.
 */
package com.jalvirex.zombiehunterlite.info;

import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ScaleBulletObject;

import java.util.ArrayList;

public class ScaleCheckInfo {

	public static ScaleCheckInfo singleton = new ScaleCheckInfo();

	/************************************************************************/
	/* variable																*/
	/************************************************************************/
	private ArrayList<ScaleBulletObject> ScaleAttackBuffer = new ArrayList<ScaleBulletObject>();
	
	/************************************************************************/
	/* Constructor																*/
	/************************************************************************/
    private ScaleCheckInfo()
    {

    }
    
    /************************************************************************/
	/* get/set																*/
	/************************************************************************/
    
    public static ScaleCheckInfo getInstance(){
        return singleton;
    }
    
    public void InitScaleCheckInfo()
    {
    	ScaleAttackBuffer.clear();
    }
    
    public void addScaleAttack( ScaleBulletObject _type)
    {
    	ScaleAttackBuffer.add(_type);
    	// Registering with the manager is what makes the bullet update and render each frame.
    	FuryObjectManager.GetInstance().AddObject(_type);
    }
    
    public int getArraySize()
    {
    	return ScaleAttackBuffer.size();
    }
    
    public void removeScaleAttack( CGameObject _type)
    {
    	// ArrayList.remove(Object) drops the first equal element and does nothing if none is
    	// found; the manager's list gets the same call.
    	ScaleAttackBuffer.remove(_type);
    	FuryObjectManager.GetInstance().RemoveObject(_type);
    }
    
    public ScaleBulletObject getScaleAttack( int _index )
    {
    	return ScaleAttackBuffer.get(_index);
    }

}
