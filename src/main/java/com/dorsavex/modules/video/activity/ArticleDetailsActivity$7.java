/*
 * Handles playButton taps: hides the data overlay, expands the app bar with animation, and starts
 * or resumes the video. onClick dispatches a PlayClosure of this, the view and a JoinPoint for its
 * own execution through AspectDispatcher.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$7 implements View.OnClickListener {
    final ArticleDetailsActivity activity;

    ArticleDetailsActivity$7(ArticleDetailsActivity activity) {
        this.activity = activity;
    }

    static final void playClick(ArticleDetailsActivity$7 listener, View view, JoinPoint joinPoint) {
        listener.activity.rlData.setVisibility(View.GONE);
        listener.activity.appBar.setExpanded(true, true);
        // Before playback has started, videoInfo is played; after that, a running video is left
        // alone and one that is not playing is resumed rather than restarted.
        if (!listener.activity.playStarted) {
            listener.activity.videoView.play(listener.activity.videoInfo, false, false);
        } else {
            if (listener.activity.videoView.isPlaying()) {
                // This early return also skips the userPaused check below, so this click never
                // pauses a video that is already running.
                return;
            }
            listener.activity.videoView.resume();
        }
        // A pause the user made earlier is reapplied right after play or resume.
        if (listener.activity.userPaused) {
            listener.activity.videoView.pause();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new PlayClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$7.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$4", "android.view.View", "v", "", "void"), 235);
    }
}
