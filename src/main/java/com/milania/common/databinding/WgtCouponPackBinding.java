/*
 * Minimal view binding. Its root is a RecyclerView, which getRoot returns directly from the
 * rootView field to satisfy ViewBinding.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WgtCouponPackBinding implements ViewBinding {
  @NonNull
  private RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
