/*
 * Binds a product recommendation card whose root is a FrameLayout. The static bind method looks up
 * twenty-three required child views in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it. When all are found, bind hands them to the
 * private constructor. The constructor keeps the root and four public final fields: the
 * new-product tag group, the video tag icon, the refund hint row and its prefix text. Instances
 * come only from bind, and the root is reached through getRoot.
 */
package com.milania.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.milania.common.R;
import com.milania.common.modules.recommend.video.YtCmsVideoInListView;
import com.milania.common.modules.recommend.widgets.GuessLikeDeletePanel;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitIconTextView;
import com.milania.common.widgets.YitPriceView;

public final class ItemRecCmsCardProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * As a ConstraintLayout Group, any visibility set on this field applies to every view the Group
   * references in the layout.
   */
  @NonNull
  public final Group groupRtvNewProductTag;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final LinearLayout llRefundHint;

  @NonNull
  public final TextView tvRefundHintPrefix;

  /**
   * Private and called only from bind, so none of its twenty-three view arguments is null. Their
   * order must match the argument list in the call at the end of bind.
   */
  private ItemRecCmsCardProductBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clProductBoard, @NonNull Group groupRtvNewProductTag,
      @NonNull FrameLayout itemRecCmsCardProduct, @NonNull YitIconTextView itvProductBoardNext,
      @NonNull ImageView ivProductBoardTop, @NonNull ImageView ivVideoTag,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llPriceBuyCount,
      @NonNull LinearLayout llRefundHint, @NonNull RectangleTextView rtvNewProductTag,
      @NonNull Space rtvNewProductTagSpace, @NonNull LinearLayout tagLayout,
      @NonNull TagView tagView, @NonNull TextView tvBoardInfo, @NonNull TextView tvBrand,
      @NonNull TextView tvBuyCount, @NonNull TextView tvRecommendType,
      @NonNull TextView tvRefundHint, @NonNull TextView tvRefundHintPrefix,
      @NonNull TextView tvTitle, @NonNull YitPriceView vPrice,
      @NonNull YtCmsVideoInListView vvVideoContent,
      @NonNull GuessLikeDeletePanel wgtCmsDeletePanel) {
    this.rootView = rootView;
    this.groupRtvNewProductTag = groupRtvNewProductTag;
    this.ivVideoTag = ivVideoTag;
    this.llRefundHint = llRefundHint;
    this.tvRefundHintPrefix = tvRefundHintPrefix;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecCmsCardProductBinding bind(@NonNull View rootView) {
    // Set to the field name before each lookup, so that after a break it names the view that was
    // not found.
    String missingId;
    // Breaking out of this labeled block skips the return and goes straight to the throw after it.
    // A full pass through the block always returns.
    missingId: {
      missingId = "clProductBoard";
      // The lookups run top to bottom and stop at the first null. If both cl_product_board and
      // tv_brand are absent, only clProductBoard is reported.
      ConstraintLayout clProductBoard = rootView.findViewById(R.id.cl_product_board);
      if (clProductBoard == null) {
        break missingId;
      }

      missingId = "groupRtvNewProductTag";
      // A Group is itself a View, so findViewById locates it under its ID like any other child.
      Group groupRtvNewProductTag = rootView.findViewById(R.id.group_rtv_new_product_tag);
      if (groupRtvNewProductTag == null) {
        break missingId;
      }

      missingId = "itemRecCmsCardProduct";
      // findViewById also checks rootView itself, so this passes when the root carries
      // item_rec_cms_card_product as its own ID.
      FrameLayout itemRecCmsCardProduct = rootView.findViewById(R.id.item_rec_cms_card_product);
      if (itemRecCmsCardProduct == null) {
        break missingId;
      }

      missingId = "itvProductBoardNext";
      YitIconTextView itvProductBoardNext = rootView.findViewById(R.id.itv_product_board_next);
      if (itvProductBoardNext == null) {
        break missingId;
      }

      missingId = "ivProductBoardTop";
      ImageView ivProductBoardTop = rootView.findViewById(R.id.iv_product_board_top);
      if (ivProductBoardTop == null) {
        break missingId;
      }

      missingId = "ivVideoTag";
      // If every view before this one exists but iv_video_tag does not, the exception message ends
      // in ivVideoTag.
      ImageView ivVideoTag = rootView.findViewById(R.id.iv_video_tag);
      if (ivVideoTag == null) {
        break missingId;
      }

      missingId = "llItem";
      LinearLayout llItem = rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
        break missingId;
      }

      missingId = "llPriceBuyCount";
      LinearLayout llPriceBuyCount = rootView.findViewById(R.id.ll_price_buy_count);
      if (llPriceBuyCount == null) {
        break missingId;
      }

      missingId = "llRefundHint";
      LinearLayout llRefundHint = rootView.findViewById(R.id.ll_refund_hint);
      if (llRefundHint == null) {
        break missingId;
      }

      missingId = "rtvNewProductTag";
      RectangleTextView rtvNewProductTag = rootView.findViewById(R.id.rtv_new_product_tag);
      if (rtvNewProductTag == null) {
        break missingId;
      }

      missingId = "rtvNewProductTagSpace";
      Space rtvNewProductTagSpace = rootView.findViewById(R.id.rtv_new_product_tag_space);
      if (rtvNewProductTagSpace == null) {
        break missingId;
      }

      missingId = "tagLayout";
      LinearLayout tagLayout = rootView.findViewById(R.id.tagLayout);
      if (tagLayout == null) {
        break missingId;
      }

      missingId = "tagView";
      TagView tagView = rootView.findViewById(R.id.tagView);
      if (tagView == null) {
        break missingId;
      }

      missingId = "tvBoardInfo";
      TextView tvBoardInfo = rootView.findViewById(R.id.tv_board_info);
      if (tvBoardInfo == null) {
        break missingId;
      }

      missingId = "tvBrand";
      TextView tvBrand = rootView.findViewById(R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      missingId = "tvBuyCount";
      TextView tvBuyCount = rootView.findViewById(R.id.tv_buy_count);
      if (tvBuyCount == null) {
        break missingId;
      }

      missingId = "tvRecommendType";
      TextView tvRecommendType = rootView.findViewById(R.id.tv_recommend_type);
      if (tvRecommendType == null) {
        break missingId;
      }

      missingId = "tvRefundHint";
      TextView tvRefundHint = rootView.findViewById(R.id.tv_refund_hint);
      if (tvRefundHint == null) {
        break missingId;
      }

      missingId = "tvRefundHintPrefix";
      TextView tvRefundHintPrefix = rootView.findViewById(R.id.tv_refund_hint_prefix);
      if (tvRefundHintPrefix == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vPrice";
      // findViewById returns the type the assignment asks for. If a view of another class carries
      // v_price, the assignment throws a ClassCastException rather than yielding null.
      YitPriceView vPrice = rootView.findViewById(R.id.v_price);
      if (vPrice == null) {
        break missingId;
      }

      missingId = "vvVideoContent";
      // The same typed lookup applies to this custom video view: the ID must refer to a
      // YtCmsVideoInListView, or a ClassCastException is raised here.
      YtCmsVideoInListView vvVideoContent = rootView.findViewById(R.id.vv_video_content);
      if (vvVideoContent == null) {
        break missingId;
      }

      missingId = "wgtCmsDeletePanel";
      // This is the last lookup; reaching the line after this check means all twenty-three views
      // were found.
      GuessLikeDeletePanel wgtCmsDeletePanel = rootView.findViewById(R.id.wgtCmsDeletePanel);
      if (wgtCmsDeletePanel == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new ItemRecCmsCardProductBinding((FrameLayout) rootView, clProductBoard,
          groupRtvNewProductTag, itemRecCmsCardProduct, itvProductBoardNext, ivProductBoardTop,
          ivVideoTag, llItem, llPriceBuyCount, llRefundHint, rtvNewProductTag,
          rtvNewProductTagSpace, tagLayout, tagView, tvBoardInfo, tvBrand, tvBuyCount,
          tvRecommendType, tvRefundHint, tvRefundHintPrefix, tvTitle, vPrice, vvVideoContent,
          wgtCmsDeletePanel);
    }
    // Reached only through a break; the message is the fixed prefix followed by the field name
    // held in missingId, for example wgtCmsDeletePanel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
