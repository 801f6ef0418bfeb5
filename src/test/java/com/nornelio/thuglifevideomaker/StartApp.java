package com.nornelio.thuglifevideomaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.nornelio.thuglifevideomaker.images.editpack.PhotoEditorActivity;

/**
 * Starts the app under Robolectric: the launcher asks the system picker for photos, the picker
 * answers with the files named in -Dphotos (comma-separated), and the editor opens on them. A PNG
 * of the editor's screen is left in target/editor.png. Run with
 * mvn -q test -Dtest=StartApp -Dphotos=a.jpg,b.jpg
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
		Intent picked = new Intent();
		for (String path : System.getProperty("photos", "").split(",")) {
			Uri uri = Uri.fromFile(new File(path.trim()).getAbsoluteFile());
			if (picked.getClipData() == null) {
				picked.setData(uri);
				picked.setClipData(ClipData.newRawUri("photos", uri));
			} else {
				picked.getClipData().addItem(new ClipData.Item(uri));
			}
		}
		shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, picked);

		Intent editorIntent = shadowOf(launcher).getNextStartedActivity();
		PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class,
				editorIntent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View screen = editor.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File png = new File("target/editor.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Editor open on photo "
				+ ((TextView) editor.findViewById(R.id.tv_no_photos)).getText() + "; screen: " + png);
	}
}
