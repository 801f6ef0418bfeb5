package unnamed;

import android.widget.FrameLayout;

/**
 * A text on a photo as saved by the editor: place, rotation, colour, words and font asset path
 * ("" for the default font).
 */
public class TextState {
	public FrameLayout.LayoutParams params;
	public float rotation;
	public int color;
	public String text;
	public String fontPath;
}
