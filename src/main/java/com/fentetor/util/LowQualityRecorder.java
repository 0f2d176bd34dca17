package com.fentetor.util;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

public class LowQualityRecorder {
    public static void applyLowProfile(final MediaRecorder mediaRecorder,
            final int limit) {
        // The profile carries the limit (seconds) as its duration; setProfile does not apply it,
        // so the recorder's maximum duration is set from it.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
        profile.duration = limit;
        mediaRecorder.setProfile(profile);
        mediaRecorder.setMaxDuration(limit * 1000);
    }
}
