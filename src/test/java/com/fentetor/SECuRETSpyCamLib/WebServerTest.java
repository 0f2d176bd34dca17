package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live stream server that the monitor starts, asked over loopback as a browser would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebServerTest {

	/**
	 * Set only by launch; leave pauses it after every test.
	 */
	private ActivityController<camtest01> controller;
	private camtest01 monitor;
	/**
	 * The monitor's own captures folder, which the server shows under BabyCamMonitor/; file writes
	 * test fixtures into it so the listing and file actions can be checked.
	 */
	private File captures;

	private void launch() throws Exception {
		MonitorTest.prepareDevice();
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
		shadowOf(wifi).setConnectionInfo(info);
		// MonitorTest.launch(true) gives the controller, whose activity is the monitor under test;
		// CameraFeed.show then feeds it the scene from MonitorTest.scene(true).
		controller = MonitorTest.launch(true);
		monitor = controller.get();
		CameraFeed.show(monitor, MonitorTest.scene(true));
		captures = monitor.capturesFolder();
		// Pause so that requests sent right after launch don't race the server's start-up.
		Thread.sleep(400);
	}

	@Before
	public void start() throws Exception {
		// Clearing here keeps password and port values from an earlier test from carrying over; a
		// test that needs a password writes it after this and before launch.
		StartTest.settings().edit().clear().commit();
	}

	@After
	public void leave() {
		controller.pause();
	}

	private HttpURLConnection open(String path) throws IOException {
		// The port is read from the settings that start cleared, so open is only usable after
		// launch. The path follows a slash, so an empty path asks for the root page.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StartTest.settings().getString("port", null) + "/" + path).openConnection();
		// Redirects are not followed so that tests can assert the 301 and 302 answers themselves.
		c.setInstanceFollowRedirects(false);
		c.setReadTimeout(10000);
		return c;
	}

	private static byte[] body(HttpURLConnection c) throws IOException {
		// Codes of 400 and above are read from the error stream, so an error status returns its
		// page instead of throwing, and an IOException means the exchange itself broke. The loop
		// stops at end of stream, on a zero-length read, or at once when there is no error stream.
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; in != null && (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private String get(String path) throws IOException {
		// The whole response is decoded as UTF-8 text, whatever the status.
		return new String(body(open(path)), "UTF-8");
	}

	/**
	 * Writing and closing the body sends the request; the caller gets the answer later through
	 * getResponseCode or body. The Cookie header is added only when one is given.
	 */
	private HttpURLConnection post(String path, String type, byte[] content, String cookie) throws IOException {
		HttpURLConnection c = open(path);
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", type);
		if (cookie != null)
			c.setRequestProperty("Cookie", cookie);
		OutputStream out = c.getOutputStream();
		out.write(content);
		out.close();
		return c;
	}

	/**
	 * The modification time is set in milliseconds after writing, so date sorting depends on these
	 * values and not on the order in which files are written.
	 */
	private void file(String name, String content, long modified) throws IOException {
		File f = new File(captures, name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(content.getBytes("UTF-8"));
		out.close();
		f.setLastModified(modified);
	}

	@Test
	public void controlPageShowsTheBabyCamControls() throws Exception {
		launch();
		String page = get("");
		assertTrue(page.contains("<TITLE>examplesoft BabyCam Monitor</TITLE>"));
		assertTrue(page.contains("bgcolor=\"#7FBDFF\""));
		assertTrue(page.contains("x99_fentetor_securet_js.js"));
		// Each control must appear in the root page; the assertion message names the one that is
		// missing.
		for (String control : new String[] { "Play Lullaby", "Stop Lullaby", "Toggle Motion Detection",
				"Resizable Window", "Get Still Image", "'/BabyCamMonitor/'", "name=\"remoteControl\"" })
			assertTrue(control, page.contains(control));
		assertTrue(get("x99_fentetor_securet_js.js").contains("function setRemoteControl(prefix)"));
		assertTrue(get("x99_camres.htm").contains("\"jpeg?\""));
	}

	@Test
	public void stillsComeAtTheStreamSizeOrTheAskedOne() throws Exception {
		launch();
		// The suffix 0.75 keeps the still at the stream size, which is 320 by 240 for the default
		// scene, while the six digits 160120 ask for a size that comes back 120 high.
		HttpURLConnection still = open("jpg?0.75");
		assertEquals("image/jpeg", still.getContentType());
		// The decode length is the Content-Length header, so the server must send it and it must
		// cover the image.
		Bitmap picture = BitmapFactory.decodeByteArray(body(still), 0, still.getContentLength());
		assertEquals(320, picture.getWidth());
		assertEquals(240, picture.getHeight());

		byte[] small = body(open("jpeg?160120"));
		assertEquals(120, BitmapFactory.decodeByteArray(small, 0, small.length).getHeight());
		// Because body reads error statuses without throwing, only a broken or dropped reply
		// raises IOException here, so a one-digit size must end the exchange.
		try {
			body(open("jpeg?1"));
			fail("a resolution of one digit is refused");
		} catch (IOException expected) {
		}
	}

	@Test
	public void stillsComeAtAStreamSizeOfFourDigitWidth() throws Exception {
		// The camera is opened and released only to add a 1280 by 720 preview size before launch;
		// the still at the stream size must then come back 1280 wide.
		Camera camera = Camera.open();
		shadowOf(camera.getParameters()).initSupportedPreviewSizes();
		shadowOf(camera.getParameters()).addSupportedPreviewSize(1280, 720);
		camera.release();
		launch();
		byte[] still = body(open("jpg?0.75"));
		assertEquals(1280, BitmapFactory.decodeByteArray(still, 0, still.length).getWidth());
	}

	@Test
	public void commandUrlsReachTheController() throws Exception {
		launch();
		// Toggling motion once turns the controller's enabled flag off, play leaves a playing
		// lullaby, and stop sets the lullaby field back to null.
		command("x99_toggle_motion.xml");
		assertFalse(monitor.camera.controller.enabled);
		command("x99_play_lullaby.xml");
		assertTrue(monitor.camera.controller.lullaby.isPlaying());
		command("x99_stop_lullaby.xml");
		assertEquals(null, monitor.camera.controller.lullaby);
	}

	/** A command is carried out and answered with no page; the connection just closes. */
	private void command(String path) throws Exception {
		// A raw socket is used because the reply has no page. Reading until read returns -1 waits
		// for the server to close the connection, so the command has run before the caller's
		// assertions.
		java.net.Socket socket = new java.net.Socket("127.0.0.1", Integer.parseInt(StartTest.settings().getString("port", null)));
		socket.getOutputStream().write(("GET /" + path + " HTTP/1.1\r\nHost: localhost\r\n\r\n").getBytes());
		// The ten-second timeout turns a server that never closes into a SocketTimeoutException
		// instead of a hang.
		socket.setSoTimeout(10000);
		while (socket.getInputStream().read() != -1)
			;
		socket.close();
	}

	@Test
	public void remoteCaptureFormTakesAPhotoAndShowsErrors() throws Exception {
		launch();
		// ?A1PHOTO%2010 decodes to "A1PHOTO 10"; the photo request answers with a 301 back to the
		// page and adds one entry counted by MonitorTest.count("photo ").
		HttpURLConnection photo = post("?A1PHOTO%2010", "application/x-www-form-urlencoded", "photoOrVideo=PHOTO".getBytes(), null);
		assertEquals(301, photo.getResponseCode());
		assertEquals(1, MonitorTest.count("photo "));
		// An unknown command, A1DANCE with an empty body, gets a page that carries the
		// remote-control error text.
		String error = new String(body(post("?A1DANCE", "application/x-www-form-urlencoded", new byte[0], null)));
		assertTrue(error.contains("Remote control could not be processed!"));
	}

	@Test
	public void remoteVideoRecordsForTheGivenSecondsAndGoesBackToThePage() throws Exception {
		launch();
		Camera device = monitor.camera.device;
		// A1VIDEO%202 asks for two seconds, which the recorder holds as a maximum duration of 2 ×
		// 1000 = 2000 ms.
		HttpURLConnection video = post("?A1VIDEO%202", "application/x-www-form-urlencoded", "photoOrVideo=VIDEO".getBytes(), null);
		assertEquals(301, video.getResponseCode());
		assertEquals(2000, shadowOf(monitor.camera.controller.recorder).getMaxDuration());
		// Preview is off while recording; advancing the main looper by the same two seconds brings
		// preview back.
		assertFalse(shadowOf(device).isPreviewing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(shadowOf(device).isPreviewing());
	}

	@Test
	public void passwordGuardsThePages() throws Exception {
		// Written after start cleared the settings and before launch, so the server starts with a
		// password required.
		StartTest.settings().edit().putBoolean("requirePassword", true).putString("password", "lullaby").commit();
		launch();
		assertTrue(get("").contains("name=\"password\""));
		// The login form posts to x99_fentetor_login; a wrong password gets 401, and the right one
		// gets 302 with the session cookie.
		HttpURLConnection wrong = post("x99_fentetor_login", "application/x-www-form-urlencoded", "password=hush".getBytes(), null);
		assertEquals(401, wrong.getResponseCode());
		HttpURLConnection right = post("x99_fentetor_login", "application/x-www-form-urlencoded", "password=lullaby".getBytes(), null);
		assertEquals(302, right.getResponseCode());
		String cookie = right.getHeaderField("Set-Cookie");
		assertEquals("id=x99_fentetor_baby_cookie", cookie);
		HttpURLConnection page = open("");
		// The session cookie sits between two unrelated cookies, so the server must find it
		// anywhere in a multi-valued Cookie header.
		page.setRequestProperty("Cookie", "sid=1; " + cookie + "; theme=dark");
		assertTrue(new String(body(page)).contains("Toggle Motion Detection"));

		// the form's body arrives after its headers
		java.net.Socket socket = new java.net.Socket("127.0.0.1", Integer.parseInt(StartTest.settings().getString("port", null)));
		OutputStream out = socket.getOutputStream();
		// Content-Length 16 matches password=lullaby exactly (8 + 1 + 7 characters). The flush and
		// the 300 ms sleep split headers and body into separate writes, so the server must wait
		// for the declared length.
		out.write(("POST /x99_fentetor_login HTTP/1.1\r\nHost: localhost\r\nContent-Type: application/x-www-form-urlencoded\r\n"
				+ "Content-Length: 16\r\n\r\n").getBytes());
		out.flush();
		Thread.sleep(300);
		out.write("password=lullaby".getBytes());
		socket.setSoTimeout(10000);
		// Only the status line is read; 302 Found shows that the late body was used.
		assertEquals("HTTP/1.1 302 Found", new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
		socket.close();
	}

	@Test
	public void capturesListSortsByDateNameAndSize() throws Exception {
		launch();
		// Dates run a 1000000, c 2000000, b 3000000 and sizes a 1, c 3, b 5 bytes, so each sort
		// key gives a different order.
		file("b.txt", "12345", 3000000L);
		file("a.txt", "1", 1000000L);
		file("c.txt", "123", 2000000L);
		// Traced from the fixtures: 7 lists newest first (b, c, a), 8 oldest first, 10 names A to
		// Z, 9 Z to A, 12 smallest first (a 1, c 3, b 5 bytes) and 11 largest first.
		assertOrder(get("BabyCamMonitor/?order=7"), "b.txt", "c.txt", "a.txt");
		assertOrder(get("BabyCamMonitor/?order=8"), "a.txt", "c.txt", "b.txt");
		assertOrder(get("BabyCamMonitor/?order=10"), "a.txt", "b.txt", "c.txt");
		assertOrder(get("BabyCamMonitor/?order=9"), "c.txt", "b.txt", "a.txt");
		assertOrder(get("BabyCamMonitor/?order=12"), "a.txt", "c.txt", "b.txt");
		assertOrder(get("BabyCamMonitor/?order=11"), "b.txt", "c.txt", "a.txt");
	}

	/**
	 * Each neighbouring pair is compared by where the name first appears between > and <, that is,
	 * as element text in the listing.
	 */
	private static void assertOrder(String page, String... names) {
		for (int i = 1; i < names.length; i++)
			assertTrue(names[i - 1] + " before " + names[i],
					page.indexOf(">" + names[i - 1] + "<") < page.indexOf(">" + names[i] + "<"));
	}

	@Test
	public void filesCanBeFetchedRenamedCopiedAndDeleted() throws Exception {
		launch();
		file("note.txt", "sleeping", 1000000L);
		// A name under BabyCamMonitor/ fetches that captures file's raw content.
		assertEquals("sleeping", get("BabyCamMonitor/note.txt"));
		// Action codes traced here: 21 with name renames note.txt to nap.txt, 2 copies it (two
		// entries afterwards, so the rename left no original), 1 deletes it, and 17 with name
		// makes a folder; each answers 301.
		assertEquals(301, open("BabyCamMonitor/note.txt?action=21&name=nap.txt").getResponseCode());
		assertTrue(new File(captures, "nap.txt").isFile());
		assertEquals(301, open("BabyCamMonitor/nap.txt?action=2").getResponseCode());
		assertEquals(2, captures.list().length);
		assertEquals(301, open("BabyCamMonitor/nap.txt?action=1").getResponseCode());
		assertFalse(new File(captures, "nap.txt").exists());
		assertEquals(301, open("BabyCamMonitor/?action=17&name=night").getResponseCode());
		assertTrue(new File(captures, "night").isDirectory());
		// %20 and %26 decode to a space and an ampersand; the reply echoes the decoded path with &
		// escaped as &amp;, for a file that was never written.
		assertTrue(get("BabyCamMonitor/Tom%20%26%20Jerry.txt").contains("BabyCamMonitor/Tom &amp; Jerry.txt</span>"));
	}

	@Test
	public void foldersZipAndMultiSelectDeletes() throws Exception {
		launch();
		file("one.txt", "1", 1000000L);
		file("two.txt", "2", 2000000L);
		// action=5 on the folder streams a zip; one entry is enough to show the body is an
		// archive.
		ZipInputStream zip = new ZipInputStream(open("BabyCamMonitor/?action=5").getInputStream());
		assertNotNull(zip.getNextEntry());

		// The multipart body has one field, fileNames, listing names separated by semicolons;
		// action=13 deletes every listed file.
		String boundary = "xyzBOUNDARY";
		String form = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"fileNames\"\r\n\r\none.txt;two.txt\r\n--"
				+ boundary + "--\r\n";
		HttpURLConnection delete = post("BabyCamMonitor/?action=13", "multipart/form-data; boundary=" + boundary,
				form.getBytes(), null);
		// The response text is the assertion message, so a failed delete shows the server's page.
		assertEquals(new String(body(delete)), 301, delete.getResponseCode());
		assertFalse(new File(captures, "one.txt").exists());
		assertFalse(new File(captures, "two.txt").exists());
	}

	@Test
	public void playlistUnzipAndUpsellPages() throws Exception {
		launch();
		file("song.mp3", "la la", 1000000L);
		// action=20 on the folder returns an M3U playlist that names its files.
		String playlist = get("BabyCamMonitor/?action=20");
		assertTrue(playlist, playlist.startsWith("#EXTM3U"));
		assertTrue(playlist, playlist.contains("song.mp3"));

		File night = new File(captures, "night");
		night.mkdir();
		new File(captures, "song.mp3").renameTo(new File(night, "song.mp3"));
		// action=3 on a folder writes a .zip into captures. The folder is then emptied and
		// removed, so song.mp3 can only come back through the unzip.
		assertEquals(301, open("BabyCamMonitor/night/?action=3").getResponseCode());
		new File(night, "song.mp3").delete();
		night.delete();
		String zip = null;
		// The test does not fix the archive's name, so it is found by its suffix; any spaces are
		// escaped as %20 for the URL.
		for (String name : captures.list())
			if (name.endsWith(".zip"))
				zip = name;
		assertNotNull(zip);
		// action=4 unzips. song.mp3 lands directly in captures, so the entries are relative to the
		// zipped folder.
		assertEquals(301, open("BabyCamMonitor/" + zip.replace(" ", "%20") + "?action=4").getResponseCode());
		assertTrue(new File(captures, "song.mp3").isFile());

		// a zip with a folder entry unzips again over its own folder
		ZipOutputStream made = new ZipOutputStream(new FileOutputStream(new File(captures, "cot.zip")));
		made.putNextEntry(new ZipEntry("cot/"));
		made.putNextEntry(new ZipEntry("cot/toy.txt"));
		made.write('1');
		made.close();
		// The second unzip finds cot/ already present and must still answer 301 with toy.txt in
		// place.
		assertEquals(301, open("BabyCamMonitor/cot.zip?action=4").getResponseCode());
		assertEquals(301, open("BabyCamMonitor/cot.zip?action=4").getResponseCode());
		assertTrue(new File(captures, "cot/toy.txt").isFile());

		// Both fixed pages are served by name from the root.
		assertTrue(get("x99_wifi_file_explorer.html").contains("WiFi File Explorer PRO"));
		assertTrue(get("x99_not_available.html").contains("Feature Not Available In This Mode"));
	}

	@Test
	public void pathsOutsideExternalStorageAreRefused() throws Exception {
		launch();
		try {
			// The ../ segments climb above captures. Since body reads error statuses without
			// throwing, the test passes only when the server breaks off the exchange.
			body(open("BabyCamMonitor/../../../etc/passwd"));
			fail("left external storage");
		} catch (IOException expected) {
		}
	}
}
