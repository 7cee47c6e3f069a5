/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns the stored field, and the class
 * keeps no child references.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3AdapterPictureGoodsRowBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
