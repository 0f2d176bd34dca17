/*
 * Configures a MediaRecorder from the device's high-quality camcorder profile, with the limit in
 * seconds also set as the maximum duration in milliseconds.
 */
package com.fentetor.util;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

public class RecorderProfiles {
	public static void applyProfile(final MediaRecorder mediaRecorder,
	        final int limit) {
		CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
		profile.duration = limit;
		mediaRecorder.setProfile(profile);
		mediaRecorder.setMaxDuration(limit * 1000);
	}	
	
	public static void applyCappedProfile(final MediaRecorder mediaRecorder,
            final int limit) {
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        // Resolution is capped only when both sides reach 720x480, and bitrate is capped at
        // 3000000: a 1920x1080 profile at 12000000 becomes 720x480 at 3000000, while 640x480 keeps
        // its size.
        if (profile.videoFrameWidth >= 720 && profile.videoFrameHeight >= 480) {
            profile.videoFrameWidth = 720;
            profile.videoFrameHeight = 480;
        }
        if (profile.videoBitRate >= 3000000) {
            profile.videoBitRate = 3000000;
        }
        profile.duration = limit;
        mediaRecorder.setProfile(profile);
        mediaRecorder.setMaxDuration(limit * 1000);
    }
}
