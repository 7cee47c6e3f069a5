/*
 * Binding whose root is a TagView; getRoot hands that one view to any code that works through the
 * ViewBinding interface.
 */
package com.dorsavex.modules.category.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.category.widgets.TagView;

public final class YitCategoryPopupwindowTabBinding implements ViewBinding {
  @NonNull
  private TagView rootView;

  @Override
  @NonNull
  public TagView getRoot() {
    return rootView;
  }
}
