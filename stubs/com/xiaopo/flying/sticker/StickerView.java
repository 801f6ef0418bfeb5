/*
 * Stand-in for the third-party sticker view com.xiaopo.flying.sticker.StickerView, which no
 * registry serves. Written from the editor's calls only: addSticker(Bitmap) adds a sticker,
 * clearSelection() clears the selection, removeAllStickers() removes every sticker.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws stickers over the views below it. A sticker is selected and dragged by touching it;
 * touches that miss every sticker pass to the views below.
 */
public class StickerView extends View {
	private final ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	private final ArrayList<RectF> places = new ArrayList<RectF>();
	private final Paint handlePaint = new Paint();
	private int selected = -1;
	private float lastX, lastY;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handlePaint.setStyle(Paint.Style.STROKE);
		handlePaint.setStrokeWidth(3);
		handlePaint.setColor(Color.CYAN);
	}

	/**
	 * Adds the bitmap as a sticker in the middle of the view and selects it.
	 */
	public void addSticker(Bitmap bitmap) {
		float left = (getWidth() - bitmap.getWidth()) / 2f;
		float top = (getHeight() - bitmap.getHeight()) / 2f;
		bitmaps.add(bitmap);
		places.add(new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
		selected = bitmaps.size() - 1;
		invalidate();
	}

	/**
	 * Clears the selection, so no handle is drawn.
	 */
	public void clearSelection() {
		selected = -1;
		invalidate();
	}

	/**
	 * Removes every sticker.
	 */
	public void removeAllStickers() {
		bitmaps.clear();
		places.clear();
		selected = -1;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int index = 0; index < bitmaps.size(); index++) {
			canvas.drawBitmap(bitmaps.get(index), null, places.get(index), null);
		}
		if (selected >= 0) {
			canvas.drawRect(places.get(selected), handlePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			selected = -1;
			// The topmost sticker under the finger, the last added first
			for (int index = places.size() - 1; index >= 0 && selected < 0; index--) {
				if (places.get(index).contains(event.getX(), event.getY())) {
					selected = index;
				}
			}
			invalidate();
			if (selected < 0) {
				return false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (selected >= 0) {
				places.get(selected).offset(event.getX() - lastX, event.getY() - lastY);
				invalidate();
			}
			break;
		}
		lastX = event.getX();
		lastY = event.getY();
		return selected >= 0;
	}
}
