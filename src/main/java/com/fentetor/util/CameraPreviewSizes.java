/*
 * Opens the default camera only to read its supported preview sizes, releases it, and returns the
 * size whose width is nearest the requested width.
 */
package com.fentetor.util;

import android.hardware.Camera;

import java.util.List;

public class CameraPreviewSizes {
    public static Camera.Size getClosestPreviewSize(final int w, final int h) {
        List<Camera.Size> previewSizes = null;
        Camera camera = null;
        try {
            camera = Camera.open();
            final Camera.Parameters parameters = camera.getParameters();
            previewSizes = parameters.getSupportedPreviewSizes();
        } 
        catch (final Exception ex) {
        }
        finally {
            // Runs even when open or getParameters throws; any failure leaves the size list null,
            // so the method returns null.
            if (camera != null) {
                camera.release();
            }
        }

        Camera.Size closest = null;
        if (previewSizes != null) {
            double closestDistance = Double.MAX_VALUE;
            for (final Camera.Size previewSize : previewSizes) {
                // Strict less-than keeps the first of equal distances: for widths 320, 640, 800
                // and w = 720, both 640 and 800 are 80 away and 640 wins.
                if (Math.abs(previewSize.width - w) < closestDistance) {
                    closestDistance = Math.abs(previewSize.width - w);
                    closest = previewSize;
                }
            }
        }
        return closest;
    }
}
