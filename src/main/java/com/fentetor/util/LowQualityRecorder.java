package com.fentetor.util;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

public class LowQualityRecorder {
    public static void applyLowProfile(final MediaRecorder mediaRecorder,
            final int limit) {
        // Duration is overwritten with limit before the profile is applied.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW);
        profile.duration = limit;
        mediaRecorder.setProfile(profile);
    }
}
