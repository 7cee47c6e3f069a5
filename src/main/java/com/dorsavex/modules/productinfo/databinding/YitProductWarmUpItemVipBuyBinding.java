/*
 * Binds a LinearLayout-rooted layout and its one required text view, tvVipPersuadeBuy. inflate
 * builds the view tree and hands it to bind, which finds the text view, fails fast if it is
 * absent, and wraps both views in a binding whose fields are final.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.productinfo.R;

public final class YitProductWarmUpItemVipBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvVipPersuadeBuy;

  private YitProductWarmUpItemVipBuyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvVipPersuadeBuy) {
    this.rootView = rootView;
    this.tvVipPersuadeBuy = tvVipPersuadeBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductWarmUpItemVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // attaching the root; attaching happens just below.
    View root = inflater.inflate(R.layout.yit_product_warm_up_item_vip_buy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here: a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductWarmUpItemVipBuyBinding bind(@NonNull View rootView) {
    AppCompatTextView tvVipPersuadeBuy =
        (AppCompatTextView) rootView.findViewById(R.id.tv_vip_persuade_buy);
    if (tvVipPersuadeBuy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvVipPersuadeBuy"));
    }
    // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
    return new YitProductWarmUpItemVipBuyBinding((LinearLayout) rootView, tvVipPersuadeBuy);
  }
}
