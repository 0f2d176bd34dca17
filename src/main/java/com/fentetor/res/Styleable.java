package com.fentetor.res;

/** A single-attribute styleable array and the index of that attribute in it. */
public final class Styleable
{
    public static final int[] ATTRS={
        0x0101004c
    };
    /**
     * This must equal the position of 0x0101004c in ATTRS, which is the only slot, so it is 0.
     */
    public static final int ATTRS_INDEX=0;
}
