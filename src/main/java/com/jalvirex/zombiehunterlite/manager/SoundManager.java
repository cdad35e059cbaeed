/*
 * Loads short sound samples into a SoundPool and maps caller-chosen indexes to pool ids. When the
 * sound option is on, it plays them at the current music-stream volume. It also exposes the
 * AudioManager that MediaManager uses to compute its volume.
 */
package com.jalvirex.zombiehunterlite.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;

import java.util.Collection;
import java.util.HashMap;

public class SoundManager {
	private static SoundManager	s_Instance = new SoundManager();
	
	@SuppressWarnings("deprecation")
	private SoundPool			m_SoundPool;
	private HashMap<Integer, Integer> m_SoundPoolMap;
	private AudioManager		m_AudioManager;
	private Context				m_Activity;
	private int					_priorty;
	
	public SoundManager() {		
		
		Context _context = FuryActivity.GetActivity();
		
		// Up to 12 streams can play at once on the music stream.
		m_SoundPool = new SoundPool(12, AudioManager.STREAM_MUSIC, 0);
		m_SoundPoolMap = new HashMap<Integer, Integer>();
		m_AudioManager = (AudioManager)_context.getSystemService(Context.AUDIO_SERVICE);
		m_Activity=_context;
	}
	@SuppressWarnings("deprecation")
	/*
	 * map 으로 리소스 관리
	 */
	public void addSound(int _index, int _soundID) {
		// The caller chooses the index. Loading under an existing index replaces the mapping
		// without unloading the old sample.
		int id = m_SoundPool.load(m_Activity, _soundID, 1);
		m_SoundPoolMap.put(_index, id);
	}
	
	public AudioManager getAudioManager(){
		return m_AudioManager;
	}
	
	public void play(int _index) {
		if( PlayerInfo.GetInstance().Option_Sound )
		{
			float streamVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Volume is the ratio of current to maximum stream volume, from 0 to 1; for example, 6
			// of 15 plays at 0.4.
			streamVolume = streamVolume / m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Unboxing the map result throws NullPointerException if _index was never added or has
			// been removed.
			m_SoundPool.play(m_SoundPoolMap.get(_index), streamVolume, streamVolume, 1, 0, 1f);
		}
		
	}
	
	public void playLooped(int _index) {
		if( PlayerInfo.GetInstance().Option_Sound )
		{
			float streamVolume = m_AudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			streamVolume = streamVolume / m_AudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// A loop count of -1 repeats the sound until its stream is stopped.
			m_SoundPool.play(m_SoundPoolMap.get(_index), streamVolume, streamVolume, 1, -1, 1f);
		}
	}
	
	public void RemoveSound( int _index )
	{
		// Only the mapping is dropped; unload is not called here.
		m_SoundPoolMap.remove(_index);
	}
	
	
	public void ClearSound()
	{
		if( m_SoundPoolMap != null )
		{
		  Collection<Integer> soundIds = m_SoundPoolMap.values();
 
		  // Unloads every mapped sample before the map is emptied.
		  for (final int soundId : soundIds)
		    m_SoundPool.unload(soundId);
		}
		
		m_SoundPoolMap.clear();
	}	
	
	/*
	 * 객체 하나 얻어오는 함수
	 */
	public static SoundManager getInstance()
	{
		return s_Instance;
	}
}
