/*
 * Holds the shared game clock as a singleton. Each update call measures the milliseconds since the
 * previous call into ticks, which the renderer reads to advance time-based drawing. setrealTicks
 * resets that baseline so a gap, such as a surface change, is not counted as one long frame.
 */
package com.jalvirex.zombiehunterlite.activity;

public class Time {
	
	//게임 시간을 가지고 있는 부분이다.
	protected long lastTicks = 0;     
	/**
	 * Starts at creation, so the first update measures from when the class loaded.
	 */
	protected long realTicks = System.currentTimeMillis();
	protected long ticks = 0;       
	protected float ticksFraction;
	protected int ticksSinceLastFrame;
	
	protected long TotalTime = 0; 
	protected int mFPS=0;
	protected boolean paused;
	protected long pauseTime;
	protected long pauseStart;
	
	public Time()
	{
		
	}

	// Singleton Pattern
	public static Time GetInstance() 
	{
		return singleton;
	} 
	private static Time singleton = new Time(); 
	
	public void update() {  

		lastTicks = realTicks;   
		realTicks = System.currentTimeMillis();  
		// Example: updates at 1000 and 1016 ms give ticks = 16.
		ticks = realTicks - lastTicks;
		
		TotalTime+=ticks;
		mFPS++;
		// The running total drops by 1000 once it passes 1000 ms, and the frame counter goes back
		// to zero.
		if(TotalTime>1000)
		{
			TotalTime-=1000;
			mFPS=0;
		}
		 
	
	}
	public long getTicks()
	{
		return ticks;
	}
	public int getTicksSinceLastFrame()
	{
		return ticksSinceLastFrame;
	}
	public float getTicksFraction()
	{
		return ticksFraction;	
	}
	public long getLastTicks()
	{
		return lastTicks;
	}
	public void setrealTicks(long _temp)
	{
		realTicks=_temp;
	}
	public void pause()
	{
		paused=true;
	}
	public void resume()
	{
		paused=false;
	}


}
