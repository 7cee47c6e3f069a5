/*
 * Minimal view binding. getRoot returns the stored rootView field typed as the project's
 * TransparentPanel widget, which is the only member ViewBinding requires.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.TransparentPanel;

public final class WgtOffnetToastBinding implements ViewBinding {
  @NonNull
  private TransparentPanel rootView;

  @Override
  @NonNull
  public TransparentPanel getRoot() {
    return rootView;
  }
}
