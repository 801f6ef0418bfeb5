package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * What a MovableTextView reports to the screen that holds it (its Context).
 */
public interface TextViewListener {
	/** A tap on the text; v is the text view inside the MovableTextView. */
	void onTapListener(View v);

	/** The delete icon was tapped. */
	void onDeleteTextView();

	/** The words are to be edited. */
	void onEditTextView();

	/** A drag or resize ended. */
	void onTextViewReleased();

	/** A drag moved the view to these params; the listener hands them back to apply them. */
	void onTextViewLayoutChanged(FrameLayout.LayoutParams params);

	/** A drag, resize or delete began on this view. */
	void onTextViewSelected(MovableTextView view);

	/** Asked before the text grows; minus is true when it shrinks instead. */
	boolean isTextSizeAllowed(boolean minus);
}
