// Stand-in under a shortened library name: hands on to commons-lang 2.6 StringEscapeUtils.
package a.a.b.a;

import org.apache.commons.lang.StringEscapeUtils;

public class al {
	public static String e(String text) { return StringEscapeUtils.escapeHtml(text); }
	public static String b(String text) { return StringEscapeUtils.escapeJavaScript(text); }
	public static String f(String text) { return StringEscapeUtils.unescapeHtml(text); }
}
