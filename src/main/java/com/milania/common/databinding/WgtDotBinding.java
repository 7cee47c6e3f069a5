/*
 * Minimal view binding. getRoot returns the rootView field typed as the project's YitIconTextView
 * widget, which is the member ViewBinding requires.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.YitIconTextView;

public final class WgtDotBinding implements ViewBinding {
  @NonNull
  private YitIconTextView rootView;

  @Override
  @NonNull
  public YitIconTextView getRoot() {
    return rootView;
  }
}
