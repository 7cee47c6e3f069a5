/*
 * Shows a sort bar with four sort tabs and a filter button, and keeps the visual selection in step
 * with the current sort state. Taps go through onClick in a fixed order. It first reports the
 * tapped label to the FilterTypeCallback, then updates the selected look, and then reports a sort
 * code with the price direction to the OnFilterListener through notifySort. setSortState and the
 * select methods change only the look and fields, and call no listener. sortType keeps the last
 * code other than 5, so repeated taps on the same plain tab are not reported again.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;

public class TableBarsView extends LinearLayout implements View.OnClickListener {
    /**
     * Labels listed in the same order as sort codes 1 to 5.
     */
    public static String[] tabLabels = {
            "综合", "销量", "上新", "价格", "筛选"
    };

    private TextView comprehensiveTab;
    private TextView salesTab;
    private TextView newTab;
    private LinearLayout priceLayout;
    private TextView priceTab;
    private YitIconTextView priceArrowUp;
    private YitIconTextView priceArrowDown;
    /**
     * Price direction. true highlights the up arrow and false the down arrow. It is reset to false
     * whenever another sort tab is tapped.
     */
    private boolean priceDesc = false;//默认为false

    private FrameLayout filterLayout;
    private YitIconTextView filterIcon;
    //默认为综合=1. 1:综合 2:销量 3:上新 4:价格 5:筛选
    private int sortType = 1;

    public TableBarsView(Context context) {
        super(context);
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // LinearLayout and findViewById can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_table_bars, this, true);
        initViews();
    }

    public TableBarsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_table_bars, this, true);
        initViews();
    }

    private void initViews() {
        comprehensiveTab = findViewById(R.id.tv_comprehensive);
        salesTab = findViewById(R.id.tv_sales);
        newTab = findViewById(R.id.tv_upNew);
        priceLayout = findViewById(R.id.ll_price);
        priceTab = findViewById(R.id.tv_price);
        priceArrowUp = findViewById(R.id.icon_arrowTop);
        priceArrowDown = findViewById(R.id.icon_arrowBottom);
        filterLayout = findViewById(R.id.fl_filter);
        filterIcon = findViewById(R.id.icon_eagle);

        comprehensiveTab.setOnClickListener(this);
        salesTab.setOnClickListener(this);
        newTab.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);

        // The starting look matches sort code 1: comprehensive is selected and both price arrows
        // use color_cccccc.
        comprehensiveTab.setSelected(true);
        salesTab.setSelected(false);
        newTab.setSelected(false);
        priceLayout.setSelected(false);
        priceArrowUp.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        priceArrowDown.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        priceDesc = false;
    }

    /**
     * Restores a saved state without notifying any listener. Codes other than 1 to 4 store their
     * values but leave the tabs unchanged, and priceDesc affects the arrows only for code 4.
     */
    public void setSortState(int sortType, boolean priceDesc) {
        this.sortType = sortType;
        this.priceDesc = priceDesc;
        // 1:综合 2:销量 3:上新 4:价格 5:筛选
        switch (sortType) {
            case 1:
                selectComprehensive();
                break;
            case 2:
                selectSales();
                break;
            case 3:
                selectNewest();
                break;
            case 4:
                selectPrice();
                break;
        }
    }

    /**
     * Returns the look to the comprehensive tab and clears the filter highlight and priceDesc, but
     * leaves sortType as it was. A later tap on comprehensive therefore still notifies if sortType
     * was not 1.
     */
    public void resetSelection() {
        comprehensiveTab.setSelected(true);
        salesTab.setSelected(false);
        newTab.setSelected(false);
        priceLayout.setSelected(false);

        priceArrowUp.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        priceArrowDown.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        priceDesc = false;
        filterLayout.setSelected(false);
        filterIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cccccc));
    }

    /**
     * Each select method marks exactly one of the four sort tabs as selected. All of them except
     * selectPrice gray out both arrows.
     */
    public void selectComprehensive() {
        comprehensiveTab.setSelected(true);
        salesTab.setSelected(false);
        newTab.setSelected(false);
        priceLayout.setSelected(false);
        priceArrowUp.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        priceArrowDown.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
    }

    public void selectNewest() {
        comprehensiveTab.setSelected(false);
        salesTab.setSelected(false);
        newTab.setSelected(true);
        priceLayout.setSelected(false);
        priceArrowUp.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        priceArrowDown.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
    }

    public void selectPrice() {
        comprehensiveTab.setSelected(false);
        salesTab.setSelected(false);
        newTab.setSelected(false);
        priceLayout.setSelected(true);
        // Exactly one arrow takes color_c13b38: the up arrow when priceDesc is true, the down
        // arrow when it is false.
        if (priceDesc) {
            priceArrowUp.setTextColor(getContext().getResources().getColor(R.color.color_c13b38));
            priceArrowDown.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        } else {
            priceArrowUp.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
            priceArrowDown.setTextColor(getContext().getResources().getColor(R.color.color_c13b38));
        }
    }

    public void selectSales() {
        comprehensiveTab.setSelected(false);
        salesTab.setSelected(true);
        newTab.setSelected(false);
        priceLayout.setSelected(false);
        priceArrowUp.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
        priceArrowDown.setTextColor(getContext().getResources().getColor(R.color.color_cccccc));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_comprehensive) {
            // The label callback runs before any state changes.
            if (filterTypeCallback != null) {
                filterTypeCallback.onTypeSelected(comprehensiveTab.getText().toString());
            }
            priceDesc = false;
            selectComprehensive();
            // Tapping the tab that is already active sends no sort change.
            if (sortType != 1) {
                notifySort(1);
            }
        } else if (id == R.id.tv_sales) {
            if (filterTypeCallback != null) {
                filterTypeCallback.onTypeSelected(salesTab.getText().toString());
            }
            priceDesc = false;
            selectSales();
            if (sortType != 2) {
                notifySort(2);
            }
        } else if (id == R.id.tv_upNew) {
            if (filterTypeCallback != null) {
                filterTypeCallback.onTypeSelected(newTab.getText().toString());
            }
            priceDesc = false;
            selectNewest();
            if (sortType != 3) {
                notifySort(3);
            }
        } else if (id == R.id.ll_price) {
            if (filterTypeCallback != null) {
                filterTypeCallback.onTypeSelected(priceTab.getText().toString());
            }
            // The price tab toggles and notifies on every tap. Starting from false, the first tap
            // sends (4, true) with the up arrow highlighted, and the second sends (4, false) with
            // the down arrow highlighted.
            priceDesc = !priceDesc;
            selectPrice();
            notifySort(4);
        } else if (id == R.id.fl_filter) {
            if (filterTypeCallback != null) {
                filterTypeCallback.onFilterClicked();
            }
            // Filter taps leave the tab selection and priceDesc untouched. The listener receives
            // 5, but sortType keeps its old value.
            notifySort(5);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The filter look is set separately from the sort tabs. When unselected, the icon uses
     * plugin_line.
     */
    public void setFilterStatus(boolean selected) {
        filterLayout.setSelected(selected);
        filterIcon.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_c13b38 : R.color.plugin_line));
    }

    public void setFilterTypeSACallback(FilterTypeCallback filterTypeCallback) {
        this.filterTypeCallback = filterTypeCallback;
    }

    public void setOnFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Both stay null until their setters run, and every use checks for null first.
     */
    private FilterTypeCallback filterTypeCallback;
    private OnFilterListener filterListener;

    public interface FilterTypeCallback {
        void onTypeSelected(String label);

        void onFilterClicked();

        void reportType(String label);

        void reportEnd();
    }

    public interface OnFilterListener {

        void onSortChanged(int sortType, boolean desc);
    }

    /**
     * The parameter shadows the field. priceDesc is sent as it stands, so for codes 1 to 3 coming
     * from onClick it is always false.
     */
    private void notifySort(int sortType) {
        if (sortType != 5) {
            this.sortType = sortType;
        }
        if (this.filterListener != null) {
            filterListener.onSortChanged(sortType, priceDesc);
        }
    }

    /**
     * Reports the four sort labels in code order 1 to 4 and then calls reportEnd. No label is
     * reported for the filter button.
     */
    public void notifyFilterTypes() {
        if (filterTypeCallback != null) {
            filterTypeCallback.reportType(comprehensiveTab.getText().toString());
            filterTypeCallback.reportType(salesTab.getText().toString());
            filterTypeCallback.reportType(newTab.getText().toString());
            filterTypeCallback.reportType(priceTab.getText().toString());
            filterTypeCallback.reportEnd();
        }
    }
}
