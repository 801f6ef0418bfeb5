package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The drawing over a photo, sized to the canvas. In state 1 a finger draws strokes with the current paint; in state 0
 * the strokes are only shown and touches pass to the views below.
 */
public class DrawView extends View {
	private final ArrayList<DrawPath> paths = new ArrayList<DrawPath>();
	private final Paint paint = new Paint();
	private int viewState;
	private Path currentPath;

	public DrawView(Context context, int viewState, int width, int height) {
		super(context);
		this.viewState = viewState;
		setLayoutParams(new FrameLayout.LayoutParams(width, height));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(Color.RED);
		paint.setStrokeWidth(AppGlobals.dpToPx(4));
	}

	/**
	 * 1 draws with touches, 0 lets them pass.
	 */
	public void setViewState(int viewState) {
		this.viewState = viewState;
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	public void setStrokeWidth(float width) {
		paint.setStrokeWidth(width);
	}

	/** The strokes shown, oldest first. */
	public ArrayList<DrawPath> getPaths() {
		return paths;
	}

	public void clearPaths() {
		paths.clear();
		invalidate();
	}

	/**
	 * Shows these strokes after the ones already here; null adds none.
	 */
	public void setPathArr(ArrayList<DrawPath> pathArr) {
		if (pathArr != null) {
			paths.addAll(pathArr);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (DrawPath drawPath : paths) {
			canvas.drawPath(drawPath.path, drawPath.paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (viewState != 1) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			currentPath = new Path();
			currentPath.moveTo(event.getX(), event.getY());
			paths.add(new DrawPath(currentPath, new Paint(paint)));
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			if (currentPath != null) {
				currentPath.lineTo(event.getX(), event.getY());
			}
			break;
		}
		invalidate();
		return true;
	}
}
