/*
 * Wraps the default SharedPreferences behind one lazily created instance, with typed getters and
 * setters. Objects are stored as Java-serialized Base64 strings. Every setter writes into a single
 * shared editor, and values are persisted only when setCommit is called.
 */
package com.jalvirex.zombiehunterlite.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SettingManager {

	private static SettingManager instance;	
	private Context context;
	private SharedPreferences.Editor ed;
	private SharedPreferences prefs;

	public static synchronized SettingManager GetInstance(Context ctx)
	{		
		// Only the first context is used; later calls return the same instance and ignore ctx.
		if(instance == null)
		{
			instance = new SettingManager(ctx);
		}
		return instance;
	}

	private SettingManager(Context ctx)
	{
		context = ctx;					
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The editor is kept for the instance's lifetime, so pending puts from every caller
		// collect in it.
		ed = prefs.edit();
	}

	public void setString(String key, String value)
	{
		ed.putString(key, value);
	}	
	
	public void setCommit()
	{
		// commit writes synchronously. Until it runs, the getters still return the previously
		// stored values, because editor changes are not visible through prefs.
		ed.commit();
	}
	
	public String getString(String key, String defValue)
	{
		String value = prefs.getString(key, defValue);
		return value;
	}

	public void setInt(String key, int value)
	{
		ed.putInt(key, value);
	}	

	public int getInt(String key, int defValue)
	{
		int value = prefs.getInt(key, defValue);
		return value;
	}

	public void setBoolean(String key, boolean value)
	{
		ed.putBoolean(key, value);
	}	

	public boolean isBoolean(String key, boolean defValue)
	{
		boolean value = prefs.getBoolean(key, defValue);
		return value;
	}

	public void setObject(String key, Object obj) throws IOException, ClassNotFoundException {
	    ByteArrayOutputStream baout = new ByteArrayOutputStream();
	    ObjectOutputStream oout = new ObjectOutputStream(baout);
	    // obj must be Serializable, or writeObject throws NotSerializableException.
	    oout.writeObject(obj);
	    oout.close();
	    byte[] buf = baout.toByteArray();
	    baout.close();

	    String str = Base64.encodeToString(buf, Base64.DEFAULT);

	    setString(key, str);
	}

	public Object getObject(String key) throws IOException, ClassNotFoundException {
	    Object o = null;
	    // An absent key returns null without opening any streams.
	    String str = getString(key, null);
	    if (str != null) {
	        byte[] buf = Base64.decode(str, Base64.DEFAULT);
	        ByteArrayInputStream bain = new ByteArrayInputStream(buf);
	        ObjectInputStream oin = new ObjectInputStream(bain);
	        o = oin.readObject();
	        bain.close();
	        oin.close();
	    }
	    return o;
	}
	
}
