/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns that field with its FrameLayout
 * type, and no child views are bound.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3FragmentFlutterBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
