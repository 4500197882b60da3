package com.tr.pelsatec.f.playview;

/*
 * 剣の状態
 */
public class SwordState {
		
	// 状態(通常)
	public static final int NORMAL  = 1001;
	// 状態(竹刀)
	public static final int BAMBOO  = 1002;
	// 状態(ハンマー)
	public static final int HAMMER  = 1003;
	// 状態(レーザー)
	public static final int LASER  = 1004;
	
	// 現在の状態
	public static int NOW_STATE = 0;
}
