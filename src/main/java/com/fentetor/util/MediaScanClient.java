/*
 * Scans one file: once connected, it asks the shared FileUtils.scanner to scan its path, and it
 * disconnects that connection when the completed path matches.
 */
package com.fentetor.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    private final String path;
    
    MediaScanClient(String path) {
        this.path = path;
    }
    
    @Override
    public void onMediaScannerConnected() {
        try {
            FileUtils.scanner.scanFile(path, null);
        } catch (Exception ex) {
            
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (path.equals(this.path)) {
            FileUtils.scanner.disconnect();
        }
    }
}
