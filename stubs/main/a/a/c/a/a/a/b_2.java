// Stand-in under a shortened library name: hands on to httpmime's StringBody.
package a.a.c.a.a.a;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.content.StringBody;

@SuppressWarnings("deprecation")
public class b_2 extends StringBody {
	public b_2(String text, Charset charset) throws UnsupportedEncodingException { super(text, charset); }
}
