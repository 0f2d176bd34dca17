package com.fentetor.res2;

/**
 * Miscellaneous resource identifiers.
 */
public final class MiscIds
{
	/** Provides a misc slot with position 01. */
	public static final int miscSlot01 = 0x7f050000;
}
