// Stand-in for glide-transformations' RoundedCornersTransformation (the served 1.0.6 lacks
// CornerType): a Glide 3 bitmap transformation that rounds the corners of the image, inset by a
// margin.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class RoundedCornersTransformation implements Transformation<Bitmap> {

    /** Which corners are rounded. */
    public enum CornerType {
        /**
         * This stub defines only ALL, unlike the library, whose CornerType also names single
         * corners, sides and diagonals.
         */
        ALL
    }

    private final BitmapPool bitmapPool;
    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin) {
        this(context, radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        // This stub always rounds all four corners and reads cornerType only in getId, unlike the
        // library, which rounds just the corners that cornerType selects.
        canvas.drawRoundRect(rect, radius, radius, paint);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public String getId() {
        return "RoundedTransformation(radius=" + radius + ", margin=" + margin + ", cornerType="
                + cornerType.name() + ")";
    }
}
