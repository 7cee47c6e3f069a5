/*
 * Holds a plain View root and returns it from getRoot without narrowing the declared type.
 */
package com.dorsavex.modules.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewAuctionLineBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
