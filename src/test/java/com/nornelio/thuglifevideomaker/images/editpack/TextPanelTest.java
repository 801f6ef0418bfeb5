/*
 * Drives the photo editor's text tool under Robolectric. Each test adds movable text with the text
 * button, then works it through touches on its inner views and clicks on panel buttons. It checks
 * the text view, the editor's selection and panel fields, and the per-photo TextState list. The
 * helpers reach inside a MovableTextView by child index, so they depend on its child layout.
 */
package com.nornelio.thuglifevideomaker.images.editpack;

import static com.nornelio.thuglifevideomaker.images.editpack.EditorTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.nornelio.thuglifevideomaker.R;

import unnamed.MovableTextView;
import unnamed.TextState;

@RunWith(RobolectricTestRunner.class)
public class TextPanelTest {

	/**
	 * The visible TextView sits inside the first child, a frame whose background is the selection
	 * border checked in the second test.
	 */
	private static TextView textOf(MovableTextView text) {
		return (TextView) ((ViewGroup) text.getChildAt(0)).getChildAt(0);
	}

	/**
	 * The third child is the zoom handle: dragging it resizes and rotates the text, and it is
	 * hidden on texts that are not selected.
	 */
	private static View zoomIconOf(MovableTextView text) {
		return text.getChildAt(2);
	}

	/**
	 * Down and up at one point with no move between them, so the view sees a tap rather than a
	 * drag.
	 */
	private static void tap(View view) {
		touch(view, MotionEvent.ACTION_DOWN, 5, 5);
		touch(view, MotionEvent.ACTION_UP, 5, 5);
	}

	/**
	 * Panel buttons are looked up in the editor's inflated panel container, so the panel must be
	 * open when this is called.
	 */
	private static void click(PhotoEditorActivity editor, int id) {
		editor.inflateContainer.findViewById(id).performClick();
	}

	@Test
	public void textIsStyledMovedAndKeptPerPhoto() throws Exception {
		PhotoEditorActivity editor = open(0, photo("a.jpg", 100, 100, Color.GRAY),
				photo("b.jpg", 100, 100, Color.GRAY));
		editor.textButton.performClick();
		idle();
		MovableTextView text = (MovableTextView) editor.textLayer.getChildAt(0);
		assertEquals("Some Text Here...", text.getTextString());
		tap(textOf(text));
		assertSame(text, editor.selectedText);

		// The margins this drag leaves are checked again at the end, after the text is rebuilt
		// from its saved state.
		drag(textOf(text), 0, 0, 40, 60);
		assertEquals(40, text.getTextParams().leftMargin);
		assertEquals(60, text.getTextParams().topMargin);
		// One gesture on the handle, from (0,0) to (30,40), both enlarges the text past 18 and
		// gives it a nonzero rotation.
		touch(zoomIconOf(text), MotionEvent.ACTION_DOWN, 0, 0);
		touch(zoomIconOf(text), MotionEvent.ACTION_MOVE, 30, 40);
		touch(zoomIconOf(text), MotionEvent.ACTION_UP, 30, 40);
		assertTrue(text.getTextSize() > 18);
		assertNotEquals(0f, text.getTextRotation());

		// Red is chosen before the texture, yet the saved colour is still red, so a texture leaves
		// the stored colour alone.
		click(editor, R.id.btn_text_red);
		click(editor, R.id.btn_text_texture);
		assertNotNull(textOf(text).getPaint().getShader());
		click(editor, R.id.btn_text_texture_alpha);
		assertEquals(0.5f, textOf(text).getAlpha(), 0f);
		// Removing the texture must clear the shader and also undo the halved alpha.
		click(editor, R.id.btn_text_no_texture);
		assertNull(textOf(text).getPaint().getShader());
		assertEquals(1f, textOf(text).getAlpha(), 0f);
		click(editor, R.id.btn_font_serif);
		assertNotEquals(android.graphics.Typeface.DEFAULT, textOf(text).getTypeface());
		// Rotation is read before Done because the restored text must come back with exactly this
		// angle.
		float rotation = text.getTextRotation();
		click(editor, R.id.btn_text_done);
		assertNull(editor.textPanel);
		TextState kept = editor.editState.textStates.get(0);
		assertEquals(Color.RED, kept.color);
		assertEquals("fonts/DejaVuSerif.ttf", kept.fontPath);

		// The second photo has no text of its own; going back rebuilds the text from its stored
		// state on a new view.
		editor.nextPhotoButton.performClick();
		assertEquals(0, editor.textLayer.getChildCount());
		editor.previousPhotoButton.performClick();
		MovableTextView back = (MovableTextView) editor.textLayer.getChildAt(0);
		assertEquals("Some Text Here...", back.getTextString());
		assertEquals(Color.RED, back.getTextColor());
		assertEquals("fonts/DejaVuSerif.ttf", back.getTextFontStyle());
		assertEquals(rotation, back.getTextRotation(), 0f);
		assertEquals(40, back.getTextParams().leftMargin);
		assertEquals(60, back.getTextParams().topMargin);
	}

	@Test
	public void tapSelectsOneTextAndHidesTheOthersBorders() throws Exception {
		PhotoEditorActivity editor = open(0, photo("a.jpg", 100, 100, Color.GRAY));
		editor.textButton.performClick();
		// Back between the two clicks leaves the first text in place, so the layer then holds two
		// texts.
		editor.onBackPressed();
		editor.textButton.performClick();
		MovableTextView first = (MovableTextView) editor.textLayer.getChildAt(0);
		MovableTextView second = (MovableTextView) editor.textLayer.getChildAt(1);
		tap(textOf(first));
		assertSame(first, editor.selectedText);
		assertEquals(View.INVISIBLE, zoomIconOf(second).getVisibility());
		assertNotNull(first.getChildAt(0).getBackground());
		tap(textOf(second));
		assertSame(second, editor.selectedText);
		assertEquals(View.INVISIBLE, zoomIconOf(first).getVisibility());
		assertNull(first.getChildAt(0).getBackground());
		assertEquals(View.VISIBLE, zoomIconOf(second).getVisibility());

		// The second child deletes its text, which also closes the panel.
		second.getChildAt(1).performClick();
		assertEquals(1, editor.textLayer.getChildCount());
		assertNull(editor.textPanel);
	}

	@Test
	public void zoomStopsGrowingAtTheSizeLimitButShrinks() throws Exception {
		PhotoEditorActivity editor = open(0, photo("a.jpg", 100, 100, Color.GRAY));
		editor.textButton.performClick();
		idle();
		MovableTextView text = (MovableTextView) editor.textLayer.getChildAt(0);
		View zoom = zoomIconOf(text);
		// No ACTION_UP is sent, so all three moves belong to one gesture measured from (0,0).
		touch(zoom, MotionEvent.ACTION_DOWN, 0, 0);
		touch(zoom, MotionEvent.ACTION_MOVE, 100, 100);
		float grown = text.getTextSize();
		assertTrue(grown >= 24);
		touch(zoom, MotionEvent.ACTION_MOVE, 200, 200);
		assertEquals(grown, text.getTextSize(), 0f);
		touch(zoom, MotionEvent.ACTION_MOVE, -20, -20);
		assertTrue(text.getTextSize() < 18);
	}

	@Test
	public void editedWordsReplaceTheTextAndEmptyWordsRemoveIt() throws Exception {
		PhotoEditorActivity editor = open(0, photo("a.jpg", 100, 100, Color.GRAY));
		editor.textButton.performClick();
		idle();
		MovableTextView text = (MovableTextView) editor.textLayer.getChildAt(0);
		tap(textOf(text));
		// Two rounds through the edit screen: a word replaces the text, then an empty word removes
		// it.
		String[] words = { "Hello", "" };
		for (String word : words) {
			click(editor, R.id.btn_text_edit);
			Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
			TEditTextActivity edit = Robolectric.buildActivity(TEditTextActivity.class, request)
					.setup().get();
			EditText field = (EditText) edit.findViewById(R.id.et_text);
			assertEquals(text.getTextString(), field.getText().toString());
			field.setText(word);
			edit.findViewById(R.id.btn_edit_done).performClick();
			assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
			// The result is handed back with no data, so the editor takes up the new words without
			// reading them from this intent.
			shadowOf(editor).receiveResult(request, Activity.RESULT_OK, null);
			// After the empty word the text is gone from the layer, so its string is not checked.
			if (!word.equals("")) {
				assertEquals(word, text.getTextString());
			}
		}
		assertEquals(0, editor.textLayer.getChildCount());
		assertNull(editor.textPanel);
	}
}
