package com.fentetor.res;

/** Layout resource ids (type 0x03), each named after its entry index. */
public final class LayoutIds
{
    /**
     * There are seven entries, 0x0000 through 0x0006, so LAYOUT_0006 is 0x7f030000 + 6.
     */
    public static final int LAYOUT_0000=0x7f030000;
    public static final int LAYOUT_0001=0x7f030001;
    public static final int LAYOUT_0002=0x7f030002;
    public static final int LAYOUT_0003=0x7f030003;
    public static final int LAYOUT_0004=0x7f030004;
    public static final int LAYOUT_0005=0x7f030005;
    public static final int LAYOUT_0006=0x7f030006;
}
