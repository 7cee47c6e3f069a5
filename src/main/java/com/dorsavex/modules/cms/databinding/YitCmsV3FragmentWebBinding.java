/*
 * Binding that exposes a RelativeLayout as its root, handed back by getRoot() to callers of the
 * binding.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3FragmentWebBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
