package com.jalvirex.zombiehunterlite.info;

import android.view.MotionEvent;

public class MultiTouchInfo {
	private int TouchCount = 0;
	public static MultiTouchInfo singleton = new MultiTouchInfo();
	private MotionEvent event;
	
	/**
	 * 멀티터치 정보의 싱글톤 인스턴스를 리턴한다
	 */
	public static MultiTouchInfo GetInstance(){
		return singleton;
	}
	/**
	 * 멀티터치 카운트 설정
	 */
	public void setTouchCount(int _c){
		// Counts above 2 are clamped to 2. Zero and negative values are stored unchanged.
		if(_c > 2) TouchCount = 2;
		else TouchCount = _c;
	}
	/**
	 * 멀티터치 카운트 리턴
	 * @return 멀티터치 카운트(최대 2)
	 */
	public int getTouchCount(){
		return TouchCount;
	}
	/**
	 * MotionEvent값 설정
	 * @param _e : 이벤트 정보
	 */
	public void setEvent(MotionEvent _e){
		// Only the reference is kept, and getEvent returns this same object.
		event = _e;
	}
	/**
	 * MotionEvent값 리턴
	 */
	public MotionEvent getEvent(){
		return event;
	}
	
}
