/*
 * Wraps a LinearLayout root behind the ViewBinding interface, and getRoot narrows its return type
 * so callers need no cast.
 */
package com.dorsavex.modules.cms.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YitCmsCountDownBarBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
