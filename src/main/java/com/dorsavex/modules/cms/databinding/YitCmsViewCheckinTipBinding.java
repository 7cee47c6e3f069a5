/*
 * Stores a RelativeLayout root; getRoot returns it typed as RelativeLayout rather than View.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsViewCheckinTipBinding implements ViewBinding {
  @NonNull
  private RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
