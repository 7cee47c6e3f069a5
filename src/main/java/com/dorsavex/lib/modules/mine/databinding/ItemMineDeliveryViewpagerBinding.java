/*
 * Implements ViewBinding with a RelativeLayout root, so getRoot returns that type directly from
 * the private rootView field.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMineDeliveryViewpagerBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
