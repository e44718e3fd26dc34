/*
 * Lets the user crop a list of images passed in the intent, one at a time, and hands the updated
 * list back. onCreate reads the "images" list and the "flag" value and fills a thumbnail strip.
 * showImage picks a bean and derives the source and output URIs. loadImage decodes a downsampled,
 * oriented bitmap into the CropImageView. onSaveClicked cuts the chosen rect from the full-size
 * source, and saveOutput writes it as JPEG and marks the bean cropped. These steps share the URIs,
 * exifOrientation, sampleSize, rotation and currentImage fields, and the static helpers reach them
 * through the activity passed in.
 */
package com.dordator.housing.cropimg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.ImageBeanAdapter;
import com.dordator.housing.cropimg.util.CropUtils;
import com.dordator.housing.cropimg.util.RotateBitmap;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.PathUtils;
import com.dordator.housing.view.HorizontalListView;
import com.selectimgs.model.ImageBean;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CropImageArrayActivity extends MonitoredActivity {
    /**
     * Degrees used to orient the decoded bitmap. It comes from the source's EXIF data when
     * loadImage gets -1 and is the given degree otherwise. cropBitmap also uses it to map the crop
     * rect back onto the unrotated source, and saveOutput writes it to the output.
     */
    private int exifOrientation;
    /**
     * Path now loaded; showImage skips reloading when the selected bean resolves to this same
     * path.
     */
    private String currentPath;
    /**
     * Echoed back unchanged in the result intent; it stays -1 when the caller gave no "flag"
     * extra.
     */
    private int requestFlag = -1;
    RotateBitmap imageBitmap;
    private HorizontalListView thumbList;
    /**
     * True while a crop is under way, so further save clicks are ignored; loadImage clears it.
     */
    boolean cropping;
    CropImageView cropImageView;
    Context context;
    @InjectView(value = R.id.title)
    TextView titleView;
    /**
     * Both URIs are set by showImage, and the output path is derived from the source path.
     */
    Uri sourceUri;
    Uri outputUri;
    /**
     * Beans are updated in place with their crop paths, so the list returned by returnResult
     * reflects every save.
     */
    ArrayList<ImageBean> images;
    ImageBeanAdapter thumbAdapter;
    ImageBean currentImage;
    int currentIndex = 0;

    /**
     * Receives the numbered messages and the runnables posted by this class; what they do is
     * decided in MessageHandler.
     */
    final Handler handler = new MessageHandler(CropImageArrayActivity.this);
    private AdapterView.OnItemClickListener thumbClickListener = new ItemClickListener(CropImageArrayActivity.this);

    /**
     * Power-of-two factor by which the on-screen bitmap was downsampled; it is needed to scale the
     * highlight rect to full-size source pixels.
     */
    int sampleSize;
    int aspectX = 4;
    int aspectY = 3;
    HighlightView highlightView;
    /**
     * Accumulated turn from rotate(), kept among 0, 90, 180 and 270 and reset to 0 after a
     * successful write.
     */
    int rotation = 0;

    /**
     * Writes the bitmap as JPEG at quality 90 to outputUri and records the orientation on the
     * output. It then points currentImage at the written file and sends message 100. If the stream
     * can't be opened, a toast is shown and the common tail (SavedBitmapRunnable plus message 102)
     * runs before the early return. With no outputUri, only that tail runs.
     */
    static void saveOutput(CropImageArrayActivity activity, Bitmap bitmap) {
        if (activity.outputUri != null) {
            OutputStream os = null;
            try {
                os = activity.getContentResolver().openOutputStream(activity.outputUri);
                if (os != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.flush();
                }
            } catch (IOException e) {
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity.context, "找不到SD卡，请重试", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
                new StringBuilder("Cannot open file: ").append(activity.outputUri);
                activity.handler.post(new SavedBitmapRunnable(activity, bitmap));
                activity.handler.sendEmptyMessage(102);
                return;
            } finally {
                // Runs on the early-return path too, so the stream is closed either way.
                CropUtils.closeSilently(os);
            }

            // A rotation of -1 copies the source's EXIF orientation onto the output. Any other
            // value writes the orientation the image is shown with.
            if (activity.rotation == -1) {
                CropUtils.copyExifRotation(CropUtils.getFromMediaUri(activity,
                        activity.getContentResolver(), activity.sourceUri),
                        CropUtils.getFromMediaUri(activity,
                                activity.getContentResolver(), activity.outputUri));
            } else {
                CropUtils.saveExifRotation(CropUtils.getFromMediaUri(activity,
                        activity.getContentResolver(), activity.outputUri), activity.exifOrientation);
            }
            // Clears the accumulated turn so the next rotate() starts again from 90.
            activity.rotation = 0;
            Uri savedUri = activity.outputUri;
            // After this, showImage picks the cropped file instead of the original when the bean
            // is selected again.
            activity.currentImage.setCrop(true);
            activity.currentImage.setScropPath(savedUri.toString());
            activity.handler.sendEmptyMessage(100);
        }
        activity.handler.post(new SavedBitmapRunnable(activity, bitmap));
        activity.handler.sendEmptyMessage(102);
    }

    /**
     * Adds a quarter turn modulo 360 and reloads the source using that angle as its orientation in
     * place of the EXIF value. For example, 270 becomes 360 % 360 = 0, so the image reloads at 0
     * degrees.
     */
    static void rotate(CropImageArrayActivity activity) {
        activity.rotation += 90;
        activity.rotation %= 360;
        activity.loadImage(activity.sourceUri, activity.rotation);
    }

    static void selectImage(CropImageArrayActivity activity, int index) {
        activity.showImage(index);
    }

    /**
     * Does nothing without a highlight or while a crop is running. The highlight rect is requested
     * with sampleSize because the shown bitmap was decoded downsampled, while cropBitmap reads the
     * full-size source. A bad rect or a null result shows a toast and reloads; otherwise saving
     * runs through CropUtils.runWithProgress.
     */
    static void onSaveClicked(CropImageArrayActivity activity) {
        if (activity.highlightView != null && !activity.cropping) {
            // Set before cropping starts so that a second tap meanwhile is ignored.
            activity.cropping = true;
            Rect rect = activity.highlightView.getScaledCropRect(activity.sampleSize);
            rect.width();
            rect.height();
            Bitmap croppedImage;
            try {
                croppedImage = activity.cropBitmap(rect);
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity.context, "截图图片参数错误，请重试",
                        Toast.LENGTH_SHORT).show();
                activity.cropImageView.setVisibility(View.VISIBLE);
                // A reload is needed because cropBitmap recycled the shown bitmap. Passing
                // exifOrientation keeps the current orientation, and loadImage clears cropping so
                // the user can retry.
                activity.loadImage(activity.sourceUri, activity.exifOrientation);
                return;
            }
            if (croppedImage != null) {
                CropUtils.runWithProgress(activity,
                        activity.getResources().getString(R.string.crop__saving),
                        new SaveRunnable(activity, croppedImage), activity.handler);
            } else {
                Toast.makeText(activity.context, "截图失败，请重试", Toast.LENGTH_SHORT)
                        .show();
                activity.cropImageView.setVisibility(View.VISIBLE);
                activity.loadImage(activity.sourceUri, activity.exifOrientation);
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        context = this;
        setContentView(R.layout.activity_crop_image_array);

        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("图片编辑器");
        TextView right_text = (TextView) findViewById(R.id.right_view);
        right_text.setVisibility(View.VISIBLE);
        right_text.setText("完成");
        right_text.setOnClickListener(new DoneClickListener(
                CropImageArrayActivity.this));
        ImageView back_btn = (ImageView) findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new BackClickListener(
                CropImageArrayActivity.this));

        TextView rateText = (TextView) findViewById(R.id.change_rate);
        rateText.setOnClickListener(new RateClickListener(
                CropImageArrayActivity.this));

        TextView tv_ok = (TextView) findViewById(R.id.ok);
        tv_ok.setOnClickListener(new OkClickListener(CropImageArrayActivity.this));
        thumbList = (HorizontalListView) findViewById(R.id.hlist_view);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.activity = CropImageArrayActivity.this;
        RecyclerCallback recycler = new RecyclerCallback(
                CropImageArrayActivity.this);
        cropImageView.setRecycler(recycler);

        Intent intent = getIntent();
        // With no images, the activity returns at once with the same null or empty list and the
        // flag.
        requestFlag = intent.getIntExtra("flag", -1);
        images = (ArrayList<ImageBean>) intent.getSerializableExtra("images");
        if (images == null || images.size() == 0) {
            returnResult();
        } else {
            thumbList.setVisibility(View.VISIBLE);
            thumbAdapter = new ImageBeanAdapter(context);
            thumbAdapter.setViews(images);
            thumbList.setAdapter(thumbAdapter);
            thumbList.setOnItemClickListener(thumbClickListener);
            // Starts at the first image, since currentIndex is 0 here.
            showImage(currentIndex);
        }
    }

    /**
     * Sends message 101, then finishes with RESULT_OK, the image list (including any crop paths
     * set by saves) and the original flag.
     */
    final void returnResult() {
        handler.sendEmptyMessage(101);
        Intent intent = new Intent();
        intent.putExtra("images", images);
        intent.putExtra("flag", requestFlag);
        setResult(RESULT_OK, intent);
        CropImageArrayActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean handled = true;
        // Back returns the list with any crop paths instead of leaving without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            // Returning false lets the default back handling run as well; the activity is already
            // finishing.
            handled = false;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Sets the title counter before any check, so index 1 of 3 images shows "(2/3)" even if
     * nothing else happens. It uses the crop path for cropped beans and the original path
     * otherwise. It builds the output path from the source with PathUtils.getCropPath and turns
     * both paths into URIs.
     */
    private void showImage(int currentIndex) {
        String pageCount = "(" + (currentIndex + 1) + "/" + images.size() + ")";
        titleView.setText("图片编辑器" + pageCount);
        if (currentIndex > images.size() - 1) {
            return;
        }
        ImageBean ib = images.get(currentIndex);
        if (ib == null) {
            return;
        }
        currentImage = ib;
        String path = null;
        if (currentImage.isCrop()) {
            path = currentImage.getScropPath();
        } else {
            path = currentImage.path;
        }
        // A null path, or the image already on screen, returns here, so tapping the current
        // thumbnail does not reload it.
        if (null == path || (currentPath != null && currentPath.equals(path))) {
            return;
        }
        currentPath = path;
        // The output path is derived from the path being loaded, so re-cropping a cropped image
        // writes next to the cropped file.
        currentImage.setScropPath(PathUtils.getCropPath(currentPath));
        if (currentImage.getScropPath().contains("file://")
                || currentImage.getScropPath().contains(
                "content://")) {
            outputUri = Uri.parse(currentImage.getScropPath());
        } else {
            outputUri = Uri.parse("file://"
                    + currentImage.getScropPath());
        }

        if (currentPath.contains("file://")
                || currentPath.contains("content://")) {
            sourceUri = Uri.parse(currentPath);
        } else {
            sourceUri = Uri.parse("file://" + currentPath);
        }

        // -1 makes loadImage read the orientation from the file's EXIF data.
        loadImage(sourceUri, -1);
    }

    /**
     * Frees the old bitmap, fetches the view again and gives it a ReloadRecycler. It then sets the
     * orientation and decodes the source downsampled by calculateSampleSize into a RotateBitmap.
     * Because recycle() nulled imageBitmap, an IOException or a null decode leads to finish(),
     * while an OutOfMemoryError returns after a toast. On success the view shows the bitmap and
     * LoadCallback runs under a progress dialog.
     */
    final void loadImage(Uri source, int degree) {
        if (source != null) {
            cropping = false;
            recycle();
            cropImageView.reset();
            cropImageView = null;
            cropImageView = (CropImageView) findViewById(R.id.cropImageView);
            cropImageView.activity = CropImageArrayActivity.this;
            ReloadRecycler reloder = new ReloadRecycler(
                    CropImageArrayActivity.this);
            cropImageView.setRecycler(reloder);

            if (degree == -1) {
                String imagepath = CropUtils
                        .getFromMediaUri(
                                CropImageArrayActivity.this,
                                CropImageArrayActivity.this
                                        .getContentResolver(), source);
                exifOrientation = CropUtils.getExifOrientation(imagepath);
            } else {
                exifOrientation = degree;
            }

            InputStream is = null;
            try {
                // Measured on its own stream, because the bounds-only decode in
                // calculateSampleSize uses up the one it reads.
                sampleSize = calculateSampleSize(source);
                is = getContentResolver().openInputStream(source);
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inSampleSize = sampleSize;
                imageBitmap = new RotateBitmap(BitmapFactory.decodeStream(is,
                        null, option), exifOrientation);
            } catch (IOException e) {
                new StringBuilder("Error reading image: ")
                        .append(e.getMessage());
                Toast.makeText(context, "获取图片出错，请重试", Toast.LENGTH_SHORT)
                        .show();
            } catch (OutOfMemoryError e) {
                new StringBuilder("OOM reading image: ").append(e.getMessage());
                Toast.makeText(context, "获取图片时，手机内存不足，请清理手机内存",
                        Toast.LENGTH_SHORT).show();
                System.gc();
                return;
            } finally {
                CropUtils.closeSilently(is);
            }

            if (imageBitmap == null) {
                finish();
                return;
            }

            // Skips view setup if the activity is already on its way out.
            if (isFinishing()) {
                return;
            }

            cropImageView.setImageRotateBitmapResetBase(imageBitmap, true);
            CropUtils.runWithProgress(CropImageArrayActivity.this,
                    getResources().getString(R.string.crop__wait), new LoadCallback(
                            CropImageArrayActivity.this), handler);
        }
    }

    /**
     * Reads only the image bounds, then doubles the factor until both sides divided by it fit the
     * limit. The limit is the GL max texture size capped at 2560, or 2048 if the query gives 0.
     * For a 6000x4000 image with a 2560 limit, 6000/1 and 6000/2 are too large and 6000/4 = 1500
     * fits, so the result is 4.
     */
    private int calculateSampleSize(Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);
        } finally {
            CropUtils.closeSilently(is);
        }

        int maxSize;
        int[] maxSizeArr = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSizeArr, 0);
        // A zero means the GL query gave no usable value, so a fixed limit is used instead.
        if (maxSizeArr[0] == 0) {
            maxSize = 2048;
        } else {
            maxSize = Math.min(maxSizeArr[0], 2560);
        }

        int sampleSize = 1;
        // Integer division, so a side exactly equal to maxSize is accepted.
        while (options.outHeight / sampleSize > maxSize
                || options.outWidth / sampleSize > maxSize) {
            sampleSize = sampleSize << 1;
        }
        return sampleSize;
    }

    /**
     * Frees the shown bitmap and hides the view, then decodes just the rect from the full-size
     * source with a region decoder. An IOException or OutOfMemoryError gives a toast and a null
     * return. A rect outside the image surfaces as IllegalArgumentException, which onSaveClicked
     * handles.
     */
    private Bitmap cropBitmap(final Rect rect) {
        Bitmap faceBitmap = null;

        recycle();
        cropImageView.setVisibility(View.GONE);
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(sourceUri);
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(is,
                    false);
            final int width = decoder.getWidth();
            final int heigth = decoder.getHeight();

            // When rotation is on EXIF or other standard, the coordinates
            // which system gives us are based on the rotated image.
            Rect newRect = rect;
            if (exifOrientation != 0) {
                Matrix m = new Matrix();
                // If the top-left is (0,0) after rotation, the rect will be in
                // first quadrant.
                m.setRotate(-exifOrientation);

                RectF rect2 = new RectF();
                m.mapRect(rect2, new RectF(rect));

                // Since the rect is in the first quadrant, we have to move
                // it back.
                rect2.offset(rect2.left < 0 ? width : 0, rect2.top < 0 ? heigth
                        : 0);

                // For example, at orientation 90 on a 4000x3000 source, display rect (0,0,100,200)
                // rotates to (0,-100,200,0). The negative top then shifts down by 3000, giving
                // (0,2900,200,3000) in source pixels.
                newRect = new Rect((int) rect2.left, (int) rect2.top,
                        (int) rect2.right, (int) rect2.bottom);
            }

            try {
                faceBitmap = decoder.decodeRegion(newRect,
                        new BitmapFactory.Options());
            } catch (IllegalArgumentException e) {
                // rethrow with the rect and the image size added
                throw new IllegalArgumentException("Rectangle " + newRect
                        + " is outside of the image (" + width + "," + heigth
                        + "," + exifOrientation + ")", e);
            } finally {
                // In finally so the decoder is released whether or not decodeRegion throws.
                decoder.recycle();
            }
        } catch (IOException e) {
            new StringBuilder("Error cropping image: ").append(e.getMessage());
            Toast.makeText(context, "载入图片出错，请重试", Toast.LENGTH_SHORT)
                    .show();
        } catch (OutOfMemoryError e) {
            new StringBuilder("OOM cropping image: ").append(e.getMessage());
            Toast.makeText(context, "图片过大，导致内存泄露，请重试", Toast.LENGTH_SHORT)
                    .show();
            System.gc();
        } finally {
            CropUtils.closeSilently(is);
        }
        return faceBitmap;
    }

    /**
     * Clears the view, then recycles and drops the bitmap. The null reference is what loadImage
     * later checks to detect a failed decode.
     */
    final void recycle() {
        cropImageView.clear();
        if (imageBitmap != null) {
            imageBitmap.recycle();
            imageBitmap = null;
        }
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageBitmap != null) {
            imageBitmap.recycle();
        }
    }

    @Override
    public boolean onSearchRequested() {
        // Returning false means no search UI is started from this screen.
        return false;
    }

    /**
     * Lets outside code see whether a crop started by onSaveClicked is still running.
     */
    public final boolean isCropping() {
        return cropping;
    }

}
