/*
 * Implements ViewBinding around a RelativeLayout root field, and getRoot returns that field as is;
 * no child views are bound.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCmsTabLoadingBgBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
