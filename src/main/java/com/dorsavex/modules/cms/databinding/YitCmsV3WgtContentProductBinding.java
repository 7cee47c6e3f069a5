/*
 * Implements ViewBinding with a LinearLayout root, which getRoot returns typed as LinearLayout so
 * callers need no cast.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtContentProductBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
