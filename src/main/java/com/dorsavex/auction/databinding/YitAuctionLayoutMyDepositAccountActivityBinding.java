/*
 * Binds the views of the deposit account screen, whose root must be a FrameLayout, and keeps
 * twenty-seven of them as public fields. The two inflate overloads create the layout detached and
 * optionally add it to a parent, then hand the new root to bind. bind looks up thirty-two IDs in a
 * fixed order, records the name of each one before looking it up, and throws on the first one
 * missing. Only then does it cast the root and build the instance. Callers use the fields to fill
 * in amounts, quota values, notices and button states.
 */
package com.dorsavex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dorsavex.auction.R;
import com.dorsavex.auction.modules.deposit.widget.MyDepositDashBoardView;
import com.milania.common.widgets.LoadingView;
import com.milania.common.widgets.RectangleLayout;
import com.milania.common.widgets.RectangleTextView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.YitIconTextView;

/**
 * 我的保证金页面
 */
public final class YitAuctionLayoutMyDepositAccountActivityBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to it. getRoot returns it without a further
     * cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clOperateBtn;

    @NonNull
    public final ConstraintLayout clQuotaValue;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references, so the
     * limited-quota views can be shown or hidden as one.
     */
    @NonNull
    public final Group groupLimitedQuota;

    /**
     * Same Group mechanism for the notice tip views, so they can be shown or hidden together.
     */
    @NonNull
    public final Group groupNoticeTip;

    @NonNull
    public final YitIconTextView itvIconNext;

    @NonNull
    public final ScaleImageView ivRuleScale;

    @NonNull
    public final ImageView ivUnlimitedQuota;

    @NonNull
    public final LinearLayout llContentView;

    @NonNull
    public final LinearLayout llDepositDescBelowDashboard;

    @NonNull
    public final LinearLayout llDepositDescInDashboard;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RectangleLayout rlNoticeTip;

    @NonNull
    public final RectangleLayout rlPayDepositBtn;

    @NonNull
    public final RectangleTextView rtvPayDepositBtn;

    @NonNull
    public final RectangleTextView rtvRefundDepositBtn;

    @NonNull
    public final TextView tvDepositAmountValue;

    @NonNull
    public final TextView tvDepositDetailEntrance;

    @NonNull
    public final TextView tvLimitedQuotaSymbol;

    @NonNull
    public final TextView tvLimitedQuotaValue;

    @NonNull
    public final TextView tvNoticeTip;

    @NonNull
    public final TextView tvPayDepositBtnSubtitle;

    @NonNull
    public final TextView tvPayDepositBtnTitle;

    @NonNull
    public final View viewContentMargin;

    /**
     * Module-specific custom view. Its type is checked when bind assigns the lookup result.
     */
    @NonNull
    public final MyDepositDashBoardView viewDashBoard;

    @NonNull
    public final View viewTitleBg;

    @NonNull
    public final YitIconTextView wgtBack;

    /**
     * Private, so bind is the only way to build an instance. It takes thirty-two child views but
     * stores twenty-seven. icQuotaValueBottom, ivNoticeTipCorner, llDepositInfoContent,
     * tvDepositAmountHint and tvLimitedQuotaHint are only required to exist.
     */
    private YitAuctionLayoutMyDepositAccountActivityBinding(@NonNull FrameLayout rootView,
        @NonNull ConstraintLayout clOperateBtn, @NonNull ConstraintLayout clQuotaValue,
        @NonNull Group groupLimitedQuota, @NonNull Group groupNoticeTip,
        @NonNull ImageView icQuotaValueBottom, @NonNull YitIconTextView itvIconNext,
        @NonNull ImageView ivNoticeTipCorner, @NonNull ScaleImageView ivRuleScale,
        @NonNull ImageView ivUnlimitedQuota, @NonNull LinearLayout llContentView,
        @NonNull LinearLayout llDepositDescBelowDashboard,
        @NonNull LinearLayout llDepositDescInDashboard,
        @NonNull LinearLayout llDepositInfoContent, @NonNull LoadingView loadingView,
        @NonNull RelativeLayout rlHead, @NonNull RectangleLayout rlNoticeTip,
        @NonNull RectangleLayout rlPayDepositBtn, @NonNull RectangleTextView rtvPayDepositBtn,
        @NonNull RectangleTextView rtvRefundDepositBtn, @NonNull TextView tvDepositAmountHint,
        @NonNull TextView tvDepositAmountValue, @NonNull TextView tvDepositDetailEntrance,
        @NonNull TextView tvLimitedQuotaHint, @NonNull TextView tvLimitedQuotaSymbol,
        @NonNull TextView tvLimitedQuotaValue, @NonNull TextView tvNoticeTip,
        @NonNull TextView tvPayDepositBtnSubtitle, @NonNull TextView tvPayDepositBtnTitle,
        @NonNull View viewContentMargin, @NonNull MyDepositDashBoardView viewDashBoard,
        @NonNull View viewTitleBg, @NonNull YitIconTextView wgtBack) {
        this.rootView = rootView;
        this.clOperateBtn = clOperateBtn;
        this.clQuotaValue = clQuotaValue;
        this.groupLimitedQuota = groupLimitedQuota;
        this.groupNoticeTip = groupNoticeTip;
        this.itvIconNext = itvIconNext;
        this.ivRuleScale = ivRuleScale;
        this.ivUnlimitedQuota = ivUnlimitedQuota;
        this.llContentView = llContentView;
        this.llDepositDescBelowDashboard = llDepositDescBelowDashboard;
        this.llDepositDescInDashboard = llDepositDescInDashboard;
        this.loadingView = loadingView;
        this.rlHead = rlHead;
        this.rlNoticeTip = rlNoticeTip;
        this.rlPayDepositBtn = rlPayDepositBtn;
        this.rtvPayDepositBtn = rtvPayDepositBtn;
        this.rtvRefundDepositBtn = rtvRefundDepositBtn;
        this.tvDepositAmountValue = tvDepositAmountValue;
        this.tvDepositDetailEntrance = tvDepositDetailEntrance;
        this.tvLimitedQuotaSymbol = tvLimitedQuotaSymbol;
        this.tvLimitedQuotaValue = tvLimitedQuotaValue;
        this.tvNoticeTip = tvNoticeTip;
        this.tvPayDepositBtnSubtitle = tvPayDepositBtnSubtitle;
        this.tvPayDepositBtnTitle = tvPayDepositBtnTitle;
        this.viewContentMargin = viewContentMargin;
        this.viewDashBoard = viewDashBoard;
        this.viewTitleBg = viewTitleBg;
        this.wgtBack = wgtBack;
    }

    /**
     * The return type is narrowed from View to FrameLayout, so callers can use FrameLayout methods
     * on the root directly.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YitAuctionLayoutMyDepositAccountActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The root is created detached, and because there is no
        // parent, layout parameters declared on the layout's top element are not resolved against
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YitAuctionLayoutMyDepositAccountActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so inflate returns the new root rather than the
        // parent, and that root is what bind needs. When parent is non-null it still supplies the
        // LayoutParams type for the root.
        View root = inflater.inflate(R.layout.yit_auction_layout_my_deposit_account_activity, parent, false);
        // Attaching is done separately by addView. Passing true therefore needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root passed on here must be a FrameLayout, or the cast at the end of bind fails.
        return bind(root);
    }

    @NonNull
    public static YitAuctionLayoutMyDepositAccountActivityBinding bind(@NonNull View rootView) {
        // missingId is overwritten before each lookup. When a lookup fails it names that view, not
        // the last one that succeeded.
        String missingId;
        // Any break leads to the throw after this block. Falling through to the end of the block
        // means all thirty-two views were found. Example: if group_notice_tip is missing, the four
        // lookups before it have passed, missingId is "groupNoticeTip", and no later ID is
        // checked.
        missing: {
            missingId = "clOperateBtn";
            ConstraintLayout clOperateBtn = rootView.findViewById(R.id.cl_operate_btn);
            if (clOperateBtn == null) {
                break missing;
            }

            missingId = "clQuotaValue";
            ConstraintLayout clQuotaValue = rootView.findViewById(R.id.cl_quota_value);
            if (clQuotaValue == null) {
                break missing;
            }

            missingId = "groupLimitedQuota";
            Group groupLimitedQuota = rootView.findViewById(R.id.group_limited_quota);
            if (groupLimitedQuota == null) {
                break missing;
            }

            missingId = "groupNoticeTip";
            Group groupNoticeTip = rootView.findViewById(R.id.group_notice_tip);
            if (groupNoticeTip == null) {
                break missing;
            }

            // Required even though the constructor does not keep it. A layout without
            // ic_quota_value_bottom makes bind throw with "icQuotaValueBottom".
            missingId = "icQuotaValueBottom";
            ImageView icQuotaValueBottom = rootView.findViewById(R.id.ic_quota_value_bottom);
            if (icQuotaValueBottom == null) {
                break missing;
            }

            missingId = "itvIconNext";
            YitIconTextView itvIconNext = rootView.findViewById(R.id.itv_icon_next);
            if (itvIconNext == null) {
                break missing;
            }

            missingId = "ivNoticeTipCorner";
            ImageView ivNoticeTipCorner = rootView.findViewById(R.id.iv_notice_tip_corner);
            if (ivNoticeTipCorner == null) {
                break missing;
            }

            missingId = "ivRuleScale";
            ScaleImageView ivRuleScale = rootView.findViewById(R.id.iv_rule_scale);
            if (ivRuleScale == null) {
                break missing;
            }

            missingId = "ivUnlimitedQuota";
            ImageView ivUnlimitedQuota = rootView.findViewById(R.id.iv_unlimited_quota);
            if (ivUnlimitedQuota == null) {
                break missing;
            }

            missingId = "llContentView";
            LinearLayout llContentView = rootView.findViewById(R.id.ll_content_view);
            if (llContentView == null) {
                break missing;
            }

            missingId = "llDepositDescBelowDashboard";
            LinearLayout llDepositDescBelowDashboard = rootView.findViewById(R.id.ll_deposit_desc_below_dashboard);
            if (llDepositDescBelowDashboard == null) {
                break missing;
            }

            missingId = "llDepositDescInDashboard";
            LinearLayout llDepositDescInDashboard = rootView.findViewById(R.id.ll_deposit_desc_in_dashboard);
            if (llDepositDescInDashboard == null) {
                break missing;
            }

            // Required to be present, but not stored in a field.
            missingId = "llDepositInfoContent";
            LinearLayout llDepositInfoContent = rootView.findViewById(R.id.ll_deposit_info_content);
            if (llDepositInfoContent == null) {
                break missing;
            }

            missingId = "loadingView";
            LoadingView loadingView = rootView.findViewById(R.id.loading_view);
            if (loadingView == null) {
                break missing;
            }

            missingId = "rlHead";
            RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
            if (rlHead == null) {
                break missing;
            }

            missingId = "rlNoticeTip";
            RectangleLayout rlNoticeTip = rootView.findViewById(R.id.rl_notice_tip);
            if (rlNoticeTip == null) {
                break missing;
            }

            missingId = "rlPayDepositBtn";
            RectangleLayout rlPayDepositBtn = rootView.findViewById(R.id.rl_pay_deposit_btn);
            if (rlPayDepositBtn == null) {
                break missing;
            }

            missingId = "rtvPayDepositBtn";
            RectangleTextView rtvPayDepositBtn = rootView.findViewById(R.id.rtv_pay_deposit_btn);
            if (rtvPayDepositBtn == null) {
                break missing;
            }

            missingId = "rtvRefundDepositBtn";
            RectangleTextView rtvRefundDepositBtn = rootView.findViewById(R.id.rtv_refund_deposit_btn);
            if (rtvRefundDepositBtn == null) {
                break missing;
            }

            // Another view that must exist but is not kept.
            missingId = "tvDepositAmountHint";
            TextView tvDepositAmountHint = rootView.findViewById(R.id.tv_deposit_amount_hint);
            if (tvDepositAmountHint == null) {
                break missing;
            }

            missingId = "tvDepositAmountValue";
            TextView tvDepositAmountValue = rootView.findViewById(R.id.tv_deposit_amount_value);
            if (tvDepositAmountValue == null) {
                break missing;
            }

            missingId = "tvDepositDetailEntrance";
            TextView tvDepositDetailEntrance = rootView.findViewById(R.id.tv_deposit_detail_entrance);
            if (tvDepositDetailEntrance == null) {
                break missing;
            }

            // Also checked for presence only. Its value, symbol and Group neighbours are the ones
            // kept as fields.
            missingId = "tvLimitedQuotaHint";
            TextView tvLimitedQuotaHint = rootView.findViewById(R.id.tv_limited_quota_hint);
            if (tvLimitedQuotaHint == null) {
                break missing;
            }

            missingId = "tvLimitedQuotaSymbol";
            TextView tvLimitedQuotaSymbol = rootView.findViewById(R.id.tv_limited_quota_symbol);
            if (tvLimitedQuotaSymbol == null) {
                break missing;
            }

            missingId = "tvLimitedQuotaValue";
            TextView tvLimitedQuotaValue = rootView.findViewById(R.id.tv_limited_quota_value);
            if (tvLimitedQuotaValue == null) {
                break missing;
            }

            missingId = "tvNoticeTip";
            TextView tvNoticeTip = rootView.findViewById(R.id.tv_notice_tip);
            if (tvNoticeTip == null) {
                break missing;
            }

            missingId = "tvPayDepositBtnSubtitle";
            TextView tvPayDepositBtnSubtitle = rootView.findViewById(R.id.tv_pay_deposit_btn_subtitle);
            if (tvPayDepositBtnSubtitle == null) {
                break missing;
            }

            missingId = "tvPayDepositBtnTitle";
            TextView tvPayDepositBtnTitle = rootView.findViewById(R.id.tv_pay_deposit_btn_title);
            if (tvPayDepositBtnTitle == null) {
                break missing;
            }

            missingId = "viewContentMargin";
            View viewContentMargin = rootView.findViewById(R.id.view_content_margin);
            if (viewContentMargin == null) {
                break missing;
            }

            // findViewById is generic, so the assignment casts the result to
            // MyDepositDashBoardView. A view of another type under this ID throws
            // ClassCastException here rather than the missing-view exception.
            missingId = "viewDashBoard";
            MyDepositDashBoardView viewDashBoard = rootView.findViewById(R.id.view_dash_board);
            if (viewDashBoard == null) {
                break missing;
            }

            missingId = "viewTitleBg";
            View viewTitleBg = rootView.findViewById(R.id.view_title_bg);
            if (viewTitleBg == null) {
                break missing;
            }

            missingId = "wgtBack";
            YitIconTextView wgtBack = rootView.findViewById(R.id.wgt_back);
            if (wgtBack == null) {
                break missing;
            }

            // Reached only when every lookup succeeded. The FrameLayout cast happens last, so a
            // root of another type fails with ClassCastException after all thirty-two lookups.
            return new YitAuctionLayoutMyDepositAccountActivityBinding((FrameLayout) rootView,
                    clOperateBtn, clQuotaValue, groupLimitedQuota, groupNoticeTip,
                    icQuotaValueBottom, itvIconNext, ivNoticeTipCorner, ivRuleScale,
                    ivUnlimitedQuota, llContentView, llDepositDescBelowDashboard,
                    llDepositDescInDashboard, llDepositInfoContent, loadingView, rlHead,
                    rlNoticeTip, rlPayDepositBtn, rtvPayDepositBtn, rtvRefundDepositBtn,
                    tvDepositAmountHint, tvDepositAmountValue, tvDepositDetailEntrance,
                    tvLimitedQuotaHint, tvLimitedQuotaSymbol, tvLimitedQuotaValue, tvNoticeTip,
                    tvPayDepositBtnSubtitle, tvPayDepositBtnTitle, viewContentMargin, viewDashBoard,
                    viewTitleBg, wgtBack);
        }
        // Reached only through break, with missingId naming the first absent view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
