package com.zenlarel.avalon.live.view.animator;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Moves one heart view from the bottom of its parent to the top along a random curve.
 */
public abstract class HeartAnimator {
    public static final Factory factory = new Factory();

    public final Config config;
    public final Random random = new Random();

    public HeartAnimator(Config config) {
        this.config = config;
    }

    /**
     * Adds child to parent and animates it; the child is removed from parent when it ends.
     */
    public abstract void start(View child, ViewGroup parent);

    public static class Factory {
        /**
         * HeartLayout declares no attributes, so every value comes from the arguments.
         */
        public Config createAnimator(TypedArray typedArray, int animLength, int xOffset, int angle,
                                     int bitmapHeight, int bitmapWidth) {
            Config config = new Config();
            config.swayRange = animLength;
            config.initX = xOffset;
            config.angle = angle;
            config.heartHeight = bitmapHeight;
            config.heartWidth = bitmapWidth;
            return config;
        }
    }

    public static class Config {
        /**
         * Sideways reach in px of the curve's control points on each side of the start.
         */
        public int swayRange;
        /**
         * Horizontal centre in px of a heart when it appears.
         */
        public int initX;
        /**
         * Largest tilt in degrees, either way, a heart reaches at the top.
         */
        public int angle;
        public int heartHeight;
        public int heartWidth;
        public long duration = 3000;
    }
}
