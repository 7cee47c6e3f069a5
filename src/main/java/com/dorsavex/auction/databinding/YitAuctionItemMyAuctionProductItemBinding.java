/*
 * Binds an auction product item layout rooted in a LinearLayout and exposes thirty-one of its
 * descendants as typed public fields. inflate builds the tree and passes it to bind. bind runs
 * forty findViewById lookups in a fixed order and throws on the first one that returns null. The
 * private constructor then receives the root plus all forty views by position and stores
 * thirty-one of them; the other nine, such as cl_product, the barrier and two of the three
 * dividers, must exist but are not kept. The lookup order, the constructor call's arguments and
 * the constructor's parameters must stay aligned.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.details.widget.AuctionCancelBidByAgentBtn;
import com.dorsavex.auction.widget.AuctionNotificationView;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.countdown.CountDownLayout;

public final class YitAuctionItemMyAuctionProductItemBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout, so a root of another class throws
     * ClassCastException inside bind.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Field names do not always follow their ids. anvSubscribeReminder comes from
     * anv_subscribe_reminder, so a missing view is reported as anvSubscribeReminder, not by the
     * field name.
     */
    @NonNull
    public final AuctionNotificationView anvSubscribeReminder;
    /**
     * Looked up without a cast, so a view of any class at auc_product_num_divider is accepted.
     */
    @NonNull
    public final View aucProductNumDivider;
    /**
     * Custom button class from the details widget package. bind casts the btn_cancel_bid_by_agent
     * view to it, so the layout must declare that class or a subclass there.
     */
    @NonNull
    public final AuctionCancelBidByAgentBtn btnCancelBidByAgent;
    /**
     * Comes from cdl_alongside_desc. cdlAlongsideDesc2 below comes from cdl_alongside_desc2, and
     * bind requires both.
     */
    @NonNull
    public final CountDownLayout cdlAlongsideDesc;
    @NonNull
    public final CountDownLayout cdlAlongsideDesc2;
    /**
     * Comes from the id cl_bottom, the first of two ConstraintLayouts that bind looks up.
     * cl_product, checked right after it, is required but not stored.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
     * so hiding it hides all of them together.
     */
    @NonNull
    public final Group groupBidByAgent;
    /**
     * From iv_auction_state, checked right after the Group and before iv_product.
     */
    @NonNull
    public final ImageView ivAuctionState;
    /**
     * Comes from the id iv_product and is cast to SquareRoundedImageView, the only image field
     * that uses that class.
     */
    @NonNull
    public final SquareRoundedImageView productImage;
    /**
     * Typed as a plain ImageView, like ivAuctionState, so any ImageView subclass at iv_video
     * passes the cast.
     */
    @NonNull
    public final ImageView ivVideo;
    /**
     * Found by ll_user_verified_info and cast to LinearLayout. The related tvUserVerifiedInfo and
     * viewUserVerifiedInfoDivider are kept, while the ImageView iv_user_verified_info is checked
     * but not stored.
     */
    @NonNull
    public final LinearLayout llUserVerifiedInfo;
    /**
     * From tv_auction_product. The Barrier tv_auction_product_barrier is looked up right after it
     * and only checked for presence.
     */
    @NonNull
    public final TextView tvAuctionProduct;
    @NonNull
    public final TextView tvAuctionProductNum;
    /**
     * From tv_bid_by_agent_price. tv_bid_by_agent_price_tip, looked up between the price and the
     * unit, is required but not kept, and so is the RectangleLayout rl_bid_by_agent_tip.
     */
    @NonNull
    public final TextView tvBidByAgentPrice;
    @NonNull
    public final TextView tvBidByAgentPriceUnit;
    /**
     * From tv_bid_by_agent_status, the last of the bid-by-agent text lookups before
     * tv_check_order.
     */
    @NonNull
    public final TextView tvBidByAgentStatus;
    @NonNull
    public final TextView tvCheckOrder;
    @NonNull
    public final TextView tvContinue;
    /**
     * tvDesc and tvDesc2 come from tv_desc and tv_desc2, which are checked in that order right
     * before tv_go_to_see.
     */
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDesc2;
    /**
     * The only tv-prefixed field typed RectangleTextView instead of TextView. bind casts
     * tv_go_to_see to that class, so a plain TextView there throws ClassCastException.
     */
    @NonNull
    public final RectangleTextView tvGoToSee;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceCommission;
    /**
     * From tv_price_tip, an id different from tv_bid_by_agent_price_tip; only this one is kept.
     */
    @NonNull
    public final TextView tvPriceTip;
    /**
     * From tv_price_unit, checked right after tv_price_tip and before tv_share.
     */
    @NonNull
    public final TextView tvPriceUnit;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvStatePass;
    @NonNull
    public final TextView tvTitle;
    /**
     * From tv_user_verified_info, the last TextView that bind looks up.
     */
    @NonNull
    public final TextView tvUserVerifiedInfo;
    /**
     * From view_user_verified_info_divider, the last id that bind checks. v_divider and
     * view_price_divider are checked just before it and are not kept.
     */
    @NonNull
    public final View viewUserVerifiedInfoDivider;

    /**
     * Parameters match bind's lookups one for one, including the views that are not kept, so each
     * field is chosen by position. For example, ivVideo is imageView3 (iv_video) because
     * imageView2 is iv_user_verified_info. llUserVerifiedInfo is linearLayout4 because
     * linearLayout2 is cl_root and linearLayout3 is ll_product_title_desc. tvBidByAgentPriceUnit is
     * textView5 because textView4 is the unkept price tip. Any change to the lookup order in bind
     * must be mirrored here.
     */
    private YitAuctionItemMyAuctionProductItemBinding(@NonNull LinearLayout linearLayout, @NonNull AuctionNotificationView auctionNotificationView, @NonNull View view, @NonNull AuctionCancelBidByAgentBtn auctionCancelBidByAgentBtn, @NonNull CountDownLayout countDownLayout, @NonNull CountDownLayout countDownLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout2, @NonNull Group group, @NonNull ImageView imageView, @NonNull SquareRoundedImageView squareRoundedImageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull RectangleLayout rectangleLayout, @NonNull TextView textView, @NonNull Barrier barrier, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull RectangleTextView rectangleTextView, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = linearLayout;
        this.anvSubscribeReminder = auctionNotificationView;
        this.aucProductNumDivider = view;
        this.btnCancelBidByAgent = auctionCancelBidByAgentBtn;
        this.cdlAlongsideDesc = countDownLayout;
        this.cdlAlongsideDesc2 = countDownLayout2;
        this.bottomLayout = constraintLayout;
        this.groupBidByAgent = group;
        this.ivAuctionState = imageView;
        this.productImage = squareRoundedImageView;
        this.ivVideo = imageView3;
        this.llUserVerifiedInfo = linearLayout4;
        this.tvAuctionProduct = textView;
        // The Barrier sits between textView and textView2 in the parameter list, so it shifts no
        // TextView index: textView2 is still tv_auction_product_num.
        this.tvAuctionProductNum = textView2;
        this.tvBidByAgentPrice = textView3;
        this.tvBidByAgentPriceUnit = textView5;
        this.tvBidByAgentStatus = textView6;
        this.tvCheckOrder = textView7;
        this.tvContinue = textView8;
        this.tvDesc = textView9;
        this.tvDesc2 = textView10;
        // rectangleTextView sits between textView10 (tv_desc2) and textView11 (tv_pay), matching
        // bind's order, so tvPay takes textView11.
        this.tvGoToSee = rectangleTextView;
        this.tvPay = textView11;
        this.tvPrice = textView12;
        this.tvPriceCommission = textView13;
        // textView14 is tv_price_tip. textView13 before it is tv_price_commission and textView15
        // after it is tv_price_unit.
        this.tvPriceTip = textView14;
        this.tvPriceUnit = textView15;
        this.tvShare = textView16;
        this.tvStatePass = textView17;
        this.tvTitle = textView18;
        this.tvUserVerifiedInfo = textView19;
        // view4 is view_user_verified_info_divider. view2 (v_divider) and view3
        // (view_price_divider) receive no field.
        this.viewUserVerifiedInfoDivider = view4;
    }

    /**
     * Inflates without attaching, so an optional parent only supplies layout parameters, then
     * attaches the root through addView when z is true. With z true a null parent fails at
     * addView. Exceptions from bind propagate unchanged.
     */
    @NonNull
    public static YitAuctionItemMyAuctionProductItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.yit_auction_item_my_auction_product_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the LinearLayout passed to bind, which is the whole item rather than any of the
     * looked-up children.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each step calls findViewById on the root, which searches it and its descendants, and casts
     * the result to the class the parameter needs. A null at any step skips the rest and sets str
     * to a camel-case name for that step, so only the first missing view is named. For example, if
     * tv_pay and tv_share are both absent, the chain stops at tv_pay, str becomes tvPay, and the
     * message reads "Missing required view with ID: tvPay". A view of the wrong class throws
     * ClassCastException instead.
     */
    @NonNull
    public static YitAuctionItemMyAuctionProductItemBinding bind(@NonNull View view) {
        String str;
        AuctionNotificationView auctionNotificationView = (AuctionNotificationView) view.findViewById(R.id.anv_subscribe_reminder);
        if (auctionNotificationView != null) {
            View numDivider = view.findViewById(R.id.auc_product_num_divider);
            if (numDivider != null) {
                AuctionCancelBidByAgentBtn auctionCancelBidByAgentBtn = (AuctionCancelBidByAgentBtn) view.findViewById(R.id.btn_cancel_bid_by_agent);
                if (auctionCancelBidByAgentBtn != null) {
                    CountDownLayout countDownLayout = (CountDownLayout) view.findViewById(R.id.cdl_alongside_desc);
                    if (countDownLayout != null) {
                        CountDownLayout countDownLayout2 = (CountDownLayout) view.findViewById(R.id.cdl_alongside_desc2);
                        if (countDownLayout2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_bottom);
                            if (constraintLayout != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.cl_product);
                                if (constraintLayout2 != null) {
                                    // The id cl_root is cast to LinearLayout, so the layout must
                                    // declare a LinearLayout there despite the cl prefix. Any
                                    // other class throws ClassCastException rather than the
                                    // missing-view exception.
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.cl_root);
                                    if (linearLayout != null) {
                                        Group group = (Group) view.findViewById(R.id.group_bid_by_agent);
                                        if (group != null) {
                                            ImageView imageView = (ImageView) view.findViewById(R.id.iv_auction_state);
                                            if (imageView != null) {
                                                // iv_product must be a SquareRoundedImageView or a
                                                // subclass; a plain ImageView at that id fails the
                                                // cast.
                                                SquareRoundedImageView squareRoundedImageView = (SquareRoundedImageView) view.findViewById(R.id.iv_product);
                                                if (squareRoundedImageView != null) {
                                                    ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_user_verified_info);
                                                    if (imageView2 != null) {
                                                        ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_video);
                                                        if (imageView3 != null) {
                                                            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_product_title_desc);
                                                            if (linearLayout2 != null) {
                                                                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_user_verified_info);
                                                                if (linearLayout3 != null) {
                                                                    // rl_bid_by_agent_tip must be a RectangleLayout. It
                                                                    // is only checked and is never stored.
                                                                    RectangleLayout rectangleLayout = (RectangleLayout) view.findViewById(R.id.rl_bid_by_agent_tip);
                                                                    if (rectangleLayout != null) {
                                                                        TextView textView = (TextView) view.findViewById(R.id.tv_auction_product);
                                                                        if (textView != null) {
                                                                            // The barrier is only checked for presence; no field
                                                                            // holds it.
                                                                            Barrier barrier = (Barrier) view.findViewById(R.id.tv_auction_product_barrier);
                                                                            if (barrier != null) {
                                                                                TextView textView2 = (TextView) view.findViewById(R.id.tv_auction_product_num);
                                                                                if (textView2 != null) {
                                                                                    TextView textView3 = (TextView) view.findViewById(R.id.tv_bid_by_agent_price);
                                                                                    if (textView3 != null) {
                                                                                        // Required even though no field holds it. Removing
                                                                                        // tv_bid_by_agent_price_tip from the layout makes
                                                                                        // bind throw with tvBidByAgentPriceTip.
                                                                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_bid_by_agent_price_tip);
                                                                                        if (textView4 != null) {
                                                                                            TextView textView5 = (TextView) view.findViewById(R.id.tv_bid_by_agent_price_unit);
                                                                                            if (textView5 != null) {
                                                                                                TextView textView6 = (TextView) view.findViewById(R.id.tv_bid_by_agent_status);
                                                                                                if (textView6 != null) {
                                                                                                    TextView textView7 = (TextView) view.findViewById(R.id.tv_check_order);
                                                                                                    if (textView7 != null) {
                                                                                                        TextView textView8 = (TextView) view.findViewById(R.id.tv_continue);
                                                                                                        if (textView8 != null) {
                                                                                                            TextView textView9 = (TextView) view.findViewById(R.id.tv_desc);
                                                                                                            if (textView9 != null) {
                                                                                                                TextView textView10 = (TextView) view.findViewById(R.id.tv_desc2);
                                                                                                                if (textView10 != null) {
                                                                                                                    RectangleTextView rectangleTextView = (RectangleTextView) view.findViewById(R.id.tv_go_to_see);
                                                                                                                    if (rectangleTextView != null) {
                                                                                                                        TextView textView11 = (TextView) view.findViewById(R.id.tv_pay);
                                                                                                                        if (textView11 != null) {
                                                                                                                            TextView textView12 = (TextView) view.findViewById(R.id.tv_price);
                                                                                                                            if (textView12 != null) {
                                                                                                                                TextView textView13 = (TextView) view.findViewById(R.id.tv_price_commission);
                                                                                                                                if (textView13 != null) {
                                                                                                                                    TextView textView14 = (TextView) view.findViewById(R.id.tv_price_tip);
                                                                                                                                    if (textView14 != null) {
                                                                                                                                        TextView textView15 = (TextView) view.findViewById(R.id.tv_price_unit);
                                                                                                                                        if (textView15 != null) {
                                                                                                                                            TextView textView16 = (TextView) view.findViewById(R.id.tv_share);
                                                                                                                                            if (textView16 != null) {
                                                                                                                                                TextView textView17 = (TextView) view.findViewById(R.id.tv_state_pass);
                                                                                                                                                if (textView17 != null) {
                                                                                                                                                    TextView textView18 = (TextView) view.findViewById(R.id.tv_title);
                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                        TextView textView19 = (TextView) view.findViewById(R.id.tv_user_verified_info);
                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                            // v_divider and view_price_divider must both exist
                                                                                                                                                            // for binding to succeed, though neither is stored.
                                                                                                                                                            View divider = view.findViewById(R.id.v_divider);
                                                                                                                                                            if (divider != null) {
                                                                                                                                                                View priceDivider = view.findViewById(R.id.view_price_divider);
                                                                                                                                                                if (priceDivider != null) {
                                                                                                                                                                    View verifiedInfoDivider = view.findViewById(R.id.view_user_verified_info_divider);
                                                                                                                                                                    if (verifiedInfoDivider != null) {
                                                                                                                                                                        // Argument order follows the lookup order exactly,
                                                                                                                                                                        // with the cast root first. Swapping two arguments
                                                                                                                                                                        // of the same type would still compile but would put
                                                                                                                                                                        // the wrong views in the fields.
                                                                                                                                                                        YitAuctionItemMyAuctionProductItemBinding yitAuctionItemMyAuctionProductItemBinding = new YitAuctionItemMyAuctionProductItemBinding((LinearLayout) view, auctionNotificationView, numDivider, auctionCancelBidByAgentBtn, countDownLayout, countDownLayout2, constraintLayout, constraintLayout2, linearLayout, group, imageView, squareRoundedImageView, imageView2, imageView3, linearLayout2, linearLayout3, rectangleLayout, textView, barrier, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, rectangleTextView, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, divider, priceDivider, verifiedInfoDivider);
                                                                                                                                                                        return yitAuctionItemMyAuctionProductItemBinding;
                                                                                                                                                                    }
                                                                                                                                                                    str = "viewUserVerifiedInfoDivider";
                                                                                                                                                                } else {
                                                                                                                                                                    str = "viewPriceDivider";
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                str = "vDivider";
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            str = "tvUserVerifiedInfo";
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        str = "tvTitle";
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    str = "tvStatePass";
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                str = "tvShare";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            str = "tvPriceUnit";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        str = "tvPriceTip";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    str = "tvPriceCommission";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                str = "tvPrice";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            str = "tvPay";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        str = "tvGoToSee";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    str = "tvDesc2";
                                                                                                                }
                                                                                                            } else {
                                                                                                                str = "tvDesc";
                                                                                                            }
                                                                                                        } else {
                                                                                                            str = "tvContinue";
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = "tvCheckOrder";
                                                                                                    }
                                                                                                } else {
                                                                                                    str = "tvBidByAgentStatus";
                                                                                                }
                                                                                            } else {
                                                                                                str = "tvBidByAgentPriceUnit";
                                                                                            }
                                                                                        } else {
                                                                                            str = "tvBidByAgentPriceTip";
                                                                                        }
                                                                                    } else {
                                                                                        str = "tvBidByAgentPrice";
                                                                                    }
                                                                                } else {
                                                                                    str = "tvAuctionProductNum";
                                                                                }
                                                                            } else {
                                                                                // The barrier is reported as
                                                                                // tvAuctionProductBarrier, built from its id
                                                                                // tv_auction_product_barrier.
                                                                                str = "tvAuctionProductBarrier";
                                                                            }
                                                                        } else {
                                                                            str = "tvAuctionProduct";
                                                                        }
                                                                    } else {
                                                                        str = "rlBidByAgentTip";
                                                                    }
                                                                } else {
                                                                    str = "llUserVerifiedInfo";
                                                                }
                                                            } else {
                                                                str = "llProductTitleDesc";
                                                            }
                                                        } else {
                                                            str = "ivVideo";
                                                        }
                                                    } else {
                                                        str = "ivUserVerifiedInfo";
                                                    }
                                                } else {
                                                    // Reported as productImage, the field name, although
                                                    // the id is iv_product.
                                                    str = "productImage";
                                                }
                                            } else {
                                                str = "ivAuctionState";
                                            }
                                        } else {
                                            str = "groupBidByAgent";
                                        }
                                    } else {
                                        str = "clRoot";
                                    }
                                } else {
                                    str = "clProduct";
                                }
                            } else {
                                // Reported under the field name bottomLayout rather than a name
                                // built from cl_bottom.
                                str = "bottomLayout";
                            }
                        } else {
                            str = "cdlAlongsideDesc2";
                        }
                    } else {
                        str = "cdlAlongsideDesc";
                    }
                } else {
                    str = "btnCancelBidByAgent";
                }
            } else {
                // The reported name comes from the id auc_product_num_divider, not from the field
                // aucProductNumDivider.
                str = "aucProductNumDivider";
            }
        } else {
            str = "anvSubscribeReminder";
        }
        // Thrown only after a failed lookup. The message joins the fixed prefix with str, and the
        // exception type is NullPointerException even though the cause is a layout that lacks an
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
