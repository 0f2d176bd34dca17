/*
 * Once the owner's scanner connection is up, asks it to index one path. When the scan of that same
 * path completes, it disconnects. Both callbacks go through the owner's mediaScanner field, so
 * that field must be set before the connection calls back.
 */
package com.fentetor.filetransfer;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
	
	final FileServer owner;

	
    private final String path;

    MediaScanListener (FileServer outer, String path) {
    	
    	this.owner = outer; 
    	
        this.path = path;
    }

    
    @Override
    public void onMediaScannerConnected() {
    	
        try { 
        	
        	// A null MIME type lets the scanner infer the type from the file extension.
        	owner.mediaScanner.scanFile(path, null);
        }
        catch (Exception ex) {  
        	
        }
    }

    
    @Override
    public void onScanCompleted(String path, Uri uri) {
    	
        if (path.equals(this.path))
        	
        	owner.mediaScanner.disconnect();
    }

}
