// Stand-in under a shortened library name: hands on to commons-net's SimpleSMTPHeader.
package a.a.b.c.a;

import org.apache.commons.net.smtp.SimpleSMTPHeader;

public class j {
	private final SimpleSMTPHeader header;

	public j(String from, String to, String subject) { header = new SimpleSMTPHeader(from, to, subject); }
	public void a(String name, String value) { header.addHeaderField(name, value); }
	@Override
	public String toString() { return header.toString(); }
}
