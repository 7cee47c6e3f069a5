/*
 * Handles taps on the body of a product row in the vertical list: it logs a click with the
 * product's spu id and opens the product url with RouterUtils.openUrl. It is bound to the row's
 * ll_item view, while the buy button gets its own listener. onClick passes the click to
 * ClickAspect as a closure.
 */
package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.dorsavex.modules.video.model.ProductItem;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FloorHeaderView$VerAdapter$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   /**
    * Index of the row in VerAdapter, 0 or 1, since setData picks the vertical layout only for
    * lists of one or two products.
    */
   final int val$position;
   final ProductItem val$product;
   final View val$itemView;
   final FloorHeaderView.VerAdapter this$0;

   static {
      initStaticParts();
   }

   FloorHeaderView$VerAdapter$2(FloorHeaderView.VerAdapter adapter, ProductItem product, int position, View itemView) {
      this.this$0 = adapter;
      this.val$product = product;
      this.val$position = position;
      this.val$itemView = itemView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("FloorHeaderView.java", FloorHeaderView$VerAdapter$2.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.FloorHeaderView$VerAdapter$2", "android.view.View", "v", "", "void"), 279);
   }

   static final void onClickBody(FloorHeaderView$VerAdapter$2 listener, View view, JoinPoint joinPoint) {
      BizParameter parameter = BizParameter.build().putKv("product_id", String.valueOf(listener.val$product.getSpuId()));
      // For the first row this sends event id 2.s208.m118.0.
      BiTracker.trackClickWithParams(view, "2.s208.m118." + listener.val$position, parameter);
      RouterUtils.openUrl(listener.val$itemView.getContext(), listener.val$product.getUrl());
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      ClickAspect.aspectOf().aroundClick(new VerItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
