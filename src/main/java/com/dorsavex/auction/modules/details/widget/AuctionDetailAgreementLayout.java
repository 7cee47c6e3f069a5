/*
 * A centered horizontal row holds a check toggle and a link to the agreement rule, which opens the
 * rule page. The boolean `checked` is the only state, and every change to it ends in
 * updateCheckState, which redraws the icon. Tapping the toggle first calls the listener set
 * through setCheckBtnOnClickListener and then flips the state, so that listener still sees the old
 * value from isChecked().
 */
package com.dorsavex.auction.modules.details.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.auction.AuctionNavigator;
import com.dorsavex.auction.R;
import com.dorsavex.auction.databinding.YitAuctionViewAuctionDetailAgreementBinding;
import com.milania.common.utils.SafeClickListener;

/**
 * 竞拍详情页的协议勾选布局。
 */
public class AuctionDetailAgreementLayout extends LinearLayout {
    private YitAuctionViewAuctionDetailAgreementBinding binding;
    /**
     * Starts unchecked, and initView draws this default before any setChecked call.
     */
    private boolean checked = false;
    /**
     * Optional; while it is null, a tap only toggles the state.
     */
    private View.OnClickListener checkClickListener;

    public AuctionDetailAgreementLayout(Context context) {
        this(context, null);
    }

    public void setCheckBtnOnClickListener(View.OnClickListener listener) {
        this.checkClickListener = listener;
    }

    /**
     * Changes the state without calling the click listener and redraws the icon at once.
     */
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
        updateCheckState();
    }

    public AuctionDetailAgreementLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // attachToRoot is true, so the inflated children are added to this view, and the binding
        // is then bound to this view itself.
        LayoutInflater.from(getContext()).inflate(R.layout.yit_auction_view_auction_detail_agreement, this, true);
        binding = YitAuctionViewAuctionDetailAgreementBinding.bind(this);

        updateCheckState();

        binding.tvAgreementRule.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(@NonNull View v) {
                AuctionNavigator.showAgreementRule(v.getContext());
            }
        });

        binding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The outside listener runs before the flip, so isChecked() called inside it
                // returns the state from before the tap.
                if (checkClickListener != null) {
                    checkClickListener.onClick(v);
                }
                checked = !checked;
                updateCheckState();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Picks the selected or unselected icon text and its color from `checked` alone, so repeated
     * calls give the same result.
     */
    private void updateCheckState() {
        if (checked) {
            binding.tvCheck.setText(getResources().getText(R.string.icon_selected));
            binding.tvCheck.setTextColor(Color.parseColor("#C13B38"));

        } else {
            binding.tvCheck.setText(getResources().getText(R.string.icon_unselect));
            binding.tvCheck.setTextColor(Color.parseColor("#666666"));
        }
    }

    public boolean isChecked() {
        return checked;
    }

}
