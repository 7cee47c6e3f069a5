/*
 * Button listener for the notice that submitCart shows when a selected item is over its purchase
 * limit. The tap goes through AspectDispatcher as a LimitTipClickClosure. onConfirmLimit then
 * calls the fragment's finishPage and reloads the cart.
 */
package com.dorsavex.module.cart.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartFragment$9 implements View.OnClickListener {
  private static JoinPoint.StaticPart pointcut = null;

  final CartFragment fragment;

  // static join point describing onClick, used by the click aspect
  private static void initJoinPoint() {
    Factory factory;
    pointcut = (factory =
        new Factory("CartFragment.java", CartFragment$9.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.cart.fragment.CartFragment$17", "android.view.View", "v", "", "void"), 846);
  }

  static {
    initJoinPoint();
  }

  CartFragment$9(CartFragment cartFragment) {
    fragment = cartFragment;
  }

  @Override
  public void onClick(View view) {
    AspectDispatcher.getInstance().handleClick(new LimitTipClickClosure(new Object[] { this, view, Factory.makeJP(pointcut, this, this, view) }).linkClosureAndJoinPoint(69648));
  }

  static final void onConfirmLimit(CartFragment$9 self, View view, JoinPoint joinPoint) {
    // finishPage runs first and loadCart second; the reload keeps the current scroll position.
    self.fragment.finishPage();
    self.fragment.loadCart(false);
  }

}
