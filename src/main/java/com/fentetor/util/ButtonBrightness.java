/*
 * Reads and writes the buttonBrightness field of a WindowManager.LayoutParams directly; neither
 * method checks the value or applies the params to a window.
 */
package com.fentetor.util;

import android.view.WindowManager;

public class ButtonBrightness {
    public static float getButtonBrightness(final WindowManager.LayoutParams layoutParams) {
        return layoutParams.buttonBrightness;
    }
    
    public static void setButtonBrightness(final WindowManager.LayoutParams layoutParams,
            final float value) {
        layoutParams.buttonBrightness = value; 
    }
}
