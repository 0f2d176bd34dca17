/*
 * Handles a pick from an effects list dialog. Item 0 opens the custom settings dialog, or a store
 * dialog in demo mode, and items 1 to 8 apply fixed presets through
 * GroovySettingsDialog.saveSettings. The dialog is cancelled after every pick, including any index
 * outside 0 to 8, which changes nothing else.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.content.DialogInterface;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.Dialogs;

class EffectsMenuListener implements DialogInterface.OnClickListener {
	final GroovySettingsDialog owner;

	EffectsMenuListener(GroovySettingsDialog groovySettingsDialog) {
		this.owner = groovySettingsDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		// In demo mode the store dialog's message joins the groovy_beta and get_pro_version
		// strings with a blank line between them.
		case 0:
			if (Settings.isDemo(owner.owner))
				Dialogs.showStoreDialog(owner.owner, this.owner.owner
						.getResources().getInteger(R.integer._disChannel),
						new StringBuilder(
								owner.owner.getResources().getString(
										R.string.groovy_beta))
								.append("\n\n")
								.append(owner.owner.getResources().getString(
										R.string.get_pro_version)).toString(),
						owner.owner.getResources().getString(R.string._appLink),
						owner.owner.getResources().getString(
								R.string._slideMeLink));
			else
				owner.showSettingsDialog();
			break;
		// Arguments follow the same order ApplyPresetListener uses: a preset string, three signed
		// values, one more, a 0, then two more values. The last argument is the menu index here,
		// where the custom sliders pass 0.
		case 1:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_cartoon), 31, 57, 23, 5, 0, 0, 47, 1);
			break;
		case 2:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_embossed), -62, 92, -18, 33, 0, 84, 70,
					2);

			break;
		case 3:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_cartoon), 44, 75, 28, 22, 0, 9, 44, 3);
			break;
		case 4:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_embossed), -57, 75, -10, 66, 0, 84, 28, 4);
			break;
		case 5:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_normal_frame), -29, 75, -26, 83, 0, 56, 0,
					5);
			break;
		case 6:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_embossed), -56, 73, 20, 66, 0, 0, 100, 6);
			break;
		case 7:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_normal_frame), -28, 11, 27, 66, 0, 8, 100,
					7);
			break;

		case 8:
			owner.saveSettings(owner.owner.getResources().getString(
					R.string._mpd_cartoon), 0, 100, 100, 0, 0, 0, 20, 8);
			break;
		}
		dialog.cancel();
	}

}
