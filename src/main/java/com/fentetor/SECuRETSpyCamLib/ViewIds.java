/*
 * Holds view identifier constants whose names end with their own hex value. The 44 values cover
 * 0x7f070000 through 0x7f07002b once each, in no numeric order. As compile-time constants they are
 * copied into every class that reads them, so a changed value needs those classes recompiled.
 */
package com.fentetor.SECuRETSpyCamLib;

/**
 * To add an identifier, keep its name and value in step.
 */
public final class ViewIds {
    public static final int viewId7f070006=0x7f070006;
    public static final int viewId7f070005=0x7f070005;
    public static final int viewId7f070008=0x7f070008;
    public static final int viewId7f07001d=0x7f07001d;
    public static final int viewId7f07001a=0x7f07001a;
    public static final int viewId7f070019=0x7f070019;
    public static final int viewId7f07000a=0x7f07000a;
    public static final int viewId7f07001e=0x7f07001e;
    public static final int viewId7f070020=0x7f070020;
    public static final int viewId7f070026=0x7f070026;
    public static final int viewId7f070023=0x7f070023;
    public static final int viewId7f07000d=0x7f07000d;
    public static final int viewId7f070029=0x7f070029;
    public static final int viewId7f070015=0x7f070015;
    public static final int viewId7f070016=0x7f070016;
    public static final int viewId7f070017=0x7f070017;
    public static final int viewId7f070003=0x7f070003;
    public static final int viewId7f070001=0x7f070001;
    public static final int viewId7f070002=0x7f070002;
    public static final int viewId7f070018=0x7f070018;
    public static final int viewId7f070000=0x7f070000;
    public static final int viewId7f070009=0x7f070009;
    public static final int viewId7f07001c=0x7f07001c;
    public static final int viewId7f07001b=0x7f07001b;
    public static final int viewId7f07000b=0x7f07000b;
    public static final int viewId7f070021=0x7f070021;
    public static final int viewId7f070027=0x7f070027;
    public static final int viewId7f070024=0x7f070024;
    public static final int viewId7f07000e=0x7f07000e;
    public static final int viewId7f07002a=0x7f07002a;
    public static final int viewId7f070011=0x7f070011;
    public static final int viewId7f070013=0x7f070013;
    public static final int viewId7f070010=0x7f070010;
    public static final int viewId7f070012=0x7f070012;
    public static final int viewId7f070014=0x7f070014;
    public static final int viewId7f07000c=0x7f07000c;
    public static final int viewId7f07001f=0x7f07001f;
    public static final int viewId7f070022=0x7f070022;
    public static final int viewId7f070028=0x7f070028;
    public static final int viewId7f070025=0x7f070025;
    public static final int viewId7f07000f=0x7f07000f;
    public static final int viewId7f07002b=0x7f07002b;
    public static final int viewId7f070007=0x7f070007;
    public static final int viewId7f070004=0x7f070004;
}
