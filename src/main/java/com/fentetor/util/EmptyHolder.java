/*
 * Declares an empty class with no fields, methods or declared constructors.
 */
package com.fentetor.util;

public class EmptyHolder {
}
