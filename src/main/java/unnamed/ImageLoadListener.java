package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Told of the course of one ImageLoadManager.loadImage call. The view is null for loads that
 * show no view.
 */
public interface ImageLoadListener {
	void onLoadStarted(String imageUri, View view);

	void onLoadFailed(String imageUri, View view, LoadFailure failReason);

	void onLoadComplete(String imageUri, View view, Bitmap loadedImage);

	void onLoadCancelled(String imageUri, View view);
}
