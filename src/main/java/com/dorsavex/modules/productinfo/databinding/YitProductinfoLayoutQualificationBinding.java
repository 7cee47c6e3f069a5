/*
 * Wraps a qualification layout whose root is a LinearLayout and which exposes no child views;
 * inflate builds the layout, and bind only checks and casts the root.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class YitProductinfoLayoutQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YitProductinfoLayoutQualificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoLayoutQualificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the LinearLayout root itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.yit_productinfo_layout_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoLayoutQualificationBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, and a root that is not
    // a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YitProductinfoLayoutQualificationBinding((LinearLayout) rootView);
  }
}
