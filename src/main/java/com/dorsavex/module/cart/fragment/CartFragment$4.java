/*
 * Confirm-button listener for the dialog that deleteInvalidItems shows before deleting every
 * invalid cart entry. The tap passes through AspectDispatcher as a DeleteInvalidClickClosure.
 * onDeleteInvalid then gathers the item ids of the fragment's current entries and sends them in
 * one CartApi.deleteItems request, with CartFragment$4$1 reporting the outcome.
 */
package com.dorsavex.module.cart.fragment;

import android.view.View;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.module.cart.api.CartApi;
import com.dorsavex.module.cart.model.CartItem;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

class CartFragment$4 implements View.OnClickListener {
  private static JoinPoint.StaticPart pointcut = null;

  final CartFragment fragment;

  // static join point describing onClick, used by the click aspect
  private static void initJoinPoint() {
    Factory factory;
    pointcut = (factory =
        new Factory("CartFragment.java", CartFragment$4.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.cart.fragment.CartFragment$12", "android.view.View", "v", "", "void"), 566);
  }

  static {
    initJoinPoint();
  }

  CartFragment$4(CartFragment cartFragment) {
    fragment = cartFragment;
  }

  @Override
  public void onClick(View view) {
    AspectDispatcher.getInstance().handleClick(new DeleteInvalidClickClosure(new Object[] { this, view, Factory.makeJP(pointcut, this, this, view) }).linkClosureAndJoinPoint(69648));
  }

  static final void onDeleteInvalid(CartFragment$4 self, View view, JoinPoint joinPoint) {
    ApiCallback callback;
    callback = new CartFragment$4$1(self);
    List<String> itemIds = new ArrayList<String>();
    for (final CartItem item : self.fragment.cartItems) {
      // Only entries of type 4 are collected, and their id comes from the invalid-SKU info, not
      // from the SKU info that submitCart reads for type 2. When none are found, an empty list is
      // still sent.
      if (item.getType() == 4) {
        itemIds.add(item.getInvalidSkuInfo().getBaseData().itemId);
      }
    }
    CartApi.deleteItems(itemIds, callback);
  }

}
