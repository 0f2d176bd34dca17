/*
 * Holds one int constant for each entry of resource type 0x06. There are 61 of them, for entry
 * indexes 0x00 through 0x3C, with no index skipped. Each value packs three parts: 0x7f in the top
 * byte, the type 0x06 in the next byte, and the entry index in the low 16 bits. That index is also
 * the hex suffix of the constant's name. Nothing here computes or checks the values; callers read
 * them directly.
 */
package com.fentetor.res;

/** Resource ids of type 0x06, each named after its entry index. */
public final class ColorIds
{
    /**
     * These are static final ints with constant initializers, so they are compile-time constants
     * and javac copies the value into every class that reads them. After changing a value here,
     * recompile those classes, or they keep the old number.
     */
    public static final int COLOR_0000=0x7f060000;
    public static final int COLOR_0001=0x7f060001;
    public static final int COLOR_0002=0x7f060002;
    public static final int COLOR_0003=0x7f060003;
    public static final int COLOR_0004=0x7f060004;
    public static final int COLOR_0005=0x7f060005;
    public static final int COLOR_0006=0x7f060006;
    public static final int COLOR_0007=0x7f060007;
    public static final int COLOR_0008=0x7f060008;
    public static final int COLOR_0009=0x7f060009;
    public static final int COLOR_000A=0x7f06000a;
    public static final int COLOR_000B=0x7f06000b;
    public static final int COLOR_000C=0x7f06000c;
    public static final int COLOR_000D=0x7f06000d;
    public static final int COLOR_000E=0x7f06000e;
    public static final int COLOR_000F=0x7f06000f;
    public static final int COLOR_0010=0x7f060010;
    public static final int COLOR_0011=0x7f060011;
    public static final int COLOR_0012=0x7f060012;
    public static final int COLOR_0013=0x7f060013;
    public static final int COLOR_0014=0x7f060014;
    public static final int COLOR_0015=0x7f060015;
    public static final int COLOR_0016=0x7f060016;
    public static final int COLOR_0017=0x7f060017;
    public static final int COLOR_0018=0x7f060018;
    public static final int COLOR_0019=0x7f060019;
    public static final int COLOR_001A=0x7f06001a;
    public static final int COLOR_001B=0x7f06001b;
    public static final int COLOR_001C=0x7f06001c;
    public static final int COLOR_001D=0x7f06001d;
    public static final int COLOR_001E=0x7f06001e;
    /**
     * The parts can be taken back out of an id. 0x7f06001f & 0xFFFF is 0x1F, entry 31, and
     * (0x7f06001f >>> 16) & 0xFF is 0x06, the type.
     */
    public static final int COLOR_001F=0x7f06001f;
    public static final int COLOR_0020=0x7f060020;
    public static final int COLOR_0021=0x7f060021;
    public static final int COLOR_0022=0x7f060022;
    public static final int COLOR_0023=0x7f060023;
    public static final int COLOR_0024=0x7f060024;
    public static final int COLOR_0025=0x7f060025;
    public static final int COLOR_0026=0x7f060026;
    public static final int COLOR_0027=0x7f060027;
    public static final int COLOR_0028=0x7f060028;
    public static final int COLOR_0029=0x7f060029;
    public static final int COLOR_002A=0x7f06002a;
    public static final int COLOR_002B=0x7f06002b;
    public static final int COLOR_002C=0x7f06002c;
    public static final int COLOR_002D=0x7f06002d;
    public static final int COLOR_002E=0x7f06002e;
    public static final int COLOR_002F=0x7f06002f;
    public static final int COLOR_0030=0x7f060030;
    public static final int COLOR_0031=0x7f060031;
    public static final int COLOR_0032=0x7f060032;
    public static final int COLOR_0033=0x7f060033;
    public static final int COLOR_0034=0x7f060034;
    public static final int COLOR_0035=0x7f060035;
    public static final int COLOR_0036=0x7f060036;
    public static final int COLOR_0037=0x7f060037;
    public static final int COLOR_0038=0x7f060038;
    public static final int COLOR_0039=0x7f060039;
    public static final int COLOR_003A=0x7f06003a;
    public static final int COLOR_003B=0x7f06003b;
    /**
     * This is the highest index in the class: 0x3C is 60, so indexes 0 to 60 give the 61 constants
     * above. The top byte 0x7f is below 0x80, so every id here is a positive int.
     */
    public static final int COLOR_003C=0x7f06003c;
}
