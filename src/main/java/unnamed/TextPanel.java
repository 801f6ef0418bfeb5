/*
 * Builds the text-editing panel from a layout and wires each of its buttons to a call on the
 * PhotoEditorActivity. The panel keeps no text state of its own: every change goes straight to the
 * activity, which owns the selected text and the saved texts. The caller places the panel by
 * adding getView() to its own layout.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import com.nornelio.thuglifevideomaker.R;
import com.nornelio.thuglifevideomaker.images.editpack.PhotoEditorActivity;

/**
 * The controls for the selected text: colours, texture, fonts from the assets, editing the words,
 * and done, which keeps all texts in the photo's edit state.
 */
public class TextPanel {
	private final View view;
	private final PhotoEditorActivity activity;

	public TextPanel(final PhotoEditorActivity activity) {
		this.activity = activity;
		// The layout is inflated with no parent, so nothing is attached here; the activity adds
		// the returned view where it wants it.
		view = LayoutInflater.from(activity).inflate(R.layout.panel_text, null);
		// Each colour button hands its colour to setSelectedTextAlpha, applied to whichever text
		// is selected when the button is tapped.
		setColorButton(R.id.btn_text_white, Color.WHITE);
		setColorButton(R.id.btn_text_yellow, Color.YELLOW);
		setColorButton(R.id.btn_text_red, Color.RED);
		setColorButton(R.id.btn_text_black, Color.BLACK);
		// The two flags go to applyTextTexture as given: (true, false) for the texture button,
		// (true, true) for the texture-with-alpha button, and (false, false) to remove the
		// texture.
		setTextureButton(R.id.btn_text_texture, true, false);
		setTextureButton(R.id.btn_text_texture_alpha, true, true);
		setTextureButton(R.id.btn_text_no_texture, false, false);
		// The empty path stands for the platform default font. The same path string is also handed
		// to the activity, so "" is recorded for the default.
		setFontButton(R.id.btn_font_default, "");
		setFontButton(R.id.btn_font_serif, "fonts/DejaVuSerif.ttf");
		setFontButton(R.id.btn_font_mono, "fonts/DejaVuSansMono.ttf");
		view.findViewById(R.id.btn_text_edit).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onEditTextView();
			}
		});
		view.findViewById(R.id.btn_text_done).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Done hands control back to the activity, which stores every text on the photo in
				// its edit state.
				activity.saveTexts();
			}
		});
	}

	public View getView() {
		return view;
	}

	private void setColorButton(int id, final int color) {
		view.findViewById(id).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.setSelectedTextAlpha(color);
			}
		});
	}

	private void setTextureButton(int id, final boolean apply, final boolean alpha) {
		view.findViewById(id).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.applyTextTexture(apply, alpha);
			}
		});
	}

	/**
	 * An empty path sets the default font.
	 */
	private void setFontButton(int id, final String path) {
		view.findViewById(id).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The font file is loaded from the assets on each tap, not kept between taps.
				Typeface typeface = path.equals("") ? Typeface.DEFAULT
						: Typeface.createFromAsset(activity.getAssets(), path);
				activity.setTextTypeface(typeface, path);
			}
		});
	}
}
