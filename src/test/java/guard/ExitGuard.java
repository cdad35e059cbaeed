package guard;

import java.security.Permission;

/**
 * Stops System.exit, which the game calls to quit and which would end the test JVM. It lives
 * outside the game's package so that Robolectric leaves it uninstrumented.
 */
public class ExitGuard extends SecurityManager {
	@Override
	public void checkExit(int status)
	{
		throw new SecurityException("exit " + status);
	}

	@Override
	public void checkPermission(Permission permission)
	{
	}

	@Override
	public void checkPermission(Permission permission, Object context)
	{
	}
}
