package com.fentetor.res2;

/**
 * String resource identifiers.
 */
public final class StringIds
{
	/** String 01, Identifier 001 */
	public static final int stringSlot01 = 0x7f0b000d;

	/** String 02, Identifier 002 */
	public static final int stringSlot02 = 0x7f0b000e;

	/** String 03, Identifier 003 */
	public static final int stringSlot03 = 0x7f0b000b;

	/** String 04, Identifier 004 */
	public static final int stringSlot04 = 0x7f0b000c;

	/** String 05, Identifier 005 */
	public static final int stringSlot05 = 0x7f0b002b;

	/** String 06, Identifier 006 */
	public static final int stringSlot06 = 0x7f0b002c;

	/** String 07, Identifier 007 */
	public static final int stringSlot07 = 0x7f0b0011;

	/** String 08, Identifier 008 */
	public static final int stringSlot08 = 0x7f0b0012;

	/** String 09, Identifier 009 */
	public static final int stringSlot09 = 0x7f0b002d;

	/** String 10, Identifier 010 */
	public static final int stringSlot10 = 0x7f0b002e;

	/** String 11, Identifier 011 */
	public static final int stringSlot11 = 0x7f0b0000;

	/** String 12, Identifier 012 */
	public static final int stringSlot12 = 0x7f0b0001;

	/** String 13, Identifier 013 */
	public static final int stringSlot13 = 0x7f0b0002;

	/** String 14, Identifier 014 */
	public static final int stringSlot14 = 0x7f0b0003;

	/** String 15, Identifier 015 */
	public static final int stringSlot15 = 0x7f0b0004;

	/** String 16, Identifier 016 */
	public static final int stringSlot16 = 0x7f0b0005;

	/** String 17, Identifier 017 */
	public static final int stringSlot17 = 0x7f0b0006;

	/** String 18, Identifier 018 */
	public static final int stringSlot18 = 0x7f0b0007;

	/** String 19, Identifier 019 */
	public static final int stringSlot19 = 0x7f0b0008;

	/** String 20, Identifier 020 */
	public static final int stringSlot20 = 0x7f0b0009;

	/** String 21, Identifier 021 */
	public static final int stringSlot21 = 0x7f0b000a;

	/** String 22, Identifier 022 */
	public static final int stringSlot22 = 0x7f0b0027;

	/** String 23, Identifier 023 */
	public static final int stringSlot23 = 0x7f0b0028;

	/** String 24, Identifier 024 */
	public static final int stringSlot24 = 0x7f0b0013;

	/** String 25, Identifier 025 */
	public static final int stringSlot25 = 0x7f0b0014;

	/** String 26, Identifier 026 */
	public static final int stringSlot26 = 0x7f0b001d;

	/** String 27, Identifier 027 */
	public static final int stringSlot27 = 0x7f0b001e;

	/** String 28, Identifier 028 */
	public static final int stringSlot28 = 0x7f0b001f;

	/** String 29, Identifier 029 */
	public static final int stringSlot29 = 0x7f0b0020;

	/** String 30, Identifier 030 */
	public static final int stringSlot30 = 0x7f0b0017;

	/** String 31, Identifier 031 */
	public static final int stringSlot31 = 0x7f0b0018;

	/** String 32, Identifier 032 */
	public static final int stringSlot32 = 0x7f0b0015;

	/** String 33, Identifier 033 */
	public static final int stringSlot33 = 0x7f0b0016;

	/** String 34, Identifier 034 */
	public static final int stringSlot34 = 0x7f0b001b;

	/** String 35, Identifier 035 */
	public static final int stringSlot35 = 0x7f0b001c;

	/** String 36, Identifier 036 */
	public static final int stringSlot36 = 0x7f0b0019;

	/** String 37, Identifier 037 */
	public static final int stringSlot37 = 0x7f0b001a;

	/** String 38, Identifier 038 */
	public static final int stringSlot38 = 0x7f0b0021;

	/** String 39, Identifier 039 */
	public static final int stringSlot39 = 0x7f0b0022;

	/** String 40, Identifier 040 */
	public static final int stringSlot40 = 0x7f0b000f;

	/** String 41, Identifier 041 */
	public static final int stringSlot41 = 0x7f0b0010;

	/** String 42, Identifier 042 */
	public static final int stringSlot42 = 0x7f0b0029;

	/** String 43, Identifier 043 */
	public static final int stringSlot43 = 0x7f0b002a;

	/** String 44, Identifier 044 */
	public static final int stringSlot44 = 0x7f0b0025;

	/** String 45, Identifier 045 */
	public static final int stringSlot45 = 0x7f0b0026;

	/** String 46, Identifier 046 */
	public static final int stringSlot46 = 0x7f0b0023;

	/** String 47, Identifier 047 */
	public static final int stringSlot47 = 0x7f0b0024;
}
