/*
 * Click handler that closes the effect settings dialog and passes the chosen preset and six slider
 * readings to the owning GroovySettingsDialog's saveSettings. The constructor only stores the
 * views. onClick reads them at click time, so the saved values are whatever the sliders show when
 * the button is pressed.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.fentetor.View.SeekBarWithValue;

class ApplyPresetListener implements View.OnClickListener {
	final GroovySettingsDialog owner;
	private final Dialog dialog;
	private final String[][] presets;
	private final Spinner presetSpinner;
	private final SeekBarWithValue valueBar1;
	private final SeekBarWithValue valueBar2;
	private final SeekBarWithValue valueBar3;
	private final SeekBarWithValue valueBar4;
	private final SeekBarWithValue valueBar6;
	private final SeekBarWithValue valueBar5;

	ApplyPresetListener(GroovySettingsDialog groovySettingsDialog,
			Dialog dialog, String[][] presets, Spinner presetSpinner,
			SeekBarWithValue valueBar1, SeekBarWithValue valueBar2,
			SeekBarWithValue valueBar3, SeekBarWithValue valueBar4,
			SeekBarWithValue valueBar5, SeekBarWithValue valueBar6) {
		owner = groovySettingsDialog;
		this.dialog = dialog;
		this.presets = presets;
		this.presetSpinner = presetSpinner;
		this.valueBar1 = valueBar1;
		this.valueBar2 = valueBar2;
		this.valueBar3 = valueBar3;
		this.valueBar4 = valueBar4;
		this.valueBar5 = valueBar5;
		this.valueBar6 = valueBar6;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();

		// The preset value is column 1 of the presets row at the spinner's selected position. The
		// first three sliders are shifted down by 100: a progress of 100, the reset value, is
		// saved as 0, and a progress of 40 as -60. The sixth and ninth arguments are always 0
		// here.
		this.owner
				.saveSettings(
						presets[presetSpinner.getSelectedItemPosition()][1],
						valueBar1.getProgress() - 100,
						valueBar2.getProgress() - 100,
						valueBar3.getProgress() - 100,
						valueBar4.getProgress(),
						0,
						valueBar5.getProgress(),
						valueBar6.getProgress(), 0);
	}
}
