/*
 * Holds two int constants, LAYOUT_1 being LAYOUT_0 plus one.
 */
package com.fentetor.res2;

public final class LayoutIds {
    public static final int LAYOUT_0=2130968576;
    public static final int LAYOUT_1=2130968577;
}
