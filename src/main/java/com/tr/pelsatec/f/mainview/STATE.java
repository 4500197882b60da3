package com.tr.pelsatec.f.mainview;

public class STATE {
	// 音声処理の種類
	public static final int IDLE = 1000; // IDLE 状態
	public static final int NORMAL = 1001; // 通常状態
	public static final int LISTEN = 1002; // 聞いている状態
	public static final int SPEAK = 1003; // 話している状態
	public static final int SPEAKEND = 1004; // 話し終えた状態
	// 押したところ
	public static final int LAUGH = 1005;// へその辺
	public static final int FOOTL = 1006; // 左足
	public static final int FOOTR = 1007; // 右足
	public static final int HEAD = 1008; // 頭
	public static final int BODY = 1009; // 体
	public static final int BODYDRAG = 1010; // 体のドラッグ
	public static final int SANDBAG = 1011;// サンドバック
	public static final int SWORD = 1012; // ソード
	public static final int TENT = 1013;  // テント
	
	// 現在の状態を把握
	public static int NOW_STATE = 0;
}
