/*
 * Drives the editor's adjustment sliders on a flat-coloured photo and reads pixels back from the
 * canvas. It checks that moving a slider previews the change, that apply stores it in the photo's
 * edit state and survives paging away and back, and that cancel restores the stored value. It also
 * checks the contrast colour matrix directly.
 */
package com.nornelio.thuglifevideomaker.images.editpack;

import static com.nornelio.thuglifevideomaker.images.editpack.EditorTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.nornelio.thuglifevideomaker.R;

@RunWith(RobolectricTestRunner.class)
public class AdjustmentPanelTest {
	/**
	 * A flat mid grey leaves room for brightness to move it up or down.
	 */
	private static final int GREY = Color.rgb(100, 100, 100);

	@Test
	public void slidersPreviewApplyKeepsAndCancelRestores() throws Exception {
		PhotoEditorActivity editor = open(0, photo("grey.jpg", 100, 100, GREY),
				photo("b.jpg", 100, 100, GREY));
		editor.adjustmentButton.performClick();
		SeekBar brightness = (SeekBar) editor.inflateContainer.findViewById(R.id.sb_brightness);
		SeekBar saturation = (SeekBar) editor.inflateContainer.findViewById(R.id.sb_saturation);
		// These starting progress values are the sliders' neutral points: brightness 255 means no
		// change and saturation 256 is the default.
		assertEquals(255, brightness.getProgress());
		assertEquals(256, saturation.getProgress());

		// Progress 255 + 60 means a brightness of +60, so grey 100 should preview as about 160.
		// The centre pixel (160, 160) is sampled on the 320-pixel canvas.
		brightness.setProgress(255 + 60);
		assertTrue(near(Color.rgb(160, 160, 160), pixel(editor.canvasFrame, 160, 160)));
		editor.inflateContainer.findViewById(R.id.btn_adjust_apply).performClick();
		assertNull(editor.adjustmentPanel);
		assertEquals(60, editor.editState.brightness);

		// Going to the next photo and back reloads photo 0 from its saved state, and the slider
		// must reopen at 255 + 60.
		editor.nextPhotoButton.performClick();
		editor.previousPhotoButton.performClick();
		assertEquals(60, editor.editState.brightness);
		editor.adjustmentButton.performClick();
		brightness = (SeekBar) editor.inflateContainer.findViewById(R.id.sb_brightness);
		assertEquals(255 + 60, brightness.getProgress());
		// Progress 0 is brightness -255, which previews the grey as black.
		brightness.setProgress(0);
		assertTrue(near(Color.BLACK, pixel(editor.canvasFrame, 160, 160)));
		editor.inflateContainer.findViewById(R.id.btn_adjust_cancel).performClick();
		assertEquals(60, editor.editState.brightness);
		assertTrue(near(Color.rgb(160, 160, 160), pixel(editor.canvasFrame, 160, 160)));
	}

	@Test
	public void contrastBelowOneHundredChangesPreviewAndPhoto() throws Exception {
		PhotoEditorActivity editor = open(0, photo("dark.jpg", 100, 100, Color.rgb(40, 40, 40)));
		editor.adjustmentButton.performClick();
		SeekBar contrast = (SeekBar) editor.inflateContainer.findViewById(R.id.sb_contrast);
		contrast.setProgress(100 + 50);
		// A dark grey of 40 is expected to be pushed to black when contrast is raised to 50.
		assertTrue(near(Color.BLACK, pixel(editor.canvasFrame, 160, 160)));
		editor.inflateContainer.findViewById(R.id.btn_adjust_apply).performClick();
		assertEquals(50, editor.editState.contrast);
		assertTrue(near(Color.BLACK, pixel(editor.canvasFrame, 160, 160)));
	}

	@Test
	public void contrastScalesRedGreenAndBlue() throws Exception {
		PhotoEditorActivity editor = open(0, photo("grey.jpg", 100, 100, GREY));
		// A ColorMatrix is a row-major 4×5 array, so indices 0, 6, 12 and 18 are the red, green,
		// blue and alpha scales. contrastMatrix(1) should double each colour and leave alpha at 1.
		float[] array = editor.contrastMatrix(1).getArray();
		assertArrayEquals(new float[] { 2, 2, 2, 1 },
				new float[] { array[0], array[6], array[12], array[18] }, 0f);
	}
}
