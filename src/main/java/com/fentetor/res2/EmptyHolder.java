package com.fentetor.res2;

/**
 * Holds no resource ids.
 */
public final class EmptyHolder
{
}
