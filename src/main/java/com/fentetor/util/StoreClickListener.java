/*
 * Handles a choice in a store list dialog by opening a store page for the app. which selects the
 * target, a package name built from packageSuffix or the slideMeSlug fills in the URI, and the
 * dialog is cancelled afterwards.
 */
package com.fentetor.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class StoreClickListener implements DialogInterface.OnClickListener {

    private final Context context;
    private final String packageSuffix;
    final StoreChooserListener owner;
    private final String slideMeSlug;
    
    StoreClickListener(final StoreChooserListener owner, 
            final String packageSuffix, 
            final Context context, 
            final String slideMeSlug) {
        this.owner = owner;
        this.packageSuffix = packageSuffix;
        this.context = context;
        this.slideMeSlug = slideMeSlug;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // Values 0 to 3 pick a target; any other value starts nothing and only cancels.
        switch (which) {                    
            case 0:
            {
                // Searches by package name com.fentetor.<suffix>. If no app handles market:, it
                // falls back to a web page, and a failure there propagates.
                intent.setData(Uri.parse("market://search?q=pname:com.fentetor." + 
                        packageSuffix));
                try {
                    context.startActivity(intent);
                }
                catch (final Exception ex) {
                    intent.setData(Uri.parse(
                    "http://blog.examplevendor.example/2011/01/where-to-purchase-examplevendor-applications.html"));
                    context.startActivity(intent);
                }
            }
            break;
            case 1:
            {
                // Cases 1 and 2 have no fallback: if no activity handles the web URL, the
                // exception leaves onClick and the final cancel is skipped.
                intent.setData(Uri.parse(
                "http://www.amazon.com/gp/mas/dl/android/com.fentetor." + 
                packageSuffix));
                context.startActivity(intent);
                dialog.cancel();
            }
            break;
            case 2:
            {
                // Uses slideMeSlug as given, not the package suffix.
                intent.setData(Uri.parse("http://slideme.org/application/" + 
                slideMeSlug));
                context.startActivity(intent);
                dialog.cancel();
            }
            break;
            case 3:
            {
                // Tries the appcenter: scheme first and falls back to the same web page as case 0,
                // again letting a second failure propagate.
                intent.setData(Uri.parse(
                        "appcenter://package/com.fentetor." + packageSuffix));
                try {
                    context.startActivity(intent);
                }
                catch (final Exception ex) {
                    intent.setData(Uri.parse(
                    "http://blog.examplevendor.example/2011/01/where-to-purchase-examplevendor-applications.html"));
                    context.startActivity(intent);
                }
            }
            break;
        }
        // Runs for every value of which that does not throw, including unhandled ones.
        dialog.cancel();
    }
}
