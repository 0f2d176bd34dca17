// Stand-in under a shortened library name: hands on to httpmime's AbstractContentBody, whose
// abstract members go by the short names a (writeTo), e (transfer encoding), f (charset),
// g (length) and h (file name).
package a.a.c.a.a.a;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.content.AbstractContentBody;

@SuppressWarnings("deprecation")
public abstract class a_2 extends AbstractContentBody {
	public a_2(String mimeType) { super(mimeType); }

	public abstract void a(OutputStream out);
	public abstract String e();
	public abstract String f();
	public abstract long g();
	public abstract String h();

	@Override
	public void writeTo(OutputStream out) throws IOException { a(out); }
	@Override
	public String getTransferEncoding() { return e(); }
	@Override
	public String getCharset() { return f(); }
	@Override
	public long getContentLength() { return g(); }
	@Override
	public String getFilename() { return h(); }
}
