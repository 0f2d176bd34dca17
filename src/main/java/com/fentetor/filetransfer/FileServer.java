/*
 * Runs a small HTTP or HTTPS server on its own thread that lets a browser list, download, upload,
 * zip, rename and delete files under the external storage root. run accepts sockets and hands each
 * one to a ConnectionHandler task on a fixed thread pool. handleConnection reads the request line,
 * decodes the path, checks an "id" cookie against sessionId when a password is required, and then
 * routes to handleOther, handleGet, handleMultiSelect or handleEmptyPost. The bodies of handleGet,
 * handleOther and handleEmptyPost are empty here, so the shared helpers (handleFileAction,
 * handleUpload, handleLogin, sendResource) do their work only when an overriding class calls them.
 * Pages are HTML strings placed into pageTemplate with String.format, and uploadProgress is shared
 * between upload and progress-polling connections.
 */
package com.fentetor.filetransfer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManager;

import org.apache.commons.fileupload.MultipartStream;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.RequestLine;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.message.BasicHttpEntityEnclosingRequest;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.BasicHttpParams;

public class FileServer extends Thread {
	
	/**
	 * One comparator per sort-order code, built once with this server and shared by
	 * directoryListingHtml and sendPlaylist, so both views sort a folder the same way for the same
	 * "order" value.
	 */
	Comparator dateDescComparator = new DateDescComparator(this);
	Comparator dateAscComparator = new DateAscComparator(this);
	Comparator sizeDescComparator = new SizeDescComparator(this);
	Comparator sizeAscComparator = new SizeComparator(this);
	Comparator nameDescComparator = new NameDescComparator(this);
	Comparator nameAscComparator = new NameComparator(this);
	Comparator typeDescComparator = new ExtensionDescComparator(this);
	Comparator typeAscComparator = new ExtensionComparator(this);
	
	/**
	 * Trust managers handed to SSLContext.init in secure mode; the array has one slot, filled by
	 * the static block below before any instance is built.
	 */
	private static TrustManager[] TRUST_MANAGERS = new TrustManager[1];
	
	static {
		TRUST_MANAGERS[0] = new LoggingTrustManager();
	}
	
	/**
	 * File names that pages reference as relative URLs; sendResource answers any request URI
	 * containing one of these names with the matching raw resource, so a name changed here must
	 * also change in its sendResource branch.
	 */
	public static final String BLOGGER_MINI_ICON = "x99_fentetor_mini_blogger.png";
	public static final String TWITTER_MINI_ICON = "x99_fentetor_mini_twitter.png";
	public static final String FACEBOOK_MINI_ICON = "x99_fentetor_mini_facebook.png";
	public static final String MARKET_ICON = "x99_fentetor_android_market.png";
	public static final String AMAZON_ICON = "x99_fentetor_amazon_appstore.png";
	public static final String SLIDEME_ICON = "x99_fentetor_slideme.png";
	public static final String ANDROIDPIT_ICON = "x99_fentetor_androidpit.png";
	public static final String ASC_ICON = "x99_fentetor_asc.png";
	public static final String DESC_ICON = "x99_fentetor_desc.png";
	public static final String CSV_ICON = "x99_fentetor_csv.png";
	public static final String EXCEL_ICON = "x99_fentetor_excel.png";
	public static final String FILM_ICON = "x99_fentetor_film.png";
	public static final String FOLDER_ICON = "x99_fentetor_folder.png";
	public static final String MUSIC_ICON = "x99_fentetor_music.png";
	public static final String PAGE_ICON = "x99_fentetor_page.png";
	public static final String PDF_ICON = "x99_fentetor_pdf.png";
	public static final String PICTURE_ICON = "x99_fentetor_picture.png";
	public static final String PLAYLIST_ICON = "x99_fentetor_playlist.png";
	public static final String POWERPOINT_ICON = "x99_fentetor_powerpoint.png";
	public static final String WEB_ICON = "x99_fentetor_web.png";
	public static final String WORD_ICON = "x99_fentetor_word.png";
	public static final String ZIP_ICON = "x99_fentetor_zip.png";
	public static final String GMAIL_ICON = "x99_fentetor_gmail.png";
	public static final String BLOGGER_ICON = "x99_fentetor_blogger.png";
	public static final String GRADIENT_1_IMAGE = "x99_fentetor_gradient_1.png";
	public static final String GRADIENT_2_IMAGE = "x99_fentetor_gradient_2.png";
	/**
	 * Name of the query parameter that carries one of the numeric ACTION_ codes below, read in
	 * handleConnection through QueryString.getParam.
	 */
	public static final String ACTION_PARAM = "action";
	public static final String CORNER_1_IMAGE = "x99_fentetor_corner_1.png";
	public static final String CORNER_2_IMAGE = "x99_fentetor_corner_2.png";
	public static final String CORNER_3_IMAGE = "x99_fentetor_corner_3.png";
	public static final String CORNER_4_IMAGE = "x99_fentetor_corner_4.png";
	/**
	 * Polled by the upload page's script; sendResource sends a request for this name to
	 * sendProgressXml instead of to a raw resource.
	 */
	public static final String PROGRESS_XML = "x99_fentetor_progress.xml";
	public static final String PROGRESS_1_IMAGE = "x99_fentetor_progress_1.png";
	public static final String PROGRESS_2_IMAGE = "x99_fentetor_progress_2.png";
	/**
	 * Path the login form posts to; loginForm builds the absolute form action from it by putting
	 * "/" in front.
	 */
	public static final String LOGIN_PATH = "x99_fentetor_login";
	public static final String COMMON_JS_PATH = "x99_fentetor_common_js.js";
	public static final String COMMON_CSS_PATH = "x99_fentetor_common_css.css";
	public static final String JQUERY_PATH = "x99_fentetor_jquery_latest.js";
	public static final String JQUERY_MULTIFILE_PATH = "x99_fentetor_jquery_multifile.js";
	public static final String SWFUPLOAD_CSS_PATH = "x99_fentetor_swfupload.css";
	public static final String SWFUPLOAD_JS_PATH = "x99_fentetor_swfupload.js";
	public static final String SWFUPLOAD_SWFOBJECT_JS_PATH = "x99_fentetor_swfupload.swfobject.js";
	public static final String SWFUPLOAD_QUEUE_JS_PATH = "x99_fentetor_swfupload.queue.js";
	public static final String FILEPROGRESS_JS_PATH = "x99_fentetor_fileprogress.js";
	public static final String HANDLERS_JS_PATH = "x99_fentetor_handlers.js";
	public static final String SWFUPLOAD_SWF_PATH = "x99_fentetor_swfupload.swf";
	public static final String ONLOAD_JS_PATH = "x99_fentetor_onload.js";
	public static final String CANCEL_BUTTON_GIF_PATH = "x99_cancelbutton.gif";
	public static final String FAVICON_PATH = "favicon.ico";
	/**
	 * sendProgressXml fills the single %d with uploadProgress, for example 37 gives a PROGRESS
	 * element holding 37.
	 */
	public static final String PROGRESS_XML_TEMPLATE = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" ?><DOCUMENT><PROGRESS>%d</PROGRESS></DOCUMENT>";
	
	public static final String NAME_PARAM = "name";
	public static final String ORDER_PARAM = "order";
	/**
	 * Action codes and order codes share one sequence of numeric strings, but actions travel in
	 * the "action" parameter and orders in "order"; every comparison uses equalsIgnoreCase, so the
	 * codes must stay distinct digit strings.
	 */
	public static final String ACTION_DELETE = "1";
	public static final String ACTION_COPY = "2";
	public static final String ACTION_ZIP = "3";
	public static final String ACTION_UNZIP = "4";
	public static final String ACTION_DOWNLOAD = "5";
	public static final String ACTION_OVERWRITE = "6";
	public static final String ORDER_DATE_DESC = "7";
	public static final String ORDER_DATE_ASC = "8";
	public static final String ORDER_NAME_DESC = "9";
	public static final String ORDER_NAME_ASC = "10";
	public static final String ORDER_SIZE_DESC = "11";
	public static final String ORDER_SIZE_ASC = "12";
	public static final String ACTION_DELETE_MULTI = "13";
	public static final String ACTION_ZIP_MULTI = "14";
	public static final String ORDER_TYPE_DESC = "15";
	public static final String ORDER_TYPE_ASC = "16";
	public static final String ACTION_CREATE_DIRECTORY = "17";
	public static final String ACTION_DOWNLOAD_MULTI = "18";
	public static final String ACTION_SEND_SHARE = "19";
	public static final String ACTION_DOWNLOAD_PLAYLIST = "20";
	public static final String ACTION_RENAME = "21";
	public static final String ACTION_INSTALL = "22";
	public static final String ALPHA_CODE = "A";
	
	protected Context context;
	protected ServerSocket serverSocket;
	protected String host;
	protected int port;
	protected boolean secure;
	/**
	 * Loop flag for run: set true when run starts and cleared by shutdown, which also closes the
	 * socket so a blocked accept returns.
	 */
	protected boolean running;
	protected MediaScannerConnection mediaScanner;
	/**
	 * Starts empty; handleConnection accepts a cookie only when this is non-empty and equal to it,
	 * so while it is empty every request on a password-protected server goes to handleOther.
	 */
	protected String sessionId;
	protected String password;
	protected boolean requirePassword;
	/**
	 * Written by handleUpload on one connection thread and read by sendProgressXml on another;
	 * volatile makes each write visible to the polling thread without a lock.
	 */
	protected volatile int uploadProgress;
	/**
	 * Pool that runs one ConnectionHandler per accepted socket; shutdown stops it from taking new
	 * tasks.
	 */
	protected ExecutorService executor;
	protected boolean multiSelectUpload;
	protected boolean footerEnabled;
	/**
	 * External storage path used as the filesystem root; relativePath and relativeParentPath strip
	 * exactly this many leading characters, so paths passed to them must start with it.
	 */
	protected String rootDirectory;
	
	/**
	 * Binds the listening socket at once, so a port already in use fails here with an IOException,
	 * before the thread is started.
	 */
	public FileServer(Context context, String settingsName, String host, int port, boolean secure)
			throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException,
			UnrecoverableKeyException, CertificateException {
		this.context = context;
		this.host = host;
		this.port = port;
		this.secure = secure;
		// Plain mode opens an ordinary ServerSocket; secure mode builds a TLS context from a key
		// store bundled as a raw resource.
		if (!this.secure) {
			serverSocket = new ServerSocket(this.port);
		} else {
			SSLContext sslContext = SSLContext.getInstance("TLS");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// The key store is read in the platform default key store type, and the same password
			// literal unlocks both the store and its key, so the bundled file must have been
			// written with that type and one shared password.
			keyStore.load(this.context.getResources().openRawResource(R.raw.fentetor), "KEYSTORE_PASSWORD".toCharArray());
			KeyManagerFactory kmFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmFactory.init(keyStore, "KEYSTORE_PASSWORD".toCharArray());
			sslContext.init(kmFactory.getKeyManagers(), TRUST_MANAGERS, new SecureRandom());
			serverSocket = (SSLServerSocket) sslContext.getServerSocketFactory().createServerSocket(this.port);
		}
		serverSocket.setReuseAddress(true);
		mediaScanner = null;
		// Password, the password requirement and the multi-file upload mode are read once here;
		// later changes to the preferences only take effect in a server built afterwards.
		SharedPreferences preferences = this.context.getSharedPreferences(settingsName, Context.MODE_PRIVATE);
		requirePassword = preferences.getBoolean(
				this.context.getResources().getString(R.string._requirePasswordKey),
				this.context.getResources().getBoolean(R.bool._requirePasswordDef));
		password = preferences.getString(this.context.getResources().getString(R.string._passwordKey),
				this.context.getResources().getString(R.string._passwordDef));
		multiSelectUpload = preferences.getBoolean(
				this.context.getResources().getString(R.string._multiSelectUploadKey),
				this.context.getResources().getBoolean(R.bool._multiSelectUploadDef));
		// An empty session id means no cookie can match until something assigns a real value; see
		// handleConnection.
		sessionId = "";
		uploadProgress = 0;
		// At most 50 connections are handled at the same time; further accepted sockets wait in
		// the pool's queue.
		executor = Executors.newFixedThreadPool(50);
		footerEnabled = true;
		rootDirectory = FileUtils.getExternalStoragePath();
	}
	
	/**
	 * Opens a rounded-corner layout table of the given width and leaves the middle cell open; each
	 * call must be followed by roundCornersFooter, as messagePageHtml does, or the table is never
	 * closed.
	 */
	protected String roundCornersHeader(int width) {
		String html = "";
		html += "<table id=\"round_corners_table\" width=\"" + width
				+ "\"><tr id=\"top-row\"><td id=\"tl\"></td><td></td><td id=\"tr\"></td></tr><tr><td></td><td>";
		return html;
	}
	
	/**
	 * Builds a table of store links for the application named by appname. When type equals the
	 * configured integer resource only one store link pair is emitted; otherwise four pairs
	 * follow. With vert false all pairs sit in one row under a caption row holding about; with
	 * vert true there is no caption and each pair gets its own row through the closing and
	 * reopening of tr between pairs. The final tr and table are closed once at the end for both
	 * branches.
	 */
	protected String appStoreLinks(int type, String cssclass, String about, String appname, String slidename, boolean vert) {
		String html = "";
		if (type == this.context.getResources().getInteger(R.integer._disAmazon)) {
			// Caption spans two columns here, one icon cell and one text cell.
			if (!vert) {
				html += "<table border=\"0\" cellspacing=\"3\" cellpadding=\"7\">";
				html += "<tr><td colspan=\"2\"><span class=\"doob_medium_text\">" + about + ":</span></td></tr>";
				html += "<tr>";
			} else {
				html += "<table border=\"0\" cellspacing=\"3\" cellpadding=\"7\">";
				html += "<tr>";
			}
			html += "<td><a href=\"http://www.amazon.com/gp/mas/dl/android/com.fentetor." + appname + "\">"
					+ "<img src=\"" + AMAZON_ICON + "\" style=\"border-style: none\" alt=\"img\">" + "</a></td>";
			html += "<td><span class=\"doob_medium_text\">" + "<span class=\"" + cssclass + "\">" + "<a href=\"http://www.amazon.com/gp/mas/dl/android/com.fentetor."
					+ appname + "\">" + getLocalizedString(R.string.amazon_appstore, true, false) + "</a>"
					+ "</span>" + "</span>" + "</td>";
		} else {
			if (!vert) {
				html += "<table border=\"0\" cellspacing=\"3\" cellpadding=\"7\">";
				// Caption spans eight columns because four icon and text pairs share one row in
				// the horizontal layout.
				html += "<tr><td colspan=\"8\"><span class=\"doob_medium_text\">" + about + ":</span></td></tr>";
				html += "<tr>";
			} else {
				html += "<table border=\"0\" cellspacing=\"3\" cellpadding=\"7\">";
				html += "<tr>";
			}
			html += "<td><a href=\"http://market.android.com/details?id=com.fentetor." + appname + "\">"
					+ "<img src=\"" + MARKET_ICON + "\" style=\"border-style: none\" alt=\"img\">" + "</a></td>";
			html += "<td><span class=\"doob_medium_text\">" + "<span class=\"" + cssclass + "\">"
					+ "<a href=\"http://market.android.com/details?id=com.fentetor." + appname + "\">"
					+ getLocalizedString(R.string.android_market, true, false) + "</a>" + "</span>" + "</span>"
					+ "</td>";
			// In vertical mode the current row is closed and a new one opened, so the next icon
			// and text pair lands below this one.
			if (vert) {
				html += "</tr>";
				html += "<tr>";
			}
			
			html += "<td><a href=\"http://www.amazon.com/gp/mas/dl/android/com.fentetor." + appname + "\">"
					+ "<img src=\"" + AMAZON_ICON + "\" style=\"border-style: none\" alt=\"img\">" + "</a></td>";
			html += "<td><span class=\"doob_medium_text\">" + "<span class=\"" + cssclass + "\">" + "<a href=\"http://www.amazon.com/gp/mas/dl/android/com.fentetor."
					+ appname + "\">" + getLocalizedString(R.string.amazon_appstore, true, false) + "</a>"
					+ "</span>" + "</span>" + "</td>";
			if (vert) {
				html += "</tr>";
				html += "<tr>";
			}
			
			html += "<td><a href=\"http://slideme.org/application/" + slidename + "\">"
					+ "<img src=\"" + SLIDEME_ICON + "\" style=\"border-style: none\" alt=\"img\">" + "</a></td>";
			html += "<td><span class=\"doob_medium_text\">" + "<span class=\"" + cssclass + "\">"
					+ "<a href=\"http://slideme.org/application/" + slidename + "\">"
					+ getLocalizedString(R.string.slideme, true, false) + "</a>" + "</span>" + "</span>" + "</td>";
			if (vert) {
				html += "</tr>";
				html += "<tr>";
			}
			
			html += "<td><a href=\"http://www.androidpit.com/en/android/market/apps/app/com.fentetor." + appname + "\">"
					+ "<img src=\"" + ANDROIDPIT_ICON + "\" style=\"border-style: none\" alt=\"img\">" + "</a></td>";
			html += "<td><span class=\"doob_medium_text\">" + "<span class=\"" + cssclass + "\">"
					+ "<a href=\"http://www.androidpit.com/en/android/market/apps/app/com.fentetor." + appname + "\">"
					+ getLocalizedString(R.string.androidpit, true, false) + "</a>" + "</span>" + "</span>" + "</td>";
		}
		html += "</tr>";
		html += "</table>";
		return html;
	}
	
	/**
	 * Reads a string resource and escapes it for where it will be placed. HTML escaping takes
	 * precedence: when both flags are true only HTML escaping runs, so callers pass (false, true)
	 * for text placed inside a JavaScript string literal and (true, false) for visible text.
	 */
	protected String getLocalizedString(int resourceId, boolean escapeHtml, boolean escapeJavaScript) {
		String text = context.getResources().getString(resourceId).replace("'", "'");
		if (escapeHtml) {
			text = StringEscapeUtils.escapeHtml(text);
		} else if (escapeJavaScript) {
			text = StringEscapeUtils.escapeJavaScript(text);
		}
		return text;
	}
	
	/**
	 * Returns the parent of dir as a path relative to rootDirectory. For example, with root
	 * "/sdcard" and dir "/sdcard/Music/Rock" the parent is "/sdcard/Music" and the result is
	 * "/Music". A null parent or a parent shorter than the root throws inside the try, and the
	 * result stays "".
	 */
	protected String relativeParentPath(File dir) {
		String path = "";
		try {
			path = dir.getParent().substring(rootDirectory.length());
		} catch (Exception e) {}
		return path;
	}
	
	/**
	 * Undoes HTML escaping first, then turns literal "%27" and "%20" into quote and space, then
	 * URL-decodes as UTF-8, where "+" becomes a space. That is why listing links encode "+" as
	 * "%2B": "My%20File%2B1.txt" becomes "My File%2B1.txt" and then "My File+1.txt". A malformed
	 * percent sequence throws, and handleConnection catches that and falls back to "/".
	 */
	protected String decodePath(String path) throws UnsupportedEncodingException {
		return URLDecoder.decode(StringEscapeUtils.unescapeHtml(path).replace("%27", "'").replace("%20", " "), "utf8");
	}
	
	/**
	 * Builds the browse page in three parts: a statistics and bulk-action block (fileRows) that
	 * opens the multiSelect form, the listing table (html), and the upload form. They are returned
	 * as fileRows, then html, then uploadFile; the "</form>" at the end of html closes the form
	 * opened in fileRows, so every row checkbox is submitted with the bulk actions. The order code
	 * picks the comparator and the header links, and authenticated decides whether action links
	 * work or point to noAuthLink.
	 */
	protected String directoryListingHtml(String path, File dir, String order, boolean authenticated,
			String noAuthLink, String filesLabel) throws CloneNotSupportedException {
		// Name ascending is the default when order matches none of the known codes, including the
		// empty string.
		Comparator currentComparator = nameAscComparator;
		StringBuilder html = new StringBuilder("");
		html.append("<table bgcolor=\"#000000\" border=\"0\" cellspacing=\"0\" cellpadding=\"1\"><tr><td>");
		html.append("<table bgcolor=\"#FFFFFF\" border=\"0\" cellspacing=\"3\" cellpadding=\"5\">");
		html.append("<tr style=\"background-color: #FFA81E; background-image: url(" + GRADIENT_1_IMAGE
				+ "); background-repeat: repeat-x;\">");
		// Each branch writes the four sortable column headers. The active column shows an arrow
		// icon and links to its reverse order; the other columns link to their ascending order.
		// For example, under ORDER_DATE_DESC the date header links to ORDER_DATE_ASC with the
		// descending icon, and name, type and size link to their ascending codes.
		if (order.equalsIgnoreCase(ORDER_DATE_DESC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_ASC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" 
					+ "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" 
					+ "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" 
					+ "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>"
					+ "</span>" + "<img style=\"vertical-align:middle\" src=\"" + DESC_ICON + "\" alt=\"img\">"
					+ "</td>");
			currentComparator = dateDescComparator;
		} else if (order.equalsIgnoreCase(ORDER_DATE_ASC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_ASC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_DESC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>" + "</span>" + "<img style=\"vertical-align:middle\""
					+ " src=\"" + ASC_ICON + "\""
					+ " alt=\"img\">" + "</td>");
			currentComparator = dateAscComparator;
		} else if (order.equalsIgnoreCase(ORDER_SIZE_DESC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_ASC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span>" 
					+ "<img style=\"vertical-align:middle\" src=\"" + DESC_ICON + "\" alt=\"img\">" + "</td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>"
					+ "</span></td>");
			currentComparator = sizeDescComparator;
		} else if (order.equalsIgnoreCase(ORDER_SIZE_ASC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_ASC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_DESC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span>"
					+ "<img style=\"vertical-align:middle\"" + " src=\"" + ASC_ICON + "\""
					+ " alt=\"img\">" + "</td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>" + "</span>" 
					+ "</td>");
			currentComparator = sizeAscComparator;
		} else if (order.equalsIgnoreCase(ORDER_NAME_DESC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_ASC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span>" 
					+ "<img style=\"vertical-align:middle\""
					+ " src=\"" + DESC_ICON + "\""
					+ " alt=\"img\">" + "</td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>" + "</span>" 
					+ "</td>");
			currentComparator = nameDescComparator;
		} else if (order.equalsIgnoreCase(ORDER_NAME_ASC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_DESC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span>" 
					+ "<img style=\"vertical-align:middle\""
					+ " src=\"" + ASC_ICON + "\""
					+ " alt=\"img\">" + "</td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>" + "</span></td>");
			currentComparator = nameAscComparator;
		} else if (order.equalsIgnoreCase(ORDER_TYPE_DESC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_ASC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" 
					+ "</span>" + "<img style=\"vertical-align:middle\" src=\"" + DESC_ICON + "\" alt=\"img\">" 
					+ "</td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>" + "</span></td>");
			currentComparator = typeDescComparator;
		} else if (order.equalsIgnoreCase(ORDER_TYPE_ASC)) {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_ASC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_DESC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" + "</span>" 
					+ "<img style=\"vertical-align:middle\"" + " src=\"" + ASC_ICON + "\""
					+ " alt=\"img\">" + "</td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>" + "</span></td>");
			currentComparator = typeAscComparator;
		} else {
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_NAME_DESC + "\">" + getLocalizedString(R.string.name, true, false) + "</a></span>" + "</span>" 
					+ "<img style=\"vertical-align:middle\""
					+ " src=\"" + ASC_ICON + "\""
					+ " alt=\"img\">" + "</td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_TYPE_ASC + "\">" + getLocalizedString(R.string.type, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_SIZE_ASC + "\">" + getLocalizedString(R.string.size, true, false) + "</a></span>" + "</span></td>");
			html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">" + "<a href=\"?"
					+ ORDER_PARAM + "=" + ORDER_DATE_ASC + "\">" + getLocalizedString(R.string.date_modified, true, false) + "</a></span>" + "</span></td>");
		}
		html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">" + getLocalizedString(R.string.actions, true, false) + "</span></td>");
		html.append("<td style=\"vertical-align:middle\"><span class=\"doob_small_text_bold\">"
				+ "<input value=\"\" type=\"checkbox\" name=\"selectAll\" onClick=\"setCheckAll();\">"
				+ "</span></td>");
		html.append("</tr>");
		// The "up" row linking to "../" is left out at the storage root and at "/"; both
		// comparisons ignore case.
		if (!dir.getAbsolutePath().equalsIgnoreCase(rootDirectory)
				&& !dir.getAbsolutePath().equalsIgnoreCase("/")) {
			html.append("<tr style=\"background-color: #B2B2B2; background-image: url(" + GRADIENT_2_IMAGE + "); background-repeat: repeat-x; background-position:top;\">");
			html.append("<td colspan=6><span class=\"doob_small_text_bold\">" + "<span class=\"doob_link_header\">"
					+ "<a href=\"../\">" + filesLabel + "</a></span>" + "</span></td>");
			html.append("</tr>");
		}
		boolean hasMedia = false;
		long objectCount = 0, fileCount = 0, dirCount = 0, fileSize = 0;
		// listFiles returns null when dir is not a readable directory, and the null check guards
		// against that; an empty folder skips the loop, so the totals row shows zero objects.
		if (dir.listFiles() != null && dir.listFiles().length > 0) {
			File[] files = dir.listFiles();
			Vector unsorted = new Vector();
			Vector folders = new Vector();
			// Folders and files are split so each group is sorted on its own and the two groups
			// never mix in the output.
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					folders.add(files[i]);
				} else {
					unsorted.add(files[i]);
				}
			}
			File[] sortedFolders = (File[]) folders.toArray(new File[folders.size()]);
			File[] sortedFiles = (File[]) unsorted.toArray(new File[unsorted.size()]);
			Arrays.sort(sortedFolders, currentComparator);
			Arrays.sort(sortedFiles, currentComparator);
			// Descending orders list files before folders
			if (order.equalsIgnoreCase(ORDER_DATE_DESC) || order.equalsIgnoreCase(ORDER_NAME_DESC) || order.equalsIgnoreCase(ORDER_SIZE_DESC)
					|| order.equalsIgnoreCase(ORDER_TYPE_DESC)) {
				files = (File[]) ArrayUtils.addAll(sortedFiles, sortedFolders);
			} else {
				files = (File[]) ArrayUtils.addAll(sortedFolders, sortedFiles);
			}
			for (File f : files) {
				objectCount++;
				String filePlainText = f.getName();
				// Builds the URL form of the name. "%" is replaced first so the escapes added
				// after it are not encoded again: "50% off #1.mp3" becomes "50%25 off #1.mp3",
				// then "50%25%20off%20#1.mp3", then "50%25%20off%20%231.mp3". The link is then
				// HTML-escaped for the attribute, and decodePath reverses both steps when the link
				// comes back.
				String fileEncodedText = filePlainText.replace("%", "%25").replace(" ", "%20").replace("+", "%2B")
						.replace("'", "%27").replace("#", "%23");
				String fileName = StringEscapeUtils.escapeHtml(filePlainText);
				String filePath = StringEscapeUtils.escapeHtml(fileEncodedText);
				String fileSizeString = "-";
				// Directories get a trailing slash in text and link, so a relative link resolves
				// into the folder and later URLs built from it end in "/". Directories show "-" as
				// size and are not added to fileSize.
				if (f.isDirectory()) {
					fileName += "/";
					filePath += "/";
					dirCount++;
				} else {
					fileSizeString = FileUtils.formatSize(f.length());
					fileSize += f.length();
					fileCount++;
				}
				// Row colour alternates on the running count: the first row has count 1 and is
				// white, the second is grey, and so on.
				if ((objectCount % 2) == 0) {
					html.append("<tr style=\"background-color:#EBEBEB;\" onMouseOver=\"this.className=\'tr_highlight\'\" onMouseOut=\"this.className=\'tr_even\'\">");
				} else {
					html.append("<tr style=\"background-color:white;\" onMouseOver=\"this.className=\'tr_highlight\'\" onMouseOut=\"this.className=\'tr_odd\'\">");
				}
				String fileIcon;
				// The first matching extension list decides the icon. Only music and film set
				// hasMedia, and that flag later enables the stream-media button.
				if (f.isFile()) {
					if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.picture))) {
						fileIcon = PICTURE_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.music))) {
						fileIcon = MUSIC_ICON;
						hasMedia = true;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.film))) {
						fileIcon = FILM_ICON;
						hasMedia = true;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.zip))) {
						fileIcon = ZIP_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(
							R.array.playlist))) {
						fileIcon = PLAYLIST_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.pdf))) {
						fileIcon = PDF_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.csv))) {
						fileIcon = CSV_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.excel))) {
						fileIcon = EXCEL_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(
							R.array.powerpoint))) {
						fileIcon = POWERPOINT_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.web))) {
						fileIcon = WEB_ICON;
					} else if (FileUtils.hasExtension(f, this.context.getResources().getStringArray(R.array.word))) {
						fileIcon = WORD_ICON;
					} else {
						fileIcon = PAGE_ICON;
					}
				} else {
					fileIcon = FOLDER_ICON;
				}
				html.append("<td style=\"vertical-align:middle\">" + "<img style=\"vertical-align:middle\" src=\""
						+ fileIcon + "\" alt=\"img\">" + "<span class=\"doob_small_text\">&nbsp;"
						+ "<span class=\"doob_link_file\">");
				// Files open in a new window through a script call, while directories use a plain
				// link so the browser moves into them.
				if (f.isFile()) {
					html.append("<a href=\"javascript:void(0)\" onclick=\"window.open('" + filePath
							+ "','_blank');\">" + fileName + "</a>" + "</span>" + "</span>" + "</td>");
				} else {
					html.append("<a href=\"" + filePath + "\">" + fileName + "</a>" + "</span>" + "</span>"
							+ "</td>");
				}
				
				String fileExtension = "-";
				if (f.isFile()) {
					// The type column uses the text after the last dot of the escaped display
					// name, upper-cased; a name without a dot shows "-", and a name like "a.b.tar"
					// shows "TAR".
					if (fileName.lastIndexOf(".") == -1) {
						fileExtension = "-";
					} else {
						fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
					}
				}
				html.append("<td style=\"vertical-align:middle\"><span class=\"doob_tiny_text\">"
						+ fileExtension.toUpperCase() + "</span></td>");
				
				html.append("<td style=\"vertical-align:middle\"><span class=\"doob_tiny_text\">" + fileSizeString
						+ "</span></td>");
				html.append("<td style=\"vertical-align:middle\"><span class=\"doob_tiny_text\">"
						+ FileUtils.formatLastModified(f) + "</span></td>");
				html.append("<td style=\"vertical-align:middle\"><span class=\"doob_tiny_text\">");
				// Files always get a working download link. Authenticated users also get delete
				// with a confirmation, rename with a prompt, copy, unzip for ".zip" and install
				// for ".apk"; unauthenticated users see the same labels, but each one points to
				// noAuthLink.
				if (f.isFile()) {
					html.append("<span class=\"doob_link_file\">" + "<a href=\"" + filePath + "?"
							+ ACTION_PARAM + "=" + ACTION_DOWNLOAD + "\">" + getLocalizedString(R.string.download_zip, true, false) + "</a>"
							+ "</span>" + "&nbsp;");
					if (authenticated) {
						html.append("|&nbsp;<span class=\"doob_link_file\">"
								+ "<a href='javascript:confirmAction(\""
								+ getLocalizedString(R.string.sure_delete, false, true) + "\", \"" + filePath
								+ "?" + ACTION_PARAM + "=" + ACTION_DELETE + "\")'>" 
								+ getLocalizedString(R.string.delete, true, false) + "</a></span>" + "&nbsp;");
						// promptQuery gets the prompt text, the current name as default, the
						// rename URL and the parameter name, so the new name arrives as NAME_PARAM
						// alongside ACTION_RENAME.
						html.append("|&nbsp;<span class=\"doob_link_file\">"
								+ "<a href='javascript:promptQuery(\""
								+ getLocalizedString(R.string.rename, false, true) + "\", \"" + filePath + "\", \""
								+ filePath + "?" + ACTION_PARAM + "=" + ACTION_RENAME + "\", \"" + NAME_PARAM + "\")'>" 
								+ getLocalizedString(R.string.rename, true, false) + "</a></span>" 
								+ "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + filePath + "?"
								+ ACTION_PARAM + "=" + ACTION_COPY + "\">" + getLocalizedString(R.string.create_copy, true, false)
								+ "</a></span>" + "&nbsp;");
						if (FileUtils.getFileExtension(f).equalsIgnoreCase("zip")) {
							html.append("|&nbsp;<span class=\"doob_link_file\">"
									+ "<a href='javascript:confirmAction(\""
									+ getLocalizedString(R.string.sure_unzip, false, true) + "\", \"" + filePath
									+ "?" + ACTION_PARAM + "=" + ACTION_UNZIP + "\")'>" 
									+ getLocalizedString(R.string.unzip, true, false) + "</a>" + "</span>" + "&nbsp;");
						}
						if (FileUtils.getFileExtension(f).equalsIgnoreCase("apk")) {
							html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + filePath + "?"
									+ ACTION_PARAM + "=" + ACTION_INSTALL + "\">" + getLocalizedString(R.string.install, true, false) + "</a>"
									+ "</span>" + "&nbsp;");
						}
					} else {
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
								+ getLocalizedString(R.string.delete, true, false) + "</a>" + "</span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
								+ getLocalizedString(R.string.rename, true, false) + "</a>" + "</span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
								+ getLocalizedString(R.string.create_copy, true, false) + "</a>" + "</span>" 
								+ "&nbsp;");
						if (FileUtils.getFileExtension(f).equalsIgnoreCase("zip")) {
							html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
									+ getLocalizedString(R.string.unzip, true, false) + "</a>" + "</span>"
									+ "&nbsp;");
						}
						if (FileUtils.getFileExtension(f).equalsIgnoreCase("apk")) {
							html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
									+ getLocalizedString(R.string.install, true, false) + "</a>" + "</span>" + "&nbsp;");
						}
					}
				} else {
					// For directories even the zip-download link needs authentication; without it
					// all four labels point to noAuthLink.
					if (authenticated) {
						html.append("<span class=\"doob_link_file\">" + "<a href=\"" + filePath + "?"
								+ ACTION_PARAM + "=" + ACTION_DOWNLOAD + "\">" + getLocalizedString(R.string.download_zip, true, false) + "</a>"
								+ "</span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">"
								+ "<a href='javascript:confirmAction(\""
								+ getLocalizedString(R.string.sure_delete, false, true) + "\", \"" + filePath
								+ "?" + ACTION_PARAM + "=" + ACTION_DELETE + "\")'>" 
								+ getLocalizedString(R.string.delete, true, false) + "</a></span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">"
								+ "<a href='javascript:promptQuery(\""
								+ getLocalizedString(R.string.rename, false, true) + "\", \"" + filePath + "\", \""
								+ filePath + "?" + ACTION_PARAM + "=" + ACTION_RENAME + "\", \"" + NAME_PARAM + "\")'>" 
								+ getLocalizedString(R.string.rename, true, false) + "</a></span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + filePath + "?"
								+ ACTION_PARAM + "=" + ACTION_ZIP + "\">" + getLocalizedString(R.string.zip, true, false) + "</a>" + "</span>"
								+ "&nbsp;");
					} else {
						html.append("<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
								+ getLocalizedString(R.string.download_zip, true, false) + "</a>" + "</span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
								+ getLocalizedString(R.string.delete, true, false) + "</a>" + "</span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
								+ getLocalizedString(R.string.rename, true, false) + "</a>" + "</span>" + "&nbsp;");
						html.append("|&nbsp;<span class=\"doob_link_file\">" + "<a href=\"" + noAuthLink + "\">"
								+ getLocalizedString(R.string.zip, true, false) + "</a>" + "</span>" + "&nbsp;");
					}
				}
				html.append("</span>" + "</td>");
				// The checkbox name is the encoded, HTML-escaped path of the entry, the same form
				// as the row's link; handleMultiFileAction later reads names from a "fileNames"
				// form field, splits them on ";" and decodes each with decodePath.
				html.append("<td style=\"vertical-align:middle\">"
						+ "<span class=\"doob_small_text\">"
						+ "<input value=\"\" type=\"checkbox\" name=\"" + filePath + "\">"
						+ "</span>" + "</td>");
				html.append("</tr>");
			}
		}
		html.append("<tr style=\"background-color: #B2B2B2; background-image: url(" + GRADIENT_2_IMAGE
				+ "); background-repeat: repeat-x; background-position:top;\">");
		// Totals row: the size sums regular files only, and the object count is the file count
		// plus the folder count.
		html.append("<td colspan=6 align=\"right\">"
				+ "<span class=\"doob_small_text_bold\">"
				+ FileUtils.formatSize(fileSize) + " - " 
				+ objectCount + " " + getLocalizedString(R.string.objects, true, false) + " ("  
				+ fileCount + " " + getLocalizedString(R.string.files, true, false) + ", " + dirCount + " " 
				+ getLocalizedString(R.string.directories, true, false) + ")" + "</span>" + "</td>");
		html.append("</tr>");
		html.append("</table>");
		html.append("</td></tr></table>");
		// Closes the multiSelect form opened at the start of fileRows; see the return order at the
		// end of this method.
		html.append("</form>");
		StringBuilder fileRows = new StringBuilder("");
		fileRows.append("<form name=\"multiSelect\" style=\"margin: 0px; padding: 0px;\" ");
		// Authenticated pages POST the bulk form to the absolute URL of the current folder;
		// otherwise the form GETs noAuthLink.
		if (authenticated) {
			fileRows.append("action=\""
					+ absoluteUrl(StringEscapeUtils.escapeHtml(path)) + "\" enctype=\"multipart/form-data\" method=\"POST\">");
		} else {
			fileRows.append("action=\"" + noAuthLink + "\" enctype=\"multipart/form-data\" method=\"GET\">");
		}
		fileRows.append("<input type=\"hidden\" name=\"fileNames\" value=\"\">");
		fileRows.append("<table bgcolor=\"#000000\" border=\"0\" cellspacing=\"0\" cellpadding=\"1\"><tr><td>");
		fileRows.append("<table bgcolor=\"#FFFFFF\" border=\"0\" cellspacing=\"3\" cellpadding=\"5\">");
		fileRows.append("<tr style=\"background-color: #FFA81E; background-image: url(" + GRADIENT_1_IMAGE
				+ "); background-repeat: repeat-x;\">");
		fileRows.append("<td colspan=2><span class=\"doob_small_text_bold\">" + getLocalizedString(R.string.stats_and_actions, true, false)
				+ "</span></td>");
		fileRows.append("</tr>");
		fileRows.append("<tr>");
		fileRows.append("<td style=\"background-color: #B2B2B2; background-image: url(" + GRADIENT_2_IMAGE
				+ "); background-repeat: repeat-x; background-position:top;\">"
				+ "<span class=\"doob_small_text_bold\">" + getLocalizedString(R.string.current_directory, true, false) + "</span></td>");
		fileRows.append("<td><span class=\"doob_small_text\">" + rootDirectory + "/" 
				+ StringEscapeUtils.escapeHtml(path) + "</span></td>");
		fileRows.append("</tr>");
		fileRows.append("<tr>");
		fileRows.append("<td style=\"background-color: #B2B2B2; background-image: url(" + GRADIENT_2_IMAGE
				+ "); background-repeat: repeat-x; background-position:top;\">"
				+ "<span class=\"doob_small_text_bold\">" + getLocalizedString(R.string.space, true, false) + "</span></td>");
		fileRows.append("<td><span class=\"doob_small_text\">"
				+ FileUtils.formatSize(FileUtils.getExternalFreeSpace())
				+ " / " + FileUtils.formatSize(FileUtils.getExternalTotalSpace())
				+ "</span></td>");
		fileRows.append("</tr>");
		fileRows.append("<tr>");
		fileRows.append("<td style=\"background-color: #B2B2B2; background-image: url(" + GRADIENT_2_IMAGE
				+ "); background-repeat: repeat-x; background-position:top;\">"
				+ "<span class=\"doob_small_text_bold\">" + getLocalizedString(R.string.actions_2, true, false) + "</span></td>");
		// The stream button is disabled when no music or film file was seen in the loop above.
		String disabled = "";
		if (hasMedia == false) {
			disabled = "DISABLED";
		}
		// The current order is passed on to the playlist request, so sendPlaylist sorts entries
		// the same way as the visible listing.
		String orderParam = "";
		if (!order.equalsIgnoreCase("")) {
			orderParam = "&" + ORDER_PARAM + "=" + order;
		}
		if (authenticated) {
			fileRows.append("<td><span class=\"doob_small_text\">"
					+ "<input value=\"" + getLocalizedString(R.string.download_selected, true, false) + "\" type=\"submit\" onClick=\"setMultiSelect('" + ACTION_PARAM + "', '" + ACTION_DOWNLOAD_MULTI + "');\">"
					+ "&nbsp;<input value=\"" + getLocalizedString(R.string.delete_selected, true, false) + "\" type=\"submit\" onClick=\"setMultiSelectConfirm('" + getLocalizedString(R.string.sure_delete, false, true)
					+ "', '" + ACTION_PARAM + "', '" + ACTION_DELETE_MULTI + "');\">"
					+ "&nbsp;<input value=\"" + getLocalizedString(R.string.zip_selected, true, false) + "\" type=\"submit\" onClick=\"setMultiSelect('" + ACTION_PARAM + "', '" + ACTION_ZIP_MULTI + "');\">"
					+ "&nbsp;<input value=\"" + getLocalizedString(R.string.create_directory, true, false) + "\" type=\"button\" onClick='javascript:promptQuery(\"" + getLocalizedString(R.string.enter_directory_name, false, true) + "\", \"" + getLocalizedString(R.string.new_folder, false, false)+ "\", \"?" + ACTION_PARAM
					+ "=" + ACTION_CREATE_DIRECTORY + "\", \"" + NAME_PARAM + "\")'>" + "&nbsp;" + "<input value=\"" + getLocalizedString(R.string.stream_media, true, false) + "\" type=\"button\" onClick=\"window.location.href='?" + ACTION_PARAM + "=" + ACTION_DOWNLOAD_PLAYLIST + orderParam + "';\" " + disabled + ">" 
					+ "</span></td>");
		} else {
			fileRows.append("<td><span class=\"doob_small_text\">"
					+ "<input value=\"" + getLocalizedString(R.string.download_selected, true, false) + "\" type=\"submit\">"
					+ "&nbsp;<input value=\"" + getLocalizedString(R.string.delete_selected, true, false) + "\" type=\"submit\">"
					+ "&nbsp;<input value=\"" + getLocalizedString(R.string.zip_selected, true, false) + "\" type=\"submit\">"
					+ "&nbsp;<input value=\"" + getLocalizedString(R.string.create_directory, true, false) + "\" type=\"submit\">" + "&nbsp;" + "<input value=\"" + getLocalizedString(R.string.stream_media, true, false) + "\" type=\"submit\" " + disabled + ">" + "</span></td>");
		}
		fileRows.append("</tr>");
		fileRows.append("</table>");
		fileRows.append("</td></tr></table>");
		fileRows.append("<br>");
		StringBuilder uploadFile = new StringBuilder("");
		uploadFile.append("<br>");
		uploadFile
				.append("<table bgcolor=\"#000000\" border=\"0\" cellspacing=\"0\" cellpadding=\"1\"><tr><td>");
		uploadFile.append("<table bgcolor=\"#FFFFFF\" border=\"0\" cellspacing=\"3\" cellpadding=\"5\">");
		uploadFile.append("<tr style=\"background-color: #FFA81E; background-image: url(" + GRADIENT_1_IMAGE
				+ "); background-repeat: repeat-x; background-position:top;\">");
		uploadFile
				.append("<td><table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\"><tr><td>"
						+ "<span class=\"doob_small_text_bold\">" + getLocalizedString(R.string.upload_a_file, true, false)
						+ "</span>" + "</td>" + "<td style=\"vertical-align: middle; text-align: right;"
						+ " padding-left: 30px\">"
						+ "<img id='doob_prog' src=\"" + PROGRESS_1_IMAGE + "\" class=\"progress\" style=\"visibility: hidden; vertical-align: middle\" alt=\"img\">"
						+ "</td></tr></table></td>");
		uploadFile.append("</tr>");
		uploadFile.append("<tr>");
		uploadFile.append("<td>");
		uploadFile.append("<form name=\"uploadFile\" style=\"margin: 0px; padding: 0px;\" ");
		if (authenticated) {
			uploadFile.append("action=\""
					+ absoluteUrl(StringEscapeUtils.escapeHtml(path))
					+ "\" enctype=\"multipart/form-data\" method=\"POST\">");
		} else {
			uploadFile.append("action=\"" + noAuthLink + "\" enctype=\"multipart/form-data\" method=\"GET\">");
		}
		uploadFile.append("<span class=\"doob_small_text\">");
		// In multi-select mode a separate upload widget is shown, and the plain file input below
		// is wrapped in a hidden alternate block that the widget div replaces.
		if (multiSelectUpload) {
			uploadFile.append("<div id=\"divSWFUploadUI\">");
			uploadFile.append("<span id=\"spanButtonPlaceHolder\"></span>");
			uploadFile.append("<input type=\"button\" value=\"Select Files\" style=\"width: 90px; height: 22px;\" />");
			uploadFile.append("<div id=\"fsUploadProgress\"></div>");
			if (authenticated) {
				uploadFile.append("<br><input type=\"button\" value=\"" + getLocalizedString(R.string.upload, true, false)
						+ "\" onClick=\"setOverwriteStartUpload('" + ACTION_PARAM + "', '" + ACTION_OVERWRITE + "');\">");
			} else {
				uploadFile.append("<br><input type=\"submit\" value=\"" + getLocalizedString(R.string.upload, true, false) + "\">");
			}
			uploadFile.append("<input type=\"checkbox\" name=\"overwriteSWF\">" + getLocalizedString(R.string.overwrite, true, false));
			uploadFile.append("</div>");
			uploadFile.append("<div id=\"divAlternateContent\" style=\"display: none;\">");
		}
		uploadFile.append("<input name=\"file\" type=\"file\" class=\"multi\" maxlength=(\" size=\"0\">");
		if (authenticated) {
			// The literal '6' here equals ACTION_OVERWRITE; pollingStart polls PROGRESS_XML, which
			// sendResource answers with the current uploadProgress.
			uploadFile.append("<br><input type=\"submit\" value=\"" + getLocalizedString(R.string.upload, true, false) + "\" onClick=\"setOverwrite('" + ACTION_PARAM
					+ "', '6'); pollingStart('" + PROGRESS_XML
					+ "');\">");
		} else {
			uploadFile.append("<br><input type=\"submit\" value=\"" + getLocalizedString(R.string.upload, true, false) + "\">");
		}
		uploadFile.append("<input type=\"checkbox\" name=\"overwrite\">" + getLocalizedString(R.string.overwrite, true, false));
		if (multiSelectUpload) {
			uploadFile.append("</div>");
		}
		uploadFile.append("</span></form></td>");
		uploadFile.append("</tr>");
		uploadFile.append("</table>");
		uploadFile.append("</td></tr></table>");
		uploadFile.append("<br>");
		return fileRows.toString() + html.toString() + uploadFile.toString();
	}
	
	/**
	 * Builds a message page of a title box, a message box and a return link. title, message and
	 * linkText are inserted as HTML exactly as given, so callers pass already escaped text;
	 * returnLink is HTML-escaped and turned into an absolute URL.
	 */
	protected String messagePageHtml(String title, String message, String returnLink, String linkText) {
		StringBuilder html = new StringBuilder("");
		html.append(roundCornersHeader(700));
		html.append("<center><span class=\"doob_large_text\">" + title + "</span></center>");
		html.append(roundCornersFooter());
		html.append("<BR>").append("\r\n");
		html.append(roundCornersHeader(700));
		html.append("<span class=\"doob_medium_text\">" + message + "</span>");
		html.append(roundCornersFooter());
		html.append("<BR>").append("\r\n");
		html.append("<span class=\"doob_medium_text\">" + "<span class=\"doob_link\">" + "&nbsp;&nbsp;"
				+ "<a href=\"" + absoluteUrl(StringEscapeUtils.escapeHtml(returnLink)) + "\">&gt;&gt;&nbsp;" + linkText
				+ "&nbsp;&gt;&gt;</a>" + "</span>" + "</span>");
		html.append("<BR>");
		return html.toString();
	}
	
	/**
	 * Clearing running and then closing the socket makes a blocked accept in run throw, so the
	 * loop checks the flag again and ends. executor.shutdown lets queued connection tasks finish
	 * but rejects new ones.
	 */
	public void shutdown() {
		running = false;
		context = null;
		try {
			serverSocket.close();
		} catch (Exception e) {}
		executor.shutdown();
	}
	
	/**
	 * Handles one accepted socket from start to finish: reads the request head, splits the path
	 * and query, decides whether a session exists, and dispatches on session and method. Only the
	 * header is read here; a handler that needs the body must call receiveRequestEntity itself.
	 * Any failure, checked ones included, leaves this method through sneakyThrow.
	 */
	public void handleConnection(Socket socket) {
		try {
			DefaultHttpServerConnection pConnection = new DefaultHttpServerConnection();
			pConnection.bind(socket, new BasicHttpParams());
			HttpRequest pRequest = pConnection.receiveRequestHeader();
			RequestLine pRline = pRequest.getRequestLine();
			String uri = pRline.getUri();
			try {
				// A path that cannot be decoded is treated as the root "/".
				uri = decodePath(uri);
			} catch (Exception e) {
				e.printStackTrace();
				uri = "/";
			}
			// The leading slash is removed so paths are relative to rootDirectory, as encodePath
			// and parentDirectory expect.
			if (uri.substring(0, 1).equals("/")) {
				uri = uri.substring(1);
			}
			QueryString qs = null;
			String param = "";
			// The query is split off after decoding. When it parses into parameters, param is the
			// "action" value; otherwise the whole query text is used as param. For example,
			// "Music/a.mp3?action=5" gives uri "Music/a.mp3" and param "5".
			int queryIndex = uri.indexOf("?");
			if (queryIndex != -1) {
				String queryStr = uri.substring(queryIndex + 1);
				qs = new QueryString(this, queryStr);
				param = qs.hasParams() ? qs.getParam(ACTION_PARAM) : queryStr;
				uri = uri.substring(0, queryIndex);
			}
			String path = normalizePath(uri);
			boolean hasSession = false;
			// Without the password requirement every request counts as having a session. With it,
			// the Cookie header is split on ";", the last "id=" value wins, and it must equal
			// sessionId ignoring case; an empty sessionId never matches.
			if (requirePassword) {
				Header pHeader = pRequest.getFirstHeader("Cookie");
				if (pHeader != null) {
					String sId = "";
					for (String cookie : pHeader.getValue().split(";")) {
						if (cookie.trim().startsWith("id=")) {
							sId = cookie.trim().substring("id=".length());
						}
					}
					if (sessionId != null && sessionId.length() > 0 && sId.equalsIgnoreCase(sessionId)) {
						hasSession = true;
					}
				}
			} else {
				hasSession = true;
			}
			if (!hasSession) {
				handleOther(pConnection, path, uri, pRequest, pRline);
			} else if (pRline.getMethod().equals("GET")) {
				handleGet(pConnection, path, param, qs, uri);
			} else if (pRline.getMethod().equals("POST")) {
				// The re-encoded path is used as the redirect target after POST actions.
				String encodedPath = encodePath(uri);
				// Bulk delete, zip and download arrive as POSTs from the multiSelect form; every
				// other POST, uploads included, goes to handleEmptyPost.
				if (param.equalsIgnoreCase(ACTION_DELETE_MULTI)
						|| param.equalsIgnoreCase(ACTION_ZIP_MULTI)
						|| param.equalsIgnoreCase(ACTION_DOWNLOAD_MULTI)) {
					handleMultiSelect(pConnection, pRequest, path, param, encodedPath);
				} else {
					handleEmptyPost(pConnection, socket, pRequest, path, param, encodedPath);
				}
			} else {
				sendNotFound(pConnection);
			}
			// Output is flushed, and the thread pauses briefly and yields before the connection is
			// ended. Plain connections are closed normally; secure ones are shut down, which
			// closes the socket without the normal close of the HTTP stream.
			pConnection.flush();
			Thread.sleep(50L);
			Thread.yield();
			if (!secure) {
				pConnection.close();
			} else {
				pConnection.shutdown();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Sends a bare 200 response with no entity.
	 */
	protected void sendOk(DefaultHttpServerConnection pConnection) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Streams a bundled raw resource with the given content type; the same available() value sets
	 * both the Content-Length header and the entity length, so both report the same size.
	 */
	protected void sendRawResource(DefaultHttpServerConnection pConnection, int resourceId, String contentType) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			InputStream fis = context.getResources().openRawResource(resourceId);
			pResponse.setHeader("Content-Length", "" + fis.available());
			pResponse.setHeader("Content-Type", contentType);
			InputStreamEntity pEntity = new InputStreamEntity(fis, fis.available());
			pResponse.setEntity(pEntity);
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Sends a file inline, with no Content-Disposition header, so the browser may show it in
	 * place. The MIME type comes from the text after the last dot; a name without a dot looks up
	 * "-", finds nothing and gets the fallback type.
	 */
	protected void sendFile(DefaultHttpServerConnection pConnection, File f) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			String fileExtension = "-";
			if (f.getName().lastIndexOf(".") == -1) {
				fileExtension = "-";
			} else {
				fileExtension = f.getName().substring(f.getName().lastIndexOf(".") + 1,
						f.getName().length());
			}
			String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
			pResponse.setHeader("Content-Type", mimeType == null ? "application/x-examplesoft"
					: mimeType);
			pResponse.setHeader("Content-Length", "" + f.length());
			InputStreamEntity pEntity = new InputStreamEntity(new FileInputStream(f), f.length());
			pResponse.setEntity(pEntity);
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Wraps html into pageTemplate through String.format. html is passed as an argument, so
	 * percent signs inside it are safe; the template's own text, built from the overridable hooks,
	 * must not contain a bare "%" or the format call fails.
	 */
	protected void sendHtml(DefaultHttpServerConnection pConnection, String html) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			pResponse.setHeader("Cache-Control", "no-cache");
			pResponse.setHeader("Content-Type", "text/html");
			pResponse.setEntity(new StringEntity(String.format(pageTemplate(), html)));
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Builds an M3U playlist of the music and film files directly inside path, sorted by the same
	 * order code the listing uses. Each entry gets an EXTINF line with artist and title from the
	 * media store when a row matches the file's absolute path, otherwise "Unknown Artist - " and
	 * the file name. Each URL is the base URL plus the encoded folder path plus the URL-encoded
	 * name; with root "/sdcard", folder "/sdcard/Music" and child "a b.mp3" the URL ends in
	 * "/Music/a+b.mp3", which decodePath turns back into a space.
	 */
	protected void sendPlaylist(DefaultHttpServerConnection pConnection, String path, String order) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			String playlist = "";
			String basicUrl = "";
			if (!secure) {
				basicUrl = "http://" + host + ":" + port;
			} else {
				basicUrl = "https://" + host + ":" + port;
			}
			ContentResolver resolver = context.getContentResolver();
			String[] columns = { MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ARTIST,
					MediaStore.Audio.Media.TITLE };
			File folder = new File(path);
			try {
				File[] children = folder.listFiles();
				// An empty or unreadable folder still gets a valid playlist that holds only the
				// header line.
				if (children == null || children.length <= 0) {
					playlist += "#EXTM3U" + "\n\n";
				} else {
					String prefix = "";
					if (order.equalsIgnoreCase(ORDER_DATE_DESC)) {
						Arrays.sort(children, dateDescComparator);
					} else if (order.equalsIgnoreCase(ORDER_DATE_ASC)) {
						Arrays.sort(children, dateAscComparator);
					} else if (order.equalsIgnoreCase(ORDER_SIZE_DESC)) {
						Arrays.sort(children, sizeDescComparator);
					} else if (order.equalsIgnoreCase(ORDER_SIZE_ASC)) {
						Arrays.sort(children, sizeAscComparator);
					} else if (order.equalsIgnoreCase(ORDER_NAME_DESC)) {
						Arrays.sort(children, nameDescComparator);
					} else if (order.equalsIgnoreCase(ORDER_NAME_ASC)) {
						Arrays.sort(children, nameAscComparator);
					} else if (order.equalsIgnoreCase(ORDER_TYPE_DESC)) {
						Arrays.sort(children, typeDescComparator);
					} else if (order.equalsIgnoreCase(ORDER_TYPE_ASC)) {
						Arrays.sort(children, typeAscComparator);
					} else {
						Arrays.sort(children, nameAscComparator);
					}
					playlist += "#EXTM3U" + "\n\n";
					for (File child : children) {
						if (FileUtils.hasExtension(child,
								this.context.getResources().getStringArray(R.array.music))
								|| FileUtils.hasExtension(child,
										this.context.getResources().getStringArray(R.array.film))) {
							prefix = "#EXTINF:-1,Unknown Artist - " + child.getName() + "\n";
							try {
								String where = MediaStore.Audio.Media.DATA + "=?";
								Cursor mediaCursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
										columns, where, new String[] { child.getAbsolutePath() }, null);
								// Only the first matching media row is used; the cursor is closed
								// whether or not it had rows.
								if (mediaCursor != null && mediaCursor.getCount() > 0) {
									mediaCursor.moveToFirst();
									prefix = "#EXTINF:-1,"
											+ mediaCursor.getString(mediaCursor
													.getColumnIndex(MediaStore.Audio.Media.ARTIST)) + " - "
											+ mediaCursor.getString(mediaCursor
													.getColumnIndex(MediaStore.Audio.Media.TITLE)) + "\n";
								}
								if (mediaCursor != null) {
									mediaCursor.close();
								}
							} catch (Exception e) {
								prefix = "#EXTINF:-1,Unknown Artist - " + child.getName() + "\n";
							}
							playlist += prefix + basicUrl + "/" + encodePath(relativePath(folder))
									+ URLEncoder.encode(child.getName(), "utf8") + "\n\n";
						}
					}
				}
			} catch (Exception e) {
				// Any failure while listing or building entries replaces the whole playlist with
				// the header line alone, so entries already added are dropped.
				playlist = "#EXTM3U" + "\n\n";
			}
			pResponse.setHeader("Cache-Control", "no-cache");
			// Content-Length is the character count of the playlist string.
			pResponse.setHeader("Content-Length", "" + playlist.length());
			pResponse.setHeader("Content-Disposition", "attachment; filename=" + folder.getName() + "_playlist.m3u");
			pResponse.setHeader("Content-Type", "audio/x-mpegurl");
			pResponse.setEntity(new StringEntity(playlist));
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Hook for authenticated GET requests; its body is empty here, so a GET does nothing unless an
	 * overriding class routes it, for example to sendResource or handleFileAction.
	 */
	protected void handleGet(DefaultHttpServerConnection pConnection, String path, String param,
			QueryString qs, String decodedPath) throws IOException {
	}
	
	/**
	 * Runs the action named by param on the filesystem path in path, or shows a listing or file
	 * when no action matches. Create-directory and rename need the "name" query value. Otherwise
	 * the branch depends on whether path is a folder, a file or neither. Every failure shows an
	 * error page that links back to a folder computed as encodedPath, and every success redirects
	 * there, except downloads, playlists, listings and inline files, which answer directly.
	 */
	protected void handleFileAction(DefaultHttpServerConnection pConnection, String path, String param,
			QueryString qs, String decodedPath, boolean authenticated, String noAuthLink,
			String filesLabel) {
		if (FileUtils.isExternalStorageMounted()) {
			File f = new File(path);
			if (param.equalsIgnoreCase(ACTION_CREATE_DIRECTORY)
					|| param.equalsIgnoreCase(ACTION_RENAME)) {
				// Redirect target: for create-directory the folder of the request path itself
				// (parentDirectory of "Music/" is still "Music/"); for rename the parent of the
				// renamed entry relative to the root.
				String encodedPath = encodePath(param
						.equalsIgnoreCase(ACTION_CREATE_DIRECTORY) ? parentDirectory(decodedPath)
						: param.equalsIgnoreCase(ACTION_RENAME) ? relativeParentPath(f)
								: decodedPath);
				if (qs != null) {
					String dirName = qs.getParam(NAME_PARAM);
					if (!dirName.equalsIgnoreCase("")) {
						try {
							if (param.equalsIgnoreCase(ACTION_CREATE_DIRECTORY)) {
								// The new folder name is appended straight to path, which works
								// because folder URLs end in "/". uniqueFileName picks a free
								// name, and isInsideDirectory rejects names that would resolve
								// outside the current folder; either failure becomes an
								// IOException whose text appears on the error page.
								String dir = FileUtils.uniqueFileName(path + dirName);
								if (!FileUtils.isInsideDirectory(new File(path), new File(dir))
										|| !FileUtils.ensureDirectoryByPath(dir)) {
									throw new IOException(getLocalizedString(R.string.create_directory_failed, true, false));
								}
							} else if (param.equalsIgnoreCase(ACTION_RENAME)) {
								// Rename keeps the entry in its parent folder: the target is
								// parent + "/" + the new name, checked with isInsideDirectory
								// before the move.
								String target = f.getParent() + "/" + dirName;
								if (!FileUtils.isInsideDirectory(f.getParentFile(), new File(target))
										|| !FileUtils.moveFileByPath(path, target)) {
									throw new IOException(getLocalizedString(R.string.rename_failed, true, false));
								}
							}
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						} catch (Exception e) {
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false), 
									getLocalizedString(R.string.directory_could_not_be_created, true, false) + "<BR>" 
										+ e.toString(), encodedPath, 
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					} else {
						sendHtml(pConnection, messagePageHtml(
								getLocalizedString(R.string.error, true, false),
								getLocalizedString(R.string.no_name_found_create_directory, true, false),
								encodedPath, getLocalizedString(R.string.back_to_files, true, false)));
					}
				} else {
					sendHtml(pConnection, messagePageHtml(
							getLocalizedString(R.string.error, true, false),
							getLocalizedString(R.string.no_parameters_found_create_directory, true, false), 
							encodedPath, getLocalizedString(R.string.back_to_files, true, false)));
				}
			} else {
				// A path that is neither a file nor a directory, such as a deleted entry, gets an
				// error page naming the escaped path.
				if (!f.isDirectory() && !f.isFile()) {
					sendHtml(pConnection, messagePageHtml(
							getLocalizedString(R.string.error, true, false), 
							getLocalizedString(R.string.cannot_find_file_or_directory, true, false) 
								+ " " + StringEscapeUtils.escapeHtml(path), 
							decodedPath, getLocalizedString(R.string.back_to_files, true, false)));
				} else if (f.isDirectory()) {
					// Folder actions return to the folder's parent, since the folder itself may be
					// gone after delete.
					String encodedPath = encodePath(relativeParentPath(f));
					String order = "";
					if (qs != null) {
						order = qs.getParam(ORDER_PARAM);
					}
					if (param.equalsIgnoreCase(ACTION_DELETE)) {
						try {
							FileUtils.deleteRecursively(f);
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						} catch (Exception e) {
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false),
									getLocalizedString(R.string.directory_could_not_be_deleted, true, false)
										+ "<BR>" + e.toString(), encodedPath, 
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					} else if (param.equalsIgnoreCase(ACTION_ZIP)) {
						try {
							// Zipping writes the archive onto storage and then shows the parent
							// listing; ACTION_DOWNLOAD streams a zip instead of saving one.
							FileUtils.zipDirectory(path, null, null);
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						} catch (Exception e) {
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false), 
									getLocalizedString(R.string.directory_could_not_be_zipped, true, false) 
										+ "<BR>" + e.toString(), encodedPath,
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					} else if (param.equalsIgnoreCase(ACTION_DOWNLOAD)) {
						try {
							sendZipDownload(pConnection, path);
						} catch (Exception e) {
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false),
									getLocalizedString(R.string.directory_could_not_be_zipped_download, true, false) 
										+ "<BR>" + e.toString(), encodedPath,
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					} else if (param.equalsIgnoreCase(ACTION_DOWNLOAD_PLAYLIST)) {
						sendPlaylist(pConnection, path, order);
					} else {
						try {
							sendHtml(pConnection, directoryListingHtml(decodedPath, f, order, authenticated,
									noAuthLink, filesLabel));
						} catch (Exception e) {
							e.printStackTrace();
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false),
									getLocalizedString(R.string.directory_could_not_be_dispalyed, true, false) 
										+ "<BR>" + e.toString(), encodedPath,
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					}
				} else if (f.isFile()) {
					// File actions return to the folder that holds the file, taken from the
					// decoded request path.
					String encodedPath = encodePath(parentDirectory(decodedPath));
					if (param.equalsIgnoreCase(ACTION_DELETE)) {
						try {
							f.delete();
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						} catch (Exception e) {
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false),
									getLocalizedString(R.string.file_could_not_be_deleted, true, false)
										+ "<BR>" + e.toString(), encodedPath,
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					} else if (param.equalsIgnoreCase(ACTION_COPY)) {
						try {
							// The copy goes to the same folder under the name "Copy of " plus the
							// original name.
							FileUtils.copyFile(f, f.getParent() + "/Copy of " + f.getName());
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						} catch (Exception e) {
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false),
									getLocalizedString(R.string.file_could_not_be_copied, true, false) + "<BR>"
											+ e.toString(), encodedPath,
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					} else if (param.equalsIgnoreCase(ACTION_UNZIP)) {
						try {
							FileUtils.unzip(context, f);
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						} catch (Exception e) {
							sendHtml(pConnection, messagePageHtml(
									getLocalizedString(R.string.error, true, false),
									getLocalizedString(R.string.file_could_not_be_unzipped, true, false)
											+ "<BR>" + e.toString(), encodedPath,
									getLocalizedString(R.string.back_to_files, true, false)));
						}
					} else if (param.equalsIgnoreCase(ACTION_DOWNLOAD)) {
						sendFileDownload(pConnection, f);
					} else if (param.equalsIgnoreCase(ACTION_SEND_SHARE)) {
						sendFileDownload(pConnection, f);
						try {
							f.delete();
						} catch (Exception e) {}
					} else if (param.equalsIgnoreCase(ACTION_INSTALL)) {
						try {
							// Opens the package installer for an ".apk" through a view intent.
							// FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that
							// is not an Activity. The browser is redirected to the folder whether
							// or not the launch succeeds.
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(f),
									"application/vnd.android.package-archive");
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						} catch (Exception e) {
							e.printStackTrace();
							sendRedirect(pConnection, absoluteUrl(encodedPath));
						}
					} else {
						// With no known action a file is sent inline through sendFile.
						sendFile(pConnection, f);
					}
				}
			}
		} else {
			// When external storage is not mounted no filesystem work is tried at all.
			sendHtml(pConnection, messagePageHtml(getLocalizedString(R.string.error, true, false), 
					getLocalizedString(R.string.external_not_found, true, false), decodedPath,
					getLocalizedString(R.string.back_to_files, true, false)));
		}
	}
	
	/**
	 * Hook for requests without a valid session; its body is empty here, so such requests get no
	 * response unless an overriding class answers them, for example with the login form.
	 */
	protected void handleOther(DefaultHttpServerConnection pConnection, String path, String decodedPath,
			HttpRequest pRequest, RequestLine pRline) {
	}
	
	/**
	 * Hook for POST requests other than the bulk actions, uploads included; its body is empty
	 * here.
	 */
	protected void handleEmptyPost(DefaultHttpServerConnection pConnection, Socket socket,
			HttpRequest pRequest, String decodedPath, String param, String encodedPath) {
	}
	
	/**
	 * Runs a bulk delete, zip or download on the folder given by decodedPath, which is joined to
	 * rootDirectory with "/". A redirect back to encodedPath is sent only when
	 * handleMultiFileAction returns true, and any failure during the action becomes an error page.
	 */
	protected void handleMultiSelect(DefaultHttpServerConnection pConnection, HttpRequest pRequest,
			String decodedPath, String param, String encodedPath) {
		try {
			if (FileUtils.isExternalStorageMounted()) {
				if (handleMultiFileAction(rootDirectory + "/" + decodedPath, param, pRequest, pConnection)) {
					sendRedirect(pConnection, absoluteUrl(encodedPath));
				}
			} else {
				sendHtml(pConnection, messagePageHtml(getLocalizedString(R.string.error, true, false),
						getLocalizedString(R.string.external_not_found, true, false), encodedPath,
						getLocalizedString(R.string.back_to_files, true, false)));
			}
		} catch (Exception e) {
			sendHtml(pConnection, messagePageHtml(getLocalizedString(R.string.error, true, false),
					getLocalizedString(R.string.could_not_complete_multiple_files, true, false) + "<BR>"
							+ e.toString(), encodedPath, getLocalizedString(R.string.back_to_files, true, false)));
		}
	}
	
	/**
	 * Checks a posted password and sets the session cookie. The whole body is read as characters,
	 * and the password is the text after the first "=", decoded with decodePath: "password=ab%26c"
	 * gives "ab&c". On a match it sends a 302 to "/" with Set-Cookie id set to sessionCookie. It
	 * does not change sessionId, so the caller must store the same value there or the cookie will
	 * never match in handleConnection. A wrong password gets 401 and the login form with an error
	 * line.
	 */
	protected void handleLogin(DefaultHttpServerConnection pConnection, HttpRequest pRequest,
			RequestLine pRline, String sessionCookie, String linkName) {
		try {
			BasicHttpEntityEnclosingRequest pEnclosingRequest = new BasicHttpEntityEnclosingRequest(
					pRequest.getRequestLine());
			pEnclosingRequest.setHeaders(pRequest.getAllHeaders());
			pConnection.receiveRequestEntity(pEnclosingRequest);
			HttpEntity entity = pEnclosingRequest.getEntity();
			InputStream input = entity.getContent();
			InputStreamReader reader = new InputStreamReader(input);
			StringBuffer body = new StringBuffer();
			for (int ch; (ch = reader.read()) != -1;) {
				body.append((char) ch);
			}
			String pass = body.substring(body.indexOf("=") + 1);
			pass = decodePath(pass);
			if (pass.equals(password)) {
				HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_MOVED_TEMPORARILY,
						"Found");
				pResponse.addHeader("Location", "/");
				pResponse.addHeader("Set-Cookie", "id=" + sessionCookie);
				pResponse.setEntity(new StringEntity("<html><head><title>" + linkName
						+ "</title></head><body>Correct!</body></html>"));
				pConnection.sendResponseHeader(pResponse);
				pConnection.sendResponseEntity(pResponse);
			} else {
				HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1),
						HttpStatus.SC_UNAUTHORIZED, "Unauthorized");
				pResponse.setEntity(new StringEntity(String.format(pageTemplate(), passwordErrorPage())));
				pConnection.sendResponseHeader(pResponse);
				pConnection.sendResponseEntity(pResponse);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Streams a zip of the given entries, named by a timestamp, with no Content-Length header
	 * because the size is not known before the zip is produced; targetDirectory is passed to
	 * ZipFileEntity along with the files.
	 */
	protected void sendZipOfFiles(DefaultHttpServerConnection pConnection, File[] files, File targetDirectory) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			pResponse.setHeader("Cache-Control", "no-cache");
			pResponse.setHeader("Content-Type", "application/zip");
			pResponse.setHeader("Content-Disposition", "attachment; filename=" + FileUtils.getTimestamp()
					+ ".zip");
			ZipFileEntity pEntity = new ZipFileEntity(files, targetDirectory);
			pResponse.setEntity(pEntity);
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Reads the bulk form body and applies param to each selected entry. The boundary is the
	 * Content-Type text after "boundary=". Body data is read into memory, the case-insensitive
	 * "filenames" field marker is found, and everything after it, trimmed, is split on ";".
	 * redirect is set true before the body is read, so any normal return asks the caller to
	 * redirect.
	 */
	protected boolean handleMultiFileAction(String targetPath, String param, HttpRequest pRequest,
			DefaultHttpServerConnection pConnection) {
		boolean redirect = false;
		try {
			String boundary;
			Header boundaryHeader = pRequest.getFirstHeader("Content-Type");
			String value = boundaryHeader.getValue();
			int posBoundary = value.indexOf("boundary=");
			boundary = value.substring(posBoundary + "boundary=".length());
			redirect = true;
			BasicHttpEntityEnclosingRequest pEnclosingRequest = new BasicHttpEntityEnclosingRequest(
					pRequest.getRequestLine());
			pEnclosingRequest.setHeaders(pRequest.getAllHeaders());
			pConnection.receiveRequestEntity(pEnclosingRequest);
			HttpEntity entity = pEnclosingRequest.getEntity();
			InputStream input = entity.getContent();
			MultipartStream mp = new MultipartStream(input, boundary.getBytes());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			mp.readBodyData(baos);
			String resultsString = baos.toString();
			baos.close();
			int posFileNames = resultsString.toLowerCase().indexOf("name=\"filenames\"");
			String fileNames = resultsString.substring(posFileNames + "name=\"filenames\"".length()).trim();
			StringTokenizer toker = new StringTokenizer(fileNames, ";", false);
			Vector files = new Vector();
			while (toker.hasMoreTokens()) {
				File f;
				// Each name is decoded and appended to targetPath. A name that resolves outside
				// targetPath throws, which stops the loop; deletions already done for earlier
				// names stay done.
				String nextTok = toker.nextToken().trim();
				nextTok = decodePath(nextTok);
				String fullPath = targetPath + nextTok;
				f = new File(fullPath);
				if (!FileUtils.isInsideDirectory(new File(targetPath), f)) {
					throw new IOException(getLocalizedString(R.string.cannot_find_file_or_directory, true, false));
				}
				if (param.equalsIgnoreCase(ACTION_DELETE_MULTI)) {
					if (f.isDirectory()) {
						FileUtils.deleteRecursively(f);
					} else if (f.isFile()) {
						f.delete();
					}
				} else if (param.equalsIgnoreCase(ACTION_ZIP_MULTI)
						|| param.equalsIgnoreCase(ACTION_DOWNLOAD_MULTI)) {
					// Only entries that exist are collected for zipping, so stale names are
					// skipped silently; when none remain, neither a zip nor a download is
					// produced.
					if (f.isFile() || f.isDirectory()) {
						files.add(f);
					}
				}
			}
			if (param.equalsIgnoreCase(ACTION_ZIP_MULTI)
					|| param.equalsIgnoreCase(ACTION_DOWNLOAD_MULTI)) {
				if (files.size() > 0) {
					// Download sends the zip as the response; zip-multi writes an archive into
					// targetPath instead.
					if (param.equalsIgnoreCase(ACTION_DOWNLOAD_MULTI)) {
						sendZipOfFiles(pConnection, (File[]) files.toArray(new File[files.size()]), new File(targetPath));
					} else {
						FileUtils.zipFiles((File[]) files.toArray(new File[files.size()]), new File(targetPath), null);
					}
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		return redirect;
	}
	
	/**
	 * Login form that posts one "password" field, URL-encoded, to LOGIN_PATH; handleLogin relies
	 * on that single field when it takes the text after the first "=".
	 */
	protected String loginForm() {
		String html = "";
		html += "<span class=\"doob_small_text_bold_white\">" + getLocalizedString(R.string.enter_password, true, false)
				+ "</span>"
				+ "<BR>"
				+ "<form method=\"POST\" style=\"margin: 0px; padding: 0px;\" action=\"/"
				+ LOGIN_PATH
				+ "\"enctype=\"application/x-www-form-urlencoded\"/>"
				+ "<input type=\"password\" name=\"password\"/>" + "<input type=\"submit\" value=\"" + getLocalizedString(R.string.login, true, false) + "\"/>"
				+ "</form>";
		return html;
	}
	
	/**
	 * Removes the rootDirectory prefix by length: "/sdcard/Music" with root "/sdcard" gives
	 * "/Music". A path shorter than the root throws StringIndexOutOfBoundsException.
	 */
	protected String relativePath(File f) {
		int rootLength = rootDirectory.length();
		return f.getAbsolutePath().substring(rootLength);
	}
	
	/**
	 * Keeps everything up to and including the last slash, or returns "" when there is no slash:
	 * "Music/Rock/a.mp3" gives "Music/Rock/", "Music/" stays "Music/", and "a.mp3" gives "".
	 */
	protected String parentDirectory(String path) {
		int slashPos = path.indexOf("/");
		String parent = slashPos > -1 ? path.substring(0, path.lastIndexOf("/") + 1) : "";
		return parent;
	}
	
	/**
	 * Plain-text 404 answer, used for methods other than GET and POST.
	 */
	protected void sendNotFound(DefaultHttpServerConnection pConnection) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_NOT_FOUND,
					"NOT FOUND");
			pResponse.setEntity(new StringEntity("NOT FOUND"));
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Same as sendFile except for a Content-Disposition attachment header carrying the raw file
	 * name, so the browser saves the file instead of showing it.
	 */
	protected void sendFileDownload(DefaultHttpServerConnection pConnection, File f) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			String mimeType = "-";
			String extension = f.getName().lastIndexOf(".") == -1 ? "-" : f.getName().substring(
					f.getName().lastIndexOf(".") + 1, f.getName().length());
			String mimeTypeUp = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
			mimeType = mimeTypeUp == null ? "application/x-examplesoft" : mimeTypeUp;
			pResponse.setHeader("Content-Type", mimeType);
			pResponse.setHeader("Content-Disposition", "attachment; filename=" + f.getName());
			pResponse.setHeader("Content-Length", "" + f.length());
			InputStreamEntity pEntity = new InputStreamEntity(new FileInputStream(f), f.length());
			pResponse.setEntity(pEntity);
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Sends a 301 with the Location header only; no entity is written, so the response ends after
	 * the header once the connection is flushed and closed.
	 */
	protected void sendRedirect(DefaultHttpServerConnection pConnection, String location) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1),
					HttpStatus.SC_MOVED_PERMANENTLY, "Moved Permanently");
			pResponse.setHeader("Cache-Control", "no-cache");
			pResponse.setHeader("Location", location);
			pResponse.setHeader("Content-Type", "text/html");
			pConnection.sendResponseHeader(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Saves every file part of a multipart upload into targetPath, which must end with "/".
	 * progress starts again at zero. Content-Length is compared with free space before any body is
	 * read; it counts the whole request, multipart overhead included, so the check is slightly
	 * stricter than the file sizes alone. A missing Content-Type or Content-Length header throws
	 * through sneakyThrow. The method returns true unless a "301" field with value "false"
	 * appears.
	 */
	protected boolean handleUpload(String targetPath, String param, HttpRequest pRequest,
			DefaultHttpServerConnection pConnection) {
		boolean redirect = false;
		try {
			uploadProgress = 0;
			String boundary;
			Header boundaryHeader = pRequest.getFirstHeader("Content-Type");
			String value = boundaryHeader.getValue();
			int posBoundary = value.indexOf("boundary=");
			boundary = value.substring(posBoundary + "boundary=".length());
			Header contentLengthHeader = pRequest.getFirstHeader("Content-Length");
			long contentLength = Long.parseLong(contentLengthHeader.getValue());
			long freeSpace = FileUtils.getExternalFreeSpace();
			if (contentLength > freeSpace) {
				throw new IOException(getLocalizedString(R.string.not_enough_space, true, false));
			}
			redirect = true;
			BasicHttpEntityEnclosingRequest pEnclosingRequest = new BasicHttpEntityEnclosingRequest(
					pRequest.getRequestLine());
			pEnclosingRequest.setHeaders(pRequest.getAllHeaders());
			pConnection.receiveRequestEntity(pEnclosingRequest);
			HttpEntity entity = pEnclosingRequest.getEntity();
			InputStream input = entity.getContent();
			MultipartStream mp = new MultipartStream(input, boundary.getBytes());
			boolean partNext = mp.skipPreamble();
			long totalRead = 0;
			while (partNext) {
				String fileName = null;
				String headers = mp.readHeaders();
				// Part headers are split on ";". lastIndexOf of the quote drops any header line
				// that follows the closing quote: a token such as filename="a.txt" followed by a
				// newline and a Content-Type line yields "a.txt". FileUtils.getFileName then
				// reduces the decoded value to a bare file name.
				StringTokenizer toker = new StringTokenizer(headers, ";", false);
				String nextTok = null;
				String paramName = null;
				while (toker.hasMoreTokens()) {
					nextTok = toker.nextToken().trim();
					if (nextTok.startsWith("filename=")) {
						nextTok = nextTok.substring("filename=\"".length(), nextTok.lastIndexOf("\""));
						fileName = FileUtils.getFileName(URLDecoder.decode(nextTok, "utf8").trim());
					} else if (nextTok.startsWith("name=")) {
						nextTok = nextTok.substring("name=\"".length(), nextTok.lastIndexOf("\""));
						paramName = URLDecoder.decode(nextTok, "utf8").trim();
					}
				}
				if (fileName != null) {
					// An empty file name, as sent for a blank file input, aborts the whole upload,
					// and later parts are not read.
					if (fileName.length() <= 0) {
						throw new IOException(getLocalizedString(R.string.filename_not_valied, true, false) + " " + fileName);
					}
					File f;
					String fullPath;
					// Overwrite writes to the exact name; otherwise uniqueFileName picks a free
					// one, so an existing file is kept.
					if (param.equalsIgnoreCase(ACTION_OVERWRITE)) {
						fullPath = targetPath + fileName;
					} else {
						fullPath = FileUtils.uniqueFileName(targetPath + fileName);
					}
					f = new File(fullPath);
					// The tracker gets the whole request length and the bytes already written by
					// earlier parts, so the reported percentage covers all files; totalRead
					// carries the count forward to the next part.
					TransferProgress progress = new TransferProgress(this, contentLength, totalRead);
					ProgressOutputStream fos = new ProgressOutputStream(this, f, progress);
					try {
						mp.readBodyData(fos);
						totalRead = progress.getTransferred();
					} finally {
						fos.close();
					}
					try {
						// A new scanner connection is made for each saved file and replaces the
						// field; a failure to connect is ignored and does not affect the upload.
						mediaScanner = new MediaScannerConnection(context, new MediaScanListener(this, fullPath));
						mediaScanner.connect();
					} catch (Exception e2) {}
				} else {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					mp.readBodyData(baos);
					// A "301" field set to "false" suppresses the redirect after the upload
					if (paramName != null && paramName.equalsIgnoreCase("301")
							&& baos.toString().trim().equalsIgnoreCase("false")) {
						redirect = false;
					}
					baos.close();
				}
				partNext = mp.readBoundary();
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		return redirect;
	}
	
	/**
	 * Login form followed by a red incorrect-password line, used as the 401 body in handleLogin.
	 */
	protected String passwordErrorPage() {
		String html = loginForm();
		html += "<BR>" + "<span class=\"doob_small_text_bold_red\">"
				+ getLocalizedString(R.string.password_incorect, true, false) + "</span>"
				+ "<BR>" + "\r\n";
		return html;
	}
	
	/**
	 * Identity hook: the decoded path is returned unchanged.
	 */
	protected String normalizePath(String path) {
		return path;
	}
	
	/**
	 * Reports the current uploadProgress as a small XML document; the value is read once per
	 * request, with no lock, and can change right after.
	 */
	protected void sendProgressXml(DefaultHttpServerConnection pConnection) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			pResponse.setHeader("Cache-Control", "no-cache");
			pResponse.setHeader("Content-Type", "text/xml");
			pResponse.setEntity(new StringEntity(String.format(PROGRESS_XML_TEMPLATE, uploadProgress)));
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Streams the folder at path as a zip named after the folder plus ".zip"; the archive is
	 * produced by ZipFileEntity while it is sent.
	 */
	protected void sendZipDownload(DefaultHttpServerConnection pConnection, String path) {
		try {
			HttpResponse pResponse = new BasicHttpResponse(new HttpVersion(1, 1), HttpStatus.SC_OK, "OK");
			pResponse.setHeader("Cache-Control", "no-cache");
			pResponse.setHeader("Content-Type", "application/zip");
			File f = new File(path);
			pResponse.setHeader("Content-Disposition", "attachment; filename=" + f.getName() + ".zip");
			ZipFileEntity pEntity = new ZipFileEntity(path);
			pResponse.setEntity(pEntity);
			pConnection.sendResponseHeader(pResponse);
			pConnection.sendResponseEntity(pResponse);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Same rounded-corner table opening as roundCornersHeader but without a width; it must also be
	 * closed by roundCornersFooter.
	 */
	protected String roundCornersTableStart() {
		String html = "";
		html += "<table id=\"round_corners_table\"><tr id=\"top-row\"><td id=\"tl\"></td><td></td><td id=\"tr\"></td></tr><tr><td></td><td>";
		return html;
	}
	
	protected String absoluteUrl(String link) {
		String basicUrl = "";
		if (!secure) {
			basicUrl = "http://" + host + ":" + port;
		} else {
			basicUrl = "https://" + host + ":" + port;
		}
		return basicUrl + "/" + link;
	}
	
	/**
	 * Answers requests for bundled page assets and returns false when the URI matches none, so the
	 * caller can go on to other handling. Matching is a substring test on the whole URI, the first
	 * branch that matches wins, and any path containing one of these names gets the asset instead
	 * of a file.
	 */
	protected boolean sendResource(DefaultHttpServerConnection pConnection, String uri) {
		boolean send = true;
		if (uri.contains(COMMON_CSS_PATH)) {
			sendRawResource(pConnection, R.raw.common_css, "text/css");
		} else if (uri.contains(COMMON_JS_PATH)) {
			sendRawResource(pConnection, R.raw.common_js, "application/javascript");
		} else if (uri.contains(JQUERY_PATH)) {
			sendRawResource(pConnection, R.raw.jquery_latest, "application/javascript");
		} else if (uri.contains(JQUERY_MULTIFILE_PATH)) {
			sendRawResource(pConnection, R.raw.jquery_multifile, "application/javascript");
		} else if (uri.contains(SWFUPLOAD_CSS_PATH)) {
			sendRawResource(pConnection, R.raw.swfupload_css, "text/css");
		} else if (uri.contains(SWFUPLOAD_JS_PATH)) {
			sendRawResource(pConnection, R.raw.swfupload_js, "application/javascript");
		} else if (uri.contains(SWFUPLOAD_SWFOBJECT_JS_PATH)) {
			sendRawResource(pConnection, R.raw.swfupload_swfobject_js, "application/javascript");
		} else if (uri.contains(SWFUPLOAD_QUEUE_JS_PATH)) {
			sendRawResource(pConnection, R.raw.swfupload_queue_js, "application/javascript");
		} else if (uri.contains(FILEPROGRESS_JS_PATH)) {
			sendRawResource(pConnection, R.raw.fileprogress, "application/javascript");
		} else if (uri.contains(HANDLERS_JS_PATH)) {
			sendRawResource(pConnection, R.raw.handlers, "application/javascript");
		} else if (uri.contains(SWFUPLOAD_SWF_PATH)) {
			sendRawResource(pConnection, R.raw.swfupload_swf, "application/x-shockwave-flash");
		} else if (uri.contains(ONLOAD_JS_PATH)) {
			sendRawResource(pConnection, R.raw.onload, "application/javascript");
		} else if (uri.contains(CANCEL_BUTTON_GIF_PATH)) {
			sendRawResource(pConnection, R.raw.cancelbutton, "image/gif");
		} else if (uri.contains(ASC_ICON)) {
			sendRawResource(pConnection, R.raw.asc, "image/png");
		} else if (uri.contains(DESC_ICON)) {
			sendRawResource(pConnection, R.raw.desc, "image/png");
		} else if (uri.contains(CSV_ICON)) {
			sendRawResource(pConnection, R.raw.csv, "image/png");
		} else if (uri.contains(EXCEL_ICON)) {
			sendRawResource(pConnection, R.raw.excel, "image/png");
		} else if (uri.contains(FILM_ICON)) {
			sendRawResource(pConnection, R.raw.film, "image/png");
		} else if (uri.contains(FOLDER_ICON)) {
			sendRawResource(pConnection, R.raw.folder, "image/png");
		} else if (uri.contains(MUSIC_ICON)) {
			sendRawResource(pConnection, R.raw.music, "image/png");
		} else if (uri.contains(PAGE_ICON)) {
			sendRawResource(pConnection, R.raw.page, "image/png");
		} else if (uri.contains(PDF_ICON)) {
			sendRawResource(pConnection, R.raw.pdf, "image/png");
		} else if (uri.contains(PICTURE_ICON)) {
			sendRawResource(pConnection, R.raw.picture, "image/png");
		} else if (uri.contains(PLAYLIST_ICON)) {
			sendRawResource(pConnection, R.raw.playlist, "image/png");
		} else if (uri.contains(POWERPOINT_ICON)) {
			sendRawResource(pConnection, R.raw.powerpoint, "image/png");
		} else if (uri.contains(WEB_ICON)) {
			sendRawResource(pConnection, R.raw.web, "image/png");
		} else if (uri.contains(WORD_ICON)) {
			sendRawResource(pConnection, R.raw.word, "image/png");
		} else if (uri.contains(ZIP_ICON)) {
			sendRawResource(pConnection, R.raw.zip, "image/png");
		} else if (uri.contains(GMAIL_ICON)) {
			sendRawResource(pConnection, R.raw.gmail, "image/png");
		} else if (uri.contains(BLOGGER_ICON)) {
			sendRawResource(pConnection, R.raw.blogger, "image/png");
		} else if (uri.contains(GRADIENT_1_IMAGE)) {
			sendRawResource(pConnection, R.raw.gradient_1, "image/png");
		} else if (uri.contains(GRADIENT_2_IMAGE)) {
			sendRawResource(pConnection, R.raw.gradient_2, "image/png");
		} else if (uri.contains(CORNER_1_IMAGE)) {
			sendRawResource(pConnection, R.raw.corner1, "image/png");
		} else if (uri.contains(CORNER_2_IMAGE)) {
			sendRawResource(pConnection, R.raw.corner2, "image/png");
		} else if (uri.contains(CORNER_3_IMAGE)) {
			sendRawResource(pConnection, R.raw.corner3, "image/png");
		} else if (uri.contains(CORNER_4_IMAGE)) {
			sendRawResource(pConnection, R.raw.corner4, "image/png");
		} else if (uri.contains(BLOGGER_MINI_ICON)) {
			sendRawResource(pConnection, R.raw.blogger_16, "image/png");
		} else if (uri.contains(TWITTER_MINI_ICON)) {
			sendRawResource(pConnection, R.raw.twitter_16, "image/png");
		} else if (uri.contains(FACEBOOK_MINI_ICON)) {
			sendRawResource(pConnection, R.raw.facebook_16, "image/png");
		} else if (uri.contains(MARKET_ICON)) {
			sendRawResource(pConnection, R.raw.android_market, "image/png");
		} else if (uri.contains(AMAZON_ICON)) {
			sendRawResource(pConnection, R.raw.amazon_appstore, "image/png");
		} else if (uri.contains(SLIDEME_ICON)) {
			sendRawResource(pConnection, R.raw.slideme, "image/png");
		} else if (uri.contains(ANDROIDPIT_ICON)) {
			sendRawResource(pConnection, R.raw.androidpit, "image/png");
		} else if (uri.contains(FAVICON_PATH)) {
			sendRawResource(pConnection, R.raw.favicon, "image/x-icon");
		} else if (uri.contains(PROGRESS_1_IMAGE)) {
			sendRawResource(pConnection, R.raw.progress1, "image/png");
		} else if (uri.contains(PROGRESS_2_IMAGE)) {
			sendRawResource(pConnection, R.raw.progress2, "image/png");
		} else if (uri.contains(PROGRESS_XML)) {
			sendProgressXml(pConnection);
		} else {
			send = false;
		}
		return send;
	}
	
	/**
	 * Closes the middle cell and the table opened by roundCornersHeader or roundCornersTableStart,
	 * adding the bottom corner row.
	 */
	protected String roundCornersFooter() {
		String html = "";
		html += "</td><td></td></tr><tr id=\"bottom-row\"><td id=\"bl\"></td><td></td><td id=\"br\"></td></tr></table>";
		return html;
	}
	
	/**
	 * URL-encodes each "/"-separated segment and ends each with "/"; empty segments vanish, so
	 * "/Music/My Songs" becomes "Music/My+Songs/" and "" stays "". If UTF-8 encoding is not
	 * supported the result is "".
	 */
	protected String encodePath(String path) {
		String pathEncoded = "";
		StringTokenizer toker = new StringTokenizer(path, "/", false);
		while (toker.hasMoreTokens()) {
			String token = toker.nextToken();
			try {
				pathEncoded += URLEncoder.encode(token, "utf8") + "/";
			} catch (UnsupportedEncodingException e2) {
				pathEncoded = "";
				break;
			}
		}
		return pathEncoded;
	}
	
	protected String getServerName() {
		return "examplesoft Web Server";
	}
	
	/**
	 * Links the common stylesheet, adds the upload-widget stylesheet in multi-select mode, then
	 * appends extraHeadHtml.
	 */
	protected String headHtml() {
		String html = "";
		html += "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + COMMON_CSS_PATH + "\">"
				+ "\r\n";
		if (multiSelectUpload) {
			html += "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + SWFUPLOAD_CSS_PATH + "\">"
					+ "\r\n";
		}
		html += extraHeadHtml();
		return html;
	}
	
	/**
	 * Hook for extra head markup; returns only a line break here.
	 */
	protected String extraHeadHtml() {
		return "\r\n";
	}
	
	/**
	 * Emits the script tags in a fixed order: common script, then the two general library scripts,
	 * then the six upload-widget scripts in multi-select mode, then extraScriptsHtml.
	 */
	protected String scriptsHtml() {
		String html = "";
		html += "<script src=\"" + COMMON_JS_PATH
				+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
		html += "<script src=\"" + JQUERY_PATH + "\" type=\"text/javascript\" language=\"javascript\"></script>"
				+ "\r\n";
		html += "<script src=\"" + JQUERY_MULTIFILE_PATH
				+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
		if (multiSelectUpload) {
			html += "<script src=\"" + SWFUPLOAD_JS_PATH
					+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
			html += "<script src=\"" + SWFUPLOAD_SWFOBJECT_JS_PATH
					+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
			html += "<script src=\"" + SWFUPLOAD_QUEUE_JS_PATH
					+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
			html += "<script src=\"" + FILEPROGRESS_JS_PATH
					+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
			html += "<script src=\"" + HANDLERS_JS_PATH
					+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
			html += "<script src=\"" + ONLOAD_JS_PATH
					+ "\" type=\"text/javascript\" language=\"javascript\"></script>" + "\r\n";
		}
		html += extraScriptsHtml();
		return html;
	}
	
	/**
	 * Hook for extra script tags; returns only a line break here.
	 */
	protected String extraScriptsHtml() {
		return "\r\n";
	}
	
	/**
	 * Hooks for the opening BODY tag, a page header and a footer; each can be overridden to change
	 * every page.
	 */
	protected String bodyStart() {
		return "<BODY>" + "\r\n";
	}
	
	protected String bodyHeaderHtml() {
		return "\r\n";
	}
	
	protected String footerHtml() {
		return "\r\n";
	}
	
	/**
	 * Rebuilds the full page skeleton on every call, with "%s" where sendHtml and handleLogin
	 * place the body. The footer appears only while footerEnabled is true. Every hook's output
	 * ends up in a String.format pattern, so a literal percent sign in it must be written as "%%".
	 */
	protected String pageTemplate() {
		String html = "";
		html += "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">" + "\r\n";
		html += "<HTML>" + "\r\n";
		html += "<HEAD>" + "\r\n";
		html += "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" + "\r\n";
		html += "<TITLE>" + getServerName() + "</TITLE>" + "\r\n";
		html += scriptsHtml();
		html += headHtml();
		html += "</HEAD>" + "\r\n";
		html += bodyStart();
		html += bodyHeaderHtml();
		html += "%s" + "\r\n";
		if (footerEnabled) {
			html += footerHtml();
		}
		html += "</BODY>" + "\r\n";
		html += "</HTML>" + "\r\n";
		return html;
	}
	
	/**
	 * Accept loop: each socket is handed to the pool and the loop returns to accept at once.
	 * Errors are printed and the loop goes on; after shutdown the closed socket makes accept
	 * throw, and the cleared flag then ends the loop.
	 */
	@Override
	public void run() {
		running = true;
		while (running) {
			try {
				Socket socket = serverSocket.accept();
				executor.execute(new ConnectionHandler(this, socket));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Never returns: the unchecked cast lets a checked throwable escape without a throws
		// clause, and callers write "throw sneakyThrow(t)" only so the compiler sees the branch
		// end.
		throw (T) thrown;
	}
}
