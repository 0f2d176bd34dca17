package com.fentetor.res2;

/**
 * Control resource identifiers.
 */
public final class ControlIds
{
	/** Provides an entry which corresponds to ID 01. */
	public static final int controlSlot01 = 0x7f090000;

	/** Provides an entry which corresponds to ID 02. */
	public static final int controlSlot02 = 0x7f09000f;

	/** Provides an entry which corresponds to ID 03. */
	public static final int controlSlot03 = 0x7f090008;

	/** Provides an entry which corresponds to ID 04. */
	public static final int controlSlot04 = 0x7f09000c;

	/** Provides an entry which corresponds to ID 05. */
	public static final int controlSlot05 = 0x7f09000b;

	/** Provides an entry which corresponds to ID 06. */
	public static final int controlSlot06 = 0x7f090018;

	/** Provides an entry which corresponds to ID 07. */
	public static final int controlSlot07 = 0x7f090007;

	/** Provides an entry which corresponds to ID 08. */
	public static final int controlSlot08 = 0x7f090011;

	/** Provides an entry which corresponds to ID 09. */
	public static final int controlSlot09 = 0x7f090012;

	/** Provides an entry which corresponds to ID 10. */
	public static final int controlSlot10 = 0x7f090003;

	/** Provides an entry which corresponds to ID 11. */
	public static final int controlSlot11 = 0x7f090016;

	/** Provides an entry which corresponds to ID 12. */
	public static final int controlSlot12 = 0x7f090017;

	/** Provides an entry which corresponds to ID 13. */
	public static final int controlSlot13 = 0x7f090010;

	/** Provides an entry which corresponds to ID 14. */
	public static final int controlSlot14 = 0x7f090015;

	/** Provides an entry which corresponds to ID 15. */
	public static final int controlSlot15 = 0x7f090014;

	/** Provides an entry which corresponds to ID 16. */
	public static final int controlSlot16 = 0x7f090001;

	/** Provides an entry which corresponds to ID 17. */
	public static final int controlSlot17 = 0x7f090006;

	/** Provides an entry which corresponds to ID 18. */
	public static final int controlSlot18 = 0x7f09000d;

	/** Provides an entry which corresponds to ID 19. */
	public static final int controlSlot19 = 0x7f09000e;

	/** Provides an entry which corresponds to ID 20. */
	public static final int controlSlot20 = 0x7f090019;

	/** Provides an entry which corresponds to ID 21. */
	public static final int controlSlot21 = 0x7f09000a;

	/** Provides an entry which corresponds to ID 22. */
	public static final int controlSlot22 = 0x7f090009;

	/** Provides an entry which corresponds to ID 23. */
	public static final int controlSlot23 = 0x7f090002;

	/** Provides an entry which corresponds to ID 24. */
	public static final int controlSlot24 = 0x7f090013;

	/** Provides an entry which corresponds to ID 25. */
	public static final int controlSlot25 = 0x7f090005;

	/** Provides an entry which corresponds to ID 26. */
	public static final int controlSlot26 = 0x7f090004;
}
