// Stand-in under a shortened library name: hands on to commons-net's AuthenticatingSMTPClient.
// The system properties smtp.host and smtp.port, where set, point the connection elsewhere
// (at a mail server on this machine).
package a.a.b.c.a;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.net.smtp.AuthenticatingSMTPClient;

public class g {
	private final AuthenticatingSMTPClient client;
	private boolean tcpNoDelay;
	private boolean keepAlive;

	public g(String encoding) {
		client = new AuthenticatingSMTPClient("TLS", encoding);
	}

	public void c(int timeout) { client.setDefaultTimeout(timeout); }
	public void d(boolean on) { tcpNoDelay = on; }
	public void b(boolean on) { keepAlive = on; }

	public void a(String host, int port) throws IOException {
		client.connect(System.getProperty("smtp.host", host), Integer.getInteger("smtp.port", port));
		client.setTcpNoDelay(tcpNoDelay);
		client.setKeepAlive(keepAlive);
	}

	public int c() { return client.getReplyCode(); }
	public void b() throws IOException { client.disconnect(); }

	/** EHLO, STARTTLS, EHLO again and AUTH LOGIN; stops at the first negative reply. */
	public void a(String helloHost, String user, String password) throws IOException {
		try {
			if (client.elogin(helloHost) && client.execTLS() && client.elogin(helloHost))
				client.auth(AuthenticatingSMTPClient.AUTH_METHOD.LOGIN, user, password);
		} catch (java.security.GeneralSecurityException ex) {
			throw new IOException(ex);
		}
	}

	public boolean p(String from) throws IOException { return client.setSender(from); }
	public boolean q(String to) throws IOException { return client.addRecipient(to); }
	public Writer q() throws IOException { return client.sendMessageData(); }
	public boolean o() throws IOException { return client.completePendingCommand(); }
	public boolean r() throws IOException { return client.logout(); }
}
