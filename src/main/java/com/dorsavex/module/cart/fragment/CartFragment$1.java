/*
 * Handles taps on the cart's back button by routing them through AspectDispatcher instead of
 * acting inside onClick. onClick packs the listener, the view and a join point built from the
 * static pointcut into a BackClickClosure. The back action itself is in onBackClicked, which takes
 * the listener as self and makes the host activity go back.
 */
package com.dorsavex.module.cart.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartFragment$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart pointcut = null;

  final CartFragment fragment;

  // static join point describing onClick, used by the click aspect
  private static void initJoinPoint() {
    Factory factory;
    pointcut = (factory =
        new Factory("CartFragment.java", CartFragment$1.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.cart.fragment.CartFragment$1", "android.view.View", "v", "", "void"), 155);
  }

  static {
    // Runs once when the class loads, so pointcut is set before any onClick passes it to
    // Factory.makeJP.
    initJoinPoint();
  }

  CartFragment$1(CartFragment cartFragment) {
    fragment = cartFragment;
  }

  @Override
  public void onClick(View view) {
    AspectDispatcher.getInstance().handleClick(new BackClickClosure(new Object[] { this, view, Factory.makeJP(pointcut, this, this, view) }).linkClosureAndJoinPoint(69648));
  }

  static final void onBackClicked(CartFragment$1 self, View view, JoinPoint joinPoint) {
    self.fragment.baseActivity.onBackPressed();
  }

}
