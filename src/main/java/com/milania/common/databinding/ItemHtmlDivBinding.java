/*
 * Exposes a LinearLayout held in rootView as the ViewBinding root returned by getRoot; no child
 * views are bound.
 */
package com.milania.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHtmlDivBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
