// Stand-in under a shortened library name: hands on to commons-lang 2.6 ArrayUtils.
package a.a.b.a;

import org.apache.commons.lang.ArrayUtils;

public class x {
	public static Object[] b(Object[] first, Object[] second) { return ArrayUtils.addAll(first, second); }
}
