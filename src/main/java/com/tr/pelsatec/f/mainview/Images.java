/*
 * Groups Android drawable resource IDs into ordered frame sequences, one int array per action,
 * plus a single idle image ID. The arrays are instance fields, so each new Images object builds
 * its own set, and being public and not final they can be read by index or replaced by any caller.
 * The array names parallel the constants in STATE, but nothing in this class links the two. Most
 * sequences repeat their first image at indexes 0 and 1, which lines each image's number up with
 * its index.
 */
package com.tr.pelsatec.f.mainview;

import com.tr.pelsatec.f.R;

/**
 * There is no constructor logic; the field initializers run on every new Images(), so each
 * instance allocates all twelve arrays again.
 */
public class Images {
	// 画像ID群
	public int imgIDLE = R.drawable.idle;
	/**
	 * 70 entries: normal_001 fills indexes 0 and 1, then normal_002 to normal_069 follow, so
	 * normal_k sits at index k, for example normal_069 at index 69, the last valid one.
	 */
	public int[] imgNORMAL = {	R.drawable.normal_001, R.drawable.normal_001, R.drawable.normal_002, R.drawable.normal_003,
			R.drawable.normal_004, R.drawable.normal_005, R.drawable.normal_006, R.drawable.normal_007, 
			R.drawable.normal_008, R.drawable.normal_009, R.drawable.normal_010, R.drawable.normal_011, 
			R.drawable.normal_012, R.drawable.normal_013, R.drawable.normal_014, R.drawable.normal_015, 
			R.drawable.normal_016, R.drawable.normal_017, R.drawable.normal_018, R.drawable.normal_019, 
			R.drawable.normal_020, R.drawable.normal_021, R.drawable.normal_022, R.drawable.normal_023, 
			R.drawable.normal_024, R.drawable.normal_025, R.drawable.normal_026, R.drawable.normal_027, 
			R.drawable.normal_028, R.drawable.normal_029, R.drawable.normal_030, R.drawable.normal_031, 
			R.drawable.normal_032, R.drawable.normal_033, R.drawable.normal_034, R.drawable.normal_035, 
			R.drawable.normal_036, R.drawable.normal_037, R.drawable.normal_038, R.drawable.normal_039, 
			R.drawable.normal_040, R.drawable.normal_041, R.drawable.normal_042, R.drawable.normal_043, 
			R.drawable.normal_044, R.drawable.normal_045, R.drawable.normal_046, R.drawable.normal_047, 
			R.drawable.normal_048, R.drawable.normal_049, R.drawable.normal_050, R.drawable.normal_051, 
			R.drawable.normal_052, R.drawable.normal_053, R.drawable.normal_054, R.drawable.normal_055, 
			R.drawable.normal_056, R.drawable.normal_057, R.drawable.normal_058, R.drawable.normal_059, 
			R.drawable.normal_060, R.drawable.normal_061, R.drawable.normal_062, R.drawable.normal_063, 
			R.drawable.normal_064, R.drawable.normal_065, R.drawable.normal_066, R.drawable.normal_067, 
			R.drawable.normal_068, R.drawable.normal_069
	};
	/**
	 * 9 entries, listen_talk_001 to 009; with imgSPEAK (010 to 027) and imgSPEAKEND (028 to 030)
	 * it splits one 30-image listen_talk run into three consecutive pieces with no repeats or
	 * gaps.
	 */
	public int[] imgLISTEN = {	R.drawable.listen_talk_001, R.drawable.listen_talk_002, R.drawable.listen_talk_003,
			R.drawable.listen_talk_004, R.drawable.listen_talk_005, R.drawable.listen_talk_006,
			R.drawable.listen_talk_007, R.drawable.listen_talk_008, R.drawable.listen_talk_009
	};
	/**
	 * 18 entries with no repeated first image; index 0 is listen_talk_010, so listen_talk_k sits
	 * at index k minus 10, for example listen_talk_027 at index 17.
	 */
	public int[] imgSPEAK = { R.drawable.listen_talk_010, R.drawable.listen_talk_011, R.drawable.listen_talk_012,
			R.drawable.listen_talk_013, R.drawable.listen_talk_014, R.drawable.listen_talk_015,
			R.drawable.listen_talk_016, R.drawable.listen_talk_017, R.drawable.listen_talk_018,
			R.drawable.listen_talk_019, R.drawable.listen_talk_020, R.drawable.listen_talk_021,
			R.drawable.listen_talk_022, R.drawable.listen_talk_023, R.drawable.listen_talk_024,
			R.drawable.listen_talk_025, R.drawable.listen_talk_026, R.drawable.listen_talk_027
	};
	/**
	 * Only 3 entries, listen_talk_028 to 030, the shortest sequence here; any index above 2 is out
	 * of bounds.
	 */
	public int[] imgSPEAKEND = {R.drawable.listen_talk_028, R.drawable.listen_talk_029, R.drawable.listen_talk_030
	};
	/**
	 * 128 entries, the longest array: laugh_001 fills indexes 0 and 1, then laugh_002 to laugh_127
	 * follow, so laugh_k sits at index k for every k from 1 to 127.
	 */
	public int[] imgLAUGH = {	R.drawable.laugh_001, R.drawable.laugh_001, R.drawable.laugh_002, R.drawable.laugh_003,
			R.drawable.laugh_004, R.drawable.laugh_005, R.drawable.laugh_006, R.drawable.laugh_007,
			R.drawable.laugh_008, R.drawable.laugh_009, R.drawable.laugh_010, R.drawable.laugh_011,
			R.drawable.laugh_012, R.drawable.laugh_013, R.drawable.laugh_014, R.drawable.laugh_015,
			R.drawable.laugh_016, R.drawable.laugh_017, R.drawable.laugh_018, R.drawable.laugh_019,
			R.drawable.laugh_020, R.drawable.laugh_021, R.drawable.laugh_022, R.drawable.laugh_023,
			R.drawable.laugh_024, R.drawable.laugh_025, R.drawable.laugh_026, R.drawable.laugh_027,
			R.drawable.laugh_028, R.drawable.laugh_029, R.drawable.laugh_030, R.drawable.laugh_031,
			R.drawable.laugh_032, R.drawable.laugh_033, R.drawable.laugh_034, R.drawable.laugh_035,
			R.drawable.laugh_036, R.drawable.laugh_037, R.drawable.laugh_038, R.drawable.laugh_039,
			R.drawable.laugh_040, R.drawable.laugh_041, R.drawable.laugh_042, R.drawable.laugh_043,
			R.drawable.laugh_044, R.drawable.laugh_045, R.drawable.laugh_046, R.drawable.laugh_047,
			R.drawable.laugh_048, R.drawable.laugh_049, R.drawable.laugh_050, R.drawable.laugh_051,
			R.drawable.laugh_052, R.drawable.laugh_053, R.drawable.laugh_054, R.drawable.laugh_055,
			R.drawable.laugh_056, R.drawable.laugh_057, R.drawable.laugh_058, R.drawable.laugh_059,
			R.drawable.laugh_060, R.drawable.laugh_061, R.drawable.laugh_062, R.drawable.laugh_063,
			R.drawable.laugh_064, R.drawable.laugh_065, R.drawable.laugh_066, R.drawable.laugh_067,
			R.drawable.laugh_068, R.drawable.laugh_069, R.drawable.laugh_070, R.drawable.laugh_071,
			R.drawable.laugh_072, R.drawable.laugh_073, R.drawable.laugh_074, R.drawable.laugh_075,
			R.drawable.laugh_076, R.drawable.laugh_077, R.drawable.laugh_078, R.drawable.laugh_079,
			R.drawable.laugh_080, R.drawable.laugh_081, R.drawable.laugh_082, R.drawable.laugh_083,
			R.drawable.laugh_084, R.drawable.laugh_085, R.drawable.laugh_086, R.drawable.laugh_087,
			R.drawable.laugh_088, R.drawable.laugh_089, R.drawable.laugh_090, R.drawable.laugh_091,
			R.drawable.laugh_092, R.drawable.laugh_093, R.drawable.laugh_094, R.drawable.laugh_095,
			R.drawable.laugh_096, R.drawable.laugh_097, R.drawable.laugh_098, R.drawable.laugh_099,
			R.drawable.laugh_100, R.drawable.laugh_101, R.drawable.laugh_102, R.drawable.laugh_103,
			R.drawable.laugh_104, R.drawable.laugh_105, R.drawable.laugh_106, R.drawable.laugh_107,
			R.drawable.laugh_108, R.drawable.laugh_109, R.drawable.laugh_110, R.drawable.laugh_111,
			R.drawable.laugh_112, R.drawable.laugh_113, R.drawable.laugh_114, R.drawable.laugh_115,
			R.drawable.laugh_116, R.drawable.laugh_117, R.drawable.laugh_118, R.drawable.laugh_119,
			R.drawable.laugh_120, R.drawable.laugh_121, R.drawable.laugh_122, R.drawable.laugh_123,
			R.drawable.laugh_124, R.drawable.laugh_125, R.drawable.laugh_126, R.drawable.laugh_127
	};
	
	/**
	 * 27 entries with no repeated first image: numbering starts at hit_head_000, so hit_head_k
	 * sits at index k, from 0 to 26.
	 */
	public int[] imgHEAD = { R.drawable.hit_head_000, R.drawable.hit_head_001, R.drawable.hit_head_002,
			R.drawable.hit_head_003, R.drawable.hit_head_004, R.drawable.hit_head_005,
			R.drawable.hit_head_006, R.drawable.hit_head_007, R.drawable.hit_head_008,
			R.drawable.hit_head_009, R.drawable.hit_head_010, R.drawable.hit_head_011,
			R.drawable.hit_head_012, R.drawable.hit_head_013, R.drawable.hit_head_014,
			R.drawable.hit_head_015, R.drawable.hit_head_016, R.drawable.hit_head_017,
			R.drawable.hit_head_018, R.drawable.hit_head_019, R.drawable.hit_head_020,
			R.drawable.hit_head_021, R.drawable.hit_head_022, R.drawable.hit_head_023,
			R.drawable.hit_head_024, R.drawable.hit_head_025, R.drawable.hit_head_026 };
	/**
	 * 40 entries; hit_body_001 fills indexes 0 and 1, so hit_body_k sits at index k and the last
	 * image, hit_body_039, is at index 39.
	 */
	public int[] imgBODY = { R.drawable.hit_body_001, R.drawable.hit_body_001, R.drawable.hit_body_002,
			R.drawable.hit_body_003, R.drawable.hit_body_004, R.drawable.hit_body_005,
			R.drawable.hit_body_006, R.drawable.hit_body_007, R.drawable.hit_body_008,
			R.drawable.hit_body_009, R.drawable.hit_body_010, R.drawable.hit_body_011,
			R.drawable.hit_body_012, R.drawable.hit_body_013, R.drawable.hit_body_014,
			R.drawable.hit_body_015, R.drawable.hit_body_016, R.drawable.hit_body_017,
			R.drawable.hit_body_018, R.drawable.hit_body_019, R.drawable.hit_body_020,
			R.drawable.hit_body_021, R.drawable.hit_body_022, R.drawable.hit_body_023,
			R.drawable.hit_body_024, R.drawable.hit_body_025, R.drawable.hit_body_026,
			R.drawable.hit_body_027, R.drawable.hit_body_028, R.drawable.hit_body_029,
			R.drawable.hit_body_030, R.drawable.hit_body_031, R.drawable.hit_body_032,
			R.drawable.hit_body_033, R.drawable.hit_body_034, R.drawable.hit_body_035,
			R.drawable.hit_body_036, R.drawable.hit_body_037, R.drawable.hit_body_038,
			R.drawable.hit_body_039};
	
	/**
	 * 18 entries; foot_l_001 fills indexes 0 and 1 and foot_l_017 ends at index 17. imgFOOTRIGHT
	 * has the same layout and length, so one index reaches matching images on either side.
	 */
	public int[] imgFOOTLEFT = { R.drawable.foot_l_001, R.drawable.foot_l_001, R.drawable.foot_l_002,
			R.drawable.foot_l_003, R.drawable.foot_l_004, R.drawable.foot_l_005,
			R.drawable.foot_l_006, R.drawable.foot_l_007, R.drawable.foot_l_008,
			R.drawable.foot_l_009, R.drawable.foot_l_010, R.drawable.foot_l_011,
			R.drawable.foot_l_012, R.drawable.foot_l_013, R.drawable.foot_l_014,
			R.drawable.foot_l_015, R.drawable.foot_l_016, R.drawable.foot_l_017};
	/**
	 * Same layout as imgFOOTLEFT with foot_r images: 18 entries, foot_r_001 at indexes 0 and 1,
	 * foot_r_k at index k.
	 */
	public int[] imgFOOTRIGHT = { R.drawable.foot_r_001, R.drawable.foot_r_001, R.drawable.foot_r_002,
			R.drawable.foot_r_003, R.drawable.foot_r_004, R.drawable.foot_r_005,
			R.drawable.foot_r_006, R.drawable.foot_r_007, R.drawable.foot_r_008,
			R.drawable.foot_r_009, R.drawable.foot_r_010, R.drawable.foot_r_011,
			R.drawable.foot_r_012, R.drawable.foot_r_013, R.drawable.foot_r_014,
			R.drawable.foot_r_015, R.drawable.foot_r_016, R.drawable.foot_r_017};
	
	/**
	 * 14 entries, sand_bag_001 at indexes 0 and 1, then sand_bag_k at index k up to sand_bag_013
	 * at index 13.
	 */
	public int[] imgSANDBAG = {R.drawable.sand_bag_001, R.drawable.sand_bag_001, R.drawable.sand_bag_002,
			R.drawable.sand_bag_003, R.drawable.sand_bag_004, R.drawable.sand_bag_005,
			R.drawable.sand_bag_006, R.drawable.sand_bag_007, R.drawable.sand_bag_008,
			R.drawable.sand_bag_009, R.drawable.sand_bag_010, R.drawable.sand_bag_011,
			R.drawable.sand_bag_012, R.drawable.sand_bag_013};
	
	/**
	 * 26 entries, sword_001 at indexes 0 and 1, then sword_k at index k up to sword_025 at index
	 * 25.
	 */
	public int[] imgSWORD = {R.drawable.sword_001, R.drawable.sword_001, R.drawable.sword_002,
			R.drawable.sword_003, R.drawable.sword_004, R.drawable.sword_005,
			R.drawable.sword_006, R.drawable.sword_007, R.drawable.sword_008,
			R.drawable.sword_009, R.drawable.sword_010, R.drawable.sword_011,
			R.drawable.sword_012, R.drawable.sword_013, R.drawable.sword_014,
			R.drawable.sword_015, R.drawable.sword_016, R.drawable.sword_017,
			R.drawable.sword_018, R.drawable.sword_019, R.drawable.sword_020,
			R.drawable.sword_021, R.drawable.sword_022, R.drawable.sword_023,
			R.drawable.sword_024, R.drawable.sword_025};
	
	/**
	 * 18 entries, tent_001 at indexes 0 and 1, then tent_k at index k up to tent_017 at index 17.
	 */
	public int[] imgTENT = {R.drawable.tent_001, R.drawable.tent_001, R.drawable.tent_002,
			R.drawable.tent_003,R.drawable.tent_004, R.drawable.tent_005,
			R.drawable.tent_006, R.drawable.tent_007, R.drawable.tent_008,
			R.drawable.tent_009, R.drawable.tent_010, R.drawable.tent_011,
			R.drawable.tent_012, R.drawable.tent_013, R.drawable.tent_014,
			R.drawable.tent_015, R.drawable.tent_016, R.drawable.tent_017 };
	
}
