package com.nornelio.thuglifevideomaker.images.editpack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the lines that split a rect into thirds, over the editor's canvas.
 */
public class IGridLines extends View {
	private final Paint paint = new Paint();
	private RectF gridRect = new RectF();

	public IGridLines(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.argb(128, 255, 255, 255));
		paint.setStrokeWidth(1);
	}

	/**
	 * Sets the rect that the lines divide, in this view's coordinates.
	 */
	public void setGridRect(RectF rect) {
		gridRect = new RectF(rect);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int line = 1; line < 3; line++) {
			float x = gridRect.left + gridRect.width() * line / 3;
			float y = gridRect.top + gridRect.height() * line / 3;
			canvas.drawLine(x, gridRect.top, x, gridRect.bottom, paint);
			canvas.drawLine(gridRect.left, y, gridRect.right, y, paint);
		}
	}
}
