/*
 * Runs the two sharing clients against local servers: SmtpMailer against an in-process SMTP server
 * that requires STARTTLS and AUTH LOGIN, and the uploader against an UploadServer holding a
 * password. mailServer builds and starts the SMTP server, then publishes its host and chosen port
 * through system properties. delivered collects each accepted message as sender|recipient|data.
 * Tests check what arrives and which IOException message each refusal becomes, and stop shuts down
 * whichever servers a test started.
 */
package com.fentetor.share;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.subethamail.smtp.RejectException;
import org.subethamail.smtp.auth.LoginAuthenticationHandlerFactory;
import org.subethamail.smtp.auth.LoginFailedException;
import org.subethamail.smtp.server.SMTPServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ShareTest {

	/**
	 * Fixed attachment text, expected verbatim in the delivered mail right after the attachment's
	 * filename header and blank line.
	 */
	private static final String IMAGE_BASE64 = "/9j/4AAQSkZJRgABAQAAAQABAAD/2wBDAAgGBgcGBQgHBwcJCQgKDBQN";

	private SMTPServer smtp;
	private final List<String> delivered = new ArrayList<String>();
	private UploadServer upload;

	/** A mail server on this machine that speaks STARTTLS and AUTH LOGIN, as the real one does. */
	private void mailServer(final String rejectCode) throws Exception {
		// TLS uses the key store in the app's raw resources, loaded as PKCS12.
		KeyStore keys = KeyStore.getInstance("PKCS12");
		keys.load(new FileInputStream("src/main/res/raw/fentetor.bin"), "KEYSTORE_PASSWORD".toCharArray());
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "KEYSTORE_PASSWORD".toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), null, null);
		// Port 0 lets the system choose a free port, read back with getPortAllocated. A non-null
		// rejectCode makes every message fail with that reply code; otherwise the message is
		// stored in delivered.
		smtp = SMTPServer.port(0).hostName("localhost").enableTLS().requireTLS().requireAuth()
				.startTlsSocketFactory(tls)
				.authenticationHandlerFactory(new LoginAuthenticationHandlerFactory((user, password, context) -> {
					if (!"mum@example.org".equals(user) || !"secret".equals(password))
						throw new LoginFailedException();
				}))
				.messageHandler((context, from, to, data) -> {
					if (rejectCode != null)
						throw new RejectException(Integer.parseInt(rejectCode), "not now");
					delivered.add(from + "|" + to + "|" + new String(data));
				}).build();
		smtp.start();
		// The host and port are published through system properties, the only link in this code
		// between the server and SmtpMailer.
		System.setProperty("smtp.host", "127.0.0.1");
		System.setProperty("smtp.port", String.valueOf(smtp.getPortAllocated()));
	}

	@After
	public void stop() {
		// Each server is stopped only if the test started one; the refusal test also calls this
		// itself so it can restart the mail server with a reject code.
		if (smtp != null)
			smtp.stop();
		if (upload != null)
			upload.stop();
	}

	@Test
	public void mailWithAttachmentReachesTheServer() throws Exception {
		mailServer(null);
		// The mail must arrive once, with the envelope sender and recipient as given, the subject
		// header, the body text, and a .jpg attachment named from the last argument.
		new SmtpMailer("mum@example.org", "secret").sendWithAttachment(IMAGE_BASE64.getBytes(), "cam@example.org",
				"mum@example.org", "Baby moved", "Look at this", "nursery");
		assertEquals(1, delivered.size());
		String mail = delivered.get(0);
		assertTrue(mail.startsWith("cam@example.org|mum@example.org|"));
		assertTrue(mail.contains("Subject: Baby moved"));
		assertTrue(mail.contains("Look at this"));
		assertTrue(mail.contains("filename=\"nursery.jpg\"\r\n\r\n" + IMAGE_BASE64));
	}

	@Test
	public void plainMailWithAttachmentReachesTheServer() throws Exception {
		mailServer(null);
		new SmtpMailer("mum@example.org", "secret").sendPlainWithAttachment(IMAGE_BASE64.getBytes(), "cam@example.org",
				"mum@example.org", "Still", "Asleep", "cot");
		// The plain variant puts the message text on a CRLF-terminated line.
		assertTrue(delivered.get(0).contains("Asleep\r\n"));
		assertTrue(delivered.get(0).contains("filename=\"cot.jpg\"\r\n\r\n" + IMAGE_BASE64));
	}

	@Test
	public void refusedLoginAndRejectedMailRaiseTheirErrors() throws Exception {
		mailServer(null);
		try {
			new SmtpMailer("mum@example.org", "wrong").sendWithAttachment(IMAGE_BASE64.getBytes(), "a@example.org",
					"b@example.org", "s", "m", "f");
			fail();
		} catch (IOException ex) {
			// Reply 535 after a bad login becomes a permanent error and a 451 rejection a
			// transient one, matching the 5xx and 4xx classes of SMTP replies.
			assertEquals("Permanent SMTP error 535", ex.getMessage());
		}
		// The server is stopped and rebuilt so that it now rejects every message with 451.
		stop();
		mailServer("451");
		try {
			new SmtpMailer("mum@example.org", "secret").sendWithAttachment(IMAGE_BASE64.getBytes(), "a@example.org",
					"b@example.org", "s", "m", "f");
			fail();
		} catch (IOException ex) {
			assertEquals("Transient SMTP error 451", ex.getMessage());
		}
	}

	@Test
	public void uploadPostsTheWholeForm() throws Exception {
		upload = new UploadServer("secret");
		byte[] jpeg = { (byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9 };
		// upload.url() points the uploader at the local server; media must come back byte for byte
		// and the other fields as text.
		new TwitpicUploader("mum", "secret", upload.url()).upload(jpeg, "Good night", "cot.jpg");
		assertArrayEquals(jpeg, upload.fields.get("media"));
		assertEquals("mum", upload.text("username"));
		assertEquals("secret", upload.text("password"));
		assertEquals("Good night", upload.text("message"));
	}

	@Test
	public void uploadFailuresRaiseTheirMessages() throws Exception {
		upload = new UploadServer("secret");
		try {
			// A wrong password and an empty image each come back as an IOException carrying the
			// server's message.
			new TwitpicUploader("mum", "wrong", upload.url()).upload(new byte[] { 1 }, "m", "a.jpg");
			fail();
		} catch (IOException ex) {
			assertEquals("Incorrect Password", ex.getMessage());
		}
		try {
			new TwitpicUploader("mum", "secret", upload.url()).upload(new byte[0], "m", "a.jpg");
			fail();
		} catch (IOException ex) {
			assertEquals("Image not found", ex.getMessage());
		}
	}
}
