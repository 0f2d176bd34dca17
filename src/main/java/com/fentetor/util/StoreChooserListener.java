/*
 * Click handler that opens a second dialog listing four store names taken from resources.
 * Whichever entry is picked goes to a StoreClickListener, which also gets this listener, the
 * suffix and the package slug.
 */
package com.fentetor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fentetor.BabyCamMonitor.R;

/**
 * "Select a store": lists the four stores, in the order StoreClickListener opens them.
 */
class StoreChooserListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final String suffix;
    private final String packageSlug;

    StoreChooserListener(final Context context, final String suffix, final String packageSlug) {
        this.context = context;
        this.suffix = suffix;
        this.packageSlug = packageSlug;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The array order sets the index that StoreClickListener receives. StartTest shows that
        // clicking index 2 opens the slideme link.
        final String[] stores = {
                context.getResources().getString(R.string.android_market),
                context.getResources().getString(R.string.amazon_appstore),
                context.getResources().getString(R.string.slideme),
                context.getResources().getString(R.string.androidpit) };
        // The dialog and its names are rebuilt from resources on every click.
        new AlertDialog.Builder(context).setTitle(R.string.select_a_store)
                .setItems(stores, new StoreClickListener(this, suffix, context, packageSlug)).show();
    }
}
