/*
 * Hosts the game: it builds the layout, attaches the OpenGL view and renderer, adds a banner ad,
 * and records the fixed 800x480 game size alongside the device's pixel size. Other classes reach
 * the running instance through the static GetActivity and read its size getters and pause flags.
 * The back and menu keys pause play and music; the quit dialog then either exits the process or
 * resumes. It also offers helpers for vibration, showing or hiding the ad, and opening the
 * full-version store page.
 */
package com.jalvirex.zombiehunterlite.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.MediaManager;
import com.jalvirex.zombiehunterlite.manager.SettingManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;

public class FuryActivity extends Activity
{
	/**
	 * Set in onCreate, so GetActivity returns null before that and the last created instance after
	 * it.
	 */
	private static FuryActivity currentActivity;
	private FuryView playView;

	private AdView adView;
	protected static boolean gameLoaded = false;
	protected static boolean gameCreated;
	protected static float gameWidth, gameHeight;
	/**
	 * Physical screen size in pixels; FuryView divides the game size by these to map touch points
	 * into game coordinates.
	 */
	private static float widthPixel, heightPixel;
	private static DisplayMetrics displayMetrics;

	/**
	 * Read by FuryView: while in game and true, touches go to the scene's PauseControl instead of
	 * Control.
	 */
	public boolean gamePaused = false;
	public boolean gamePaused_backbutton = false;
	public boolean MultiTaskPaused = false;

	public static FuryActivity GetActivity() {return currentActivity;}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Kept for VibOn; a null service here would only fail once VibOn runs.
		vib = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		// Makes the hardware volume keys adjust the music stream rather than the ringer.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//google test
		setContentView(R.layout.main);
		/*
		 * Game Size & Pixel Size 설정
		 * 실제 Pixel 사이즈와, 해당사이즈에 맞춘 게임사이즈를 설정한다. 
		 * 게임에서 이 설정에맞춘 사이즈로 이미지를 표현한다.
		 * 즉,이 설정에 따라서 텍스쳐가 깨진다거나 확대 축소 된다
		 */
		setGameSize(800,480, this);

		// Assigned before the renderer is attached, so rendering code that calls GetActivity finds
		// this instance.
		currentActivity = this;
		// FuryView 설정
		playView = (FuryView)findViewById(R.id.playview);
		// The view is inflated from XML through its two-argument constructor, which sets no
		// renderer, so it must be attached here.
		playView.setRenderer(new FuryRenderer());

		// The banner is added last to the frame layout, so it draws over the game view.
		adView = new AdView(this,
				AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		FrameLayout layout = (FrameLayout)findViewById(R.id.mainLayout);  
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
	}

	@Override
	protected void onStart()       
	{
		super.onStart();
	}

	@Override
	protected void onDestroy()      
	{
		adView.destroy();
		super.onDestroy();
	}
	@Override
	protected void onStop()
	{        
		super.onStop();
	}

	@Override
	protected void onRestart()        
	{
		super.onRestart();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back pauses the game and the music at once, then asks whether to quit; each dialog
		// outcome decides what happens next.
		if(keyCode==KeyEvent.KEYCODE_BACK) //Back Key Pause
		{
			SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
			gamePaused_backbutton=true;
			gamePaused=true;
			if (!MediaManager.getInstance().isPause())
				MediaManager.getInstance().m_pause();
			//Dialog
			new AlertDialog.Builder(this).setIcon(R.drawable.icon)
			.setTitle(getResources().getString(R.string.app_name))
			.setMessage(getResources().getString(R.string.gamequit))
			.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {      

					SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
					// Settings are committed before finish and System.exit, because the exit ends
					// the process and anything unsaved would be lost.
					SettingManager.GetInstance(GetActivity()).setCommit();

					Time.GetInstance().pause();
					finish();
					//게임 메모리를 날린다.
					System.exit(0);
				}
			})
			.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {      
					// "No" undoes the back-button pause: it clears both flags and restarts the
					// music loop.
					gamePaused=false;
					gamePaused_backbutton=false;
					SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
					MediaManager.getInstance().m_playLoop();
				}
			}).setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					// Dismissing the dialog without choosing is handled exactly like "No".
					gamePaused=false;
					gamePaused_backbutton=false;
					SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
					MediaManager.getInstance().m_playLoop();
				}
			})
			.show(); 
		}
		// Menu only pauses during play and only when not already paused; this method never clears
		// the flag.
		if(keyCode==KeyEvent.KEYCODE_MENU)	//Menu Key Pause
		{
			if(PlayerInfo.GetInstance().inisGame)
			{
				if(!gamePaused)
				{
					SoundManager.getInstance().play(CGameObject.SOUND_BUTTON_CLICK);
					gamePaused=true;
					if (!MediaManager.getInstance().isPause())
						MediaManager.getInstance().m_pause();
				}
			}
		}

		// Returns false for every key, so none is reported as handled.
		return false;

	}
	@Override
	protected void onPause() 
	{
		super.onPause();
		// The game flag is set only during play, but music is paused in every state.
		if(PlayerInfo.GetInstance().inisGame)
			gamePaused=true;
		if (!MediaManager.getInstance().isPause())
			MediaManager.getInstance().m_pause();
	}
	public static float getGameWidth() {
		return gameWidth;
	}

	public static float getGameHeight() {
		return gameHeight;
	}
	public static float getWidthPixel() 
	{
		return widthPixel;
	}
	public static float getHeightPixel()
	{
		return heightPixel;
	}
	/**
	 * Example: on a 1280x720 screen the pixels are 1280x720 and the game is 800x480, so touches
	 * scale by 800/1280 = 0.625 on x.
	 */
	private static void setGameSize(float width, float height, Activity activity) 
	{

		//device pixel 
		displayMetrics = new DisplayMetrics(); 
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		widthPixel = displayMetrics.widthPixels;
		heightPixel=displayMetrics.heightPixels;

		gameHeight = height;
		gameWidth = width;
	}
	Vibrator vib;
	public Vibrator getVib()
	{ 
		return vib;
	}
	/**
	 * Does nothing unless the player's vibration option is on; the call runs on a new thread so
	 * the caller isn't held up.
	 */
	public void VibOn(final long time){
		if(PlayerInfo.GetInstance().Option_Vib)
		{
			Thread t = new Thread(new Runnable() {
				public void run() {                    
					vib.vibrate(time); 
				}
			}); 
			t.start(); 
		}

	}

	/**
	 * Visibility is posted to the UI thread, so this can be called from the GL render thread.
	 */
	public void ShowAdd(boolean _b)
	{
		if(_b)
			runOnUiThread(new Runnable() {
			public void run() 
			{
				adView.setVisibility(View.VISIBLE);
			}
		});
		else
			runOnUiThread(new Runnable() {
			public void run() 
			{
				adView.setVisibility(View.INVISIBLE);
			}
		});
	}
	/**
	 * Opens the store page through an ACTION_VIEW intent; no check is made for an app that can
	 * handle it.
	 */
	public void getFullVersion()
	{
		// Link String
		String link = "http://market.android.com/details?id=com.jalvirex.zombiehuntercocos";

		// Link uri 화
		Uri uri = Uri.parse(link);

		// 이동
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

}
