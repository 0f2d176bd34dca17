package com.fentetor.share;

import a.a.c.a.a.a.a_2;

import java.io.OutputStream;

/**
 * Holds the whole image in memory; its reported length is the byte count.
 */
public class BinaryContentBody extends a_2 {
    private final byte[] content;
    private final String fileName;

    public BinaryContentBody(byte[] bytes, String mimeType, String fileName) {
        super(mimeType);
        this.content = bytes;
        this.fileName = fileName;
    }

    @Override
    public void a(OutputStream out) {
        try {
            out.write(this.content);
        } catch (Throwable t) {
            // The override declares no checked exception, so write failures leave as they are,
            // undeclared.
            throw rethrow(t);
        }
    }

    @Override
    public String e() {
        return "binary";
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public long g() {
        return this.content.length;
    }

    @Override
    public String h() {
        return this.fileName;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
