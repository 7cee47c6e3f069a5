/*
 * Draws a horizontal row of flash-sale tabs, one inflated view per FlashSaleTabEntity, and gives
 * the selected tab its select colours and a visible shade image. setTabs either rebuilds every tab
 * view or, for an equal list, only moves the selection. selectTab clamps the index, restyles every
 * tab, notifies the OnTabSelectListener and then stores selectedIndex. Child view i always shows
 * tabs.get(i), which both updateTabStyles and TabClickListener rely on. Clicks go through
 * TabClickListener, which reads tabs and selectedIndex directly and selects through
 * performSelectTab.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.FlashSaleTabEntity;
import com.milania.common.widgets.YitLinearLayout;
import com.milania.utils.StringUtils;

import java.util.List;

public class FlashSaleOldTab extends YitLinearLayout {
    /**
     * Current tab list, replaced only when setTabs gets a non-null list that differs. It is
     * package-private so TabClickListener can read titles and spm values.
     */
    List<FlashSaleTabEntity> tabs;
    /**
     * Last index handed to the listener after clamping. It is 0 before any selection.
     */
    int selectedIndex;
    private OnTabSelectListener tabSelectListener;
    /**
     * Kept for inflating tab views in rebuildTabViews.
     */
    private Context context;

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

    public void setTabs(List<FlashSaleTabEntity> tabs, int selectedIndex) {
        if (isSameTabs(tabs)) {
            // Equal tabs keep their views, and the listener fires only if the selection actually
            // moves.
            if (this.selectedIndex != selectedIndex) {
                selectTab(selectedIndex);
            }
        } else if (tabs != null) {
            // Different tabs rebuild every view, then always select, so the listener fires even
            // when the index matches the old one. A null list leaves the tabs and views as they are.
            this.tabs = tabs;
            rebuildTabViews();
            selectTab(selectedIndex);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    /**
     * Package-level entry point so that TabClickListener can run the private selectTab.
     */
    static void performSelectTab(FlashSaleOldTab tab, int index) {
        tab.selectTab(index);
    }

    private boolean isSameTabs(List<FlashSaleTabEntity> tabs) {
        // An empty list on either side never counts as the same, so the first non-empty list
        // always triggers a rebuild.
        if (StringUtils.isEmpty(this.tabs) || StringUtils.isEmpty(tabs)) {
            return false;
        }
        if (this.tabs.size() == tabs.size()) {
            int size = tabs.size();
            for (int i = 0; i < size; i++) {
                // A null element on either side forces a rebuild instead of being compared. Other
                // elements are compared with equals, so a new list whose entries each equal the
                // old ones keeps the existing views.
                if (this.tabs.get(i) == null || tabs.get(i) == null) {
                    return false;
                }
                if (!this.tabs.get(i).equals(tabs.get(i))) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    private void rebuildTabViews() {
        if (tabs == null) {
            return;
        }
        // All old children are removed first, so child order matches list order from index 0.
        removeAllViews();
        for (FlashSaleTabEntity tab : this.tabs) {
            View tabItemView = LayoutInflater.from(context).inflate(R.layout.yit_cms_suite_flash_sale_old_tab, this, false);
            TextView tvTabDate = tabItemView.findViewById(R.id.tv_flash_sale_old_tab_date);
            TextView tvTabTitle = tabItemView.findViewById(R.id.tv_flash_sale_old_tab_title);
            ImageView ivTabShade = tabItemView.findViewById(R.id.iv_flash_sale_old_tab_shade);

            tvTabDate.setText(tab.getTabDate());
            tvTabDate.setTextColor(parseColorOrDefault(tab.getTabColor(), Color.WHITE));
            tvTabTitle.setText(tab.getTabTitle());
            tvTabTitle.setTextColor(parseColorOrDefault(tab.getTabColor(), Color.WHITE));
            // Every tab starts in the unselected style, and selectTab applies the selected style
            // right after.
            ivTabShade.setVisibility(GONE);
            tabItemView.setBackgroundColor(parseColorOrDefault(tab.getItemBgColor(), Color.parseColor("#FF333333")));
            // Each tab gets its own listener, which finds the clicked index with indexOfChild, so
            // no index is stored on the view.
            tabItemView.setOnClickListener(new TabClickListener(this));
            addView(tabItemView);
        }
    }

    private void selectTab(int selectedIndex) {
        // With no tab views, nothing is styled, the listener is not called and selectedIndex keeps
        // its value.
        if (getChildCount() <= 0) {
            return;
        }
        if (selectedIndex < 0 || selectedIndex >= getChildCount()) {
            // Out-of-range indexes fall back to the first tab: with 3 tabs, both 5 and -1 become
            // 0.
            selectedIndex = 0;
        }
        updateTabStyles(selectedIndex);

        if (this.tabSelectListener != null) {
            // This runs before selectedIndex is updated, so the listener still sees the previous
            // value in that field.
            this.tabSelectListener.onTabSelected(selectedIndex);
        }

        this.selectedIndex = selectedIndex;
    }

    private void updateTabStyles(int selectedIndex) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Needs tabs to have at least as many entries as there are children, which
            // rebuildTabViews ensures by adding one child per entry.
            FlashSaleTabEntity flashSaleTabEntity = (this.tabs.get(i));
            View tabItemView = getChildAt(i);
            TextView tvTabDate = tabItemView.findViewById(R.id.tv_flash_sale_old_tab_date);
            TextView tvTabTitle = tabItemView.findViewById(R.id.tv_flash_sale_old_tab_title);
            ImageView ivTabShade = tabItemView.findViewById(R.id.iv_flash_sale_old_tab_shade);
            // Only the selected tab gets the select colours and the visible shade. All others go
            // back to the normal colours, which resets the previously selected tab here.
            if (i == selectedIndex) {
                tabItemView.setBackgroundColor(
                        parseColorOrDefault(flashSaleTabEntity.getItemBgSelectColor(), Color.parseColor("#FF8A131B"))
                );
                tvTabDate.setTextColor(parseColorOrDefault(flashSaleTabEntity.getTabSelectColor(), Color.WHITE));
                tvTabTitle.setTextColor(parseColorOrDefault(flashSaleTabEntity.getTabSelectColor(), Color.WHITE));
                ivTabShade.setVisibility(VISIBLE);
            } else {
                tabItemView.setBackgroundColor(
                        parseColorOrDefault(flashSaleTabEntity.getItemBgColor(), Color.parseColor("#FF333333"))
                );
                tvTabDate.setTextColor(parseColorOrDefault(flashSaleTabEntity.getTabColor(), Color.WHITE));
                tvTabTitle.setTextColor(parseColorOrDefault(flashSaleTabEntity.getTabColor(), Color.WHITE));
                ivTabShade.setVisibility(GONE);
            }
        }
    }

    /**
     * Any exception from Color.parseColor, such as one for a malformed string, returns the given
     * fallback instead.
     */
    private int parseColorOrDefault(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (Exception ignore) {
            return defaultColor;
        }
    }

    /**
     * Receives the clamped index on each selectTab call that finds tab views.
     */
    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }
}
