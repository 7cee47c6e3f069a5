/*
 * Handles a tap on one image of a Pic280 column. onClick creates a join point for the view and
 * hands a YitPic280ClickClosure over (listener, view, join point) to the dispatcher's aroundClick.
 * onClickBody reports the image entity's spm and detail link, then navigates to that link from the
 * adapter's activity.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.data.item.entity.ImageEntity2;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YitPic280ClickListener implements View.OnClickListener {

    final YitPic280Adapter adapter;
    /**
     * The whole entity is kept, and its spm and detail link are read at click time, not at bind
     * time.
     */
    final ImageEntity2 entity;

    YitPic280ClickListener(YitPic280Adapter adapter, ImageEntity2 entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new YitPic280ClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    // Click handling, run by the aspect through the closure
    static final void onClickBody(YitPic280ClickListener listener, View v, JoinPoint joinPoint) {
        CMSAdapter.reportSpm(v, listener.entity.getSpm(), 0, listener.entity.getDetailLink());
        Navigator.navigate(listener.adapter.activity, listener.entity.getDetailLink());
    }

    /**
     * Set once by the static initializer; each click builds only the per-click join point.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        createStaticPart();
    }

    private static void createStaticPart() {
        Factory factory = new Factory("YitPic280Adapter.java", YitPic280ClickListener.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitPic280Adapter$1",
                "android.view.View", "v", "", "void"), 100);
    }
}
