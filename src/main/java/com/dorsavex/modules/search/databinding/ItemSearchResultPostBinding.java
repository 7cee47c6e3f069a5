/*
 * Exposes an ImageTextWidget root via getRoot; the covariant return type lets callers use the
 * widget's methods without a cast.
 */
package com.dorsavex.modules.search.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.social.ImageTextWidget;

/**
 * 秀图、帖子
 */
public final class ItemSearchResultPostBinding implements ViewBinding {
  @NonNull
  private ImageTextWidget root;

  @Override
  @NonNull
  public ImageTextWidget getRoot() {
    return root;
  }
}
