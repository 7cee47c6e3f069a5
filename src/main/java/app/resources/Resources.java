/*
 * Declares integer resource ids as compile-time constants, grouped into nested holder classes by
 * the second byte of each id. A Styleables holder adds int arrays of ids, each paired with int
 * constants that give every id's position inside that array. No method does any work: other code
 * only reads these fields, and the arrays are the only objects built at run time, once, when
 * Styleables is initialized. Each id field carries its own value in hexadecimal in its name, so
 * res_7f010000 holds 0x7f010000, which is 2130771968.
 */
package app.resources;

// Generated resource ids; each constant is named after its hexadecimal id.
public final class Resources {
	/**
	 * The private constructor is the only one and the class is final, so Resources can be neither
	 * created from outside nor extended; it acts purely as a namespace for the nested holders,
	 * which each repeat the same pattern of a private constructor plus static fields.
	 */
	private Resources() {}

	/**
	 * Every constant here has type byte 0x01, running from 0x7f010000 (2130771968) to 0x7f010027
	 * (2130772007). The run jumps from 0x0b straight to 0x1c, so a field's value cannot be found
	 * by counting fields from the top of the class, only by reading the hex in its name. None of
	 * these values appears as an element of any Styleables array.
	 */
	public static final class Attributes {
		/**
		 * Blocks instantiation from outside, so callers reach only the static fields.
		 */
		private Attributes() {}

		/**
		 * The value splits into 0x7f000000 (2130706432) plus 0x010000 (65536), giving 2130771968.
		 * Each field is static, final and set from a literal, so it is a compile-time constant:
		 * the compiler copies the number into every class that reads it. Changing a value here
		 * therefore leaves the old number inside any reader that is not recompiled, and the same
		 * property lets these fields serve as case labels in a switch.
		 */
		public static final int res_7f010000 = 2130771968;
		/**
		 * Each step in the low 16 bits adds one to the decimal value: 0x7f010001 is 2130771968 + 1
		 * = 2130771969, and the pattern holds up to 0x0b, which is 2130771979.
		 */
		public static final int res_7f010001 = 2130771969;
		public static final int res_7f010002 = 2130771970;
		public static final int res_7f010003 = 2130771971;
		public static final int res_7f010004 = 2130771972;
		public static final int res_7f010005 = 2130771973;
		public static final int res_7f010006 = 2130771974;
		public static final int res_7f010007 = 2130771975;
		public static final int res_7f010008 = 2130771976;
		public static final int res_7f010009 = 2130771977;
		public static final int res_7f01000a = 2130771978;
		public static final int res_7f01000b = 2130771979;
		/**
		 * First field after the gap: 0x1c is 28, so the value is 2130771968 + 28 = 2130771996, not
		 * the 2130771980 that counting the twelve earlier fields would suggest.
		 */
		public static final int res_7f01001c = 2130771996;
		public static final int res_7f01001d = 2130771997;
		public static final int res_7f01001e = 2130771998;
		public static final int res_7f01001f = 2130771999;
		public static final int res_7f010020 = 2130772000;
		public static final int res_7f010021 = 2130772001;
		public static final int res_7f010022 = 2130772002;
		public static final int res_7f010023 = 2130772003;
		public static final int res_7f010024 = 2130772004;
		public static final int res_7f010025 = 2130772005;
		public static final int res_7f010026 = 2130772006;
		/**
		 * Highest attribute id in this holder: 0x27 is 39, and 2130771968 + 39 = 2130772007.
		 */
		public static final int res_7f010027 = 2130772007;
	}

	/**
	 * Type byte 0x04, with values from 0x7f040017 (2130968599) up to 0x7f040500 (2130969856).
	 * Whatever the holder's name, these are the values the Styleables arrays list as members:
	 * 2130968668, element 0 of attrs_7f04005c_of29, is res_7f04005c here, and 2130968599, element
	 * 2 of attrs_01010057, is res_7f040017.
	 */
	public static final class Layouts {
		/**
		 * Only constructor, and private, so no instance of this holder can be made elsewhere.
		 */
		private Layouts() {}

		/**
		 * 0x7f040000 is 2130706432 + 262144 = 2130968576, and 0x17 adds 23, giving 2130968599. The
		 * same number is element 2 of attrs_01010057, right after the two 0x0101 ids that sort
		 * ahead of it, which is why attrs_01010057_7f040017 is 2.
		 */
		public static final int res_7f040017 = 2130968599;
		public static final int res_7f040018 = 2130968600;
		public static final int res_7f040019 = 2130968601;
		public static final int res_7f04001a = 2130968602;
		public static final int res_7f04001b = 2130968603;
		public static final int res_7f04001c = 2130968604;
		public static final int res_7f04001d = 2130968605;
		public static final int res_7f04001e = 2130968606;
		public static final int res_7f04001f = 2130968607;
		public static final int res_7f040020 = 2130968608;
		public static final int res_7f040021 = 2130968609;
		public static final int res_7f040022 = 2130968610;
		public static final int res_7f040023 = 2130968611;
		/**
		 * 0x7f040024 (2130968612) is absent from attrs_01010057, which steps from 0x23 at index 14
		 * to 0x25 at index 15, yet it is element 13 of attrs_01010002. Which arrays hold a value
		 * is fixed by the arrays in Styleables, not by where the value sits in this list.
		 */
		public static final int res_7f040024 = 2130968612;
		public static final int res_7f040025 = 2130968613;
		public static final int res_7f040026 = 2130968614;
		public static final int res_7f040027 = 2130968615;
		public static final int res_7f040028 = 2130968616;
		public static final int res_7f040029 = 2130968617;
		public static final int res_7f04002a = 2130968618;
		public static final int res_7f04002b = 2130968619;
		public static final int res_7f04002c = 2130968620;
		public static final int res_7f04002d = 2130968621;
		public static final int res_7f04002e = 2130968622;
		public static final int res_7f04002f = 2130968623;
		public static final int res_7f040030 = 2130968624;
		public static final int res_7f040031 = 2130968625;
		public static final int res_7f040032 = 2130968626;
		public static final int res_7f040033 = 2130968627;
		public static final int res_7f040034 = 2130968628;
		public static final int res_7f040035 = 2130968629;
		public static final int res_7f040036 = 2130968630;
		public static final int res_7f040037 = 2130968631;
		/**
		 * 0x38 (2130968632) and, one field further on, 0x3a (2130968634) are likewise left out of
		 * attrs_01010057 and sit at indexes 14 and 15 of attrs_01010002; this list has no field
		 * for 0x39 or 0x3b.
		 */
		public static final int res_7f040038 = 2130968632;
		public static final int res_7f04003a = 2130968634;
		public static final int res_7f04003c = 2130968636;
		public static final int res_7f04003d = 2130968637;
		public static final int res_7f04003e = 2130968638;
		public static final int res_7f04003f = 2130968639;
		public static final int res_7f040040 = 2130968640;
		public static final int res_7f040041 = 2130968641;
		public static final int res_7f040043 = 2130968643;
		/**
		 * 0x4e is 78, so this is 2130968654, the first and lowest element of attrs_7f04004e, which
		 * is why that array carries this hex in its name.
		 */
		public static final int res_7f04004e = 2130968654;
		public static final int res_7f04004f = 2130968655;
		/**
		 * 0x54 is 84, giving 2130968660; it is element 39 of attrs_01010057, matching
		 * attrs_01010057_7f040054 = 39.
		 */
		public static final int res_7f040054 = 2130968660;
		public static final int res_7f040055 = 2130968661;
		public static final int res_7f040056 = 2130968662;
		public static final int res_7f040057 = 2130968663;
		public static final int res_7f040058 = 2130968664;
		public static final int res_7f040059 = 2130968665;
		/**
		 * 0x5c is 92, giving 2130968668. It is element 0 of both attrs_7f04005c_of29 and
		 * attrs_7f04005c_of6, so those two arrays share a name stem and differ in name only by
		 * their suffix, which records each array's element count.
		 */
		public static final int res_7f04005c = 2130968668;
		public static final int res_7f040063 = 2130968675;
		public static final int res_7f040064 = 2130968676;
		public static final int res_7f040065 = 2130968677;
		public static final int res_7f040066 = 2130968678;
		public static final int res_7f04006a = 2130968682;
		public static final int res_7f04007e = 2130968702;
		public static final int res_7f040096 = 2130968726;
		public static final int res_7f040097 = 2130968727;
		public static final int res_7f040098 = 2130968728;
		public static final int res_7f040099 = 2130968729;
		public static final int res_7f04009a = 2130968730;
		public static final int res_7f04009b = 2130968731;
		public static final int res_7f04009c = 2130968732;
		public static final int res_7f04009d = 2130968733;
		public static final int res_7f04009e = 2130968734;
		public static final int res_7f0400a0 = 2130968736;
		public static final int res_7f0400a1 = 2130968737;
		public static final int res_7f0400a2 = 2130968738;
		public static final int res_7f0400a3 = 2130968739;
		public static final int res_7f0400c2 = 2130968770;
		public static final int res_7f0400c3 = 2130968771;
		public static final int res_7f0400c4 = 2130968772;
		public static final int res_7f0400c5 = 2130968773;
		public static final int res_7f0400d1 = 2130968785;
		/**
		 * 0xf6 is 246, so 2130968576 + 246 = 2130968822, element 4 of attrs_010100da, placed after
		 * that array's four 0x0101 ids because those are numerically smaller.
		 */
		public static final int res_7f0400f6 = 2130968822;
		/**
		 * 0xfd is 253, giving 2130968829. This is the one member of attrs_7f04005c_of6 that
		 * attrs_7f04005c_of29 lacks; it sits at index 2 of the six-element array, where the longer
		 * array has 0x64 instead.
		 */
		public static final int res_7f0400fd = 2130968829;
		public static final int res_7f0400fe = 2130968830;
		public static final int res_7f0400ff = 2130968831;
		public static final int res_7f040105 = 2130968837;
		public static final int res_7f040106 = 2130968838;
		public static final int res_7f040107 = 2130968839;
		public static final int res_7f040108 = 2130968840;
		public static final int res_7f040109 = 2130968841;
		public static final int res_7f04010a = 2130968842;
		public static final int res_7f04010b = 2130968843;
		public static final int res_7f04010c = 2130968844;
		public static final int res_7f040113 = 2130968851;
		public static final int res_7f040114 = 2130968852;
		public static final int res_7f04011b = 2130968859;
		public static final int res_7f040120 = 2130968864;
		public static final int res_7f040129 = 2130968873;
		public static final int res_7f04012a = 2130968874;
		public static final int res_7f04012b = 2130968875;
		public static final int res_7f04012c = 2130968876;
		public static final int res_7f04012d = 2130968877;
		public static final int res_7f04012e = 2130968878;
		public static final int res_7f04012f = 2130968879;
		public static final int res_7f040139 = 2130968889;
		/**
		 * 0x16c is 364, giving 2130968940, element 9 of attrs_7f04005c_of29.
		 */
		public static final int res_7f04016c = 2130968940;
		public static final int res_7f04017a = 2130968954;
		public static final int res_7f040181 = 2130968961;
		public static final int res_7f040182 = 2130968962;
		public static final int res_7f040183 = 2130968963;
		public static final int res_7f040186 = 2130968966;
		public static final int res_7f040187 = 2130968967;
		public static final int res_7f040188 = 2130968968;
		public static final int res_7f040189 = 2130968969;
		public static final int res_7f04018a = 2130968970;
		public static final int res_7f040196 = 2130968982;
		public static final int res_7f040197 = 2130968983;
		public static final int res_7f040198 = 2130968984;
		public static final int res_7f040199 = 2130968985;
		public static final int res_7f04019a = 2130968986;
		public static final int res_7f04019b = 2130968987;
		public static final int res_7f04019c = 2130968988;
		public static final int res_7f04019d = 2130968989;
		public static final int res_7f04019e = 2130968990;
		public static final int res_7f04019f = 2130968991;
		public static final int res_7f0401a0 = 2130968992;
		public static final int res_7f0401a2 = 2130968994;
		public static final int res_7f0401a6 = 2130968998;
		public static final int res_7f0401a7 = 2130968999;
		public static final int res_7f0401a8 = 2130969000;
		public static final int res_7f0401a9 = 2130969001;
		public static final int res_7f0401ac = 2130969004;
		/**
		 * 0x1cf is 463, giving 2130969039, the lower of the two ids in attrs_7f0401cf and
		 * therefore its element 0.
		 */
		public static final int res_7f0401cf = 2130969039;
		public static final int res_7f0401eb = 2130969067;
		public static final int res_7f040205 = 2130969093;
		public static final int res_7f04020e = 2130969102;
		public static final int res_7f040219 = 2130969113;
		public static final int res_7f04021b = 2130969115;
		public static final int res_7f040229 = 2130969129;
		public static final int res_7f040230 = 2130969136;
		public static final int res_7f040236 = 2130969142;
		public static final int res_7f040237 = 2130969143;
		public static final int res_7f04023a = 2130969146;
		public static final int res_7f040242 = 2130969154;
		public static final int res_7f040243 = 2130969155;
		public static final int res_7f040245 = 2130969157;
		public static final int res_7f04024b = 2130969163;
		public static final int res_7f040252 = 2130969170;
		/**
		 * 0x25a is 602, giving 2130969178, the second and last element of attrs_7f0401cf.
		 */
		public static final int res_7f04025a = 2130969178;
		public static final int res_7f040268 = 2130969192;
		public static final int res_7f040275 = 2130969205;
		public static final int res_7f04028e = 2130969230;
		public static final int res_7f04028f = 2130969231;
		public static final int res_7f0402de = 2130969310;
		public static final int res_7f0402e2 = 2130969314;
		public static final int res_7f0402e3 = 2130969315;
		public static final int res_7f0402e4 = 2130969316;
		public static final int res_7f0402e5 = 2130969317;
		public static final int res_7f0402e6 = 2130969318;
		public static final int res_7f0402e7 = 2130969319;
		public static final int res_7f0402e8 = 2130969320;
		public static final int res_7f0402e9 = 2130969321;
		public static final int res_7f0402ea = 2130969322;
		public static final int res_7f0402eb = 2130969323;
		public static final int res_7f0402ec = 2130969324;
		public static final int res_7f0402ed = 2130969325;
		public static final int res_7f0402ee = 2130969326;
		public static final int res_7f0402ef = 2130969327;
		public static final int res_7f0402f0 = 2130969328;
		public static final int res_7f0402f8 = 2130969336;
		public static final int res_7f0402f9 = 2130969337;
		/**
		 * 0x323 is 803, giving 2130969379, element 13 of attrs_010100af_of30.
		 */
		public static final int res_7f040323 = 2130969379;
		public static final int res_7f04032e = 2130969390;
		public static final int res_7f04032f = 2130969391;
		public static final int res_7f040350 = 2130969424;
		public static final int res_7f040352 = 2130969426;
		public static final int res_7f040353 = 2130969427;
		public static final int res_7f040355 = 2130969429;
		public static final int res_7f04035b = 2130969435;
		/**
		 * 0x368 is 872, giving 2130969448; in attrs_01010176 it follows two 0x0101 ids and so has
		 * index 2.
		 */
		public static final int res_7f040368 = 2130969448;
		/**
		 * 0x36a is 874, giving 2130969450, element 0 of attrs_7f04036a; that array's other element
		 * is 0x370, or 2130969456.
		 */
		public static final int res_7f04036a = 2130969450;
		public static final int res_7f04036c = 2130969452;
		public static final int res_7f04036f = 2130969455;
		public static final int res_7f040370 = 2130969456;
		public static final int res_7f040373 = 2130969459;
		public static final int res_7f040374 = 2130969460;
		public static final int res_7f040375 = 2130969461;
		public static final int res_7f040389 = 2130969481;
		/**
		 * 0x38a is 906, giving 2130969482. This one value appears in three arrays at three
		 * positions: index 22 in attrs_7f04005c_of29, 17 in attrs_010100af_of30 and 4 in
		 * attrs_010100b2, so an index is only meaningful together with the array it was named for.
		 */
		public static final int res_7f04038a = 2130969482;
		public static final int res_7f04038b = 2130969483;
		public static final int res_7f04038f = 2130969487;
		public static final int res_7f040392 = 2130969490;
		public static final int res_7f040393 = 2130969491;
		public static final int res_7f04039f = 2130969503;
		public static final int res_7f0403a0 = 2130969504;
		public static final int res_7f0403a3 = 2130969507;
		public static final int res_7f0403a6 = 2130969510;
		public static final int res_7f0403a7 = 2130969511;
		public static final int res_7f0403a8 = 2130969512;
		public static final int res_7f0403d8 = 2130969560;
		public static final int res_7f0403d9 = 2130969561;
		public static final int res_7f0403da = 2130969562;
		public static final int res_7f0403db = 2130969563;
		public static final int res_7f0403dc = 2130969564;
		public static final int res_7f0403dd = 2130969565;
		public static final int res_7f0403ec = 2130969580;
		public static final int res_7f0403ee = 2130969582;
		public static final int res_7f0403f1 = 2130969585;
		public static final int res_7f0403f2 = 2130969586;
		public static final int res_7f0403f5 = 2130969589;
		public static final int res_7f040404 = 2130969604;
		public static final int res_7f040405 = 2130969605;
		public static final int res_7f040406 = 2130969606;
		public static final int res_7f040408 = 2130969608;
		public static final int res_7f04040f = 2130969615;
		/**
		 * 0x419 is 1049, giving 2130969625, the only element of attrs_7f040419.
		 */
		public static final int res_7f040419 = 2130969625;
		public static final int res_7f040425 = 2130969637;
		public static final int res_7f040427 = 2130969639;
		public static final int res_7f040428 = 2130969640;
		public static final int res_7f040429 = 2130969641;
		public static final int res_7f04042a = 2130969642;
		public static final int res_7f04042b = 2130969643;
		public static final int res_7f04042f = 2130969647;
		public static final int res_7f040431 = 2130969649;
		public static final int res_7f040432 = 2130969650;
		public static final int res_7f040433 = 2130969651;
		public static final int res_7f040434 = 2130969652;
		public static final int res_7f040458 = 2130969688;
		public static final int res_7f040463 = 2130969699;
		public static final int res_7f040465 = 2130969701;
		public static final int res_7f040466 = 2130969702;
		public static final int res_7f040467 = 2130969703;
		public static final int res_7f040469 = 2130969705;
		public static final int res_7f04046a = 2130969706;
		public static final int res_7f04046b = 2130969707;
		public static final int res_7f04046c = 2130969708;
		public static final int res_7f040474 = 2130969716;
		public static final int res_7f040475 = 2130969717;
		public static final int res_7f04047a = 2130969722;
		public static final int res_7f040484 = 2130969732;
		public static final int res_7f040487 = 2130969735;
		public static final int res_7f04048d = 2130969741;
		public static final int res_7f04048e = 2130969742;
		public static final int res_7f04048f = 2130969743;
		public static final int res_7f040493 = 2130969747;
		public static final int res_7f040494 = 2130969748;
		public static final int res_7f040495 = 2130969749;
		public static final int res_7f040499 = 2130969753;
		public static final int res_7f04049a = 2130969754;
		public static final int res_7f04049c = 2130969756;
		public static final int res_7f04049e = 2130969758;
		public static final int res_7f04049f = 2130969759;
		public static final int res_7f0404a0 = 2130969760;
		public static final int res_7f0404a1 = 2130969761;
		public static final int res_7f0404a2 = 2130969762;
		public static final int res_7f0404a3 = 2130969763;
		public static final int res_7f0404a4 = 2130969764;
		public static final int res_7f0404a5 = 2130969765;
		public static final int res_7f0404a6 = 2130969766;
		public static final int res_7f0404ab = 2130969771;
		public static final int res_7f0404ac = 2130969772;
		public static final int res_7f0404ad = 2130969773;
		public static final int res_7f0404ae = 2130969774;
		public static final int res_7f0404b0 = 2130969776;
		public static final int res_7f0404b7 = 2130969783;
		public static final int res_7f0404be = 2130969790;
		public static final int res_7f0404bf = 2130969791;
		public static final int res_7f0404e1 = 2130969825;
		public static final int res_7f0404e9 = 2130969833;
		public static final int res_7f0404f7 = 2130969847;
		public static final int res_7f0404f8 = 2130969848;
		public static final int res_7f0404f9 = 2130969849;
		public static final int res_7f0404fa = 2130969850;
		public static final int res_7f0404fb = 2130969851;
		public static final int res_7f0404fc = 2130969852;
		public static final int res_7f0404fd = 2130969853;
		public static final int res_7f0404fe = 2130969854;
		public static final int res_7f0404ff = 2130969855;
		/**
		 * Highest id of this holder: 0x500 is 1280, so 2130968576 + 1280 = 2130969856. It is the
		 * largest and last element of attrs_01010057, at index 126.
		 */
		public static final int res_7f040500 = 2130969856;
	}

	/**
	 * Type byte 0x05 with just two consecutive ids: 0x7f050000 is 2130706432 + 327680 =
	 * 2131034112, and the next field is one more, 2131034113.
	 */
	public static final class Integers {
		private Integers() {}

		public static final int res_7f050000 = 2131034112;
		public static final int res_7f050001 = 2131034113;
	}

	/**
	 * Type byte 0x06, from 0x7f060105 to 0x7f0603ab, laid out in separate runs such as 0x105 to
	 * 0x11f and 0x156 to 0x159, so consecutive fields are not always one apart.
	 */
	public static final class Colors {
		private Colors() {}

		/**
		 * 0x7f060000 is 2131099648; adding 0x105, which is 261, gives 2131099909.
		 */
		public static final int res_7f060105 = 2131099909;
		public static final int res_7f060106 = 2131099910;
		public static final int res_7f060107 = 2131099911;
		public static final int res_7f060108 = 2131099912;
		public static final int res_7f060109 = 2131099913;
		public static final int res_7f06010a = 2131099914;
		public static final int res_7f06010b = 2131099915;
		public static final int res_7f06010c = 2131099916;
		public static final int res_7f06010d = 2131099917;
		public static final int res_7f06010e = 2131099918;
		public static final int res_7f06010f = 2131099919;
		public static final int res_7f060110 = 2131099920;
		public static final int res_7f060111 = 2131099921;
		public static final int res_7f060112 = 2131099922;
		public static final int res_7f060113 = 2131099923;
		public static final int res_7f060114 = 2131099924;
		public static final int res_7f060115 = 2131099925;
		public static final int res_7f060116 = 2131099926;
		public static final int res_7f060117 = 2131099927;
		public static final int res_7f060118 = 2131099928;
		public static final int res_7f060119 = 2131099929;
		public static final int res_7f06011a = 2131099930;
		public static final int res_7f06011b = 2131099931;
		public static final int res_7f06011c = 2131099932;
		public static final int res_7f06011d = 2131099933;
		public static final int res_7f06011e = 2131099934;
		public static final int res_7f06011f = 2131099935;
		/**
		 * 0x156 is 342, giving 2131099990; the step from the previous field, 0x11f at 2131099935,
		 * is 55, one of the jumps between runs.
		 */
		public static final int res_7f060156 = 2131099990;
		public static final int res_7f060157 = 2131099991;
		public static final int res_7f060158 = 2131099992;
		public static final int res_7f060159 = 2131099993;
		public static final int res_7f060175 = 2131100021;
		public static final int res_7f060176 = 2131100022;
		public static final int res_7f060177 = 2131100023;
		public static final int res_7f060178 = 2131100024;
		public static final int res_7f060179 = 2131100025;
		public static final int res_7f06017a = 2131100026;
		public static final int res_7f060198 = 2131100056;
		public static final int res_7f060199 = 2131100057;
		/**
		 * 0x242 is 578, giving 2131100226.
		 */
		public static final int res_7f060242 = 2131100226;
		public static final int res_7f060243 = 2131100227;
		public static final int res_7f060244 = 2131100228;
		public static final int res_7f060245 = 2131100229;
		public static final int res_7f06024e = 2131100238;
		public static final int res_7f06024f = 2131100239;
		public static final int res_7f060255 = 2131100245;
		public static final int res_7f060256 = 2131100246;
		public static final int res_7f060271 = 2131100273;
		public static final int res_7f060272 = 2131100274;
		public static final int res_7f060299 = 2131100313;
		public static final int res_7f06029a = 2131100314;
		public static final int res_7f06029b = 2131100315;
		public static final int res_7f06029d = 2131100317;
		public static final int res_7f06029e = 2131100318;
		public static final int res_7f06029f = 2131100319;
		public static final int res_7f0602a0 = 2131100320;
		public static final int res_7f0602a1 = 2131100321;
		public static final int res_7f0602a2 = 2131100322;
		public static final int res_7f0602a3 = 2131100323;
		public static final int res_7f0602a4 = 2131100324;
		public static final int res_7f0602a5 = 2131100325;
		public static final int res_7f06031e = 2131100446;
		public static final int res_7f06031f = 2131100447;
		public static final int res_7f060320 = 2131100448;
		public static final int res_7f060321 = 2131100449;
		public static final int res_7f060322 = 2131100450;
		public static final int res_7f060323 = 2131100451;
		public static final int res_7f060324 = 2131100452;
		public static final int res_7f060325 = 2131100453;
		public static final int res_7f06035f = 2131100511;
		public static final int res_7f060360 = 2131100512;
		public static final int res_7f060364 = 2131100516;
		public static final int res_7f060365 = 2131100517;
		public static final int res_7f060366 = 2131100518;
		public static final int res_7f060367 = 2131100519;
		public static final int res_7f060390 = 2131100560;
		public static final int res_7f060391 = 2131100561;
		public static final int res_7f060392 = 2131100562;
		public static final int res_7f060393 = 2131100563;
		public static final int res_7f060394 = 2131100564;
		public static final int res_7f060395 = 2131100565;
		public static final int res_7f0603aa = 2131100586;
		/**
		 * Last colour id: 0x3ab is 939, so 2131099648 + 939 = 2131100587.
		 */
		public static final int res_7f0603ab = 2131100587;
	}

	/**
	 * Type byte 0x07. One long run goes from 0x0e2 to 0x133 with only 0x0eb absent, followed by
	 * short runs starting at 0x1d4, 0x1e5 and 0x304.
	 */
	public static final class Dimens {
		private Dimens() {}

		/**
		 * 0x7f070000 is 2131165184; 0xe2 is 226, giving 2131165410.
		 */
		public static final int res_7f0700e2 = 2131165410;
		public static final int res_7f0700e3 = 2131165411;
		public static final int res_7f0700e4 = 2131165412;
		public static final int res_7f0700e5 = 2131165413;
		public static final int res_7f0700e6 = 2131165414;
		public static final int res_7f0700e7 = 2131165415;
		public static final int res_7f0700e8 = 2131165416;
		public static final int res_7f0700e9 = 2131165417;
		public static final int res_7f0700ea = 2131165418;
		/**
		 * 0xec is 236, so 2131165420; the field before is 0xea (2131165418), so the value jumps by
		 * two where 0xeb has no field.
		 */
		public static final int res_7f0700ec = 2131165420;
		public static final int res_7f0700ed = 2131165421;
		public static final int res_7f0700ee = 2131165422;
		public static final int res_7f0700ef = 2131165423;
		public static final int res_7f0700f0 = 2131165424;
		public static final int res_7f0700f1 = 2131165425;
		public static final int res_7f0700f2 = 2131165426;
		public static final int res_7f0700f3 = 2131165427;
		public static final int res_7f0700f4 = 2131165428;
		public static final int res_7f0700f5 = 2131165429;
		public static final int res_7f0700f6 = 2131165430;
		public static final int res_7f0700f7 = 2131165431;
		public static final int res_7f0700f8 = 2131165432;
		public static final int res_7f0700f9 = 2131165433;
		public static final int res_7f0700fa = 2131165434;
		public static final int res_7f0700fb = 2131165435;
		public static final int res_7f0700fc = 2131165436;
		public static final int res_7f0700fd = 2131165437;
		public static final int res_7f0700fe = 2131165438;
		public static final int res_7f0700ff = 2131165439;
		public static final int res_7f070100 = 2131165440;
		public static final int res_7f070101 = 2131165441;
		public static final int res_7f070102 = 2131165442;
		public static final int res_7f070103 = 2131165443;
		public static final int res_7f070104 = 2131165444;
		public static final int res_7f070105 = 2131165445;
		public static final int res_7f070106 = 2131165446;
		public static final int res_7f070107 = 2131165447;
		public static final int res_7f070108 = 2131165448;
		public static final int res_7f070109 = 2131165449;
		public static final int res_7f07010a = 2131165450;
		public static final int res_7f07010b = 2131165451;
		public static final int res_7f07010c = 2131165452;
		public static final int res_7f07010d = 2131165453;
		public static final int res_7f07010e = 2131165454;
		public static final int res_7f07010f = 2131165455;
		public static final int res_7f070110 = 2131165456;
		public static final int res_7f070111 = 2131165457;
		public static final int res_7f070112 = 2131165458;
		public static final int res_7f070113 = 2131165459;
		public static final int res_7f070114 = 2131165460;
		public static final int res_7f070115 = 2131165461;
		public static final int res_7f070116 = 2131165462;
		public static final int res_7f070117 = 2131165463;
		public static final int res_7f070118 = 2131165464;
		public static final int res_7f070119 = 2131165465;
		public static final int res_7f07011a = 2131165466;
		public static final int res_7f07011b = 2131165467;
		public static final int res_7f07011c = 2131165468;
		public static final int res_7f07011d = 2131165469;
		public static final int res_7f07011e = 2131165470;
		public static final int res_7f07011f = 2131165471;
		public static final int res_7f070120 = 2131165472;
		public static final int res_7f070121 = 2131165473;
		public static final int res_7f070122 = 2131165474;
		public static final int res_7f070123 = 2131165475;
		public static final int res_7f070124 = 2131165476;
		public static final int res_7f070125 = 2131165477;
		public static final int res_7f070126 = 2131165478;
		public static final int res_7f070127 = 2131165479;
		public static final int res_7f070128 = 2131165480;
		public static final int res_7f070129 = 2131165481;
		public static final int res_7f07012a = 2131165482;
		public static final int res_7f07012b = 2131165483;
		public static final int res_7f07012c = 2131165484;
		public static final int res_7f07012d = 2131165485;
		public static final int res_7f07012e = 2131165486;
		public static final int res_7f07012f = 2131165487;
		public static final int res_7f070130 = 2131165488;
		public static final int res_7f070131 = 2131165489;
		public static final int res_7f070132 = 2131165490;
		public static final int res_7f070133 = 2131165491;
		/**
		 * 0x1d4 is 468, giving 2131165652.
		 */
		public static final int res_7f0701d4 = 2131165652;
		public static final int res_7f0701d5 = 2131165653;
		public static final int res_7f0701e5 = 2131165669;
		public static final int res_7f0701e6 = 2131165670;
		public static final int res_7f0701e7 = 2131165671;
		public static final int res_7f0701e8 = 2131165672;
		public static final int res_7f0701e9 = 2131165673;
		public static final int res_7f0701ea = 2131165674;
		public static final int res_7f0701eb = 2131165675;
		/**
		 * 0x304 is 772, giving 2131165956.
		 */
		public static final int res_7f070304 = 2131165956;
		public static final int res_7f070305 = 2131165957;
		public static final int res_7f070306 = 2131165958;
		public static final int res_7f070307 = 2131165959;
		public static final int res_7f070308 = 2131165960;
		public static final int res_7f070309 = 2131165961;
		public static final int res_7f07030a = 2131165962;
		/**
		 * Last dimension id: 0x30b is 779, so 2131165184 + 779 = 2131165963.
		 */
		public static final int res_7f07030b = 2131165963;
	}

	/**
	 * Type byte 0x08: a run from 0x0c to 0x59, then 0xc0 to 0xc3, 0xc9 to 0xcc, and three isolated
	 * ids at 0x2c2, 0x2d9 and 0x2da.
	 */
	public static final class Drawables {
		private Drawables() {}

		/**
		 * 0x7f080000 is 2131230720; adding 12 for 0x0c gives 2131230732.
		 */
		public static final int res_7f08000c = 2131230732;
		public static final int res_7f08000d = 2131230733;
		public static final int res_7f08000e = 2131230734;
		public static final int res_7f08000f = 2131230735;
		public static final int res_7f080010 = 2131230736;
		public static final int res_7f080011 = 2131230737;
		public static final int res_7f080012 = 2131230738;
		public static final int res_7f080013 = 2131230739;
		public static final int res_7f080014 = 2131230740;
		public static final int res_7f080015 = 2131230741;
		public static final int res_7f080016 = 2131230742;
		public static final int res_7f080017 = 2131230743;
		public static final int res_7f080018 = 2131230744;
		public static final int res_7f080019 = 2131230745;
		public static final int res_7f08001a = 2131230746;
		public static final int res_7f08001b = 2131230747;
		public static final int res_7f08001c = 2131230748;
		public static final int res_7f08001d = 2131230749;
		public static final int res_7f08001e = 2131230750;
		public static final int res_7f08001f = 2131230751;
		public static final int res_7f080020 = 2131230752;
		public static final int res_7f080021 = 2131230753;
		public static final int res_7f080022 = 2131230754;
		public static final int res_7f080023 = 2131230755;
		public static final int res_7f080024 = 2131230756;
		public static final int res_7f080025 = 2131230757;
		public static final int res_7f080026 = 2131230758;
		public static final int res_7f080027 = 2131230759;
		public static final int res_7f080028 = 2131230760;
		public static final int res_7f080029 = 2131230761;
		public static final int res_7f08002a = 2131230762;
		public static final int res_7f08002b = 2131230763;
		public static final int res_7f08002c = 2131230764;
		public static final int res_7f08002d = 2131230765;
		public static final int res_7f08002e = 2131230766;
		public static final int res_7f08002f = 2131230767;
		public static final int res_7f080030 = 2131230768;
		public static final int res_7f080031 = 2131230769;
		public static final int res_7f080032 = 2131230770;
		public static final int res_7f080033 = 2131230771;
		public static final int res_7f080034 = 2131230772;
		public static final int res_7f080035 = 2131230773;
		public static final int res_7f080036 = 2131230774;
		public static final int res_7f080037 = 2131230775;
		public static final int res_7f080038 = 2131230776;
		public static final int res_7f080039 = 2131230777;
		public static final int res_7f08003a = 2131230778;
		public static final int res_7f08003b = 2131230779;
		public static final int res_7f08003c = 2131230780;
		public static final int res_7f08003d = 2131230781;
		public static final int res_7f08003e = 2131230782;
		public static final int res_7f08003f = 2131230783;
		public static final int res_7f080040 = 2131230784;
		public static final int res_7f080041 = 2131230785;
		public static final int res_7f080042 = 2131230786;
		public static final int res_7f080043 = 2131230787;
		public static final int res_7f080044 = 2131230788;
		public static final int res_7f080045 = 2131230789;
		public static final int res_7f080046 = 2131230790;
		public static final int res_7f080047 = 2131230791;
		public static final int res_7f080048 = 2131230792;
		public static final int res_7f080049 = 2131230793;
		public static final int res_7f08004a = 2131230794;
		public static final int res_7f08004b = 2131230795;
		public static final int res_7f08004c = 2131230796;
		public static final int res_7f08004d = 2131230797;
		public static final int res_7f08004e = 2131230798;
		public static final int res_7f08004f = 2131230799;
		public static final int res_7f080050 = 2131230800;
		public static final int res_7f080051 = 2131230801;
		public static final int res_7f080052 = 2131230802;
		public static final int res_7f080053 = 2131230803;
		public static final int res_7f080054 = 2131230804;
		public static final int res_7f080055 = 2131230805;
		public static final int res_7f080056 = 2131230806;
		public static final int res_7f080057 = 2131230807;
		public static final int res_7f080058 = 2131230808;
		public static final int res_7f080059 = 2131230809;
		/**
		 * 0xc0 is 192, giving 2131230912; the previous field, 0x59, is 2131230809.
		 */
		public static final int res_7f0800c0 = 2131230912;
		public static final int res_7f0800c1 = 2131230913;
		public static final int res_7f0800c2 = 2131230914;
		public static final int res_7f0800c3 = 2131230915;
		public static final int res_7f0800c9 = 2131230921;
		public static final int res_7f0800ca = 2131230922;
		public static final int res_7f0800cb = 2131230923;
		public static final int res_7f0800cc = 2131230924;
		/**
		 * 0x2c2 is 706, giving 2131231426.
		 */
		public static final int res_7f0802c2 = 2131231426;
		public static final int res_7f0802d9 = 2131231449;
		public static final int res_7f0802da = 2131231450;
	}

	/**
	 * Type byte 0x0a, from 0x7f0a003a to 0x7f0a05c0, in small clusters with wide jumps between
	 * them.
	 */
	public static final class Ids {
		private Ids() {}

		/**
		 * 0x7f0a0000 is 2130706432 + 655360 = 2131361792, and 0x3a adds 58, giving 2131361850.
		 */
		public static final int res_7f0a003a = 2131361850;
		public static final int res_7f0a003b = 2131361851;
		public static final int res_7f0a003c = 2131361852;
		public static final int res_7f0a003d = 2131361853;
		public static final int res_7f0a003e = 2131361854;
		public static final int res_7f0a003f = 2131361855;
		public static final int res_7f0a0040 = 2131361856;
		public static final int res_7f0a0042 = 2131361858;
		public static final int res_7f0a0046 = 2131361862;
		public static final int res_7f0a0047 = 2131361863;
		public static final int res_7f0a0048 = 2131361864;
		public static final int res_7f0a0049 = 2131361865;
		public static final int res_7f0a004a = 2131361866;
		public static final int res_7f0a0064 = 2131361892;
		public static final int res_7f0a0065 = 2131361893;
		public static final int res_7f0a006f = 2131361903;
		public static final int res_7f0a0132 = 2131362098;
		public static final int res_7f0a0172 = 2131362162;
		public static final int res_7f0a0176 = 2131362166;
		public static final int res_7f0a01a6 = 2131362214;
		public static final int res_7f0a01a7 = 2131362215;
		public static final int res_7f0a01be = 2131362238;
		public static final int res_7f0a01bf = 2131362239;
		public static final int res_7f0a01d6 = 2131362262;
		public static final int res_7f0a01d7 = 2131362263;
		public static final int res_7f0a0218 = 2131362328;
		public static final int res_7f0a022f = 2131362351;
		public static final int res_7f0a0230 = 2131362352;
		public static final int res_7f0a025d = 2131362397;
		public static final int res_7f0a0268 = 2131362408;
		public static final int res_7f0a026e = 2131362414;
		public static final int res_7f0a0279 = 2131362425;
		public static final int res_7f0a02c5 = 2131362501;
		public static final int res_7f0a02c6 = 2131362502;
		public static final int res_7f0a0309 = 2131362569;
		public static final int res_7f0a0352 = 2131362642;
		public static final int res_7f0a036b = 2131362667;
		public static final int res_7f0a036c = 2131362668;
		public static final int res_7f0a0371 = 2131362673;
		public static final int res_7f0a0373 = 2131362675;
		public static final int res_7f0a038e = 2131362702;
		public static final int res_7f0a03d4 = 2131362772;
		public static final int res_7f0a03d7 = 2131362775;
		public static final int res_7f0a0404 = 2131362820;
		public static final int res_7f0a0449 = 2131362889;
		public static final int res_7f0a044b = 2131362891;
		public static final int res_7f0a044c = 2131362892;
		public static final int res_7f0a044d = 2131362893;
		public static final int res_7f0a0451 = 2131362897;
		public static final int res_7f0a0452 = 2131362898;
		public static final int res_7f0a0455 = 2131362901;
		public static final int res_7f0a0456 = 2131362902;
		public static final int res_7f0a0458 = 2131362904;
		public static final int res_7f0a045a = 2131362906;
		public static final int res_7f0a045c = 2131362908;
		public static final int res_7f0a045d = 2131362909;
		public static final int res_7f0a045e = 2131362910;
		public static final int res_7f0a045f = 2131362911;
		public static final int res_7f0a0467 = 2131362919;
		public static final int res_7f0a047c = 2131362940;
		public static final int res_7f0a049d = 2131362973;
		public static final int res_7f0a04a2 = 2131362978;
		public static final int res_7f0a04a7 = 2131362983;
		public static final int res_7f0a04a8 = 2131362984;
		public static final int res_7f0a04a9 = 2131362985;
		public static final int res_7f0a04bf = 2131363007;
		public static final int res_7f0a04c0 = 2131363008;
		public static final int res_7f0a04cc = 2131363020;
		public static final int res_7f0a04fa = 2131363066;
		public static final int res_7f0a04fb = 2131363067;
		public static final int res_7f0a052d = 2131363117;
		public static final int res_7f0a052e = 2131363118;
		public static final int res_7f0a0547 = 2131363143;
		public static final int res_7f0a054e = 2131363150;
		public static final int res_7f0a057d = 2131363197;
		public static final int res_7f0a057e = 2131363198;
		public static final int res_7f0a0580 = 2131363200;
		/**
		 * Last id of this holder: 0x5c0 is 1472, so 2131361792 + 1472 = 2131363264.
		 */
		public static final int res_7f0a05c0 = 2131363264;
	}

	/**
	 * Type byte 0x0b with four ids, at low parts 0x01, 0x02, 0x0b and 0x0c.
	 */
	public static final class Animators {
		private Animators() {}

		/**
		 * 0x7f0b0000 is 2131427328; adding 1 gives 2131427329.
		 */
		public static final int res_7f0b0001 = 2131427329;
		public static final int res_7f0b0002 = 2131427330;
		public static final int res_7f0b000b = 2131427339;
		public static final int res_7f0b000c = 2131427340;
	}

	/**
	 * Type byte 0x0c with seven contiguous ids from 0x00 to 0x06, so each field's value is
	 * 2131492864 plus its position in this class.
	 */
	public static final class Fractions {
		private Fractions() {}

		/**
		 * With the low 16 bits zero, the value is exactly 2130706432 + 786432 (0x0c0000) =
		 * 2131492864.
		 */
		public static final int res_7f0c0000 = 2131492864;
		public static final int res_7f0c0001 = 2131492865;
		public static final int res_7f0c0002 = 2131492866;
		public static final int res_7f0c0003 = 2131492867;
		public static final int res_7f0c0004 = 2131492868;
		public static final int res_7f0c0005 = 2131492869;
		public static final int res_7f0c0006 = 2131492870;
	}

	/**
	 * Type byte 0x0d: a contiguous run from 0x00 to 0x1b, then 0x15d, 0x15e, 0x15f and 0x170. The
	 * blank lines between fields carry no meaning.
	 */
	public static final class Transitions {
		private Transitions() {}

		/**
		 * 2130706432 + 851968 (0x0d0000) = 2131558400.
		 */
		public static final int res_7f0d0000 = 2131558400;

		public static final int res_7f0d0001 = 2131558401;

		public static final int res_7f0d0002 = 2131558402;

		public static final int res_7f0d0003 = 2131558403;

		public static final int res_7f0d0004 = 2131558404;

		public static final int res_7f0d0005 = 2131558405;

		public static final int res_7f0d0006 = 2131558406;

		public static final int res_7f0d0007 = 2131558407;

		public static final int res_7f0d0008 = 2131558408;

		public static final int res_7f0d0009 = 2131558409;

		public static final int res_7f0d000a = 2131558410;

		public static final int res_7f0d000b = 2131558411;

		public static final int res_7f0d000c = 2131558412;

		public static final int res_7f0d000d = 2131558413;

		public static final int res_7f0d000e = 2131558414;

		public static final int res_7f0d000f = 2131558415;

		public static final int res_7f0d0010 = 2131558416;

		public static final int res_7f0d0011 = 2131558417;

		public static final int res_7f0d0012 = 2131558418;

		public static final int res_7f0d0013 = 2131558419;

		public static final int res_7f0d0014 = 2131558420;

		public static final int res_7f0d0015 = 2131558421;

		public static final int res_7f0d0016 = 2131558422;

		public static final int res_7f0d0017 = 2131558423;

		public static final int res_7f0d0018 = 2131558424;

		public static final int res_7f0d0019 = 2131558425;

		public static final int res_7f0d001a = 2131558426;

		public static final int res_7f0d001b = 2131558427;

		/**
		 * 0x15d is 349, giving 2131558749; the previous field, 0x1b, is 2131558427.
		 */
		public static final int res_7f0d015d = 2131558749;

		public static final int res_7f0d015e = 2131558750;

		public static final int res_7f0d015f = 2131558751;

		/**
		 * 0x170 is 368, giving 2131558768, the last id of this holder.
		 */
		public static final int res_7f0d0170 = 2131558768;
	}

	/**
	 * Type byte 0x12, so the base is 2130706432 + 1179648 = 2131886080; one run covers 0x127 to
	 * 0x141, then a single id at 0x477.
	 */
	public static final class Menus {
		private Menus() {}

		/**
		 * 0x127 is 295, giving 2131886375.
		 */
		public static final int res_7f120127 = 2131886375;
		public static final int res_7f120128 = 2131886376;
		public static final int res_7f120129 = 2131886377;
		public static final int res_7f12012a = 2131886378;
		public static final int res_7f12012b = 2131886379;
		public static final int res_7f12012c = 2131886380;
		public static final int res_7f12012d = 2131886381;
		public static final int res_7f12012e = 2131886382;
		public static final int res_7f12012f = 2131886383;
		public static final int res_7f120130 = 2131886384;
		public static final int res_7f120131 = 2131886385;
		public static final int res_7f120132 = 2131886386;
		public static final int res_7f120133 = 2131886387;
		public static final int res_7f120134 = 2131886388;
		public static final int res_7f120135 = 2131886389;
		public static final int res_7f120136 = 2131886390;
		public static final int res_7f120137 = 2131886391;
		public static final int res_7f120138 = 2131886392;
		public static final int res_7f120139 = 2131886393;
		public static final int res_7f12013a = 2131886394;
		public static final int res_7f12013b = 2131886395;
		public static final int res_7f12013c = 2131886396;
		public static final int res_7f12013d = 2131886397;
		public static final int res_7f12013e = 2131886398;
		public static final int res_7f12013f = 2131886399;
		public static final int res_7f120140 = 2131886400;
		public static final int res_7f120141 = 2131886401;
		/**
		 * 0x477 is 1143, giving 2131887223, far past the 0x141 (2131886401) that precedes it.
		 */
		public static final int res_7f120477 = 2131887223;
	}

	/**
	 * Type byte 0x13, so the base is 2130706432 + 1245184 = 2131951616; the fields run from 0x002
	 * to 0x348 with many gaps.
	 */
	public static final class Strings {
		private Strings() {}

		/**
		 * 0x002 gives 2131951616 + 2 = 2131951618.
		 */
		public static final int res_7f130002 = 2131951618;
		public static final int res_7f130003 = 2131951619;
		/**
		 * 0x005 gives 2131951621; there is no field for 0x004, so this value is two above the
		 * previous one.
		 */
		public static final int res_7f130005 = 2131951621;
		public static final int res_7f130006 = 2131951622;
		public static final int res_7f130007 = 2131951623;
		public static final int res_7f13001c = 2131951644;
		public static final int res_7f13001d = 2131951645;
		public static final int res_7f13001e = 2131951646;
		public static final int res_7f13001f = 2131951647;
		public static final int res_7f130020 = 2131951648;
		public static final int res_7f130022 = 2131951650;
		public static final int res_7f130023 = 2131951651;
		public static final int res_7f130027 = 2131951655;
		public static final int res_7f130028 = 2131951656;
		public static final int res_7f130029 = 2131951657;
		public static final int res_7f13002a = 2131951658;
		public static final int res_7f13002b = 2131951659;
		public static final int res_7f13002c = 2131951660;
		public static final int res_7f13002d = 2131951661;
		public static final int res_7f13002e = 2131951662;
		public static final int res_7f13002f = 2131951663;
		public static final int res_7f130030 = 2131951664;
		public static final int res_7f130031 = 2131951665;
		public static final int res_7f130032 = 2131951666;
		public static final int res_7f130033 = 2131951667;
		public static final int res_7f130034 = 2131951668;
		public static final int res_7f130035 = 2131951669;
		public static final int res_7f130036 = 2131951670;
		public static final int res_7f130037 = 2131951671;
		public static final int res_7f130038 = 2131951672;
		public static final int res_7f130039 = 2131951673;
		public static final int res_7f13003a = 2131951674;
		public static final int res_7f13003b = 2131951675;
		public static final int res_7f13003c = 2131951676;
		public static final int res_7f13003d = 2131951677;
		public static final int res_7f13003e = 2131951678;
		public static final int res_7f13003f = 2131951679;
		public static final int res_7f130040 = 2131951680;
		public static final int res_7f130041 = 2131951681;
		public static final int res_7f130042 = 2131951682;
		public static final int res_7f130043 = 2131951683;
		public static final int res_7f130044 = 2131951684;
		public static final int res_7f130045 = 2131951685;
		public static final int res_7f130046 = 2131951686;
		public static final int res_7f130047 = 2131951687;
		public static final int res_7f130048 = 2131951688;
		public static final int res_7f130049 = 2131951689;
		public static final int res_7f13004a = 2131951690;
		public static final int res_7f13004b = 2131951691;
		public static final int res_7f13004c = 2131951692;
		public static final int res_7f13004d = 2131951693;
		public static final int res_7f13004e = 2131951694;
		public static final int res_7f13004f = 2131951695;
		public static final int res_7f130050 = 2131951696;
		public static final int res_7f130051 = 2131951697;
		public static final int res_7f130052 = 2131951698;
		public static final int res_7f130053 = 2131951699;
		public static final int res_7f130058 = 2131951704;
		public static final int res_7f130059 = 2131951705;
		public static final int res_7f13005a = 2131951706;
		public static final int res_7f13005b = 2131951707;
		public static final int res_7f13005c = 2131951708;
		public static final int res_7f13005d = 2131951709;
		public static final int res_7f13005e = 2131951710;
		public static final int res_7f13005f = 2131951711;
		public static final int res_7f130060 = 2131951712;
		public static final int res_7f130061 = 2131951713;
		public static final int res_7f130062 = 2131951714;
		public static final int res_7f130063 = 2131951715;
		public static final int res_7f130064 = 2131951716;
		public static final int res_7f130065 = 2131951717;
		public static final int res_7f130066 = 2131951718;
		public static final int res_7f130067 = 2131951719;
		public static final int res_7f130068 = 2131951720;
		public static final int res_7f13007d = 2131951741;
		public static final int res_7f13007e = 2131951742;
		public static final int res_7f13007f = 2131951743;
		public static final int res_7f130080 = 2131951744;
		public static final int res_7f130081 = 2131951745;
		public static final int res_7f130082 = 2131951746;
		public static final int res_7f130083 = 2131951747;
		public static final int res_7f130095 = 2131951765;
		public static final int res_7f130096 = 2131951766;
		public static final int res_7f130097 = 2131951767;
		public static final int res_7f130098 = 2131951768;
		public static final int res_7f13009d = 2131951773;
		public static final int res_7f13009e = 2131951774;
		public static final int res_7f13009f = 2131951775;
		public static final int res_7f1300a0 = 2131951776;
		public static final int res_7f1300a1 = 2131951777;
		public static final int res_7f1300a2 = 2131951778;
		public static final int res_7f1300a3 = 2131951779;
		public static final int res_7f1300a4 = 2131951780;
		public static final int res_7f1300a5 = 2131951781;
		public static final int res_7f1300a6 = 2131951782;
		public static final int res_7f1300a7 = 2131951783;
		public static final int res_7f1300a8 = 2131951784;
		public static final int res_7f1300a9 = 2131951785;
		public static final int res_7f1300aa = 2131951786;
		public static final int res_7f1300ab = 2131951787;
		public static final int res_7f1300ac = 2131951788;
		public static final int res_7f1300ad = 2131951789;
		public static final int res_7f1300ae = 2131951790;
		public static final int res_7f1300af = 2131951791;
		public static final int res_7f1300b0 = 2131951792;
		public static final int res_7f1300b1 = 2131951793;
		public static final int res_7f1300b2 = 2131951794;
		public static final int res_7f1300b3 = 2131951795;
		public static final int res_7f1300b4 = 2131951796;
		public static final int res_7f1300b5 = 2131951797;
		public static final int res_7f1300b6 = 2131951798;
		public static final int res_7f1300b7 = 2131951799;
		public static final int res_7f1300b8 = 2131951800;
		public static final int res_7f1300b9 = 2131951801;
		public static final int res_7f1300ba = 2131951802;
		public static final int res_7f1300bb = 2131951803;
		public static final int res_7f1300bc = 2131951804;
		public static final int res_7f1300bd = 2131951805;
		public static final int res_7f1300be = 2131951806;
		public static final int res_7f1300bf = 2131951807;
		public static final int res_7f1300c0 = 2131951808;
		public static final int res_7f1300c1 = 2131951809;
		public static final int res_7f1300c2 = 2131951810;
		public static final int res_7f1300c3 = 2131951811;
		public static final int res_7f1300c4 = 2131951812;
		public static final int res_7f1300c5 = 2131951813;
		public static final int res_7f1300c6 = 2131951814;
		public static final int res_7f1300c7 = 2131951815;
		public static final int res_7f1300c8 = 2131951816;
		public static final int res_7f1300c9 = 2131951817;
		public static final int res_7f1300ca = 2131951818;
		public static final int res_7f1300cb = 2131951819;
		public static final int res_7f1300cc = 2131951820;
		public static final int res_7f1300cd = 2131951821;
		public static final int res_7f1300ce = 2131951822;
		public static final int res_7f1300cf = 2131951823;
		public static final int res_7f1300d0 = 2131951824;
		public static final int res_7f1300d1 = 2131951825;
		public static final int res_7f1300d2 = 2131951826;
		public static final int res_7f1300d3 = 2131951827;
		public static final int res_7f1300d4 = 2131951828;
		public static final int res_7f1300d5 = 2131951829;
		public static final int res_7f1300d6 = 2131951830;
		public static final int res_7f1300d7 = 2131951831;
		public static final int res_7f1300d8 = 2131951832;
		public static final int res_7f1300d9 = 2131951833;
		public static final int res_7f1300da = 2131951834;
		public static final int res_7f1300db = 2131951835;
		public static final int res_7f1300dc = 2131951836;
		public static final int res_7f1300dd = 2131951837;
		public static final int res_7f1300de = 2131951838;
		public static final int res_7f1300df = 2131951839;
		public static final int res_7f1300e0 = 2131951840;
		public static final int res_7f1300e1 = 2131951841;
		public static final int res_7f1300e2 = 2131951842;
		public static final int res_7f1300e3 = 2131951843;
		public static final int res_7f1300e4 = 2131951844;
		public static final int res_7f1300e5 = 2131951845;
		public static final int res_7f1300e6 = 2131951846;
		public static final int res_7f1300e7 = 2131951847;
		public static final int res_7f1300e8 = 2131951848;
		/**
		 * 0x1b7 is 439, giving 2131952055.
		 */
		public static final int res_7f1301b7 = 2131952055;
		public static final int res_7f1301b8 = 2131952056;
		public static final int res_7f1301bd = 2131952061;
		public static final int res_7f1301be = 2131952062;
		public static final int res_7f1301bf = 2131952063;
		public static final int res_7f1301c0 = 2131952064;
		public static final int res_7f1301c1 = 2131952065;
		public static final int res_7f1301c2 = 2131952066;
		public static final int res_7f1301c3 = 2131952067;
		public static final int res_7f1301c4 = 2131952068;
		public static final int res_7f1301cc = 2131952076;
		public static final int res_7f1301cd = 2131952077;
		public static final int res_7f1301ce = 2131952078;
		public static final int res_7f1301cf = 2131952079;
		public static final int res_7f1301d0 = 2131952080;
		public static final int res_7f1301d1 = 2131952081;
		public static final int res_7f1301d2 = 2131952082;
		public static final int res_7f1301d3 = 2131952083;
		public static final int res_7f1301d4 = 2131952084;
		public static final int res_7f1301d5 = 2131952085;
		public static final int res_7f1301d6 = 2131952086;
		public static final int res_7f1301d7 = 2131952087;
		public static final int res_7f1301d8 = 2131952088;
		public static final int res_7f1301d9 = 2131952089;
		public static final int res_7f1301da = 2131952090;
		public static final int res_7f1301db = 2131952091;
		public static final int res_7f1301dc = 2131952092;
		public static final int res_7f13020a = 2131952138;
		public static final int res_7f13020b = 2131952139;
		public static final int res_7f13020c = 2131952140;
		public static final int res_7f13020d = 2131952141;
		public static final int res_7f13020e = 2131952142;
		public static final int res_7f13020f = 2131952143;
		public static final int res_7f130210 = 2131952144;
		public static final int res_7f130211 = 2131952145;
		public static final int res_7f130212 = 2131952146;
		public static final int res_7f130213 = 2131952147;
		public static final int res_7f130214 = 2131952148;
		public static final int res_7f130215 = 2131952149;
		public static final int res_7f130216 = 2131952150;
		public static final int res_7f130217 = 2131952151;
		public static final int res_7f130218 = 2131952152;
		public static final int res_7f130219 = 2131952153;
		public static final int res_7f13021a = 2131952154;
		public static final int res_7f13021b = 2131952155;
		public static final int res_7f13021c = 2131952156;
		public static final int res_7f13021d = 2131952157;
		public static final int res_7f13021e = 2131952158;
		public static final int res_7f13021f = 2131952159;
		public static final int res_7f130220 = 2131952160;
		public static final int res_7f130221 = 2131952161;
		public static final int res_7f130222 = 2131952162;
		public static final int res_7f130223 = 2131952163;
		public static final int res_7f130224 = 2131952164;
		public static final int res_7f130225 = 2131952165;
		public static final int res_7f130226 = 2131952166;
		public static final int res_7f130227 = 2131952167;
		public static final int res_7f130228 = 2131952168;
		public static final int res_7f130229 = 2131952169;
		public static final int res_7f13022a = 2131952170;
		public static final int res_7f13022b = 2131952171;
		public static final int res_7f13022c = 2131952172;
		public static final int res_7f13022d = 2131952173;
		public static final int res_7f13022e = 2131952174;
		public static final int res_7f13022f = 2131952175;
		public static final int res_7f130230 = 2131952176;
		public static final int res_7f130231 = 2131952177;
		public static final int res_7f130232 = 2131952178;
		public static final int res_7f130233 = 2131952179;
		public static final int res_7f130234 = 2131952180;
		public static final int res_7f130235 = 2131952181;
		public static final int res_7f130236 = 2131952182;
		public static final int res_7f130237 = 2131952183;
		public static final int res_7f130238 = 2131952184;
		public static final int res_7f130239 = 2131952185;
		public static final int res_7f130260 = 2131952224;
		public static final int res_7f130261 = 2131952225;
		public static final int res_7f130262 = 2131952226;
		public static final int res_7f130265 = 2131952229;
		public static final int res_7f130266 = 2131952230;
		public static final int res_7f130267 = 2131952231;
		public static final int res_7f130268 = 2131952232;
		public static final int res_7f130269 = 2131952233;
		public static final int res_7f13026a = 2131952234;
		public static final int res_7f13026b = 2131952235;
		public static final int res_7f13026c = 2131952236;
		public static final int res_7f13026d = 2131952237;
		public static final int res_7f13026e = 2131952238;
		public static final int res_7f13026f = 2131952239;
		public static final int res_7f130270 = 2131952240;
		public static final int res_7f130271 = 2131952241;
		public static final int res_7f130272 = 2131952242;
		public static final int res_7f130273 = 2131952243;
		public static final int res_7f130274 = 2131952244;
		public static final int res_7f130275 = 2131952245;
		public static final int res_7f130276 = 2131952246;
		public static final int res_7f130277 = 2131952247;
		public static final int res_7f130278 = 2131952248;
		public static final int res_7f130279 = 2131952249;
		public static final int res_7f13027a = 2131952250;
		public static final int res_7f1302b9 = 2131952313;
		public static final int res_7f1302ba = 2131952314;
		public static final int res_7f1302bb = 2131952315;
		public static final int res_7f1302bc = 2131952316;
		public static final int res_7f1302bd = 2131952317;
		public static final int res_7f1302be = 2131952318;
		public static final int res_7f1302bf = 2131952319;
		public static final int res_7f1302c0 = 2131952320;
		public static final int res_7f1302c1 = 2131952321;
		/**
		 * 0x300 is 768, giving 2131952384.
		 */
		public static final int res_7f130300 = 2131952384;
		public static final int res_7f130301 = 2131952385;
		public static final int res_7f130302 = 2131952386;
		public static final int res_7f130303 = 2131952387;
		public static final int res_7f130304 = 2131952388;
		public static final int res_7f130305 = 2131952389;
		public static final int res_7f130306 = 2131952390;
		public static final int res_7f130307 = 2131952391;
		public static final int res_7f130308 = 2131952392;
		public static final int res_7f130309 = 2131952393;
		public static final int res_7f13030a = 2131952394;
		public static final int res_7f13030b = 2131952395;
		public static final int res_7f13030c = 2131952396;
		public static final int res_7f13030d = 2131952397;
		public static final int res_7f13030e = 2131952398;
		public static final int res_7f13030f = 2131952399;
		public static final int res_7f130310 = 2131952400;
		public static final int res_7f130311 = 2131952401;
		public static final int res_7f130312 = 2131952402;
		public static final int res_7f130313 = 2131952403;
		public static final int res_7f130314 = 2131952404;
		public static final int res_7f130315 = 2131952405;
		public static final int res_7f130316 = 2131952406;
		public static final int res_7f130317 = 2131952407;
		public static final int res_7f130318 = 2131952408;
		public static final int res_7f130319 = 2131952409;
		public static final int res_7f13031a = 2131952410;
		public static final int res_7f13031b = 2131952411;
		public static final int res_7f13031c = 2131952412;
		public static final int res_7f13031d = 2131952413;
		public static final int res_7f13031e = 2131952414;
		public static final int res_7f13031f = 2131952415;
		public static final int res_7f130320 = 2131952416;
		public static final int res_7f130321 = 2131952417;
		public static final int res_7f130322 = 2131952418;
		public static final int res_7f130323 = 2131952419;
		public static final int res_7f130324 = 2131952420;
		public static final int res_7f130325 = 2131952421;
		public static final int res_7f130326 = 2131952422;
		public static final int res_7f130327 = 2131952423;
		public static final int res_7f130328 = 2131952424;
		public static final int res_7f130329 = 2131952425;
		public static final int res_7f13032a = 2131952426;
		public static final int res_7f13032b = 2131952427;
		public static final int res_7f13032c = 2131952428;
		public static final int res_7f13032d = 2131952429;
		public static final int res_7f13032e = 2131952430;
		public static final int res_7f13032f = 2131952431;
		public static final int res_7f130330 = 2131952432;
		public static final int res_7f130331 = 2131952433;
		public static final int res_7f130332 = 2131952434;
		public static final int res_7f130333 = 2131952435;
		public static final int res_7f130334 = 2131952436;
		public static final int res_7f130335 = 2131952437;
		public static final int res_7f130336 = 2131952438;
		public static final int res_7f130337 = 2131952439;
		public static final int res_7f130338 = 2131952440;
		public static final int res_7f130339 = 2131952441;
		public static final int res_7f13033a = 2131952442;
		public static final int res_7f13033b = 2131952443;
		public static final int res_7f13033c = 2131952444;
		public static final int res_7f13033d = 2131952445;
		public static final int res_7f13033e = 2131952446;
		public static final int res_7f13033f = 2131952447;
		public static final int res_7f130340 = 2131952448;
		public static final int res_7f130341 = 2131952449;
		public static final int res_7f130342 = 2131952450;
		public static final int res_7f130343 = 2131952451;
		public static final int res_7f130344 = 2131952452;
		public static final int res_7f130345 = 2131952453;
		public static final int res_7f130346 = 2131952454;
		public static final int res_7f130347 = 2131952455;
		/**
		 * 0x348 is 840, so 2131952456, the largest id in the file. It still fits a positive int
		 * (limit 2147483647) because the top byte 0x7f leaves the sign bit clear; a top byte of
		 * 0x80 or higher would come out negative.
		 */
		public static final int res_7f130348 = 2131952456;
	}

	// Attribute arrays, each followed by the index of every attribute it holds.
	public static final class Styleables {
		/**
		 * Unlike the int fields above, the arrays are not compile-time constants: each initializer
		 * builds a new array when Styleables is initialized, and final fixes only the reference,
		 * so elements stay writable through the shared field. Every array lists its ids in
		 * ascending numeric order, and each index constant is named array name plus the element's
		 * hex, so its value is that element's position.
		 */
		private Styleables() {}

		/**
		 * 29 ids, all with type byte 0x04, sorted ascending; the index constants that follow run 0
		 * to 28 in the same order. The suffix _of29 keeps this name apart from attrs_7f04005c_of6,
		 * which starts with the same id 2130968668.
		 */
		public static final int[] attrs_7f04005c_of29 = {
			2130968668,
			2130968675,
			2130968676,
			2130968874,
			2130968875,
			2130968876,
			2130968877,
			2130968878,
			2130968879,
			2130968940,
			2130968966,
			2130968967,
			2130969001,
			2130969129,
			2130969136,
			2130969142,
			2130969143,
			2130969146,
			2130969170,
			2130969205,
			2130969336,
			2130969429,
			2130969482,
			2130969490,
			2130969491,
			2130969640,
			2130969643,
			2130969756,
			2130969766
		};
		/**
		 * Position of the element named in the suffix: 0x7f04005c is the smallest id, so it is at
		 * 0.
		 */
		public static final int attrs_7f04005c_of29_7f04005c = 0;
		public static final int attrs_7f04005c_of29_7f040063 = 1;
		public static final int attrs_7f04005c_of29_7f040064 = 2;
		/**
		 * 3, because element 3 is 2130968874, which is 0x7f040000 + 0x12a (298); elements 1 and 2
		 * are 0x63 and 0x64.
		 */
		public static final int attrs_7f04005c_of29_7f04012a = 3;
		public static final int attrs_7f04005c_of29_7f04012b = 4;
		public static final int attrs_7f04005c_of29_7f04012c = 5;
		public static final int attrs_7f04005c_of29_7f04012d = 6;
		public static final int attrs_7f04005c_of29_7f04012e = 7;
		public static final int attrs_7f04005c_of29_7f04012f = 8;
		public static final int attrs_7f04005c_of29_7f04016c = 9;
		public static final int attrs_7f04005c_of29_7f040186 = 10;
		public static final int attrs_7f04005c_of29_7f040187 = 11;
		public static final int attrs_7f04005c_of29_7f0401a9 = 12;
		public static final int attrs_7f04005c_of29_7f040229 = 13;
		public static final int attrs_7f04005c_of29_7f040230 = 14;
		public static final int attrs_7f04005c_of29_7f040236 = 15;
		public static final int attrs_7f04005c_of29_7f040237 = 16;
		public static final int attrs_7f04005c_of29_7f04023a = 17;
		public static final int attrs_7f04005c_of29_7f040252 = 18;
		public static final int attrs_7f04005c_of29_7f040275 = 19;
		public static final int attrs_7f04005c_of29_7f0402f8 = 20;
		public static final int attrs_7f04005c_of29_7f040355 = 21;
		public static final int attrs_7f04005c_of29_7f04038a = 22;
		public static final int attrs_7f04005c_of29_7f040392 = 23;
		public static final int attrs_7f04005c_of29_7f040393 = 24;
		public static final int attrs_7f04005c_of29_7f040428 = 25;
		public static final int attrs_7f04005c_of29_7f04042b = 26;
		public static final int attrs_7f04005c_of29_7f04049c = 27;
		/**
		 * 28 is the last index, one less than the length 29. Inserting an id ahead of an existing
		 * one shifts every later index, so an array and its index constants must change together.
		 */
		public static final int attrs_7f04005c_of29_7f0404a6 = 28;

		/**
		 * One element, 16842931, which is 0x01010000 (16842752) plus 0xb3 (179). The suffix _of1
		 * distinguishes it from attrs_010100b3_of4, which also starts with this id.
		 */
		public static final int[] attrs_010100b3_of1 = {
			16842931
		};
		/**
		 * The only index of a one-element array, so 0.
		 */
		public static final int attrs_010100b3_of1_010100b3 = 0;

		/**
		 * One element, 16843071, which is 16842752 + 0x13f (319). No other array begins with this
		 * id, so the name needs no count suffix.
		 */
		public static final int[] attrs_0101013f = {
			16843071
		};
		public static final int attrs_0101013f_0101013f = 0;

		/**
		 * Zero-length array with no index constants; reading any index of it throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final int[] attrs_none = {};

		/**
		 * Six ids, sorted ascending. Five are also in attrs_7f04005c_of29, but at other positions,
		 * since that array has more ids between them; 0x7f0400fd is the one not shared.
		 */
		public static final int[] attrs_7f04005c_of6 = {
			2130968668,
			2130968675,
			2130968829,
			2130969129,
			2130969643,
			2130969766
		};
		public static final int attrs_7f04005c_of6_7f04005c = 0;
		public static final int attrs_7f04005c_of6_7f040063 = 1;
		public static final int attrs_7f04005c_of6_7f0400fd = 2;
		/**
		 * 3 here, while the same id 0x7f040229 has index 13 in attrs_7f04005c_of29; index
		 * constants from one array cannot be used with another.
		 */
		public static final int attrs_7f04005c_of6_7f040229 = 3;
		public static final int attrs_7f04005c_of6_7f04042b = 4;
		public static final int attrs_7f04005c_of6_7f0404a6 = 5;

		/**
		 * Two ids, 0x7f0401cf (2130969039) and 0x7f04025a (2130969178), in ascending order.
		 */
		public static final int[] attrs_7f0401cf = {
			2130969039,
			2130969178
		};
		public static final int attrs_7f0401cf_7f0401cf = 0;
		public static final int attrs_7f0401cf_7f04025a = 1;

		/**
		 * Eight ids. The 0x0101 id 16842994 comes first only because it is numerically far below
		 * the 0x7f04 ids, which start at 2130968733.
		 */
		public static final int[] attrs_010100f2 = {
			16842994,
			2130968733,
			2130968734,
			2130969318,
			2130969319,
			2130969424,
			2130969586,
			2130969589
		};
		/**
		 * 16842994 is 16842752 + 0xf2 (242), the smallest element, so its index is 0.
		 */
		public static final int attrs_010100f2_010100f2 = 0;
		public static final int attrs_010100f2_7f04009d = 1;
		public static final int attrs_010100f2_7f04009e = 2;
		public static final int attrs_010100f2_7f0402e6 = 3;
		public static final int attrs_010100f2_7f0402e7 = 4;
		public static final int attrs_010100f2_7f040350 = 5;
		public static final int attrs_010100f2_7f0403f2 = 6;
		/**
		 * 7 is the last index of this eight-element array; element 7 is 2130969589, which is
		 * 0x7f0403f5.
		 */
		public static final int attrs_010100f2_7f0403f5 = 7;

		/**
		 * Same contents as attrs_none, zero elements, but a separate array object, since each
		 * initializer creates its own array; comparing the two fields with == gives false.
		 */
		public static final int[] attrs_empty = {};

		/**
		 * Four ids: 16843033, which is 16842752 + 0x119 (281), then three 0x7f04 ids.
		 */
		public static final int[] attrs_01010119 = {
			16843033,
			2130969615,
			2130969753,
			2130969754
		};
		public static final int attrs_01010119_01010119 = 0;
		public static final int attrs_01010119_7f04040f = 1;
		public static final int attrs_01010119_7f040499 = 2;
		public static final int attrs_01010119_7f04049a = 3;

		/**
		 * Four ids led by 16843074, which is 16842752 + 0x142 (322); the same number is also
		 * element 2 of attrs_01010124.
		 */
		public static final int[] attrs_01010142 = {
			16843074,
			2130969747,
			2130969748,
			2130969749
		};
		public static final int attrs_01010142_01010142 = 0;
		public static final int attrs_01010142_7f040493 = 1;
		public static final int attrs_01010142_7f040494 = 2;
		public static final int attrs_01010142_7f040495 = 3;

		/**
		 * Seven ids, all in the 0x0101 range, so no 0x7f04 id sorts into it. The suffix _of7
		 * separates it from attrs_01010034_of22, which shares the first id 16842804 (0x34, 52
		 * above 16842752).
		 */
		public static final int[] attrs_01010034_of7 = {
			16842804,
			16843117,
			16843118,
			16843119,
			16843120,
			16843666,
			16843667
		};
		public static final int attrs_01010034_of7_01010034 = 0;
		public static final int attrs_01010034_of7_0101016d = 1;
		public static final int attrs_01010034_of7_0101016e = 2;
		public static final int attrs_01010034_of7_0101016f = 3;
		public static final int attrs_01010034_of7_01010170 = 4;
		/**
		 * Element 5 is 16843666, which is 16842752 + 0x392 (914).
		 */
		public static final int attrs_01010034_of7_01010392 = 5;
		public static final int attrs_01010034_of7_01010393 = 6;

		/**
		 * 22 ids: the 0x0101 id 16842804 at index 0, then 21 ids with type byte 0x04, all
		 * ascending.
		 */
		public static final int[] attrs_01010034_of22 = {
			16842804,
			2130968661,
			2130968662,
			2130968663,
			2130968664,
			2130968665,
			2130968982,
			2130968983,
			2130968984,
			2130968985,
			2130968987,
			2130968988,
			2130968989,
			2130968990,
			2130969004,
			2130969067,
			2130969093,
			2130969102,
			2130969230,
			2130969310,
			2130969688,
			2130969722
		};
		public static final int attrs_01010034_of22_01010034 = 0;
		public static final int attrs_01010034_of22_7f040055 = 1;
		public static final int attrs_01010034_of22_7f040056 = 2;
		public static final int attrs_01010034_of22_7f040057 = 3;
		public static final int attrs_01010034_of22_7f040058 = 4;
		public static final int attrs_01010034_of22_7f040059 = 5;
		public static final int attrs_01010034_of22_7f040196 = 6;
		public static final int attrs_01010034_of22_7f040197 = 7;
		public static final int attrs_01010034_of22_7f040198 = 8;
		public static final int attrs_01010034_of22_7f040199 = 9;
		/**
		 * 10, not 9 + 1 by hex: element 9 is 0x199 and element 10 is 0x19b, because 0x19a is not
		 * in this array; it is element 4 of attrs_7f04004e instead.
		 */
		public static final int attrs_01010034_of22_7f04019b = 10;
		public static final int attrs_01010034_of22_7f04019c = 11;
		public static final int attrs_01010034_of22_7f04019d = 12;
		public static final int attrs_01010034_of22_7f04019e = 13;
		public static final int attrs_01010034_of22_7f0401ac = 14;
		public static final int attrs_01010034_of22_7f0401eb = 15;
		public static final int attrs_01010034_of22_7f040205 = 16;
		public static final int attrs_01010034_of22_7f04020e = 17;
		public static final int attrs_01010034_of22_7f04028e = 18;
		public static final int attrs_01010034_of22_7f0402de = 19;
		public static final int attrs_01010034_of22_7f040458 = 20;
		public static final int attrs_01010034_of22_7f04047a = 21;

		/**
		 * 127 ids, so the index constants run 0 to 126: two 0x0101 ids first, then 125 ids with
		 * type byte 0x04.
		 */
		public static final int[] attrs_01010057 = {
			16842839,
			16842926,
			2130968599,
			2130968600,
			2130968601,
			2130968602,
			2130968603,
			2130968604,
			2130968605,
			2130968606,
			2130968607,
			2130968608,
			2130968609,
			2130968610,
			2130968611,
			2130968613,
			2130968614,
			2130968615,
			2130968616,
			2130968617,
			2130968618,
			2130968619,
			2130968620,
			2130968621,
			2130968622,
			2130968623,
			2130968624,
			2130968625,
			2130968626,
			2130968627,
			2130968628,
			2130968629,
			2130968630,
			2130968631,
			2130968636,
			2130968637,
			2130968638,
			2130968639,
			2130968640,
			2130968660,
			2130968702,
			2130968726,
			2130968727,
			2130968728,
			2130968729,
			2130968730,
			2130968736,
			2130968737,
			2130968773,
			2130968785,
			2130968838,
			2130968839,
			2130968840,
			2130968841,
			2130968842,
			2130968843,
			2130968844,
			2130968851,
			2130968852,
			2130968859,
			2130968889,
			2130968961,
			2130968962,
			2130968963,
			2130968968,
			2130968970,
			2130968992,
			2130968994,
			2130968998,
			2130968999,
			2130969000,
			2130969142,
			2130969163,
			2130969314,
			2130969315,
			2130969316,
			2130969317,
			2130969320,
			2130969321,
			2130969322,
			2130969323,
			2130969324,
			2130969325,
			2130969326,
			2130969327,
			2130969328,
			2130969459,
			2130969460,
			2130969461,
			2130969481,
			2130969483,
			2130969507,
			2130969510,
			2130969511,
			2130969512,
			2130969562,
			2130969563,
			2130969564,
			2130969565,
			2130969605,
			2130969606,
			2130969651,
			2130969699,
			2130969701,
			2130969702,
			2130969703,
			2130969705,
			2130969706,
			2130969707,
			2130969708,
			2130969716,
			2130969717,
			2130969771,
			2130969772,
			2130969773,
			2130969774,
			2130969825,
			2130969847,
			2130969848,
			2130969849,
			2130969850,
			2130969851,
			2130969852,
			2130969853,
			2130969854,
			2130969855,
			2130969856
		};
		public static final int attrs_01010057_01010057 = 0;
		/**
		 * 16842926 is 16842752 + 0xae (174); it is also element 0 of attrs_010100ae.
		 */
		public static final int attrs_01010057_010100ae = 1;
		public static final int attrs_01010057_7f040017 = 2;
		public static final int attrs_01010057_7f040018 = 3;
		public static final int attrs_01010057_7f040019 = 4;
		public static final int attrs_01010057_7f04001a = 5;
		public static final int attrs_01010057_7f04001b = 6;
		public static final int attrs_01010057_7f04001c = 7;
		public static final int attrs_01010057_7f04001d = 8;
		public static final int attrs_01010057_7f04001e = 9;
		public static final int attrs_01010057_7f04001f = 10;
		public static final int attrs_01010057_7f040020 = 11;
		public static final int attrs_01010057_7f040021 = 12;
		public static final int attrs_01010057_7f040022 = 13;
		public static final int attrs_01010057_7f040023 = 14;
		/**
		 * 15 although the hex is 0x25, since 0x24 is skipped: element 14 is 2130968611 (0x23) and
		 * element 15 is 2130968613 (0x25).
		 */
		public static final int attrs_01010057_7f040025 = 15;
		public static final int attrs_01010057_7f040026 = 16;
		public static final int attrs_01010057_7f040027 = 17;
		public static final int attrs_01010057_7f040028 = 18;
		public static final int attrs_01010057_7f040029 = 19;
		public static final int attrs_01010057_7f04002a = 20;
		public static final int attrs_01010057_7f04002b = 21;
		public static final int attrs_01010057_7f04002c = 22;
		public static final int attrs_01010057_7f04002d = 23;
		public static final int attrs_01010057_7f04002e = 24;
		public static final int attrs_01010057_7f04002f = 25;
		public static final int attrs_01010057_7f040030 = 26;
		public static final int attrs_01010057_7f040031 = 27;
		public static final int attrs_01010057_7f040032 = 28;
		public static final int attrs_01010057_7f040033 = 29;
		public static final int attrs_01010057_7f040034 = 30;
		public static final int attrs_01010057_7f040035 = 31;
		public static final int attrs_01010057_7f040036 = 32;
		public static final int attrs_01010057_7f040037 = 33;
		/**
		 * 34 follows 33 for 0x37 because 0x38 and 0x3a are not members here; element 34 is
		 * 2130968636, which is 0x7f040000 + 60.
		 */
		public static final int attrs_01010057_7f04003c = 34;
		public static final int attrs_01010057_7f04003d = 35;
		public static final int attrs_01010057_7f04003e = 36;
		public static final int attrs_01010057_7f04003f = 37;
		public static final int attrs_01010057_7f040040 = 38;
		public static final int attrs_01010057_7f040054 = 39;
		public static final int attrs_01010057_7f04007e = 40;
		public static final int attrs_01010057_7f040096 = 41;
		public static final int attrs_01010057_7f040097 = 42;
		public static final int attrs_01010057_7f040098 = 43;
		public static final int attrs_01010057_7f040099 = 44;
		public static final int attrs_01010057_7f04009a = 45;
		public static final int attrs_01010057_7f0400a0 = 46;
		public static final int attrs_01010057_7f0400a1 = 47;
		public static final int attrs_01010057_7f0400c5 = 48;
		public static final int attrs_01010057_7f0400d1 = 49;
		public static final int attrs_01010057_7f040106 = 50;
		public static final int attrs_01010057_7f040107 = 51;
		public static final int attrs_01010057_7f040108 = 52;
		public static final int attrs_01010057_7f040109 = 53;
		public static final int attrs_01010057_7f04010a = 54;
		public static final int attrs_01010057_7f04010b = 55;
		public static final int attrs_01010057_7f04010c = 56;
		public static final int attrs_01010057_7f040113 = 57;
		public static final int attrs_01010057_7f040114 = 58;
		public static final int attrs_01010057_7f04011b = 59;
		public static final int attrs_01010057_7f040139 = 60;
		public static final int attrs_01010057_7f040181 = 61;
		public static final int attrs_01010057_7f040182 = 62;
		public static final int attrs_01010057_7f040183 = 63;
		public static final int attrs_01010057_7f040188 = 64;
		public static final int attrs_01010057_7f04018a = 65;
		public static final int attrs_01010057_7f0401a0 = 66;
		public static final int attrs_01010057_7f0401a2 = 67;
		public static final int attrs_01010057_7f0401a6 = 68;
		public static final int attrs_01010057_7f0401a7 = 69;
		public static final int attrs_01010057_7f0401a8 = 70;
		/**
		 * 71 here, while the same id 2130969142 (0x236) is index 15 in attrs_7f04005c_of29.
		 */
		public static final int attrs_01010057_7f040236 = 71;
		public static final int attrs_01010057_7f04024b = 72;
		public static final int attrs_01010057_7f0402e2 = 73;
		public static final int attrs_01010057_7f0402e3 = 74;
		public static final int attrs_01010057_7f0402e4 = 75;
		public static final int attrs_01010057_7f0402e5 = 76;
		public static final int attrs_01010057_7f0402e8 = 77;
		public static final int attrs_01010057_7f0402e9 = 78;
		public static final int attrs_01010057_7f0402ea = 79;
		public static final int attrs_01010057_7f0402eb = 80;
		public static final int attrs_01010057_7f0402ec = 81;
		public static final int attrs_01010057_7f0402ed = 82;
		public static final int attrs_01010057_7f0402ee = 83;
		public static final int attrs_01010057_7f0402ef = 84;
		public static final int attrs_01010057_7f0402f0 = 85;
		public static final int attrs_01010057_7f040373 = 86;
		public static final int attrs_01010057_7f040374 = 87;
		public static final int attrs_01010057_7f040375 = 88;
		public static final int attrs_01010057_7f040389 = 89;
		public static final int attrs_01010057_7f04038b = 90;
		public static final int attrs_01010057_7f0403a3 = 91;
		public static final int attrs_01010057_7f0403a6 = 92;
		public static final int attrs_01010057_7f0403a7 = 93;
		public static final int attrs_01010057_7f0403a8 = 94;
		public static final int attrs_01010057_7f0403da = 95;
		public static final int attrs_01010057_7f0403db = 96;
		public static final int attrs_01010057_7f0403dc = 97;
		public static final int attrs_01010057_7f0403dd = 98;
		public static final int attrs_01010057_7f040405 = 99;
		public static final int attrs_01010057_7f040406 = 100;
		public static final int attrs_01010057_7f040433 = 101;
		public static final int attrs_01010057_7f040463 = 102;
		public static final int attrs_01010057_7f040465 = 103;
		public static final int attrs_01010057_7f040466 = 104;
		public static final int attrs_01010057_7f040467 = 105;
		public static final int attrs_01010057_7f040469 = 106;
		public static final int attrs_01010057_7f04046a = 107;
		public static final int attrs_01010057_7f04046b = 108;
		public static final int attrs_01010057_7f04046c = 109;
		public static final int attrs_01010057_7f040474 = 110;
		public static final int attrs_01010057_7f040475 = 111;
		public static final int attrs_01010057_7f0404ab = 112;
		public static final int attrs_01010057_7f0404ac = 113;
		public static final int attrs_01010057_7f0404ad = 114;
		public static final int attrs_01010057_7f0404ae = 115;
		public static final int attrs_01010057_7f0404e1 = 116;
		public static final int attrs_01010057_7f0404f7 = 117;
		public static final int attrs_01010057_7f0404f8 = 118;
		public static final int attrs_01010057_7f0404f9 = 119;
		public static final int attrs_01010057_7f0404fa = 120;
		public static final int attrs_01010057_7f0404fb = 121;
		public static final int attrs_01010057_7f0404fc = 122;
		public static final int attrs_01010057_7f0404fd = 123;
		public static final int attrs_01010057_7f0404fe = 124;
		public static final int attrs_01010057_7f0404ff = 125;
		/**
		 * 126 equals the length 127 minus one; element 126 is 2130969856, the largest value of the
		 * array.
		 */
		public static final int attrs_01010057_7f040500 = 126;

		/**
		 * A single id, 2130968641, which is 0x7f040000 + 0x41 (65).
		 */
		public static final int[] attrs_7f040041 = {
			2130968641
		};
		public static final int attrs_7f040041_7f040041 = 0;

		/**
		 * Four ids led by 16843016, which is 16842752 + 0x108 (264); the three 0x7f04 ids after it
		 * are 0xc2, 0xc3 and 0xc4.
		 */
		public static final int[] attrs_01010108 = {
			16843016,
			2130968770,
			2130968771,
			2130968772
		};
		public static final int attrs_01010108_01010108 = 0;
		public static final int attrs_01010108_7f0400c2 = 1;
		public static final int attrs_01010108_7f0400c3 = 2;
		public static final int attrs_01010108_7f0400c4 = 3;

		/**
		 * Declared after attrs_01010108 although its id is one lower (16843015, 0x107); the order
		 * of declarations in this class has no meaning, only the order inside each array does.
		 */
		public static final int[] attrs_01010107 = {
			16843015,
			2130968731,
			2130968738,
			2130968739
		};
		public static final int attrs_01010107_01010107 = 0;
		public static final int attrs_01010107_7f04009b = 1;
		public static final int attrs_01010107_7f0400a2 = 2;
		public static final int attrs_01010107_7f0400a3 = 3;

		/**
		 * Eight ids, all with type byte 0x04, led by 2130968654 (0x4e).
		 */
		public static final int[] attrs_7f04004e = {
			2130968654,
			2130968655,
			2130968682,
			2130968837,
			2130968986,
			2130969113,
			2130969604,
			2130969735
		};
		public static final int attrs_7f04004e_7f04004e = 0;
		public static final int attrs_7f04004e_7f04004f = 1;
		public static final int attrs_7f04004e_7f04006a = 2;
		public static final int attrs_7f04004e_7f040105 = 3;
		/**
		 * 4: element 4 is 2130968986, 0x7f040000 + 0x19a (410), the id that attrs_01010034_of22
		 * leaves out.
		 */
		public static final int attrs_7f04004e_7f04019a = 4;
		public static final int attrs_7f04004e_7f040219 = 5;
		public static final int attrs_7f04004e_7f040404 = 6;
		public static final int attrs_7f04004e_7f040487 = 7;

		/**
		 * Nine ids: five from the 0x0101 range, then four with type byte 0x04. The suffix _of9
		 * separates it from attrs_010100af_of30, which shares element 0, 16842927 (0xaf above
		 * 16842752).
		 */
		public static final int[] attrs_010100af_of9 = {
			16842927,
			16842948,
			16843046,
			16843047,
			16843048,
			2130968967,
			2130968969,
			2130969390,
			2130969582
		};
		public static final int attrs_010100af_of9_010100af = 0;
		public static final int attrs_010100af_of9_010100c4 = 1;
		public static final int attrs_010100af_of9_01010126 = 2;
		public static final int attrs_010100af_of9_01010127 = 3;
		public static final int attrs_010100af_of9_01010128 = 4;
		public static final int attrs_010100af_of9_7f040187 = 5;
		public static final int attrs_010100af_of9_7f040189 = 6;
		public static final int attrs_010100af_of9_7f04032e = 7;
		public static final int attrs_010100af_of9_7f0403ee = 8;

		/**
		 * Four ids, all in the 0x0101 range, starting with the same 16842931 that is the whole of
		 * attrs_010100b3_of1; that id is at index 0 in both arrays.
		 */
		public static final int[] attrs_010100b3_of4 = {
			16842931,
			16842996,
			16842997,
			16843137
		};
		public static final int attrs_010100b3_of4_010100b3 = 0;
		public static final int attrs_010100b3_of4_010100f4 = 1;
		public static final int attrs_010100b3_of4_010100f5 = 2;
		public static final int attrs_010100b3_of4_01010181 = 3;

		/**
		 * Two ids, 16843436 and 16843437, which are 0x2ac and 0x2ad above 16842752.
		 */
		public static final int[] attrs_010102ac = {
			16843436,
			16843437
		};
		public static final int attrs_010102ac_010102ac = 0;
		public static final int attrs_010102ac_010102ad = 1;

		/**
		 * Six ids in the 0x0101 range. Five of them, all but 16843232, also occur in
		 * attrs_01010002, at different positions.
		 */
		public static final int[] attrs_0101000e = {
			16842766,
			16842960,
			16843156,
			16843230,
			16843231,
			16843232
		};
		public static final int attrs_0101000e_0101000e = 0;
		/**
		 * 1 here, while the same id 16842960 (0xd0 above 16842752) is index 2 in attrs_01010002,
		 * which has 16842754 first.
		 */
		public static final int attrs_0101000e_010100d0 = 1;
		public static final int attrs_0101000e_01010194 = 2;
		public static final int attrs_0101000e_010101de = 3;
		public static final int attrs_0101000e_010101df = 4;
		public static final int attrs_0101000e_010101e0 = 5;

		/**
		 * 23 ids: thirteen from the 0x0101 range, indexes 0 to 12, then ten with type byte 0x04,
		 * indexes 13 to 22.
		 */
		public static final int[] attrs_01010002 = {
			16842754,
			16842766,
			16842960,
			16843014,
			16843156,
			16843230,
			16843231,
			16843233,
			16843234,
			16843235,
			16843236,
			16843237,
			16843375,
			2130968612,
			2130968632,
			2130968634,
			2130968643,
			2130968873,
			2130969154,
			2130969155,
			2130969435,
			2130969580,
			2130969776
		};
		public static final int attrs_01010002_01010002 = 0;
		public static final int attrs_01010002_0101000e = 1;
		public static final int attrs_01010002_010100d0 = 2;
		public static final int attrs_01010002_01010106 = 3;
		public static final int attrs_01010002_01010194 = 4;
		public static final int attrs_01010002_010101de = 5;
		public static final int attrs_01010002_010101df = 6;
		public static final int attrs_01010002_010101e1 = 7;
		public static final int attrs_01010002_010101e2 = 8;
		public static final int attrs_01010002_010101e3 = 9;
		public static final int attrs_01010002_010101e4 = 10;
		public static final int attrs_01010002_010101e5 = 11;
		public static final int attrs_01010002_0101026f = 12;
		/**
		 * 13, the first 0x7f04 index after the thirteen 0x0101 ids; element 13 is 2130968612,
		 * which is 0x7f040000 + 0x24.
		 */
		public static final int attrs_01010002_7f040024 = 13;
		public static final int attrs_01010002_7f040038 = 14;
		public static final int attrs_01010002_7f04003a = 15;
		public static final int attrs_01010002_7f040043 = 16;
		public static final int attrs_01010002_7f040129 = 17;
		public static final int attrs_01010002_7f040242 = 18;
		public static final int attrs_01010002_7f040243 = 19;
		public static final int attrs_01010002_7f04035b = 20;
		public static final int attrs_01010002_7f0403ec = 21;
		public static final int attrs_01010002_7f0404b0 = 22;

		/**
		 * Nine ids: 16842926 (0xae), six consecutive 0x0101 ids from 16843052 to 16843057, then
		 * 0x7f04038f (2130969487) and 0x7f040425 (2130969637).
		 */
		public static final int[] attrs_010100ae = {
			16842926,
			16843052,
			16843053,
			16843054,
			16843055,
			16843056,
			16843057,
			2130969487,
			2130969637
		};
		public static final int attrs_010100ae_010100ae = 0;
		public static final int attrs_010100ae_0101012c = 1;
		public static final int attrs_010100ae_0101012d = 2;
		public static final int attrs_010100ae_0101012e = 3;
		public static final int attrs_010100ae_0101012f = 4;
		public static final int attrs_010100ae_01010130 = 5;
		public static final int attrs_010100ae_01010131 = 6;
		public static final int attrs_010100ae_7f04038f = 7;
		public static final int attrs_010100ae_7f040425 = 8;

		/**
		 * Three ids. Its first, 16843126 (0x176 above 16842752), is also element 1 of
		 * attrs_010100b2.
		 */
		public static final int[] attrs_01010176 = {
			16843126,
			16843465,
			2130969448
		};
		public static final int attrs_01010176_01010176 = 0;
		public static final int attrs_01010176_010102c9 = 1;
		public static final int attrs_01010176_7f040368 = 2;

		/**
		 * A single id, 2130969625, which is 0x7f040000 + 0x419 (1049).
		 */
		public static final int[] attrs_7f040419 = {
			2130969625
		};
		public static final int attrs_7f040419_7f040419 = 0;

		/**
		 * Two ids, 0x7f04036a (2130969450) and 0x7f040370 (2130969456).
		 */
		public static final int[] attrs_7f04036a = {
			2130969450,
			2130969456
		};
		public static final int attrs_7f04036a_7f04036a = 0;
		public static final int attrs_7f04036a_7f040370 = 1;

		/**
		 * 17 ids: four from the 0x0101 range, indexes 0 to 3, then thirteen with type byte 0x04.
		 * Its first id, 16842970 (0xda), is also element 1 of attrs_01010000.
		 */
		public static final int[] attrs_010100da = {
			16842970,
			16843039,
			16843296,
			16843364,
			2130968822,
			2130968864,
			2130968954,
			2130969115,
			2130969157,
			2130969231,
			2130969503,
			2130969504,
			2130969560,
			2130969561,
			2130969639,
			2130969647,
			2130969833
		};
		public static final int attrs_010100da_010100da = 0;
		public static final int attrs_010100da_0101011f = 1;
		public static final int attrs_010100da_01010220 = 2;
		public static final int attrs_010100da_01010264 = 3;
		public static final int attrs_010100da_7f0400f6 = 4;
		public static final int attrs_010100da_7f040120 = 5;
		public static final int attrs_010100da_7f04017a = 6;
		public static final int attrs_010100da_7f04021b = 7;
		public static final int attrs_010100da_7f040245 = 8;
		public static final int attrs_010100da_7f04028f = 9;
		public static final int attrs_010100da_7f04039f = 10;
		public static final int attrs_010100da_7f0403a0 = 11;
		public static final int attrs_010100da_7f0403d8 = 12;
		public static final int attrs_010100da_7f0403d9 = 13;
		public static final int attrs_010100da_7f040427 = 14;
		public static final int attrs_010100da_7f04042f = 15;
		public static final int attrs_010100da_7f0404e9 = 16;

		/**
		 * Five ids: four from the 0x0101 range, then 2130969482 (0x38a), which also belongs to
		 * attrs_7f04005c_of29 and attrs_010100af_of30.
		 */
		public static final int[] attrs_010100b2 = {
			16842930,
			16843126,
			16843131,
			16843362,
			2130969482
		};
		public static final int attrs_010100b2_010100b2 = 0;
		public static final int attrs_010100b2_01010176 = 1;
		public static final int attrs_010100b2_0101017b = 2;
		public static final int attrs_010100b2_01010262 = 3;
		public static final int attrs_010100b2_7f04038a = 4;

		/**
		 * 14 ids: three from the 0x0101 range led by 16843044 (0x124 above 16842752), then eleven
		 * with type byte 0x04.
		 */
		public static final int[] attrs_01010124 = {
			16843044,
			16843045,
			16843074,
			2130969585,
			2130969608,
			2130969649,
			2130969650,
			2130969652,
			2130969741,
			2130969742,
			2130969743,
			2130969783,
			2130969790,
			2130969791
		};
		public static final int attrs_01010124_01010124 = 0;
		public static final int attrs_01010124_01010125 = 1;
		/**
		 * 2: element 2 is 16843074, the id that heads attrs_01010142.
		 */
		public static final int attrs_01010124_01010142 = 2;
		public static final int attrs_01010124_7f0403f1 = 3;
		public static final int attrs_01010124_7f040408 = 4;
		public static final int attrs_01010124_7f040431 = 5;
		public static final int attrs_01010124_7f040432 = 6;
		public static final int attrs_01010124_7f040434 = 7;
		public static final int attrs_01010124_7f04048d = 8;
		public static final int attrs_01010124_7f04048e = 9;
		public static final int attrs_01010124_7f04048f = 10;
		public static final int attrs_01010124_7f0404b7 = 11;
		public static final int attrs_01010124_7f0404be = 12;
		public static final int attrs_01010124_7f0404bf = 13;

		/**
		 * 16 ids: twelve from the 0x0101 range, from 16842901 (0x95) to 16844165 (0x585), then
		 * four 0x7f04 ids that are also elements 16, 17, 20 and 21 of attrs_01010034_of22.
		 */
		public static final int[] attrs_01010095 = {
			16842901,
			16842902,
			16842903,
			16842904,
			16842906,
			16842907,
			16843105,
			16843106,
			16843107,
			16843108,
			16843692,
			16844165,
			2130969093,
			2130969102,
			2130969688,
			2130969722
		};
		public static final int attrs_01010095_01010095 = 0;
		public static final int attrs_01010095_01010096 = 1;
		public static final int attrs_01010095_01010097 = 2;
		public static final int attrs_01010095_01010098 = 3;
		public static final int attrs_01010095_0101009a = 4;
		public static final int attrs_01010095_0101009b = 5;
		public static final int attrs_01010095_01010161 = 6;
		public static final int attrs_01010095_01010162 = 7;
		public static final int attrs_01010095_01010163 = 8;
		public static final int attrs_01010095_01010164 = 9;
		public static final int attrs_01010095_010103ac = 10;
		public static final int attrs_01010095_01010585 = 11;
		public static final int attrs_01010095_7f040205 = 12;
		public static final int attrs_01010095_7f04020e = 13;
		public static final int attrs_01010095_7f040458 = 14;
		public static final int attrs_01010095_7f04047a = 15;

		/**
		 * 30 ids: two from the 0x0101 range, then 28 with type byte 0x04, among them the six ids
		 * 0x12a to 0x12f that attrs_7f04005c_of29 holds as well.
		 */
		public static final int[] attrs_010100af_of30 = {
			16842927,
			16843072,
			2130968732,
			2130968830,
			2130968831,
			2130968874,
			2130968875,
			2130968876,
			2130968877,
			2130968878,
			2130968879,
			2130969336,
			2130969337,
			2130969379,
			2130969391,
			2130969426,
			2130969427,
			2130969482,
			2130969640,
			2130969641,
			2130969642,
			2130969756,
			2130969758,
			2130969759,
			2130969760,
			2130969761,
			2130969762,
			2130969763,
			2130969764,
			2130969765
		};
		public static final int attrs_010100af_of30_010100af = 0;
		public static final int attrs_010100af_of30_01010140 = 1;
		public static final int attrs_010100af_of30_7f04009c = 2;
		public static final int attrs_010100af_of30_7f0400fe = 3;
		public static final int attrs_010100af_of30_7f0400ff = 4;
		/**
		 * 5 here, while the same id 0x7f04012a is index 3 in attrs_7f04005c_of29, because this
		 * array has two 0x0101 ids and 0x9c, 0xfe and 0xff ahead of it.
		 */
		public static final int attrs_010100af_of30_7f04012a = 5;
		public static final int attrs_010100af_of30_7f04012b = 6;
		public static final int attrs_010100af_of30_7f04012c = 7;
		public static final int attrs_010100af_of30_7f04012d = 8;
		public static final int attrs_010100af_of30_7f04012e = 9;
		public static final int attrs_010100af_of30_7f04012f = 10;
		public static final int attrs_010100af_of30_7f0402f8 = 11;
		public static final int attrs_010100af_of30_7f0402f9 = 12;
		public static final int attrs_010100af_of30_7f040323 = 13;
		public static final int attrs_010100af_of30_7f04032f = 14;
		public static final int attrs_010100af_of30_7f040352 = 15;
		public static final int attrs_010100af_of30_7f040353 = 16;
		public static final int attrs_010100af_of30_7f04038a = 17;
		public static final int attrs_010100af_of30_7f040428 = 18;
		public static final int attrs_010100af_of30_7f040429 = 19;
		public static final int attrs_010100af_of30_7f04042a = 20;
		public static final int attrs_010100af_of30_7f04049c = 21;
		public static final int attrs_010100af_of30_7f04049e = 22;
		public static final int attrs_010100af_of30_7f04049f = 23;
		public static final int attrs_010100af_of30_7f0404a0 = 24;
		public static final int attrs_010100af_of30_7f0404a1 = 25;
		public static final int attrs_010100af_of30_7f0404a2 = 26;
		public static final int attrs_010100af_of30_7f0404a3 = 27;
		public static final int attrs_010100af_of30_7f0404a4 = 28;
		public static final int attrs_010100af_of30_7f0404a5 = 29;

		/**
		 * Five ids led by 16842752, which is exactly 0x01010000 and the smallest id in any array
		 * here, then 16842970 and three ids with type byte 0x04.
		 */
		public static final int[] attrs_01010000 = {
			16842752,
			16842970,
			2130969452,
			2130969455,
			2130969732
		};
		public static final int attrs_01010000_01010000 = 0;
		public static final int attrs_01010000_010100da = 1;
		public static final int attrs_01010000_7f04036c = 2;
		public static final int attrs_01010000_7f04036f = 3;
		public static final int attrs_01010000_7f040484 = 4;

		/**
		 * Three ids: 16842964 (0xd4 above 16842752), then 0x7f040065 (2130968677) and 0x7f040066
		 * (2130968678).
		 */
		public static final int[] attrs_010100d4 = {
			16842964,
			2130968677,
			2130968678
		};
		public static final int attrs_010100d4_010100d4 = 0;
		public static final int attrs_010100d4_7f040065 = 1;
		public static final int attrs_010100d4_7f040066 = 2;

		/**
		 * Three ids in the 0x0101 range: 16842960, 16842994 and 16842995, which are 0xd0, 0xf2 and
		 * 0xf3 above 16842752.
		 */
		public static final int[] attrs_010100d0 = {
			16842960,
			16842994,
			16842995
		};
		public static final int attrs_010100d0_010100d0 = 0;
		public static final int attrs_010100d0_010100f2 = 1;
		/**
		 * 2 is the last index; element 2 is 16842995, one above the 0xf2 id that starts
		 * attrs_010100f2.
		 */
		public static final int attrs_010100d0_010100f3 = 2;
	}
}
