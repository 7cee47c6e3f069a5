/*
 * Keeps a single TextView as its root and returns it through getRoot, with no child view fields.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeTagAreaBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
