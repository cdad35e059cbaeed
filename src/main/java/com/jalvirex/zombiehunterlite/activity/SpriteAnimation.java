/*
 * Steps a sprite-sheet animation by time and returns the pixel offsets of the current frame.
 * Frames lie on a grid of square cells; UpdateX moves along a row and can either loop or stop on
 * the last frame, while UpdateY moves down rows and always loops. Both share one countdown timer,
 * which is refilled with the delay each time it goes negative.
 */
package com.jalvirex.zombiehunterlite.activity;

public class SpriteAnimation {

	//이미지 Sprite Animation
	
	private int imgSizeX;
	private int imgSizeY;
	private int currentXindex;
	private int currentYindex;
	private int totalXindex;
	private int totalYindex;
	private int spriteTime;
	private int aniDelay;
	private boolean continueSprite;
	private boolean endSprite;
	
	//멤버 변수 설정  이미지 전체 사이즈와 애니메이션할 사이즈를 적어준다. 
	public SpriteAnimation(int imgWidth ,int imgHeight, int SpriteSize,int delay)
	{
		continueSprite=true;
		endSprite=false;
		
		imgSizeX = SpriteSize;
		imgSizeY = SpriteSize;

		aniDelay=delay;
		
		currentXindex = 0;
		currentYindex = 0;
		
		// Integer division: a 512x256 sheet with 64-pixel frames gives 8 columns and 4 rows; a
		// partial cell is ignored.
		totalXindex = imgWidth/SpriteSize;
		totalYindex = imgHeight/SpriteSize;
		
		spriteTime =delay;

	}
	
	public SpriteAnimation(int imgWidth ,int imgHeight, int SpriteSize,int delay, int totalcount)
	{
		continueSprite=true;
		endSprite=false;
		
		imgSizeX = SpriteSize;
		imgSizeY = SpriteSize;

		aniDelay=delay;
		
		currentXindex = 0;
		currentYindex = 0;
		
		// The same count bounds both axes.
		totalXindex = totalcount;
		totalYindex = totalcount;
		
		spriteTime =delay;

	}
	// returns false only when a non-looping sprite has reached its last frame
	public boolean UpdateX(long elapsedTime)
	{
		
		
		// At most one frame advances per call: with a delay of 100 and 120 ms elapsed, the timer
		// reaches -20, is refilled to 100, and the index moves by one.
		spriteTime -= elapsedTime;
		boolean result=true;

		if(spriteTime<0)
		{
			spriteTime=aniDelay;
			currentXindex++;

			if(currentXindex>=totalXindex)
			{
				if(!continueSprite) 
				{
					// Holds the last frame instead of wrapping.
					currentXindex = totalXindex-1;
					result=false;
				}
				else
				{
					currentXindex = 0;
				}
			}
		}
		return result;
	}
	public void resetUpdate()
	{
		currentXindex=0;
		spriteTime=aniDelay;
	}
	public void UpdateY(long elapsedTime)
	{
		//스프라이트가 멈추지 않고 동작하는거면
		if(continueSprite)
		{
			// Uses the same timer as UpdateX, so calling both in one frame halves the time each
			// frame is shown.
			spriteTime -= elapsedTime;

			if(spriteTime<0)
			{
				spriteTime=aniDelay;
				currentYindex++;
				if(currentYindex>=totalYindex)
					currentYindex=0;
			}
		}
	}
	public int GetSpriteLeft()
	{
		// The extra currentXindex adds a one-pixel gap per column: index 3 with 64-pixel frames
		// gives 3*64+3 = 195.
		return currentXindex*imgSizeX+currentXindex;
	}
	public int GetSpriteLeft_one()
	{
		// Same offset without the gap, for sheets packed edge to edge.
		return currentXindex*imgSizeX;
	}
	public int GetSpriteTop()
	{
		return currentYindex*imgSizeY+currentYindex;
	}
	public void SetContinueSprite(boolean flag)
	{
		continueSprite=flag;
	}
}
