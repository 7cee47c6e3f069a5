/*
 * Renders a horizontal strip of date and title tabs and tracks which one is selected. setTabData
 * rebuilds the tab views only when the new list differs item by item from the current one;
 * otherwise it just reselects if the index changed. Selection restyles every tab and then notifies
 * the listener, and taps take the same path after reporting a BI event. The listener should be set
 * before setTabData, because selections made earlier are never replayed.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.FlashSaleTabEntity;
import com.milania.bi.ExposureTracker;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

/**
 * 常去判断该区域是否加载的核心在于 tab 是否相同。
 */
public class FlashSaleNewTab extends YitLinearLayout {

    /** 标签数据实体类 **/
    private List<FlashSaleTabEntity> tabEntities;
    /** tab 选中事件监听器 **/
    private OnTabSelectListener tabSelectListener;
    /**
     * Index of the styled tab, always clamped into range by selectTab; it starts at 0 before any
     * tabs exist.
     */
    private int selectedIndex;
    /** 未被选中 tab 颜色 **/
    private int unselectedColor;
    /** 被选中 tab 颜色 **/
    private int selectedColor;

    private Context context;

    public FlashSaleNewTab(Context context) {
        this(context, null);
    }

    public FlashSaleNewTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleNewTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 方向为横向
        setOrientation(HORIZONTAL);

        this.context = context;

        // Grey for unselected tabs and dark red for the selected one, applied by buildTabs and
        // updateTabStyles.
        unselectedColor = Color.parseColor("#FF999999");
        selectedColor = Color.parseColor("#FF8A131B");
    }

    public void setOnTabSelectListener(OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    /**
     * 设置 tab 数据
     *
     * @param entities    tab 数据实体类
     * @param selectIndex 默认选中的标签位置
     */
    public void setTabData(List<FlashSaleTabEntity> entities, int selectIndex) {
        if (hasSameTabs(entities)) {
            // Compares with the raw index: with three tabs, selectedIndex 0 and selectIndex 5
            // differ, so selectTab clamps 5 to 0 and calls the listener again. Equal indexes fire
            // no callback.
            if (selectedIndex != selectIndex) {
                selectTab(selectIndex);
            }
            return;
        }

        this.tabEntities = entities;
        // Tabs are built before selection because selectTab counts child views to clamp the index.
        buildTabs();
        selectTab(selectIndex);
    }

    /**
     * 判断新的数据源与原先数据源是否相同
     *
     * @param entities 新的数据源实体类
     */
    private boolean hasSameTabs(List<FlashSaleTabEntity> entities) {
        // 空判断
        if (CollectionUtils.isEmpty(tabEntities) || CollectionUtils.isEmpty(entities)) {
            // An empty old or new list counts as different, so the first call always builds. A
            // null or empty new list clears the current tab views.
            return false;
        }
        // 以新数据源长度为参照
        int size;
        // Differing sizes, for example three old tabs and four new, count as different without
        // comparing items.
        if ((size = entities.size()) != tabEntities.size()) {
            return false;
        }
        // 逐项判断
        for (int i = 0; i < size; i++) {
            FlashSaleTabEntity oldEntity = tabEntities.get(i);
            FlashSaleTabEntity newEntity = entities.get(i);
            if (oldEntity == null || newEntity == null) {
                return false;
            }
            // Sameness depends on FlashSaleTabEntity.equals at each position, in order.
            if (!oldEntity.equals(newEntity)) {
                return false;
            }
        }
        return true;
    }

    private void buildTabs() {
        // Old views are removed first so that child index equals list index, which the click
        // handler depends on; a null list leaves no tab to tap.
        removeAllViews();
        if (tabEntities == null) {
            return;
        }
        int len = tabEntities.size();
        for (int i = 0; i < len; i++) {
            FlashSaleTabEntity entity = tabEntities.get(i);

            // Inflated unattached and added at the end of the loop, so each tab lands at child
            // index i.
            View tabView = LayoutInflater.from(context).inflate(R.layout.yit_cms_suite_flash_sale_new_tab, this, false);

            TextView tvDate = tabView.findViewById(R.id.tv_flash_sale_new_tab_date);
            TextView tvTitle = tabView.findViewById(R.id.tv_flash_sale_new_tab_title);
            View shade = tabView.findViewById(R.id.v_flash_sale_new_tab_shade);
            View divider = tabView.findViewById(R.id.v_flash_sale_new_tab_divider);

            // 标签"日期"
            tvDate.setText(entity.getTabDate());
            tvDate.setTextColor(unselectedColor);
            // 标签"标题 ( 本质为类型 )"
            tvTitle.setText(entity.getTabTitle());
            tvTitle.setTextColor(unselectedColor);
            // 阴影
            shade.setVisibility(View.INVISIBLE);
            // 分割线
            if (i == 0) {
                // The first tab hides its divider, so dividers appear only between tabs.
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // 点击事件
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The tab's position is looked up at click time rather than captured, which
                    // works because children are added in list order.
                    int index = indexOfChild(v);
                    // Tapping the already selected tab only records the SDK click, with no BI
                    // report or callback.
                    if (index != selectedIndex) {
                        // BI
                        BizParameter parameter = BizParameter.build("tab_name", tabEntities.get(index).getTabTitle());

                        ExposureTracker event = BiTracker.buildEvent(v, tabEntities.get(index).getSpm(), parameter);

                        // The BI report goes out before selectTab restyles the tabs and notifies
                        // the listener.
                        BiManager.get().report(event);
                        // 点击
                        selectTab(index);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            addView(tabView);
        }
    }

    /**
     * 选中标签
     *
     * @param index 标签位置
     */
    private void selectTab(int index) {
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        // 越界时选中第一项
        if (index < 0 || index >= childCount) {
            // For example, index -1 or 4 with three tabs selects tab 0; with no tabs nothing is
            // styled, called back or stored.
            index = 0;
        }

        // 标签样式
        updateTabStyles(index);

        // 选中回调
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(index);
        }

        // Stored after the callback, so during onTabSelected selectedIndex still holds the
        // previous index.
        selectedIndex = index;
    }

    /**
     * 标签样式
     *
     * @param index 设置为选中样式的标签位置
     */
    private void updateTabStyles(int index) {
        int childCount = getChildCount();
        // Every tab is restyled, which resets the previously selected one without tracking it
        // separately.
        for (int i = 0; i < childCount; i++) {
            View tabView = getChildAt(i);
            TextView tvDate = tabView.findViewById(R.id.tv_flash_sale_new_tab_date);
            TextView tvTitle = tabView.findViewById(R.id.tv_flash_sale_new_tab_title);
            View shade = tabView.findViewById(R.id.v_flash_sale_new_tab_shade);
            if (i == index) {
                tvDate.setTextColor(selectedColor);
                tvTitle.setTextColor(selectedColor);
                shade.setVisibility(View.VISIBLE);
            } else {
                tvDate.setTextColor(unselectedColor);
                tvTitle.setTextColor(unselectedColor);
                shade.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * tab 选择事件接口
     */
    public interface OnTabSelectListener {
        /**
         * Receives the clamped index of the newly selected tab.
         */
        void onTabSelected(int index);
    }
}
