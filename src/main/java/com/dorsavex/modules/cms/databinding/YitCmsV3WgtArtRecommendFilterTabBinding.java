/*
 * Implements ViewBinding for a layout whose root is a TextView, and getRoot returns it typed as
 * TextView.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtArtRecommendFilterTabBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
