/*
 * Starts the system picker for one or more images as soon as it is created, and on the result
 * turns each picked URI into a PhotoItem in the shared AppGlobals list, then hands off to the
 * editor and closes itself. A cancelled or unexpected result just closes the screen.
 */
package com.nornelio.thuglifevideomaker;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import com.nornelio.thuglifevideomaker.images.editpack.PhotoEditorActivity;

import java.io.File;

import unnamed.AppGlobals;
import unnamed.BaseActivity;
import unnamed.PhotoItem;

/**
 * Asks the system picker for photos, then opens the editor on them.
 */
public class MainActivity extends BaseActivity {
	private static final int PICK_PHOTOS = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		startActivityForResult(intent, PICK_PHOTOS);
	}

	/**
	 * Fills AppGlobals.photoList from the picked photos, creates the editor's save folder and
	 * starts the editor at the first photo in viewsave mode.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a result for another request ends the screen without touching the
		// shared lists.
		if (requestCode != PICK_PHOTOS || resultCode != RESULT_OK || data == null) {
			finish();
			return;
		}
		// Both shared lists are emptied so no photo or edit state from an earlier pick survives
		// into this session.
		AppGlobals.photoList.clear();
		AppGlobals.editStates.clear();
		// With several photos picked the URIs arrive in ClipData, while a single pick may come
		// only through getData, so both are checked.
		ClipData clipData = data.getClipData();
		if (clipData != null) {
			for (int index = 0; index < clipData.getItemCount(); index++) {
				addPhoto(clipData.getItemAt(index).getUri());
			}
		} else if (data.getData() != null) {
			addPhoto(data.getData());
		}
		new File(Environment.getExternalStorageDirectory(), getString(R.string.app_folder_name)
				+ "/QyzxcTmp").mkdirs();
		Intent editor = new Intent(this, PhotoEditorActivity.class);
		editor.putExtra("position", 0);
		editor.putExtra("viewsave", 1);
		startActivity(editor);
		finish();
	}

	private void addPhoto(Uri uri) {
		PhotoItem photo = new PhotoItem();
		photo.isFile = "file".equals(uri.getScheme());
		photo.path = photo.isFile ? uri.getPath() : uri.toString();
		AppGlobals.photoList.add(photo);
	}
}
