/*
 * Checks the launcher's round trip through the system photo picker. Starting MainActivity must
 * request multiple images for a result. The picked URIs must then become PhotoItems in
 * AppGlobals.photoList, a temporary folder must be created on external storage, and
 * PhotoEditorActivity must be started on the first photo.
 */
package com.nornelio.thuglifevideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.nornelio.thuglifevideomaker.images.editpack.PhotoEditorActivity;

import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void picksPhotosAndOpensTheEditorOnThem() {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The picker request is consumed here, so the later getNextStartedActivity call sees the
		// next started activity, the editor.
		Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

		Intent picked = new Intent();
		// A file URI should become a PhotoItem with isFile true and the path without its scheme,
		// for example "/sdcard/DCIM/a.jpg".
		ClipData photos = ClipData.newRawUri("photos", Uri.parse("file:///sdcard/DCIM/a.jpg"));
		// A content URI should be kept whole as the path, with isFile false.
		photos.addItem(new ClipData.Item(Uri.parse("content://media/external/images/media/9")));
		picked.setClipData(photos);
		shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, picked);

		assertEquals(2, AppGlobals.photoList.size());
		assertTrue(AppGlobals.photoList.get(0).isFile);
		assertEquals("/sdcard/DCIM/a.jpg", AppGlobals.photoList.get(0).path);
		assertFalse(AppGlobals.photoList.get(1).isFile);
		assertEquals("content://media/external/images/media/9", AppGlobals.photoList.get(1).path);
		assertTrue(new File(Environment.getExternalStorageDirectory(),
				launcher.getString(R.string.app_folder_name) + "/QyzxcTmp").isDirectory());
		Intent editor = shadowOf(launcher).getNextStartedActivity();
		assertEquals(PhotoEditorActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(0, editor.getIntExtra("position", -1));
		// The editor is expected to open at position 0 and in viewsave mode, 1.
		assertEquals(1, editor.getIntExtra("viewsave", -1));
	}
}
