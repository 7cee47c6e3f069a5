/*
 * View binding whose getRoot returns its LoadingLayout root field, giving callers that widget's
 * own type directly.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.LoadingLayout;

public final class FragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private LoadingLayout rootView;

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }
}
