package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A text on the photo that can be dragged, and resized and rotated by its zoom icon. Its text
 * view sits in an inner frame that carries the border, with the delete icon at the top left
 * corner and the zoom icon at the bottom right. It reports to its Context, a TextViewListener.
 */
public class MovableTextView extends FrameLayout {
	private static final float DEFAULT_TEXT_SIZE = 18f;
	private static final float MIN_TEXT_SIZE = 8f;
	private final TextViewListener listener;
	private final FrameLayout innerFrame;
	private final TextView textView;
	private final ImageView zoomIcon;
	private final ImageView deleteIcon;
	private String fontPath = "";
	private boolean textureAlpha;
	private float textSize = DEFAULT_TEXT_SIZE;

	// Drag and zoom gestures, in raw screen coordinates
	private float startRawX, startRawY;
	private FrameLayout.LayoutParams startParams;
	private boolean moved;
	private float startSize, startRotation, startVectorX, startVectorY;

	public MovableTextView(Context context, String text) {
		super(context);
		listener = (TextViewListener) context;
		innerFrame = new FrameLayout(context);
		textView = new TextView(context);
		textView.setText(text);
		textView.setTextColor(Color.WHITE);
		textView.setTextSize(textSize);
		innerFrame.addView(textView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		addView(innerFrame);
		deleteIcon = new ImageView(context);
		addView(deleteIcon);
		zoomIcon = new ImageView(context);
		addView(zoomIcon);
		setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));

		textView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					startGesture(event);
					break;
				case MotionEvent.ACTION_MOVE:
					float dx = event.getRawX() - startRawX;
					float dy = event.getRawY() - startRawY;
					int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
					if (!moved && Math.hypot(dx, dy) > slop) {
						moved = true;
						listener.onTextViewSelected(MovableTextView.this);
					}
					if (moved) {
						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(startParams);
						params.leftMargin = startParams.leftMargin + Math.round(dx);
						params.topMargin = startParams.topMargin + Math.round(dy);
						listener.onTextViewLayoutChanged(params);
					}
					break;
				case MotionEvent.ACTION_UP:
					if (!moved) {
						listener.onTapListener(textView);
					}
					listener.onTextViewReleased();
					break;
				}
				return true;
			}
		});
		zoomIcon.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					listener.onTextViewSelected(MovableTextView.this);
					startGesture(event);
					break;
				case MotionEvent.ACTION_MOVE:
					zoomAndRotate(event);
					break;
				case MotionEvent.ACTION_UP:
					listener.onTextViewReleased();
					break;
				}
				return true;
			}
		});
		deleteIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onTextViewSelected(MovableTextView.this);
				listener.onDeleteTextView();
			}
		});
	}

	/**
	 * Sets the icons' images and size and the border, and shows them.
	 */
	public void setControlIcons(int zoomRes, int deleteRes, int borderRes, int iconSize) {
		FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		innerParams.setMargins(iconSize / 2, iconSize / 2, iconSize / 2, iconSize / 2);
		innerFrame.setLayoutParams(innerParams);
		innerFrame.setPadding(iconSize / 4, iconSize / 4, iconSize / 4, iconSize / 4);
		deleteIcon.setImageResource(deleteRes);
		deleteIcon.setLayoutParams(new FrameLayout.LayoutParams(iconSize, iconSize,
				Gravity.TOP | Gravity.LEFT));
		zoomIcon.setImageResource(zoomRes);
		zoomIcon.setLayoutParams(new FrameLayout.LayoutParams(iconSize, iconSize,
				Gravity.BOTTOM | Gravity.RIGHT));
		showBorder(borderRes);
	}

	public void showBorder(int borderRes) {
		innerFrame.setBackgroundResource(borderRes);
		zoomIcon.setVisibility(View.VISIBLE);
		deleteIcon.setVisibility(View.VISIBLE);
	}

	public void hideBorder() {
		innerFrame.setBackground(null);
		zoomIcon.setVisibility(View.INVISIBLE);
		deleteIcon.setVisibility(View.INVISIBLE);
	}

	public void setText(String text) {
		textView.setText(text);
	}

	/**
	 * Shows the edited words; previous is the text that the editing started from.
	 */
	public void updateText(String text, String previous) {
		setText(text);
	}

	public void setTextColor(int color) {
		textView.setTextColor(color);
	}

	/**
	 * Draws the text in this typeface; path is its asset path, "" for the default font.
	 */
	public void setFont(Typeface typeface, String path) {
		textView.setTypeface(typeface);
		fontPath = path;
	}

	/**
	 * alpha draws the textured text half see-through once the texture is enabled.
	 */
	public void setTextureOptions(boolean apply, boolean alpha) {
		textureAlpha = alpha;
	}

	public void setTextShader(Shader shader) {
		textView.getPaint().setShader(shader);
		textView.invalidate();
	}

	public void clearTextShader() {
		setTextShader(null);
	}

	public void setTextureEnabled(boolean enabled) {
		textView.setAlpha(enabled && textureAlpha ? 0.5f : 1f);
	}

	/** Places the view by these params, left and top margins in the text layer. */
	public void setLayoutParmasExistView(FrameLayout.LayoutParams params) {
		setLayoutParams(params);
	}

	public void setParamsAndRotation(FrameLayout.LayoutParams params, float rotation) {
		setLayoutParams(new FrameLayout.LayoutParams(params));
		setRotation(rotation);
	}

	public FrameLayout.LayoutParams getTextParams() {
		return new FrameLayout.LayoutParams((FrameLayout.LayoutParams) getLayoutParams());
	}

	public float getTextRotation() {
		return getRotation();
	}

	public int getTextColor() {
		return textView.getCurrentTextColor();
	}

	public String getTextString() {
		return textView.getText().toString();
	}

	public String getTextFontStyle() {
		return fontPath;
	}

	/** The text size in scaled pixels. */
	public float getTextSize() {
		return textSize;
	}

	private void startGesture(MotionEvent event) {
		startRawX = event.getRawX();
		startRawY = event.getRawY();
		startParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) getLayoutParams());
		moved = false;
		startSize = textSize;
		startRotation = getRotation();
		// The vector from the view's centre to the zoom icon's centre, turned by the rotation
		float half = zoomIcon.getWidth() / 2f;
		float ax = getWidth() / 2f - half;
		float ay = getHeight() / 2f - half;
		double angle = Math.toRadians(startRotation);
		startVectorX = (float) (ax * Math.cos(angle) - ay * Math.sin(angle));
		startVectorY = (float) (ax * Math.sin(angle) + ay * Math.cos(angle));
	}

	/**
	 * Scales the text by how far the zoom icon moved from the centre, and turns the view by the
	 * angle it moved around the centre. The text grows only while the listener allows it.
	 */
	private void zoomAndRotate(MotionEvent event) {
		float vectorX = startVectorX + event.getRawX() - startRawX;
		float vectorY = startVectorY + event.getRawY() - startRawY;
		double startLength = Math.hypot(startVectorX, startVectorY);
		if (startLength < 1) {
			return;
		}
		float size = Math.max(MIN_TEXT_SIZE,
				(float) (startSize * Math.hypot(vectorX, vectorY) / startLength));
		if (size < textSize || (size > textSize && listener.isTextSizeAllowed(false))) {
			textSize = size;
			textView.setTextSize(textSize);
		}
		float turn = (float) Math.toDegrees(Math.atan2(vectorY, vectorX)
				- Math.atan2(startVectorY, startVectorX));
		setRotation(startRotation + turn);
	}
}
