/*
 * Overlay that spawns floating heart images. Construction inflates a layout, measures a like-icon
 * bitmap to derive a horizontal offset and a start angle, decodes the five heart images into
 * drawables, and then builds a HeartAnimator from styled attributes plus those measurements. Each
 * addHeart call creates a TCHeartView with a random heart drawable and hands it to the animator,
 * with this layout as its parent. The constructor's order matters, since initAnimator reads
 * xOffset, angle and the bitmap sizes that initView sets.
 */
package com.zenlarel.avalon.live.view.animator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zenlarel.avalon.live.R;

import com.zenlarel.avalon.live.view.animator.HeartAnimator;
import com.zenlarel.avalon.live.view.animator.HeartAnimatorImpl;

import java.util.Random;

public class TCHeartLayout extends RelativeLayout {
    /**
     * Static, and refilled by every instance's loadDrawables; addHeart uses the per-instance
     * drawables array instead.
     */
    public static Drawable[] heartDrawables;
    public static int[] heartResIds = new int[]{R.mipmap.heart0, R.mipmap
            .heart1, R.mipmap.heart2, R.mipmap.heart3, R.mipmap.heart4};

    public int defStyleAttr = 0;
    public HeartAnimator animator;
    public BitmapDrawable[] drawables;
    public Random random = new Random();
    public int xOffset;
    public int bitmapWidth, bitmapHeight;
    public Bitmap[] bitmaps;
    public int angle, angleRange;

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        loadDrawables();
        initAnimator(attrs, defStyleAttr);
    }

    public static int spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics()
                .scaledDensity;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 20sp
        // at scaledDensity 2.0 gives 40.5, which truncates to 40.
        return (int) (sp * scale + 0.5f);
    }

    public void addHeart() {
        TCHeartView cv = new TCHeartView(getContext());
        // The random index ranges over heartResIds.length, which is also the length loadBitmaps
        // gives the drawables array.
        cv.setDrawable(drawables[random.nextInt(heartResIds.length)]);
        animator.start(cv, this);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_periscope, this);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap
                .ic_like_live);
        bitmapWidth = bitmap.getWidth();

        bitmapHeight = bitmap.getHeight();
        // E.g. 40px for 20sp plus half of a 100px-wide icon gives an xOffset of 90.
        xOffset = spToPx(getContext(), 20) + bitmapWidth / 2;
        angle = bitmapHeight;
        // Only the dimensions are kept, so the decoded bitmap is released right away.
        bitmap.recycle();
    }

    public final void initAnimator(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes
                (attrs, R.styleable.HeartLayout, defStyleAttr, 0);
        int animLength = 30;
        angleRange = animLength;
        // Adjusts the starting angle. With angle 60 (a 60px-tall icon), the outer test holds and
        // the inner test (angle > 0) sets it to 30. With angle 25, the else branch lowers it to
        // 15. A value between -30 and 0 is raised by 10.
        if (angle > animLength || angle < 0) {
            if (angle < -animLength || angle > 0) {
                angle = animLength;
            } else {
                angle += 10;
            }
        } else {
            angle -= 10;
        }

        this.animator = new HeartAnimatorImpl(HeartAnimator
                .factory.createAnimator
                        (typedArray, animLength, xOffset, angle, bitmapHeight,
                                bitmapWidth));
        // The typed array is released only after the factory has read from it to build the
        // animator.
        typedArray.recycle();
    }

    @Override
    public void clearAnimation() {
        // Stops each child's running animation before the children are detached, so removed hearts
        // do not keep animating.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    public final void loadDrawables() {
        heartDrawables = new Drawable[heartResIds.length];
        for (int i = 0; i < heartResIds.length; i++) {
            heartDrawables[i] = getResources().getDrawable(heartResIds[i]);
        }
        loadBitmaps();
    }

    public void loadBitmaps() {
        bitmaps = new Bitmap[heartResIds.length];
        drawables = new BitmapDrawable[heartResIds.length];
        for (int i = 0; i < heartResIds.length; i++) {
            bitmaps[i] = BitmapFactory.decodeResource(getResources(), heartResIds[i]);
            drawables[i] = new BitmapDrawable(getResources(), bitmaps[i]);
        }
    }

}
