/*
 * Caches OpenGL textures by resource id so that each id is loaded once, and frees them all
 * together in destroy. The first GL handle passed to load is kept and later used to delete every
 * texture.
 */
package com.jalvirex.zombiehunterlite.manager;

import android.content.Context;

import com.jalvirex.zombiehunterlite.activity.Texture;

import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public class BitmapManager {
	private static BitmapManager singleton = new BitmapManager();
	
	private HashMap<Integer, Texture> mTextureMap = new HashMap<Integer, Texture>();
	private GL10 mGl;	
	private Context mContext;
	private ArrayList<Integer>	textureList = new ArrayList<Integer>();
	
	private BitmapManager(){
		
	}
	
	public static BitmapManager GetInstance(){
		return singleton;
	}
	
	public void Init(Context context){
		
	}
	
	public void destroy()	// 여기서 다 로드했던 모든 메모리를 지워주게 된다. 
	{
		if( !mTextureMap.isEmpty() )
		{
			// textureList holds ids in load order. Each id is looked up and deleted with the
			// stored mGl, then both collections are cleared.
			for( int i = 0; i < textureList.size(); i++ )
				mTextureMap.get(textureList.get(i)).DeleteTexture(mGl);
			
			textureList.clear();
			mTextureMap.clear();
		}
	}
	
	public void load(int resId, GL10 gl)
	{
		if( mGl == null )
			mGl = gl;
			
		// Loading the same id again does nothing, even when a different gl is passed.
		if(!mTextureMap.containsKey(resId))
		{
			textureList.add(resId);	
			Texture texture = new Texture();
			texture.LoadTexture(gl, resId);
			mTextureMap.put(resId, texture);
		}		
	}	
	
	public Texture getTexture( int resId )
	{
		// Returns null for an id that was never loaded, or for any id after destroy.
		return mTextureMap.get( resId );
	}

}
