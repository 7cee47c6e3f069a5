/*
 * Retry listener shown with the third-level tab load error. A click goes through the aspect
 * dispatcher's aroundClick advice as a RetryClickClosure over the listener, the view and a join
 * point. handleClick holds the retry itself: it asks the fragment behind the outer callback to
 * load the categories again, starting a new request.
 */
package com.dorsavex.v1.modules.home.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ThirdLevelCategoryFragment$1$1 implements android.view.View.OnClickListener {
   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
      AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
      Object[] args = new Object[]{this, view, joinPoint};
      dispatcher.aroundClick((new RetryClickClosure(args)).linkClosureAndJoinPoint(69648));
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("ThirdLevelCategoryFragment.java", ThirdLevelCategoryFragment$1$1.class);
      // Called once from the static initializer, so staticPart exists before the first click.
      staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.fragment.ThirdLevelCategoryFragment$1$1", "android.view.View", "v", "", "void"), 105);
   }

   static {
      initJoinPoints();
   }

   static final void handleClick(ThirdLevelCategoryFragment$1$1 listener, View view, JoinPoint joinPoint) {
      listener.outer.fragment.loadCategories();
   }

   private static JoinPoint.StaticPart staticPart;
   final ThirdLevelCategoryFragment$1 outer;

   ThirdLevelCategoryFragment$1$1(ThirdLevelCategoryFragment$1 outer) {
      this.outer = outer;
   }
}
