/*
 * Retry click listener attached to the error state that the detail callback shows when a request
 * fails. It clears the error, shows the loading spinner and repeats the request through loadData.
 * The click is routed through AspectDispatcher.aroundClick like the activity's other listeners.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorVideoDetailsActivity$7$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FloorVideoDetailsActivity$7 callback;

    static {
        initJoinPoint();
    }

    FloorVideoDetailsActivity$7$2(FloorVideoDetailsActivity$7 callback) {
        this.callback = callback;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FloorVideoDetailsActivity.java", FloorVideoDetailsActivity$7$2.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.FloorVideoDetailsActivity$7$2", "android.view.View", "v", "", "void"), 548);
    }

    static final void onClickBody(FloorVideoDetailsActivity$7$2 listener, View view, JoinPoint joinPoint) {
        listener.callback.activity.statusView.hide();
        listener.callback.activity.loadingProgress.setVisibility(View.VISIBLE);
        // Reuses the id the failed request was made with, held by the callback, rather than
        // reading it from the activity's current video.
        listener.callback.activity.loadData(listener.callback.videoId);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, view, joinPoint};
        aspectDispatcher.aroundClick(new RetryClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
