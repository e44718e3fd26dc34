/*
 * Lets the user crop one image passed in the intent's "image" extra and returns that image, marked
 * as cropped, to the caller. setImage works out the source and output URIs, then loadBitmap
 * decodes a downsampled preview into CropImageView. The static helpers act on the activity passed
 * to them: rotate reloads the preview at the next quarter turn, cropAndSave cuts the chosen
 * rectangle from the full-resolution source, and saveOutput writes it as JPEG. Fields shared
 * across these steps are sourceUri, outputUri, sampleSize, exifRotation, rotateDegrees and the
 * saving flag. Each save path ends in finishWithResult, which sends the bean back with RESULT_OK.
 */
package com.dordator.housing.cropimg;

import android.app.Activity;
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
import com.dordator.housing.tools.PathUtils;
import com.dordator.housing.view.HorizontalListView;
import com.selectimgs.model.ImageBean;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageOneActivity extends MonitoredActivity {
    Context context;
    Uri sourceUri;
    ImageBean imageBean;
    ImageBeanAdapter imageAdapter;
    private HorizontalListView listView;
    CropImageView cropImageView;
    HighlightView highlightView;

    private String imagePath;
    private int exifRotation;
    int sampleSize;
    int spareFour = 4;
    int spareThree = 3;
    Uri outputUri;
    RotateBitmap rotateBitmap;
    /**
     * User rotation in degrees. rotate keeps it at 0, 90, 180 or 270, and saveOutput resets it to
     * 0 after writing.
     */
    int rotateDegrees = 0;
    /**
     * Set while a crop is in progress so a second tap does nothing. It is cleared again on every
     * crop failure path.
     */
    boolean saving;
    /**
     * Read from the incoming "flag" extra and sent back unchanged in the result, or -1 if the
     * caller gave none.
     */
    private int requestFlag = -1;

    private AdapterView.OnItemClickListener itemClickListener = new Img2ClickListener(this);

    /**
     * Ignored when the adapter is empty. setImage also returns early when the item resolves to the
     * path already shown.
     */
    static void showImageAt(CropImageOneActivity activity, int position) {
        if (activity.imageAdapter.getCount() != 0) {
            activity.setImage((ImageBean) activity.imageAdapter.getItem(position));
        }
    }

    /**
     * Writes the bitmap at JPEG quality 90 and updates the bean. When outputUri is null nothing is
     * written, but PostSaveTask is still posted and the activity still finishes.
     */
    static void saveOutput(CropImageOneActivity activity, Bitmap bitmap) {
        if (activity.outputUri != null) {
            OutputStream os = null;
            try {
                os = activity.getContentResolver().openOutputStream(activity.outputUri);
                if (os != null) {
                    // If the resolver returns no stream nothing is written, yet the EXIF steps and
                    // the bean update below still run.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
            } catch (IOException e) {
                // On a write error the bean is left unmarked. The code still posts PostSaveTask
                // and finishes, then returns so the EXIF steps are skipped.
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity.context, "找不到SD卡，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
                activity.handler.post(new PostSaveTask(activity, bitmap));
                activity.finishWithResult();
                return;
            } finally {
                CropUtils.closeQuietly(os);
            }
            // rotateDegrees -1 means keep the source file's EXIF rotation. Otherwise the rotation
            // the image was loaded with is written as the new EXIF rotation of the output.
            if (activity.rotateDegrees == -1) {
                CropUtils.copyExifRotation(CropUtils.getFile(activity, activity.getContentResolver(), activity.sourceUri),
                        CropUtils.getFile(activity, activity.getContentResolver(), activity.outputUri));
            } else {
                CropUtils.setExifRotation(CropUtils.getFile(activity, activity.getContentResolver(), activity.outputUri),
                        activity.exifRotation);
            }
            // Records the output URI as the bean's crop path and notifies the handler with message
            // 100 before finishing.
            activity.rotateDegrees = 0;
            Uri savedUri = activity.outputUri;
            activity.imageBean.setIsCrop(true);
            activity.imageBean.setScropPath(savedUri.toString());
            activity.handler.sendEmptyMessage(100);
        }
        activity.handler.post(new PostSaveTask(activity, bitmap));
        activity.finishWithResult();
    }

    /**
     * Advances by 90 modulo 360, so 270 becomes 0. The value is passed to loadBitmap as an
     * absolute rotation, so it replaces the file's EXIF rotation rather than adding to it.
     */
    static void rotate(CropImageOneActivity activity) {
        activity.rotateDegrees += 90;
        activity.rotateDegrees %= 360;
        activity.loadBitmap(activity.sourceUri, activity.rotateDegrees);
    }

    /**
     * Does nothing without a highlight or while a save is running. On failure it reloads the
     * preview, because cropBitmap has already freed it and hidden the view.
     */
    static void cropAndSave(CropImageOneActivity activity) {
        if (activity.highlightView != null && !activity.saving) {
            activity.saving = true;
            // sampleSize is passed because cropBitmap decodes from the full-size source, not from
            // the downsampled preview.
            Rect rect = activity.highlightView.getCropRect(activity.sampleSize);
            Bitmap croppedImage;
            try {
                croppedImage = activity.cropBitmap(rect);
            } catch (IllegalArgumentException e) {
                Toast.makeText(activity.context, "截图图片参数错误，请重试", Toast.LENGTH_SHORT).show();
                activity.saving = false;
                activity.loadBitmap(activity.sourceUri, activity.exifRotation);
                return;
            }
            if (croppedImage != null) {
                // The cropped bitmap goes to SaveImageTask as a background job, shown with the
                // saving message and driven by the shared handler.
                CropUtils.startBackgroundJob(activity, activity.getResources().getString(R.string.crop__saving),
                        new SaveImageTask(activity, croppedImage), activity.handler);
            } else {
                Toast.makeText(activity.context, "截图失败，请重试", Toast.LENGTH_SHORT).show();
                activity.saving = false;
                activity.loadBitmap(activity.sourceUri, activity.exifRotation);
            }
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        context = this;
        setContentView(R.layout.activity_crop_image_array);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("图片编辑器");

        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new CropOneBackClickListener(this));

        TextView changeRate = (TextView) findViewById(R.id.change_rate);
        changeRate.setOnClickListener(new CropOneRateClickListener(this));

        TextView ok = (TextView) findViewById(R.id.ok);
        ok.setOnClickListener(new CropOneOkClickListener(this));

        listView = (HorizontalListView) findViewById(R.id.hlist_view);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.activity = this;
        cropImageView.setRecycler(new CropOneRecyclerCallback(this));

        Intent intent = getIntent();
        requestFlag = intent.getIntExtra("flag", -1);
        listView.setVisibility(View.GONE);
        setImage((ImageBean) intent.getSerializableExtra("image"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also returns RESULT_OK with the current bean rather than cancelling, and it
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
            finishWithResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared with background jobs and saveOutput. Message 100 follows a successful save and 101
     * precedes finishing.
     */
    final Handler handler = new CropHandler(this);

    private void setImage(ImageBean mImgBean) {
        if (mImgBean == null)
            return;

        imageBean = mImgBean;
        String path = null;
        if (imageBean.isCrop()) {
            path = imageBean.getScropPath();
        } else {
            path = imageBean.path;
        }
        if (path == null)
            return;

        if (imagePath != null && imagePath.equals(path)) {
            return;
        }
        imagePath = path;
        imageBean.setScropPath(PathUtils.getCropPath(imagePath));

        if (imageBean.getScropPath().contains("file://") || imageBean.getScropPath().contains("content://")) {
            outputUri = Uri.parse(imageBean.getScropPath());
        } else {
            outputUri = Uri.parse("file://" + imageBean.getScropPath());
        }

        if (imagePath.contains("file://") || imagePath.contains("content://")) {
            sourceUri = Uri.parse(imagePath);
        } else {
            sourceUri = Uri.parse("file://" + imagePath);
        }
        // -1 tells loadBitmap to read the rotation from the file's EXIF data.
        loadBitmap(sourceUri, -1);
    }

    /**
     * Frees the old preview and rebinds the view before decoding. An exifRotation of -1 means read
     * it from the file; any other value is used as given.
     */
    final void loadBitmap(Uri uri, int exifRotation) {
        InputStream is = null;
        if (uri == null)
            return;

        clearBitmap();
        cropImageView.release();
        cropImageView = null;
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.activity = this;
        cropImageView.setRecycler(new ReloadRecyclerCallback(this));

        if (exifRotation == -1) {
            this.exifRotation = CropUtils.getExifRotation(CropUtils.getFile(this, getContentResolver(), uri));
        } else {
            this.exifRotation = exifRotation;
        }
        try {
            // The sample size is computed first because its bounds pass opens and consumes its own
            // stream, so a fresh stream is opened for the real decode.
            sampleSize = computeSampleSize(uri);
            is = getContentResolver().openInputStream(uri);
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inSampleSize = sampleSize;
            rotateBitmap = new RotateBitmap(BitmapFactory.decodeStream(is, null, option), this.exifRotation);
        } catch (IOException e) {
            Toast.makeText(context, "获取图片出错，请重试", Toast.LENGTH_SHORT).show();
        } catch (OutOfMemoryError e) {
            Toast.makeText(context, "获取图片时，手机内存不足，请清理手机内存", Toast.LENGTH_SHORT).show();
        } finally {
            CropUtils.closeQuietly(is);
        }

        // rotateBitmap is null here when the decode threw, since clearBitmap already nulled it,
        // and the activity then closes.
        if (rotateBitmap == null) {
            finish();
            return;
        }

        if (!isFinishing()) {
            cropImageView.setImageRotateBitmapResetBase(rotateBitmap, true);
            CropUtils.startBackgroundJob(this, getResources().getString(R.string.crop__wait), new LoadImageTask(this), handler);
        }
    }

    /**
     * Decodes only the image bounds, then doubles the scale until both sides fit the GL max
     * texture size, capped at 2560 or 2048 if the query returns 0. For example, 6000x4000 at 2560
     * gives 6000, then 3000, then 1500, so the result is 4.
     */
    private int computeSampleSize(Uri uri) throws FileNotFoundException {
        BitmapFactory.Options option1 = new BitmapFactory.Options();
        option1.inJustDecodeBounds = true;
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, option1);
        } finally {
            CropUtils.closeQuietly(is);
        }
        int scale = 1;
        int[] result = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, result, 0);
        int maxTextureWidth;
        if (result[0] == 0) {
            maxTextureWidth = 2048;
        } else {
            maxTextureWidth = Math.min(result[0], 2560);
        }
        while (true) {
            // Uses integer division, and each pass doubles the scale, so the result is always a
            // power of two.
            if ((option1.outHeight / scale > maxTextureWidth) || (option1.outWidth / scale > maxTextureWidth)) {
                scale *= 2;
                continue;
            } else {
                break;
            }
        }
        return scale;
    }

    /**
     * Frees the preview and hides the view before decoding, leaving memory for the full-resolution
     * region. Returns null on an IO error or out-of-memory error.
     */
    private Bitmap cropBitmap(Rect rect) {
        clearBitmap();
        cropImageView.setVisibility(View.GONE);
        Bitmap croppedImage = null;
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(sourceUri);
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(is, false);
            final int width = decoder.getWidth();
            final int height = decoder.getHeight();
            // Maps the rect from the displayed orientation back to the unrotated source. At 90
            // degrees, rect (10,20,110,220) rotates to (20,-110,220,-10), and the negative top is
            // shifted by the source height to (20,H-110,220,H-10).
            if (exifRotation != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(-exifRotation);
                RectF adjusted = new RectF();
                matrix.mapRect(adjusted, new RectF(rect));
                adjusted.offset(adjusted.left < 0 ? width : 0, adjusted.top < 0 ? height : 0);
                rect = new Rect((int) adjusted.left, (int) adjusted.top, (int) adjusted.right, (int) adjusted.bottom);
            }
            try {
                croppedImage = decoder.decodeRegion(rect, new BitmapFactory.Options());
            } catch (IllegalArgumentException e) {
                // Rethrown with the rect, source size and rotation; cropAndSave catches it, shows
                // a toast and reloads.
                throw new IllegalArgumentException("Rectangle " + rect + " is outside of the image ("
                        + width + "," + height + "," + exifRotation + ")", e);
            }

        } catch (IOException e) {
            Toast.makeText(context, "载入图片出错，请重试", Toast.LENGTH_SHORT).show();
        } catch (OutOfMemoryError e) {
            Toast.makeText(context, "图片过大，导致内存泄露，请重试", Toast.LENGTH_SHORT).show();
        } finally {
            CropUtils.closeQuietly(is);
        }
        return croppedImage;
    }

    /**
     * Sends message 101 to the handler, then returns data=1, the bean and the request flag with
     * RESULT_OK.
     */
    final void finishWithResult() {
        handler.sendEmptyMessage(101);
        Intent intent = new Intent();
        intent.putExtra("data", 1);
        intent.putExtra("image", imageBean);
        intent.putExtra("flag", requestFlag);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The view is cleared before the bitmap it shows is recycled, and the reference is nulled so
     * loadBitmap can tell whether a new decode succeeded.
     */
    final void clearBitmap() {
        cropImageView.clear();
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
            rotateBitmap = null;
        }
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rotateBitmap != null) {
            rotateBitmap.recycle();
        }
    }

    /**
     * Returning false ignores the search key on this screen.
     */
    @Override
    public boolean onSearchRequested() {
        return false;
    }

    /**
     * Lets other classes see whether a crop is in progress.
     */
    public final boolean isSaving() {
        return saving;
    }
}
