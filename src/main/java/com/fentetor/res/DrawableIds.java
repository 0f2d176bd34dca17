/*
 * Lists the ids of resource type 0x02 as 55 int constants, one for each entry index from 0x00 to
 * 0x36. They are declared in ascending order with no gaps. Each id has 0x7f in the top byte, 0x02
 * in the next byte and the entry index in the low 16 bits, which matches the hex suffix of its
 * name. For example, DRAWABLE_0010 is 0x7f020010, entry 16. Only the type byte sets these apart
 * from the ids in the other classes, so no constant here equals one declared with type 0x06, 0x0b,
 * 0x0d, 0x0a or 0x09.
 */
package com.fentetor.res;

/** Drawable resource ids (type 0x02), each named after its entry index. */
public final class DrawableIds
{
    /**
     * The first id, 0x7f020000, is 2130837504 in decimal: 0x7f000000 is 2130706432, and the type
     * byte adds 0x020000, which is 131072.
     */
    public static final int DRAWABLE_0000=0x7f020000;
    public static final int DRAWABLE_0001=0x7f020001;
    public static final int DRAWABLE_0002=0x7f020002;
    public static final int DRAWABLE_0003=0x7f020003;
    public static final int DRAWABLE_0004=0x7f020004;
    public static final int DRAWABLE_0005=0x7f020005;
    public static final int DRAWABLE_0006=0x7f020006;
    public static final int DRAWABLE_0007=0x7f020007;
    public static final int DRAWABLE_0008=0x7f020008;
    public static final int DRAWABLE_0009=0x7f020009;
    public static final int DRAWABLE_000A=0x7f02000a;
    public static final int DRAWABLE_000B=0x7f02000b;
    public static final int DRAWABLE_000C=0x7f02000c;
    public static final int DRAWABLE_000D=0x7f02000d;
    public static final int DRAWABLE_000E=0x7f02000e;
    public static final int DRAWABLE_000F=0x7f02000f;
    public static final int DRAWABLE_0010=0x7f020010;
    public static final int DRAWABLE_0011=0x7f020011;
    public static final int DRAWABLE_0012=0x7f020012;
    public static final int DRAWABLE_0013=0x7f020013;
    public static final int DRAWABLE_0014=0x7f020014;
    public static final int DRAWABLE_0015=0x7f020015;
    public static final int DRAWABLE_0016=0x7f020016;
    public static final int DRAWABLE_0017=0x7f020017;
    public static final int DRAWABLE_0018=0x7f020018;
    public static final int DRAWABLE_0019=0x7f020019;
    public static final int DRAWABLE_001A=0x7f02001a;
    public static final int DRAWABLE_001B=0x7f02001b;
    public static final int DRAWABLE_001C=0x7f02001c;
    public static final int DRAWABLE_001D=0x7f02001d;
    public static final int DRAWABLE_001E=0x7f02001e;
    public static final int DRAWABLE_001F=0x7f02001f;
    public static final int DRAWABLE_0020=0x7f020020;
    public static final int DRAWABLE_0021=0x7f020021;
    public static final int DRAWABLE_0022=0x7f020022;
    public static final int DRAWABLE_0023=0x7f020023;
    public static final int DRAWABLE_0024=0x7f020024;
    public static final int DRAWABLE_0025=0x7f020025;
    public static final int DRAWABLE_0026=0x7f020026;
    public static final int DRAWABLE_0027=0x7f020027;
    public static final int DRAWABLE_0028=0x7f020028;
    public static final int DRAWABLE_0029=0x7f020029;
    public static final int DRAWABLE_002A=0x7f02002a;
    public static final int DRAWABLE_002B=0x7f02002b;
    public static final int DRAWABLE_002C=0x7f02002c;
    public static final int DRAWABLE_002D=0x7f02002d;
    public static final int DRAWABLE_002E=0x7f02002e;
    public static final int DRAWABLE_002F=0x7f02002f;
    public static final int DRAWABLE_0030=0x7f020030;
    public static final int DRAWABLE_0031=0x7f020031;
    public static final int DRAWABLE_0032=0x7f020032;
    public static final int DRAWABLE_0033=0x7f020033;
    public static final int DRAWABLE_0034=0x7f020034;
    public static final int DRAWABLE_0035=0x7f020035;
    /**
     * This is the last entry: 0x36 is 54, which together with index 0 gives the 55 constants here.
     */
    public static final int DRAWABLE_0036=0x7f020036;
}
