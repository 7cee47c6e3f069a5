/*
 * Keeps a FrameLayout root, and getRoot returns it typed as FrameLayout rather than plain View.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV3WgtTabMoreExposeBinding implements ViewBinding {
  @NonNull
  private FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
