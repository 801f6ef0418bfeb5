package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One stroke drawn on a photo, with the paint it was drawn with.
 */
public class DrawPath {
	public Path path;
	public Paint paint;

	public DrawPath(Path path, Paint paint) {
		this.path = path;
		this.paint = paint;
	}
}
