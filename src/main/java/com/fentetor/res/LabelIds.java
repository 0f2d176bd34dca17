/*
 * Gives int ids for resource type 0x0b, covering every entry index from 0x00 to 0x2E, 47 in all,
 * though not in index order. Each value holds 0x7f, then 0x0b, then the 16-bit index named in its
 * suffix. So LABEL_001D is 0x7f0b001d, entry 29.
 */
package com.fentetor.res;

/** Resource ids of type 0x0b, each named after its entry index. */
public final class LabelIds
{
    /**
     * From here to LABEL_002E the constants come in pairs of adjacent indexes, such as 0x27 and
     * 0x28, but the pairs themselves are in no order. Indexes 0x00 to 0x0A follow at the end in
     * ascending order. Declaration order has no effect on any value, so regrouping these lines
     * changes nothing.
     */
    public static final int LABEL_0027=0x7f0b0027;
    public static final int LABEL_0028=0x7f0b0028;
    public static final int LABEL_0013=0x7f0b0013;
    public static final int LABEL_0014=0x7f0b0014;
    public static final int LABEL_001D=0x7f0b001d;
    public static final int LABEL_001E=0x7f0b001e;
    public static final int LABEL_001F=0x7f0b001f;
    public static final int LABEL_0020=0x7f0b0020;
    public static final int LABEL_0017=0x7f0b0017;
    public static final int LABEL_0018=0x7f0b0018;
    public static final int LABEL_0015=0x7f0b0015;
    public static final int LABEL_0016=0x7f0b0016;
    public static final int LABEL_001B=0x7f0b001b;
    public static final int LABEL_001C=0x7f0b001c;
    public static final int LABEL_0019=0x7f0b0019;
    public static final int LABEL_001A=0x7f0b001a;
    public static final int LABEL_0021=0x7f0b0021;
    public static final int LABEL_0022=0x7f0b0022;
    public static final int LABEL_000F=0x7f0b000f;
    public static final int LABEL_0010=0x7f0b0010;
    public static final int LABEL_0029=0x7f0b0029;
    public static final int LABEL_002A=0x7f0b002a;
    public static final int LABEL_0025=0x7f0b0025;
    public static final int LABEL_0026=0x7f0b0026;
    public static final int LABEL_0023=0x7f0b0023;
    public static final int LABEL_0024=0x7f0b0024;
    public static final int LABEL_000D=0x7f0b000d;
    public static final int LABEL_000E=0x7f0b000e;
    public static final int LABEL_000B=0x7f0b000b;
    public static final int LABEL_000C=0x7f0b000c;
    public static final int LABEL_002B=0x7f0b002b;
    public static final int LABEL_002C=0x7f0b002c;
    public static final int LABEL_0011=0x7f0b0011;
    public static final int LABEL_0012=0x7f0b0012;
    public static final int LABEL_002D=0x7f0b002d;
    public static final int LABEL_002E=0x7f0b002e;
    public static final int LABEL_0000=0x7f0b0000;
    public static final int LABEL_0001=0x7f0b0001;
    public static final int LABEL_0002=0x7f0b0002;
    public static final int LABEL_0003=0x7f0b0003;
    public static final int LABEL_0004=0x7f0b0004;
    public static final int LABEL_0005=0x7f0b0005;
    public static final int LABEL_0006=0x7f0b0006;
    public static final int LABEL_0007=0x7f0b0007;
    public static final int LABEL_0008=0x7f0b0008;
    public static final int LABEL_0009=0x7f0b0009;
    /**
     * Index 0x0A ends the low run. The largest index in the class is 0x2E, at LABEL_002E above,
     * which is 46.
     */
    public static final int LABEL_000A=0x7f0b000a;
}
