package app.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.fentetor.BabyCamMonitor.R;

/**
 * Shows the login dialog on the host's context and handles its two buttons: Login hands the typed
 * user name and password to the host, Cancel closes.
 */
public class LoginDialogController implements DialogInterface.OnClickListener {

	/** Who asks for the login: its context shows the dialog, and it receives the credentials. */
	public static abstract class Host {
		public final Context context;

		public Host(Context context) {
			this.context = context;
		}

		public abstract void onLogin(String userName, String password);
	}

	final Host host;
	View view;

	public LoginDialogController(Host host) {
		this.host = host;
	}

	public void show() {
		new Handler(host.context.getMainLooper()).post(new LoginDialogShower(this));
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE)
			host.onLogin(((EditText) view.findViewById(R.id.authenticate_et_username)).getText().toString(),
					((EditText) view.findViewById(R.id.authenticate_et_password)).getText().toString());
		dialog.dismiss();
	}
}
