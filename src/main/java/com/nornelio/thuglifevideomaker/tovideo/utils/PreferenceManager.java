package com.nornelio.thuglifevideomaker.tovideo.utils;

import android.content.res.Resources;

/**
 * Screen facts used by the editor.
 */
public class PreferenceManager {

	/**
	 * Returns the screen's width in pixels.
	 */
	public static int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}
}
