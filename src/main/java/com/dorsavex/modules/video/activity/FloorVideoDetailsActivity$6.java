/*
 * Click listener for the wgt_back view that performs back navigation exactly like the ivBack
 * listener. onClick routes the click through AspectDispatcher.aroundClick with a JoinPoint built
 * from the static part initialized once per class. onClickBody calls onBackPressed, which reaches
 * the activity's finish override and its playback result.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorVideoDetailsActivity$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final FloorVideoDetailsActivity activity;

    static {
        initJoinPoint();
    }

    FloorVideoDetailsActivity$6(FloorVideoDetailsActivity activity) {
        this.activity = activity;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("FloorVideoDetailsActivity.java", FloorVideoDetailsActivity$6.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.FloorVideoDetailsActivity$6", "android.view.View", "v", "", "void"), 278);
    }

    static final void onClickBody(FloorVideoDetailsActivity$6 listener, View view, JoinPoint joinPoint) {
        listener.activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, view, joinPoint};
        aspectDispatcher.aroundClick(new TopBackClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
