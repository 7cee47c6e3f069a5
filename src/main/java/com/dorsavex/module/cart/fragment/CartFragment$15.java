/*
 * Retry listener for the cart's error view; showStateView attaches it when a load fails while no
 * cart items are shown. A tap goes through AspectDispatcher as a RetryClickClosure. onRetry then
 * reloads both the cart and the recommendations through refreshAll.
 */
package com.dorsavex.module.cart.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartFragment$15 implements View.OnClickListener {
  private static JoinPoint.StaticPart pointcut = null;

  final CartFragment fragment;

  // static join point describing onClick, used by the click aspect
  private static void initJoinPoint() {
    Factory factory;
    pointcut = (factory =
        new Factory("CartFragment.java", CartFragment$15.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.cart.fragment.CartFragment$7", "android.view.View", "v", "", "void"), 317);
  }

  static {
    initJoinPoint();
  }

  CartFragment$15(CartFragment cartFragment) {
    fragment = cartFragment;
  }

  @Override
  public void onClick(View view) {
    AspectDispatcher.getInstance().handleClick(new RetryClickClosure(new Object[] { this, view, Factory.makeJP(pointcut, this, this, view) }).linkClosureAndJoinPoint(69648));
  }

  static final void onRetry(CartFragment$15 self, View view, JoinPoint joinPoint) {
    // refreshAll scrolls back to the top once the cart reloads with items.
    self.fragment.refreshAll();
  }

}
