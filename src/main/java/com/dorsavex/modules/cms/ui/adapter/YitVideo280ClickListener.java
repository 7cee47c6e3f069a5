/*
 * Handles a tap on a video card. onClick wraps the listener, the view and a fresh join point in a
 * YitVideo280ClickClosure for the dispatcher's aroundClick. onClickBody reports the spm and detail
 * link, then opens the video page through YitVideo280Adapter.openSecondFloor from the adapter's
 * activity. The detail link is only reported; the page is filled from the entity's id, URLs, title
 * and size, with a start position of 0.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.data.item.entity.VideoEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class YitVideo280ClickListener implements View.OnClickListener  {

    final YitVideo280Adapter adapter;
    final String spm,detailLink;
    /**
     * Supplies every value passed to openSecondFloor except the context and the start position.
     */
    final VideoEntity entity;

    YitVideo280ClickListener(YitVideo280Adapter adapter, String spm, String detailLink, VideoEntity entity) {
        this.adapter = adapter;
        this.spm = spm;
        this.detailLink = detailLink;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new YitVideo280ClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    // Click handling, run by the aspect through the closure
    static final void onClickBody(YitVideo280ClickListener listener, View v, JoinPoint joinPoint) {
        CMSAdapter.reportSpm(v, listener.spm, 0, listener.detailLink);
        YitVideo280Adapter.openSecondFloor(listener.adapter.activity, listener.entity.getVideoId(),
                0, listener.entity.getVideoUrl(), listener.entity.getImageUrl(), listener.entity.getTitle(), listener.entity.getVideoSize());
    }

    /**
     * Set once by the static initializer, before any click can happen.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        createStaticPart();
    }

    private static void createStaticPart() {
        Factory factory = new Factory("YitVideo280Adapter.java", YitVideo280ClickListener.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.YitVideo280Adapter$1",
                "android.view.View", "v", "", "void"), 94);
    }
}
