/*
 * Keeps a LinearLayout root, and getRoot returns it with that type, so callers need no cast.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsV4AdapterCrowdNoveltyBinding implements ViewBinding {
  @NonNull
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
