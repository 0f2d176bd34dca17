// Stand-in under a shortened library name: hands on to httpmime's MultipartEntity.
package a.a.c.a.a;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;

@SuppressWarnings("deprecation")
public class e extends MultipartEntity {
	public void a(String name, ContentBody body) { addPart(name, body); }
}
