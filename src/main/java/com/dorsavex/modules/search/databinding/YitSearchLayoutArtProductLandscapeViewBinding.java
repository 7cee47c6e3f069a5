/*
 * Holds one root View and returns it from getRoot to meet the ViewBinding contract; it declares no
 * factory methods of its own.
 */
package com.dorsavex.modules.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitSearchLayoutArtProductLandscapeViewBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
