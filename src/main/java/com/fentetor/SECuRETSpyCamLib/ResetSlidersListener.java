/*
 * Click handler that resets the effect controls. It selects the default mini preview entry in the
 * preset spinner and puts the six sliders back to fixed positions. It only moves the views;
 * nothing is saved until another handler reads them.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.view.View;
import android.widget.Spinner;

import com.fentetor.View.SeekBarWithValue;

class ResetSlidersListener implements View.OnClickListener {
	final GroovySettingsDialog owner;
	private final Spinner presetSpinner;
	private final String[][] presets;
	private final SeekBarWithValue valueBar1;
	private final SeekBarWithValue valueBar2;
	private final SeekBarWithValue valueBar3;
	private final SeekBarWithValue valueBar4;
	private final SeekBarWithValue valueBar5;
	private final SeekBarWithValue valueBar6;

	ResetSlidersListener(GroovySettingsDialog groovySettingsDialog,
			Spinner presetSpinner, String[][] presets,
			SeekBarWithValue valueBar1, SeekBarWithValue valueBar2,
			SeekBarWithValue valueBar3, SeekBarWithValue valueBar4,
			SeekBarWithValue valueBar5, SeekBarWithValue valueBar6) {
		owner = groovySettingsDialog;
		this.presetSpinner = presetSpinner;
		this.presets = presets;
		this.valueBar1 = valueBar1;
		this.valueBar2 = valueBar2;
		this.valueBar3 = valueBar3;
		this.valueBar4 = valueBar4;
		this.valueBar5 = valueBar5;
		this.valueBar6 = valueBar6;
	}

	@Override
	public void onClick(View v) {
		// The spinner position is found by looking up the default mini preview value in the
		// presets table.
		presetSpinner.setSelection(Settings.indexOfValue(presets,
				Settings.getMiniPreviewDisplayDefault(owner.owner)));

		// A progress of 100 on the first three bars is what ApplyPresetListener saves as 0 after
		// subtracting 100. The other bars are saved as shown: 0, 0 and 40.
		valueBar1.setProgress(100);
		valueBar2.setProgress(100);
		valueBar3.setProgress(100);
		valueBar4.setProgress(0);
		valueBar5.setProgress(0);
		valueBar6.setProgress(40);
	}
}
