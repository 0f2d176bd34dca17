/*
 * Maps the output format of the device's high- or low-quality camcorder profile to a file name
 * extension, both getters sharing one mapping.
 */
package com.fentetor.util;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

public class RecordingFormats {
	public static String getVideoFileExtension() {
		final CamcorderProfile profile = CamcorderProfile
				.get(CamcorderProfile.QUALITY_HIGH);
		return extensionFor(profile.fileFormat);
	}

	private static String extensionFor(final int videoFormat) {
		String extension;
		switch (videoFormat) {
		case MediaRecorder.OutputFormat.THREE_GPP:
			extension = ".3gp";
			break;
		case MediaRecorder.OutputFormat.MPEG_4:
			extension = ".mp4";
			break;
		// Only MPEG_4 gives .mp4; THREE_GPP and every other format give .3gp.
		default:
			extension = ".3gp";
		}
		return extension;
	}

	public static String getLowFileExtension() {
		final CamcorderProfile profile = CamcorderProfile
				.get(CamcorderProfile.QUALITY_LOW);
		return extensionFor(profile.fileFormat);
	}    
}
