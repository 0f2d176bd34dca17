// Stand-in under a shortened library name: hands on to commons-net's SMTPReply.
package a.a.b.c.a;

import org.apache.commons.net.smtp.SMTPReply;

public class a_2 {
	public static boolean d(int reply) { return SMTPReply.isNegativeTransient(reply); }
	public static boolean e(int reply) { return SMTPReply.isNegativePermanent(reply); }
}
