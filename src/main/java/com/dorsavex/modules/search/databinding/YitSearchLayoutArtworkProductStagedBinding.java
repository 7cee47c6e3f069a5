/*
 * Binding whose root is a ConstraintLayout, handed back by getRoot() as the top-level view of the
 * bound layout.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitSearchLayoutArtworkProductStagedBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
