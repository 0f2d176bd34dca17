package com.fentetor.res2;

/**
 * Styleable attribute ids and indices.
 */
public final class StyleableIds
{
	/**
	 * Index of the first attribute within styleableAttrs.
	 */
	public static final int attrIndex = 0x00000000;
	
	/**
	 * Attributes of the declared styleable.
	 */
	public static final int[] styleableAttrs =
		{ 0x0101004c };
}
