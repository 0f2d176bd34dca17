/*
 * Declares ids for resource type 0x0d: 133 int constants whose low 16 bits cover every index from
 * 0x00 to 0x84, each index once. Every value is built the same way: 0x7f in the top byte, 0x0d in
 * the next, and the entry index below. The name's suffix repeats that index, so STRING_0076 is
 * 0x7f0d0076, entry 118. The lines follow no numeric order, so to find an index, search for its
 * name rather than counting lines. Being compile-time constants, the values are inlined into every
 * class that reads them.
 */
package com.fentetor.res;

/** Resource ids of type 0x0d, each named after its entry index. */
public final class StringIds
{
    /**
     * To decode an id: 0x7f0d0018 >>> 16 is 0x7f0d, whose low byte 0x0d is the type. 0x7f0d0018 &
     * 0xFFFF is 0x18, which is entry 24.
     */
    public static final int STRING_0018=0x7f0d0018;
    public static final int STRING_0076=0x7f0d0076;
    public static final int STRING_002C=0x7f0d002c;
    public static final int STRING_0014=0x7f0d0014;
    public static final int STRING_0074=0x7f0d0074;
    public static final int STRING_0002=0x7f0d0002;
    /**
     * Index 0 is the smallest here. Its id, 0x7f0d0000, is 2131558400 in decimal: 2130706432 for
     * 0x7f000000 plus 851968 for 0x0d0000.
     */
    public static final int STRING_0000=0x7f0d0000;
    public static final int STRING_0001=0x7f0d0001;
    public static final int STRING_0015=0x7f0d0015;
    public static final int STRING_0017=0x7f0d0017;
    public static final int STRING_0007=0x7f0d0007;
    public static final int STRING_0011=0x7f0d0011;
    public static final int STRING_000F=0x7f0d000f;
    public static final int STRING_0013=0x7f0d0013;
    public static final int STRING_000B=0x7f0d000b;
    public static final int STRING_0009=0x7f0d0009;
    public static final int STRING_000D=0x7f0d000d;
    public static final int STRING_0005=0x7f0d0005;
    public static final int STRING_0003=0x7f0d0003;
    public static final int STRING_0006=0x7f0d0006;
    public static final int STRING_000C=0x7f0d000c;
    public static final int STRING_0010=0x7f0d0010;
    public static final int STRING_000E=0x7f0d000e;
    public static final int STRING_0012=0x7f0d0012;
    public static final int STRING_0004=0x7f0d0004;
    public static final int STRING_000A=0x7f0d000a;
    public static final int STRING_0008=0x7f0d0008;
    public static final int STRING_0016=0x7f0d0016;
    /**
     * From here the suffixes jump between 0x19 and 0x3D before the run from 0x3E upward begins. No
     * index is declared twice, because each name must be unique and each value matches its name.
     */
    public static final int STRING_0035=0x7f0d0035;
    public static final int STRING_0037=0x7f0d0037;
    public static final int STRING_0033=0x7f0d0033;
    public static final int STRING_0031=0x7f0d0031;
    public static final int STRING_0039=0x7f0d0039;
    public static final int STRING_003C=0x7f0d003c;
    public static final int STRING_002F=0x7f0d002f;
    public static final int STRING_003D=0x7f0d003d;
    public static final int STRING_0019=0x7f0d0019;
    public static final int STRING_002B=0x7f0d002b;
    public static final int STRING_0030=0x7f0d0030;
    public static final int STRING_0024=0x7f0d0024;
    public static final int STRING_002A=0x7f0d002a;
    public static final int STRING_002D=0x7f0d002d;
    public static final int STRING_0027=0x7f0d0027;
    public static final int STRING_0029=0x7f0d0029;
    public static final int STRING_001A=0x7f0d001a;
    public static final int STRING_0020=0x7f0d0020;
    public static final int STRING_001F=0x7f0d001f;
    public static final int STRING_0022=0x7f0d0022;
    public static final int STRING_001C=0x7f0d001c;
    public static final int STRING_001B=0x7f0d001b;
    public static final int STRING_001D=0x7f0d001d;
    public static final int STRING_002E=0x7f0d002e;
    public static final int STRING_003A=0x7f0d003a;
    public static final int STRING_0025=0x7f0d0025;
    public static final int STRING_001E=0x7f0d001e;
    public static final int STRING_003B=0x7f0d003b;
    public static final int STRING_0028=0x7f0d0028;
    public static final int STRING_0021=0x7f0d0021;
    public static final int STRING_0023=0x7f0d0023;
    public static final int STRING_0026=0x7f0d0026;
    /**
     * This block covers 0x3E to 0x45, the last stretch whose indexes sit close together. After it,
     * the indexes up to 0x84 are scattered across the remaining lines.
     */
    public static final int STRING_003F=0x7f0d003f;
    public static final int STRING_003E=0x7f0d003e;
    public static final int STRING_0043=0x7f0d0043;
    public static final int STRING_0042=0x7f0d0042;
    public static final int STRING_0040=0x7f0d0040;
    public static final int STRING_0041=0x7f0d0041;
    public static final int STRING_0045=0x7f0d0045;
    public static final int STRING_0044=0x7f0d0044;
    public static final int STRING_004D=0x7f0d004d;
    public static final int STRING_006E=0x7f0d006e;
    public static final int STRING_006C=0x7f0d006c;
    public static final int STRING_004B=0x7f0d004b;
    /**
     * 0x83 is 131. Only STRING_0084, declared further down at 132, is higher.
     */
    public static final int STRING_0083=0x7f0d0083;
    public static final int STRING_0073=0x7f0d0073;
    public static final int STRING_0071=0x7f0d0071;
    public static final int STRING_0078=0x7f0d0078;
    public static final int STRING_0049=0x7f0d0049;
    public static final int STRING_005E=0x7f0d005e;
    public static final int STRING_005B=0x7f0d005b;
    public static final int STRING_0079=0x7f0d0079;
    public static final int STRING_0050=0x7f0d0050;
    public static final int STRING_0082=0x7f0d0082;
    public static final int STRING_0077=0x7f0d0077;
    public static final int STRING_0052=0x7f0d0052;
    public static final int STRING_0075=0x7f0d0075;
    public static final int STRING_007C=0x7f0d007c;
    public static final int STRING_007E=0x7f0d007e;
    public static final int STRING_006B=0x7f0d006b;
    public static final int STRING_0068=0x7f0d0068;
    public static final int STRING_0047=0x7f0d0047;
    public static final int STRING_004A=0x7f0d004a;
    public static final int STRING_0048=0x7f0d0048;
    public static final int STRING_0070=0x7f0d0070;
    public static final int STRING_0058=0x7f0d0058;
    public static final int STRING_0059=0x7f0d0059;
    public static final int STRING_005C=0x7f0d005c;
    public static final int STRING_005F=0x7f0d005f;
    public static final int STRING_0062=0x7f0d0062;
    public static final int STRING_0065=0x7f0d0065;
    public static final int STRING_0054=0x7f0d0054;
    public static final int STRING_0056=0x7f0d0056;
    public static final int STRING_0053=0x7f0d0053;
    public static final int STRING_0051=0x7f0d0051;
    public static final int STRING_007A=0x7f0d007a;
    public static final int STRING_007B=0x7f0d007b;
    public static final int STRING_006A=0x7f0d006a;
    public static final int STRING_006F=0x7f0d006f;
    public static final int STRING_0063=0x7f0d0063;
    public static final int STRING_0064=0x7f0d0064;
    public static final int STRING_0055=0x7f0d0055;
    public static final int STRING_0066=0x7f0d0066;
    public static final int STRING_0067=0x7f0d0067;
    public static final int STRING_0069=0x7f0d0069;
    public static final int STRING_0060=0x7f0d0060;
    public static final int STRING_0061=0x7f0d0061;
    public static final int STRING_0057=0x7f0d0057;
    public static final int STRING_005D=0x7f0d005d;
    public static final int STRING_005A=0x7f0d005a;
    public static final int STRING_006D=0x7f0d006d;
    public static final int STRING_0072=0x7f0d0072;
    /**
     * The even indexes 0x32, 0x34, 0x36 and 0x38 appear here. Their odd neighbours 0x31 to 0x39
     * were declared near the top of the class.
     */
    public static final int STRING_0032=0x7f0d0032;
    public static final int STRING_0034=0x7f0d0034;
    public static final int STRING_0036=0x7f0d0036;
    public static final int STRING_0038=0x7f0d0038;
    public static final int STRING_0081=0x7f0d0081;
    /**
     * This is the highest id in the class: 0x84 is 132, so indexes 0 to 132 give the 133
     * constants. In decimal, 0x7f0d0084 is 2131558532.
     */
    public static final int STRING_0084=0x7f0d0084;
    public static final int STRING_0080=0x7f0d0080;
    public static final int STRING_007D=0x7f0d007d;
    public static final int STRING_007F=0x7f0d007f;
    public static final int STRING_004C=0x7f0d004c;
    public static final int STRING_0046=0x7f0d0046;
    public static final int STRING_004E=0x7f0d004e;
    /**
     * This is the last line declared but not the largest index: 0x4F is 79, which falls between
     * STRING_004E and STRING_0050 in index order.
     */
    public static final int STRING_004F=0x7f0d004f;
}
