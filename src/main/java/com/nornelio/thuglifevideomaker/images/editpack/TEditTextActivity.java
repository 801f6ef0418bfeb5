package com.nornelio.thuglifevideomaker.images.editpack;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.nornelio.thuglifevideomaker.R;

import unnamed.BaseActivity;

/**
 * Edits the words of a text, given in the stringtext extra. Done leaves the new words in
 * editedText and the words it started from in editedTextExtra, and returns RESULT_OK.
 */
public class TEditTextActivity extends BaseActivity {
	public static String editedText = "";
	public static String editedTextExtra = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tedit_text);
		final String startText = getIntent().getStringExtra("stringtext");
		final EditText editText = (EditText) findViewById(R.id.et_text);
		editText.setText(startText);
		findViewById(R.id.btn_edit_done).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				editedText = editText.getText().toString();
				editedTextExtra = startText;
				setResult(RESULT_OK);
				finish();
			}
		});
	}
}
