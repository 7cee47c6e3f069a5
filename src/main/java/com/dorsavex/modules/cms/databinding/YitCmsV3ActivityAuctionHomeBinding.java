/*
 * Binds a LinearLayout-rooted screen layout to typed fields. inflate loads
 * R.layout.yit_cms_v3_activity_auction_home and passes the root to bind, which looks up six child
 * views by ID and throws if any is absent. Only ivSearch, tvTitle, wgtBack and wgtMoreLayout are
 * kept as public fields next to the root; clHead and flContainer are checked for presence but not
 * stored. Callers either use an inflate overload or call bind on a view that is already inflated.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.cms.R;
import com.milania.common.widgets.MoreLayout;
import com.milania.common.widgets.YitIconTextView;

public final class YitCmsV3ActivityAuctionHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout after every lookup succeeds,
   * so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YitIconTextView wgtBack;

  @NonNull
  public final MoreLayout wgtMoreLayout;

  /**
   * Private, so bind is the only way to create an instance; clHead and flContainer are passed in
   * here but never assigned, so they have no field.
   */
  private YitCmsV3ActivityAuctionHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivSearch, @NonNull TextView tvTitle, @NonNull YitIconTextView wgtBack,
      @NonNull MoreLayout wgtMoreLayout) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
    this.wgtBack = wgtBack;
    this.wgtMoreLayout = wgtMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YitCmsV3ActivityAuctionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YitCmsV3ActivityAuctionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException; when it is false, parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.yit_cms_v3_activity_auction_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitCmsV3ActivityAuctionHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String idName;
    missingId: {
      idName = "clHead";
      ConstraintLayout clHead = rootView.findViewById(R.id.cl_head);
      if (clHead == null) {
        break missingId;
      }

      idName = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      idName = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      idName = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      idName = "wgtBack";
      YitIconTextView wgtBack = rootView.findViewById(R.id.wgtBack);
      if (wgtBack == null) {
        break missingId;
      }

      idName = "wgtMoreLayout";
      MoreLayout wgtMoreLayout = rootView.findViewById(R.id.wgt_more_layout);
      if (wgtMoreLayout == null) {
        break missingId;
      }

      return new YitCmsV3ActivityAuctionHomeBinding((LinearLayout) rootView, clHead, flContainer,
          ivSearch, tvTitle, wgtBack, wgtMoreLayout);
    }
    // For example, if R.id.tv_title is absent, the lookups for clHead, flContainer and ivSearch
    // succeed, idName is left as "tvTitle", and the message reads "Missing required view with ID:
    // tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
