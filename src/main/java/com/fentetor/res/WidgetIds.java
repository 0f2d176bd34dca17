/*
 * Declares 26 int ids for resource type 0x09, one for each index from 0x00 to 0x19, in no
 * particular order. Each value is 0x7f, then 0x09, then the entry index given by the name's
 * suffix. For example, WIDGET_000F is 0x7f09000f, entry 15.
 */
package com.fentetor.res;

/** Resource ids of type 0x09, each named after its entry index. */
public final class WidgetIds
{
    public static final int WIDGET_0000=0x7f090000;
    public static final int WIDGET_000F=0x7f09000f;
    public static final int WIDGET_0008=0x7f090008;
    public static final int WIDGET_000C=0x7f09000c;
    public static final int WIDGET_000B=0x7f09000b;
    public static final int WIDGET_0018=0x7f090018;
    public static final int WIDGET_0007=0x7f090007;
    public static final int WIDGET_0011=0x7f090011;
    public static final int WIDGET_0012=0x7f090012;
    public static final int WIDGET_0003=0x7f090003;
    public static final int WIDGET_0016=0x7f090016;
    public static final int WIDGET_0017=0x7f090017;
    public static final int WIDGET_0010=0x7f090010;
    public static final int WIDGET_0015=0x7f090015;
    public static final int WIDGET_0014=0x7f090014;
    public static final int WIDGET_0001=0x7f090001;
    public static final int WIDGET_0006=0x7f090006;
    public static final int WIDGET_000D=0x7f09000d;
    public static final int WIDGET_000E=0x7f09000e;
    /**
     * 0x19 is 25, the highest index here, so counting index 0 the class has 26 ids.
     */
    public static final int WIDGET_0019=0x7f090019;
    public static final int WIDGET_000A=0x7f09000a;
    public static final int WIDGET_0009=0x7f090009;
    public static final int WIDGET_0002=0x7f090002;
    public static final int WIDGET_0013=0x7f090013;
    public static final int WIDGET_0005=0x7f090005;
    public static final int WIDGET_0004=0x7f090004;
}
