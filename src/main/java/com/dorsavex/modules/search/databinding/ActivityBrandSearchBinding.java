/*
 * View binding exposing only a RelativeLayout root through getRoot, typed as RelativeLayout rather
 * than plain View.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBrandSearchBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
