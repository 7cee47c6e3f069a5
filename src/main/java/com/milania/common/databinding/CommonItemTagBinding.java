/*
 * Returns the stored RectangleTextView as the ViewBinding root, so this single text view is the
 * whole bound layout.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RectangleTextView;

public final class CommonItemTagBinding implements ViewBinding {
  @NonNull
  private RectangleTextView rootView;

  @Override
  @NonNull
  public RectangleTextView getRoot() {
    return rootView;
  }
}
