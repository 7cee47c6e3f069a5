/*
 * Exposes a LinearLayout root through getRoot, which satisfies ViewBinding; it holds no other
 * views.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for a layout.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
