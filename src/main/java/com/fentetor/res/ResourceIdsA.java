/*
 * Holds compile-time integer constants whose values follow the Android resource ID layout
 * 0xPPTTEEEE: a package byte of 0x7f, a type byte of 0x0c and a 16-bit entry index, with each name
 * repeating its own value in hex. The 34 fields cover entries 0x0000 through 0x0021 once each,
 * with no gap, though they are declared out of order.
 */
package com.fentetor.res;

/**
 * Android resource identifiers.
 */
public final class ResourceIdsA {
    /**
     * Worked split: 0x7f0c000b is package 0x7f, type 0x0c and entry 0x000b, which is 11.
     */
    public static final int RES_7F0C000B = 0x7f0c000b;
    public static final int RES_7F0C000A = 0x7f0c000a;
    public static final int RES_7F0C000C = 0x7f0c000c;
    public static final int RES_7F0C0009 = 0x7f0c0009;
    public static final int RES_7F0C0010 = 0x7f0c0010;
    public static final int RES_7F0C000F = 0x7f0c000f;
    public static final int RES_7F0C001A = 0x7f0c001a;
    public static final int RES_7F0C001F = 0x7f0c001f;
    public static final int RES_7F0C0016 = 0x7f0c0016;
    public static final int RES_7F0C0017 = 0x7f0c0017;
    public static final int RES_7F0C000E = 0x7f0c000e;
    public static final int RES_7F0C001D = 0x7f0c001d;
    public static final int RES_7F0C0021 = 0x7f0c0021;
    public static final int RES_7F0C0019 = 0x7f0c0019;
    public static final int RES_7F0C0018 = 0x7f0c0018;
    public static final int RES_7F0C0006 = 0x7f0c0006;
    public static final int RES_7F0C001C = 0x7f0c001c;
    public static final int RES_7F0C001B = 0x7f0c001b;
    public static final int RES_7F0C000D = 0x7f0c000d;
    public static final int RES_7F0C0005 = 0x7f0c0005;
    public static final int RES_7F0C0004 = 0x7f0c0004;
    public static final int RES_7F0C0001 = 0x7f0c0001;
    public static final int RES_7F0C0020 = 0x7f0c0020;
    public static final int RES_7F0C001E = 0x7f0c001e;
    public static final int RES_7F0C0002 = 0x7f0c0002;
    public static final int RES_7F0C0003 = 0x7f0c0003;
    /**
     * Entry 0x0000 is the lowest in the run. Static final int fields with constant values are
     * copied by javac into every caller, so a changed value only takes effect once those callers
     * are recompiled.
     */
    public static final int RES_7F0C0000 = 0x7f0c0000;
    public static final int RES_7F0C0008 = 0x7f0c0008;
    public static final int RES_7F0C0007 = 0x7f0c0007;
    public static final int RES_7F0C0011 = 0x7f0c0011;
    public static final int RES_7F0C0014 = 0x7f0c0014;
    public static final int RES_7F0C0015 = 0x7f0c0015;
    public static final int RES_7F0C0012 = 0x7f0c0012;
    public static final int RES_7F0C0013 = 0x7f0c0013;
}
