/*
 * Binding whose root is a LinearLayout, returned by getRoot() as the top-level view of the bound
 * layout.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3DialogPartnerBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
