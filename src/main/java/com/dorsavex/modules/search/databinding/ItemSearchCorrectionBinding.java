/*
 * View binding whose getRoot returns its FlexboxLayout root field, typed so callers can use
 * flexbox methods directly.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemSearchCorrectionBinding implements ViewBinding {
  @NonNull
  private FlexboxLayout rootView;

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }
}
