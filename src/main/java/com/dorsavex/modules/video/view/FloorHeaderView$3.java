/*
 * Handles taps on the header's data overlay by opening the video screen for the current video,
 * starting from the inline player's progress, with no click tracking. As in the other header
 * listeners, onClick routes the click to ClickAspect as a closure holding this, the view and a
 * join point.
 */
package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorHeaderView$3 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   final FloorHeaderView this$0;

   static {
      initStaticParts();
   }

   FloorHeaderView$3(FloorHeaderView headerView) {
      this.this$0 = headerView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("FloorHeaderView.java", FloorHeaderView$3.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.FloorHeaderView$3", "android.view.View", "v", "", "void"), 172);
   }

   /**
    * Unlike the description-area listener there is no emptiness check here, so it expects setData
    * to have assigned todayVideo before the overlay is tapped.
    */
   static final void onClickBody(FloorHeaderView$3 listener, View view, JoinPoint joinPoint) {
      RouterUtils.openVideo(listener.this$0.getContext(), listener.this$0.todayVideo.getVideoId(), listener.this$0.videoView.getProgress(), listener.this$0.todayVideo.getUrl(), listener.this$0.todayVideo.getFirstViewurl(), listener.this$0.todayVideo.getTitle(), listener.this$0.todayVideo.getVideoSize());
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      ClickAspect.aspectOf().aroundClick(new DataLayoutClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
