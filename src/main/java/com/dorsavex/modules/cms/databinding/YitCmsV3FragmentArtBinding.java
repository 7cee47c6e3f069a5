/*
 * Wraps a RelativeLayout root as a ViewBinding; getRoot returns that field directly, and no child
 * views are referenced.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3FragmentArtBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
