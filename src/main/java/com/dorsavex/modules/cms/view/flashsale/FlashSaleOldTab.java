/*
 * Renders a horizontal row of flash-sale date tabs from ItemFlashSaleOldTabEntity data and keeps
 * one of them highlighted. setTabs compares the incoming list with the current one element by
 * element; a different list rebuilds all child views in renderTabs, while an equal list only moves
 * the selection. Child index i matches tabs.get(i), and both the click handler and updateSelection
 * depend on that. selectTab restyles the children, notifies the OnTabSelectListener and records
 * selectedIndex, and a click on a different tab reports an analytics event before calling it.
 * Colours come from entity strings with fixed fallbacks through parseColorOr.
 */
package com.dorsavex.modules.cms.view.flashsale;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldTabEntity;
import com.milania.bi.BiManager;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.common.utils.CollectionUtils;

import java.util.List;

/**
 * 旧版限时购的tab组件
 */
public class FlashSaleOldTab extends YitLinearLayout {
    /**
     * Held by reference as passed to setTabs; child views are indexed against it.
     */
    private List<ItemFlashSaleOldTabEntity> tabs;
    /**
     * Starts at 0 before any selection and afterwards holds the clamped index that was actually
     * selected.
     */
    private int selectedIndex;
    /**
     * Kept for the LayoutInflater in renderTabs.
     */
    private Context context;
    private OnTabSelectListener listener;

    public FlashSaleOldTab(Context context) {
        this(context, null);
    }

    public FlashSaleOldTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashSaleOldTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(HORIZONTAL);
        this.context = context;
    }

    /**
     * Only selections made after the listener is set are reported to it.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTabs(List<ItemFlashSaleOldTabEntity> tabEntityList, int defaultSelectedIndex) {
        // An equal list keeps the existing views, and the selection moves and the listener fires
        // only if the requested index differs from the current one. An out-of-range request is
        // stored as 0, so repeating it with the same list selects again each time.
        if (tabsEqual(tabEntityList)) {
            if (selectedIndex != defaultSelectedIndex) {
                selectTab(defaultSelectedIndex);
            }
            return;
        }
        // Reached only when the lists differ; a null list leaves the old tabs and views in place,
        // while an empty list is accepted and renderTabs clears all children.
        if (tabEntityList == null) {
            return;
        }
        tabs = tabEntityList;
        renderTabs();
        // Runs after renderTabs so the new children exist; selectTab does nothing when there are
        // none.
        selectTab(defaultSelectedIndex);
    }

    private boolean tabsEqual(List<ItemFlashSaleOldTabEntity> other) {
        // Empty on either side counts as different, so the first call and any empty list always go
        // through a full render.
        if (CollectionUtils.isEmpty(tabs) || CollectionUtils.isEmpty(other)) {
            return false;
        }

        if (tabs.size() != other.size()) {
            return false;
        }

        for (int i = 0, size = other.size(); i < size; i++) {
            ItemFlashSaleOldTabEntity thisTab = tabs.get(i);
            ItemFlashSaleOldTabEntity otherTab = other.get(i);
            // A null element on either side also counts as a difference.
            if (thisTab == null || otherTab == null) {
                return false;
            }
            if (!thisTab.equals(otherTab)) {
                return false;
            }
        }
        return true;
    }

    private void renderTabs() {
        if (tabs == null) {
            return;
        }
        // Clearing first keeps the child count equal to tabs.size() after the loop.
        removeAllViews();

        for (ItemFlashSaleOldTabEntity tabEntity : tabs) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View tabView = inflater.inflate(R.layout.yit_cms_suite_flash_sale_old_tab, this, false);
            TextView tvDate = tabView.findViewById(R.id.tv_flash_sale_old_tab_date);
            TextView tvTitle = tabView.findViewById(R.id.tv_flash_sale_old_tab_title);
            ImageView ivShade = tabView.findViewById(R.id.iv_flash_sale_old_tab_shade);

            tvDate.setText(tabEntity.getTabDate());
            tvDate.setTextColor(parseColorOr(tabEntity.getTabColor(), Color.WHITE));
            tvTitle.setText(tabEntity.getTabTitle());
            tvTitle.setTextColor(parseColorOr(tabEntity.getTabColor(), Color.WHITE));
            // Every tab starts unselected; selectTab afterwards applies the selected styling.
            ivShade.setVisibility(View.GONE);
            tabView.setBackgroundColor(parseColorOr(tabEntity.getItemBgColor(), Color.parseColor("#FF333333")));
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The child's position serves as its tab index because renderTabs added one
                    // child per entity in list order.
                    int clickedIndex = indexOfChild(v);
                    // Tapping the already-selected tab reports no tab event and does not notify
                    // the listener; only the auto-track call runs.
                    if (clickedIndex != selectedIndex) {
                        // 追踪切换tab
                        BizParameter biz = BizParameter.build("tab_name", tabs.get(clickedIndex).getTabTitle());
                        BiManager.get().report(BiTracker.createEvent(v, tabs.get(clickedIndex).getSpm(), biz));

                        // 更新选择
                        selectTab(clickedIndex);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            addView(tabView);
        }
    }


    private void selectTab(int index) {
        // With no children nothing is styled, and neither the listener nor selectedIndex changes.
        if (getChildCount() <= 0) {
            return;
        }
        // 容错
        if (index < 0 || index >= getChildCount()) {
            // An out-of-range index falls back to the first tab, e.g. index 5 with 3 tabs selects
            // 0.
            index = 0;
        }
        // 更新样式
        updateSelection(index);

        // 调用选择监听器
        OnTabSelectListener on = listener;
        if (on != null) {
            // The listener runs before selectedIndex is updated, so during the callback the field
            // still holds the previous selection.
            listener.onTabSelected(index);
        }
        selectedIndex = index;
    }

    private void updateSelection(int selectedIndex) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Uses one index for both tabs and children, which line up only while the child count
            // equals tabs.size().
            ItemFlashSaleOldTabEntity tabEntity = tabs.get(i);
            View tab = getChildAt(i);
            TextView tvDate = tab.findViewById(R.id.tv_flash_sale_old_tab_date);
            TextView tvTitle = tab.findViewById(R.id.tv_flash_sale_old_tab_title);
            ImageView ivShade = tab.findViewById(R.id.iv_flash_sale_old_tab_shade);

            if (i == selectedIndex) {
                // The selected tab takes the select colours from its entity, each falling back to
                // a fixed default on its own.
                tab.setBackgroundColor(parseColorOr(tabEntity.getItemBgSelectColor(), Color.parseColor("#FF8A131B")));
                tvDate.setTextColor(parseColorOr(tabEntity.getTabSelectColor(), Color.WHITE));
                tvTitle.setTextColor(parseColorOr(tabEntity.getTabSelectColor(), Color.WHITE));
                ivShade.setVisibility(View.VISIBLE);
            } else {
                tab.setBackgroundColor(parseColorOr(tabEntity.getItemBgColor(), Color.parseColor("#FF333333")));
                tvDate.setTextColor(parseColorOr(tabEntity.getTabColor(), Color.WHITE));
                tvTitle.setTextColor(parseColorOr(tabEntity.getTabColor(), Color.WHITE));
                ivShade.setVisibility(View.GONE);
            }
        }
    }

    private int parseColorOr(String colorString, int defaultColor) {
        try {
            // Any exception, such as one from a null or unrecognised string, yields defaultColor
            // instead of propagating.
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    public interface OnTabSelectListener {
        public void onTabSelected(int index);
    }
}
