/*
 * Binds the comment sort tab, a LinearLayout root with two AppCompatTextView options: sort by
 * default and sort by time. inflate builds the tree from the layout resource and delegates to
 * bind, which requires both IDs. bind returns a binding holding the two text views, or throws
 * naming the first one that is absent.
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


public final class YitProductinfoLayoutCommentSortTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSortByDefault;

  @NonNull
  public final AppCompatTextView tvSortByTime;

  private YitProductinfoLayoutCommentSortTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSortByDefault, @NonNull AppCompatTextView tvSortByTime) {
    this.rootView = rootView;
    this.tvSortByDefault = tvSortByDefault;
    this.tvSortByTime = tvSortByTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitProductinfoLayoutCommentSortTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent set the root's layout params. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.yit_productinfo_layout_comment_sort_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitProductinfoLayoutCommentSortTabBinding bind(@NonNull View rootView) {
    // The name of the first missing view is kept for the error message.
    int id;
    String missingId;
    missingId: {
      // tv_sort_by_default is checked first, so when both IDs are absent the message names
      // tvSortByDefault.
      id = R.id.tv_sort_by_default;
      AppCompatTextView tvSortByDefault = rootView.findViewById(id);
      if (tvSortByDefault == null) {
        missingId = "tvSortByDefault";
        break missingId;
      }

      id = R.id.tv_sort_by_time;
      // Throws ClassCastException if the view found here is not an AppCompatTextView.
      AppCompatTextView tvSortByTime = rootView.findViewById(id);
      if (tvSortByTime == null) {
        missingId = "tvSortByTime";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new YitProductinfoLayoutCommentSortTabBinding((LinearLayout) rootView,
          tvSortByDefault, tvSortByTime);
    }
    // Example: only tv_sort_by_time absent gives "Missing required view with ID: tvSortByTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
