/*
 * A sort and filter bar with a time tab, a price tab and a filter entry. Tab clicks change the
 * shared sortType and descending state, recolour labels and arrows through updateSortColors, and
 * then notify the listeners, while the filter entry only notifies. setEmptyData and setFilterNum
 * change state from outside and recolour at once. While data is empty everything is drawn disabled
 * and clicks change nothing but tracking.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.milania.common.R;

public class AuctionTableBarsView extends ConstraintLayout implements View.OnClickListener {

    private TextView timeText;
    private YitIconTextView timeArrowTop;
    private YitIconTextView timeArrowBottom;

    private TextView priceText;
    private YitIconTextView priceArrowTop;
    private YitIconTextView priceArrowBottom;

    private LinearLayout timeLayout;
    private LinearLayout priceLayout;
    private FrameLayout filterContainer;
    private TextView filterText;
    private YitIconTextView eagleIcon;
    /**
     * Either "AUCTION_TIME" or "PRICE"; getSortType returns it alongside isDescending.
     */
    private String sortType = "AUCTION_TIME";
    /**
     * Direction of the active tab: true lights its top arrow, false its bottom arrow.
     */
    private boolean descending = false;
    /**
     * Number of selected filters; any nonzero value highlights the filter text and icon.
     */
    private int filterNum;
    private int colorDisabled;
    private int colorSelected;
    private int colorNormal;

    private FilterTypeCallback filterTypeCallback;
    private TabClickListener tabClickListener;

    /**
     * When true, every label and icon uses the disabled colour and clicks leave the sort state
     * untouched.
     */
    private boolean emptyData;
    public AuctionTableBarsView(Context context) {
        this(context, null);
    }

    public AuctionTableBarsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuctionTableBarsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.wgt_auction_table_bars, this, true);
        bindViews();
    }

    private void bindViews() {
        timeText = findViewById(R.id.tv_act_time);
        timeArrowTop = findViewById(R.id.icon_time_arrowTop);
        timeArrowBottom = findViewById(R.id.icon_time_arrowBottom);
        priceText = findViewById(R.id.tv_act_price);
        priceArrowTop = findViewById(R.id.icon_price_arrowTop);
        priceArrowBottom = findViewById(R.id.icon_price_arrowBottom);
        timeLayout = findViewById(R.id.ll_time);
        priceLayout = findViewById(R.id.ll_price);
        filterContainer = findViewById(R.id.fl_filter);
        filterText = findViewById(R.id.tv_filter);
        eagleIcon = findViewById(R.id.icon_eagle);
        timeLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        filterContainer.setOnClickListener(this);

        colorDisabled = getContext().getResources().getColor(R.color.color_cccccc);
        colorSelected = getContext().getResources().getColor(R.color.color_c13b38);
        colorNormal = getContext().getResources().getColor(R.color.color_666666);
        // Resets to time ascending, shown as the time label and its bottom arrow in the selected
        // colour.
        sortType = "AUCTION_TIME";
        descending = false;
        // Both updates run after the colours are resolved above, since they read those fields.
        updateSortColors();
        updateFilterColors();
    }

    private void updateSortColors() {
        // All four arrows start disabled, so at most one ends up selected below.
        priceArrowBottom.setTextColor(colorDisabled);
        priceArrowTop.setTextColor(colorDisabled);
        timeArrowBottom.setTextColor(colorDisabled);
        timeArrowTop.setTextColor(colorDisabled);
        if (emptyData) {
            timeText.setTextColor(colorDisabled);
            priceText.setTextColor(colorDisabled);
            // Returns before any highlighting, so the active sort is not shown while data is
            // empty.
            return;
        } else {
            timeText.setTextColor(colorNormal);
            priceText.setTextColor(colorNormal);
        }

        if ("AUCTION_TIME".equals(sortType)) {
            timeText.setTextColor(colorSelected);
            if (descending) {
                timeArrowTop.setTextColor(colorSelected);
            } else {
                timeArrowBottom.setTextColor(colorSelected);
            }
        } else if ("PRICE".equals(sortType)) {
            priceText.setTextColor(colorSelected);
            if (descending) {
                priceArrowTop.setTextColor(colorSelected);
            } else {
                priceArrowBottom.setTextColor(colorSelected);
            }
        }
    }

    private void updateFilterColors() {
        if (emptyData) {
            filterText.setTextColor(colorDisabled);
            eagleIcon.setTextColor(colorDisabled);
            return;
        }
        // With no filters the text looks normal but the icon stays disabled.
        if (filterNum == 0) {
            filterText.setTextColor(colorNormal);
            eagleIcon.setTextColor(colorDisabled);
        } else {
            filterText.setTextColor(colorSelected);
            eagleIcon.setTextColor(colorSelected);
        }
    }

    public boolean isDescending() {
        return descending;
    }

    public String getSortType() {
        return sortType;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (emptyData) {
            //数据为空，不能进行筛选和排序
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.ll_time) {
            if (filterTypeCallback != null) {
                // The tracking callback receives the label text before the sort state changes.
                filterTypeCallback.onSortTextClick(timeText.getText().toString());
            }
            // Clicking the active time tab flips direction; coming from price switches to time
            // ascending. Example: time ascending, click time gives time descending; click price
            // gives price descending; click price again gives price ascending.
            if ("AUCTION_TIME".equals(sortType)) {
                descending = !descending;
            } else {
                sortType = "AUCTION_TIME";
                descending = false;
            }
            updateSortColors();
            if (tabClickListener != null) {
                // Runs after recolouring, so the listener reads the new sortType and descending
                // through the getters.
                tabClickListener.onSortTabClick();
            }
        } else if (v.getId() == R.id.ll_price) {
            if (filterTypeCallback != null) {
                filterTypeCallback.onSortTextClick(priceText.getText().toString());
            }
            if ("PRICE".equals(sortType)) {
                descending = !descending;
            } else {
                sortType = "PRICE";
                // Unlike time, price starts descending when first chosen.
                descending = true;
            }
            updateSortColors();
            if (tabClickListener != null) {
                tabClickListener.onSortTabClick();
            }
        } else if (v.getId() == R.id.fl_filter) {
            if (filterTypeCallback != null) {
                // A filter click changes no state here; filterNum changes only through
                // setFilterNum.
                filterTypeCallback.onFilterClick();
            }
            if (tabClickListener != null) {
                tabClickListener.onFilterTabClick();
            }
        }
        // Each click path that does not return early ends here, including a click on a view with
        // no matching id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置数据为空后控件的样式变化
     */
    public void setEmptyData(boolean emptyData) {
        this.emptyData = emptyData;
        // Both groups are recoloured because emptyData overrides the colours of each.
        updateSortColors();
        updateFilterColors();
    }

    /**
     * 更新已选择的筛选个数
     */
    public void setFilterNum(int filterNum) {
        this.filterNum = filterNum;
        updateFilterColors();
    }

    /**
     * 设置埋点回调
     */
    public void setFilterTypeSACallback(FilterTypeCallback callback) {
        this.filterTypeCallback = callback;
    }

    /**
     * 设置点击事件回调
     */
    public void setTabClickListener(TabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Tracking hooks: onSortTextClick receives the tapped tab's current label.
     */
    public interface FilterTypeCallback{
        void onSortTextClick(String txt);
        void onFilterClick();
    }

    public interface TabClickListener {
        /**
         * 点击排序回调
         */
        void onSortTabClick();

        /**
         * 点击筛选回调
         */
        void onFilterTabClick();
    }
}
