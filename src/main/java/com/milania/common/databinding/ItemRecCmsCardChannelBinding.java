/*
 * Binds a channel recommendation card with a FrameLayout root. The bind method looks up seven
 * required views in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it passes all seven views to the private constructor. The constructor exposes
 * the thumbnail, item row, channel entrance, logo, title and subtitle as public final fields, and
 * the root is reached through getRoot.
 */
package com.milania.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.R;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SquareRoundedImageView;

public final class ItemRecCmsCardChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareRoundedImageView ivThumb;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RectangleTextView rtvChannelEntrance;

  @NonNull
  public final RectangleTextView rtvLogo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, so each argument has already been checked for null. The parameters
   * follow the same order as the lookups.
   */
  private ItemRecCmsCardChannelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemRecCmsCardProduct,
      @NonNull SquareRoundedImageView ivThumb, @NonNull LinearLayout llItem,
      @NonNull RectangleTextView rtvChannelEntrance, @NonNull RectangleTextView rtvLogo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llItem = llItem;
    this.rtvChannelEntrance = rtvChannelEntrance;
    this.rtvLogo = rtvLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecCmsCardChannelBinding bind(@NonNull View rootView) {
    String missingId;
    // Any break leaves this labeled block, skips the return and reaches the throw, with missingId
    // naming the failed lookup.
    missingId: {
      missingId = "itemRecCmsCardProduct";
      // View.findViewById also matches rootView itself, so this check passes when the root carries
      // item_rec_cms_card_product as its own ID.
      FrameLayout itemRecCmsCardProduct = rootView.findViewById(R.id.item_rec_cms_card_product);
      if (itemRecCmsCardProduct == null) {
        break missingId;
      }

      missingId = "ivThumb";
      SquareRoundedImageView ivThumb = rootView.findViewById(R.id.ivThumb);
      if (ivThumb == null) {
        break missingId;
      }

      missingId = "llItem";
      LinearLayout llItem = rootView.findViewById(R.id.ll_item);
      if (llItem == null) {
        break missingId;
      }

      missingId = "rtvChannelEntrance";
      RectangleTextView rtvChannelEntrance = rootView.findViewById(R.id.rtv_channel_entrance);
      if (rtvChannelEntrance == null) {
        break missingId;
      }

      missingId = "rtvLogo";
      RectangleTextView rtvLogo = rootView.findViewById(R.id.rtvLogo);
      if (rtvLogo == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout.
      return new ItemRecCmsCardChannelBinding((FrameLayout) rootView, itemRecCmsCardProduct,
          ivThumb, llItem, rtvChannelEntrance, rtvLogo, tvSubtitle, tvTitle);
    }
    // If only tv_title is missing, the six earlier lookups succeed and the message ends in
    // tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
