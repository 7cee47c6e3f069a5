/*
 * Binds a key/value row whose root is a LinearLayout and that holds two text views. inflate builds
 * the row from R.layout.item_order_extra and hands it to bind. bind finds both text views and
 * returns the binding, or throws NullPointerException naming the one it could not find.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.lib.modules.mine.R;

public final class ItemOrderExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  private ItemOrderExtraBinding(@NonNull LinearLayout rootView, @NonNull TextView keyText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToParent false, then adds the root to parent itself when asked;
   * parent may be null only when attachToParent is false, because addView is called on it.
   */
  @NonNull
  public static ItemOrderExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderExtraBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break skips the return and reaches the throw, with missingId naming the view that was
    // not found.
    missingId: {
      // keyText comes from tv_extra_key and valueText from tv_extra_value; error messages use
      // tvExtraKey and tvExtraValue instead.
      TextView tvExtraKey = rootView.findViewById(R.id.tv_extra_key);
      if (tvExtraKey == null) {
        missingId = "tvExtraKey";
        break missingId;
      }
      TextView tvExtraValue = rootView.findViewById(R.id.tv_extra_value);
      if (tvExtraValue == null) {
        missingId = "tvExtraValue";
        break missingId;
      }
      // The cast throws ClassCastException if the inflated or given root is not a LinearLayout.
      return new ItemOrderExtraBinding((LinearLayout) rootView, tvExtraKey, tvExtraValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
