/*
 * Wraps an inflated price-extra-info layout whose root is a ConstraintLayout and gives typed
 * access to five content text views and one container. inflate builds the view tree and hands it
 * to bind. bind looks up sixteen child ids in a fixed order and stops at the first one that is
 * absent. Only when all sixteen are present does it call the private constructor. The constructor
 * receives every looked-up view but keeps only the root, cl_one_of_three and the five content
 * views, so the title views and the other containers are checked for presence without being
 * stored.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.milania.common.widgets.YitIconTextView;

public final class YitAuctionItemDetailsProductPriceExtraInfoBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of
     * any other class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Taken from the id cl_one_of_three, the only one of the six looked-up containers that is kept
     * as a field.
     */
    @NonNull
    public final ConstraintLayout clOneOfThree;
    /**
     * The five and four content views are YitIconTextView, while the one, two and three content
     * views are plain TextView. bind casts each id to that exact type, so the layout must declare
     * matching classes.
     */
    @NonNull
    public final YitIconTextView tvFiveContent;
    @NonNull
    public final YitIconTextView tvFourContent;
    @NonNull
    public final TextView tvOneContent;
    @NonNull
    public final TextView tvThreeContent;
    @NonNull
    public final TextView tvTwoContent;

    /**
     * Parameters follow bind's lookup order with the root first, so each container index here is
     * one higher than in bind: constraintLayout5 is bind's constraintLayout4 (cl_one_of_three).
     * Likewise yitIconTextView3 is tv_four_content and textView5 is tv_two_content, because the
     * even-numbered neighbours are the title views. Any reordering of lookups in bind must be
     * matched here.
     */
    private YitAuctionItemDetailsProductPriceExtraInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7, @NonNull YitIconTextView yitIconTextView, @NonNull YitIconTextView yitIconTextView2, @NonNull YitIconTextView yitIconTextView3, @NonNull YitIconTextView yitIconTextView4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.clOneOfThree = constraintLayout5;
        this.tvFiveContent = yitIconTextView;
        this.tvFourContent = yitIconTextView3;
        this.tvOneContent = textView;
        this.tvThreeContent = textView3;
        this.tvTwoContent = textView5;
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout parameters for the
     * root, then attaches the root through addView if z is true. With z true the parent must be
     * non-null, since addView is called on it; with z false a null parent is allowed. bind's
     * result is returned, so a layout missing any required id throws here.
     */
    @NonNull
    public static YitAuctionItemDetailsProductPriceExtraInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.yit_auction_item_details_product_price_extra_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each findViewById searches the given view and its descendants. A null result stops the chain
     * and records the camel-case form of that id for the message. For example, if tv_three_title
     * is absent but every earlier lookup succeeds, str becomes tvThreeTitle and the method throws
     * with "Missing required view with ID: tvThreeTitle". Only the first missing id in this order
     * is reported.
     */
    @NonNull
    public static YitAuctionItemDetailsProductPriceExtraInfoBinding bind(@NonNull View view) {
        String str;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_analys);
        if (constraintLayout != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.cl_five_of_three);
            if (constraintLayout2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.cl_four_of_three);
                if (constraintLayout3 != null) {
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) view.findViewById(R.id.cl_one_of_three);
                    if (constraintLayout4 != null) {
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) view.findViewById(R.id.cl_three_of_three);
                        if (constraintLayout5 != null) {
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) view.findViewById(R.id.cl_two_of_three);
                            if (constraintLayout6 != null) {
                                YitIconTextView yitIconTextView = (YitIconTextView) view.findViewById(R.id.tv_five_content);
                                if (yitIconTextView != null) {
                                    YitIconTextView yitIconTextView2 = (YitIconTextView) view.findViewById(R.id.tv_five_title);
                                    if (yitIconTextView2 != null) {
                                        YitIconTextView yitIconTextView3 = (YitIconTextView) view.findViewById(R.id.tv_four_content);
                                        if (yitIconTextView3 != null) {
                                            YitIconTextView yitIconTextView4 = (YitIconTextView) view.findViewById(R.id.tv_four_title);
                                            if (yitIconTextView4 != null) {
                                                TextView textView = (TextView) view.findViewById(R.id.tv_one_content);
                                                if (textView != null) {
                                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_one_title);
                                                    if (textView2 != null) {
                                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_three_content);
                                                        if (textView3 != null) {
                                                            TextView textView4 = (TextView) view.findViewById(R.id.tv_three_title);
                                                            if (textView4 != null) {
                                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_two_content);
                                                                if (textView5 != null) {
                                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_two_title);
                                                                    if (textView6 != null) {
                                                                        // All sixteen lookups succeeded. The argument order
                                                                        // here must match the constructor's parameter order,
                                                                        // which decides which views become fields.
                                                                        return new YitAuctionItemDetailsProductPriceExtraInfoBinding((ConstraintLayout) view, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, yitIconTextView, yitIconTextView2, yitIconTextView3, yitIconTextView4, textView, textView2, textView3, textView4, textView5, textView6);
                                                                    }
                                                                    str = "tvTwoTitle";
                                                                } else {
                                                                    str = "tvTwoContent";
                                                                }
                                                            } else {
                                                                str = "tvThreeTitle";
                                                            }
                                                        } else {
                                                            str = "tvThreeContent";
                                                        }
                                                    } else {
                                                        str = "tvOneTitle";
                                                    }
                                                } else {
                                                    str = "tvOneContent";
                                                }
                                            } else {
                                                str = "tvFourTitle";
                                            }
                                        } else {
                                            str = "tvFourContent";
                                        }
                                    } else {
                                        str = "tvFiveTitle";
                                    }
                                } else {
                                    str = "tvFiveContent";
                                }
                            } else {
                                str = "clTwoOfThree";
                            }
                        } else {
                            str = "clThreeOfThree";
                        }
                    } else {
                        str = "clOneOfThree";
                    }
                } else {
                    str = "clFourOfThree";
                }
            } else {
                str = "clFiveOfThree";
            }
        } else {
            str = "clAnalys";
        }
        // Reached only from a failed lookup. The method throws NullPointerException instead of
        // returning null, so callers never receive a partially bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
