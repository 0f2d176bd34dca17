/*
 * Looks up the tapped position's path in Start's galleryPaths, derives a MIME type from the file's
 * extension and asks the system to view the file. If no activity can take the intent, it shows a
 * toast instead.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.FileUtils;

import java.io.File;

/**
 * Opens the tapped capture with a view intent of its type.
 */
class CaptureItemClickListener implements AdapterView.OnItemClickListener {
	final Start owner;

	CaptureItemClickListener(Start owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String path = (String) owner.galleryPaths.get(position);
		// Placeholder entries (the loading or empty icon) carry a null path, so tapping them does
		// nothing.
		if (path == null)
			return;
		File file = new File(path);
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				FileUtils.getFileExtension(file).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), type);
		try {
			owner.startActivity(intent);
		} catch (Exception ex) {
			Toast.makeText(owner, R.string.could_not_start_activity_for_intent, Toast.LENGTH_LONG).show();
		}
	}
}
