package com.fentetor.res;

/** Resource ids of type 0x05, each named after its entry index. */
public final class ConfigIds
{
    /**
     * This is the sole entry of type 0x05, index 0, giving 0x7f050000.
     */
    public static final int CONFIG_0000=0x7f050000;
}
