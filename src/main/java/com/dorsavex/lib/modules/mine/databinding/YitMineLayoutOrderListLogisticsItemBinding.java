/*
 * Binds a ConstraintLayout-rooted logistics row, giving callers rtvLogisticsNum and two text views
 * while also requiring an info container to be present. inflate builds the view tree and hands it
 * to bind, which checks four child IDs in order and either returns a binding or throws naming the
 * first absent one.
 */
package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;

public final class YitMineLayoutOrderListLogisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectangleTextView rtvLogisticsNum;

  @NonNull
  public final TextView tvLogisticsDesc;

  @NonNull
  public final TextView tvLogisticsState;

  /**
   * rlLogisticsInfo is required by bind but not stored, so callers reach it only by their own
   * lookup on the root.
   */
  private YitMineLayoutOrderListLogisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectangleLayout rlLogisticsInfo, @NonNull RectangleTextView rtvLogisticsNum,
      @NonNull TextView tvLogisticsDesc, @NonNull TextView tvLogisticsState) {
    this.rootView = rootView;
    this.rtvLogisticsNum = rtvLogisticsNum;
    this.tvLogisticsDesc = tvLogisticsDesc;
    this.tvLogisticsState = tvLogisticsState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitMineLayoutOrderListLogisticsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be generated; attaching happens below through
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.yit_mine_layout_order_list_logistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitMineLayoutOrderListLogisticsItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    String missingId;
    missingId: {
      // The RectangleLayout is checked first, so if it and any later view are both absent the
      // message names rlLogisticsInfo.
      RectangleLayout rlLogisticsInfo = rootView.findViewById(R.id.rl_logistics_info);
      if (rlLogisticsInfo == null) {
        missingId = "rlLogisticsInfo";
        break missingId;
      }

      RectangleTextView rtvLogisticsNum = rootView.findViewById(R.id.rtv_logistics_num);
      if (rtvLogisticsNum == null) {
        missingId = "rtvLogisticsNum";
        break missingId;
      }

      TextView tvLogisticsDesc = rootView.findViewById(R.id.tv_logistics_desc);
      if (tvLogisticsDesc == null) {
        missingId = "tvLogisticsDesc";
        break missingId;
      }

      TextView tvLogisticsState = rootView.findViewById(R.id.tv_logistics_state);
      if (tvLogisticsState == null) {
        missingId = "tvLogisticsState";
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new YitMineLayoutOrderListLogisticsItemBinding((ConstraintLayout) rootView,
          rlLogisticsInfo, rtvLogisticsNum, tvLogisticsDesc, tvLogisticsState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
