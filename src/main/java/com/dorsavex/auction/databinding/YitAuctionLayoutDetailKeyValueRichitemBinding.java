/*
 * Binds one key-value row layout, a LinearLayout holding a key TextView and a value TextView.
 * inflate creates a fresh row, adds it to parent when asked and binds it. bind finds both text
 * views, casts the root to LinearLayout and returns the binding, or throws naming the first view
 * not found.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;

public final class YitAuctionLayoutDetailKeyValueRichitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  private YitAuctionLayoutDetailKeyValueRichitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView keyText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionLayoutDetailKeyValueRichitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call produces a separate row, so repeated calls on one parent give independent
    // bindings. parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.yit_auction_layout_detail_key_value_richitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitAuctionLayoutDetailKeyValueRichitemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      // When the key view is missing it is reported as tvAttributeKey, the name recorded here, not
      // the field name keyText.
      id = R.id.tv_attribute_key;
      missingId = "tvAttributeKey";
      TextView keyText = rootView.findViewById(id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tv_attribute_value;
      missingId = "tvAttributeValue";
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      return new YitAuctionLayoutDetailKeyValueRichitemBinding((LinearLayout) rootView, keyText,
          valueText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
