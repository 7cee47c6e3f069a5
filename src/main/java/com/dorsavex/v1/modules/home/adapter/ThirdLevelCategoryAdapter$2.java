/*
 * A click listener for one product cell of the third-level category grid. onClick puts the
 * listener, the view and a JoinPoint built from the static ajc$tjp_0 into an array and hands it to
 * AspectDispatcher.aroundClick through ClickClosure. onClickAdvice takes those same three values
 * in that order; it logs the click with the category and product ids and opens the product link.
 */
package com.dorsavex.v1.modules.home.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.ProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.modules.home.fragment.ThirdLevelCategoryItemFragment;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.navigator.Navigator2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ThirdLevelCategoryAdapter$2 implements View.OnClickListener {
   /**
    * Filled once by the static initializer and shared by every instance.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final ThirdLevelCategoryAdapter adapter;
   final int position;
   final ProductInfo item;

   static {
      initJoinPoints();
   }

   /**
    * Only the adapter creates this, and only for items whose productId is not 0.
    */
   ThirdLevelCategoryAdapter$2(ThirdLevelCategoryAdapter adapter, int position, ProductInfo item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ThirdLevelCategoryAdapter.java", ThirdLevelCategoryAdapter$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.adapter.ThirdLevelCategoryAdapter$2", "android.view.View", "v", "", "void"), 92);
   }

   static final void onClickAdvice(ThirdLevelCategoryAdapter$2 target, View view, JoinPoint joinPoint) {
      // The spm code is built twice from the same cateId and position, so the tracked click and
      // the opened link carry the same value.
      BiTracker.trackClick(view, ThirdLevelCategoryItemFragment.buildTrackCode(target.adapter.cateId, target.position), BizParameter.build("cate3id", String.valueOf(target.adapter.cateId)).putKv("product_id", String.valueOf(target.item.productId)));
      Navigator2.buildWithParam(target.item.linkUrl, "spm", ThirdLevelCategoryItemFragment.buildTrackCode(target.adapter.cateId, target.position)).open(target.adapter.getContext());
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
      Object self = this;
      Object[] args = new Object[]{self, view, joinPoint};
      dispatcher.aroundClick((new ClickClosure(args)).linkClosureAndJoinPoint(69648));
   }
}
