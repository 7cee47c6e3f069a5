/*
 * Implements ViewBinding with a plain View root, returned directly by getRoot from the rootView
 * field.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemProAdviceInputBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
