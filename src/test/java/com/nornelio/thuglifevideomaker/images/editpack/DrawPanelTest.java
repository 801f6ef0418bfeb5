/*
 * Checks the draw panel in viewsave mode. Strokes dragged on the canvas must be drawn and kept in
 * the edit state on done, and dropped on cancel. Once the panel is closed, a drag moves the photo
 * instead. The paths must also appear in the saved capture and be restored per photo when paging.
 */
package com.nornelio.thuglifevideomaker.images.editpack;

import static com.nornelio.thuglifevideomaker.images.editpack.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.nornelio.thuglifevideomaker.R;

@RunWith(RobolectricTestRunner.class)
public class DrawPanelTest {

	@Test
	public void strokesAreDrawnKeptOnDoneAndDroppedOnCancel() throws Exception {
		// The save folder must exist so that the viewsave capture can be written.
		saveFolder().mkdirs();
		PhotoEditorActivity editor = open(1, photo("white.jpg", 100, 100, Color.WHITE),
				photo("b.jpg", 100, 100, Color.WHITE));
		editor.drawButton.performClick();
		editor.inflateContainer.findViewById(R.id.btn_draw_red).performClick();
		// Two horizontal strokes, red at y=50 and blue at y=250, sampled below at x=160.
		drag(editor.canvasFrame, 20, 50, 300, 50);
		editor.inflateContainer.findViewById(R.id.btn_draw_blue).performClick();
		drag(editor.canvasFrame, 20, 250, 300, 250);
		editor.inflateContainer.findViewById(R.id.btn_draw_done).performClick();
		assertEquals(2, editor.editState.drawPaths.size());
		assertTrue(near(Color.RED, pixel(editor.canvasFrame, 160, 50)));
		assertTrue(near(Color.BLUE, pixel(editor.canvasFrame, 160, 250)));

		editor.drawButton.performClick();
		// A vertical stroke through the centre makes a third path until cancel removes it, leaving
		// (160, 150) white.
		drag(editor.canvasFrame, 160, 20, 160, 300);
		assertEquals(3, editor.drawView.getPaths().size());
		editor.inflateContainer.findViewById(R.id.btn_draw_cancel).performClick();
		assertEquals(2, editor.drawView.getPaths().size());
		assertTrue(near(Color.WHITE, pixel(editor.canvasFrame, 160, 150)));

		Matrix before = new Matrix(editor.editState.matrix);
		// With no panel open, the same kind of drag must change the photo matrix instead of
		// drawing.
		drag(editor.canvasFrame, 100, 150, 120, 150);
		assertNotEquals(before, editor.editState.matrix);

		// In viewsave mode, next saves photo 0's capture after 100 ms, so the red stroke must be
		// in 0.jpg. Photo 1 starts with no paths.
		editor.nextPhotoButton.performClick();
		runSave();
		assertTrue(near(Color.RED, BitmapFactory.decodeFile(savedCapture(0).getPath()).getPixel(160, 50)));
		assertEquals(0, editor.drawView.getPaths().size());
		editor.previousPhotoButton.performClick();
		runSave();
		// Going back restores photo 0's two paths from its edit state.
		assertEquals(2, editor.drawView.getPaths().size());
	}
}
