/*
 * Click listener for a related-video row's banner. onClick wraps each click in an AspectJ join
 * point and passes it, through a closure, to ClickAspect's around advice. The static onClickBody
 * logs a BI click and then hands the video to the owning adapter's listener. The join point's
 * static part is built once, in the static initializer, before any click can occur.
 */
package com.dorsavex.modules.video.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.widgets.video.VideoInfo;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RelativeFloorAdapter$Item$1 implements View.OnClickListener {
    /**
     * This is shared by all instances and is filled in by ajc$preClinit when the class
     * initializes.
     */
    private static JoinPoint.StaticPart joinPointStaticPart;
    final int position;
    final RelativeFloorAdapter.Item item;
    final VideoInfo video;

    RelativeFloorAdapter$Item$1(RelativeFloorAdapter.Item item, VideoInfo videoItem2, int i) {
        this.item = item;
        this.video = videoItem2;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The click body runs through the aspect's around advice via the closure.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickAspect aspect = ClickAspect.aspectOf();
        Object[] objArr = new Object[]{this, view, joinPoint};
        aspect.aroundClick(new OnClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RelativeFloorAdapter.java", RelativeFloorAdapter$Item$1.class);
        // This describes onClick(View) as a method-execution signature, so every join point made
        // in onClick refers to it.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.adapter.RelativeFloorAdapter$Item$1", "android.view.View", "v", "", "void"), 85);
    }

    static final void onClickBody(RelativeFloorAdapter$Item$1 relativeFloorAdapter$Item$1, View view, JoinPoint joinPoint) {
        BizParameter parameter = BizParameter.build().putKv("video_id", String.valueOf(relativeFloorAdapter$Item$1.video.getVideoId()));
        // The row position is appended to the tracking path, so position 3 gives "2.s211.m214.3".
        BiTracker.trackClick(view, "2.s211.m214." + relativeFloorAdapter$Item$1.position, parameter);
        // The constructor accepts any listener, including null, so a null listener only skips the
        // callback and the click is still tracked.
        if (relativeFloorAdapter$Item$1.item.adapter.listener != null) {
            relativeFloorAdapter$Item$1.item.adapter.listener.onVideoClick(relativeFloorAdapter$Item$1.video);
        }
    }

    static {
        ajc$preClinit();
    }
}
