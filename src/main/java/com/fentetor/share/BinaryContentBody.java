/*
 * Wraps an in-memory byte array as one part of an HttpClient multipart body, with a given MIME
 * type and file name. writeTo sends the whole array in a single write. The reported length is the
 * array length, the transfer encoding is binary and no charset is declared.
 */
package com.fentetor.share;

import java.io.OutputStream;

import org.apache.http.entity.mime.content.AbstractContentBody;

public class BinaryContentBody extends AbstractContentBody {
    private final byte[] content;
    private final String fileName;

    public BinaryContentBody(byte[] bytes, String mimeType, String fileName) {
        super(mimeType);
        this.content = bytes;
        this.fileName = fileName;
    }

    @Override
    public void writeTo(OutputStream out) {
        try {
            out.write(this.content);
        } catch (Throwable t) {
            // Any failure, checked ones included, passes through rethrow unwrapped.
            throw rethrow(t);
        }
    }

    @Override
    public String getTransferEncoding() {
        return "binary";
    }

    @Override
    public String getCharset() {
        return null;
    }

    @Override
    public long getContentLength() {
        return this.content.length;
    }

    @Override
    public String getFilename() {
        return this.fileName;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
