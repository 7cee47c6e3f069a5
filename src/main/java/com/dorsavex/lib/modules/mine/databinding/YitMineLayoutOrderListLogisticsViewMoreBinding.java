/*
 * Binds the yit_mine_layout_order_list_logistics_view_more layout, rooted in a ConstraintLayout,
 * to typed fields for its two required children, itvNext and tvLogisticsViewMore. inflate creates
 * the tree, optionally attaches it and delegates to bind, which builds the binding only when both
 * IDs resolve.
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

import com.milania.common.widgets.YitIconTextView;

public final class YitMineLayoutOrderListLogisticsViewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YitIconTextView itvNext;

  @NonNull
  public final TextView tvLogisticsViewMore;

  private YitMineLayoutOrderListLogisticsViewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull YitIconTextView itvNext, @NonNull TextView tvLogisticsViewMore) {
    this.rootView = rootView;
    this.itvNext = itvNext;
    this.tvLogisticsViewMore = tvLogisticsViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitMineLayoutOrderListLogisticsViewMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.yit_mine_layout_order_list_logistics_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitMineLayoutOrderListLogisticsViewMoreBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    String missingId;
    // itvNext is tested before tvLogisticsViewMore; with both missing, the thrown message is
    // "Missing required view with ID: itvNext".
    missingId: {
      YitIconTextView itvNext = rootView.findViewById(R.id.itv_next);
      if (itvNext == null) {
        missingId = "itvNext";
        break missingId;
      }

      TextView tvLogisticsViewMore = rootView.findViewById(R.id.tv_logistics_view_more);
      if (tvLogisticsViewMore == null) {
        missingId = "tvLogisticsViewMore";
        break missingId;
      }

      // Both children are non-null here; the root cast fails with ClassCastException if the top
      // view is not a ConstraintLayout.
      return new YitMineLayoutOrderListLogisticsViewMoreBinding((ConstraintLayout) rootView,
          itvNext, tvLogisticsViewMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
