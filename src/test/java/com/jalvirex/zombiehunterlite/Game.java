package com.jalvirex.zombiehunterlite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.FuryView;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.info.ZombieInfo;
import com.jalvirex.zombiehunterlite.manager.FuryObjectManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;
import com.jalvirex.zombiehunterlite.manager.MediaManager;
import com.jalvirex.zombiehunterlite.manager.SettingManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;
import com.jalvirex.zombiehunterlite.object.CGameObject;
import com.jalvirex.zombiehunterlite.object.ZombieGirlBossObject;
import com.jalvirex.zombiehunterlite.object.ZombieObject;
import com.jalvirex.zombiehunterlite.scene.CSceneObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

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

	/** A quick swipe: down, one move and up, a frame apart. */
	public void swipe(float x1, float y1, float x2, float y2)
	{
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		run(16);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		run(16);
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(100);
	}

	/** A key press as Android delivers it to the activity. */
	public void key(int code)
	{
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		run(16);
	}

	/** Launches and waits out the logo: the title is on screen. */
	public static Game title() throws Exception
	{
		Game game = launch();
		game.run(3500);
		return game;
	}

	public ShadowSoundPool sounds()
	{
		return shadowOf((SoundPool) read(SoundManager.getInstance(), "m_SoundPool"));
	}

	public MediaPlayer music()
	{
		return (MediaPlayer) read(MediaManager.getInstance(), "m_Media");
	}

	/** The first object of the scene of the given class. */
	public static <T> T object(Class<T> type)
	{
		for (int i = 0; i < FuryObjectManager.GetInstance().getArraySize(); i++)
			if (type.isInstance(FuryObjectManager.GetInstance().getArray(i)))
				return type.cast(FuryObjectManager.GetInstance().getArray(i));
		throw new AssertionError("no " + type.getSimpleName() + " on screen");
	}

	/** The intent of the last activity the game started, as Android would hand it on. */
	public Intent started()
	{
		return shadowOf(activity).getNextStartedActivity();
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

	/** The app's preferences, where the game saves. */
	public static SharedPreferences prefs()
	{
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Switches to a scene the way the game does (through the loading scene) and waits until it is open. */
	public <T extends CSceneObject> T enter(T next)
	{
		FurySceneManager.getInstance().nextScene = next;
		for (int i = 0; i < 500 && !(scene() == next && next.opened); i++)
			run(16);
		return next;
	}

	/** Centres of the magic mirrors 0-7 (clockwise from top-left) and 8, the player. */
	public static final float[][] MIRROR = { { 35, 35 }, { 400, 35 }, { 765, 35 }, { 765, 240 },
			{ 765, 445 }, { 400, 445 }, { 35, 445 }, { 35, 240 }, { 400, 240 } };

	/** Draws a line from the player through the given mirrors, releases it and lets the shot fly. */
	public void fire(int... mirrors)
	{
		touch(MotionEvent.ACTION_DOWN, MIRROR[8][0], MIRROR[8][1]);
		float[] last = MIRROR[8];
		for (int mirror : mirrors) {
			last = MIRROR[mirror];
			touch(MotionEvent.ACTION_MOVE, last[0], last[1]);
		}
		touch(MotionEvent.ACTION_UP, last[0], last[1]);
		run(32);
		for (int i = 0; i < 400 && PlayerInfo.GetInstance().getisShoot(); i++)
			run(16);
	}

	/** The zombies, bosses and hostages of the scene that are alive. */
	public List<CGameObject> alive()
	{
		List<CGameObject> list = new ArrayList<>();
		for (int i = 0; i < FuryObjectManager.GetInstance().getArraySize(); i++) {
			CGameObject object = FuryObjectManager.GetInstance().getArray(i);
			if ((object instanceof ZombieObject || object instanceof ZombieGirlBossObject)
					&& info(object).getZombielifeState())
				list.add(object);
		}
		return list;
	}

	public static ZombieInfo info(CGameObject zombie)
	{
		return (ZombieInfo) read(zombie, "zombie");
	}

	public static boolean isHostage(CGameObject zombie)
	{
		return (Integer) read(zombie, "TypeofZombie") == ZombieInfo.Human;
	}

	/**
	 * Plays the stage for the given time like a careful player: whenever no shot flies, fires the
	 * route through one or two mirrors that crosses the most zombies and no hostage.
	 */
	public void defend(long millis)
	{
		play(millis, true);
	}

	/** Plays like defend, but shoots hostages as well as zombies. */
	public void shootAll(long millis)
	{
		play(millis, false);
	}

	private void play(long millis, boolean spareHostages)
	{
		for (long t = 0; t < millis; t += 48) {
			run(48);
			if (PlayerInfo.GetInstance().getisShoot() || !(scene() instanceof CSceneObject))
				continue;
			int[] best = null;
			int bestHits = 0;
			for (int[] route : ROUTES) {
				int hits = hits(route, spareHostages);
				if (hits > bestHits) {
					best = route;
					bestHits = hits;
				}
			}
			if (best != null)
				fire(best);
		}
	}

	/** Every route through one mirror or two. */
	public static final List<int[]> ROUTES = new ArrayList<>();
	static {
		for (int a = 0; a < 8; a++)
			for (int b = -1; b < 8; b++)
				if (b != a)
					ROUTES.add(b < 0 ? new int[] { a } : new int[] { a, b });
	}

	/** How many zombies a route crosses, or 0 when it comes near a hostage that is to be spared. */
	int hits(int[] route, boolean spareHostages)
	{
		int hits = 0;
		for (CGameObject zombie : alive()) {
			boolean spare = spareHostages && isHostage(zombie);
			if (crosses(route, zombie, spare ? 60 : 0)) {
				if (spare)
					return 0;
				hits++;
			}
		}
		return hits;
	}

	/** Where a shot toward each mirror starts (BulletObject.InitRoute). */
	private static final float[][] SHOT_START = { { 357, 214 }, { 400, 204 }, { 443, 214 },
			{ 450, 240 }, { 450, 270 }, { 400, 288 }, { 350, 270 }, { 350, 240 } };

	/** Whether a shot along the route passes within margin of the zombie's hit box (ZombieObject.CheckCrash). */
	public static boolean crosses(int[] route, CGameObject zombie, float margin)
	{
		RectF box = new RectF(info(zombie).getVirtualImageRect());
		box.inset(-margin, -margin);
		box.left -= 30;
		box.top -= 30;
		float x = SHOT_START[route[0]][0] - 16, y = SHOT_START[route[0]][1] - 16;
		for (int mirror : route) {
			float tx = MIRROR[mirror][0] - 16, ty = MIRROR[mirror][1] - 16;
			float length = (float) Math.hypot(tx - x, ty - y);
			for (float d = 0; d < length; d += 6)
				if (box.contains(x + (tx - x) * d / length, y + (ty - y) * d / length))
					return true;
			x = tx;
			y = ty;
		}
		return false;
	}

	/** Reads a private field of the game's own state. */
	public static Object read(Object owner, String name)
	{
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
