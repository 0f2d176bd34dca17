package com.fentetor.res2;

/**
 * Menu resource identifiers.
 */
public final class MenuIds
{
	/** Provides an entry which corresponds to ID 01. */
	public static final int menuSlot01 = 0x7f0c000b;

	/** Provides an entry which corresponds to ID 02. */
	public static final int menuSlot02 = 0x7f0c000a;

	/** Provides an entry which corresponds to ID 03. */
	public static final int menuSlot03 = 0x7f0c000c;

	/** Provides an entry which corresponds to ID 04. */
	public static final int menuSlot04 = 0x7f0c0009;

	/** Provides an entry which corresponds to ID 05. */
	public static final int menuSlot05 = 0x7f0c0010;

	/** Provides an entry which corresponds to ID 06. */
	public static final int menuSlot06 = 0x7f0c000f;

	/** Provides an entry which corresponds to ID 07. */
	public static final int menuSlot07 = 0x7f0c001a;

	/** Provides an entry which corresponds to ID 08. */
	public static final int menuSlot08 = 0x7f0c001f;

	/** Provides an entry which corresponds to ID 09. */
	public static final int menuSlot09 = 0x7f0c0016;

	/** Provides an entry which corresponds to ID 10. */
	public static final int menuSlot10 = 0x7f0c0017;

	/** Provides an entry which corresponds to ID 11. */
	public static final int menuSlot11 = 0x7f0c000e;

	/** Provides an entry which corresponds to ID 12. */
	public static final int menuSlot12 = 0x7f0c001d;

	/** Provides an entry which corresponds to ID 13. */
	public static final int menuSlot13 = 0x7f0c0021;

	/** Provides an entry which corresponds to ID 14. */
	public static final int menuSlot14 = 0x7f0c0019;

	/** Provides an entry which corresponds to ID 15. */
	public static final int menuSlot15 = 0x7f0c0018;

	/** Provides an entry which corresponds to ID 16. */
	public static final int menuSlot16 = 0x7f0c0006;

	/** Provides an entry which corresponds to ID 17. */
	public static final int menuSlot17 = 0x7f0c001c;

	/** Provides an entry which corresponds to ID 18. */
	public static final int menuSlot18 = 0x7f0c001b;

	/** Provides an entry which corresponds to ID 19. */
	public static final int menuSlot19 = 0x7f0c000d;

	/** Provides an entry which corresponds to ID 20. */
	public static final int menuSlot20 = 0x7f0c0005;

	/** Provides an entry which corresponds to ID 21. */
	public static final int menuSlot21 = 0x7f0c0004;

	/** Provides an entry which corresponds to ID 22. */
	public static final int menuSlot22 = 0x7f0c0001;

	/** Provides an entry which corresponds to ID 23. */
	public static final int menuSlot23 = 0x7f0c0020;

	/** Provides an entry which corresponds to ID 24. */
	public static final int menuSlot24 = 0x7f0c001e;

	/** Provides an entry which corresponds to ID 25. */
	public static final int menuSlot25 = 0x7f0c0002;

	/** Provides an entry which corresponds to ID 26. */
	public static final int menuSlot26 = 0x7f0c0003;

	/** Provides an entry which corresponds to ID 27. */
	public static final int menuSlot27 = 0x7f0c0000;

	/** Provides an entry which corresponds to ID 28. */
	public static final int menuSlot28 = 0x7f0c0008;

	/** Provides an entry which corresponds to ID 29. */
	public static final int menuSlot29 = 0x7f0c0007;

	/** Provides an entry which corresponds to ID 30. */
	public static final int menuSlot30 = 0x7f0c0011;

	/** Provides an entry which corresponds to ID 31. */
	public static final int menuSlot31 = 0x7f0c0014;

	/** Provides an entry which corresponds to ID 32. */
	public static final int menuSlot32 = 0x7f0c0015;

	/** Provides an entry which corresponds to ID 33. */
	public static final int menuSlot33 = 0x7f0c0012;

	/** Provides an entry which corresponds to ID 34. */
	public static final int menuSlot34 = 0x7f0c0013;
}
