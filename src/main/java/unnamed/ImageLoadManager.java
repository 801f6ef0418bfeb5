package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.nornelio.thuglifevideomaker.images.editpack.PhotoEditorActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads images from file:// paths and content URIs, decoded with the configured Bitmap.Config and
 * sampled down to the screen. Loads run at once on the caller's thread.
 */
public class ImageLoadManager {
	private static ImageLoadManager instance;
	private LoaderConfiguration configuration;

	public static synchronized ImageLoadManager getInstance() {
		if (instance == null) {
			instance = new ImageLoadManager();
		}
		return instance;
	}

	public void init(LoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Decodes the image, or takes it from the memory cache when the display options keep images
	 * there, and tells the listener the outcome.
	 */
	public void loadImage(String uri, ImageLoadListener listener) {
		listener.onLoadStarted(uri, null);
		DisplayOptions options = configuration.displayOptions;
		boolean cached = options.cacheInMemory && configuration.memoryCache != null;
		Bitmap bitmap = cached ? configuration.memoryCache.get(uri) : null;
		if (bitmap == null) {
			try {
				bitmap = decode(uri, options.bitmapConfig);
			} catch (IOException | SecurityException e) {
				listener.onLoadFailed(uri, null, new LoadFailure(e));
				return;
			}
			if (bitmap == null) {
				listener.onLoadFailed(uri, null, new LoadFailure(null));
				return;
			}
			if (cached) {
				configuration.memoryCache.put(uri, bitmap);
			}
		}
		listener.onLoadComplete(uri, null, bitmap);
	}

	/**
	 * Reads the bounds first, then decodes at the sample size that fits the screen.
	 */
	private Bitmap decode(String uri, Bitmap.Config config) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = open(uri)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		DisplayMetrics screen = configuration.context.getResources().getDisplayMetrics();
		options.inSampleSize = PhotoEditorActivity.calculateInSampleSize(options,
				screen.widthPixels, screen.heightPixels);
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = config;
		try (InputStream in = open(uri)) {
			return BitmapFactory.decodeStream(in, null, options);
		}
	}

	private InputStream open(String uri) throws IOException {
		if (uri.startsWith("file://")) {
			return new FileInputStream(uri.substring("file://".length()));
		}
		InputStream in = configuration.context.getContentResolver().openInputStream(Uri.parse(uri));
		if (in == null) {
			throw new IOException("No content at " + uri);
		}
		return in;
	}
}
