/*
 * Shows a screen where typed Latin letters are turned into Sinhala text on every edit, using
 * CharControl.convert to fill the output view. The typed text is saved through Values on pause and
 * read back at creation. The watcher is attached before the saved text is set, so the restored
 * input is converted at once. Two buttons open the help and settings dialogs.
 */
package com.brivoza.sinhalawriter;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brivoza.sinhalawriter.common.Values;
import com.brivoza.sinhalawriter.control.CharControl;

/**
 * MAIN SCREEN: ENGLISH LETTERS IN, SINHALA UNICODE OUT
 */
public class MainActivity extends Activity {

	private EditText etEnglish;
	private TextView tvSinhala;
	private CharControl charControl;
	private Values values = new Values();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		etEnglish = (EditText) findViewById(R.id.etEnglish);
		tvSinhala = (TextView) findViewById(R.id.tvSinhala);
		tvSinhala.setTypeface(values.getSinhalaUnicodeFont(this));

		// Must exist before the watcher is attached, since restoring the saved text fires
		// afterTextChanged inside onCreate.
		charControl = new CharControl(this);

		// convert on every change of the input
		etEnglish.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs on each change, including programmatic setText. The whole input is
				// converted again each time, so deleting a letter also rebuilds the output.
				tvSinhala.setText(charControl.convert(s.toString()));
			}
		});

		// the text typed before the last pause
		etEnglish.setText(values.readText(this));

		((Button) findViewById(R.id.btnHelp))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new HelpAleart(MainActivity.this).showDialog();
					}
				});

		((Button) findViewById(R.id.btnSettings))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						new SettingsAleart(MainActivity.this).showDialog();
					}
				});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only the English input is stored. The Sinhala output is rebuilt from it by the watcher
		// on the next start.
		values.saveText(this, etEnglish.getText().toString());
	}
}
