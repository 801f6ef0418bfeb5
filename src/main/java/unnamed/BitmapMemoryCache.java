package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded images by their URI, limited to an eighth of the heap; the least recently used go
 * first.
 */
public class BitmapMemoryCache extends LruCache<String, Bitmap> {

	public BitmapMemoryCache() {
		super((int) (Runtime.getRuntime().maxMemory() / 8));
	}

	@Override
	protected int sizeOf(String uri, Bitmap bitmap) {
		return bitmap.getByteCount();
	}
}
