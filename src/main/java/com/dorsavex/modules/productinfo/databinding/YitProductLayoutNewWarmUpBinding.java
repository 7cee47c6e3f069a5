/*
 * Binds the warm-up layout's views to typed fields by looking each one up by resource ID. inflate
 * attaches the layout to a given parent and passes that parent to bind, which checks seven IDs in
 * a fixed order and either builds the binding or throws an exception naming the first one not
 * found. The constructor keeps the root and four of the looked-up views as public fields, and
 * getRoot returns whatever root was passed to bind.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitProductLayoutNewWarmUpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flWarmUpFirst;

  @NonNull
  public final FlexboxLayout flWarmUpSecond;

  @NonNull
  public final AppCompatTextView tvWarmUpMore;

  @NonNull
  public final AppCompatTextView tvWarmUpNotify;

  /**
   * Reached only from bind after every lookup has returned non-null, so each argument here is a
   * real view.
   */
  private YitProductLayoutNewWarmUpBinding(@NonNull View rootView, @NonNull LinearLayout warmUp,
      @NonNull FlexboxLayout warmUpFirst, @NonNull FlexboxLayout warmUpSecond,
      @NonNull YitIconTextView itvIconNext, @NonNull AppCompatImageView ivWarmUpTitle,
      @NonNull AppCompatTextView warmUpMore, @NonNull AppCompatTextView warmUpNotify) {
    this.rootView = rootView;
    this.flWarmUpFirst = warmUpFirst;
    this.flWarmUpSecond = warmUpSecond;
    this.tvWarmUpMore = warmUpMore;
    this.tvWarmUpNotify = warmUpNotify;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductLayoutNewWarmUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here before
    // any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new layout to parent, so bind searches from parent,
    // and parent becomes this binding's root.
    inflater.inflate(R.layout.yit_product_layout_new_warm_up, parent);
    return bind(parent);
  }

  @NonNull
  public static YitProductLayoutNewWarmUpBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each lookup, so a break leaves it naming the view just found
    // absent; on success the block returns, so the throw below runs only after a break.
    missingId: {
      missingId = "flWarmUp";
      LinearLayout warmUp = (LinearLayout) rootView.findViewById(R.id.fl_warm_up);
      if (warmUp == null) {
        break missingId;
      }

      missingId = "flWarmUpFirst";
      // Each cast throws ClassCastException, not the NullPointerException below, if the view under
      // that ID has another type.
      FlexboxLayout warmUpFirst = (FlexboxLayout) rootView.findViewById(R.id.fl_warm_up_first);
      if (warmUpFirst == null) {
        break missingId;
      }

      missingId = "flWarmUpSecond";
      FlexboxLayout warmUpSecond = (FlexboxLayout) rootView.findViewById(R.id.fl_warm_up_second);
      if (warmUpSecond == null) {
        break missingId;
      }

      missingId = "itvIconNext";
      YitIconTextView itvIconNext = (YitIconTextView) rootView.findViewById(R.id.itv_icon_next);
      if (itvIconNext == null) {
        break missingId;
      }

      missingId = "ivWarmUpTitle";
      AppCompatImageView ivWarmUpTitle = (AppCompatImageView) rootView.findViewById(R.id.iv_warm_up_title);
      if (ivWarmUpTitle == null) {
        break missingId;
      }

      missingId = "tvWarmUpMore";
      AppCompatTextView warmUpMore = (AppCompatTextView) rootView.findViewById(R.id.tv_warm_up_more);
      if (warmUpMore == null) {
        break missingId;
      }

      missingId = "tvWarmUpNotify";
      AppCompatTextView warmUpNotify = (AppCompatTextView) rootView.findViewById(R.id.tv_warm_up_notify);
      if (warmUpNotify == null) {
        break missingId;
      }

      return new YitProductLayoutNewWarmUpBinding(rootView, warmUp, warmUpFirst, warmUpSecond,
          itvIconNext, ivWarmUpTitle, warmUpMore, warmUpNotify);
    }
    // Example: if fl_warm_up_second is absent, the first two lookups pass, and the message ends
    // with flWarmUpSecond.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
