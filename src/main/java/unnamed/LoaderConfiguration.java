/*
 * Bundles what ImageLoadManager needs, filled in by a builder whose constructor requires the
 * context. The memory cache may stay null, which turns memory caching off.
 */
package unnamed;

import android.content.Context;

/**
 * The context, memory cache and default display options of ImageLoadManager. Built with
 * LoaderConfiguration.Builder.
 */
public class LoaderConfiguration {
	Context context;
	BitmapMemoryCache memoryCache;
	/**
	 * The default options cache nothing, so every load decodes again unless other options are set.
	 */
	DisplayOptions displayOptions = new DisplayOptions.Builder().build();

	public static class Builder {
		private final LoaderConfiguration configuration = new LoaderConfiguration();

		public Builder(Context context) {
			configuration.context = context;
		}

		public Builder setMemoryCache(BitmapMemoryCache memoryCache) {
			configuration.memoryCache = memoryCache;
			return this;
		}

		public Builder setDisplayOptions(DisplayOptions displayOptions) {
			configuration.displayOptions = displayOptions;
			return this;
		}

		public LoaderConfiguration build() {
			return configuration;
		}
	}
}
