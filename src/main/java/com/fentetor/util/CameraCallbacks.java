/*
 * Forwards to two Camera methods: one registers a preview callback that receives frames only in
 * buffers queued by the other.
 */
package com.fentetor.util;

import android.hardware.Camera;

public class CameraCallbacks {
    public static void setPreviewCallbackBuffer(final Camera camera, 
            final Camera.PreviewCallback callback) {
        camera.setPreviewCallbackWithBuffer(callback);
    }
    
    public static void addPreviewBuffer(final Camera camera, 
            final byte[] buffer) {
        camera.addCallbackBuffer(buffer);
    }    
}
