/*
 * Posts an image, a message and the stored credentials as a multipart form to the configured URL,
 * then turns failure markers in the reply body into IOExceptions. upload builds a new client per
 * call and sends the four parts. It reads the reply through readEntity, which falls back to
 * readStream when the length is unknown or zero, and hands the text to checkResponse. The client's
 * connection manager is shut down whether or not these steps succeed.
 */
package com.fentetor.share;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class TwitpicUploader {
    public static final String USER_AGENT = "twitpicshare/1.0";
    public static final String IMAGE_JPEG_TYPE = "image/jpeg";

    /**
     * 20 * 1000 = 20000 ms, applied to both the connect timeout and the socket-read timeout.
     */
    private static final Integer TIMEOUT_MS = 20 * 1000;

    private String username;
    private String password;
    private String uploadUrl;

    public TwitpicUploader(String username, String password, String uploadUrl) {
        this.username = username;
        this.password = password;
        this.uploadUrl = uploadUrl;
    }

    /**
     * Every line ends in "\n" whatever the stream used; a read error is thrown, and the stream is
     * closed in every case.
     */
    private static String readStream(InputStream is) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line = null;
        StringBuilder sb = new StringBuilder();
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line+"\n");
            }
        } finally {
            try {
                // A close failure is only printed, so it never replaces a read exception or
                // discards text already read.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * A reply without stat="fail" passes. Otherwise code 1001 is tested first, then the Duplicate
     * Image text, and any other failure throws with the text of the msg attribute.
     */
    private void checkResponse(String response) throws IOException {
        // parse error and throw exception
        if (response.contains("stat=\"fail\"")) {
            if (response.contains("code=\"1001\""))
                throw new IOException("Incorrect Password");
            else if (response.contains("Duplicate Image"))
                throw new IOException("Duplicate Image");
            else
            {
                String errorMessage = "";
                int errorIndex = response.indexOf("msg=");
                if (errorIndex >= 0) {
                    // Adding 5 skips msg= and the opening quote, so for msg="Bad size" />
                    // errorMessage is Bad size. With no msg= or no closing delimiter, the
                    // exception message is empty.
                    errorIndex += 5;
                    int errorIndexDelim = response.indexOf("\" />", errorIndex);
                    if (errorIndexDelim >= 0) {
                        errorMessage = response.substring(errorIndex, errorIndexDelim);
                    }
                }
                throw new IOException(errorMessage);
            }
        }
    }

    /**
     * A positive length sizes the buffer and decodes UTF-8; an unknown (-1) or zero length uses
     * readStream with the platform charset. Read errors are thrown.
     */
    protected String readEntity(HttpEntity entity) throws IOException {
        int contentLength = (int) entity.getContentLength();
        String body = null;
        if (contentLength > 0)
        {
            StringBuffer sb = new StringBuffer(contentLength);
            try {
                InputStreamReader is = new InputStreamReader(entity.getContent(), "UTF-8");
                char [] buffer = new char[contentLength];
                // Each read asks for at most contentLength - 1 chars, for example 99 for a length
                // of 100, and the loop ends at the first read returning 0 or -1.
                int readChars = is.read(buffer, 0, buffer.length - 1);
                while (readChars > 0)
                {
                    sb.append(buffer, 0, readChars);
                    readChars = is.read(buffer, 0, buffer.length - 1);
                }
            } catch (IllegalStateException e) {
                throw new IOException(e);
            }

            body = sb.toString();
        } else {
            body = readStream(entity.getContent());
        }

        return body;
    }

    public void upload(byte[] imageData, String message, String filename) throws IOException {
        // No connections are shared between uploads, so shutting down this client's manager in
        // finally affects only this call.
        HttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());

        HttpPost httppost = new HttpPost(uploadUrl);
        httppost.setHeader("User-Agent", USER_AGENT);
        httpclient.getParams().setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, TIMEOUT_MS);
        httpclient.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT, TIMEOUT_MS);

        MultipartEntity multipartEntity = new MultipartEntity();

        // The form field names are media, username, password and message. The media part always
        // reports image/jpeg and the array length, whatever the bytes hold.
        multipartEntity.addPart("media", new BinaryContentBody(imageData, IMAGE_JPEG_TYPE, filename));
        multipartEntity.addPart("username", new StringBody(this.username, Charset.forName("UTF-8")));
        multipartEntity.addPart("password", new StringBody(this.password, Charset.forName("UTF-8")));
        multipartEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));

        httppost.setEntity(multipartEntity);

        HttpResponse response = null;
        try {
            response = httpclient.execute(httppost);

            // Success is decided by the body text alone; the HTTP status code is not examined.
            String body = readEntity(response.getEntity());
            checkResponse(body);
        } finally {
            // closes the reply's connection with the per-upload client
            httpclient.getConnectionManager().shutdown();
        }
    }
}
