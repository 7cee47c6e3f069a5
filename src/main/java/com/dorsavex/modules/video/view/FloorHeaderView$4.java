/*
 * Forwards taps on the header's more-products label to the listener registered through
 * setOnMoreProductClickListener, logging a click first. The click itself goes through ClickAspect
 * as a closure.
 */
package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.modules.bi.BiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorHeaderView$4 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   final FloorHeaderView this$0;

   static {
      initStaticParts();
   }

   FloorHeaderView$4(FloorHeaderView headerView) {
      this.this$0 = headerView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("FloorHeaderView.java", FloorHeaderView$4.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.FloorHeaderView$4", "android.view.View", "v", "", "void"), 208);
   }

   /**
    * With no listener registered the tap does nothing, not even tracking. setData attaches this
    * listener only when the product list has more than three items, the one case where the label
    * is shown.
    */
   static final void onClickBody(FloorHeaderView$4 listener, View view, JoinPoint joinPoint) {
      if(listener.this$0.moreProductClickListener != null) {
         BiTracker.trackClick(view, "2.s208.m118.s209");
         listener.this$0.moreProductClickListener.onMoreProductClick(view);
      }

   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      ClickAspect.aspectOf().aroundClick(new MoreProductClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
