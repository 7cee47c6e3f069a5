/*
 * Handles taps on the rlData overlay, which is shown on networks other than wifi or none: the tap
 * hides the overlay and plays the current videoInfo. onClick dispatches a RestartClosure of this,
 * the view and a JoinPoint for its own execution through AspectDispatcher.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$6 implements View.OnClickListener {
    final ArticleDetailsActivity activity;

    ArticleDetailsActivity$6(ArticleDetailsActivity activity) {
        this.activity = activity;
    }

    static final void playOnData(ArticleDetailsActivity$6 listener, View view, JoinPoint joinPoint) {
        listener.activity.rlData.setVisibility(View.GONE);
        listener.activity.videoView.play(listener.activity.videoInfo, false, false);
        // play is always called; when userPaused is set the video is then paused straight away, so
        // the tap loads the video without overriding the user's earlier pause.
        if (listener.activity.userPaused) {
            listener.activity.videoView.pause();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new RestartClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$6.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$3", "android.view.View", "v", "", "void"), 224);
    }
}
