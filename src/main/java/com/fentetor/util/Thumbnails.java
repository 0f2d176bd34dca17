/*
 * Passes straight through to MediaStore.Video.Thumbnails.getThumbnail, where id is the video's
 * media store row id and kind selects the thumbnail size.
 */
package com.fentetor.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

public class Thumbnails {
    public static Bitmap getVideoThumbnail(final ContentResolver cr, 
            final long id, 
            final int kind,
            final BitmapFactory.Options options) {
        return MediaStore.Video.Thumbnails.getThumbnail(cr, id, kind, options);
    }
}
