package com.jalvirex.zombiehunterlite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.FuryView;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.SettingManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import glstub.FrameDriver;

/** Launches the game under Robolectric as Android would and drives it with frames, touches and keys. */
public class Game {
	public final ActivityController<FuryActivity> controller;
	public final FuryActivity activity;
	public final FuryView view;
	public final FrameDriver frames;

	/** Starts the app as a new process would: the game's singletons start afresh. */
	public static Game launch() throws Exception
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		return new Game();
	}

	private Game() throws Exception
	{
		controller = Robolectric.buildActivity(FuryActivity.class).setup();
		activity = controller.get();
		resetSingletons();
		view = activity.findViewById(R.id.playview);
		frames = new FrameDriver(view);
	}

	private static final String[] SINGLETONS = { "activity.Time", "activity.FuryRenderer",
			"manager.FuryObjectManager", "manager.MediaManager", "manager.SoundManager",
			"manager.FurySceneManager", "manager.SettingManager", "manager.BitmapManager",
			"info.DamageInfo", "info.MultiTouchInfo", "info.PlayerInfo", "info.SaveData",
			"info.ScaleCheckInfo", "info.MissionInfo", "info.CostInfo" };

	private static void resetSingletons() throws Exception
	{
		for (String name : SINGLETONS) {
			Class<?> type = Class.forName("com.jalvirex.zombiehunterlite." + name);
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()))
					continue;
				field.setAccessible(true);
				if (field.getType() == SettingManager.class) {
					field.set(null, null); // made again from the new activity on first use
				} else if (field.getType() == type) {
					var constructor = type.getDeclaredConstructor();
					constructor.setAccessible(true);
					field.set(null, constructor.newInstance());
				} else if (field.getType() == long.class) {
					field.setLong(null, 0);
				}
			}
		}
	}

	public void run(long millis)
	{
		frames.run(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A touch down and up at one point, then a few frames. */
	public void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(100);
	}

	public Object scene()
	{
		return FurySceneManager.getInstance().nowScene;
	}
}
