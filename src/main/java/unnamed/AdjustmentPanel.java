/*
 * Builds the colour-adjustment controls for PhotoEditorActivity and maps each slider's raw
 * progress to a signed value by a fixed offset. One listener shared by all three sliders rebuilds
 * the full colour matrix from the current values on every change, so a preview always reflects all
 * three together. Apply passes the values to the activity, and cancel goes through the activity's
 * back handling.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.nornelio.thuglifevideomaker.R;
import com.nornelio.thuglifevideomaker.images.editpack.PhotoEditorActivity;

/**
 * Sliders for a photo's brightness (-255 to 255), contrast (-100 to 100) and saturation (0 to
 * 512, 256 unchanged). Moving one previews the colours on the photo; apply stores the values and
 * cancel puts back the stored filter.
 */
public class AdjustmentPanel {
	/**
	 * Brightness is shifted so that it fits a slider starting at 0: the range -255 to 255 becomes
	 * progress 0 to 510, so brightness -40 sits at progress 215.
	 */
	private static final int BRIGHTNESS_OFFSET = 255;
	/**
	 * Contrast is shifted the same way: -100 to 100 becomes progress 0 to 200, so progress 130
	 * reads back as 30.
	 */
	private static final int CONTRAST_OFFSET = 100;
	private final View view;
	private final SeekBar brightnessBar;
	private final SeekBar contrastBar;
	private final SeekBar saturationBar;

	public AdjustmentPanel(final PhotoEditorActivity activity) {
		view = LayoutInflater.from(activity).inflate(R.layout.panel_adjustment, null);
		brightnessBar = (SeekBar) view.findViewById(R.id.sb_brightness);
		contrastBar = (SeekBar) view.findViewById(R.id.sb_contrast);
		saturationBar = (SeekBar) view.findViewById(R.id.sb_saturation);
		// setProgress in setAdjustments also reaches this listener when a value changes, so
		// loading stored values previews them as well.
		OnSeekBarChangeListener previewListener = new OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The same order and contrast scale as the activity's applyColorFilter
				ColorMatrix colorMatrix = new ColorMatrix();
				colorMatrix.postConcat(activity.brightnessMatrix(getBrightness()));
				// Contrast goes to the activity as a fraction, so progress 130 gives 30 / 100f =
				// 0.3.
				colorMatrix.postConcat(activity.contrastMatrix(getContrast() / 100f));
				colorMatrix.postConcat(activity.saturationMatrix(getSaturation()));
				activity.applyColorMatrix(colorMatrix);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		};
		brightnessBar.setOnSeekBarChangeListener(previewListener);
		contrastBar.setOnSeekBarChangeListener(previewListener);
		saturationBar.setOnSeekBarChangeListener(previewListener);
		view.findViewById(R.id.btn_adjust_apply).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.applyAdjustment(getBrightness(), getContrast(), getSaturation());
			}
		});
		view.findViewById(R.id.btn_adjust_cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.onBackPressed();
			}
		});
	}

	/**
	 * Sets the sliders to the photo's stored values.
	 */
	public void setAdjustments(int brightness, int contrast, int saturation) {
		// Values are shifted back into progress units; saturation needs no offset because its
		// range already starts at 0.
		brightnessBar.setProgress(brightness + BRIGHTNESS_OFFSET);
		contrastBar.setProgress(contrast + CONTRAST_OFFSET);
		saturationBar.setProgress(saturation);
	}

	public View getView() {
		return view;
	}

	private int getBrightness() {
		return brightnessBar.getProgress() - BRIGHTNESS_OFFSET;
	}

	private int getContrast() {
		return contrastBar.getProgress() - CONTRAST_OFFSET;
	}

	private int getSaturation() {
		return saturationBar.getProgress();
	}
}
