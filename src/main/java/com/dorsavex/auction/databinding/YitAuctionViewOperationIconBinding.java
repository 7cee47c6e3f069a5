/*
 * Wraps an icon-with-label layout, exposing an icon-font view, a Lottie animation view and two
 * text views. `inflate` adds the layout's views straight into the supplied parent. It then binds
 * against that parent, which becomes the root. `bind` requires five ids to resolve, the frame
 * `fl_iv` included. It throws on the first missing one, naming it.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionViewOperationIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final YitIconTextView itvIcon;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * `flIv` must be found by `bind` but is not stored, so callers cannot reach it through this
   * binding.
   */
  private YitAuctionViewOperationIconBinding(@NonNull View rootView,
      @NonNull FrameLayout flIv,
      @NonNull YitIconTextView itvIcon,
                                             @NonNull LottieAnimationView ivIcon,
                                             @NonNull AppCompatTextView tvCount,
                                             @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itvIcon = itvIcon;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YitAuctionViewOperationIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because `@NonNull` is not checked at run time; a null parent fails here with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to the parent each call, so repeated calls on one parent add
    // repeated copies.
    inflater.inflate(R.layout.yit_auction_view_operation_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static YitAuctionViewOperationIconBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup sets `missingId` and leaves the labelled block; the constructor call is
    // reached only when all five views exist.
    missingId: {
      id = R.id.fl_iv;
      FrameLayout flIv = rootView.findViewById(id);
      if (flIv == null) {
        missingId = "flIv";
        break missingId;
      }

      // This resource id is written in camel case, unlike the others, so renaming it in the layout
      // must keep this reference in step.
      id = R.id.itvIcon;
      YitIconTextView itvIcon = rootView.findViewById(id);
      if (itvIcon == null) {
        missingId = "itvIcon";
        break missingId;
      }

      id = R.id.iv_icon;
      // The lookup's type is inferred as `LottieAnimationView`; a view of another class under this
      // id throws `ClassCastException`.
      LottieAnimationView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new YitAuctionViewOperationIconBinding((View) rootView, flIv, (YitIconTextView) itvIcon, ivIcon,
          tvCount, tvTitle);
    }
    // The message carries the field name, for example `tvTitle` when only `tv_title` is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
