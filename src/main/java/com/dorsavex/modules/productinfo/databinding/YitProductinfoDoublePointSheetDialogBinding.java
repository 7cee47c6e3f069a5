/*
 * Binds a LinearLayout-rooted layout and exposes its four text views as final fields. inflate
 * creates the view tree and passes it to bind. bind looks the four views up in field order and
 * throws NullPointerException naming the first one that is absent. The binding is built only once
 * every lookup has returned a view.
 */
package com.dorsavex.modules.productinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.productinfo.R;

public final class YitProductinfoDoublePointSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoublePointMore;

  @NonNull
  public final TextView tvDoublePointRule;

  @NonNull
  public final TextView tvDoublePointTime;

  @NonNull
  public final TextView tvDoublePointTip;

  private YitProductinfoDoublePointSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoublePointMore, @NonNull TextView tvDoublePointRule,
      @NonNull TextView tvDoublePointTime, @NonNull TextView tvDoublePointTip) {
    this.rootView = rootView;
    this.tvDoublePointMore = tvDoublePointMore;
    this.tvDoublePointRule = tvDoublePointRule;
    this.tvDoublePointTime = tvDoublePointTime;
    this.tvDoublePointTip = tvDoublePointTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoDoublePointSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; a true
    // attachToParent adds the root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.yit_productinfo_double_point_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoDoublePointSheetDialogBinding bind(@NonNull View rootView) {
    // Name of the view looked up last, reported when it is missing.
    String missingId;
    // Each lookup first records its name in missingId so a break reaches the throw with the right
    // name. If tv_double_point_time is missing, the message ends in tvDoublePointTime and
    // tvDoublePointTip is not looked up.
    missingId: {
      missingId = "tvDoublePointMore";
      TextView tvDoublePointMore = (TextView) rootView.findViewById(R.id.tv_double_point_more);
      if (tvDoublePointMore == null) {
        break missingId;
      }

      missingId = "tvDoublePointRule";
      TextView tvDoublePointRule = (TextView) rootView.findViewById(R.id.tv_double_point_rule);
      if (tvDoublePointRule == null) {
        break missingId;
      }

      missingId = "tvDoublePointTime";
      TextView tvDoublePointTime = (TextView) rootView.findViewById(R.id.tv_double_point_time);
      if (tvDoublePointTime == null) {
        break missingId;
      }

      missingId = "tvDoublePointTip";
      TextView tvDoublePointTip = (TextView) rootView.findViewById(R.id.tv_double_point_tip);
      if (tvDoublePointTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new YitProductinfoDoublePointSheetDialogBinding((LinearLayout) rootView,
          tvDoublePointMore, tvDoublePointRule, tvDoublePointTime, tvDoublePointTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
