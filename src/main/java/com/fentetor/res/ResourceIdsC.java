/*
 * Holds compile-time integer constants in the Android resource ID layout, all sharing package byte
 * 0x7f and type byte 0x08. Because the type byte differs, no value here can equal one of the
 * 0x7f0c values in ResourceIdsA. The 44 fields cover entries 0x0000 through 0x002b once each,
 * declared in no sorted order, and each name repeats its value in hex.
 */
package com.fentetor.res;

/**
 * Android resource identifiers.
 */
public final class ResourceIdsC {
    /**
     * Worked split: 0x7f080006 is package 0x7f, type 0x08 and entry 6. When adding a field, keep
     * its name and value in step, since nothing in the code checks that they match.
     */
    public static final int RES_7F080006 = 0x7f080006;
    public static final int RES_7F080005 = 0x7f080005;
    public static final int RES_7F080008 = 0x7f080008;
    public static final int RES_7F08001D = 0x7f08001d;
    public static final int RES_7F08001A = 0x7f08001a;
    public static final int RES_7F080019 = 0x7f080019;
    public static final int RES_7F08000A = 0x7f08000a;
    public static final int RES_7F08001E = 0x7f08001e;
    public static final int RES_7F080020 = 0x7f080020;
    public static final int RES_7F080026 = 0x7f080026;
    public static final int RES_7F080023 = 0x7f080023;
    public static final int RES_7F08000D = 0x7f08000d;
    public static final int RES_7F080029 = 0x7f080029;
    public static final int RES_7F080015 = 0x7f080015;
    public static final int RES_7F080016 = 0x7f080016;
    public static final int RES_7F080017 = 0x7f080017;
    public static final int RES_7F080003 = 0x7f080003;
    public static final int RES_7F080001 = 0x7f080001;
    public static final int RES_7F080002 = 0x7f080002;
    public static final int RES_7F080018 = 0x7f080018;
    /**
     * Entry 0x0000 is the lowest in the run.
     */
    public static final int RES_7F080000 = 0x7f080000;
    public static final int RES_7F080009 = 0x7f080009;
    public static final int RES_7F08001C = 0x7f08001c;
    public static final int RES_7F08001B = 0x7f08001b;
    public static final int RES_7F08000B = 0x7f08000b;
    public static final int RES_7F080021 = 0x7f080021;
    public static final int RES_7F080027 = 0x7f080027;
    public static final int RES_7F080024 = 0x7f080024;
    public static final int RES_7F08000E = 0x7f08000e;
    public static final int RES_7F08002A = 0x7f08002a;
    public static final int RES_7F080011 = 0x7f080011;
    public static final int RES_7F080013 = 0x7f080013;
    public static final int RES_7F080010 = 0x7f080010;
    public static final int RES_7F080012 = 0x7f080012;
    public static final int RES_7F080014 = 0x7f080014;
    public static final int RES_7F08000C = 0x7f08000c;
    public static final int RES_7F08001F = 0x7f08001f;
    public static final int RES_7F080022 = 0x7f080022;
    public static final int RES_7F080028 = 0x7f080028;
    public static final int RES_7F080025 = 0x7f080025;
    public static final int RES_7F08000F = 0x7f08000f;
    /**
     * Entry 0x002b, which is 43, is the highest, so the run holds 43 + 1 = 44 values. Because
     * these constants are inlined at compile time, changing one means rebuilding every caller that
     * uses it.
     */
    public static final int RES_7F08002B = 0x7f08002b;
    public static final int RES_7F080007 = 0x7f080007;
    public static final int RES_7F080004 = 0x7f080004;
}
