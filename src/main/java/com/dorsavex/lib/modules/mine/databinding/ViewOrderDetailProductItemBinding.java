package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RatioRelativeLayout;

/**
 * Binding for one product row, exposing eighteen child views plus the LinearLayout root.
 */
public final class ViewOrderDetailProductItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout productItemLayout;

    @NonNull
    public final LinearLayout redeemLayout;

    @NonNull
    public final LinearLayout rmaLayout;

    @NonNull
    public final RatioRelativeLayout singleImageLayout;

    @NonNull
    public final TextView customNoteText;

    @NonNull
    public final TextView delayInfoText;

    @NonNull
    public final TextView flashSaleDescText;

    @NonNull
    public final TextView optionsText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceAfterText;

    @NonNull
    public final TextView shippingAmountText;

    @NonNull
    public final TextView skuNameText;

    @NonNull
    public final TextView skuNumText;

    @NonNull
    public final TextView snCodeText;

    @NonNull
    public final TextView tipTagsText;

    @NonNull
    public final TextView vipText;

    /**
     * Typed as a plain View, so a view of any type carrying view_item_divider satisfies bind.
     */
    @NonNull
    public final View itemDividerView;

    // the content layout is required but not kept as a field
    private ViewOrderDetailProductItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout buttonLayout, @NonNull LinearLayout contentLayout, @NonNull LinearLayout productItemLayout, @NonNull LinearLayout redeemLayout, @NonNull LinearLayout rmaLayout, @NonNull RatioRelativeLayout singleImageLayout, @NonNull TextView customNoteText, @NonNull TextView delayInfoText, @NonNull TextView flashSaleDescText, @NonNull TextView optionsText, @NonNull TextView priceText, @NonNull TextView priceAfterText, @NonNull TextView shippingAmountText, @NonNull TextView skuNameText, @NonNull TextView skuNumText, @NonNull TextView snCodeText, @NonNull TextView tipTagsText, @NonNull TextView vipText, @NonNull View itemDividerView) {
        this.root = root;
        this.buttonLayout = buttonLayout;
        this.productItemLayout = productItemLayout;
        this.redeemLayout = redeemLayout;
        this.rmaLayout = rmaLayout;
        this.singleImageLayout = singleImageLayout;
        this.customNoteText = customNoteText;
        this.delayInfoText = delayInfoText;
        this.flashSaleDescText = flashSaleDescText;
        this.optionsText = optionsText;
        this.priceText = priceText;
        this.priceAfterText = priceAfterText;
        this.shippingAmountText = shippingAmountText;
        this.skuNameText = skuNameText;
        this.skuNumText = skuNumText;
        this.snCodeText = snCodeText;
        this.tipTagsText = tipTagsText;
        this.vipText = vipText;
        this.itemDividerView = itemDividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The caller inflates the layout and passes its root here. That root must be a LinearLayout or
     * the cast below throws ClassCastException; every lookup must succeed or a
     * NullPointerException is thrown and no binding is returned.
     */
    @NonNull
    public static ViewOrderDetailProductItemBinding bind(@NonNull View rootView) {
        // Holds the name of the first view found absent; exactly one branch below sets it before
        // the throw.
        String missingId;
        // Lookups run in this fixed order and only the first absent view is reported, so a layout
        // lacking both tv_price and tv_vip reports only tvPrice.
        LinearLayout buttonLayout = rootView.findViewById(R.id.ll_button);
        if (buttonLayout != null) {
            // llContent is required even though no field keeps it; a layout without it fails here,
            // and because it is checked second it is reported ahead of every later id.
            LinearLayout contentLayout = rootView.findViewById(R.id.llContent);
            if (contentLayout != null) {
                LinearLayout productItemLayout = rootView.findViewById(R.id.ll_product_item);
                if (productItemLayout != null) {
                    LinearLayout redeemLayout = rootView.findViewById(R.id.ll_redeem);
                    if (redeemLayout != null) {
                        LinearLayout rmaLayout = rootView.findViewById(R.id.ll_rma);
                        if (rmaLayout != null) {
                            // Must be a RatioRelativeLayout; a view with this id of another type
                            // throws ClassCastException at this assignment rather than the
                            // missing-view error.
                            RatioRelativeLayout singleImageLayout = rootView.findViewById(R.id.rlSingleImg);
                            if (singleImageLayout != null) {
                                TextView customNoteText = rootView.findViewById(R.id.tv_custom_note);
                                if (customNoteText != null) {
                                    TextView delayInfoText = rootView.findViewById(R.id.tv_delay_info);
                                    if (delayInfoText != null) {
                                        TextView flashSaleDescText = rootView.findViewById(R.id.tv_flash_sale_desc);
                                        if (flashSaleDescText != null) {
                                            TextView optionsText = rootView.findViewById(R.id.tv_options_text);
                                            if (optionsText != null) {
                                                TextView priceText = rootView.findViewById(R.id.tv_price);
                                                if (priceText != null) {
                                                    TextView priceAfterText = rootView.findViewById(R.id.tv_priceafter);
                                                    if (priceAfterText != null) {
                                                        TextView shippingAmountText = rootView.findViewById(R.id.tv_shipping_amount);
                                                        if (shippingAmountText != null) {
                                                            TextView skuNameText = rootView.findViewById(R.id.tv_skuname);
                                                            if (skuNameText != null) {
                                                                TextView skuNumText = rootView.findViewById(R.id.tv_skunum);
                                                                if (skuNumText != null) {
                                                                    TextView snCodeText = rootView.findViewById(R.id.tv_sn_code);
                                                                    if (snCodeText != null) {
                                                                        TextView tipTagsText = rootView.findViewById(R.id.tv_tip_tags);
                                                                        if (tipTagsText != null) {
                                                                            TextView vipText = rootView.findViewById(R.id.tv_vip);
                                                                            if (vipText != null) {
                                                                                View itemDividerView = rootView.findViewById(R.id.view_item_divider);
                                                                                if (itemDividerView != null) {
                                                                                    // Argument order must match the constructor
                                                                                    // signature; many adjacent parameters share the type
                                                                                    // LinearLayout or TextView, so a swap would still
                                                                                    // compile and bind the wrong views.
                                                                                    return new ViewOrderDetailProductItemBinding((LinearLayout) rootView, buttonLayout, contentLayout, productItemLayout, redeemLayout, rmaLayout, singleImageLayout, customNoteText, delayInfoText, flashSaleDescText, optionsText, priceText, priceAfterText, shippingAmountText, skuNameText, skuNumText, snCodeText, tipTagsText, vipText, itemDividerView);
                                                                                }
                                                                                missingId = "viewItemDivider";
                                                                            } else {
                                                                                missingId = "tvVip";
                                                                            }
                                                                        } else {
                                                                            missingId = "tvTipTags";
                                                                        }
                                                                    } else {
                                                                        missingId = "tvSnCode";
                                                                    }
                                                                } else {
                                                                    missingId = "tvSkunum";
                                                                }
                                                            } else {
                                                                missingId = "tvSkuname";
                                                            }
                                                        } else {
                                                            missingId = "tvShippingAmount";
                                                        }
                                                    } else {
                                                        missingId = "tvPriceafter";
                                                    }
                                                } else {
                                                    missingId = "tvPrice";
                                                }
                                            } else {
                                                missingId = "tvOptionsText";
                                            }
                                        } else {
                                            missingId = "tvFlashSaleDesc";
                                        }
                                    } else {
                                        missingId = "tvDelayInfo";
                                    }
                                } else {
                                    missingId = "tvCustomNote";
                                }
                            } else {
                                missingId = "rlSingleImg";
                            }
                        } else {
                            missingId = "llRma";
                        }
                    } else {
                        missingId = "llRedeem";
                    }
                } else {
                    missingId = "llProductItem";
                }
            } else {
                missingId = "llContent";
            }
        } else {
            missingId = "llButton";
        }
        // The message uses camelCase forms of the ids that keep the ids' own lowercase runs:
        // tv_priceafter becomes tvPriceafter and tv_skunum becomes tvSkunum.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
