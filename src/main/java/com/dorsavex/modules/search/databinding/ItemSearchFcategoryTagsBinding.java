/*
 * View binding exposing only a LinearLayout root through getRoot, typed as LinearLayout rather
 * than plain View.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchFcategoryTagsBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
