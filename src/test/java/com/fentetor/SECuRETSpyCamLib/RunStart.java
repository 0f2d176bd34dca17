/*
 * Starts the Start activity, gives it about two seconds of real time to settle, prints the text of
 * every visible view and showing dialog, and saves the drawn window as target/start-screen.png.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentetor.BabyCamMonitor.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, lets it settle, prints what the screen shows and saves a
 * picture of it as target/start-screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunStart {

	@Test
	public void start() throws Exception {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		// Each of the 20 rounds sleeps 100 ms so background work can finish, then idles the main
		// looper to run what it posted.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("== Start screen ==");
		print(start.getWindow().getDecorView());
		System.out.println("start button enabled: " + start.findViewById(R.id.start_bt_start).isEnabled());
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				System.out.println("== dialog ==");
				print(dialog.getWindow().getDecorView());
			}
		}
		View root = start.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		FileOutputStream out = new FileOutputStream("target/start-screen.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("picture: target/start-screen.png");
		start.finish();
	}

	/**
	 * Walks depth first and prints non-empty text, button labels included. An invisible view is
	 * skipped together with all of its children.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
