package com.nornelio.thuglifevideomaker.tovideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that the editor sizes to its square canvas.
 */
public class SizedFrameLayout extends FrameLayout {

	public SizedFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
