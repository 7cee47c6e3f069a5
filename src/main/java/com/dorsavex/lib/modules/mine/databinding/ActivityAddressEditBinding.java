/*
 * Exposes a ResizeLayout root through getRoot, the one method ViewBinding requires; it keeps no
 * references to child views.
 */
package com.dorsavex.lib.modules.mine.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.ResizeLayout;

/**
 * A view binding class for a layout.
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private ResizeLayout rootView;

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }
}
