package com.fentetor.res2;

/**
 * Drawable resource ids.
 */
public final class DrawableIds
{
	/** Drawable resource id. */
	public static final int drawableSlot01 = 0x7f020000;

	/** Drawable resource id. */
	public static final int drawableSlot02 = 0x7f020001;

	/** Drawable resource id. */
	public static final int drawableSlot03 = 0x7f020002;

	/** Drawable resource id. */
	public static final int drawableSlot04 = 0x7f020003;

	/** Drawable resource id. */
	public static final int drawableSlot05 = 0x7f020004;

	/** Drawable resource id. */
	public static final int drawableSlot06 = 0x7f020005;

	/** Drawable resource id. */
	public static final int drawableSlot07 = 0x7f020006;

	/** Drawable resource id. */
	public static final int drawableSlot08 = 0x7f020007;

	/** Drawable resource id. */
	public static final int drawableSlot09 = 0x7f020008;

	/** Drawable resource id. */
	public static final int drawableSlot10 = 0x7f020009;

	/** Drawable resource id. */
	public static final int drawableSlot11 = 0x7f02000a;

	/** Drawable resource id. */
	public static final int drawableSlot12 = 0x7f02000b;

	/** Drawable resource id. */
	public static final int drawableSlot13 = 0x7f02000c;

	/** Drawable resource id. */
	public static final int drawableSlot14 = 0x7f02000d;

	/** Drawable resource id. */
	public static final int drawableSlot15 = 0x7f02000e;

	/** Drawable resource id. */
	public static final int drawableSlot16 = 0x7f02000f;

	/** Drawable resource id. */
	public static final int drawableSlot17 = 0x7f020010;

	/** Drawable resource id. */
	public static final int drawableSlot18 = 0x7f020011;

	/** Drawable resource id. */
	public static final int drawableSlot19 = 0x7f020012;

	/** Drawable resource id. */
	public static final int drawableSlot20 = 0x7f020013;

	/** Drawable resource id. */
	public static final int drawableSlot21 = 0x7f020014;

	/** Drawable resource id. */
	public static final int drawableSlot22 = 0x7f020015;

	/** Drawable resource id. */
	public static final int drawableSlot23 = 0x7f020016;

	/** Drawable resource id. */
	public static final int drawableSlot24 = 0x7f020017;

	/** Drawable resource id. */
	public static final int drawableSlot25 = 0x7f020018;

	/** Drawable resource id. */
	public static final int drawableSlot26 = 0x7f020019;

	/** Drawable resource id. */
	public static final int drawableSlot27 = 0x7f02001a;

	/** Drawable resource id. */
	public static final int drawableSlot28 = 0x7f02001b;

	/** Drawable resource id. */
	public static final int drawableSlot29 = 0x7f02001c;

	/** Drawable resource id. */
	public static final int drawableSlot30 = 0x7f02001d;

	/** Drawable resource id. */
	public static final int drawableSlot31 = 0x7f02001e;

	/** Drawable resource id. */
	public static final int drawableSlot32 = 0x7f02001f;

	/** Drawable resource id. */
	public static final int drawableSlot33 = 0x7f020020;

	/** Drawable resource id. */
	public static final int drawableSlot34 = 0x7f020021;

	/** Drawable resource id. */
	public static final int drawableSlot35 = 0x7f020022;

	/** Drawable resource id. */
	public static final int drawableSlot36 = 0x7f020023;

	/** Drawable resource id. */
	public static final int drawableSlot37 = 0x7f020024;

	/** Drawable resource id. */
	public static final int drawableSlot38 = 0x7f020025;

	/** Drawable resource id. */
	public static final int drawableSlot39 = 0x7f020026;

	/** Drawable resource id. */
	public static final int drawableSlot40 = 0x7f020027;

	/** Drawable resource id. */
	public static final int drawableSlot41 = 0x7f020028;

	/** Drawable resource id. */
	public static final int drawableSlot42 = 0x7f020029;

	/** Drawable resource id. */
	public static final int drawableSlot43 = 0x7f02002a;

	/** Drawable resource id. */
	public static final int drawableSlot44 = 0x7f02002b;

	/** Drawable resource id. */
	public static final int drawableSlot45 = 0x7f02002c;

	/** Drawable resource id. */
	public static final int drawableSlot46 = 0x7f02002d;

	/** Drawable resource id. */
	public static final int drawableSlot47 = 0x7f02002e;

	/** Drawable resource id. */
	public static final int drawableSlot48 = 0x7f02002f;

	/** Drawable resource id. */
	public static final int drawableSlot49 = 0x7f020030;

	/** Drawable resource id. */
	public static final int drawableSlot50 = 0x7f020031;

	/** Drawable resource id. */
	public static final int drawableSlot51 = 0x7f020032;

	/** Drawable resource id. */
	public static final int drawableSlot52 = 0x7f020033;

	/** Drawable resource id. */
	public static final int drawableSlot53 = 0x7f020034;

	/** Drawable resource id. */
	public static final int drawableSlot54 = 0x7f020035;

	/** Drawable resource id. */
	public static final int drawableSlot55 = 0x7f020036;
}
