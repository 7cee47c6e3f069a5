/*
 * Exposes a RelativeLayout root through getRoot, which satisfies ViewBinding; it holds no other
 * views of the layout.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for a layout.
 */
public final class ActivityMessageReminderBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
