/*
 * Stores a DrawerLayout root as its only state and exposes it through the covariant ViewBinding
 * getRoot method.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchResultProductDrawerBinding implements ViewBinding {
  @NonNull
  private DrawerLayout root;

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

}
