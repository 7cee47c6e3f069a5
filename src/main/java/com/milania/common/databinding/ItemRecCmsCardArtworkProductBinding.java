/*
 * Exposes a FrameLayout held in rootView as the ViewBinding root returned by getRoot; no child
 * views are bound.
 */
package com.milania.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRecCmsCardArtworkProductBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
