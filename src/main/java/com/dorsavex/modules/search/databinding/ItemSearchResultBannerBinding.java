/*
 * Holds a single TextView as its root and hands it out through the ViewBinding getRoot contract.
 */
package com.dorsavex.modules.search.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchResultBannerBinding implements ViewBinding {
  @NonNull
  private TextView root;

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }
}
