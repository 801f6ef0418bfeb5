package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * The edits of one photo: its position on the canvas, colour values, drawing, texts and stickers.
 */
public class EditState {
	/** Null until the photo is first fitted to the canvas. */
	public Matrix matrix;
	public int brightness;
	public int contrast;
	public int saturation;
	public ArrayList<DrawPath> drawPaths;
	public ArrayList<TextState> textStates;
	public ArrayList<Bitmap> stickers;
}
