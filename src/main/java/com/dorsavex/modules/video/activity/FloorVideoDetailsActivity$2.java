/*
 * Click listener for the rlData overlay, which the activity shows on network types other than 1
 * and -1. Clicking it hides the overlay and starts the current video. onClick wraps the click in
 * an AspectJ JoinPoint built from the static part prepared once in the class initializer and hands
 * a closure to AspectDispatcher.aroundClick. onClickBody holds the click behavior itself.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorVideoDetailsActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FloorVideoDetailsActivity activity;

    static {
        initJoinPoint();
    }

    FloorVideoDetailsActivity$2(FloorVideoDetailsActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FloorVideoDetailsActivity.java", FloorVideoDetailsActivity$2.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.FloorVideoDetailsActivity$2", "android.view.View", "v", "", "void"), 227);
    }

    static final void onClickBody(FloorVideoDetailsActivity$2 listener, View view, JoinPoint joinPoint) {
        listener.activity.rlData.setVisibility(View.GONE);
        listener.activity.videoView.playVideo(listener.activity.video, false, false);
        // When the base activity's userPaused flag is set, resume follows playVideo.
        if (listener.activity.userPaused) {
            listener.activity.videoView.resume();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, view, joinPoint};
        aspectDispatcher.aroundClick(new DataClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
