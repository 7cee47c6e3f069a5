/*
 * Binds the programme-series item layout: a FrameLayout root with three gallery card views, a
 * title, a type-count text, an icon text view and a divider. inflate creates the tree detached,
 * optionally adds it to the parent, then bind looks up each child by ID in a fixed order. All
 * seven children must exist for bind to succeed. Only five of them are kept as public fields,
 * alongside the root.
 */
package com.dorsavex.module.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.module.social.R;
import com.dorsavex.modules.social.nft.widget.NftGalleryCardView;
import com.milania.common.widgets.YitIconTextView;

public final class YitSocialItemNtfProgrammeSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final NftGalleryCardView ngcvSeriesItem1;

  @NonNull
  public final NftGalleryCardView ngcvSeriesItem2;

  @NonNull
  public final NftGalleryCardView ngcvSeriesItem3;

  @NonNull
  public final TextView tvSeriesTitle;

  @NonNull
  public final TextView tvSeriesTypeCount;

  /**
   * Receives every looked-up view, including the icon text view and the divider, but stores only
   * the root, the three cards and the two text views.
   */
  private YitSocialItemNtfProgrammeSeriesBinding(@NonNull FrameLayout root,
      @NonNull YitIconTextView itvTypeCountNext, @NonNull NftGalleryCardView seriesItem1,
      @NonNull NftGalleryCardView seriesItem2, @NonNull NftGalleryCardView seriesItem3,
      @NonNull TextView seriesTitle, @NonNull TextView seriesTypeCount, @NonNull View viewDivider) {
    this.root = root;
    this.ngcvSeriesItem1 = seriesItem1;
    this.ngcvSeriesItem2 = seriesItem2;
    this.ngcvSeriesItem3 = seriesItem3;
    this.tvSeriesTitle = seriesTitle;
    this.tvSeriesTypeCount = seriesTypeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static YitSocialItemNtfProgrammeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root while attach stays false; the addView
    // below is the only attach step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yit_social_item_ntf_programme_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YitSocialItemNtfProgrammeSeriesBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    // The labelled block is the single exit for every failed lookup: break skips the constructor
    // call and falls through to the throw, so only the first absent view in lookup order is
    // reported. For example, with both ngcv_series_item_2 and view_divider absent, the message
    // ends in ngcvSeriesItem2.
    missingId: {
      missingId = "itvTypeCountNext";
      YitIconTextView itvTypeCountNext = rootView.findViewById(R.id.itv_type_count_next);
      if (itvTypeCountNext == null) {
        break missingId;
      }

      missingId = "ngcvSeriesItem1";
      NftGalleryCardView seriesItem1 = rootView.findViewById(R.id.ngcv_series_item_1);
      if (seriesItem1 == null) {
        break missingId;
      }

      missingId = "ngcvSeriesItem2";
      NftGalleryCardView seriesItem2 = rootView.findViewById(R.id.ngcv_series_item_2);
      if (seriesItem2 == null) {
        break missingId;
      }

      missingId = "ngcvSeriesItem3";
      NftGalleryCardView seriesItem3 = rootView.findViewById(R.id.ngcv_series_item_3);
      if (seriesItem3 == null) {
        break missingId;
      }

      missingId = "tvSeriesTitle";
      TextView seriesTitle = rootView.findViewById(R.id.tv_series_title);
      if (seriesTitle == null) {
        break missingId;
      }

      missingId = "tvSeriesTypeCount";
      TextView seriesTypeCount = rootView.findViewById(R.id.tv_series_type_count);
      if (seriesTypeCount == null) {
        break missingId;
      }

      // The divider is checked like the other views, so a layout without view_divider fails to
      // bind even though the binding never exposes it.
      missingId = "viewDivider";
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new YitSocialItemNtfProgrammeSeriesBinding((FrameLayout) rootView, itvTypeCountNext,
          seriesItem1, seriesItem2, seriesItem3, seriesTitle, seriesTypeCount, viewDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
