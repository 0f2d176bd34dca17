package com.fentetor.util;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The Amazon store button: opens this app's Amazon page, as the store chooser's Amazon entry does.
 */
class AmazonLinkListener implements DialogInterface.OnClickListener {
    private final String suffix;
    private final Context context;

    AmazonLinkListener(final String suffix, final Context context) {
        this.suffix = suffix;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new StoreClickListener(null, suffix, context, null).onClick(dialog, 1);
    }
}
