/*
 * Binds a caller-supplied view tree whose root is a LinearLayout, holding eighteen of its children
 * as public final fields. The only way in is the static bind method. It runs nineteen id lookups
 * in a fixed nested order, and the first one that returns null ends the chain with a
 * NullPointerException naming that view. When all nineteen succeed, it casts the root and passes
 * every view to the private constructor, which copies them into fields. After that, getRoot
 * returns the same root view that bind received.
 */
package com.dorsavex.lib.modules.mine.databinding;

import com.dorsavex.lib.modules.mine.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.milania.common.widgets.RatioRelativeLayout;

/**
 * Instances come only from bind, which checks each child for null first, so callers can use every
 * field without null checks.
 */
public final class ViewOrderDetailProductItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * llButton, llProductItem, llRedeem and llRma are declared as LinearLayout, so the view found
     * under each of their ids must be a LinearLayout or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llProductItem;

    @NonNull
    public final LinearLayout llRedeem;

    @NonNull
    public final LinearLayout llRma;

    /**
     * Declared as the ratio layout class from the common widgets package, so bind accepts only
     * that view type under rlSingleImg.
     */
    @NonNull
    public final RatioRelativeLayout rlSingleImg;

    /**
     * The twelve TextView fields from here to tvVip are looked up by bind in this same order, from
     * tv_custom_note through tv_vip.
     */
    @NonNull
    public final TextView tvCustomNote;

    @NonNull
    public final TextView tvDelayInfo;

    @NonNull
    public final TextView tvFlashSaleDesc;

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
     * Typed as plain View, so whatever view carries view_item_divider is accepted without a
     * narrowing cast.
     */
    @NonNull
    public final View viewItemDivider;

    // the content layout is required but not kept as a field
    private ViewOrderDetailProductItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout buttonLayout, @NonNull LinearLayout contentLayout, @NonNull LinearLayout productItemLayout, @NonNull LinearLayout redeemLayout, @NonNull LinearLayout rmaLayout, @NonNull RatioRelativeLayout singleImageLayout, @NonNull TextView customNoteText, @NonNull TextView delayInfoText, @NonNull TextView flashSaleDescText, @NonNull TextView optionsText, @NonNull TextView priceText, @NonNull TextView priceAfterText, @NonNull TextView shippingAmountText, @NonNull TextView skuNameText, @NonNull TextView skuNumText, @NonNull TextView snCodeText, @NonNull TextView tipTagsText, @NonNull TextView vipText, @NonNull View itemDividerView) {
        // Each parameter goes to the field of the same role, so a reordering of the parameter list
        // must be mirrored both here and in the call inside bind.
        this.root = root;
        this.llButton = buttonLayout;
        this.llProductItem = productItemLayout;
        this.llRedeem = redeemLayout;
        this.llRma = rmaLayout;
        this.rlSingleImg = singleImageLayout;
        this.tvCustomNote = customNoteText;
        this.tvDelayInfo = delayInfoText;
        this.tvFlashSaleDesc = flashSaleDescText;
        this.tvOptionsText = optionsText;
        this.tvPrice = priceText;
        this.tvPriceafter = priceAfterText;
        this.tvShippingAmount = shippingAmountText;
        this.tvSkuname = skuNameText;
        this.tvSkunum = skuNumText;
        this.tvSnCode = snCodeText;
        this.tvTipTags = tipTagsText;
        this.tvVip = vipText;
        this.viewItemDivider = itemDividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Performs nineteen lookups, which must all succeed before the root is cast to LinearLayout
     * and the binding is built; a root of any other type fails with ClassCastException even when
     * every child exists.
     */
    @NonNull
    public static ViewOrderDetailProductItemBinding bind(@NonNull View rootView) {
        // Holds the field name of the first child that could not be found; each failed level sets
        // it and falls through to the single throw at the end.
        String missingId;
        LinearLayout buttonLayout = rootView.findViewById(R.id.ll_button);
        if (buttonLayout != null) {
            // llContent is checked second, right after ll_button, so a layout without it fails
            // binding before any later view is examined; its error name is the id exactly as
            // written, llContent.
            LinearLayout contentLayout = rootView.findViewById(R.id.llContent);
            if (contentLayout != null) {
                LinearLayout productItemLayout = rootView.findViewById(R.id.ll_product_item);
                if (productItemLayout != null) {
                    LinearLayout redeemLayout = rootView.findViewById(R.id.ll_redeem);
                    if (redeemLayout != null) {
                        LinearLayout rmaLayout = rootView.findViewById(R.id.ll_rma);
                        if (rmaLayout != null) {
                            // If a view with id rlSingleImg exists but is not the ratio layout
                            // class, this line throws ClassCastException instead of the chain's
                            // NullPointerException.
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
                                                                                    // Arguments must follow the constructor's parameter
                                                                                    // order, with contentLayout third between
                                                                                    // buttonLayout and productItemLayout, so adding a
                                                                                    // view means extending both the lookup chain and
                                                                                    // this call.
                                                                                    return new ViewOrderDetailProductItemBinding((LinearLayout) rootView, buttonLayout, contentLayout, productItemLayout, redeemLayout, rmaLayout, singleImageLayout, customNoteText, delayInfoText, flashSaleDescText, optionsText, priceText, priceAfterText, shippingAmountText, skuNameText, skuNumText, snCodeText, tipTagsText, vipText, itemDividerView);
                                                                                }
                                                                                // Each else names the lookup made at its own nesting
                                                                                // depth, so a new lookup needs a matching else at
                                                                                // the same depth or the wrong field would be
                                                                                // reported.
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
        // For a layout that has every child but tv_skunum, the chain passes tv_skuname, stops at
        // the next lookup, and throws Missing required view with ID: tvSkunum; if tv_price and
        // tv_vip were both absent, only tvPrice would be named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
