/*
 * Holds a RelativeLayout root and returns that field from getRoot, the single accessor this
 * binding provides to callers.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchResultProductLoadingBgBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
