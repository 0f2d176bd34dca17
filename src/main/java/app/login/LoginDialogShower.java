/*
 * When run, builds and shows a titled login dialog in the owner's host context, with both buttons
 * reporting clicks to the owner.
 */
package app.login;

import android.app.AlertDialog;
import android.view.View;

import com.fentetor.BabyCamMonitor.R;

class LoginDialogShower implements Runnable {

	final LoginDialogController owner;
	
	LoginDialogShower(LoginDialogController owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.host.context);
		builder.setTitle(R.string.login_dialog_title);
		
		// The inflated view is stored on the owner, replacing any view from an earlier run.
		owner.view = View.inflate(owner.host.context, R.layout.authenticate, null);
		builder.setView(owner.view);
		
		builder.setPositiveButton(R.string.login_button_login, owner);
		builder.setNegativeButton(R.string.login_button_cancel, owner);
		builder.show();
	}
}
