/*
 * Listener for the shopping button of the empty-cart view, which showStateView attaches when the
 * cart has no items. onClick hands a GoShoppingClickClosure holding the listener, the view and a
 * join point to AspectDispatcher. The navigation itself is in onGoShopping, which sends the host
 * activity to shopping through RouterUtils.
 */
package com.dorsavex.module.cart.fragment;

import android.content.Context;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartFragment$14 implements View.OnClickListener {
  private static JoinPoint.StaticPart pointcut = null;

  /**
   * Set once by the constructor; the fragment supplies the activity to navigate from.
   */
  final CartFragment fragment;

  // static join point describing onClick, used by the click aspect
  private static void initJoinPoint() {
    Factory factory;
    pointcut = (factory =
        new Factory("CartFragment.java", CartFragment$14.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.cart.fragment.CartFragment$6", "android.view.View", "v", "", "void"), 310);
  }

  static {
    // Must run before the first click, because onClick reads pointcut.
    initJoinPoint();
  }

  CartFragment$14(CartFragment cartFragment) {
    fragment = cartFragment;
  }

  @Override
  public void onClick(View view) {
    AspectDispatcher.getInstance().handleClick(new GoShoppingClickClosure(new Object[] { this, view, Factory.makeJP(pointcut, this, this, view) }).linkClosureAndJoinPoint(69648));
  }

  static final void onGoShopping(CartFragment$14 self, View view, JoinPoint joinPoint) {
    RouterUtils.goShopping((Context) self.fragment.baseActivity);
  }

}
