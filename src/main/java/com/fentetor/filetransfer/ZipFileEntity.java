package com.fentetor.filetransfer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.zip.ZipOutputStream;

import com.fentetor.util.FileUtils;

import org.apache.http.entity.AbstractHttpEntity;

/**
 * HTTP entity that zips either a directory path or a list of files. Which one is chosen depends on
 * whether path is null.
 */
public class ZipFileEntity extends AbstractHttpEntity {
	
	private File[] files;
	private File  baseDir;
	private String path;
	private boolean streaming;
	IOException writeError;

	public ZipFileEntity(String path) {
		files = null;
		baseDir = null;
		this.path = path;
		streaming = false;
	}
	
	
	public ZipFileEntity(File[] files, File baseDir) {
		this.files = files;
		this.baseDir = baseDir;
		path = null;
		streaming = false;
	}
	
	
	public void consumeContent() {
		streaming = true;
	}

	// the zip is produced on a separate thread and read back through a pipe; the writer closes
	// the pipe when done, and a failure of the writer is thrown to the reader at the end of the stream
	@Override
	public InputStream getContent() throws IOException {
		PipedInputStream in = new PipedInputStream() {
			@Override
			public synchronized int read() throws IOException {
				int b = super.read();
				if (b == -1 && writeError != null) {
					throw writeError;
				}
				return b;
			}
		};
		PipedOutputStream out = new PipedOutputStream(in);
		new Thread(new ZipWriterThread(this, out)).start();
		return in;
	}

	@Override
	public long getContentLength() {
		// The length is unknown until the archive is built, so -1 is reported.
		return -1;
	}

	public boolean isRepeatable() {
		return false;
	}

	public boolean isStreaming() {
		return streaming;
	}

	public void writeTo(OutputStream out) throws IOException {
		ZipOutputStream zipout = new ZipOutputStream(out);
		// A null path selects the file list given to the second constructor.
		if (path == null) {
			FileUtils.zipFiles(files, baseDir, zipout);
		} else {
			FileUtils.zipDirectory(path, null, zipout);
		}
		streaming = true;
		// finish writes the zip trailer but does not close out; the caller owns that stream.
		zipout.finish();
	}
}
