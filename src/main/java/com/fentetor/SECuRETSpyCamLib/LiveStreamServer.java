package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Vector;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.RequestLine;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.message.BasicHttpResponse;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.FileUtils;
import com.fentetor.filetransfer.FileServer;
import com.fentetor.filetransfer.QueryString;

/**
 * Serves one camera's live stream over HTTP on top of FileServer. It provides JPEG stills, a
 * control page with applets, command URLs, and files under external storage. Titles, cookies and
 * colours follow the GroovyCam, BabyCam or default mode from Settings.
 */
public class LiveStreamServer extends FileServer {
	
	private static final String JPG_EXT =  "jpg";
	private static final String JPEG_EXT =  "jpeg";
	private static final String INDEX_PAGE = "x99_index.htm";
	private static final String GROOVY_FULL_PAGE = "x99_groovy_full_version.html";
	private static final String NOT_AVAILABLE_PAGE = "x99_not_available.html";
	private static final String TORCH_TOGGLE_CMD = "x99_torch_toggle.xml";
	private static final String PLAY_LULLABY_CMD = "x99_play_lullaby.xml";
	private static final String STOP_LULLABY_CMD = "x99_stop_lullaby.xml";
	private static final String TOGGLE_MOTION_CMD = "x99_toggle_motion.xml";
	private static final String FILE_EXPLORER_PAGE = "x99_wifi_file_explorer.html";
	private static final String SECURET_TITLE = "examplesoft SECuRET LiveStream";
	private static final String GROOVY_TITLE = "examplesoft GroovyCam LiveStream";
	private static final String BABY_TITLE = "examplesoft BabyCam Monitor";
	private static final String SECURET_ACCENT_COLOR = "#7F9BFF";
	private static final String GROOVY_ACCENT_COLOR = "#FF00DC";
	private static final String BABY_ACCENT_COLOR = "#FF84E0";
	private static final String BABY_BG_COLOR = "#7FBDFF";
	private static final String DEFAULT_BG_COLOR = "#000000";
	private static final String TITLE_IMAGE_PATH = "images/x99_title.png";
	public static final String JS_FILE_NAME = "x99_fentetor_securet_js.js";
	private static final String SECURET_COOKIE = "x99_fentetor_securet_cookie";
	private static final String GROOVY_COOKIE = "x99_fentetor_groovy_cookie";
	private static final String BABY_COOKIE = "x99_fentetor_baby_cookie";
	private static final String COMMAND_PREFIX = "A1";
	private static final String CAM_RES_PAGE = "x99_camres.htm";
	
	private int width;
	private int height;
	private int audioRate;
	private int audioPort;
	FrameEffectProcessor frameProcessor;
	Matrix scaleMatrix;
	Bitmap currentFrame, frame;
	volatile boolean frameReady;
	private boolean audioEnabled;
	boolean running = false;
	Vector threads = new Vector();
	
	public LiveStreamServer(Context context, String settingsName, String host, int port, boolean secure, boolean audioEnabled, 
		int audioPort, FrameEffectProcessor frameProcessor, int width, int height, int audioRate, String dummy) 
			throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
	
		super(context, settingsName, host, port, secure);
		
		// Uses the mode's cookie name as the session id, so each mode keeps its own session
		// cookie. This needs the context set up by the superclass constructor.
		this.sessionId = getCookieName(this.context);
		
		this.audioEnabled = audioEnabled;
		this.audioPort = audioPort;
		this.frameProcessor = frameProcessor;
		this.width = width;
		this.height = height;
		this.audioRate = audioRate;
	}


	@Override
	protected String getServerName() {

		// GroovyCam is checked before BabyCam, so GroovyCam wins if both report true.
		// getCookieName and getAccentColor use the same order.
		if(Settings.isGroovyCam(context))
			return GROOVY_TITLE;
		else if(Settings.isBabyCam(context))
			return BABY_TITLE;
		else
			return SECURET_TITLE;
	}

	@Override
	protected String extraHeadHtml() {
		return "<script src=\"" + JS_FILE_NAME + "\" language=\"javascript\"></script>\r\n";
	}

	@Override
	protected String bodyStart() {
		return "<BODY bgcolor=\"" + getBackgroundColor(context) + "\" style=\"margin-left:22px; margin-top:14px\">\r\n";
	}

	@Override
	protected String bodyHeaderHtml() {
		StringBuilder value = new StringBuilder("<img src=\"" + TITLE_IMAGE_PATH + "\" alt=\"img\">");
		value.append("<br>");
		value.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
		value.append("<tr>");
		value.append("<td style=\"vertical-align:middle; padding-right:8px;\">");
		value.append("<a href=\"http://blog.examplesoft.example/\"><img style=\"vertical-align:middle;border-style: none\" src=\"" 
			+ "x99_fentetor_mini_blogger.png" + "\" alt=\"img\"></a>");
		value.append("</td>");
		value.append("<td style=\"vertical-align:middle; padding-right:8px;\">");
		value.append("<span class=\"doob_small_text_bold_white\"><a href=\"http://blog.examplesoft.example/\">blog.examplesoft.example</a> - news, updates and FAQs</span>");
		value.append("</td>");
		value.append("<td style=\"vertical-align:middle; padding-left:8px; padding-right:8px;\">");
		value.append("<a href=\"http://twitter.com/examplesoft\"><img style=\"vertical-align:middle;border-style: none\" src=\"" 
			+ "x99_fentetor_mini_twitter.png" + "\" alt=\"img\"></a>");
		value.append("</td>");
		value.append("<td style=\"vertical-align:middle; padding-right:8px;\">");
		value.append("<span class=\"doob_small_text_bold_white\">follow <a href=\"http://twitter.com/examplesoft\">examplesoft</a> on Twitter</span>");
		value.append("</td>");
		value.append("<td style=\"vertical-align:middle; padding-left:8px; padding-right:8px;\">");
		value.append("<a href=\"http://www.facebook.com/examplesoft\"><img style=\"vertical-align:middle;border-style: none\" src=\"" 
			+ "x99_fentetor_mini_facebook.png" + "\" alt=\"img\"></a>");
		value.append("</td>");
		value.append("<td style=\"vertical-align:middle; padding-right:8px;\">");
		value.append("<span class=\"doob_small_text_bold_white\">interact on <a href=\"http://www.facebook.com/examplesoft\">Facebook</a></span>");
		value.append("</td>");
		value.append("</tr>");
		value.append("</table>");
		value.append("<br>\r\n");
		return value.toString();
	}
	
	public static String getCookieName(Context context) {
		
		String cookieName = SECURET_COOKIE;

		if(Settings.isGroovyCam(context))
			cookieName = GROOVY_COOKIE;
		else if(Settings.isBabyCam(context))
			cookieName = BABY_COOKIE;
		
		return cookieName;
	}
	
	public static String getAccentColor(Context context) {
		
		String hexCode = SECURET_ACCENT_COLOR;

		if(Settings.isGroovyCam(context))
			hexCode = GROOVY_ACCENT_COLOR;
		else if(Settings.isBabyCam(context))
			hexCode = BABY_ACCENT_COLOR;
		
		return hexCode;
	}
	
	/**
	 * Only BabyCam has its own background. Every other mode gets black.
	 */
	public static String getBackgroundColor(Context context) {
		
		String hexCode = DEFAULT_BG_COLOR;

		if(Settings.isBabyCam(context))
			hexCode = BABY_BG_COLOR;
		
		return hexCode;
	}

	@Override
	protected String footerHtml() {

		// Returns an empty link unless this is a demo or the distribution channel equals the trial
		// channel.
		if(!Settings.isDemo(context) && context.getResources().getInteger(R.integer._disChannel) 
			!= context.getResources().getInteger(R.integer._disTrial))
				return "";
		
		return appStoreLinks(
			context.getResources().getInteger(R.integer._disChannel), 
			"doob_link_upgrade", 
			"Upgrade to full colour and hi-res with no time limits", 
			getLocalizedString(R.string._appLink, true, false), 
			getLocalizedString(R.string._slideMeLink, true, false), 
			false);
	}
	
	/**
	 * Quality is a 0 to 1 fraction scaled to the JPEG range: the default 0.6 gives 60, and "0.75"
	 * gives 75. A non-numeric value throws NumberFormatException.
	 */
	private void sendJpeg(String qualityStr, String resolutionStr, HttpResponse resp) throws IOException {
		
		// Fails before parsing anything if the camera context is gone.
		if(frameProcessor.context == null)
			throw new IOException();
		
		float qualityFraction = 0.6F;
		
		if(qualityStr != null)
			qualityFraction = Float.valueOf(qualityStr);
		
		int quality = Math.round(qualityFraction * 100);
		int width = frameProcessor.context.frameSize.width;
		int height = frameProcessor.context.frameSize.height;
		
		// The resolution is width and height written together. Eight or seven digits split 4 and
		// rest ("1280720" gives 1280x720), six or five digits split 3 and rest ("640480" gives
		// 640x480, "12896" gives 128x96). Four digits split 2 and 2 ("8060" gives 80x60). Any other
		// length throws IOException.
		if(resolutionStr != null) {

			// only support 8, 7, 6, 5 and 4 digits dimensions
			
			int len = resolutionStr.length();
			int split = 2;
		
			if(len == 8 || len == 7)
				split = 4;
			else if(len == 6)
				split=3;
			else if(len == 5)
				split=3;
			else if(len == 4)
				split = 2;
			else
				throw new IOException();
		
			String widthStr = resolutionStr.substring(0, split);
			String heightStr = resolutionStr.substring(split);
		
			width = Integer.valueOf(widthStr);
			height = Integer.valueOf(heightStr);
		}
		
		// takeFrame returns null until the first frame arrives. In that case a blank bitmap of the
		// requested size is encoded.
		Bitmap bmp = takeFrame();
		
		if(bmp == null)
			bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		
		// Scales only when the size differs, so the common case avoids an extra bitmap.
		if((width != bmp.getWidth()) || (height != bmp.getHeight()))
			bmp = scaleBitmap(bmp, width, height);
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
		
		
		// Nothing has been read from the stream yet, so available() equals the full encoded
		// length. That length is used for both the header and the entity.
		InputStream jpegStream = new ByteArrayInputStream(out.toByteArray());
		resp.addHeader("Content-Type", "image/jpeg");
		resp.addHeader("Content-Length", "" + jpegStream.available());
		
		InputStreamEntity entity = new InputStreamEntity(jpegStream, jpegStream.available());
		resp.setEntity(entity);
	}
	
	/**
	 * The whole JPEG is encoded before any header is written, so a failure in sendJpeg sends
	 * nothing. Checked exceptions are rethrown unchecked because this method declares none.
	 */
	private void sendJpegResponse(DefaultHttpServerConnection out, String qualityStr, String resolutionStr) {
		
		try {
			HttpVersion ver = new HttpVersion(1, 1);
			BasicHttpResponse resp = new BasicHttpResponse(ver, 200, "OK");
			
			sendJpeg(qualityStr, resolutionStr, resp);
			
			out.sendResponseHeader(resp);
			out.sendResponseEntity(resp);
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the compiler accepts the throw.
		// The original throwable still propagates unchanged. Returning RuntimeException lets
		// callers write "throw sneakyThrow(t)" for flow analysis.
		throw (T) thrown;
	}

	@Override
	protected void handleOther(DefaultHttpServerConnection out, String uri, String decodedPath, HttpRequest req, RequestLine rl) {
		
		// Handles requests outside handleGet: login, the title image and the script. Any other URI
		// gets the login form.
		if(!sendResource(out, uri)) {
		
			if(uri.contains("x99_fentetor_login")) {
	
				handleLogin(out, req, rl, getCookieName(context), getServerName());
			} else if(uri.contains(TITLE_IMAGE_PATH)) {
	
				sendRawResource(out, R.drawable.title, "image/png");
			} else if(uri.contains(JS_FILE_NAME)) {
				
				sendRawResource(out, R.raw.securet_js, "application/javascript");
			} else
				sendHtml(out, loginForm());
		}
	}

	@Override
	protected void handleGet(DefaultHttpServerConnection out, String uri, String query, QueryString queryString, String decodedPath)
		throws IOException {
		
		// "jpg" takes the query as quality at the server's own size. "jpeg" takes the query as the
		// resolution, and passes no quality so the default applies. "jpeg" starts with
		// "jpe", so it never matches the "jpg" test.
		if((uri.length() >= 3) && (uri.substring(0, 3).equals(JPG_EXT)))
			sendJpegResponse(out, query, width + "" + height);
		else if((uri.length() >= 4) && (uri.substring(0, 4).equals(JPEG_EXT))) {
			
			sendJpegResponse(out, null, query);
		} else if(!sendResource(out, uri)) {
				
			if(uri.contains(JS_FILE_NAME))
				sendRawResource(out, R.raw.securet_js, "application/javascript");
			else if((uri.length() >= 6) && (uri.substring(uri.length()-6).equals(".class")))
				throw new IOException();
			else if(uri.equalsIgnoreCase("") || uri.contains(INDEX_PAGE))
				sendHtml(out, buildControlPage(decodedPath));
			else if(uri.contains(TITLE_IMAGE_PATH)) {
				
				if(Settings.isGroovyCam(context))
					sendRawResource(out, R.drawable.title_groovy_cam, "image/png");
				else if(Settings.isBabyCam(context))
					sendRawResource(out, R.drawable.title_baby_cam, "image/png");
				else
					sendRawResource(out, R.drawable.title_live_stream, "image/png");
			} else if(uri.contains(GROOVY_FULL_PAGE)) {
				
				String linkStr = parentDirectory(decodedPath);
				String title = getLocalizedString(R.string.upgrade, true, false);
				String disLink = appStoreLinks(
					context.getResources().getInteger(R.integer._disChannel), 
					"doob_link_upgrade", 
					title, 
					getLocalizedString(R.string._appLink, true, false), 
					getLocalizedString(R.string._slideMeLink, true, false), 
					true);
	
				String content = "To get high resolution images and unlimited live streaming, "
					+ "the ability to take photos from the device and remote control, and to fully "
					+ "customise the all Groovy Effects, please consider buying the Full Version, available via:"
					+ "<BR><BR>" + disLink + "<BR>";
				String newTitle = "Feature Not Available In This Version";
				
				// Hides the footer for this one page, then turns it back on for later pages.
				footerEnabled = false;
				sendHtml(out, messagePageHtml(newTitle, content, linkStr, "Back To LiveStream"));
				footerEnabled = true;
			} else if(uri.contains(NOT_AVAILABLE_PAGE)) {
						
				String linkStr = parentDirectory(decodedPath);
				String newTitle = "Feature Not Available In This Mode";
	
				String content = "When streaming a high resolution image, there is not enough memory availble"
					+ " on the device to also stream a Resizable LiveStream Window.<BR>"
					+ "Please set the resolution back to Default in the application if you want to use"
					+ " the Resizable LiveStream  Window.";
						
				sendHtml(out, messagePageHtml(newTitle, content, linkStr, "Back To LiveStream"));
			} else if(uri.contains(FILE_EXPLORER_PAGE)) {
				
				String linkStr = parentDirectory(decodedPath);
				String title = getLocalizedString(R.string.upgrade, true, false);
				
				String disLink = appStoreLinks(
					context.getResources().getInteger(R.integer._disChannel), 
					"doob_link_upgrade", 
					title, 
					"WiFiFileExplorerPRO", 
					"wifi-file-explorer-pro", 
					true);
	
				String content = "To delete, zip/unzip, rename, install and create copies of the files on your device's storage "
					+ "as well as perform batch uploads of multiple files, create streaming media playlists, make new folders, "
					+ "download entire directories or even backup absolutely everything with one click, then you need to buy "
					+ "'WiFi File Explorer PRO' which is available via:"
					+ "<BR><BR>" + disLink
					+ "<BR>" + "It's only &pound;0.99... now surely that's a good investment for never "
					+ "having to yank out your SD card or try to hunt down your "
					+ "USB cable again, right? ;)";
				
				String newTitle = "Do You Like The Idea Of Being Able To Manage All Your Files Using Only A Web Browser?";
						
				footerEnabled = false;
				sendHtml(out, messagePageHtml(newTitle, content, linkStr, "Back To LiveStream"));
				footerEnabled = true;
			} else if(uri.contains("camsvr05.jar"))
				sendRawResource(out, R.raw.camsvr05, "application/x-java-applet");
			else if(uri.contains("audclient05.jar"))
				sendRawResource(out, R.raw.audclient05, "application/x-java-applet");
			else if(uri.contains(CAM_RES_PAGE))
				sendRawResource(out, R.raw.camres, "text/html");
			else if(uri.contains(TORCH_TOGGLE_CMD))
				frameProcessor.context.camera.controller.toggleTorch();
			else if(uri.contains(PLAY_LULLABY_CMD))
				frameProcessor.context.camera.controller.playLullaby();
			else if(uri.contains(STOP_LULLABY_CMD))
				frameProcessor.context.camera.controller.stopLullaby();
			else if(uri.contains(TOGGLE_MOTION_CMD))
				frameProcessor.context.camera.controller.toggleMotionDetection();
			else if(uri.contains("camres05.jar"))
				sendRawResource(out, R.raw.camres05, "application/x-java-applet");
			else {
	
				// Any URI not matched above is treated as a path under external storage. It is
				// rejected if it resolves outside that folder, for example "../x".
				String sdCardPath = FileUtils.getExternalStoragePath();
				String targetPath = sdCardPath + "/" + uri;
	
				if(!isInsideFolder(sdCardPath + "/", targetPath))
					throw new IOException();
	
				handleFileAction(out, targetPath, query, queryString, decodedPath, false, FILE_EXPLORER_PAGE, "Back To LiveStream");
			}
		}
	}

	@Override
	protected void handleEmptyPost(DefaultHttpServerConnection out, Socket acceptedSocket, HttpRequest req, 
		String decodedPath, String param, String encodedPath) {
	
		// A POST whose query starts with the "A1" prefix is a remote command. Its text after the
		// prefix is passed both split on whitespace and whole, with the caller's address. Success
		// redirects back to the page. Any exception shows an error page with the exception text.
		if((param.length() > 1) && (param.substring(0, COMMAND_PREFIX.length()).equals(COMMAND_PREFIX))) {
		
			try {
			
				frameProcessor.context.camera.controller.handleRemoteCommand(param.substring(COMMAND_PREFIX.length()).split("[\\s]"), acceptedSocket.getInetAddress().toString(), 
						param.substring(COMMAND_PREFIX.length()));
			
				sendRedirect(out, absoluteUrl(encodedPath));
			
			} catch(Exception ex) {
			
				sendHtml(out, messagePageHtml("ERROR", "Remote control could not be processed!" + "<BR>" + StringEscapeUtils.escapeHtml(ex.toString()), 
					encodedPath, "Back To LiveStream"));
			}
		}
	}

	/**
	 * Canonical paths resolve "." and ".." before comparing. A separator is appended to the base
	 * so "/sdcard2" does not count as inside "/sdcard". The base itself counts as inside.
	 */
	private static boolean isInsideFolder(String basePath, String targetPath) throws IOException {
		
		String base = new File(basePath).getCanonicalPath();
		String target = new File(targetPath).getCanonicalPath();
		
		if(target.equals(base))
			return true;
		
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(prefix);
	}

	Bitmap scaleBitmap(Bitmap b, int width, int height) {
	
		// X and Y are scaled independently, so the aspect ratio is not kept. For example, 320x240
		// to 640x480 gives 2.0 and 2.0. Filtering is off.
		float scaleX = width / (float)b.getWidth();
		float scaleY = height / (float)b.getHeight();
	
		// One Matrix is created lazily and reused across calls.
		if(scaleMatrix == null)
			scaleMatrix = new Matrix();
	
		scaleMatrix.setScale(scaleX, scaleY);
	
		return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), scaleMatrix, false);
	}
	
	private String buildControlPage(String decodedPath) {
		
		StringBuilder value = new StringBuilder("");

		value.append("<table bgcolor=\"#000000\" border=\"0\" cellspacing=\"0\" cellpadding=\"1\"><tr><td>");
		value.append("<table bgcolor=\"#FFFFFF\" border=\"0\" cellspacing=\"3\" cellpadding=\"5\">");
		value.append("<tr bgcolor=\"" + getAccentColor(context) + "\">");
		value.append("<td><span class=\"doob_small_text_bold\">LiveStream</span></td>");
		value.append("<td><span class=\"doob_small_text_bold\">Actions</span></td>");
		value.append("</tr>");
		value.append("<tr>");
		value.append("<td><span class=\"doob_small_text\">");
		
		// The applet box is the stream size plus 10 px wide and 46 px tall.
		value.append("<APPLET code=\"camsvr05\" archive=\"camsvr05.jar\" name=\"camsvr05\" width=\"" + (width + 10) + "\" height=\"" + (height + 46) + "\"  " +
        		"alt=\"You will need to install Java and make sure that your security settings allow Java applets to run in order to view and listen to the live stream.\">");
		value.append("<param name = \"wid\" value = \"" + width + "\">");
		value.append("<param name = \"hgt\" value = \"" + height + "\">");
		value.append("<param name = \"rot\" value = \"0\">");
		value.append("</APPLET>");
		
		if(audioEnabled) {
			
			value.append("<br>");
			value.append("<APPLET code=\"audclient05\" archive=\"audclient05.jar\" name=\"audclient05\" width=\"" + (width + 10) + "\" height=\"126\" " +
	        		"alt=\"You will need to install Java and make sure that your security settings allow Java applets to run in order to view and listen to the live stream.\">");
			value.append("<param name = \"wid\" value = \"" + width + "\">");
			value.append("<param name = \"hgt\" value = \"80\">");
			value.append("<param name = \"rate\" value = \"" + audioRate + "\">");
			value.append("<param name = \"port\" value = \"" + audioPort + "\">");
			value.append("<param name = \"wave\" value = \"200\">");
			value.append("</APPLET>");
		}
		
        value.append("</span></td>");
		value.append("<td style=\"vertical-align:top\"><span class=\"doob_small_text\">");
		
		if(frameProcessor.context.camera.controller.hasTorch) {
			
			if(Settings.isBabyCam(context))
				value.append("<input value=\"Toggle Night Light\" type=\"button\" onClick=\"sendSimpleRequest('" + TORCH_TOGGLE_CMD + "');\"><br><br>");
			else
				value.append("<input value=\"Toggle Torch\" type=\"button\" onClick=\"sendSimpleRequest('" + TORCH_TOGGLE_CMD + "');\"><br><br>");
		}
		
		if(Settings.isBabyCam(context)) {
			
			value.append("<input value=\"Play Lullaby\" type=\"button\" onClick=\"sendSimpleRequest('" + PLAY_LULLABY_CMD + "');\">");
			value.append("<input value=\"Stop Lullaby\" type=\"button\" onClick=\"sendSimpleRequest('" + STOP_LULLABY_CMD + "');\"><br><br>");
		
			value.append("<input value=\"Toggle Motion Detection\" type=\"button\" onClick=\"sendSimpleRequest('" + TOGGLE_MOTION_CMD + "');\"><br><br>");
		}
		
		if(Settings.isBabyCam(context)) {
				
			// Streams wider than 400 px get the explanation page instead of the resizable window.
			if(width > 400) 
				value.append("<input value=\"Resizable Window\" type=\"button\" onClick=\"window.location.href='" + NOT_AVAILABLE_PAGE + "';\"><br><br>");
			else
				value.append("<input value=\"Resizable Window\" type=\"button\" onClick=\"window.open('" + CAM_RES_PAGE + "','_blank','toolbar=no,directories=no,status=no,menubar=no,scrollbars=no,resizable=yes,width=176"
					+ ",height=144" + "');\"><br><br>");
		}
		
		if(Settings.isGroovyCam(context) && Settings.isDemo(context))
			value.append("<input value=\"Get Still Image\" type=\"button\" onClick=\"window.location.href='" + GROOVY_FULL_PAGE + "';\"><br><br>");
		else
			value.append("<input value=\"Get Still Image\" type=\"button\" onClick=\"window.open('" + JPG_EXT + "?0.75','jpgqc','toolbar=no,directories=no,status=no,menubar=no,scrollbars=no,resizable=yes,width=" 
				+ (width + 40) + ",height=" + (height + 80) + "');\"><br><br>");
		
		value.append("<input value=\"View Captures\" type=\"button\" onClick=\"window.location.href='" + Settings.getCapturesUrl(context) + "';\"><br><br>");
		value.append("</span></td>");
		value.append("</tr>");
		value.append("</table>");
		value.append("</td></tr></table>");
		value.append("<br>");
		
		// This condition must stay identical to the one closing the form below, or the HTML is
		// left unbalanced.
		if(Settings.isLiveStream(context) || Settings.isBabyCam(context) ||
			(Settings.isGroovyCam(context) && !Settings.isDemo(context)))
				value.append("<form name=\"remoteControl\" action=\"" + absoluteUrl(decodedPath) + "\" method=\"POST\">");

		value.append("<table bgcolor=\"#000000\" border=\"0\" cellspacing=\"0\" cellpadding=\"1\"><tr><td>");
		value.append("<table bgcolor=\"#FFFFFF\" border=\"0\" cellspacing=\"3\" cellpadding=\"5\">");
		value.append("<tr bgcolor=\"" + getAccentColor(context) + "\">");
		
		if(Settings.isGroovyCam(context))
			value.append("<td><span class=\"doob_small_text_bold\">Built-in Camera Remote Control</span></td>");
		else
			value.append("<td colspan=\"3\"><span class=\"doob_small_text_bold\">Built-in Camera Remote Control"
				+ " (handles 1 command at a time)</span></td>");

		value.append("</tr>");
		
		if(!Settings.isGroovyCam(context)) {
			value.append("<tr>");
			value.append("<td><span class=\"doob_small_text\">Photo or Video*</span></td>");
			value.append("<td><span class=\"doob_small_text\">Video Rec Length (secs)</span></td>");
			value.append("<td><span class=\"doob_small_text\">&nbsp;</span></td>");
			value.append("</tr>");
		}
		
		value.append("<tr>");
		
		if(!Settings.isGroovyCam(context)) {
			value.append("<td><select name=\"photoOrVideo\" onChange=\"\"><option value=\"PHOTO\">Photo</option><option value=\"VIDEO\">Video</option></select></td>");
			value.append("<td><select name=\"recLength\"><option value=\"10\">10</option><option value=\"30\">30</option><option value=\"60\">60</option>" +
					"<option value=\"120\">120</option><option value=\"180\">180</option><option value=\"240\">240</option><option value=\"300\">300</option><option value=\"600\">600</option></select></td>");
			value.append("<td><input value=\"Capture!\" type=\"submit\" onClick=\"setRemoteControl('" + COMMAND_PREFIX + "');\"></td>");
		} else {
			
			if(Settings.isDemo(context))
				value.append("<td><input value=\"Capture!\" type=\"submit\" onClick=\"window.location.href='" + GROOVY_FULL_PAGE + "';\"></td>");
			else
				value.append("<td><input value=\"Capture!\" type=\"submit\" onClick=\"setRemoteControlJustPhoto('" + COMMAND_PREFIX + "');\"></td>");
		}
			
		value.append("</tr>");
		value.append("<tr>");
		
		if(Settings.isGroovyCam(context))
			value.append("<td colspan=\"2\"><span class=\"doob_tiny_text\">Your captures can be viewed by clicking the link in the Actions box above." + "</span></td>");
		else
			value.append("<td colspan=\"4\"><span class=\"doob_tiny_text\">Your captures can be viewed by clicking the link in the Actions box above."
				+ "<BR>" + "*When recording a video, the live stream will pause for the duration of the recording.</span></td>");
	
		value.append("</tr>");
		value.append("</table>");
		value.append("</td></tr></table>");
		value.append("<br>");
		
		if(Settings.isLiveStream(context) || Settings.isBabyCam(context) ||
			(Settings.isGroovyCam(context) && !Settings.isDemo(context)))
				value.append("</form>");
		
		return value.toString();
	}

	@Override
	public void shutdown() {
		// Clears running first, then drops the frame processor before the superclass shuts down.
		running = false;

		frameProcessor = null;
		super.shutdown();
	}

	/**
	 * A frame marked ready is adopted once. The same bitmap is then returned until another is
	 * marked ready. The result is null before the first frame.
	 */
	public synchronized Bitmap takeFrame() {

		if(frameReady) {
			
			currentFrame = frame;
			frameReady = false;
		}

		return currentFrame;
	}
	
	public void startStreaming(String filePrefix, int shutterSpeed) {

		// running is set before the push thread starts, so the thread sees it as true.
		running = true;
		new JpegPushThread(this, filePrefix, shutterSpeed).start();
	}
	
	public void stopThreads() {

		try {
			
			// Interrupts every thread registered in threads. Any exception, for example from the
			// vector changing during the loop, is ignored.
			for(int i=0; i<threads.size(); i++)
				((Thread)threads.elementAt(i)).interrupt();
		} catch(Exception ex) {}
	}

	public void setUseSnapshot(boolean snapshot) {

		// The snapshot bitmap is used as is. The live camera bitmap is copied so later camera
		// writes cannot change a frame being encoded.
		if(snapshot)
			frame = frameProcessor.previousBitmap;
		else
			frame = frameProcessor.context.camera.bitmap.copy(Bitmap.Config.ARGB_8888, false);
		
		// The volatile flag is written after frame. A reader that sees true therefore also sees
		// the new frame.
		frameReady = true;
	}
}
