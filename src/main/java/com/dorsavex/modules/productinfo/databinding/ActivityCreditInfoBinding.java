/*
 * Keeps a LinearLayout as its root and hands it back through getRoot, with no child view fields at
 * all.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreditInfoBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
