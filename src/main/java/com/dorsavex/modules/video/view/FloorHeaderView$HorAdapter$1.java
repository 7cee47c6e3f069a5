/*
 * Handles taps on one product card in the horizontal strip: it logs a click carrying the product's
 * spu id and opens the product's url. Each instance captures the product, its position and the
 * inflated item view when HorAdapter.getItemView builds the card. The click is routed through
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

class FloorHeaderView$HorAdapter$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   /**
    * Position in the list handed to HorAdapter. When setData trims a longer list to its first
    * three products, this runs from 0 to 2.
    */
   final int val$position;
   final ProductItem val$product;
   final View val$itemView;
   final FloorHeaderView.HorAdapter this$0;

   static {
      initStaticParts();
   }

   FloorHeaderView$HorAdapter$1(FloorHeaderView.HorAdapter adapter, ProductItem product, int position, View itemView) {
      this.this$0 = adapter;
      this.val$product = product;
      this.val$position = position;
      this.val$itemView = itemView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("FloorHeaderView.java", FloorHeaderView$HorAdapter$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.FloorHeaderView$HorAdapter$1", "android.view.View", "v", "", "void"), 323);
   }

   static final void onClickBody(FloorHeaderView$HorAdapter$1 listener, View view, JoinPoint joinPoint) {
      BizParameter parameter = BizParameter.build().putKv("product_id", String.valueOf(listener.val$product.getSpuId()));
      // The position is appended to the event id, so the card at position 2 reports 2.s208.m118.2.
      BiTracker.trackClickWithParams(view, "2.s208.m118." + listener.val$position, parameter);
      // Navigation uses the captured item view's context.
      RouterUtils.openUrl(listener.val$itemView.getContext(), listener.val$product.getUrl());
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      ClickAspect.aspectOf().aroundClick(new HorItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
