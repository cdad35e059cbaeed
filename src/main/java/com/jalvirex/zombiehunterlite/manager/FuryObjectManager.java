/*
 * Holds the shared list of game objects and drives them each frame. UpdateObjectAll reorders the
 * list by layer and vertical position, then updates each object. RenderObjectAll draws the objects
 * in list order, and ControlAllObject passes a touch action and coordinates to each one. Render
 * order therefore follows the most recent sort.
 */
package com.jalvirex.zombiehunterlite.manager;

import com.jalvirex.zombiehunterlite.object.CGameObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.microedition.khronos.opengles.GL10;

public class FuryObjectManager {
	
	private static FuryObjectManager singleton = new FuryObjectManager();
	
	/**
	 * List order matters: index 0 is rendered, updated and controlled first.
	 */
	protected ArrayList<CGameObject> m_CObjectArraylist = new ArrayList<CGameObject>();
	private LayerComparator layercomparator = new LayerComparator();
	
	boolean inShop = false;
	public void setinShop( boolean _b )
	{
		inShop = _b;
	}
	public boolean getinShop( )
	{
		return inShop;
	}
	
	
	
	
	public static FuryObjectManager GetInstance(){
		return singleton;
	}
	
	
	public void AddObject(CGameObject object)
	{
		m_CObjectArraylist.add(object);
	}
	
	public void RemoveObject(CGameObject object)
	{
		m_CObjectArraylist.remove(object);
	}
	
	public void DeleteObject()	// 여기서 다 로드했던 모든 메모리를 지워주게 된다. 
	{
		m_CObjectArraylist.clear();
	}
	
	public void RenderObjectAll(GL10 gl)
	{
		for(int i=0;i<m_CObjectArraylist.size();i++){				
			  CGameObject temp = (CGameObject)m_CObjectArraylist.get(i);
			  temp.Render(gl);
		}
	}
	
	public int getArraySize()
	{
		return m_CObjectArraylist.size();
	}
	
	public CGameObject getArray( int _index )
	{
		return m_CObjectArraylist.get(_index);
	}
	
	
	public void UpdateObjectAll(long Elapsed)
	{
		// Sorting runs only when the list holds at least three objects.
		if( m_CObjectArraylist.size() > 2 )
		{
			if( inShop )
			{
				for( int i = 0; i < m_CObjectArraylist.size(); i++)
					Collections.sort(m_CObjectArraylist, layercomparator);
			}
			else
				Collections.sort(m_CObjectArraylist, layercomparator);
			
		}
		
		// The size is re-read on each pass, so objects appended during Update are also updated in
		// the same call.
		for(int i=0;i<m_CObjectArraylist.size();i++){
				
			  CGameObject temp = (CGameObject)m_CObjectArraylist.get(i);
			  temp.Update(Elapsed);
		}
	}
	
	public void ControlAllObject(int action, float x, float y)
	{
		for(int i=0;i<m_CObjectArraylist.size();i++){				
			  CGameObject temp = (CGameObject)m_CObjectArraylist.get(i);
			  temp.Control(action, x, y);			  
		}
	}
	
	public int getObjectIndex(CGameObject object){
		
		return m_CObjectArraylist.indexOf(object);
	}
	
	
	
	/*
	 * 정렬에 필요한 comparator	 
	 */
	class LayerComparator implements Comparator<CGameObject>{
	    /**
	     * Orders by LayerOrder ascending, then by mPos.y ascending. For example, two objects on
	     * layer 2 at y 5 and y 3 sort with y 3 first, and any layer 1 object comes before both.
	     */
	    @Override
	    public int compare(CGameObject o1, CGameObject o2) {
	    	
	        float by1 = o1.mPos.y;
	        float by2 = o2.mPos.y;
	        
	        int layer1 = o1.LayerOrder;
	        int layer2 = o2.LayerOrder;
	        
	        if( layer1 > layer2 ){
	            return 1;
	        }else if(layer1 < layer2){
	            return -1;        
	        }else if(layer1 == layer2){
	        	if( by1 < by2 ){
		            return -1;
		        }else if( by1 == by2 ){
		            return 0;
		        }else if( by1 > by2 ){
		            return 1;
		        }
	        }
	        return 0;
	    }    
	}
}
