package com.fentetor.SECuRETSpyCamLib;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.fentetor.View.SeekBarWithValue;

/**
 * Saves the selected preset and the slider values when the dialog's apply button is pressed.
 */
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
			Dialog dialog2, String[][] presets2, Spinner presetSpinner2,
			SeekBarWithValue valueBar12, SeekBarWithValue valueBar22,
			SeekBarWithValue valueBar32, SeekBarWithValue valueBar42,
			SeekBarWithValue valueBar52, SeekBarWithValue valueBar62) {
		owner = groovySettingsDialog;
		this.dialog = dialog2;
		this.presets = presets2;
		this.presetSpinner = presetSpinner2;
		this.valueBar1 = valueBar12;
		this.valueBar2 = valueBar22;
		this.valueBar3 = valueBar32;
		this.valueBar4 = valueBar42;
		this.valueBar5 = valueBar52;
		this.valueBar6 = valueBar62;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();

		this.owner
				.saveSettings(
						presets[presetSpinner.getSelectedItemPosition()][1],
						valueBar1.getProgress() - 100,
						valueBar2.getProgress() - 100,
						valueBar3.getProgress() - 100,
						valueBar4.getProgress(),
						-1 + 1,
						valueBar5.getProgress(),
						valueBar6.getProgress(), -1 + 1);
	}
}
