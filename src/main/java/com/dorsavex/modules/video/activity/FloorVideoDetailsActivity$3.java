/*
 * Click listener for the play button: it hides the rlData overlay, expands the app bar and then
 * either starts or resumes the activity's current video. Like the other click listeners, onClick
 * routes the click through AspectDispatcher.aroundClick with a JoinPoint and a closure, and
 * onClickBody holds the behavior.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorVideoDetailsActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FloorVideoDetailsActivity activity;

    static {
        initJoinPoint();
    }

    FloorVideoDetailsActivity$3(FloorVideoDetailsActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FloorVideoDetailsActivity.java", FloorVideoDetailsActivity$3.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.FloorVideoDetailsActivity$3", "android.view.View", "v", "", "void"), 238);
    }

    static final void onClickBody(FloorVideoDetailsActivity$3 listener, View view, JoinPoint joinPoint) {
        listener.activity.rlData.setVisibility(View.GONE);
        listener.activity.appBar.setExpanded(true, true);
        // When playStarted is false, playVideo loads the current video; otherwise the existing
        // playback is resumed.
        if (!listener.activity.playStarted) {
            listener.activity.videoView.playVideo(listener.activity.video, false, false);
        } else {
            if (listener.activity.videoView.isPlaying()) {
                // An already playing video is left alone, and this return also skips the
                // userPaused resume below.
                return;
            }
            listener.activity.videoView.resume();
        }
        if (listener.activity.userPaused) {
            listener.activity.videoView.resume();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, view, joinPoint};
        aspectDispatcher.aroundClick(new PlayButtonClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
