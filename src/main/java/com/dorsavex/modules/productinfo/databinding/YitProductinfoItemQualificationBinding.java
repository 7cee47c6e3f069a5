/*
 * Wraps a layout whose root is a single ImageView with no children. There are no IDs to look up;
 * the binding only holds that root.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


public final class YitProductinfoItemQualificationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private YitProductinfoItemQualificationBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yit_productinfo_item_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoItemQualificationBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the child lookups other bindings do. A null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    return new YitProductinfoItemQualificationBinding((ImageView) rootView);
  }
}
