/*
 * Image view for one floating heart, showing either a given drawable or a tinted composite built
 * from two cached heart bitmaps. tintBitmap draws the base image into a fresh ARGB_8888 bitmap
 * through a Canvas and Paint that are static and shared by every instance. It then draws the heart
 * image centered on top with a color filter.
 */
package com.zenlarel.avalon.live.view.animator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;

import com.zenlarel.avalon.live.R;

public class TCHeartView extends androidx.appcompat.widget.AppCompatImageView {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public static final Canvas canvas = new Canvas();
    /**
     * Decoded lazily on the first tintBitmap call and then reused by all instances.
     */
    public static Bitmap heartBitmap, baseBitmap;
    public int heartResId = R.mipmap.heart0, baseResId = R.mipmap.heart1;

    public TCHeartView(Context context) {
        super(context);
    }

    public static Bitmap createBitmap(int width, int height) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // Callers receive null instead of the error when memory runs out; tintBitmap passes
            // that null on.
            return null;
        }
        return bitmap;
    }

    public Bitmap tintBitmap(int color) {
        if (heartBitmap == null) {
            heartBitmap = BitmapFactory.decodeResource(getResources(), heartResId);
        }
        if (baseBitmap == null) {
            baseBitmap = BitmapFactory.decodeResource(getResources(), baseResId);
        }

        Bitmap inBitmap1 = heartBitmap;
        Bitmap inBitmap2 = baseBitmap;

        Bitmap outBitmap = createBitmap(inBitmap2.getWidth(), inBitmap2.getHeight());
        if (outBitmap == null) {
            return null;
        }

        canvas.setBitmap(outBitmap);
        canvas.drawBitmap(inBitmap2, 0, 0, paint);
        // SRC_ATOP replaces the heart's pixels with the color while keeping their alpha, so the
        // heart's shape is preserved.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        // Centering offset: a 100x100 base and an 80x80 heart put the heart at (10, 10).
        canvas.drawBitmap(inBitmap1, (inBitmap2.getWidth() - inBitmap1.getWidth()) / 2f, (inBitmap2.getHeight() - inBitmap1.getHeight()) / 2f, paint);
        // The paint is static, so the filter is cleared before the next base draw. Detaching the
        // canvas stops it from holding on to the output bitmap.
        paint.setColorFilter(null);
        canvas.setBitmap(null);

        return outBitmap;
    }

    public void setColor(int color) {
        Bitmap outBitmap = tintBitmap(color);
        setImageDrawable(new BitmapDrawable(getResources(), outBitmap));
    }

    public void setDrawable(BitmapDrawable drawable) {
        setImageDrawable(drawable);
    }

}
