/*
 * View binding whose getRoot returns its DrawerLayout root field, letting callers reach drawer
 * methods without a cast.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewsearchReasultBinding implements ViewBinding {
  @NonNull
  private DrawerLayout rootView;

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }
}
