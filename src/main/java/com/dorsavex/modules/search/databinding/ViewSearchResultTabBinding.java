/*
 * Wraps a ConstraintLayout root and returns it from getRoot typed as ConstraintLayout, the only
 * view this binding exposes.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Tab
 */
public final class ViewSearchResultTabBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
