/*
 * Edits a list of photos one at a time: the user can pan, zoom and rotate a photo by touch, change
 * brightness, contrast and saturation, draw on it, place movable texts, and add stickers loaded
 * from asset folders. Each photo's edits live in AppGlobals.editStates, which uses the same index
 * as AppGlobals.photoList. loadEditState copies one entry into editState. showPhoto,
 * refreshDrawing, applyColorFilter and restoreTextAndStickers then render that copy, and
 * saveEditState writes it back before the photo changes or the screen closes. When the "viewsave"
 * extra is nonzero, done, next and previous first render the canvas to a JPEG and then run the
 * pending step.
 */
package com.nornelio.thuglifevideomaker.images.editpack;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nornelio.thuglifevideomaker.HorizontalListView;
import com.nornelio.thuglifevideomaker.R;
import com.nornelio.thuglifevideomaker.tovideo.utils.PreferenceManager;
import com.nornelio.thuglifevideomaker.tovideo.view.CustomTextView;
import com.nornelio.thuglifevideomaker.tovideo.view.SizedFrameLayout;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.AdjustmentPanel;
import unnamed.AppGlobals;
import unnamed.BaseActivity;
import unnamed.BitmapMemoryCache;
import unnamed.DisplayOptions;
import unnamed.DrawPanel;
import unnamed.DrawPath;
import unnamed.DrawView;
import unnamed.EditState;
import unnamed.FadeInDisplayer;
import unnamed.ImageLoadListener;
import unnamed.ImageLoadManager;
import unnamed.LoadFailure;
import unnamed.LoaderConfiguration;
import unnamed.MovableTextView;
import unnamed.StickerAdapter;
import unnamed.TextPanel;
import unnamed.TextState;
import unnamed.TextViewListener;

/**
 * Listens to touches on photoView for pan, zoom and rotation, and receives TextViewListener
 * callbacks from the MovableTextView children of textLayer.
 */
@SuppressLint("NewApi")
public class PhotoEditorActivity extends BaseActivity implements OnTouchListener, TextViewListener {
	// Editing states
	private static final int NONE = 0;
	/**
	 * Values of touchMode. onTouch sets DRAG on the first finger and ZOOM when a second finger
	 * lands at least 10 px away.
	 */
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	CustomTextView titleView;
	CustomTextView photoCountText;
	RelativeLayout categoryRow1;
	RelativeLayout categoryRow2;
	RelativeLayout categoryRow3;
	RelativeLayout categoryRow4;
	RelativeLayout categoryRow5;
	RelativeLayout categoryRow6;
	RelativeLayout categoryRow7;
	RelativeLayout categoryRow8;
	ImageView categoryIcon1;
	ImageView categoryIcon2;
	ImageView categoryIcon3;
	ImageView categoryIcon4;
	ImageView categoryIcon5;
	ImageView categoryIcon6;
	ImageView categoryIcon7;
	ImageView categoryIcon8;
	HorizontalScrollView thugScroll;
	HorizontalListView stickerList;
	StickerView stickerView;
	/** stiker**/
	ArrayList<Bitmap> stickerBitmaps;

	/**
	 * Created once in initImageLoader. loadImage uses it, so it must exist before the first photo
	 * is loaded.
	 */
	private ImageLoadManager imageLoader;
	DrawView drawView;

	FrameLayout textLayer;
	SizedFrameLayout canvasFrame;
	/**
	 * Working copy of the current photo's state. Touches, panels and text actions change it, and
	 * saveEditState copies it into AppGlobals.editStates.
	 */
	EditState editState;
	/**
	 * Read once in onCreate from the size of AppGlobals.photoList. It bounds showNextPhoto and
	 * feeds the counter text.
	 */
	int photoCount;

	ImageButton adjustmentButton;
	ImageButton addThugButton;
	ImageButton backButton;
	ImageButton doneButton;
	ImageView photoView;
	ImageButton drawButton;
	ImageButton nextPhotoButton;
	ImageButton previousPhotoButton;
	ImageButton textButton;
	/**
	 * Both are set in initViews and size the canvas, the fallback decode and the initial fit in
	 * showPhoto.
	 */
	int screenHeight, screenWidth;
	RelativeLayout bottomView;
	LinearLayout editMenu;
	LinearLayout inflateContainer;
	RelativeLayout titleBar;
	// Adjustment panel
	AdjustmentPanel adjustmentPanel = null;
	/**
	 * Angle in degrees between the two fingers when the second one lands. Rotation during a move
	 * is measured relative to this angle.
	 */
	private float startAngle = 0.0f;
	DrawPanel drawPanel = null;
	Handler handler = new Handler();
	/**
	 * Non-null from the second finger landing until a finger lifts. In ZOOM mode, onTouch rotates
	 * the photo only while this is set.
	 */
	private float[] pointerCoords = null;

	private Matrix imageMatrix = new Matrix(); // Main matrix for photo view
	ArrayList<Matrix> matrixHistory = new ArrayList<Matrix>();

	private PointF midPoint = new PointF(); // Center point for touch zoom
	private int touchMode = NONE; // Current touch mode
	private float currentAngle = 0.0f;
	private float startDistance = 1f; // Start distance touch zoom
	// OnClickListeners
	OnClickListener adjustmentClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			titleBar.setVisibility(View.GONE);
			editMenu.setVisibility(View.GONE);
			showAdjustmentPanel();
		}
	};
	/**
	 * Delegates to onBackPressed, so the back button closes an open panel first, in the same order
	 * as the system back key.
	 */
	OnClickListener backClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};
	OnClickListener drawClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			titleBar.setVisibility(View.GONE);
			editMenu.setVisibility(View.GONE);
			showDrawPanel();
		}
	};
	/**
	 * Clears the sticker selection before the state is stored or the canvas is captured. In mode 0
	 * the state is saved and the screen closes. Otherwise pendingAction 0 makes saveBitmap save
	 * the state and close once the JPEG is written.
	 */
	OnClickListener doneClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			stickerView.clearSelection();	
			if (viewSaveMode == 0) {
				saveEditState(photoPosition);
				onBackPressed();
			} else {
				pendingAction = 0;
				captureAndSave();
			}
		}
	};
	/**
	 * In save mode, pendingAction 2 makes saveBitmap move to the next photo after writing the
	 * current one.
	 */
	OnClickListener nextPhotoClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (viewSaveMode == 0) {
				showNextPhoto();
			} else {
				pendingAction = 2;
				captureAndSave();
			}
		}
	};
	/**
	 * In save mode, pendingAction 1 makes saveBitmap move to the previous photo after writing the
	 * current one.
	 */
	OnClickListener previousPhotoClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (viewSaveMode == 0) {
				showPreviousPhoto();
			} else {
				pendingAction = 1;
				captureAndSave();
			}
		}
	};
	/**
	 * Each tap opens the text panel and also adds a new placeholder text view to textLayer.
	 */
	OnClickListener textClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			titleBar.setVisibility(View.GONE);
			editMenu.setVisibility(View.GONE);
			showTextPanel();
			addDefaultText();
		}
	};
	/**
	 * Index into both AppGlobals.photoList and AppGlobals.editStates. It is read from the
	 * "position" extra and returned in the result intent by onBackPressed.
	 */
	int photoPosition = 0; // Current photo
	/**
	 * Snapshot of imageMatrix taken at a finger down. Every move rebuilds the matrix from this
	 * snapshot, so gestures do not add up move after move.
	 */
	private Matrix savedMatrix = new Matrix(); // Save matrix while editing
	/**
	 * The text view that panel actions apply to. It is set by taps and selection callbacks and
	 * cleared when a text is removed or deselected.
	 */
	MovableTextView selectedText = null; // Selected text view

	private PointF startPoint = new PointF(); // Start point for touch drag
	TextPanel textPanel = null;

	/**
	 * Read from the "viewsave" extra. 0 only stores edit states; any other value writes a JPEG of
	 * the canvas before each step.
	 */
	int viewSaveMode = 0;
	/**
	 * Step run by saveBitmap after writing: 1 goes to the previous photo, 2 to the next, and 0
	 * saves and closes.
	 */
	int pendingAction = 0;

	/**
	 * The stickers on the current photo: those restored with it and those picked since.
	 * saveEditState copies this list into the photo's stickers.
	 */
	ArrayList<Bitmap> addedStickers = new ArrayList<Bitmap>();

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_editor);
		
		// Without extras, both position and save mode stay 0.
		if (getIntent().getExtras() != null) {
			photoPosition = getIntent().getIntExtra("position", 0);
			viewSaveMode = getIntent().getIntExtra("viewsave", 0);
		}
		stickerView = (StickerView) findViewById(R.id.imagemain);
		// The loader must be ready before loadCurrentPhoto calls loadImage below.
		initImageLoader();
		initViews();
		photoCount = AppGlobals.photoList.size();
		// A first visit creates the empty states here, so the restore below loads the photo.
		// initViews must run first because restoring needs textLayer, and stickerView is looked up
		// before both.
		if (AppGlobals.editStates.size() <= 0) {
			initEditStates();
		}
		// loadEditState must run first, because the other calls read editState. The image loads
		// asynchronously, so showPhoto applies the matrix later, while the drawing, colour filter
		// and texts are restored right away.
		if (AppGlobals.editStates.size() > 0) {
			loadEditState(
					photoPosition);
			loadCurrentPhoto();
			refreshDrawing();
			applyColorFilter();

			restoreTextAndStickers();
		}
		// stickerList shows the stickers of the chosen category. Its adapter is replaced whenever
		// a category row is tapped.
		stickerList = (HorizontalListView) findViewById(R.id.hstiker);

		categoryRow1 = (RelativeLayout) findViewById(R.id.rel1);
		categoryRow2 = (RelativeLayout) findViewById(R.id.rel2);
		categoryRow3 = (RelativeLayout) findViewById(R.id.rel3);
		categoryRow4 = (RelativeLayout) findViewById(R.id.rel4);
		categoryRow5 = (RelativeLayout) findViewById(R.id.rel5);
		categoryRow6 = (RelativeLayout) findViewById(R.id.rel6);
		categoryRow7 = (RelativeLayout) findViewById(R.id.rel7);
		categoryRow8 = (RelativeLayout) findViewById(R.id.rel8);
		
		categoryIcon1 = (ImageView) findViewById(R.id.l1);
		categoryIcon2 = (ImageView) findViewById(R.id.l2);
		categoryIcon3 = (ImageView) findViewById(R.id.l3);
		categoryIcon4 = (ImageView) findViewById(R.id.l4);
		categoryIcon5 = (ImageView) findViewById(R.id.l5);
		categoryIcon6 = (ImageView) findViewById(R.id.l6);
		categoryIcon7 = (ImageView) findViewById(R.id.l7);
		categoryIcon8 = (ImageView) findViewById(R.id.l8);
		
		// Sticker strip with the eight category rows. addThugButton shows it and onBackPressed
		// hides it.
		thugScroll = (HorizontalScrollView) findViewById(R.id.abc);
	/**sickerapdater**/
		categoryRow1.setOnClickListener(new OnClickListener() 
		{

			// Shows only the first category's marker icon and loads category 0 into
			// stickerBitmaps. The adapter is built for the same category, so an item's position is
			// also its index in stickerBitmaps.
			@Override
			public void onClick(View v) 
			{
				categoryIcon1.setVisibility(View.VISIBLE);
				categoryIcon2.setVisibility(View.GONE);
				categoryIcon3.setVisibility(View.GONE);
				categoryIcon4.setVisibility(View.GONE);
				categoryIcon5.setVisibility(View.GONE);
				categoryIcon6.setVisibility(View.GONE);
				categoryIcon7.setVisibility(View.GONE);
				categoryIcon8.setVisibility(View.GONE);
				loadStickerSet(0);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 0);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() 
				{

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) 
					{
						
						// The bitmap goes both to addedStickers and to the view, so the next
						// saveEditState keeps it with this photo.
						addedStickers.add(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
						stickerView.addSticker(stickerBitmaps.get(position));
					}
					
				});
			}
		});
		// Same as the first row, for category 1.
		categoryRow2.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				categoryIcon1.setVisibility(View.GONE);
				categoryIcon2.setVisibility(View.VISIBLE);
				categoryIcon3.setVisibility(View.GONE);
				categoryIcon4.setVisibility(View.GONE);
				categoryIcon5.setVisibility(View.GONE);
				categoryIcon6.setVisibility(View.GONE);
				categoryIcon7.setVisibility(View.GONE);
				categoryIcon8.setVisibility(View.GONE);
				loadStickerSet(1);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 1);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() 
				{

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) 
					{
				
						addedStickers.add(stickerBitmaps.get(position));
						stickerView.addSticker(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
					}
					
				});
				
			}
		});
		// Same as the first row, for category 2.
		categoryRow3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				categoryIcon1.setVisibility(View.GONE);
				categoryIcon2.setVisibility(View.GONE);
				categoryIcon3.setVisibility(View.VISIBLE);
				categoryIcon4.setVisibility(View.GONE);
				categoryIcon5.setVisibility(View.GONE);
				categoryIcon6.setVisibility(View.GONE);
				categoryIcon7.setVisibility(View.GONE);
				categoryIcon8.setVisibility(View.GONE);
				loadStickerSet(2);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 2);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						
						addedStickers.add(stickerBitmaps.get(position));
						stickerView.addSticker(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
					}

				});

			}
		});
		// Same as the first row, for category 3.
		categoryRow4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				categoryIcon1.setVisibility(View.GONE);
				categoryIcon2.setVisibility(View.GONE);
				categoryIcon3.setVisibility(View.GONE);
				categoryIcon4.setVisibility(View.VISIBLE);
				categoryIcon5.setVisibility(View.GONE);
				categoryIcon6.setVisibility(View.GONE);
				categoryIcon7.setVisibility(View.GONE);
				categoryIcon8.setVisibility(View.GONE);
				loadStickerSet(3);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 3);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						
						addedStickers.add(stickerBitmaps.get(position));
						stickerView.addSticker(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
					}

				});
			}
		});
		// Same as the first row, for category 4.
		categoryRow5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				categoryIcon1.setVisibility(View.GONE);
				categoryIcon2.setVisibility(View.GONE);
				categoryIcon3.setVisibility(View.GONE);
				categoryIcon4.setVisibility(View.GONE);
				categoryIcon5.setVisibility(View.VISIBLE);
				categoryIcon6.setVisibility(View.GONE);
				categoryIcon7.setVisibility(View.GONE);
				categoryIcon8.setVisibility(View.GONE);
				loadStickerSet(4);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 4);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						addedStickers.add(stickerBitmaps.get(position));
						stickerView.addSticker(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
					}

				});
			}
		});
		// Same as the first row, for category 5.
		categoryRow6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				categoryIcon1.setVisibility(View.GONE);
				categoryIcon2.setVisibility(View.GONE);
				categoryIcon3.setVisibility(View.GONE);
				categoryIcon4.setVisibility(View.GONE);
				categoryIcon5.setVisibility(View.GONE);
				categoryIcon6.setVisibility(View.VISIBLE);
				categoryIcon7.setVisibility(View.GONE);
				categoryIcon8.setVisibility(View.GONE);
				loadStickerSet(5);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 5);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						addedStickers.add(stickerBitmaps.get(position));
						stickerView.addSticker(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
					}

				});
			}
		});
		// Same as the first row, for category 6.
		categoryRow7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				categoryIcon1.setVisibility(View.GONE);
				categoryIcon2.setVisibility(View.GONE);
				categoryIcon3.setVisibility(View.GONE);
				categoryIcon4.setVisibility(View.GONE);
				categoryIcon5.setVisibility(View.GONE);
				categoryIcon6.setVisibility(View.GONE);
				categoryIcon7.setVisibility(View.VISIBLE);
				categoryIcon8.setVisibility(View.GONE);
				loadStickerSet(6);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 6);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						addedStickers.add(stickerBitmaps.get(position));
						stickerView.addSticker(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
					}

				});
			}
		});
		// Same as the first row, for category 7.
		categoryRow8.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				categoryIcon1.setVisibility(View.GONE);
				categoryIcon2.setVisibility(View.GONE);
				categoryIcon3.setVisibility(View.GONE);
				categoryIcon4.setVisibility(View.GONE);
				categoryIcon5.setVisibility(View.GONE);
				categoryIcon6.setVisibility(View.GONE);
				categoryIcon7.setVisibility(View.GONE);
				categoryIcon8.setVisibility(View.VISIBLE);
				loadStickerSet(7);
				stickerList.setVisibility(View.VISIBLE);
				StickerAdapter stickerAdapter = new StickerAdapter(PhotoEditorActivity.this, 7);
				stickerList.setAdapter(stickerAdapter);
				stickerList.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						addedStickers.add(stickerBitmaps.get(position));
						stickerView.addSticker(stickerBitmaps.get(position));
						Log.println(Log.ASSERT, "millu123",addedStickers.size()+"");
					}

				});
			}
		});
		// The counter is set last, after photoPosition and photoCount are both known.
		updatePhotoCount();
		
	}

	
	/** load Sticker sets **/
		// loads stickers of the given category from the assets
		private void loadStickerSet(int i) 
		{
			// Category i reads the assets "i/0.png" up to a fixed last number, inclusive, so
			// category 0 loads 47 bitmaps, 1 loads 49, 2 loads 17, 3 loads 51, 4 loads 18, 5 loads
			// 15, 6 loads 13 and 7 loads 23. Each branch replaces stickerBitmaps with a new list.
			// For any other i the old list stays.
			if (i == 0) 
			{
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 46; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					// A failed open is only printed, and the loop goes on with the next index.
					try {
						in = assetManager.open("0/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Each bitmap is appended in file order, so list index n holds file n.png.
					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			} else if (i == 1) {
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 48; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					try {
						in = assetManager.open("1/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			} else if (i == 2) {
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 16; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					try {
						in = assetManager.open("2/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			} else if (i == 3) {
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 50; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					try {
						in = assetManager.open("3/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			} else if (i == 4) {
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 17; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					try {
						in = assetManager.open("4/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			} else if (i == 5) {
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 14; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					try {
						in = assetManager.open("5/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			} else if (i == 6) {
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 12; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					try {
						in = assetManager.open("6/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			} else if (i == 7) {
				this.stickerBitmaps = new ArrayList<Bitmap>();
				for (int index = 0; index <= 22; index++) {
					AssetManager assetManager = getAssets();
					InputStream in = null;

					try {
						in = assetManager.open("7/" + index + ".png");
					} catch (IOException e) {
						e.printStackTrace();
					}
					Bitmap bmp = BitmapFactory.decodeStream(in);
					try {
						in.close();
					} catch (Exception e) {
						e.printStackTrace();
					}

					this.stickerBitmaps.add(bmp);
					Log.println(Log.ASSERT, "aaaasassdfdsffsf", this.stickerBitmaps
							.get(index)
							+ "");
				}
			}

		}

	/**
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		
		// onResume runs after onCreate, so on a first start the states created in onCreate are
		// already present and are kept.
		super.onResume();
		// Creates one empty state per photo when none exist.
		if (AppGlobals.editStates == null || AppGlobals.editStates.size() <= 0) {
			initEditStates();
			
		}
	}

	/**
	 * Load edit state from global arrays
	 */
	void loadEditState(int position) {
		// position must be a valid index into AppGlobals.editStates. A new EditState replaces the
		// previous working copy entirely.
		editState = new EditState();
		// Copies are taken, so edits change only editState until saveEditState writes them back to
		// the global entry.
		// A null matrix stays null, so showPhoto fits the photo.
		editState.matrix = AppGlobals.editStates.get(position).matrix == null ? null
				: new Matrix(AppGlobals.editStates.get(position).matrix);
		editState.brightness = AppGlobals.editStates.get(position).brightness;
		editState.contrast = AppGlobals.editStates.get(position).contrast;
		editState.saturation = AppGlobals.editStates.get(position).saturation;
		// The new list holds the same DrawPath objects as the global entry; only the list itself
		// is new.
		if (AppGlobals.editStates.get(position).drawPaths != null) {
			editState.drawPaths = new ArrayList<DrawPath>();
			editState.drawPaths.addAll(AppGlobals.editStates.get(position).drawPaths);
		}
		// Stickers are copied only inside this branch, together with the texts.
		if (AppGlobals.editStates.get(position).textStates != null) {
			editState.textStates = new ArrayList<TextState>();
			editState.stickers=new ArrayList<Bitmap>();
			editState.textStates.addAll(AppGlobals.editStates.get(position).textStates);
			editState.stickers.addAll(AppGlobals.editStates.get(position).stickers);
			
		}
	}

	/**
	 * Initialize views with click listeners
	 */
	@SuppressLint("NewApi")
	void initViews() {
		// The views looked up here are used by the restore calls in onCreate, so initViews must
		// run before them.
		titleBar = (RelativeLayout) findViewById(R.id.ll_title_bar);
		titleView = (CustomTextView) findViewById(R.id.toolbar_title);
		initTitle();
		backButton = (ImageButton) findViewById(R.id.ivBtnBack);
		backButton.setOnClickListener(backClickListener);
		doneButton = (ImageButton) findViewById(R.id.ivBtnNext);
		doneButton.setOnClickListener(doneClickListener);
		doneButton.setImageResource(R.drawable.ic_done);
		canvasFrame = (SizedFrameLayout) findViewById(R.id.fl_view);
		IGridLines canvasGridView = (IGridLines) findViewById(R.id.gridlines);
		photoView = (ImageView) findViewById(R.id.iv_matrix);
		// Touches on the photo go to onTouch, which pans, zooms and rotates the photo.
		photoView.setOnTouchListener(this);
		previousPhotoButton = (ImageButton) findViewById(R.id.ivbtn_previous_photo);
		previousPhotoButton.setOnClickListener(previousPhotoClickListener);
		nextPhotoButton = (ImageButton) findViewById(R.id.ivbtn_next_photo);
		nextPhotoButton.setOnClickListener(nextPhotoClickListener);
		photoCountText = (CustomTextView) findViewById(R.id.tv_no_photos);
		// Both dimensions come from the screen width, so the canvas is a square whose side is the
		// screen width.
		screenWidth = PreferenceManager.getScreenWidth();
		screenHeight = PreferenceManager.getScreenWidth();
		FrameLayout.LayoutParams canvasParam = new FrameLayout.LayoutParams(
				screenWidth, screenHeight, Gravity.CENTER);
		canvasFrame.setLayoutParams(canvasParam);
		canvasGridView.setLayoutParams(canvasParam);
		// New LayoutParams have zero margins, so for a side of 1080 the grid rect is (-32, -32,
		// 1112, 1112), 32 px beyond the canvas on every side.
		RectF rect = new RectF(canvasParam.leftMargin - 32,
				canvasParam.topMargin - 32, canvasParam.width + 32,
				canvasParam.height + 32);
		canvasGridView.setGridRect(rect);
		// The drawing layer is added before the text layer, so texts are drawn above the drawing.
		addDrawView(canvasParam.width, canvasParam.height);
		addTextLayer(canvasParam.width, canvasParam.height);
		bottomView = (RelativeLayout) findViewById(R.id.ll_bottom_view);
		editMenu = (LinearLayout) findViewById(R.id.ll_edit_menu);
		inflateContainer = (LinearLayout) findViewById(R.id.ll_inflate_view);
		textButton = (ImageButton) findViewById(R.id.ivbtn_text);
		textButton.setOnClickListener(textClickListener);
		drawButton = (ImageButton) findViewById(R.id.ivbtn_draw);
		drawButton.setOnClickListener(drawClickListener);
		adjustmentButton = (ImageButton) findViewById(R.id.ivbtn_adjustment);
		adjustmentButton.setOnClickListener(adjustmentClickListener);
		addThugButton= (ImageButton) findViewById(R.id.addThug);
		// Hides the title bar and edit menu and shows the sticker strip. Back restores them.
		addThugButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				titleBar.setVisibility(View.GONE);
				editMenu.setVisibility(View.GONE);
				thugScroll.setVisibility(View.VISIBLE);
				
			}
		});
		

	}

	/**
	 * Change photo editor title
	 */
	public void initTitle()
	{
		titleView.setText("Edit Photo");
	
	
	}

	/**
	 * Load current photo from the global photo list
	 */
	void loadCurrentPhoto() {
		String url = AppGlobals.photoList.get(photoPosition).isFile ? "file://" + AppGlobals.photoList
				.get(photoPosition).path : AppGlobals.photoList.get(photoPosition).path;
		loadImage(url);
	}

	/**
	 * Load image to photo editor imageview
	 * 
	 * @param url
	 *            Url of image
	 */
	void loadImage(final String url) {
		// All four callbacks go to showPhoto. A failure or cancel passes null, so showPhoto
		// decodes the image itself.
		imageLoader.loadImage(url, new ImageLoadListener() {
			@Override
			public void onLoadStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadFailed(String imageUri, View view,
					LoadFailure failReason) {
				showPhoto(null, url);

			}

			@Override
			public void onLoadComplete(String imageUri, View view,
					Bitmap loadedImage) {
				showPhoto(loadedImage, url);
			}

			@Override
			public void onLoadCancelled(String imageUri, View view) {
				showPhoto(null, url);
			}
		});
	}

	/**
	 * Show photo to imageview from loaded Bitmap
	 * 
	 * @param bitmap
	 *            Loaded Bitmap
	 * @param url
	 *            Photo Url
	 */
	void showPhoto(Bitmap bitmap, String url) {
		// Fallback decode in two passes. The first pass reads only the bounds,
		// calculateInSampleSize picks a power-of-two step from them, and the second pass decodes
		// the reduced bitmap.
		if (bitmap == null) {
			if (AppGlobals.photoList.get(photoPosition).isFile) {
				String imagePath = AppGlobals.photoList.get(photoPosition).path;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(imagePath, options);
				options.inSampleSize = calculateInSampleSize(options,
						screenWidth, screenHeight);
				options.inJustDecodeBounds = false;
				bitmap = BitmapFactory.decodeFile(imagePath, options);
			} else {
				String imagePath = AppGlobals.photoList.get(photoPosition).path;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				try {
					// A non-file path is parsed as a URI and read through the content resolver.
					// I/O errors are only printed.
					InputStream in = getContentResolver().openInputStream(Uri.parse(imagePath));
					BitmapFactory.decodeStream(in, null, options);
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				options.inSampleSize = calculateInSampleSize(options,
						screenWidth, screenHeight);
				options.inJustDecodeBounds = false;
				try {
					InputStream in = getContentResolver().openInputStream(Uri.parse(imagePath));
					bitmap = BitmapFactory.decodeStream(in, null, options);
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		photoView.setImageBitmap(bitmap);
		// With no saved matrix, the photo is scaled by the larger of the two ratios, so it covers
		// the whole canvas, and then centred. For a 1080 canvas and a 2000x1000 photo, the ratios
		// are 0.54 and 1.08, so the rate is 1.08 and the photo becomes 2160x1080 with dx = -540
		// and dy = 0.
		if (editState.matrix == null) {
			int photoWidth = photoView.getDrawable().getIntrinsicWidth();
			int photoHeight = photoView.getDrawable().getIntrinsicHeight();
			float rateWid = (float) screenWidth / photoWidth;
			float rateHei = (float) screenHeight / photoHeight;
			float rate = ((rateWid >= rateHei) ? rateWid : rateHei);
			Matrix initMatrix = new Matrix();
			initMatrix.postScale(rate, rate);
			float dx = (int) (screenWidth / 2 - (rate * photoWidth) / 2);
			float dy = (int) (screenHeight / 2 - (rate * photoHeight) / 2);
			initMatrix.postTranslate(dx, dy);
			// The fit is stored in editState, so a later save keeps it and the next load reuses it
			// instead of fitting again.
			editState.matrix = new Matrix(initMatrix);
			imageMatrix = new Matrix(editState.matrix);
			photoView.setImageMatrix(imageMatrix);
		} else {
			// A copy is used, so touches change imageMatrix without changing the stored matrix
			// until onTouch writes it back.
			imageMatrix = new Matrix(editState.matrix);
			photoView.setImageMatrix(imageMatrix);
		}
	}

	/**
	 * Display position of current photo
	 */
	void updatePhotoCount() {
		// The position is 0-based, so the first photo of 10 reads "1 of 10".
		photoCountText.setText((photoPosition + 1) + " of " + photoCount);
	}

	/**
	 * Draws canvasFrame and its child views into a bitmap the size of the canvas. The write runs
	 * 100 ms later on the main thread through BitmapSaveRunnable.
	 */
	void captureAndSave() {
		Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvasFrame.draw(canvas);
		handler.postDelayed(
				new BitmapSaveRunnable(bitmap), 100);
	}

	/**
	 * Save capture bitmap to sdcard
	 * 
	 * @param position
	 *            Current position of photo
	 * @param bitmap
	 *            Bitmap after capture
	 */
	void saveBitmap(int position, Bitmap bitmap) {
		// The file is named after the photo index, for example 3.jpg, at JPEG quality 70. The
		// directory is not created here, and an open error is only printed.
		try {
			FileOutputStream fout = new FileOutputStream(
					new File(Environment.getExternalStorageDirectory().getPath() + "/"
							+ getResources().getString(R.string.app_folder_name) + "/QyzxcTmp",
							position + ".jpg"));
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fout);
				fout.flush();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The stream is closed even when compressing fails.
				fout.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Whether or not writing failed, pendingAction picks the step after saving: 1 goes to the
		// previous photo and 2 to the next. Any other value stores the state and leaves.
		if (pendingAction == 1) {
			showPreviousPhoto();
		} else if (pendingAction == 2) {
			showNextPhoto();
		} else {
			saveEditState(photoPosition);
			onBackPressed();
		}

	}

	/**
	 * Show previous photo
	 */
	void showPreviousPhoto() {
		// The index is lowered before the check. At the first photo it is restored, so nothing
		// happens. Otherwise the old photo is saved before loadEditState replaces editState.
		--photoPosition;
		if (photoPosition >= 0) {
			saveEditState(photoPosition + 1);
			loadEditState(photoPosition);
			// The image loads asynchronously, so the drawing, filter and texts of the new state
			// appear before showPhoto applies the new matrix.
			loadImage(AppGlobals.photoList.get(photoPosition).isFile ? "file://"
					+ AppGlobals.photoList.get(photoPosition).path : AppGlobals.photoList
					.get(photoPosition).path);
			updatePhotoCount();
			refreshDrawing();
			applyColorFilter();
			restoreTextAndStickers();
		} else {
			++photoPosition;
		}
	}

	/**
	 * Show next photo
	 */
	void showNextPhoto() {
		// Mirror of showPreviousPhoto. At the last photo the index is put back and nothing
		// changes.
		++photoPosition;
		if (photoPosition < photoCount) {
			saveEditState(photoPosition - 1);
			loadEditState(photoPosition);
			loadImage(AppGlobals.photoList.get(photoPosition).isFile ? "file://"
					+ AppGlobals.photoList.get(photoPosition).path : AppGlobals.photoList
					.get(photoPosition).path);
			updatePhotoCount();
			refreshDrawing();
			applyColorFilter();
			restoreTextAndStickers();
		} else {
			--photoPosition;
		}

	}

	/**
	 * Update draw view canvas from global path array
	 */
	private void refreshDrawing() {
		// The old paths are cleared before the current state's paths are set, so the drawings of
		// two photos do not mix.
		if (drawView != null) {
			drawView.clearPaths();
			drawView.setPathArr(editState.drawPaths);
		}
	}

	/**
	 * Add color filter matrix to current photo
	 */
	private void applyColorFilter() {
		// Brightness, then contrast, then saturation, each concatenated after the previous one.
		// With the initial values (brightness 0, contrast 0, saturation 256) all three matrices
		// are the identity, so the photo is unchanged.
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.postConcat(brightnessMatrix(editState.brightness));
		// The contrast value is a percentage: 50 passes 0.5.
		colorMatrix.postConcat(contrastMatrix(editState.contrast / 100f));

		colorMatrix.postConcat(saturationMatrix(editState.saturation));
		photoView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
	}

	/**
	 * Rebuild text views and stickers of the current photo
	 */
	private void restoreTextAndStickers() {
		// initViews creates textLayer, so before it runs there is nothing to rebuild.
		if (textLayer == null) {
			return;
		}
		// All text views and stickers are removed first, so switching photos does not stack texts
		// and stickers from the previous photo.
		textLayer.removeAllViews();
		stickerView.removeAllStickers();
		addedStickers.clear();
		MovableTextView textView;
		int numText;
		int stickerCount;
		// Each text view is created with the placeholder text and then overwritten with the stored
		// text, colour, font, layout and rotation.
		if (editState.textStates != null) {
			numText = editState.textStates.size();
			for (int index = 0; index < numText; index++) {
				selectedText = null;
				textView = new MovableTextView(this,
						"Some Text Here...");
				textView.setControlIcons(R.drawable.ic_photo_tview_zoom,
						R.drawable.ic_photo_tview_delete,
						R.drawable.border_textview, AppGlobals.dpToPx(24));
				
				textView.setText(editState.textStates.get(index).text);
				textView.setTextColor(editState.textStates.get(index).color);
				String fontPath = editState.textStates.get(index).fontPath;
				// An empty font path keeps the default typeface. A font that fails to load is
				// skipped silently, and the default stays.
				if (!fontPath.equals("")) {
					try {
						Typeface textFont = Typeface.createFromAsset(getAssets(), fontPath);
						textView.setFont(textFont, fontPath);
					} catch (Exception e) {
					}
				}
				textView.setParamsAndRotation(editState.textStates.get(index).params, editState.textStates.get(index).rotation);
				
				textLayer.addView(textView);
				selectedText = null;
				// Restored texts start without a border, so none looks selected.
				textView.hideBorder();
			}
		}
		
		// Each sticker goes back both into the view and into addedStickers, so saving again keeps
		// it.
		if (editState.stickers != null) {
			stickerCount = editState.stickers.size();
			Log.println(Log.ASSERT, "logsize", stickerCount+"");
			for (int index = 0; index < stickerCount; index++) {
				selectedText = null;
				Log.println(Log.ASSERT, "logsize1", index+"");
				stickerView.addSticker(editState.stickers.get(index));
				addedStickers.add(editState.stickers.get(index));
				selectedText = null;
			}
		}
	}

	/**
	 * Update edit states for current photo
	 * 
	 * @param position
	 *            Currently which photo is selected
	 */
	private void saveEditState(int position) {
		// Texts are taken from the live views in textLayer, not from editState.textStates.
		// Stickers are taken from addedStickers.
		AppGlobals.editStates.get(position).matrix = new Matrix(editState.matrix);
		// Stickers are copied here only when drawPaths is set. The block below overwrites them
		// again whenever textLayer exists.
		if (editState.drawPaths != null) {
			AppGlobals.editStates.get(position).drawPaths = new ArrayList<DrawPath>();
			AppGlobals.editStates.get(position).drawPaths.addAll(editState.drawPaths);
			AppGlobals.editStates.get(position).stickers = new ArrayList<Bitmap>();
			AppGlobals.editStates.get(position).stickers.addAll(addedStickers);
		}
		AppGlobals.editStates.get(position).brightness = editState.brightness;
		AppGlobals.editStates.get(position).contrast = editState.contrast;
		AppGlobals.editStates.get(position).saturation = editState.saturation;
		// Each child is read back into a new TextState, so the saved list follows the current
		// views in child order.
		if (textLayer != null) {
			int textCount = textLayer.getChildCount();
			MovableTextView viewText;
			TextState textState;
			int stickerCount=addedStickers.size();
			Log.println(Log.ASSERT,
            "123456",stickerCount+"");
			AppGlobals.editStates.get(position).textStates = new ArrayList<TextState>();
			for (int index = 0; index < textCount; index++) {
				viewText = (MovableTextView) textLayer.getChildAt(index);
				textState = new TextState();
				textState.params = viewText.getTextParams();
				textState.rotation = viewText.getTextRotation();
				textState.color = viewText.getTextColor();
				textState.text = viewText.getTextString();
				textState.fontPath = viewText.getTextFontStyle();
				AppGlobals.editStates.get(position).textStates.add(textState);
			}
			AppGlobals.editStates.get(position).stickers = new ArrayList<Bitmap>();
			for (int index = 0; index < stickerCount; index++) {
				
				AppGlobals.editStates.get(position).stickers.add(addedStickers.get(index));
				Log.println(Log.ASSERT,
			            "123456millu",AppGlobals.editStates.get(position).stickers.size()+"");
				
			}
		}
	}

	// Public help methods
	public void applyColorMatrix(ColorMatrix colorMatrix) {
		photoView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
	}

	/**
	 * A null list keeps the previous paths. onBackPressed then closes the open panel; with the
	 * draw panel open, it also reloads drawView from editState.
	 */
	public void setDrawPaths(ArrayList<DrawPath> pathArr) {
		if (pathArr != null) {
			editState.drawPaths = new ArrayList<DrawPath>();
			editState.drawPaths.addAll(pathArr);
		}
		onBackPressed();
	}

	/**
	 * The values are stored first, so the onBackPressed that closes the adjustment panel applies
	 * them through applyColorFilter.
	 */
	public void applyAdjustment(int fBrightness, int fContrast,
			int fSaturation) {
		editState.brightness = fBrightness;
		editState.contrast = fContrast;
		editState.saturation = fSaturation;
		onBackPressed();
	}

	/**
	 * Copies the live text views into editState only. The global state changes on the next
	 * saveEditState.
	 */
	public void saveTexts() {
		if (textLayer != null) {
			int textCount = textLayer.getChildCount();
			MovableTextView viewText;
			TextState textState;
			editState.textStates = new ArrayList<TextState>();
			for (int index = 0; index < textCount; index++) {
				viewText = (MovableTextView) textLayer.getChildAt(index);
				textState = new TextState();
				textState.params = viewText.getTextParams();
				textState.rotation = viewText.getTextRotation();
				textState.color = viewText.getTextColor();
				textState.text = viewText.getTextString();
				textState.fontPath = viewText.getTextFontStyle();
				editState.textStates.add(textState);
			}
		}
		onBackPressed();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int,
	 * android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When the text edited in TEditTextActivity comes back empty, onBackPressed runs. With the
		// text panel open, that removes the empty view.
		super.onActivityResult(requestCode, resultCode, data);
		// 12 is the request code used by onEditTextView. The edited text is read from static fields
		// of TEditTextActivity, not from data.
		if (resultCode == RESULT_OK && requestCode == 12
				&& selectedText != null) {
			selectedText.updateText(TEditTextActivity.editedText,
					TEditTextActivity.editedTextExtra);
			if (selectedText.getTextString().equals("")) {
				onBackPressed();
			}
		}

	}

	/**
	 * State 1 lets drawView take drawing input while the panel is open; hideDrawPanel sets it back
	 * to 0.
	 */
	void showDrawPanel() {
		setDrawViewState(1);
		drawPanel = new DrawPanel(this, drawView,
				photoPosition);
		inflateContainer.addView(drawPanel.getView());
		inflateContainer.setVisibility(View.VISIBLE);
	}

	void hideDrawPanel() {
		setDrawViewState(0);
		inflateContainer.removeAllViews();
		drawPanel = null;
	}

	/**
	 * The panel starts from the stored values, so reopening it shows the last applied adjustment.
	 */
	void showAdjustmentPanel() {
		adjustmentPanel = new AdjustmentPanel(this);
		adjustmentPanel.setAdjustments(editState.brightness,
				editState.contrast, editState.saturation);
		inflateContainer.addView(adjustmentPanel.getView());
		inflateContainer.setVisibility(View.VISIBLE);
	}

	void hideAdjustmentPanel() {
		inflateContainer.removeAllViews();
		adjustmentPanel = null;
	}

	void showTextPanel() {
		textPanel = new TextPanel(this);
		inflateContainer.addView(textPanel.getView());
		inflateContainer.setVisibility(View.VISIBLE);
	}

	void hideTextPanel() {
		inflateContainer.removeAllViews();
		textPanel = null;
	}

	@Override
	public void onBackPressed() {
		// Closes one thing per call, in this order: the draw panel, the adjustment panel, the text
		// panel, then the sticker strip. Only when none is open does it return the photo position
		// with RESULT_OK and finish.
		if (drawPanel != null) {
			titleBar.setVisibility(View.VISIBLE);
			hideDrawPanel();
			editMenu.setVisibility(View.VISIBLE);
			refreshDrawing();
		} else if (adjustmentPanel != null) {
			titleBar.setVisibility(View.VISIBLE);
			hideAdjustmentPanel();
			editMenu.setVisibility(View.VISIBLE);
			applyColorFilter();
		} else if (textPanel != null) {
			titleBar.setVisibility(View.VISIBLE);
			if (selectedText != null) {
				// A text left empty is removed rather than kept invisible on the canvas.
				if (selectedText.getTextString().equals("")) {
					textLayer.removeView(selectedText);
					selectedText = null;
				} else {
					selectedText.hideBorder();
					selectedText = null;
				}
			}
			hideTextPanel();
			editMenu.setVisibility(View.VISIBLE);
		}
		else if (thugScroll.getVisibility() == View.VISIBLE) {
			titleBar.setVisibility(View.VISIBLE);
			
			editMenu.setVisibility(View.VISIBLE);
			thugScroll.setVisibility(View.GONE);
		}
		else {
			Intent intent = new Intent();
			intent.putExtra("position", photoPosition);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	// Init methods
	private void addDrawView(int width, int height) {
		// State 0 at first, so the drawing layer does not take input until showDrawPanel.
		drawView = new DrawView(this, 0, width, height);
		drawView.setDrawingCacheEnabled(true);
		canvasFrame.addView(drawView);
		setDrawViewState(0);
	}

	private void setDrawViewState(int state) {
		if (drawView != null) {
			drawView.setViewState(state);
		}
	}

	/**
	 * Returns 1 or a power of two. For a 4000x3000 image and a 1080x1080 request, the halves are
	 * 2000 and 1500. Both exceed 1080 at a step of 1, so the step doubles to 2. At 2, 1000 no
	 * longer exceeds 1080, so 2 is returned and the decoded bitmap is 2000x1500.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Half of the raw height and width
			final int heightRatio = height / 2;
			final int widthRatio = width / 2;

			// Double inSampleSize while both halved dimensions stay larger
			// than the requested height and width.
			while (heightRatio / inSampleSize > reqHeight
					&& widthRatio / inSampleSize > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		// Masking the action leaves just the action type, so pointer-down and pointer-up events of
		// any finger index reach their cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// A first finger starts a drag from the current matrix and clears any rotation data
			// left over.
			savedMatrix.set(imageMatrix);
			startPoint.set(event.getX(), event.getY());
			touchMode = DRAG;
			pointerCoords = null;
			break;

		case MotionEvent.ACTION_MOVE:
			if (touchMode == ZOOM) {
				float newDistance = pointerDistance(event);
				// Scaling is skipped when the fingers are 10 px apart or less. The scale is
				// relative to the distance at the second finger's landing, so spreading from 100
				// px to 150 px scales by 1.5 about the midpoint.
				if (newDistance > 10f) {
					imageMatrix.set(savedMatrix);
					float scale = newDistance / startDistance;
					imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}
				if (pointerCoords != null && event.getPointerCount() == 2) {
					currentAngle = pointerAngle(event);
					float angle = (currentAngle - startAngle);
					float[] values = new float[9];
					imageMatrix.getValues(values);
					// The x scale is used for both axes of the pivot.
					float translateX = values[Matrix.MTRANS_X];
					float translateY = values[Matrix.MTRANS_Y];
					float scaleX = values[Matrix.MSCALE_X];
					float centerX = translateX + (view.getWidth() / 2) * scaleX;
					float centerY = translateY
							+ (view.getHeight() / 2) * scaleX;
					imageMatrix.postRotate(angle, centerX, centerY);
					// With a rotation applied, the break skips the drag code below.
					break;
				}
			}
			// Without a two-finger rotation the photo is dragged from the start point
			imageMatrix.set(savedMatrix);
			imageMatrix.postTranslate(event.getX() - startPoint.x,
					event.getY() - startPoint.y);
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture mode and stops rotation.
			touchMode = NONE;
			pointerCoords = null;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			// The second finger switches to ZOOM only when it lands more than 10 px from the
			// first. The pointer positions and the start angle are recorded either way.
			startDistance = pointerDistance(event);
			if (startDistance > 10f) {
				savedMatrix.set(imageMatrix);
				computeMidPoint(midPoint, event);
				touchMode = ZOOM;
			}
			pointerCoords = new float[4];
			pointerCoords[0] = event.getX(0);
			pointerCoords[1] = event.getX(1);
			pointerCoords[2] = event.getY(0);
			pointerCoords[3] = event.getY(1);
			startAngle = pointerAngle(event);
			break;
		}
		// Every event shows the matrix and copies it into editState, so a save at any time sees
		// the latest position. Returning true keeps the touch stream coming to this listener.
		view.setImageMatrix(imageMatrix);
		editState.matrix = new Matrix(imageMatrix);
		return true;
	}

	/**
	 * Angle in degrees, from -180 to 180, of the line from the second finger to the first. For
	 * (100,100) and (0,0) it is 45.
	 */
	private float pointerAngle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1),
				event.getX(0) - event.getX(1)));
	}

	/**
	 * Straight-line distance between the first two fingers. For offsets of 3 and 4 it is 5.
	 */
	private float pointerDistance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Average of the first two fingers' positions, written into the given point to avoid
	 * allocating a new one on each event.
	 */
	private void computeMidPoint(PointF midPoint, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		midPoint.set(x / 2, y / 2);
	}

	/**
	 * Adds the value to the red, green and blue offsets. For 30, a channel of 100 becomes 130, and
	 * results are clamped to 0..255 by the colour filter.
	 */
	public ColorMatrix brightnessMatrix(int brightness) {
		float[] array = new float[] { 1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness,
				0, 0, 1, 0, brightness, 0, 0, 0, 1, 0 };
		return new ColorMatrix(array);
	}

	public ColorMatrix contrastMatrix(float contrast) {
		// Scales each channel about the mid-level 127.5. For 0.5, the scale is 1.5 and the offset
		// is -63.75, so 127.5 stays 127.5 and 200 becomes 236.25.
		float scale = 1 + contrast;
		float trans = (-0.5f * scale + 0.5f) * 255.f;
		float[] array = new float[] { scale, 0, 0, 0, trans, 0, scale, 0, 0,
				trans, 0, 0, scale, 0, trans, 0, 0, 0, 1, 0 };
		return new ColorMatrix(array);
	}

	public ColorMatrix saturationMatrix(int saturation) {
		// 256 keeps the original saturation
		ColorMatrix colorMatrix = new ColorMatrix();

		// The value is divided by 256, so 128 halves the saturation and 0 gives grey.
		colorMatrix.setSaturation(saturation / 256f);
		return colorMatrix;
	}

	@SuppressWarnings("deprecation")
	private void initImageLoader() {
		// The shared loader is set up with an in-memory cache, memory and disk caching, RGB_565
		// bitmaps and a 400 ms fade-in.
		if (imageLoader == null) {
			LoaderConfiguration config = new LoaderConfiguration.Builder(
					getApplicationContext())
					.setMemoryCache(new BitmapMemoryCache())
					.setDisplayOptions(new DisplayOptions.Builder().setCacheInMemory(true).setCacheOnDisk(true)
							.setBitmapConfig(Bitmap.Config.RGB_565).setDisplayer(new FadeInDisplayer(400))
							.build()).build();
			imageLoader = ImageLoadManager.getInstance();
			imageLoader.init(config);
		}

	}

	private void addTextLayer(int width, int height) {
		// The text layer is the same size as the canvas, so text positions match the captured
		// area.
		textLayer = new FrameLayout(this);
		textLayer.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		canvasFrame.addView(textLayer);
	}

	private void addDefaultText() {
		// The new text is not selected; selection happens only when the text is tapped.
		MovableTextView defaultText = new MovableTextView(this,
				"Some Text Here...");
		defaultText.setControlIcons(R.drawable.ic_photo_tview_zoom,
				R.drawable.ic_photo_tview_delete,
				R.drawable.border_textview, AppGlobals.dpToPx(24));
		textLayer.addView(defaultText);
	}

	public void setSelectedTextAlpha(int alpha) {
		// Without a selected text, this and the other text setters below do nothing.
		if (selectedText != null) {
			selectedText.setTextColor(alpha);
		}
	}

	public void applyTextTexture(boolean apply, boolean alpha) {
		// The texture is tiled in both directions across the text. Turning texture off removes the
		// shader.
		if (selectedText != null) {
			selectedText.setTextureOptions(apply, alpha);
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
					R.drawable.texture3);
			if (apply) {
				selectedText.setTextShader(new BitmapShader(bitmap,
						Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
			} else {
				selectedText.clearTextShader();
			}
			selectedText.setTextureEnabled(apply);
		}
	}

	public void setTextTypeface(Typeface typeface, String strPath) {
		if (selectedText != null) {
			selectedText.setFont(typeface, strPath);
		}
	}

	@Override
	public void onTapListener(View v) {
		// Taps are ignored while the draw or adjustment panel is open. The text view is taken as
		// the grandparent of the tapped view.
		if (drawPanel == null && adjustmentPanel == null) {
			MovableTextView tappedText = (MovableTextView) v.getParent().getParent();
			if (tappedText != selectedText) {
				selectedText = tappedText;
				selectedText
						.showBorder(R.drawable.border_textview);
				// run is called directly, so the other borders are hidden at once on this thread.
				new Runnable() {

					@Override
					public void run() {
						int textCount = textLayer.getChildCount();
						MovableTextView viewText;
						for (int index = 0; index < textCount; index++) {
							viewText = (MovableTextView) textLayer
									.getChildAt(index);
							if (viewText != selectedText) {
								viewText.hideBorder();
							}
						}
					}
				}.run();
			}
			// The text panel opens on the first tap only; later taps just change the selection.
			if (textPanel == null) {
				editMenu.setVisibility(View.GONE);
				showTextPanel();
			}
		}

	}

	@Override
	public void onDeleteTextView() {
		// Removes the selected text and, if the text panel is open, closes it and shows the menu
		// again.
		if (selectedText != null) {
			textLayer.removeView(selectedText);
			selectedText = null;
			if (textPanel != null) {
				editMenu.setVisibility(View.VISIBLE);
				hideTextPanel();
			}
		}
	}

	@Override
	public void onEditTextView() {
		// The current text is passed as "stringtext". The result comes back with request code 12
		// in onActivityResult.
		Intent intent = new Intent(this, TEditTextActivity.class);
		intent.putExtra(
				"stringtext",
				(selectedText != null) ? selectedText.getTextString() : "");
		startActivityForResult(intent, 12);
	}

	@Override
	public void onTextViewReleased() {
	}

	@Override
	public void onTextViewLayoutChanged(FrameLayout.LayoutParams params) {
		// Only the selected view is updated with the new layout.
		if (selectedText != null) {
			selectedText.setLayoutParmasExistView(params);
		}
	}


	@Override
	public void onTextViewSelected(MovableTextView textView) {
		this.selectedText = textView;
	}


	@Override
	public boolean isTextSizeAllowed(boolean minus) {
		// Size changes are allowed only while the selected text's size is below 24.
		return !(selectedText.getTextSize() >= 24.0F);
	}

	/**
	 * Holds the captured bitmap until the delayed write. run reads photoPosition when it runs, not
	 * when the capture was taken.
	 */
	class BitmapSaveRunnable implements Runnable {
		Bitmap bitmap;

		BitmapSaveRunnable(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		@Override
		public void run() {
			handler.removeCallbacks(this);
			saveBitmap(photoPosition, bitmap);
		}
	}

	/**
	 * Empty edit states for all photos
	 */
	void initEditStates() {
		// Replaces the whole global list with one fresh state per photo. Saturation 256 and the
		// zero values leave the photo unchanged, and a null matrix makes showPhoto fit the photo.
		EditState state;
		AppGlobals.editStates = new ArrayList<EditState>();
		int count = AppGlobals.photoList
				.size();
		for (int index = 0; index < count; index++) {
			state = new EditState();
			state.matrix = null;
			state.drawPaths = null;
			state.brightness = 0;
			state.contrast = 0;
			state.saturation = 256;
			AppGlobals.editStates.add(state);
		}
	}
}
