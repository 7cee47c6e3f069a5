/*
 * Returns the stored plain View as this layout's ViewBinding root and keeps no other references.
 */
package com.milania.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CmsGuesslikeTabItemBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
