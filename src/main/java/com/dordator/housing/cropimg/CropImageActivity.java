/*
 * Decodes the picked photo and shows it; on OK it cuts the largest centred 4:3 region, writes it
 * as a JPEG in the app's cache, and returns the photo with its cropped path set. A decode or write
 * failure toasts instead.
 */
package com.dordator.housing.cropimg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dordator.housing.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Crops a picked photo ("oneImg") to the listing pictures' 4:3 frame, centred, and hands it back
 * as "oneImg" with its cropped copy; "取消" hands nothing back.
 */
public class CropImageActivity extends Activity implements View.OnClickListener {
    private PhotoModel photo;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        photo = (PhotoModel) getIntent().getSerializableExtra("oneImg");
        bitmap = BitmapFactory.decodeFile(photo.getPath());
        // decodeFile gives null for a missing or unreadable file; the screen then closes at once
        // with no result set.
        if (bitmap == null) {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(bitmap);
        findViewById(R.id.crop_ok).setOnClickListener(this);
        findViewById(R.id.crop_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.crop_ok) {
            // The width is capped by the height's 4:3 width: a 4000x2000 picture gives min(4000,
            // 2666) = 2666, then height 2666*3/4 = 1999; a 1200x1600 picture gives width 1200,
            // height 900.
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * 4 / 3);
            int height = width * 3 / 4;
            // The offsets halve the leftover space to centre the cut: for 4000x2000, x =
            // (4000-2666)/2 = 667 and y = (2000-1999)/2 = 0.
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, width, height);
            // The timestamp gives each crop its own cache file name.
            File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream out = new FileOutputStream(file);
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
            } catch (Exception e) {
                // Returning before finish keeps the screen open after a write failure, so OK can
                // be tried again.
                Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
                return;
            }
            photo.setCroppedPath(file.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putExtra("oneImg", photo));
        }
        // Reached both on cancel and after a successful save; on cancel no result is set, so the
        // caller gets RESULT_CANCELED.
        finish();
    }
}
