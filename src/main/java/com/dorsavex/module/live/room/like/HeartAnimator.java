/*
 * Adds the view to its parent and runs two phases in sequence: the enter phase takes alpha and
 * scale from 0.2 to 1, then a 0-to-1 curve moves it up by rise, sideways by a sine-shaped drift,
 * and fades it to 0. Drift and rise come from the sizes stored by setParentSize and setChildSize,
 * read when start runs, so those must be set first. A listener removes the view when the whole set
 * ends.
 */
package com.dorsavex.module.live.room.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

/**
 * Floats one like image up from the bottom centre of its parent: it fades and scales in over
 * enterDuration ms, then rises along a random sideways curve over curveDuration ms, fading out,
 * and is removed from the parent at the end.
 */
class HeartAnimator {
    /**
     * Shared across calls so each heart gets its own sideways drift.
     */
    final Random random = new Random();
    private final int enterDuration;
    private final int curveDuration;
    /**
     * Stay 0 until the setters run; then drift and rise are 0 and the heart fades in place.
     */
    private int parentWidth;
    private int parentHeight;
    private int childWidth;
    private int childHeight;

    HeartAnimator(int enterDuration, int curveDuration) {
        this.enterDuration = enterDuration;
        this.curveDuration = curveDuration;
    }

    void setParentSize(int width, int height) {
        parentWidth = width;
        parentHeight = height;
    }

    void setChildSize(int width, int height) {
        childWidth = width;
        childHeight = height;
    }

    void start(final View child, final ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        parent.addView(child, layoutParams);
        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(ObjectAnimator.ofFloat(child, View.ALPHA, 0.2f, 1f),
                ObjectAnimator.ofFloat(child, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(child, View.SCALE_Y, 0.2f, 1f));
        enter.setDuration(enterDuration);

        // nextFloat is in [0,1), so the factor is in [-0.5,0.5); with parent width 300 and child
        // 100, drift falls in [-100,100).
        final float drift = (random.nextFloat() - 0.5f) * Math.max(0, parentWidth - childWidth);
        // Clamped at 0 so a child taller than its parent is not pushed downwards.
        final float rise = Math.max(0, parentHeight - childHeight);
        ValueAnimator curve = ValueAnimator.ofFloat(0f, 1f);
        curve.setDuration(curveDuration);
        curve.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            child.setTranslationY(-rise * t);
            // sin(πt) is 0 at t=0 and t=1 and peaks at t=0.5, so the heart swings out by drift and
            // ends back at its start x.
            child.setTranslationX((float) (drift * Math.sin(Math.PI * t)));
            // Takes over from the enter phase's final alpha of 1 and fades to 0 as the heart
            // rises.
            child.setAlpha(1f - t);
        });

        AnimatorSet all = new AnimatorSet();
        all.playSequentially(enter, curve);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so a cancelled heart is removed too.
                parent.removeView(child);
            }
        });
        all.start();
    }
}
