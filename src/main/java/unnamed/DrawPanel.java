/*
 * Inflates the drawing controls and wires each button either to the DrawView, which holds the
 * current paint, or to the editor activity, which receives the finished strokes. Colour and size
 * buttons change only later strokes, because DrawView gives each new stroke its own copy of the
 * paint.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import com.nornelio.thuglifevideomaker.R;
import com.nornelio.thuglifevideomaker.images.editpack.PhotoEditorActivity;

/**
 * The controls shown while drawing on a photo: colours and brush sizes for the next strokes,
 * done and cancel.
 */
public class DrawPanel {
	private final View view;

	public DrawPanel(final PhotoEditorActivity activity, final DrawView drawView, int photoPosition) {
		view = LayoutInflater.from(activity).inflate(R.layout.panel_draw, null);
		setColorButton(R.id.btn_draw_red, Color.RED, drawView);
		setColorButton(R.id.btn_draw_yellow, Color.YELLOW, drawView);
		setColorButton(R.id.btn_draw_blue, Color.BLUE, drawView);
		setColorButton(R.id.btn_draw_white, Color.WHITE, drawView);
		setSizeButton(R.id.btn_draw_thin, 2, drawView);
		setSizeButton(R.id.btn_draw_thick, 10, drawView);
		view.findViewById(R.id.btn_draw_done).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Done hands over the DrawView's own list of strokes, not a copy.
				activity.setDrawPaths(drawView.getPaths());
			}
		});
		view.findViewById(R.id.btn_draw_cancel).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel reports null instead of the strokes.
				activity.setDrawPaths(null);
			}
		});
	}

	public View getView() {
		return view;
	}

	private void setColorButton(int id, final int color, final DrawView drawView) {
		view.findViewById(id).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				drawView.setColor(color);
			}
		});
	}

	private void setSizeButton(int id, final int sizeDp, final DrawView drawView) {
		view.findViewById(id).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sizes are given in dp and converted when the button is clicked, so thick is 10
				// dp, which is 20 px on a screen of density 2.
				drawView.setStrokeWidth(AppGlobals.dpToPx(sizeDp));
			}
		});
	}
}
