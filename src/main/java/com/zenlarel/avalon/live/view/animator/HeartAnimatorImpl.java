/*
 * Runs one heart's flight. The heart is added to parent, pops in with a 200 ms overshoot scale,
 * and then rises along a cubic Bézier from its start point at the bottom to a random x at the top.
 * The path is measured once, and each frame moves the child to the point at that fraction of the
 * path's length, tilting it toward a random angle and fading it out. When the whole set ends, a
 * posted removal takes the child out, so each start call owns one child for one run. Every random
 * value comes from the inherited random field.
 */
package com.zenlarel.avalon.live.view.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class HeartAnimatorImpl extends HeartAnimator {

    public HeartAnimatorImpl(Config config) {
        super(config);
    }

    @Override
    public void start(final View child, final ViewGroup parent) {
        parent.addView(child, new ViewGroup.LayoutParams(config.heartWidth, config.heartHeight));

        // Positions are the child's top-left corner, starting at the bottom of the parent.
        float startX = config.initX - config.heartWidth / 2f;
        // Uses the parent's current height. For a height of 800 px and a heartHeight of 60, startY
        // is 740, the control points sit at y 493.3 and 246.7, and the path ends at 0. A parent
        // not yet laid out has height 0 and gives a negative start.
        float startY = parent.getHeight() - config.heartHeight;
        // Keeps the end inside the parent horizontally. max(0, …) holds the range at 0 when the
        // parent is narrower than the heart.
        float endX = random.nextFloat() * Math.max(0, parent.getWidth() - config.heartWidth);
        Path path = new Path();
        path.moveTo(startX, startY);
        path.cubicTo(startX + sway(), startY * 2 / 3, endX + sway(), startY / 3, endX, 0);
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        final float length = pathMeasure.getLength();
        final float[] point = new float[2];
        // A tilt in [-angle, angle]. For an angle of 30 and nextFloat 0.75, the heart ends at 15°.
        final float endRotation = (random.nextFloat() * 2 - 1) * config.angle;

        // Placed before the pop, because the rise only starts moving the child after the 200 ms
        // scale.
        child.setTranslationX(startX);
        child.setTranslationY(startY);

        // Pops in at the bottom, then rises while fading out.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(child, View.SCALE_X, 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(child, View.SCALE_Y, 0.2f, 1f);
        AnimatorSet popIn = new AnimatorSet();
        popIn.playTogether(scaleX, scaleY);
        // With the default duration of 3000, a heart lives about 3.2 s.
        popIn.setDuration(200);
        popIn.setInterpolator(new OvershootInterpolator());

        ValueAnimator rise = ValueAnimator.ofFloat(0f, 1f);
        rise.setDuration(config.duration);
        rise.setInterpolator(new LinearInterpolator());
        rise.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // The linear interpolator makes distance along the path proportional to time. The
                // tangent is not needed, so null is passed.
                pathMeasure.getPosTan(length * fraction, point, null);
                child.setTranslationX(point[0]);
                child.setTranslationY(point[1]);
                child.setRotation(endRotation * fraction);
                child.setAlpha(1f - fraction);
            }
        });

        AnimatorSet set = new AnimatorSet();
        // The rise starts only after the pop ends, so the heart grows in place before it moves.
        set.playSequentially(popIn, rise);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Posted so the view is not removed while the parent is drawing it.
                parent.post(new Runnable() {
                    @Override
                    public void run() {
                        parent.removeView(child);
                    }
                });
            }
        });
        set.start();
    }

    /**
     * A random sideways shift in [-swayRange, swayRange] for one control point.
     */
    public float sway() {
        // For a swayRange of 100 and nextFloat 0.25, the shift is -50 px.
        return (random.nextFloat() * 2 - 1) * config.swayRange;
    }
}
