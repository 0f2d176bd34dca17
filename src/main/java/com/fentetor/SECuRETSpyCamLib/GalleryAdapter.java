/*
 * Serves Start's three parallel lists by position: galleryItems gives the count and the bitmaps,
 * galleryPaths the items, galleryTitles the content descriptions. GalleryLoader replaces all three
 * together on the UI thread, so their lengths match.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows the thumbnails that GalleryLoader put in Start's galleryItems.
 */
class GalleryAdapter extends BaseAdapter {
	final Start owner;
	private final Context context;

	GalleryAdapter(Start owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from the bitmaps; the other two lists are indexed with the same
		// positions.
		return owner.galleryItems.size();
	}

	@Override
	public Object getItem(int position) {
		// May be null for a placeholder entry.
		return owner.galleryPaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only when it is already an ImageView.
		ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		view.setImageBitmap((Bitmap) owner.galleryItems.get(position));
		view.setContentDescription((String) owner.galleryTitles.get(position));
		return view;
	}
}
