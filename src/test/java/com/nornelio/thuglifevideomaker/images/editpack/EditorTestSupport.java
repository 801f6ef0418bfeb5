package com.nornelio.thuglifevideomaker.images.editpack;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppGlobals;
import unnamed.PhotoItem;

/** Photo files and an editor opened on them, as the launcher opens it. */
final class EditorTestSupport {

	/** Writes a JPEG of one colour and returns its file. */
	static File photo(String name, int width, int height, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		return file;
	}

	/** Fills the photo list with file photos and opens the editor at position 0. */
	static PhotoEditorActivity open(int viewsave, File... files) {
		AppGlobals.photoList.clear();
		AppGlobals.editStates.clear();
		for (File file : files) {
			PhotoItem item = new PhotoItem();
			item.isFile = true;
			item.path = file.getPath();
			AppGlobals.photoList.add(item);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
				.putExtra("position", 0).putExtra("viewsave", viewsave);
		PhotoEditorActivity activity = Robolectric.buildActivity(PhotoEditorActivity.class, intent)
				.setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends a one-finger touch event to the view. */
	static void touch(View view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private EditorTestSupport() {
	}
}
