/*
 * Implements ViewBinding for the series-rule item with a ConstraintLayout root, which getRoot
 * hands back as stored in its field.
 */
package com.dorsavex.module.social.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class YitSocialLayoutNftCollectionPlaySeriesRuleItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
