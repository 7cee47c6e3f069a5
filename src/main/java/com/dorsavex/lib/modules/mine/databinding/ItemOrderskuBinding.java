/*
 * Binds a product line row whose root is a LinearLayout, covering an item layout, an image
 * container, eleven text views and a divider. bind looks up all thirteen views in a fixed order,
 * throws NullPointerException naming the first one absent, and otherwise builds the binding
 * through the private constructor. Every view found is kept in a public final field, so callers
 * read and fill them directly instead of searching the tree again. Instances exist only through
 * bind, so no field is ever null.
 */
package com.dorsavex.lib.modules.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.widgets.RatioRelativeLayout;

public final class ItemOrderskuBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind sets it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.ll_product_item; a failed lookup reports it as llProductItem, not by this
   * field name.
   */
  @NonNull
  public final LinearLayout productItemLayout;

  /**
   * Found under R.id.rlSingleImg and reported as rlSingleImg when absent, so search for that
   * string rather than the field name.
   */
  @NonNull
  public final RatioRelativeLayout singleImgLayout;

  @NonNull
  public final TextView tvDelayInfo;

  @NonNull
  public final TextView tvOptionsText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceafter;

  @NonNull
  public final TextView tvShippingAmount;

  @NonNull
  public final TextView tvSkuname;

  @NonNull
  public final TextView tvSkunum;

  @NonNull
  public final TextView tvSnCode;

  @NonNull
  public final TextView tvTipTags;

  @NonNull
  public final TextView tvVip;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewItemDivider;

  /**
   * Private, so bind is the only way in; parameters must stay in the same order as the argument
   * list in bind.
   */
  private ItemOrderskuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productItemLayout, @NonNull RatioRelativeLayout singleImgLayout,
      @NonNull TextView tvDelayInfo, @NonNull TextView tvOptionsText, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceafter, @NonNull TextView tvShippingAmount,
      @NonNull TextView tvSkuname, @NonNull TextView tvSkunum, @NonNull TextView tvSnCode,
      @NonNull TextView tvTipTags, @NonNull TextView tvVip, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.productItemLayout = productItemLayout;
    this.singleImgLayout = singleImgLayout;
    this.tvDelayInfo = tvDelayInfo;
    this.tvOptionsText = tvOptionsText;
    this.tvPrice = tvPrice;
    this.tvPriceafter = tvPriceafter;
    this.tvShippingAmount = tvShippingAmount;
    this.tvSkuname = tvSkuname;
    this.tvSkunum = tvSkunum;
    this.tvSnCode = tvSnCode;
    this.tvTipTags = tvTipTags;
    this.tvVip = tvVip;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding when all thirteen ids resolve under rootView, otherwise throws
   * NullPointerException. If tv_price and tv_vip are both absent, the message is "Missing required
   * view with ID: tvPrice", because tv_price is looked up first. rootView must be a LinearLayout,
   * or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ItemOrderskuBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: a break jumps past the return straight to the throw, carrying the name
    // assigned just before it.
    missingId: {
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id.
      LinearLayout productItemLayout = rootView.findViewById(R.id.ll_product_item);
      if (productItemLayout == null) {
        missingId = "llProductItem";
        break missingId;
      }
      RatioRelativeLayout singleImgLayout = rootView.findViewById(R.id.rlSingleImg);
      if (singleImgLayout == null) {
        missingId = "rlSingleImg";
        break missingId;
      }
      TextView tvDelayInfo = rootView.findViewById(R.id.tv_delay_info);
      if (tvDelayInfo == null) {
        missingId = "tvDelayInfo";
        break missingId;
      }
      TextView tvOptionsText = rootView.findViewById(R.id.tv_options_text);
      if (tvOptionsText == null) {
        missingId = "tvOptionsText";
        break missingId;
      }
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }
      TextView tvPriceafter = rootView.findViewById(R.id.tv_priceafter);
      if (tvPriceafter == null) {
        missingId = "tvPriceafter";
        break missingId;
      }
      TextView tvShippingAmount = rootView.findViewById(R.id.tv_shipping_amount);
      if (tvShippingAmount == null) {
        missingId = "tvShippingAmount";
        break missingId;
      }
      TextView tvSkuname = rootView.findViewById(R.id.tv_skuname);
      if (tvSkuname == null) {
        missingId = "tvSkuname";
        break missingId;
      }
      TextView tvSkunum = rootView.findViewById(R.id.tv_skunum);
      if (tvSkunum == null) {
        missingId = "tvSkunum";
        break missingId;
      }
      TextView tvSnCode = rootView.findViewById(R.id.tv_sn_code);
      if (tvSnCode == null) {
        missingId = "tvSnCode";
        break missingId;
      }
      TextView tvTipTags = rootView.findViewById(R.id.tv_tip_tags);
      if (tvTipTags == null) {
        missingId = "tvTipTags";
        break missingId;
      }
      TextView tvVip = rootView.findViewById(R.id.tv_vip);
      if (tvVip == null) {
        missingId = "tvVip";
        break missingId;
      }
      View viewItemDivider = rootView.findViewById(R.id.view_item_divider);
      if (viewItemDivider == null) {
        missingId = "viewItemDivider";
        break missingId;
      }
      // Reached only when every lookup succeeded; argument order must match the constructor's
      // parameters.
      return new ItemOrderskuBinding((LinearLayout) rootView, productItemLayout, singleImgLayout,
          tvDelayInfo, tvOptionsText, tvPrice, tvPriceafter, tvShippingAmount, tvSkuname, tvSkunum,
          tvSnCode, tvTipTags, tvVip, viewItemDivider);
    }
    // Reached only through a break, so missingId is always set when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
