/*
 * Holds string identifier constants whose names end with their own hex value. The 61 values cover
 * 0x7f060000 through 0x7f06003c once each, with no gaps or repeats, though they are not listed in
 * numeric order.
 */
package com.fentetor.SECuRETSpyCamLib;

/**
 * All members are static final int constants with literal values, so Java copies them into every
 * class that reads them at compile time. A changed value only reaches those classes when they are
 * recompiled.
 */
public final class StringIds {
    public static final int stringId7f06001a=0x7f06001a;
    public static final int stringId7f06001b=0x7f06001b;
    public static final int stringId7f06001c=0x7f06001c;
    public static final int stringId7f06001d=0x7f06001d;
    public static final int stringId7f06001e=0x7f06001e;
    public static final int stringId7f06001f=0x7f06001f;
    public static final int stringId7f060020=0x7f060020;
    public static final int stringId7f060021=0x7f060021;
    public static final int stringId7f060022=0x7f060022;
    public static final int stringId7f060023=0x7f060023;
    public static final int stringId7f060024=0x7f060024;
    public static final int stringId7f060025=0x7f060025;
    public static final int stringId7f060026=0x7f060026;
    public static final int stringId7f060027=0x7f060027;
    public static final int stringId7f060028=0x7f060028;
    public static final int stringId7f060029=0x7f060029;
    public static final int stringId7f06002a=0x7f06002a;
    public static final int stringId7f06002b=0x7f06002b;
    public static final int stringId7f06002c=0x7f06002c;
    public static final int stringId7f06002d=0x7f06002d;
    public static final int stringId7f06002e=0x7f06002e;
    public static final int stringId7f06002f=0x7f06002f;
    public static final int stringId7f060030=0x7f060030;
    public static final int stringId7f060031=0x7f060031;
    public static final int stringId7f060032=0x7f060032;
    public static final int stringId7f060033=0x7f060033;
    /**
     * The lowest value sits after 0x7f060033. It is followed by 0x7f060034 to 0x7f06003c, then the
     * run from 0x7f060001 to 0x7f060019.
     */
    public static final int stringId7f060000=0x7f060000;
    public static final int stringId7f060034=0x7f060034;
    public static final int stringId7f060035=0x7f060035;
    public static final int stringId7f060036=0x7f060036;
    public static final int stringId7f060037=0x7f060037;
    public static final int stringId7f060038=0x7f060038;
    public static final int stringId7f060039=0x7f060039;
    public static final int stringId7f06003a=0x7f06003a;
    public static final int stringId7f06003b=0x7f06003b;
    public static final int stringId7f06003c=0x7f06003c;
    /**
     * To add an identifier, keep its name and value in step, since the name carries the value's
     * hex digits.
     */
    public static final int stringId7f060001=0x7f060001;
    public static final int stringId7f060002=0x7f060002;
    public static final int stringId7f060003=0x7f060003;
    public static final int stringId7f060004=0x7f060004;
    public static final int stringId7f060005=0x7f060005;
    public static final int stringId7f060006=0x7f060006;
    public static final int stringId7f060007=0x7f060007;
    public static final int stringId7f060008=0x7f060008;
    public static final int stringId7f060009=0x7f060009;
    public static final int stringId7f06000a=0x7f06000a;
    public static final int stringId7f06000b=0x7f06000b;
    public static final int stringId7f06000c=0x7f06000c;
    public static final int stringId7f06000d=0x7f06000d;
    public static final int stringId7f06000e=0x7f06000e;
    public static final int stringId7f06000f=0x7f06000f;
    public static final int stringId7f060010=0x7f060010;
    public static final int stringId7f060011=0x7f060011;
    public static final int stringId7f060012=0x7f060012;
    public static final int stringId7f060013=0x7f060013;
    public static final int stringId7f060014=0x7f060014;
    public static final int stringId7f060015=0x7f060015;
    public static final int stringId7f060016=0x7f060016;
    public static final int stringId7f060017=0x7f060017;
    public static final int stringId7f060018=0x7f060018;
    public static final int stringId7f060019=0x7f060019;
}
