/*
 * Holds a single root View and returns it from getRoot to meet the ViewBinding contract.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtTimeLimitBinding implements ViewBinding {
  @NonNull
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
