package com.dorsavex.modules.share.activity;

import android.view.animation.Animation;

/** When the share sheet has slid in, it shows the moments guide (once ever, see updateMomentGuide). */
class EntryAnimationListener implements Animation.AnimationListener {
    private final ShareActivity activity;

    EntryAnimationListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.updateMomentGuide();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
