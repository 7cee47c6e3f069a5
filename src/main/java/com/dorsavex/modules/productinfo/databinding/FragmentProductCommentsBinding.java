/*
 * Binds a comments fragment layout rooted at a LinearLayout by resolving a refresh footer, a
 * RecyclerView and a SmartRefreshLayout by resource ID. Instances come only from the static bind
 * method, which checks the three views in order and throws on the first one missing. The list and
 * the refresh layout are kept as public fields.
 */
package com.dorsavex.modules.productinfo.databinding;

import com.dorsavex.modules.productinfo.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentProductCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentProductCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull RecyclerView commentsList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.commentsList = commentsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCommentsBinding bind(@NonNull View rootView) {
    String viewName;
    // The footer is checked first, so a layout that lacks both the footer and the list reports
    // refreshFooter. Each break skips the remaining lookups and reaches the throw below.
    missingId: {
      viewName = "refreshFooter";
      ClassicsFooter footer = (ClassicsFooter) rootView.findViewById(R.id.refresh_footer);
      if (footer == null) {
        break missingId;
      }

      viewName = "rvCommentsContent";
      RecyclerView commentsList = (RecyclerView) rootView.findViewById(R.id.rv_comments_content);
      if (commentsList == null) {
        break missingId;
      }

      viewName = "srlCommentsContent";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_comments_content);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout, and another root type fails with
      // ClassCastException.
      return new FragmentProductCommentsBinding((LinearLayout) rootView, footer, commentsList,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
