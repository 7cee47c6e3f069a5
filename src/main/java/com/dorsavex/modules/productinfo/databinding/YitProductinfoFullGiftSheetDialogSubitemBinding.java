/*
 * Binds the reward row layout to typed fields: a LinearLayout root that holds a reward container
 * LinearLayout and a RectangleTextView. inflate builds the view tree from the layout resource and
 * always hands it to bind. bind looks up both children by ID and returns a binding holding them,
 * or throws a NullPointerException that names the first child it could not find.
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

import com.milania.common.widgets.RectangleTextView;

public final class YitProductinfoFullGiftSheetDialogSubitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRewardContainer;

  @NonNull
  public final RectangleTextView rtvRewardType;

  private YitProductinfoFullGiftSheetDialogSubitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRewardContainer, @NonNull RectangleTextView rtvRewardType) {
    this.rootView = rootView;
    this.llRewardContainer = llRewardContainer;
    this.rtvRewardType = rtvRewardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoFullGiftSheetDialogSubitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params for the root.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. bind then runs on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.yit_productinfo_full_gift_sheet_dialog_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoFullGiftSheetDialogSubitemBinding bind(@NonNull View rootView) {
    // The name of the first missing view is kept for the error message.
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block, so the constructor is reached only when
    // both children were found.
    missingId: {
      id = R.id.ll_reward_container;
      LinearLayout llRewardContainer = rootView.findViewById(id);
      if (llRewardContainer == null) {
        missingId = "llRewardContainer";
        break missingId;
      }

      id = R.id.rtv_reward_type;
      RectangleTextView rtvRewardType = rootView.findViewById(id);
      if (rtvRewardType == null) {
        missingId = "rtvRewardType";
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException even
      // though both children were found.
      return new YitProductinfoFullGiftSheetDialogSubitemBinding((LinearLayout) rootView,
          llRewardContainer, rtvRewardType);
    }
    // The message uses the field name, not the resource name. If rtv_reward_type is absent, it
    // reads "Missing required view with ID: rtvRewardType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
