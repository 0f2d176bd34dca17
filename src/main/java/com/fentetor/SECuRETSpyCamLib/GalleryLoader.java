/*
 * Runs off the UI thread. It first publishes a single refresh icon, then lists the captures
 * folder, sorts it newest first and builds thumbnails for picture and film files. It stops once
 * miniGalleryItems thumbnails are gathered or doRun is cleared. Each result is posted through
 * owner.handler, where Start's three lists are swapped and the adapter notified.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Loads thumbnails of the newest captures in the background. The gallery shows refreshIcon while
 * it loads and cameraIcon when there is no capture. Clearing doRun drops the result.
 */
class GalleryLoader implements Runnable {
	final Start owner;
	private final Context context;
	volatile boolean doRun = true;

	GalleryLoader(Start owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void run() {
		// Placeholder with a null path, so the click listener ignores it, and an empty title.
		publish(single(owner.refreshIcon), single(null), single(""));

		// All three lists grow in step, one entry each per thumbnail, so a position means the same
		// file in each.
		final List items = new ArrayList();
		final List paths = new ArrayList();
		final List titles = new ArrayList();
		File[] files = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ Settings.getFolderPath(context)).listFiles();
		// listFiles returns null when the folder is missing or unreadable; that case ends with the
		// camera icon.
		if (files != null) {
			Arrays.sort(files, new Comparator<File>() {
				public int compare(File a, File b) {
					// Reversed comparison: files modified at 100 and 200 sort with the 200 one
					// first.
					return Long.valueOf(b.lastModified()).compareTo(Long.valueOf(a.lastModified()));
				}
			});
			String[] pictures = context.getResources().getStringArray(R.array.picture);
			String[] films = context.getResources().getStringArray(R.array.film);
			for (File f : files) {
				// Only files that yielded a thumbnail count towards the limit; other files are
				// skipped without counting.
				if (!doRun || items.size() >= owner.miniGalleryItems)
					break;
				Bitmap thumb = null;
				if (FileUtils.hasExtension(f, pictures))
					thumb = owner.loadScaledThumbnail(f.getAbsolutePath());
				else if (FileUtils.hasExtension(f, films))
					thumb = owner.loadVideoThumbnail(f.getAbsolutePath());
				if (thumb != null) {
					items.add(thumb);
					paths.add(f.getAbsolutePath());
					titles.add(f.getName());
				}
			}
		}
		if (items.isEmpty())
			publish(single(owner.cameraIcon), single(null), single(""));
		else
			publish(items, paths, titles);
	}

	private static List single(Object item) {
		List list = new ArrayList();
		list.add(item);
		return list;
	}

	private void publish(final List items, final List paths, final List titles) {
		owner.handler.post(new Runnable() {
			public void run() {
				// Checked again on the UI thread, so a loader stopped after posting changes
				// nothing.
				if (!doRun)
					return;
				owner.galleryItems = items;
				owner.galleryPaths = paths;
				owner.galleryTitles = titles;
				owner.galleryAdapter.notifyDataSetChanged();
			}
		});
	}
}
