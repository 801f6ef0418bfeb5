/*
 * Shows the sticker images of one numbered asset category in an adapter-backed grid or list. The
 * constructor counts the files in the category's asset folder once, and that count decides how
 * many items there are. Each view then decodes its own asset on demand.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The stickers of one category: item i shows the asset &lt;category&gt;/&lt;i&gt;.png, one item
 * per image in the category's asset folder.
 */
public class StickerAdapter extends BaseAdapter {
	private final Context context;
	private final int category;
	private int count;

	public StickerAdapter(Context context, int category) {
		this.context = context;
		this.category = category;
		try {
			// The asset folder is named by the category number, for example "3". The count assumes
			// the files there are named 0.png up to count-1.png, since getItem builds names from
			// the position alone. If the folder cannot be read, the count is 0 and no items show.
			count = context.getAssets().list(String.valueOf(category)).length;
		} catch (IOException e) {
			count = 0;
		}
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return category + "/" + position + ".png";
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only when it is already an ImageView; anything else is
		// replaced by a new one.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
				: new ImageView(context);
		// The bitmap is decoded again on every call, with nothing cached. If the asset cannot be
		// opened, the image is cleared so that a reused view does not keep showing the previous
		// sticker.
		try (InputStream in = context.getAssets().open((String) getItem(position))) {
			imageView.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			imageView.setImageBitmap(null);
		}
		return imageView;
	}
}
