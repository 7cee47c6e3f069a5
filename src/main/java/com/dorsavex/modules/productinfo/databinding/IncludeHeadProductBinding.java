/*
 * Keeps a plain View as its root and returns it through getRoot, with no child view fields.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeHeadProductBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
