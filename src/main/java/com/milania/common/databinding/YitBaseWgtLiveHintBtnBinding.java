/*
 * Exposes a layout whose root is the project's YitBottomShadowLayout through ViewBinding; getRoot
 * returns the rootView field with that type, so callers need no cast.
 */
package com.milania.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.YitBottomShadowLayout;

public final class YitBaseWgtLiveHintBtnBinding implements ViewBinding {
  @NonNull
  private YitBottomShadowLayout rootView;

  @Override
  @NonNull
  public YitBottomShadowLayout getRoot() {
    return rootView;
  }
}
