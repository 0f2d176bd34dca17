/*
 * Builds the app's alert dialogs and toasts from string resources. Help and warning messages go
 * through one icon dialog. Store prompts choose between a single-button dialog and a store
 * selection dialog by store type, and a toast labels the given store type. It also decodes a
 * down-sampled bitmap and opens a market search, showing a toast when no activity can take it.
 */
package com.fentetor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.fentetor.BabyCamMonitor.R;

public class Dialogs {
    public static Bitmap decodeSampledBitmap(final Context context, final String filePath, 
            final int size) {
        Bitmap bm = null;
        try {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            // This first decode only fills outWidth and outHeight and returns no pixels, so the
            // full image is never loaded just to measure it.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, opt);
            // Sample size is the largest power of two not above outHeight / size, with integer
            // division first: outHeight 1000 and size 200 give 5, log2 5 ≈ 2.32, floor 2, sample
            // 4. When outHeight is below size the quotient is 0, log gives negative infinity, the
            // power is 0, and BitmapFactory treats a sample below 1 as 1. A size of 0 throws, is
            // caught, and null is returned.
            opt.inSampleSize = (int) Math.pow(2,
                    Math.floor(Math.log(opt.outHeight / size) / Math.log(2)));
            opt.inJustDecodeBounds = false;
            bm = BitmapFactory.decodeFile(filePath, opt);
            
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        
        return bm;
    }
    
    public static void showHelp(final Context context, final String msg) {
        showIconDialog(context, 
                android.R.drawable.ic_dialog_info,
                context.getResources().getString(R.string.help),
                msg);
    }
    
    public static void showWarning(final Context context, final String msg) {
        showIconDialog(context, 
                android.R.drawable.ic_dialog_alert,
                context.getResources().getString(R.string.warning),
                msg);
    }

    public static void openFentetorMarket(final Context context) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:fentetor"));
            context.startActivity(intent);
        }
        catch (final Exception ex) {
            // Reached when no activity accepts the market URI, among other failures; the user sees
            // a toast instead of an exception.
            Toast.makeText(context, 
                    context.getResources().getString(R.string.could_not_start_activity_for_intent), 
                    Toast.LENGTH_LONG).show();
        }
    }
    
    public static void showStoreDialog(final Context context, 
            final int storeType, 
            final String msg,
            final String name, 
            final String suffix) {
        // The _disAmazon type gets the single-button dialog with name passed as its suffix. Every
        // other value, including unknown ones, gets the store selection dialog, which receives
        // name as suffix and suffix as packageSlug.
        if (storeType == context.getResources().getInteger(R.integer._disAmazon)) {
            showAmazonDialog(context, msg, name);
        } else {
            showStoreSelection(context, msg, name, suffix);
        }
    }
    
    public static void showIconDialog(final Context context, 
            final int icon, 
            final String title, 
            final String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        // The icon is set only together with a title, so a null title gives a dialog with neither.
        if (title != null) {
            alert.setIcon(context.getResources().getDrawable(icon));
            alert.setTitle(title);
        }
        alert.setMessage(msg);
        alert.setButton(context.getResources().getString(R.string.ok), 
                new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();                        
            }                    
        });
        alert.show();   
    }
    
    public static boolean isLicensed() {
        // Always returns false; nothing is checked.
        return false;
    }

    public static void showAmazonDialog(final Context context, 
            final String msg,
            final String suffix) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        alert.setMessage(msg);
        alert.setButton(context.getResources().getString(R.string.amazon_appstore), 
                new AmazonLinkListener(suffix, context));
        alert.show();
    }
    
    public static void showStoreToast(final Context context, 
            final String msg, 
            final String suffix, 
            final int storeType) {
        String storeMsg = "";
        // The type is compared with each integer resource in turn, and the first match supplies
        // the bracketed store label; an unmatched type leaves the label empty.
        if (storeType == context.getResources().getInteger(R.integer._disMarket)) {
            storeMsg = "[" + context.getResources().getString(R.string.android_market) + "]";
        }
        else if (storeType == context.getResources().getInteger(R.integer._disSlideMe)) {
            storeMsg = "[" + context.getResources().getString(R.string.slideme) + "]";
        }
        else if (storeType == context.getResources().getInteger(R.integer._disAmazon)) {
            storeMsg = "[" + context.getResources().getString(R.string.amazon_appstore) + "]";
        }
        else if (storeType == context.getResources().getInteger(R.integer._disAndroidPIT)) {
            storeMsg = "[" + context.getResources().getString(R.string.androidpit) + "]";
        }
        else if (storeType == context.getResources().getInteger(R.integer._disUnlic)) {
            storeMsg = "[" + context.getResources().getString(R.string.unlicensed) + "]";
        }
        else if (storeType == context.getResources().getInteger(R.integer._disTrial)) {
            storeMsg = "[" + context.getResources().getString(R.string.trial) + "]";
        }

        Toast.makeText(context, 
                msg + "\n" + suffix + "\n" + storeMsg + "\n" + 
                "Copyright 2011 Examplevendor\n" + 
                "All rights reserved.", 
                Toast.LENGTH_LONG).show();
    }
    
    public static void showStoreSelection(final Context context, 
            final String msg, 
            final String suffix, 
            final String packageSlug) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alert = builder.create();
        alert.setCancelable(true);
        alert.setMessage(msg);
        alert.setButton(context.getResources().getString(R.string.select_a_store), 
                new StoreChooserListener(context, suffix, packageSlug));
        alert.show();
    }    
}
