package com.jalvirex.zombiehunterlite.activity;

import android.graphics.PointF;

/**
 * Vector helpers for routes between two points. Each returns a new PointF and leaves its
 * arguments untouched.
 */
public class Vector2Calc {

	/** The vector from a to b. */
	public PointF CalVec(PointF a, PointF b)
	{
		return new PointF(b.x - a.x, b.y - a.y);
	}

	/** The unit vector in v's direction. */
	public PointF CalVecNormalize(PointF v)
	{
		float length = CalLength(v);
		return new PointF(v.x / length, v.y / length);
	}

	public float CalLength(PointF v)
	{
		return (float)Math.sqrt(v.x * v.x + v.y * v.y);
	}

	public PointF CalScale(PointF v, float s)
	{
		return new PointF(v.x * s, v.y * s);
	}

	/** How many whole steps fit along whole, e.g. 50 along with steps of 16 gives 3. */
	public int Vector2Step(PointF whole, PointF step)
	{
		return (int)Math.floor(CalLength(whole) / CalLength(step));
	}
}
