/*
 * View binding whose whole layout is a single TextView root; getRoot returns that stored view
 * typed as TextView, so callers can set text directly.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitProductClothesSizeTitleLayoutBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

}
