/*
 * Holds the decoding and caching choices that ImageLoadManager reads; the fields are
 * package-private, so only code in this package reads them. Left unset, the options cache nothing,
 * decode to ARGB_8888 and have no displayer.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * How ImageLoadManager decodes and keeps images. Built with DisplayOptions.Builder.
 */
public class DisplayOptions {
	boolean cacheInMemory;
	boolean cacheOnDisk;
	Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
	FadeInDisplayer displayer;

	public static class Builder {
		private final DisplayOptions options = new DisplayOptions();

		public Builder setCacheInMemory(boolean cacheInMemory) {
			options.cacheInMemory = cacheInMemory;
			return this;
		}

		public Builder setCacheOnDisk(boolean cacheOnDisk) {
			options.cacheOnDisk = cacheOnDisk;
			return this;
		}

		public Builder setBitmapConfig(Bitmap.Config bitmapConfig) {
			options.bitmapConfig = bitmapConfig;
			return this;
		}

		public Builder setDisplayer(FadeInDisplayer displayer) {
			options.displayer = displayer;
			return this;
		}

		/**
		 * build returns the same instance the setters changed, so a setter called after build
		 * still alters options already handed out.
		 */
		public DisplayOptions build() {
			return options;
		}
	}
}
