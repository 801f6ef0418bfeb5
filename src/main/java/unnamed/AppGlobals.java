package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;

/**
 * Lists shared by the launcher and the photo editor.
 */
public class AppGlobals {
	/** The photos picked in the launcher, in the editor's order. */
	public static ArrayList<PhotoItem> photoList = new ArrayList<PhotoItem>();
	/** One edit state per photo, at the photo's index in photoList. */
	public static ArrayList<EditState> editStates = new ArrayList<EditState>();

	/**
	 * Converts density-independent pixels to pixels on this screen.
	 */
	public static int dpToPx(int dp) {
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}
}
