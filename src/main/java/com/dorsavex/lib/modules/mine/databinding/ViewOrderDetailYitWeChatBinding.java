/*
 * ViewBinding holding a single View in rootView; getRoot returns that field, and no child views
 * are exposed.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOrderDetailYitWeChatBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
