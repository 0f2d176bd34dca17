package com.fentetor.res2;

/**
 * Array resource identifiers.
 */
public final class ArrayIds
{
	/** Slot 1, an entry which corresponds to ID 01. */
	public static final int
		arraySlot01 = 0x7f030000;

	/** Slot 2, an entry which corresponds to ID 02. */
	public static final int
		arraySlot02 = 0x7f030001;

	/** Slot 3, an entry which corresponds to ID 03. */
	public static final int
		arraySlot03 = 0x7f030002;

	/** Slot 4, an entry which corresponds to ID 04. */
	public static final int
		arraySlot04 = 0x7f030003;

	/** Slot 5, an entry which corresponds to ID 05. */
	public static final int
		arraySlot05 = 0x7f030004;

	/** Slot 6, an entry which corresponds to ID 06. */
	public static final int
		arraySlot06 = 0x7f030005;

	/** Slot 7, an entry which corresponds to ID 07. */
	public static final int
		arraySlot07 = 0x7f030006;
}
