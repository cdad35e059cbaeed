package com.jalvirex.zombiehunterlite.activity;

/**
 * A position in game units, (0,0) top-left with y growing downward.
 */
public class Vector2 {
	public float x, y;
}
