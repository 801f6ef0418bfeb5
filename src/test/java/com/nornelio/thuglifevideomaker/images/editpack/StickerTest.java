/*
 * Checks the sticker strip. Each of the eight category rows must load its full set of stickers
 * into the list. Picked stickers must stack over the photo and can be dragged without moving the
 * photo, while a drag elsewhere moves the photo. Stickers are kept per photo in
 * AppGlobals.editStates across saves and a fresh editor.
 */
package com.nornelio.thuglifevideomaker.images.editpack;

import static com.nornelio.thuglifevideomaker.images.editpack.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {
	/** The placeholder colours of categories 0 and 1. */
	private static final int FIRST_SET = Color.rgb(0xE5, 0x39, 0x35);
	/**
	 * The second category's placeholder colour, which can be told apart from the first's when the
	 * two stickers overlap.
	 */
	private static final int SECOND_SET = Color.rgb(0xFB, 0x8C, 0x00);

	@Test
	public void thugStripAddsPickedStickersOverThePhoto() throws Exception {
		saveFolder().mkdirs();
		PhotoEditorActivity editor = open(1, photo("white.jpg", 100, 100, Color.WHITE),
				photo("b.jpg", 100, 100, Color.WHITE));
		editor.addThugButton.performClick();
		assertEquals(View.VISIBLE, editor.thugScroll.getVisibility());
		RelativeLayout[] rows = { editor.categoryRow1, editor.categoryRow2, editor.categoryRow3,
				editor.categoryRow4, editor.categoryRow5, editor.categoryRow6, editor.categoryRow7,
				editor.categoryRow8 };
		// The number of stickers expected in each category. Both the adapter count and the loaded
		// bitmap list must match it after each row tap.
		int[] counts = { 47, 49, 17, 51, 18, 15, 13, 23 };
		for (int category = 0; category < rows.length; category++) {
			rows[category].performClick();
			assertEquals(counts[category], editor.stickerList.getAdapter().getCount());
			assertEquals(counts[category], editor.stickerBitmaps.size());
		}
		// After the last row tap, the eighth category's icon shows and the first's is hidden.
		assertEquals(View.VISIBLE, editor.categoryIcon8.getVisibility());
		assertEquals(View.GONE, editor.categoryIcon1.getVisibility());

		editor.categoryRow1.performClick();
		// Picks the last sticker of category 0 (46 of 47) and then of category 1 (48 of 49). Both
		// land at the centre, the second on top.
		editor.stickerList.performItemClick(null, 46, 46);
		editor.categoryRow2.performClick();
		editor.stickerList.performItemClick(null, 48, 48);
		idle();
		assertTrue(near(SECOND_SET, pixel(editor.canvasFrame, 160, 160)));
		Matrix photoMatrix = new Matrix(editor.editState.matrix);
		// A drag starting on the top sticker moves only that sticker to (60, 60) and uncovers the
		// first one. The photo matrix must stay the same.
		drag(editor.canvasFrame, 160, 160, 60, 60);
		assertEquals(photoMatrix, editor.editState.matrix);
		assertTrue(near(FIRST_SET, pixel(editor.canvasFrame, 160, 160)));
		assertTrue(near(SECOND_SET, pixel(editor.canvasFrame, 60, 60)));
		// A drag in the corner, away from the stickers, must move the photo 20 pixels left.
		drag(editor.canvasFrame, 300, 300, 280, 300);
		photoMatrix.postTranslate(-20, 0);
		assertEquals(photoMatrix, editor.editState.matrix);

		editor.onBackPressed();
		assertEquals(View.GONE, editor.thugScroll.getVisibility());
		// Done in viewsave mode writes 0.jpg with both stickers and stores them in photo 0's edit
		// state.
		editor.doneButton.performClick();
		runSave();
		assertEquals(2, AppGlobals.editStates.get(0).stickers.size());
		assertTrue(near(SECOND_SET, BitmapFactory.decodeFile(savedCapture(0).getPath()).getPixel(60, 60)));
	}

	@Test
	public void eachPhotoKeepsItsOwnStickers() throws Exception {
		PhotoEditorActivity editor = open(0, photo("white.jpg", 100, 100, Color.WHITE),
				photo("b.jpg", 100, 100, Color.WHITE));
		editor.addThugButton.performClick();
		editor.categoryRow1.performClick();
		editor.stickerList.performItemClick(null, 46, 46);
		editor.nextPhotoButton.performClick();
		assertTrue(near(Color.WHITE, pixel(editor.canvasFrame, 160, 160)));
		editor.previousPhotoButton.performClick();
		assertTrue(near(FIRST_SET, pixel(editor.canvasFrame, 160, 160)));
		assertEquals(0, AppGlobals.editStates.get(1).stickers.size());

		// The second editor is built directly from the same intent, not through start(), so the
		// edit states are not cleared and photo 0 must still have its one sticker.
		editor.doneButton.performClick();
		editor = Robolectric.buildActivity(PhotoEditorActivity.class, editor.getIntent()).setup()
				.get();
		editor.doneButton.performClick();
		assertEquals(1, AppGlobals.editStates.get(0).stickers.size());
	}
}
