/*
 * Backs the go-home button on the row shown when there are no rounds (view type 3). Its only state
 * is the adapter, which supplies the context that starts navigation. onClick creates a join point
 * from the static part prepared in the static initializer and dispatches a GoHomeClosure carrying
 * this listener, the view and that join point to AspectDispatcher.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.R;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GoHomeClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CollectThumbHomeAdapter adapter;

    GoHomeClickListener(CollectThumbHomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new GoHomeClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    /**
     * Opens the index page under UrlConfig.baseUrl with fade-in and fade-out animations.
     */
    static final void handleClick(GoHomeClickListener goHomeClickListener, View v, JoinPoint joinPoint) {
        Navigator.to(UrlConfig.baseUrl + "/index.html").withAnim(R.anim.common_fade_in,R.anim.common_fade_out).start(goHomeClickListener.adapter.getContext(),true);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", GoHomeClickListener.class);
        // The static part must exist before onClick runs, which the static block below ensures by
        // running at class initialisation.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$4", "android.view.View", "v", "", "void"), 175);
    }

    static {
        ajc$preClinit();
    }
}
