/*
 * Checks that ZipFileEntity streams a zip of the given files, with entry names relative to a root
 * folder. A file that cannot be read becomes an IOException raised while the content is read, not
 * when the entity is built.
 */
package com.fentetor.filetransfer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ZipFileEntityTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Reads to the end of the stream, so an error the stream raises partway through reaches the
	 * caller.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	@Test
	public void contentEndsWithTheZipOrWithTheWritersError() throws Exception {
		File one = folder.newFile("one.txt");
		FileOutputStream write = new FileOutputStream(one);
		write.write("1".getBytes());
		write.close();
		byte[] zip = readAll(new ZipFileEntity(new File[] { one }, folder.getRoot()).getContent());
		assertEquals("one.txt", new ZipInputStream(new ByteArrayInputStream(zip)).getNextEntry().getName());

		// gone.txt is never created; the error shows up only when reading reaches it, with the
		// message Zip failed!
		InputStream broken = new ZipFileEntity(new File[] { one, new File(folder.getRoot(), "gone.txt") },
				folder.getRoot()).getContent();
		try {
			readAll(broken);
			fail("a file that could not be read ends the stream with an error");
		} catch (IOException expected) {
			assertEquals("Zip failed!", expected.getMessage());
		}
	}
}
