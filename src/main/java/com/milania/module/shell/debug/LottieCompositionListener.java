/*
 * Once a Lottie composition has loaded, makes the animation view visible, gives it the composition
 * and schedules LottiePlayRunnable on the view 1000 ms later (1 * 1000). The activity argument is
 * not stored.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

class LottieCompositionListener implements OnCompositionLoadedListener {
    final LottieAnimationView animationView;

    LottieCompositionListener(WidgetDebugActivity activity, LottieAnimationView animationViewXX) {
        this.animationView = animationViewXX;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        this.animationView.setVisibility(View.VISIBLE);
        this.animationView.setComposition(composition);
        this.animationView.postDelayed(new LottiePlayRunnable(this), 1 * 1000);
    }
}
