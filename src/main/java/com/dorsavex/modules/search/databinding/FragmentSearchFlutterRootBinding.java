/*
 * View binding exposing a FrameLayout root through getRoot, typed as FrameLayout so callers avoid
 * casting from View.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchFlutterRootBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
