/*
 * Implements ViewBinding with a LinearLayout root field that getRoot returns, typed as
 * LinearLayout for callers.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitProductRefundRuleItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
