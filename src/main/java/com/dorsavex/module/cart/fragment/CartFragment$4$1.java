/*
 * Callback for the bulk delete of invalid items that CartFragment$4 starts. It shows a loading
 * message while the request runs and reloads the cart without scrolling when the server answers
 * true. Otherwise it shows a toast with either a fixed failure text or the server's message.
 */
package com.dorsavex.module.cart.fragment;

import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.utils.ToastUtils;

class CartFragment$4$1 extends ApiCallback<Boolean> {
  final CartFragment$4 parent;

  CartFragment$4$1(CartFragment$4 clickListener) {
    parent = clickListener;
  }

  @Override
  public void onStart() {
    parent.fragment.baseActivity.showLoading("请稍等");
  }

  @Override
  public void onSuccess(Boolean entity) {
    if (entity) {
      parent.fragment.loadCart(false);
    } else {
      ToastUtils.show(parent.fragment.baseActivity, "删除失败");
    }
  }

  @Override
  public void onEnd() {
    parent.fragment.baseActivity.hideLoading();
  }

  @Override
  public void onFailure(SimpleMsg _msg) {
    ToastUtils.show(parent.fragment.baseActivity, _msg.getMessage());
  }

}
