/*
 * Runs a ZipFileEntity's writeTo into a pipe on a separate thread, because piped streams need the
 * writer and reader on different threads. An IOException is kept in the entity's writeError.
 * Closing the pipe in finally gives the reader end of stream.
 */
package com.fentetor.filetransfer;

import java.io.IOException;
import java.io.PipedOutputStream;

class ZipWriterThread implements Runnable {
	
	final ZipFileEntity owner;

	
	private final PipedOutputStream pipe;
    
	
    ZipWriterThread (ZipFileEntity outer, PipedOutputStream pipe) {

    	this.owner = outer; 
    	
        this.pipe  = pipe;
    }

    
    @Override
    public void run() {
    	
        try {
        	
            owner.writeTo (pipe);
        
        } catch (IOException e) {
        	
            owner.writeError = e;
        } finally {
        	
            try {
                pipe.close();
            } catch (IOException e) {}
        }
    }
	
}
