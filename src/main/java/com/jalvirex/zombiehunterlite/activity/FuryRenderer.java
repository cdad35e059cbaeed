/*
 * Drives each GL frame: it renders the current scene and then any loading scene on top, and draws
 * one extra overlay texture only on a Korean locale. When the surface changes, it sets an
 * orthographic projection in the fixed game coordinates, restarts the game clock, clears loaded
 * bitmaps and reopens the current scene. The surface-created callback sets texturing and alpha
 * blending.
 */
package com.jalvirex.zombiehunterlite.activity;

import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.FurySceneManager;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FuryRenderer implements GLSurfaceView.Renderer{

	Texture _texture = new Texture();
	/**
	 * Static, so the overlay's shown time adds up across renderer instances and is never reset
	 * here.
	 */
	static long AlluseDrawTime = 0;

	public void onDrawFrame(GL10 gl) {


		// The current scene is rendered first, then StartScene runs with the same gl.
		if(FurySceneManager.getInstance().nowScene != null)
		{	
			FurySceneManager.getInstance().nowScene.Render(gl);
			FurySceneManager.getInstance().StartScene(gl);
		}
		//Loading Start
		if(FurySceneManager.getInstance().LoadingScene != null)
			FurySceneManager.getInstance().LoadingScene.Render(gl);


		// The cached field starts as a fresh Texture, so the first frame always loads the image; a
		// reload also happens whenever the manager hands back a different object.
		if(_texture!=BitmapManager.GetInstance().getTexture(R.drawable.alluse))
		{
			BitmapManager.GetInstance().load(R.drawable.alluse,gl);
			_texture=BitmapManager.GetInstance().getTexture(R.drawable.alluse);
		}
		if(FuryActivity.GetActivity().getResources().getConfiguration().locale.getLanguage().equals("ko"))
		{
			// The overlay is drawn at x=580 until the summed frame ticks pass 3001 ms, after which
			// it is skipped.
			if(AlluseDrawTime >=0 && AlluseDrawTime<=3001)
			{
				AlluseDrawTime += Time.GetInstance().getTicks();
				_texture.DrawTexture(gl, 580, 0, 1, 1);
			}
		}
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom and top are swapped, so y grows downward and the view covers 0..800 by 0..480
		// game units at any pixel size.
		GLU.gluOrtho2D(gl, 0, FuryActivity.getGameWidth(), FuryActivity.getGameHeight(), 0);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();


		Time.GetInstance().resume();
		// Resets the clock baseline so the next update does not count the time the surface was
		// away.
		Time.GetInstance().setrealTicks(System.currentTimeMillis());

		// Bitmaps are cleared before the scene reopens with this gl, so its textures are loaded
		// for the current surface.
		BitmapManager.GetInstance().destroy();
		FurySceneManager.getInstance().nowScene.Open(gl);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		gl.glEnable(GL10.GL_TEXTURE_2D);

		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		//Texture Image Alpha Blend 
		gl.glEnable(GL10.GL_BLEND);
		// Source colour is added at full weight, which suits textures whose colour is already
		// multiplied by alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);

		//게임을 시작한다.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glClearColor(0.0F, 0.0F, 0.0F, 255);
		gl.glClearDepthf(1.0f);

	}

}
