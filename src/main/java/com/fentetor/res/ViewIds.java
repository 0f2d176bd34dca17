/*
 * Holds the ids of resource type 0x0a as 38 int constants, one for each entry index from 0x00 to
 * 0x25, listed out of index order. Each is 0x7f, then 0x0a, then the index from the name's suffix.
 * For example, VIEW_0019 is 0x7f0a0019, entry 25.
 */
package com.fentetor.res;

/** Resource ids of type 0x0a, each named after its entry index. */
public final class ViewIds
{
    public static final int VIEW_000C=0x7f0a000c;
    public static final int VIEW_000D=0x7f0a000d;
    public static final int VIEW_000E=0x7f0a000e;
    public static final int VIEW_0003=0x7f0a0003;
    public static final int VIEW_0004=0x7f0a0004;
    public static final int VIEW_0019=0x7f0a0019;
    public static final int VIEW_0001=0x7f0a0001;
    public static final int VIEW_0002=0x7f0a0002;
    public static final int VIEW_0005=0x7f0a0005;
    public static final int VIEW_0000=0x7f0a0000;
    public static final int VIEW_0009=0x7f0a0009;
    public static final int VIEW_000A=0x7f0a000a;
    public static final int VIEW_000B=0x7f0a000b;
    public static final int VIEW_000F=0x7f0a000f;
    public static final int VIEW_0010=0x7f0a0010;
    public static final int VIEW_0011=0x7f0a0011;
    /**
     * All twelve indexes from 0x1A to 0x25 are declared in this run of lines, in mixed order. Each
     * value still matches its own name, so the order carries no meaning.
     */
    public static final int VIEW_0025=0x7f0a0025;
    public static final int VIEW_0024=0x7f0a0024;
    public static final int VIEW_0023=0x7f0a0023;
    public static final int VIEW_0022=0x7f0a0022;
    public static final int VIEW_001F=0x7f0a001f;
    public static final int VIEW_001E=0x7f0a001e;
    public static final int VIEW_001A=0x7f0a001a;
    public static final int VIEW_0021=0x7f0a0021;
    public static final int VIEW_0020=0x7f0a0020;
    public static final int VIEW_001C=0x7f0a001c;
    public static final int VIEW_001B=0x7f0a001b;
    public static final int VIEW_001D=0x7f0a001d;
    public static final int VIEW_0012=0x7f0a0012;
    public static final int VIEW_0013=0x7f0a0013;
    public static final int VIEW_0014=0x7f0a0014;
    public static final int VIEW_0015=0x7f0a0015;
    public static final int VIEW_0018=0x7f0a0018;
    public static final int VIEW_0017=0x7f0a0017;
    public static final int VIEW_0016=0x7f0a0016;
    public static final int VIEW_0006=0x7f0a0006;
    public static final int VIEW_0007=0x7f0a0007;
    /**
     * Index 0x08 closes the list. The largest index is 0x25, which is 37, at VIEW_0025 above,
     * giving 38 ids in total.
     */
    public static final int VIEW_0008=0x7f0a0008;
}
