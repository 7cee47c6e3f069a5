/*
 * Click listener for the ivBack button that performs the activity's back navigation. onClick
 * builds a JoinPoint from the static part set up in the class initializer. It passes the listener,
 * view and join point, in onClickBody's parameter order, to AspectDispatcher.aroundClick inside a
 * closure. onClickBody just calls onBackPressed.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorVideoDetailsActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FloorVideoDetailsActivity activity;

    static {
        initJoinPoint();
    }

    FloorVideoDetailsActivity$4(FloorVideoDetailsActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FloorVideoDetailsActivity.java", FloorVideoDetailsActivity$4.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.FloorVideoDetailsActivity$4", "android.view.View", "v", "", "void"), 257);
    }

    static final void onClickBody(FloorVideoDetailsActivity$4 listener, View view, JoinPoint joinPoint) {
        // Goes through onBackPressed rather than finish directly, so the activity's finish
        // override still decides whether a playback result is returned.
        listener.activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, view, joinPoint};
        aspectDispatcher.aroundClick(new BackClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
