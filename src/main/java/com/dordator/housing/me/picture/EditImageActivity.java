/*
 * Lets the user clip and rotate images and returns the result as a serializable ImageEntity list.
 * The images come either from a list passed in the intent or from a single photo taken with the
 * camera. The entities list is shared state: the thumbnail strip adapter reads it, a strip click
 * sets selectedIndex, and the loaders and the clip and reset handlers all act on the entity at
 * that index. The preview area can be measured only once the window first gains focus, so the
 * first image loads there, after any camera result has filled the list. Each load cancels the
 * running loader and clears the preview views before adding new ones, and saving compresses the
 * unclipped images off the UI thread.
 */
package com.dordator.housing.me.picture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dordator.core.utils.DensityUtils;
import com.dordator.core.widgets.MyAppCompatImageView;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.me.R;
import com.dordator.housing.me.databinding.EditImageBinding;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditImageActivity extends BaseDataBindingActivity<EditImageBinding> {

    /**
     * Intent extra that carries the ImageEntity list both ways: on input its presence selects list
     * mode over camera mode, and every result sent back uses the same key.
     */
    public static final String EXTRA_EDITED_IMAGE_LIST = "edited_image_list";
    public static final String EXTRA_SELECTED_INDEX = "edited_image_selected";
    public static final String EXTRA_NO_CLIP = "no_clip_image";


    private static final String TAG = EditImageActivity.class.getName();
    private static final int REQUEST_CODE_CAPTURE = 11;
    /**
     * Fraction of the largest fitting frame at which the dashed clipping frame bitmap is drawn.
     */
    private static final float PREVIEW_SCALE = 0.9f;
    /**
     * Degrees added per rotate click, so rotation cycles through 0, 90, 180 and 270.
     */
    private static final int ROTATE_STEP = 90;

    /**
     * Button states for updateButtonState: CLIP shows the clip button, HIDE only hides it, and
     * RESET shows the reset button.
     */
    private final int MODE_CLIP = 0;
    private final int MODE_HIDE = 1;
    private final int MODE_RESET = 2;

    /*裁剪框的虚线边框图*/
    private Bitmap clipBitmap;
    /**
     * Set on the first focus gain, so the preview size is measured and the first image is loaded
     * only once.
     */
    private boolean hasFocused;
    /**
     * Preview area size in pixels, read from the layout at first focus; both loaders decode to fit
     * within it, and it stays zero until then.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Width over height of the largest clip output, from the two integer resources; values of 800
     * and 600, for example, would give about 1.333.
     */
    private float aspectRatio;
    private ViewGroup previewLayout;
    /**
     * Directory under the app's external cache where clipped and compressed files are written.
     */
    private String uploadDir;

    private LinearLayout buttonsLayout;
    private ImageView backButton;
    private ProgressBar progressBar;
    private FrameLayout savingLayout;
    /**
     * Same list object the thumbnail adapter holds, so a change shows only after
     * notifyDataSetChanged.
     */
    private final List<ImageEntity> entities = new ArrayList<>();
    /**
     * Filled by saveResult with the entities that have an edited file.
     */
    private final List<ImageEntity> editedEntities = new ArrayList<>();

    private RecyclerView thumbnailList;
    private RecyclerView.LayoutManager layoutManager;
    private ImageEditAdapter adapter;
    private MyAppCompatImageView previewImage;
    private ClippingFrameImageView clippingFrame;

    /**
     * Applied when the original is decoded for clipping and passed to the clip routine; it is kept
     * when the user switches images.
     */
    private int rotation;

    /**
     * Camera output file; it stays null in list mode, and then onActivityResult takes the cancel
     * branch.
     */
    private File captureFile;

    private boolean pendingResult = true;
    private boolean noClip;//为true时拍照后不裁剪直接返回
    /**
     * True when every entity has a non-empty edited file; it decides whether the shared button
     * resets or clips.
     */
    private boolean allEdited = false;
    /**
     * In camera mode, clip and reset skip the strip refresh, and onWindowFocusChanged skips the
     * scroll.
     */
    private boolean fromCamera;//是拍照得来的吗

    /**
     * Cleared by the first loader that shows a bitmap, which then marks the selected entity as
     * checked.
     */
    private boolean firstLoad = true;
    /**
     * Index into entities of the image being shown and edited; it comes from the intent, defaults
     * to 0 and changes on strip clicks.
     */
    private int selectedIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_edit_image;
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        // One button does two jobs: it resets the current image once every entity has an edited
        // file, and otherwise it clips the current image when that image has no edited file yet.
        if (id == R.id.rl_clip_or_reset) {
            if (allEdited) {
                reset(v);
            } else if (TextUtils.isEmpty(entities.get(selectedIndex).getEditedImageFile())) {
                clip(v);
            }
        } else if (id == R.id.rl_rotate90) {
            // Each click turns 90 degrees further and wraps 270 back to 0. reset then drops any
            // clipped file and redecodes the original through loadThumbnail, which applies the new
            // angle.
            rotation += ROTATE_STEP;
            if (rotation == 360) {
                rotation = 0;
            }
            reset(v);
        }
    }

    @Override
    protected void initView() {
        binding.setPresenter(clickHandler);
        buttonsLayout = (LinearLayout) findViewById(R.id.edit_image_buttons);
        backButton = (ImageView) findViewById(R.id.common_back_btn_iv);
        progressBar = (ProgressBar) findViewById(R.id.edit_image_loading_progress);
        progressBar.setVisibility(View.GONE);
        savingLayout = (FrameLayout) findViewById(R.id.edit_image_saving_layout);
        savingLayout.setVisibility(View.GONE);
        previewLayout = (ViewGroup) findViewById(R.id.edit_image_preview_layout);
        thumbnailList = (RecyclerView) this.findViewById(R.id.edit_image_thumbnails);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        thumbnailList.setLayoutManager(layoutManager);//设置layotManager
        thumbnailList.addItemDecoration(new SpaceItemDecoration(this, R.dimen.c_item_custom_album));//设置Item间隔
        thumbnailList.setHasFixedSize(true);

        // The adapter is given the same entities list, so later edits to the list show after a
        // notify.
        adapter = new ImageEditAdapter(getApplicationContext(), entities);
        thumbnailList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra(EXTRA_SELECTED_INDEX))
            selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        if (getIntent().hasExtra(EXTRA_NO_CLIP))
            noClip = getIntent().getBooleanExtra(EXTRA_NO_CLIP, false);

        // A passed list means list mode. Without it, the camera is opened and onActivityResult
        // supplies the single entity.
        if (getIntent().hasExtra(EXTRA_EDITED_IMAGE_LIST)) {
            fromCamera = false;
            List<ImageEntity> allEntities = (List<ImageEntity>) getIntent().getSerializableExtra(EXTRA_EDITED_IMAGE_LIST);
            // An absent or empty list cancels and finishes, but the rest of initData still runs.
            if (allEntities == null || allEntities.size() == 0) {
                onBackPressed();
            } else {
                entities.clear();
                entities.addAll(allEntities);
            }
        } else {
            fromCamera = true;
            File capturePath = new File(Environment.getExternalStorageDirectory(), "kjj");
            if (!capturePath.exists()) {
                capturePath.mkdirs();
            }
            // The month-to-millisecond stamp gives repeated captures different file names.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmssSSS", Locale.getDefault());
            captureFile = new File(capturePath, "kjj_" + dateFormat.format(new Date()) + ".jpg");
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", captureFile);
            } else {
                fileUri = Uri.fromFile(captureFile);
            }
            captureIntent.putExtra("orientation", 0);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE);
        }

        // Integer division is avoided by the float cast: 4 and 3 give 1.333, not 1.
        aspectRatio = getResources().getInteger(R.integer.lib_clipping_image_max_width) / (float) getResources().getInteger(R.integer.lib_clipping_image_max_height);
        // Clipped and compressed outputs go here; the directory is created if missing.
        uploadDir = getExternalCacheDir().getPath() + File.separator + "upload_files";
        if (!new File(uploadDir).exists()) new File(uploadDir).mkdir();
    }

    @Override
    protected void initListener() {
        // The on-screen back returns whatever has been clipped so far with RESULT_OK, not a
        // cancel.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveResult();
                finish();
            }
        });

        adapter.setOnItemClickListener(new ImageEditAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Leaves only the clicked entity checked.
                for (int i = 0; i < entities.size(); i++) {
                    if (i == position) {
                        entities.get(i).setChecked(true);
                    } else {
                        entities.get(i).setChecked(false);
                    }
                }
                selectedIndex = position;
                // An entity that is already clipped shows its edited file through loadPreview,
                // plain and without a frame. Otherwise the original goes through loadThumbnail,
                // which adds the clipping frame.
                if (entities.get(position).getEditedImageFile() != null) {
                    loadPreview(entities.get(position).getEditedImageFile());
                } else {
                    loadThumbnail(entities.get(position).getImagePath());
                }
                adapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Returns only entities that have an edited file, leaving unclipped ones out, whereas SaveTask
     * compresses those first. It sets the result but leaves finishing to the caller.
     */
    private void saveResult() {
        Intent data = new Intent();
        for (ImageEntity entity : entities) {
            if (entity.getEditedImageFile() != null) {
                editedEntities.add(entity);
            }
        }
        data.putExtra(EXTRA_EDITED_IMAGE_LIST, (Serializable) editedEntities);
        setResult(RESULT_OK, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is rebuilt from the capture alone. A cancel or a missing file ends the activity
        // with RESULT_CANCELED.
        entities.clear();
        if (resultCode == RESULT_OK && captureFile != null && captureFile.exists()) {
            // 通知系统相册更新
            Thread scanTask = new Thread() {
                @Override
                public void run() {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(captureFile)));
                }
            };
            scanTask.start();
            ImageEntity entity = new ImageEntity();
            entity.setImagePath(captureFile.getAbsolutePath());
            entities.add(entity);
            // With noClip the raw photo goes back at once. Otherwise the entity waits for
            // onWindowFocusChanged, which comes later because results are delivered before the
            // activity resumes.
            if (noClip) {
                //如果无需裁剪直接返回
                Intent intent = new Intent();
                intent.putExtra(EXTRA_EDITED_IMAGE_LIST, (Serializable) entities);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            onBackPressed();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The preview layout has its real size only after layout, so the first focus gain is where
        // it is measured and the first image is loaded; later focus changes do nothing.
        if (hasFocus && !this.hasFocused) {
            previewWidth = previewLayout.getWidth();
            previewHeight = previewLayout.getHeight();
            this.hasFocused = true;
            if (entities.size() > 0) {
                updateAllEdited();
                if (entities.get(selectedIndex).getEditedImageFile() != null) {
                    loadPreview(entities.get(selectedIndex).getEditedImageFile());
                } else {
                    loadThumbnail(entities.get(selectedIndex).getImagePath());
                }
                // Camera mode has one entity, so only list mode scrolls the strip, to one past the
                // selected index.
                if (!fromCamera) {
                    thumbnailList.scrollToPosition(selectedIndex + 1);
                }
            }
        }
    }

    /**
     * Recomputes the flag from scratch. It is true only when every entity has a non-empty edited
     * file, and also true for an empty list; 2 clipped out of 3 gives false.
     */
    private void updateAllEdited() {
        boolean allEdited = true;
        for (int i = 0; i < entities.size(); i++) {
            if (TextUtils.isEmpty(entities.get(i).getEditedImageFile())) {
                allEdited = false;
            }
        }
        this.allEdited = allEdited;
    }

    /**
     * 生成一个圆角矩形的bitmap
     *
     * @param rx     圆角半径(dp)
     * @param width  宽
     * @param height 高
     */
    public Bitmap createRoundedBitmap(float rx, int width, int height) {
        // The radius comes in dp and is scaled to pixels. The stroke is 5 dp plus 0.5 px, with
        // dashes 5 dp on and 5 dp off at a 1 px phase, so density 2 gives a 10.5 px stroke with 10
        // px dashes. The stroke is centred on the bitmap edge, so only its inner half shows.
        rx = rx * DensityUtils.getDisplayMetrics(this).density;
        // ARGB_4444 keeps the interior transparent at half the memory of ARGB_8888.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(DensityUtils.getDisplayMetrics(this).density * 5 + 0.5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{5.0f * DensityUtils.getDisplayMetrics(this).density, 5.0f * DensityUtils.getDisplayMetrics(this).density}, 1));
        canvas.drawRoundRect(new RectF(0, 0, width, height), rx, rx, paint);
        return result;
    }

    @Override
    public void onBackPressed() {
        // Gives up with RESULT_CANCELED; initData and onActivityResult call it when there is
        // nothing to edit.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void onDestroy() {
        // Frees the preview and frame bitmaps while the views still exist.
        recycleBitmaps();
        super.onDestroy();
    }

    public void onClickSave(View v) {
        // The overlay is brought to the front so it covers the preview during the save.
        savingLayout.setVisibility(View.VISIBLE);
        savingLayout.bringToFront();
        // Both loaders are cancelled so neither swaps views while the save runs.
        if (previewTask != null) {
            previewTask.cancel(true);
        }
        if (thumbTask != null) {
            thumbTask.cancel(true);
        }
        new SaveTask().execute();
    }

    private void clip(View v) {
        // These view sizes, and the frame's offsets inside its parent, go with the output limits
        // and rotation to AlbumLoader.clipImage, which returns the clipped file's path.
        int previewWidth = previewImage.getWidth();
        int previewHeight = previewImage.getHeight();
        int left = clippingFrame.getLeft();
        int top = clippingFrame.getTop();
        int width = clippingFrame.getWidth();
        int height = clippingFrame.getHeight();
        String clippedImage = AlbumLoader.clipImage(entities.get(selectedIndex).getImagePath(), uploadDir,
                previewWidth, previewHeight, left, top, width, height,
                getResources().getInteger(R.integer.lib_clipping_image_max_width),
                getResources().getInteger(R.integer.lib_clipping_image_max_height),
                rotation);
        // The clipped file is then shown plain through loadPreview.
        ImageEntity entity = entities.get(selectedIndex);
        entity.setEditedImageFile(clippedImage);
        loadPreview(entity.getEditedImageFile());
        // Camera mode skips the strip refresh and this button update.
        if (!fromCamera) {
            adapter.notifyDataSetChanged();
            updateAllEdited();
            // After the last clip the button becomes reset; otherwise the clip button hides,
            // because this image is already done.
            if (allEdited) {
                updateButtonState(MODE_RESET);
            } else {
                updateButtonState(MODE_HIDE);
            }
        }
    }

    /**
     * Drops the clipped path and redecodes the original with the clipping frame; the clipped file
     * is not deleted here.
     */
    private void reset(View v) {
        ImageEntity entity = entities.get(selectedIndex);
        entity.setEditedImageFile(null);
        loadThumbnail(entity.getImagePath());
        // Both branches end in clip mode with allEdited false; only list mode refreshes the strip.
        if (!fromCamera) {
            //重置
            adapter.notifyDataSetChanged();
            allEdited = false;
            updateButtonState(MODE_CLIP);
        } else {
            updateButtonState(MODE_CLIP);
            allEdited = false;
        }
    }

    private PreviewLoadTask previewTask;

    /**
     * Shows the given file through ThumbLoadTask: unrotated, fitted to the preview, with no
     * clipping frame.
     */
    private void loadPreview(String fileName) {
        // Both loaders are cancelled first. A cancelled AsyncTask skips onPostExecute, so a late
        // decode cannot add a second view.
        if (previewTask != null) {
            previewTask.cancel(true);
        }
        if (thumbTask != null) {
            thumbTask.cancel(true);
        }
        // Buttons hide only when the selected entity has no original path.
        if (TextUtils.isEmpty(entities.get(selectedIndex).getImagePath())) {
            buttonsLayout.setVisibility(View.INVISIBLE);
        }
        thumbTask = new ThumbLoadTask();
        thumbTask.execute(fileName);
    }

    private ThumbLoadTask thumbTask;

    /**
     * Shows the given file through PreviewLoadTask, which decodes it at the current rotation and
     * adds the clipping frame.
     */
    private void loadThumbnail(String fileName) {
        if (previewTask != null) {
            previewTask.cancel(true);
        }
        if (thumbTask != null) {
            thumbTask.cancel(true);
        }
        // Buttons reappear only for an entity that has an original path, which is what clip reads
        // from.
        if (!TextUtils.isEmpty(entities.get(selectedIndex).getImagePath())) {
            buttonsLayout.setVisibility(View.VISIBLE);
        }
        previewTask = new PreviewLoadTask();
        previewTask.execute(fileName);
    }

    /**
     * Removes every preview view, then recycles the bitmaps of the last image view and clipping
     * frame that PreviewLoadTask added; the casts expect BitmapDrawable. The fields still point at
     * the detached views, so the isRecycled checks let it run again.
     */
    private void recycleBitmaps() {
        if (previewLayout != null) {
            previewLayout.removeAllViews();
            if (previewImage != null) {
                BitmapDrawable previewImageDrawable = (BitmapDrawable) previewImage.getDrawable();
                if (previewImageDrawable != null) {
                    Bitmap data = previewImageDrawable.getBitmap();
                    if (data != null && !data.isRecycled()) {
                        data.recycle();
                    }
                }
            }
            if (clippingFrame != null) {
                BitmapDrawable clipDrawable = (BitmapDrawable) clippingFrame.getDrawable();
                if (clipDrawable != null) {
                    Bitmap data = clipDrawable.getBitmap();
                    if (data != null && !data.isRecycled()) {
                        data.recycle();
                    }
                }
            }
        }
    }

    /**
     * HIDE only hides the clip button and leaves the reset button and the label as they were.
     */
    private void updateButtonState(int mode) {
        switch (mode) {
            case MODE_CLIP:
                binding.clipButton.setVisibility(View.VISIBLE);
                binding.resetButton.setVisibility(View.INVISIBLE);
                binding.clipOrResetText.setText("裁剪");
                break;
            case MODE_HIDE:
                binding.clipButton.setVisibility(View.INVISIBLE);
                break;
            case MODE_RESET:
                binding.clipButton.setVisibility(View.INVISIBLE);
                binding.resetButton.setVisibility(View.VISIBLE);
                binding.clipOrResetText.setText("重置");
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the clipped entities with RESULT_OK like the on-screen
        // back, rather than the cancel in onBackPressed; super is not called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveResult();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs saveEditedImages on a worker thread, then returns the whole list on the UI thread.
     */
    class SaveTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            saveEditedImages(params);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            onSaveFinished(result);
        }

        protected void saveEditedImages(Void... params) {
            for (ImageEntity entity : entities) {
                // Each entity with an original but no clipped file is compressed within the clip
                // size limits, and the returned path becomes its edited file.
                if (TextUtils.isEmpty(entity.getEditedImageFile()) && !TextUtils.isEmpty(entity.getImagePath())) {
                    String saved = AlbumLoader.compressImage(entity.getImagePath(), uploadDir,
                            getResources().getInteger(R.integer.lib_clipping_image_max_width),
                            getResources().getInteger(R.integer.lib_clipping_image_max_height));
                    entity.setEditedImageFile(saved);
                }
            }
        }

        /**
         * All checked flags are cleared, and every entity is returned, unlike in saveResult.
         */
        protected void onSaveFinished(Void result) {
            Intent intent = new Intent();
            for (ImageEntity entity : entities) {
                entity.setChecked(false);
            }
            intent.putExtra(EXTRA_EDITED_IMAGE_LIST, (Serializable) entities);
            setResult(RESULT_OK, intent);
            pendingResult = false;
            finish();
        }
    }

    /**
     * Decodes the original at the current rotation and shows it with the clipping frame over it.
     */
    class PreviewLoadTask extends AsyncTask<String, Integer, Bitmap> {
        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread, so old views are cleared before the worker
            // starts.
            progressBar.setVisibility(View.VISIBLE);
            recycleBitmaps();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return decodePreview(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showPreview(result);
        }

        protected Bitmap decodePreview(String... params) {
            // Scaled to the preview size measured at first focus.
            return AlbumLoader.loadRotatedBitmap(params[0], previewWidth, previewHeight, rotation);
        }

        protected void showPreview(Bitmap result) {
            // A null bitmap adds nothing and leaves the progress bar showing.
            if (result != null) {
                View view = LayoutInflater.from(EditImageActivity.this).inflate(R.layout.me_edit_image, null);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                previewLayout.addView(view, layoutParams);

                previewImage = (MyAppCompatImageView) view.findViewById(R.id.edit_image_preview_image);
                clippingFrame = (ClippingFrameImageView) view.findViewById(R.id.edit_image_clipping_frame);

                previewImage.setImageBitmap(result);

                // The previous frame bitmap is recycled before a new one is made.
                if (clipBitmap != null && !clipBitmap.isRecycled()) {
                    clipBitmap.recycle();
                }
                // Largest frame of ratio aspectRatio inside the bitmap, with aspectRatio 1.333. A
                // 1000x500 bitmap (ratio 2) keeps height 500 and gets width 666. A 600x1000 bitmap
                // (ratio 0.6) keeps width 600 and gets height 450.
                int maxWidth;
                int maxHeight;
                //原图宽高比大于裁剪框宽高比
                if ((float) result.getWidth() / result.getHeight() > aspectRatio) {
                    maxHeight = result.getHeight();
                    maxWidth = (int) (result.getHeight() * aspectRatio);
                } else {
                    maxWidth = result.getWidth();
                    maxHeight = (int) (result.getWidth() / aspectRatio);
                }
                //生成透明蒙版
                clipBitmap = createRoundedBitmap(0, (int) (maxWidth * PREVIEW_SCALE), (int) (maxHeight * PREVIEW_SCALE));
                // The dashed bitmap is 90% of that frame with square corners, so 666x500 gives
                // 599x450, while setMaxWH gets the full size.
                clippingFrame.setImageBitmap(clipBitmap);
                clippingFrame.setMaxWH(maxWidth, maxHeight);

                progressBar.setVisibility(View.GONE);
                // allEdited is not recomputed here; its last value chooses between reset and clip.
                if (allEdited) {
                    updateButtonState(MODE_RESET);
                } else {
                    updateButtonState(MODE_CLIP);
                }
                // Runs once, on the first successful load, and checks the selected entity.
                if (firstLoad) {
                    entities.get(selectedIndex).setChecked(true);
                    adapter.notifyDataSetChanged();
                    firstLoad = false;
                }
            }
        }
    }

    /**
     * Decodes the file unrotated and shows it alone, filling the preview area.
     */
    class ThumbLoadTask extends AsyncTask<String, Integer, Bitmap> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            recycleBitmaps();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            return decodeThumb(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showThumb(result);
        }

        protected Bitmap decodeThumb(String... params) {
            return AlbumLoader.loadBitmap(params[0], previewWidth, previewHeight);
        }

        protected void showThumb(Bitmap result) {
            if (result != null) {
                // A new image view is added per load, with no clipping frame, so the clip button
                // is not offered for this view.
                AppCompatImageView imageView = new AppCompatImageView(EditImageActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                previewLayout.addView(imageView, layoutParams);

                imageView.setImageBitmap(result);

                progressBar.setVisibility(View.GONE);
                // This loader recomputes allEdited, and an unfinished list hides the clip button
                // instead of showing it.
                updateAllEdited();
                if (allEdited) {
                    updateButtonState(MODE_RESET);
                } else {
                    updateButtonState(MODE_HIDE);
                }
                if (firstLoad) {
                    entities.get(selectedIndex).setChecked(true);
                    adapter.notifyDataSetChanged();
                    firstLoad = false;
                }
            }
        }

    }


}
