/*
 * Shows a horizontally scrolling row of category tabs, built from the children of the first
 * category in the list, and keeps one tab marked as selected. setCategories rebuilds the row and
 * records the starting index. Each tab's click handler calls selectTab, which moves the selected
 * state between children of the shared container by index, then notifies the listener and tracks
 * the click. The selected index and the container are the state the two methods share, so
 * setCategories must run before any tab can be tapped.
 */
package com.dorsavex.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeARTISAN_ArtisanCategoryInfo;
import com.dorsavex.module.craftman.R;
import com.milania.common.utils.SAStat;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DisplayUtils;

import java.util.List;

public class CraftCategoryTabsView extends HorizontalScrollView {
    private LinearLayout tabContainer;
    private OnItemCheckedListener itemCheckedListener;
    /**
     * Index, among the container's children, of the tab shown as selected; set by setCategories
     * and moved by selectTab.
     */
    private int selectedPosition = 0;

    public CraftCategoryTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Sends a click event for a tab, adding its index to the item's tracking data; it also fires
     * for the preselected tab when the row is built.
     */
    private void trackTabClick(Api_NodeARTISAN_ArtisanCategoryInfo item, int position) {
        SAStat.clickView(this, "e_69202104271033",
                SAStat.EventMore.build(item.trackingEventMore).putKv("event_position", String.valueOf(position))
        );
    }

    private void trackTabExposure(Api_NodeARTISAN_ArtisanCategoryInfo item, int position) {
        SAStat.exposeView(this, "e_69202104271032",
                SAStat.EventMore.build(item.trackingEventMore).putKv("event_position", String.valueOf(position))
        );
    }

    public void setItemCheckedChangeListener(OnItemCheckedListener itemCheckedListener) {
        this.itemCheckedListener = itemCheckedListener;
    }

    /**
     * Only categories.get(0).children become tabs, and later list entries are ignored.
     * currentPosition is stored unchecked, so an index past the end leaves no tab selected until
     * one is tapped.
     */
    public void setCategories(List<Api_NodeARTISAN_ArtisanCategoryInfo> categories, int currentPosition) {
        // The container is created once and reused, so repeated calls replace the tabs instead of
        // stacking containers.
        if (tabContainer == null) {
            tabContainer = new LinearLayout(getContext());
            tabContainer.setOrientation(LinearLayout.HORIZONTAL);
            addView(tabContainer);
        }
        tabContainer.removeAllViews();
        // An empty list, or a first category without children, hides the whole view; the container
        // was already cleared, so no old tabs remain.
        if (CollectionUtils.isEmpty(categories) || CollectionUtils.isEmpty(categories.get(0).children)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        selectedPosition = currentPosition;
        for (int i = 0; i < categories.get(0).children.size(); i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_craft_man_category_tab, tabContainer, false);
            TextView tvTab = itemView.findViewById(R.id.tvTab);
            tvTab.setText(categories.get(0).children.get(i).title);
            if (i == currentPosition) {
                tvTab.setSelected(true);
                trackTabClick(categories.get(0).children.get(i), i);
            }
            trackTabExposure(categories.get(0).children.get(i), i);
            // Copied into an effectively final local so the click lambda captures this tab's
            // index.
            int position = i;
            tvTab.setOnClickListener(v -> {
                selectTab(position, categories.get(0).children.get(position));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tabContainer.addView(itemView);
            // Only the last tab gets a 10 dp right margin, leaving space after the final tab at
            // the scroll end. The cast requires the tab's TextView to sit directly in a
            // RelativeLayout in the item layout.
            if (i == categories.get(0).children.size() - 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTab.getLayoutParams();
                params.rightMargin = DisplayUtils.dp2px(10f);
            }
        }
    }

    /**
     * Tapping the tab that is already selected does nothing: no listener call and no event.
     * Otherwise the old tab is cleared by its index, if a child still exists at that index.
     */
    private void selectTab(int position, Api_NodeARTISAN_ArtisanCategoryInfo tab) {
        if (selectedPosition != position) {
            View oldTab = tabContainer.getChildAt(selectedPosition);
            if (oldTab != null) {
                oldTab.findViewById(R.id.tvTab).setSelected(false);
            }
            // position comes from the loop in setCategories, so a child exists at that index for
            // the current tab list.
            tabContainer.getChildAt(position)
                    .findViewById(R.id.tvTab).setSelected(true);
            // Updated before the listener and tracking run, so both see the new index as current.
            selectedPosition = position;
            if (itemCheckedListener != null) {
                itemCheckedListener.onItemChecked(position, tab);
            }
            trackTabClick(tab, position);
        }
    }

    public interface OnItemCheckedListener {
        void onItemChecked(int position, Api_NodeARTISAN_ArtisanCategoryInfo tab);
    }
}
