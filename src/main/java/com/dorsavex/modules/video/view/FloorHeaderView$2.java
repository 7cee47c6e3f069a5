/*
 * Handles taps on the description area of the floor header. If the header holds a video, it logs a
 * click event with the video's id. It then opens the video screen at the inline player's current
 * progress. onClick does not run the body itself: it wraps the click in a closure and hands it to
 * ClickAspect.
 */
package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorHeaderView$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   final FloorHeaderView this$0;

   static {
      initStaticParts();
   }

   FloorHeaderView$2(FloorHeaderView headerView) {
      this.this$0 = headerView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("FloorHeaderView.java", FloorHeaderView$2.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.FloorHeaderView$2", "android.view.View", "v", "", "void"), 141);
   }

   /**
    * Reads the header's package-private todayVideo and videoView through this$0, so it reflects
    * the last setData call. An empty video means no tracking and no navigation.
    */
   static final void onClickBody(FloorHeaderView$2 listener, View view, JoinPoint joinPoint) {
      if(!StringUtils.isEmpty(listener.this$0.todayVideo)) {
         BiTracker.trackClickWithParams(view, "2.s208.s358.s457", BizParameter.build().putKv("video_id", String.valueOf(listener.this$0.todayVideo.getVideoId())));
         // Uses the same event id and video_id key as the header's touch listener on the player.
         RouterUtils.openVideo(listener.this$0.getContext(), listener.this$0.todayVideo.getVideoId(), listener.this$0.videoView.getProgress(), listener.this$0.todayVideo.getUrl(), listener.this$0.todayVideo.getFirstViewurl(), listener.this$0.todayVideo.getTitle(), listener.this$0.todayVideo.getVideoSize());
      }

   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      ClickAspect.aspectOf().aroundClick(new DescAreaClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
