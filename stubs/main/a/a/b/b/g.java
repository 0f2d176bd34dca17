// Stand-in under a shortened library name: hands on to commons-fileupload's MultipartStream.
package a.a.b.b;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.fileupload.MultipartStream;

public class g {
	private final MultipartStream stream;

	@SuppressWarnings("deprecation")
	public g(InputStream input, byte[] boundary) { stream = new MultipartStream(input, boundary); }

	public boolean g() throws IOException { return stream.skipPreamble(); }
	public String d() throws IOException { return stream.readHeaders(); }
	public int a(OutputStream out) throws IOException { return stream.readBodyData(out); }
	public boolean c() throws IOException { return stream.readBoundary(); }
}
