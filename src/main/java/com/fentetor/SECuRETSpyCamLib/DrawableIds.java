/*
 * Holds drawable identifier constants. Each constant's name ends with the same hex digits as its
 * value. The 55 values together cover 0x7f020000 through 0x7f020036 once each, with no gaps or
 * repeats, though they are not listed in numeric order.
 */
package com.fentetor.SECuRETSpyCamLib;

/**
 * All members are static final int constants with literal values, so Java copies them into every
 * class that reads them at compile time. A changed value only reaches those classes when they are
 * recompiled.
 */
public final class DrawableIds {
    public static final int drawableId7f02001a=0x7f02001a;
    public static final int drawableId7f02001b=0x7f02001b;
    public static final int drawableId7f02001c=0x7f02001c;
    public static final int drawableId7f02001d=0x7f02001d;
    public static final int drawableId7f02001e=0x7f02001e;
    public static final int drawableId7f02001f=0x7f02001f;
    public static final int drawableId7f020020=0x7f020020;
    public static final int drawableId7f020021=0x7f020021;
    public static final int drawableId7f020022=0x7f020022;
    public static final int drawableId7f020023=0x7f020023;
    public static final int drawableId7f020024=0x7f020024;
    public static final int drawableId7f020025=0x7f020025;
    public static final int drawableId7f020026=0x7f020026;
    public static final int drawableId7f020027=0x7f020027;
    public static final int drawableId7f020028=0x7f020028;
    public static final int drawableId7f020029=0x7f020029;
    public static final int drawableId7f02002a=0x7f02002a;
    public static final int drawableId7f02002b=0x7f02002b;
    public static final int drawableId7f02002c=0x7f02002c;
    public static final int drawableId7f02002d=0x7f02002d;
    public static final int drawableId7f02002e=0x7f02002e;
    public static final int drawableId7f02002f=0x7f02002f;
    public static final int drawableId7f020030=0x7f020030;
    public static final int drawableId7f020031=0x7f020031;
    public static final int drawableId7f020032=0x7f020032;
    public static final int drawableId7f020033=0x7f020033;
    /**
     * The lowest value sits in the middle of the list, after 0x7f020033. The run from 0x7f020001
     * to 0x7f020019 follows the three values above 0x7f020033.
     */
    public static final int drawableId7f020000=0x7f020000;
    public static final int drawableId7f020034=0x7f020034;
    public static final int drawableId7f020035=0x7f020035;
    public static final int drawableId7f020036=0x7f020036;
    /**
     * Adding a constant here means keeping its name and value in step, since the name carries the
     * value's hex digits.
     */
    public static final int drawableId7f020001=0x7f020001;
    public static final int drawableId7f020002=0x7f020002;
    public static final int drawableId7f020003=0x7f020003;
    public static final int drawableId7f020004=0x7f020004;
    public static final int drawableId7f020005=0x7f020005;
    public static final int drawableId7f020006=0x7f020006;
    public static final int drawableId7f020007=0x7f020007;
    public static final int drawableId7f020008=0x7f020008;
    public static final int drawableId7f020009=0x7f020009;
    public static final int drawableId7f02000a=0x7f02000a;
    public static final int drawableId7f02000b=0x7f02000b;
    public static final int drawableId7f02000c=0x7f02000c;
    public static final int drawableId7f02000d=0x7f02000d;
    public static final int drawableId7f02000e=0x7f02000e;
    public static final int drawableId7f02000f=0x7f02000f;
    public static final int drawableId7f020010=0x7f020010;
    public static final int drawableId7f020011=0x7f020011;
    public static final int drawableId7f020012=0x7f020012;
    public static final int drawableId7f020013=0x7f020013;
    public static final int drawableId7f020014=0x7f020014;
    public static final int drawableId7f020015=0x7f020015;
    public static final int drawableId7f020016=0x7f020016;
    public static final int drawableId7f020017=0x7f020017;
    public static final int drawableId7f020018=0x7f020018;
    public static final int drawableId7f020019=0x7f020019;
}
