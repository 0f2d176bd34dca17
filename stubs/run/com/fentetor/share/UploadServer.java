// Stand-in for the picture upload service that TwitpicUploader posts to: an HTTP server on this
// machine that reads the multipart form (media, username, password, message) and answers as that
// service does, stat="ok", or stat="fail" with code="1001" for a wrong password and a msg otherwise.
package com.fentetor.share;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.fileupload.MultipartStream;

public class UploadServer {
	private final HttpServer server;
	private final String password;
	/** The fields of the last upload, by name. */
	public final Map<String, byte[]> fields = new HashMap<String, byte[]>();

	public UploadServer(String password) throws IOException {
		this.password = password;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/upload", this::upload);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
	}

	public void stop() {
		server.stop(0);
	}

	@SuppressWarnings("deprecation")
	private void upload(HttpExchange exchange) throws IOException {
		fields.clear();
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim();
		MultipartStream form = new MultipartStream(exchange.getRequestBody(), boundary.getBytes("ISO-8859-1"));
		for (boolean more = form.skipPreamble(); more; more = form.readBoundary()) {
			String headers = form.readHeaders();
			int start = headers.indexOf("name=\"") + 6;
			ByteArrayOutputStream value = new ByteArrayOutputStream();
			form.readBodyData(value);
			fields.put(headers.substring(start, headers.indexOf('"', start)), value.toByteArray());
		}
		String answer;
		if (!fields.containsKey("media") || fields.get("media").length == 0)
			answer = "<rsp stat=\"fail\"><err code=\"1002\" msg=\"Image not found\" /></rsp>";
		else if (!password.equals(text("password")))
			answer = "<rsp stat=\"fail\"><err code=\"1001\" msg=\"Invalid twitter username or password\" /></rsp>";
		else
			answer = "<rsp stat=\"ok\"><mediaid>1</mediaid></rsp>";
		byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + answer).getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public String text(String name) throws IOException {
		return fields.containsKey(name) ? new String(fields.get(name), "UTF-8") : null;
	}
}
