/*
 * Handles taps on the buy button of a product row in the vertical list: it logs a click with the
 * product's spu id and opens the product url through RouterUtils.openUrlWithParams. The product,
 * position and row view are captured when VerAdapter.getItemView binds the row. onClick passes the
 * click to ClickAspect as a closure.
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

class FloorHeaderView$VerAdapter$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickStaticPart = null;
   /**
    * Row index within the vertical list, which setData uses only for one or two products, so it is
    * 0 or 1.
    */
   final int val$position;
   final ProductItem val$product;
   final View val$itemView;
   final FloorHeaderView.VerAdapter this$0;

   static {
      initStaticParts();
   }

   FloorHeaderView$VerAdapter$1(FloorHeaderView.VerAdapter adapter, ProductItem product, int position, View itemView) {
      this.this$0 = adapter;
      this.val$product = product;
      this.val$position = position;
      this.val$itemView = itemView;
   }

   private static void initStaticParts() {
      Factory factory = new Factory("FloorHeaderView.java", FloorHeaderView$VerAdapter$1.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.FloorHeaderView$VerAdapter$1", "android.view.View", "v", "", "void"), 271);
   }

   static final void onClickBody(FloorHeaderView$VerAdapter$1 listener, View view, JoinPoint joinPoint) {
      BizParameter parameter = BizParameter.build().putKv("product_id", String.valueOf(listener.val$product.getSpuId()));
      // Yields the same id as a tap on the rest of the row, e.g. 2.s208.m118.1 for the second row;
      // only the call used to open the url differs.
      BiTracker.trackClickWithParams(view, "2.s208.m118." + listener.val$position, parameter);
      RouterUtils.openUrlWithParams(listener.val$itemView.getContext(), listener.val$product.getUrl(), 0, new String[0]);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
      ClickAspect.aspectOf().aroundClick(new VerBuyClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
