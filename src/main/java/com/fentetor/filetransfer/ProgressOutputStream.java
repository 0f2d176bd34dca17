/*
 * A FileOutputStream that reports each written byte count to a TransferProgress. The progress
 * object is fixed at construction and must be non-null before the first write.
 */
package com.fentetor.filetransfer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProgressOutputStream extends FileOutputStream
{
	final FileServer owner;
	
	private TransferProgress progress = null;


	//--------------------------------------------------------------------------
	// Constructor
	
	public ProgressOutputStream(FileServer outer, File file, TransferProgress progress) throws FileNotFoundException
	{
		// Opens the file for writing from its start, replacing any existing content. It throws
		// FileNotFoundException if the file cannot be opened.
		super(file); 
    	this.owner = outer; 

		this.progress = progress;
	}
	
	
	//--------------------------------------------------------------------------
	@Override
	public void close() throws IOException
	{ super.close(); }

	@Override
	public void flush() throws IOException
	{ super.flush(); }
	
	
	//--------------------------------------------------------------------------
	@Override
	public void write(int oneByte) throws IOException
	{ super.write(oneByte); progress.addBytes(1);  }
	
	@Override
	public void write(byte[] buffer) throws IOException
	{ super.write(buffer); progress.addBytes(buffer.length); }
	
	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException
	{ super.write(buffer, offset, count); progress.addBytes(count); }
	
	
	//--------------------------------------------------------------------------
}

	
//------------------------------------------------------------------------------
