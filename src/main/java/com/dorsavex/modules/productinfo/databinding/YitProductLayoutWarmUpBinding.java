/*
 * Implements ViewBinding around one View field, rootView, which getRoot returns directly without
 * any child view lookups.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitProductLayoutWarmUpBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
