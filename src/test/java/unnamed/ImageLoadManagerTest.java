/*
 * Tests the image loader against files written to the app cache directory: a large JPEG for
 * scaling, format and caching, and a missing path and a text file for failures. Each load
 * re-initialises the loader from getInstance with a fresh memory cache and options. The Outcome is
 * read straight after loadImage returns, so results must be reported before that call ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadManagerTest {

	/** Keeps what the loader reported last. */
	private static class Outcome implements ImageLoadListener {
		/**
		 * Each field stays null unless its callback fires, which the failure test relies on to see
		 * no bitmap.
		 */
		Bitmap bitmap;
		LoadFailure failure;

		@Override
		public void onLoadStarted(String imageUri, View view) {
		}

		@Override
		public void onLoadFailed(String imageUri, View view, LoadFailure failReason) {
			failure = failReason;
		}

		@Override
		public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
			bitmap = loadedImage;
		}

		@Override
		public void onLoadCancelled(String imageUri, View view) {
		}
	}

	/**
	 * The memory cache is new on each call, so switching to the uncached loader starts with
	 * nothing stored.
	 */
	private static ImageLoadManager loader(boolean cacheInMemory) {
		ImageLoadManager loader = ImageLoadManager.getInstance();
		loader.init(new LoaderConfiguration.Builder(RuntimeEnvironment.getApplication())
				.setMemoryCache(new BitmapMemoryCache())
				.setDisplayOptions(new DisplayOptions.Builder().setCacheInMemory(cacheInMemory)
						.setBitmapConfig(Bitmap.Config.RGB_565).build())
				.build());
		return loader;
	}

	private static Outcome load(ImageLoadManager loader, String uri) {
		Outcome outcome = new Outcome();
		loader.loadImage(uri, outcome);
		return outcome;
	}

	@Test
	public void decodesSampledToTheScreenInTheConfigAndCachesWhenAsked() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A 1600 x 1200 opaque bitmap, saved as JPEG, gives a source larger than the test
			// screen, so the loader must subsample it.
			Bitmap opaque = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
			opaque.eraseColor(Color.BLUE);
			opaque.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		String uri = "file://" + file.getPath();
		ImageLoadManager cached = loader(true);
		Bitmap first = load(cached, uri).bitmap;
		// 320 x 470 screen: halves 800 and 600 pass the check at sample 1, 400 fails at 2
		assertEquals(800, first.getWidth());
		assertEquals(Bitmap.Config.RGB_565, first.getConfig());
		// With caching on, a second load returns the same bitmap object; with it off below, each
		// load decodes a new one.
		assertSame(first, load(cached, uri).bitmap);

		ImageLoadManager uncached = loader(false);
		Bitmap again = load(uncached, uri).bitmap;
		assertTrue(again != load(uncached, uri).bitmap);
	}

	@Test
	public void missingOrUnreadableImagesFail() throws Exception {
		File notImage = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
		try (FileOutputStream out = new FileOutputStream(notImage)) {
			out.write("not an image".getBytes("UTF-8"));
		}
		ImageLoadManager loader = loader(true);
		Outcome missing = load(loader, "file:///no/such/photo.jpg");
		assertNull(missing.bitmap);
		// A missing file fails with a FileNotFoundException as cause, while a file that exists but
		// does not decode fails with no cause.
		assertTrue(missing.failure.cause instanceof FileNotFoundException);
		Outcome unreadable = load(loader, "file://" + notImage.getPath());
		assertNull(unreadable.bitmap);
		assertNull(unreadable.failure.cause);
	}
}
