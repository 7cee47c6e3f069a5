/*
 * Click listener for the VIP discount tip bar. bindCartData creates it only when the advise-buy
 * entity carries a non-blank link URL. It keeps both the fragment and the cart data it was built
 * from, and routes the tap through AspectDispatcher as a VipTipClickClosure. onVipTipClick records
 * a BI click with the entity's spm and then opens the link in the host activity.
 */
package com.dorsavex.module.cart.fragment;

import android.view.View;

import com.dorsavex.module.cart.model.CartEntity;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartFragment$16 implements View.OnClickListener {
  private static JoinPoint.StaticPart pointcut = null;

  /**
   * The entity that was bound when this listener was set; bindCartData replaces or clears the
   * listener on every bind.
   */
  final CartEntity cartData;

  final CartFragment fragment;

  // static join point describing onClick, used by the click aspect
  private static void initJoinPoint() {
    Factory factory;
    pointcut = (factory =
        new Factory("CartFragment.java", CartFragment$16.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.cart.fragment.CartFragment$8", "android.view.View", "v", "", "void"), 373);
  }

  static {
    initJoinPoint();
  }

  CartFragment$16(CartFragment cartFragment, CartEntity cartEntity) {
    fragment = cartFragment;
    cartData = cartEntity;
  }

  @Override
  public void onClick(View view) {
    AspectDispatcher.getInstance().handleClick(new VipTipClickClosure(new Object[] { this, view, Factory.makeJP(pointcut, this, this, view) }).linkClosureAndJoinPoint(69648));
  }

  static final void onVipTipClick(CartFragment$16 self, View view, JoinPoint joinPoint) {
    BiTracker.trackClick(view, self.cartData.getAdviseBuyEntity().spm);
    RouterUtils.openUrl(self.fragment.baseActivity, self.cartData.getAdviseBuyEntity().link.url);
  }

}
