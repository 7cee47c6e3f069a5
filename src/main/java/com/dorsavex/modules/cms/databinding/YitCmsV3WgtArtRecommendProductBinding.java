/*
 * Binding whose root is typed as a plain View, which getRoot() returns unchanged to the caller.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtArtRecommendProductBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
