// Stand-in for GLSurfaceView's GL thread, which never gets a surface under the test host: it takes
// the renderer the activity gave the view and calls it as the GL thread would, with a StubGL.
package glstub;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.lang.reflect.Field;

public class FrameDriver {
	public final StubGL gpu = new StubGL();
	private final GLSurfaceView.Renderer renderer;

	public FrameDriver(GLSurfaceView view) throws ReflectiveOperationException
	{
		Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		renderer = (GLSurfaceView.Renderer) field.get(view);
		renderer.onSurfaceCreated(gpu.gl, null);
		renderer.onSurfaceChanged(gpu.gl, view.getWidth(), view.getHeight());
	}

	/** Draws frames 16 ms apart for about the given time. */
	public void run(long millis)
	{
		for (long t = 0; t < millis; t += 16) {
			SystemClock.sleep(16);
			renderer.onDrawFrame(gpu.gl);
		}
	}
}
