/*
 * Exposes a View as this binding's root; getRoot returns the stored field unchanged, with no child
 * lookups.
 */
package com.dorsavex.module.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WgtSocialLongArticleCommentBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
