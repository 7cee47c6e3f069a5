/*
 * Binds the footer layout, a LinearLayout root holding one AppCompatTextView, to a typed field.
 * inflate creates the view tree and passes it to bind, which returns a binding only if that text
 * view is found by ID.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;


public final class YitProductinfoFullGiftSheetFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvFullGiftTip;

  private YitProductinfoFullGiftSheetFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvFullGiftTip) {
    this.rootView = rootView;
    this.tvFullGiftTip = tvFullGiftTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoFullGiftSheetFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.yit_productinfo_full_gift_sheet_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoFullGiftSheetFooterItemBinding bind(@NonNull View rootView) {
    // The name of the first missing view is kept for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_full_gift_tip;
      // findViewById also searches rootView itself. The assignment throws ClassCastException if
      // the view with this ID is not an AppCompatTextView.
      AppCompatTextView tvFullGiftTip = rootView.findViewById(id);
      if (tvFullGiftTip == null) {
        missingId = "tvFullGiftTip";
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new YitProductinfoFullGiftSheetFooterItemBinding((LinearLayout) rootView,
          tvFullGiftTip);
    }
    // Reached only through the break above, so missingId is always "tvFullGiftTip" here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
