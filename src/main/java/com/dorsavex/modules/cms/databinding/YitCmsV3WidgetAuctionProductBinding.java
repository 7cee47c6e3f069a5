/*
 * Binds the ten child views of the auction product layout to typed final fields. inflate builds
 * the view tree without attaching it, adds it to the parent when asked, then passes it to bind.
 * bind looks up each child ID in a fixed order and constructs an instance only when every lookup
 * succeeds; otherwise it throws. Fields are set once in the private constructor, so a binding
 * keeps the same views for its whole lifetime.
 */
package com.dorsavex.modules.cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.modules.cms.R;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.ScaleSelectableRoundImageView;
import com.milania.common.widgets.YitIconTextView;

public final class YitCmsV3WidgetAuctionProductBinding implements ViewBinding {
  /**
   * Outer layout of the bound tree; kept private and exposed only through getRoot, which satisfies
   * ViewBinding.
   */
  @NonNull
  private final RectangleLayout root;

  @NonNull
  public final YitIconTextView itvAuctionBtnIcon;

  @NonNull
  public final RectangleLayout rtlAuctionBtn;

  @NonNull
  public final ScaleSelectableRoundImageView thumbnail;

  @NonNull
  public final AppCompatTextView tvAuctionBtnText;

  @NonNull
  public final AppCompatTextView tvAuctionPriceStatus;

  @NonNull
  public final AppCompatTextView tvAuctionSpuTitle;

  @NonNull
  public final AppCompatTextView tvAuctionStatus;

  @NonNull
  public final AppCompatTextView tvPriceSymbol;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final AppCompatTextView tvPriceWithoutUnit;

  /**
   * Private so that instances come only from bind, which passes views already checked for null;
   * each argument is stored in its matching final field.
   */
  private YitCmsV3WidgetAuctionProductBinding(@NonNull RectangleLayout root,
      @NonNull YitIconTextView btnIcon, @NonNull RectangleLayout auctionBtn,
      @NonNull ScaleSelectableRoundImageView thumbnail, @NonNull AppCompatTextView btnText,
      @NonNull AppCompatTextView priceStatus, @NonNull AppCompatTextView spuTitle,
      @NonNull AppCompatTextView auctionStatus, @NonNull AppCompatTextView priceSymbol,
      @NonNull AppCompatTextView priceUnit, @NonNull AppCompatTextView priceWithoutUnit) {
    this.root = root;
    this.itvAuctionBtnIcon = btnIcon;
    this.rtlAuctionBtn = auctionBtn;
    this.thumbnail = thumbnail;
    this.tvAuctionBtnText = btnText;
    this.tvAuctionPriceStatus = priceStatus;
    this.tvAuctionSpuTitle = spuTitle;
    this.tvAuctionStatus = auctionStatus;
    this.tvPriceSymbol = priceSymbol;
    this.tvPriceUnit = priceUnit;
    this.tvPriceWithoutUnit = priceWithoutUnit;
  }

  @Override
  @NonNull
  public RectangleLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link RectangleLayout} by {@code layoutInflater} and binds to it.
   * If {@code attachToParent} is set, then inflated layout is added to {@code parent}.
   * @param layoutInflater inflater to use.
   * @param parent parent to attach inflated layout to.
   * @param attachToParent whether the inflated layout should be added to {@code parent}.
   */
  @NonNull
  public static YitCmsV3WidgetAuctionProductBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attachment, because a true flag
    // would make the inflater return the parent rather than the new view, and bind must receive
    // the inflated root itself; the parent still supplies layout params.
    View res = layoutInflater.inflate(R.layout.yit_cms_v3_widget_auction_product, parent, false);
    // With a true flag, a null parent throws from addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(res);
    }
    return bind(res);
  }

  /**
   * Binds to provided {@code root}.
   * @param root root view to bind to.
   * @return Bound instance.
   */
  @NonNull
  public static YitCmsV3WidgetAuctionProductBinding bind(@NonNull View root) {
    // Assigned only on a failure path just before breaking out; the success path returns from
    // inside the block, so the throw below always sees a value.
    String missingId;
    missingId:
    {
      // Lookups run in this fixed order, and the first null breaks out, so only one missing ID is
      // reported; if both tv_auction_status and tv_price_unit are absent, the message names
      // tvAuctionStatus.
      YitIconTextView btnIcon = root.findViewById(R.id.itv_auction_btn_icon);
      if (btnIcon == null) {
        missingId = "itvAuctionBtnIcon";
        break missingId;
      }

      RectangleLayout auctionBtn = root.findViewById(R.id.rtl_auction_btn);
      if (auctionBtn == null) {
        missingId = "rtlAuctionBtn";
        break missingId;
      }

      ScaleSelectableRoundImageView thumbnail = root.findViewById(R.id.sriv_auction_thumbnail);
      if (thumbnail == null) {
        missingId = "srivAuctionThumbnail";
        break missingId;
      }

      AppCompatTextView btnText = root.findViewById(R.id.tv_auction_btn_text);
      if (btnText == null) {
        missingId = "tvAuctionBtnText";
        break missingId;
      }

      AppCompatTextView priceStatus = root.findViewById(R.id.tv_auction_price_status);
      if (priceStatus == null) {
        missingId = "tvAuctionPriceStatus";
        break missingId;
      }

      AppCompatTextView spuTitle = root.findViewById(R.id.tv_auction_spu_title);
      if (spuTitle == null) {
        missingId = "tvAuctionSpuTitle";
        break missingId;
      }

      AppCompatTextView auctionStatus = root.findViewById(R.id.tv_auction_status);
      if (auctionStatus == null) {
        missingId = "tvAuctionStatus";
        break missingId;
      }

      AppCompatTextView priceSymbol = root.findViewById(R.id.tv_price_symbol);
      if (priceSymbol == null) {
        missingId = "tvPriceSymbol";
        break missingId;
      }

      AppCompatTextView priceUnit = root.findViewById(R.id.tv_price_unit);
      if (priceUnit == null) {
        missingId = "tvPriceUnit";
        break missingId;
      }

      AppCompatTextView priceWithoutUnit = root.findViewById(R.id.tv_price_without_unit);
      if (priceWithoutUnit == null) {
        missingId = "tvPriceWithoutUnit";
        break missingId;
      }

      // Casts the root to RectangleLayout, so a root of any other type throws ClassCastException
      // even when all ten children are found.
      return new YitCmsV3WidgetAuctionProductBinding((RectangleLayout) root, btnIcon, auctionBtn,
          thumbnail, btnText, priceStatus, spuTitle, auctionStatus, priceSymbol, priceUnit,
          priceWithoutUnit);
    }
    // Reached only after a break, and reports the camel-case name recorded for the failed lookup,
    // e.g. Missing required view with ID: tvPriceUnit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
