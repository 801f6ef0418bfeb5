package com.nornelio.thuglifevideomaker.images.editpack;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.nornelio.thuglifevideomaker.R;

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
		for (File file : files) {
			PhotoItem item = new PhotoItem();
			item.isFile = true;
			item.path = file.getPath();
			AppGlobals.photoList.add(item);
		}
		return start(viewsave);
	}

	/** Opens the editor on AppGlobals.photoList at position 0, with no edit states yet. */
	static PhotoEditorActivity start(int viewsave) {
		AppGlobals.editStates.clear();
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

	/** Sends a touch event with one pointer per x, y pair to the view. */
	static void touch(View view, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int index = 0; index < count; index++) {
			properties[index] = new MotionEvent.PointerProperties();
			properties[index].id = index;
			properties[index].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[index] = new MotionEvent.PointerCoords();
			coords[index].x = xy[2 * index];
			coords[index].y = xy[2 * index + 1];
		}
		MotionEvent event = MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1,
				0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A one-finger drag on the view from one point to another. */
	static void drag(View view, float fromX, float fromY, float toX, float toY) {
		touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
		touch(view, MotionEvent.ACTION_MOVE, toX, toY);
		touch(view, MotionEvent.ACTION_UP, toX, toY);
	}

	/** The file that the editor writes for a photo position in viewsave mode. */
	static File savedCapture(int position) {
		return new File(saveFolder(), position + ".jpg");
	}

	static File saveFolder() {
		return new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment
				.getApplication().getString(R.string.app_folder_name) + "/QyzxcTmp");
	}

	/** Runs the capture's save, posted 100 ms after a click in viewsave mode. */
	static void runSave() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Reads a pixel of a view's drawing, canvas size. */
	static int pixel(View view, int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	/** Whether each of red, green and blue lies within 24 of the expected colour's. */
	static boolean near(int expected, int actual) {
		return Math.abs(Color.red(expected) - Color.red(actual)) < 24
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 24
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
	}

	private EditorTestSupport() {
	}
}
