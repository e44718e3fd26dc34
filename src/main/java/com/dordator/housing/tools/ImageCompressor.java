/*
 * Static helpers for image files and the photo grid. compress decodes a photo downsampled by
 * powers of two and rewrites it as JPEG in the app cache, returning the original file if decoding
 * or writing fails. saveBitmapToFile uses the same writer under a fixed name. updateGridHeight
 * sizes a GridView from its cell count and its first cell's height, and three aliases call it.
 */
package com.dordator.housing.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.dordator.housing.HousingApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩照片、保存头像、拍照文件路径，以及照片网格按格数撑开高度
 */
public final class ImageCompressor {

	private static final int MAX_SIDE = 1280;

	private ImageCompressor() {
	}

	/**
	 * 缩到长边不超过1280像素、按80%质量存成JPEG后上传；裁剪过的图已够小，原样上传
	 */
	public static File compress(File file, boolean cropped) {
		if (cropped) {
			return file;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the dimensions and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		options.inSampleSize = 1;
		// Doubles the sample size until the longer side fits. For a 4000×3000 photo: 4000, then
		// 2000, then 1000, so inSampleSize is 4 and the bitmap is 1000×750. If the bounds could
		// not be read, outWidth is -1 and the loop stops at 1.
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		if (bitmap == null) {
			return file;
		}
		// The copy is named upload_ plus the source name, so compressing another file with the
		// same name overwrites the earlier copy.
		File out = new File(HousingApplication.getApplication().getCacheDir(), "upload_" + file.getName());
		try {
			write(bitmap, out);
			return out;
		} catch (IOException e) {
			return file;
		}
	}

	public static File saveBitmapToFile(Bitmap bitmap) throws IOException {
		// Fixed name: each call overwrites the previous avatar file.
		File out = new File(HousingApplication.getApplication().getCacheDir(), "avatar.jpg");
		write(bitmap, out);
		return out;
	}

	private static void write(Bitmap bitmap, File out) throws IOException {
		FileOutputStream stream = new FileOutputStream(out);
		try {
			// The stream is closed in finally whatever happens while compressing; an open failure
			// propagates as IOException.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
		} finally {
			stream.close();
		}
	}

	/**
	 * 相机拍照保存的文件路径
	 */
	public static String newPhotoPath() {
		File dir = HousingApplication.getApplication().getExternalCacheDir();
		return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
	}

	/**
	 * 按网格的格数（照片数加上添加格）设置高度，使放在滚动页里的网格显示全部行
	 */
	public static void updateGridHeight(GridView grid, int photoCount) {
		ListAdapter adapter = grid.getAdapter();
		int cells = adapter == null ? photoCount : adapter.getCount();
		int columns = Math.max(1, grid.getNumColumns());
		// Ceiling division: 7 cells in 3 columns give (7+2)/3 = 3 rows, and zero cells give 0 rows
		// and a height of 0.
		int rows = (cells + columns - 1) / columns;
		int rowHeight = 0;
		if (adapter != null && cells > 0) {
			View item = adapter.getView(0, null, grid);
			// Measures the first cell with free width and exactly its layout height, and every row
			// is taken to be that tall.
			item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(item.getLayoutParams().height, View.MeasureSpec.EXACTLY));
			rowHeight = item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = grid.getLayoutParams();
		// Spacing is added once per row, the last row included: 3 rows of 100 px with 10 px
		// spacing give 330.
		params.height = rows * (rowHeight + grid.getVerticalSpacing());
		grid.setLayoutParams(params);
	}

	public static void resizeGridView(GridView grid, int photoCount) {
		updateGridHeight(grid, photoCount);
	}

	public static void setGridViewHeight(GridView grid, int photoCount) {
		updateGridHeight(grid, photoCount);
	}

	public static void resizeGrid(GridView grid, int photoCount) {
		updateGridHeight(grid, photoCount);
	}
}
