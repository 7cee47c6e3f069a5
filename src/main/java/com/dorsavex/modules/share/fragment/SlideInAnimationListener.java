package com.dorsavex.modules.share.fragment;

import android.view.animation.Animation;

/** When the share dialog has slid in, it shows the moments guide (once ever, see updateMomentGuide). */
class SlideInAnimationListener implements Animation.AnimationListener {
    private final ShareFragment fragment;

    SlideInAnimationListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.updateMomentGuide();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
