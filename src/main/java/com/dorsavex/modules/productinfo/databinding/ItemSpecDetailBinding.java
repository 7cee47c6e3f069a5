/*
 * Keeps a RelativeLayout as the item's root and returns it through getRoot, with no child view
 * fields.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSpecDetailBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
