/*
 * Builds GroovyCam's effect dialog in code: a preset spinner, six sliders, an OK button and a
 * Reset button. Both buttons' listeners receive the spinner, the preset table and the sliders.
 * saveSettings writes a display string, seven numbered values and a preset index into the shared
 * settings file under fixed keys.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.View.SeekBarWithValue;

/**
 * GroovyCam's effect settings: a preset and six sliders, kept in the settings file.
 */
class GroovySettingsDialog {
	final Activity owner;

	GroovySettingsDialog(Activity owner) {
		this.owner = owner;
	}

	void showSettingsDialog() {
		// Rows hold a spinner name, then the display string stored for it; indexOfValue in
		// Settings matches on the second column.
		String[][] presets = {
				{ "Normal", owner.getString(R.string._mpd_normal_frame) },
				{ "Cartoon", owner.getString(R.string._mpd_cartoon) },
				{ "Embossed", owner.getString(R.string._mpd_embossed) } };
		Dialog dialog = new Dialog(owner);
		LinearLayout layout = new LinearLayout(owner);
		layout.setOrientation(LinearLayout.VERTICAL);

		Spinner presetSpinner = new Spinner(owner);
		String[] names = new String[presets.length];
		// Names are taken in table order, so a spinner position equals the preset's row index.
		for (int i = 0; i < presets.length; i++)
			names[i] = presets[i][0];
		presetSpinner.setAdapter(new ArrayAdapter<String>(owner, android.R.layout.simple_spinner_item, names));
		layout.addView(presetSpinner);

		SeekBarWithValue[] bars = new SeekBarWithValue[6];
		for (int i = 0; i < bars.length; i++) {
			bars[i] = new SeekBarWithValue(owner);
			// the first three run from -100 to 100 around their midpoint
			bars[i].setMax(i < 3 ? 200 : 100);
			// The last three sliders run from 0 to 100.
			bars[i].setOffset(i < 3 ? -100 : 0);
			layout.addView(bars[i]);
		}
		Button apply = new Button(owner);
		apply.setText(R.string.ok);
		apply.setOnClickListener(new ApplyPresetListener(this, dialog, presets, presetSpinner,
				bars[0], bars[1], bars[2], bars[3], bars[4], bars[5]));
		layout.addView(apply);
		Button reset = new Button(owner);
		reset.setText("Reset");
		reset.setOnClickListener(new ResetSlidersListener(this, presetSpinner, presets,
				bars[0], bars[1], bars[2], bars[3], bars[4], bars[5]));
		layout.addView(reset);

		dialog.setContentView(layout);
		dialog.show();
	}

	void saveSettings(String mpd, int value1, int value2, int value3, int value4, int value5, int value6,
			int value7, int preset) {
		// The same file Settings opens, so the rest of the app reads these values.
		SharedPreferences.Editor editor = owner.getSharedPreferences(Settings.SETTINGS_NAME, Activity.MODE_PRIVATE).edit();
		editor.putString("groovyDisplay", mpd);
		int[] values = { value1, value2, value3, value4, value5, value6, value7 };
		for (int i = 0; i < values.length; i++)
			editor.putInt("groovyValue" + (i + 1), values[i]);
		editor.putInt("groovyPreset", preset);
		// commit writes synchronously, before the method returns.
		editor.commit();
	}
}
