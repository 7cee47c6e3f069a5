/*
 * Click listener shared by the ivDetailsShare and ivShare buttons. onClick wraps the click in a
 * JoinPoint and a closure for AspectDispatcher.aroundClick, and onClickBody forwards the clicked
 * view to the activity's onToolbarClickShare.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorVideoDetailsActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FloorVideoDetailsActivity activity;

    static {
        initJoinPoint();
    }

    FloorVideoDetailsActivity$5(FloorVideoDetailsActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FloorVideoDetailsActivity.java", FloorVideoDetailsActivity$5.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.FloorVideoDetailsActivity$5", "android.view.View", "v", "", "void"), 263);
    }

    static final void onClickBody(FloorVideoDetailsActivity$5 listener, View view, JoinPoint joinPoint) {
        // Nothing happens until a share URL has been fetched, because onToolbarClickShare returns
        // early while shareUrl is empty; both buttons also stay hidden until then.
        listener.activity.onToolbarClickShare(view);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, view, joinPoint};
        aspectDispatcher.aroundClick(new ShareClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
