/*
 * Keeps a context and a message so that, when run, a warning dialog shows the message prefixed
 * with "Error -> ".
 */
package com.fentetor.util;

import android.content.Context;

class ErrorRunnable implements Runnable {

    private final Context context;
    private final String message;

    ErrorRunnable(final Context context, final String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        Dialogs.showWarning(context, "Error -> " + message);
    }
}
