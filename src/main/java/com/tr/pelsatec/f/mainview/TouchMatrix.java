/*
 * Holds fixed screen rectangles, as start and end x and y values, for the regions that respond to
 * a press: the two feet, body, head, sand bag, sword and tent. The fields are static and not
 * final, so any code can move a region.
 */
package com.tr.pelsatec.f.mainview;

public class TouchMatrix {

	
	// 左足を押されたときの座標決定
	public static int FootL_start_x = 205;
	public static int FootL_end_x = 260;
	public static int FootL_start_y = 570;
	public static int FootL_end_y = 680;
	
	// 右足を押されたときの座標決定
	public static int FootR_start_x = 300;
	public static int FootR_end_x = 360;
	public static int FootR_start_y = 570;
	public static int FootR_end_y = 680;
	
	// 体を押されたときの座標決定
	public static int Dbody_start_x = 210;
	public static int Dbody_end_x = 350;
	/**
	 * Body y starts at 350 while head y ends at 360, and their x ranges overlap, so a point such
	 * as (250, 355) lies in both.
	 */
	public static int Dbody_start_y = 350;
	public static int Dbody_end_y = 590;
	
	// 頭を押されたときの座標決定
	public static int head_start_x = 190;
	public static int head_end_x = 350;
	public static int head_start_y = 180;
	public static int head_end_y = 360;
	
	// 砂袋
	public static int sand_start_x = 0;
	public static int sand_end_x = 80;
	public static int sand_start_y = 260;
	public static int sand_end_y = 440;
	
	// 剣
	public static int sword_start_x = 0;
	public static int sword_end_x = 190;
	public static int sword_start_y = 520;
	public static int sword_end_y = 670;
	
	// テント
	public static int tent_start_x = 360;
	public static int tent_end_x = 480;
	public static int tent_start_y = 280;
	public static int tent_end_y = 520;

}
