/*
 * Opens PhotoEditorActivity on generated photos and checks how it behaves across photos. The photo
 * must cover the square canvas on first view, content URIs must load like files, and gestures must
 * change a per-photo matrix. Next and previous must save and restore each photo's edits and stop
 * at the ends of the list. In viewsave mode each step also writes the canvas to a numbered JPEG,
 * and done returns the current position.
 */
package com.nornelio.thuglifevideomaker.images.editpack;

import static com.nornelio.thuglifevideomaker.images.editpack.EditorTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppGlobals;
import unnamed.PhotoItem;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {

	/**
	 * Copies a Matrix into its nine values so they can be compared with a tolerance.
	 */
	private static float[] values(Matrix matrix) {
		float[] values = new float[9];
		matrix.getValues(values);
		return values;
	}

	@Test
	public void firstVisitShowsFirstPhotoCoveringSquareCanvas() throws Exception {
		PhotoEditorActivity editor = open(0, photo("wide.jpg", 200, 100, Color.RED),
				photo("b.jpg", 100, 100, Color.BLUE), photo("c.jpg", 100, 100, Color.GREEN));
		assertEquals("1 of 3", editor.photoCountText.getText().toString());
		// The canvas is square: 320 by 320 in the test environment.
		assertEquals(320, editor.canvasFrame.getWidth());
		assertEquals(320, editor.canvasFrame.getHeight());
		// Scaled by 320 / 100 to cover the canvas, centred: x from -160 to 480
		float[] corners = { 0, 0, 200, 100 };
		editor.editState.matrix.mapPoints(corners);
		assertArrayEquals(new float[] { -160, 0, 480, 320 }, corners, 0.5f);
		assertTrue(near(Color.RED, pixel(editor.canvasFrame, 2, 2)));
		assertTrue(near(Color.RED, pixel(editor.canvasFrame, 317, 317)));
	}

	@Test
	public void contentUriPhotoOpensLikeAFile() throws Exception {
		// The content resolver serves this URI from a file. The PhotoItem keeps isFile false, so
		// the editor must read it as a stream.
		final File file = photo("content.jpg", 640, 320, Color.BLUE);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
				.registerInputStreamSupplier(uri, () -> {
					try {
						return new FileInputStream(file);
					} catch (FileNotFoundException e) {
						throw new AssertionError(e);
					}
				});
		PhotoItem item = new PhotoItem();
		item.path = uri.toString();
		AppGlobals.photoList.clear();
		AppGlobals.photoList.add(item);
		PhotoEditorActivity editor = start(0);
		assertEquals("1 of 1", editor.photoCountText.getText().toString());
		assertTrue(near(Color.BLUE, pixel(editor.canvasFrame, 160, 160)));
		// The loaded bitmap keeps the full 640-pixel width; it is not reduced to the canvas size.
		assertEquals(640, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap().getWidth());
	}

	@Test
	public void dragPinchAndRotateMoveThePhotoAndAreKept() throws Exception {
		PhotoEditorActivity editor = open(0, photo("a.jpg", 100, 100, Color.RED),
				photo("b.jpg", 100, 100, Color.BLUE));
		View photoView = editor.photoView;
		// The first view scales a 100-pixel photo by 320 / 100 = 3.2 with no offset. Dragging by
		// (30, 10) should add just that translation.
		drag(photoView, 100, 100, 130, 110);
		assertArrayEquals(new float[] { 3.2f, 0, 30, 0, 3.2f, 10, 0, 0, 1 },
				values(editor.editState.matrix), 0.01f);

		// The second finger uses ACTION_POINTER_DOWN with pointer index 1 shifted in. The fingers
		// start 100 apart and spread to 200 apart (50 to 250), so the scale should double from 3.2
		// to 6.4.
		touch(photoView, MotionEvent.ACTION_DOWN, 100, 160);
		touch(photoView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100, 160, 200, 160);
		touch(photoView, MotionEvent.ACTION_MOVE, 50, 160, 250, 160);
		touch(photoView, MotionEvent.ACTION_UP, 50, 160);
		assertEquals(6.4f, values(editor.editState.matrix)[Matrix.MSCALE_X], 0.01f);

		// Horizontal fingers 100 apart turn to vertical fingers still 100 apart, a quarter turn
		// with no change in scale. The scale moves from MSCALE_X into MSKEW_X, 6.4 in size.
		touch(photoView, MotionEvent.ACTION_DOWN, 100, 160);
		touch(photoView, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				100, 160, 200, 160);
		touch(photoView, MotionEvent.ACTION_MOVE, 150, 110, 150, 210);
		touch(photoView, MotionEvent.ACTION_UP, 150, 110);
		float[] turned = values(editor.editState.matrix);
		assertEquals(0, turned[Matrix.MSCALE_X], 0.01f);
		assertEquals(6.4f, Math.abs(turned[Matrix.MSKEW_X]), 0.01f);

		// Photo 2 has its own matrix. Coming back must restore the turned matrix both in the edit
		// state and on the image view.
		editor.nextPhotoButton.performClick();
		assertNotEquals(turned[Matrix.MSKEW_X], values(editor.editState.matrix)[Matrix.MSKEW_X]);
		editor.previousPhotoButton.performClick();
		assertArrayEquals(turned, values(editor.editState.matrix), 0.01f);
		assertArrayEquals(turned, values(editor.photoView.getImageMatrix()), 0.01f);
	}

	@Test
	public void nextAndPreviousSaveTheLeftPhotoAndRestoreTheOther() throws Exception {
		PhotoEditorActivity editor = open(0, photo("a.jpg", 100, 100, Color.RED),
				photo("b.jpg", 100, 100, Color.GREEN), photo("c.jpg", 100, 100, Color.BLUE));
		editor.adjustmentButton.performClick();
		// Per the asserts below, this stores brightness 30 and saturation 128 for photo 0.
		editor.applyAdjustment(30, 0, 128);
		editor.textButton.performClick();
		editor.saveTexts();
		editor.addThugButton.performClick();
		editor.categoryRow1.performClick();
		// Adds sticker 3 of the first category; the back press then closes the sticker strip.
		editor.stickerList.performItemClick(null, 3, 3);
		editor.onBackPressed();

		editor.nextPhotoButton.performClick();
		assertEquals("2 of 3", editor.photoCountText.getText().toString());
		assertTrue(near(Color.GREEN, pixel(editor.canvasFrame, 300, 20)));
		assertEquals(0, editor.editState.brightness);
		assertEquals(0, editor.textLayer.getChildCount());
		// Leaving photo 0 must have saved its one sticker into AppGlobals.editStates, while photo
		// 2 shows fresh edits.
		assertEquals(1, AppGlobals.editStates.get(0).stickers.size());

		editor.previousPhotoButton.performClick();
		assertEquals("1 of 3", editor.photoCountText.getText().toString());
		assertEquals(30, editor.editState.brightness);
		assertEquals(128, editor.editState.saturation);
		assertEquals(1, editor.textLayer.getChildCount());
		assertEquals(1, editor.editState.stickers.size());

		// Previous on the first photo and a third next on the last photo must both leave the
		// position unchanged.
		editor.previousPhotoButton.performClick();
		assertEquals("1 of 3", editor.photoCountText.getText().toString());
		editor.nextPhotoButton.performClick();
		editor.nextPhotoButton.performClick();
		editor.nextPhotoButton.performClick();
		assertEquals("3 of 3", editor.photoCountText.getText().toString());
		assertTrue(near(Color.BLUE, pixel(editor.canvasFrame, 300, 20)));
	}

	@Test
	public void viewsaveNextAndDoneWriteTheCanvasThenReturnPosition() throws Exception {
		saveFolder().mkdirs();
		PhotoEditorActivity editor = open(1, photo("a.jpg", 100, 100, Color.RED),
				photo("b.jpg", 100, 100, Color.GREEN));
		// Next saves 0.jpg after the 100 ms posted delay, then shows photo 2.
		editor.nextPhotoButton.performClick();
		runSave();
		assertEquals("2 of 2", editor.photoCountText.getText().toString());
		assertTrue(near(Color.RED, BitmapFactory.decodeFile(savedCapture(0).getPath()).getPixel(160, 160)));

		// Done saves the current photo as 1.jpg, then finishes with RESULT_OK and position 1.
		editor.doneButton.performClick();
		runSave();
		assertTrue(near(Color.GREEN, BitmapFactory.decodeFile(savedCapture(1).getPath()).getPixel(160, 160)));
		assertTrue(editor.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		assertEquals(1, shadowOf(editor).getResultIntent().getIntExtra("position", -1));
	}

	@Test
	public void failedSaveStillTakesOneStep() throws Exception {
		// With no save folder, writing the capture fails, but next must still move exactly one
		// photo on.
		assertFalse(saveFolder().exists());
		PhotoEditorActivity editor = open(1, photo("a.jpg", 100, 100, Color.RED),
				photo("b.jpg", 100, 100, Color.GREEN), photo("c.jpg", 100, 100, Color.BLUE));
		editor.nextPhotoButton.performClick();
		runSave();
		assertEquals("2 of 3", editor.photoCountText.getText().toString());
		assertFalse(savedCapture(0).exists());
	}

	@Test
	public void backClosesTheOpenPanelThenReturnsPosition() throws Exception {
		PhotoEditorActivity editor = open(0, photo("a.jpg", 100, 100, Color.RED));
		editor.drawButton.performClick();
		assertEquals(1, editor.inflateContainer.getChildCount());
		// With a panel open, back only closes it and shows the edit menu again; the activity keeps
		// running.
		editor.backButton.performClick();
		assertEquals(0, editor.inflateContainer.getChildCount());
		assertEquals(View.VISIBLE, editor.editMenu.getVisibility());
		assertFalse(editor.isFinishing());

		editor.doneButton.performClick();
		assertTrue(editor.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		assertEquals(0, shadowOf(editor).getResultIntent().getIntExtra("position", -1));
	}
}
