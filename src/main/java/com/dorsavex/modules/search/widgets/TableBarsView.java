/*
 * Renders a row of four mutually exclusive sort tabs plus a filter button, and reports sort
 * changes to one optional listener. Every click goes through onClick, which updates the selected
 * states and the price-arrow colors and then calls applySort. applySort records the sort code and
 * forwards it with the current price direction. sortType starts at 1 and only applySort rewrites
 * it, so re-tapping the active non-price tab reports nothing, while every price tap reports with
 * the direction flipped. resetTabs and setFilterStatus restore visuals from outside without
 * touching sortType.
 */
package com.dorsavex.modules.search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.search.R;
import com.milania.common.widgets.YitIconTextView;

public class TableBarsView extends LinearLayout implements View.OnClickListener {

    private Context              context;

    private OnFilterListener     filterListener;
    // tabbars
    private TextView             comprehensiveTab;
    private TextView             salesTab;
    private TextView             newTab;
    private LinearLayout         priceLayout;
    private YitIconTextView      priceArrowTop;
    private YitIconTextView      priceArrowBottom;
    // filter icon
    private FrameLayout          filterLayout;
    private YitIconTextView      filterIcon;
    // price sort status
    private boolean              priceAscending = false;
    /**
     * Last sort code reported: 1 comprehensive, 2 sales, 3 new, 4 price, matching the click
     * branches. It starts at 1 to match the tab initViews selects, so a first tap on the
     * comprehensive tab reports nothing.
     */
    private int                  sortType       = 1;


    public TableBarsView(Context context) {
        this(context, null);
    }

    public TableBarsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // attachToRoot is true, so the inflated children belong to this layout; this must run
        // before initViews or its findViewById calls find nothing.
        LayoutInflater.from(context).inflate(R.layout.wgt_table_bars, this, true);
        initViews();
    }

    private void initViews() {
        comprehensiveTab = findViewById(R.id.tv_comprehensive);
        salesTab = findViewById(R.id.tv_sales);
        newTab = findViewById(R.id.tv_upNew);
        priceLayout = findViewById(R.id.ll_price);
        priceArrowTop = findViewById(R.id.icon_arrowTop);
        priceArrowBottom = findViewById(R.id.icon_arrowBottom);
        filterLayout = findViewById(R.id.fl_filter);
        filterIcon = findViewById(R.id.icon_eagle);
        // set click listener
        comprehensiveTab.setOnClickListener(this);
        salesTab.setOnClickListener(this);
        newTab.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);

        // set default tab selected
        comprehensiveTab.setSelected(true);
        salesTab.setSelected(false);
        newTab.setSelected(false);
        priceLayout.setSelected(false);
        // Both arrows start in the neutral color, so no price direction shows until the price tab
        // is tapped.
        priceArrowTop.setTextColor(context.getResources().getColor(R.color.plugin_line));
        priceArrowBottom.setTextColor(context.getResources().getColor(R.color.plugin_line));
        priceAscending = false;
    }

    /**
     * Unlike initViews, this also clears the filter highlight. It leaves sortType unchanged: if
     * sortType was 2, a later tap on the now-selected comprehensive tab still reports sort 1.
     */
    public void resetTabs() {
        comprehensiveTab.setSelected(true);
        salesTab.setSelected(false);
        newTab.setSelected(false);
        priceLayout.setSelected(false);
        priceArrowTop.setTextColor(context.getResources().getColor(R.color.plugin_line));
        priceArrowBottom.setTextColor(context.getResources().getColor(R.color.plugin_line));
        priceAscending = false;

        filterLayout.setSelected(false);
        filterIcon.setTextColor(ContextCompat.getColor(context, R.color.plugin_line));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_comprehensive) {
            comprehensiveTab.setSelected(true);
            salesTab.setSelected(false);
            newTab.setSelected(false);
            priceLayout.setSelected(false);
            priceArrowTop.setTextColor(context.getResources().getColor(R.color.plugin_line));
            priceArrowBottom.setTextColor(context.getResources().getColor(R.color.plugin_line));
            priceAscending = false;

            // Skips the callback when this sort is already active, so repeated taps trigger no
            // reload.
            if (sortType != 1) {
                applySort(1);
            }
        } else if (v.getId() == R.id.tv_sales) {
            comprehensiveTab.setSelected(false);
            salesTab.setSelected(true);
            newTab.setSelected(false);
            priceLayout.setSelected(false);
            priceAscending = false;
            priceArrowTop.setTextColor(context.getResources().getColor(R.color.plugin_line));
            priceArrowBottom.setTextColor(context.getResources().getColor(R.color.plugin_line));

            if (sortType != 2) {
                applySort(2);
            }
        } else if (v.getId() == R.id.tv_upNew) {
            comprehensiveTab.setSelected(false);
            salesTab.setSelected(false);
            newTab.setSelected(true);
            priceAscending = false;
            priceLayout.setSelected(false);
            priceArrowTop.setTextColor(context.getResources().getColor(R.color.plugin_line));
            priceArrowBottom.setTextColor(context.getResources().getColor(R.color.plugin_line));

            if (sortType != 3) {
                applySort(3);
            }
        } else if (v.getId() == R.id.ll_price){
            comprehensiveTab.setSelected(false);
            salesTab.setSelected(false);
            newTab.setSelected(false);
            priceLayout.setSelected(true);
            // The direction flips on every tap. First tap: true, top arrow gets color_c13b38 and
            // bottom stays neutral. Second tap: false, and the highlight moves to the bottom
            // arrow.
            priceAscending = !priceAscending;
            if (priceAscending) {
                priceArrowTop.setTextColor(context.getResources().getColor(R.color.color_c13b38));
                priceArrowBottom.setTextColor(context.getResources().getColor(R.color.plugin_line));
            } else {
                priceArrowTop.setTextColor(context.getResources().getColor(R.color.plugin_line));
                priceArrowBottom.setTextColor(context.getResources().getColor(R.color.color_c13b38));
            }
            // Reported without the sortType check because the direction changes on every tap.
            applySort(4);
        } else if (v.getId() == R.id.fl_filter) {
            // Reports code 5 with priceAscending as it stands, which is false after any non-price
            // tab.
            applySort(5);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // type 5 is the filter button and does not change the current sort type
    private void applySort(int type) {
        if (type != 5) {
            this.sortType = type;
        }
        // With no listener set, sortType is still updated, so the skip checks in onClick stay
        // consistent.
        if (this.filterListener != null) {
            this.filterListener.onSortChanged(type, priceAscending);
        }
    }

    /**
     * Visual only; it does not call the listener.
     */
    public void setFilterStatus(boolean status) {
        filterLayout.setSelected(status);
        filterIcon.setTextColor(ContextCompat.getColor(context, status? R.color.color_c13b38: R.color.plugin_line));
    }

    /**
     * One-way: passing true does not re-show views hidden by an earlier false call.
     */
    public void setFilterVisible(boolean visible) {
        if (!visible) {
            filterLayout.setVisibility(View.GONE);
            findViewById(R.id.v_filterLine).setVisibility(View.GONE);
        }
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.filterListener = listener;
    }

    public interface OnFilterListener{
        void onSortChanged(int sortType, boolean isPriceAscending);
    }
}
