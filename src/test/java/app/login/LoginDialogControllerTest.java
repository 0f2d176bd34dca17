/*
 * Robolectric tests for LoginDialogController. Each test shows the dialog from a bare Activity,
 * using a Host whose onLogin records "name:password", then presses one of the dialog's buttons.
 */
package app.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.fentetor.BabyCamMonitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogControllerTest {

	private String received;

	/**
	 * Idling the main looper lets any work posted by show run before the latest AlertDialog is
	 * fetched.
	 */
	private AlertDialog showDialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new LoginDialogController(new LoginDialogController.Host(activity) {
			public void onLogin(String userName, String password) {
				received = userName + ":" + password;
			}
		}).show();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void loginHandsTheTypedNameAndPasswordToTheHost() {
		AlertDialog dialog = showDialog();
		((EditText) dialog.findViewById(R.id.authenticate_et_username)).setText("mum");
		((EditText) dialog.findViewById(R.id.authenticate_et_password)).setText("lullaby");
		// Pressing the positive button should pass both fields to the host joined by a colon and
		// close the dialog.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("mum:lullaby", received);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void cancelClosesWithoutLoggingIn() {
		AlertDialog dialog = showDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// JUnit makes a new test instance for each test, so received starts null, and staying null
		// proves onLogin was never called.
		assertNull(received);
		assertFalse(dialog.isShowing());
	}
}
