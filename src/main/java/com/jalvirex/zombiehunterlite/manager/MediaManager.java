/*
 * Wraps one MediaPlayer for background music, gated by the sound option in PlayerInfo, and tracks
 * its own Playing and Pause flags. m_create replaces the player with one built for a resource, and
 * the playback methods then act on that player.
 */
package com.jalvirex.zombiehunterlite.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;

public class MediaManager {
	private static MediaManager singleton = new MediaManager();
	
	/***********************************************************************/
	/* Variable															  */
	/***********************************************************************/
	private MediaPlayer m_Media = new MediaPlayer();
	private boolean 	Pause = false;
	private boolean		Playing = false;
	private Context		m_Activity = null;
	
	
	public static MediaManager getInstance() { return singleton; }
	public MediaManager()
	{
		// The singleton is built in a static initializer, so this captures whatever
		// FuryActivity.GetActivity returns when MediaManager is first touched.
		m_Activity = FuryActivity.GetActivity();
	}
	
	/***********************************************************************/
	
	public void m_create( int _resid )
	{
		// Replaces the player, releasing the previous one.
		m_Media.release();
		// MediaPlayer.create returns null if creation fails, and later calls on m_Media would then
		// throw.
		m_Media = MediaPlayer.create( m_Activity, _resid );
	}
	
	public void m_reset()
	{
		m_Media.reset();
	}
	
	public void m_play()
	{
		if( PlayerInfo.GetInstance().Option_Sound )
		{
			if( !m_Media.isPlaying() )
			{
				m_Media.setLooping(false);
				if( PlayerInfo.GetInstance().Option_Sound )
					m_Media.start();
				Playing = true;
				Pause = false;
			}
		}
		
	}
	
	public void m_playLoop()
	{
		if( !m_Media.isPlaying() )
		{
			m_Media.setLooping(true);
			if( PlayerInfo.GetInstance().Option_Sound )
				m_Media.start();
			// The flags are set whether or not start ran.
			Playing = true;
			Pause = false;
		}
	}
	
	public void m_pause()
	{
		// Pause and stop act only while the Playing flag is set.
		if( Playing )
		{
			m_Media.pause();
			Pause = true;
			Playing = false;
		}
	}
	
	public boolean isPause()
	{
		return Pause;
	}
	
	public void m_stop()
	{
		if( Playing )
		{
			m_Media.stop();
			Playing = false;
		}
		
	}
	
	
	public void m_setVolume_half()
	{
		float currentVolume = SoundManager.getInstance().getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = SoundManager.getInstance().getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Sets half the current music-stream ratio. For example, volume 10 of a maximum 15 gives
		// 10/15/2 ≈ 0.33 on both channels.
		float setVoume = (float)(currentVolume / maxVolume) / 2;
		m_Media.setVolume(setVoume, setVoume);
	}
	
}
