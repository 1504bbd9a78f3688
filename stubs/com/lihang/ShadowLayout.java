/*
 * Stand-in for com.lihang.ShadowLayout (lihangleo2/ShadowLayout, served only from JitPack).
 * Written from the app's callers: its layouts set no shadow attributes and its code uses only plain
 * View members, so this is a FrameLayout that draws a white rounded card with a soft shadow around
 * it and keeps its children inside the shadow margin.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowLimit;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        shadowLimit = 5 * density;
        cornerRadius = 8 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowLimit, 0, 0, 0x2a000000);
        setWillNotDraw(false);
        // The shadow takes room on every side, so children start inside it.
        int pad = (int) shadowLimit;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
