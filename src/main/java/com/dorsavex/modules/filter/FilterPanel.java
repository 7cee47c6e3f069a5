/*
 * Builds a scrolling list of filter groups, each a title followed by one tappable text per value,
 * ending in a confirm text. Taps toggle values in a selection that survives calls to
 * setFilterData. Confirm calls the listener with a null value and position -1.
 */
package com.dorsavex.modules.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ArtFilter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ArtFilterValue;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The art search's filter panel: each filter group with its values, a tap selects or clears a
 * value; "确定" hands the panel back to its host. getSelectedValues gives the chosen values.
 */
public class FilterPanel {

    public interface OnFilterClickListener {
        void onClick(Api_NodeSEARCHART_ArtFilterValue filterItem, int position);
    }

    private final Context context;
    private final ScrollView view;
    private final LinearLayout content;
    /**
     * Values of the chosen options, shared by every option's click handler; it outlives rebuilds,
     * so choices carry over to new data.
     */
    private final List<String> selectedValues = new ArrayList<>();
    private OnFilterClickListener listener;

    public FilterPanel(Context context) {
        this.context = context;
        view = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        view.addView(content);
    }

    public View getView() {
        return view;
    }

    public void setSearchArtworkFilterViewOnClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    /** The chosen values, in the order they were chosen. */
    public List<String> getSelectedValues() {
        // A copy, so editing the returned list can't change the panel's selection.
        return new ArrayList<>(selectedValues);
    }

    /** Shows the data's groups; a chosen value that the new groups no longer hold is dropped. */
    public void setFilterData(ArtFilterData data) {
        // Each call rebuilds every view, dropping old options and their handlers.
        content.removeAllViews();
        List<String> offered = new ArrayList<>();
        int padding = DisplayUtils.dp2px(8.0F);
        for (Api_NodeSEARCHART_ArtFilter filter : data.filters) {
            TextView title = new TextView(context);
            title.setText(filter.name);
            title.setPadding(padding, padding, padding, 0);
            content.addView(title);
            if (filter.filterValues == null) {
                continue;
            }
            for (int i = 0; i < filter.filterValues.size(); i++) {
                Api_NodeSEARCHART_ArtFilterValue value = filter.filterValues.get(i);
                offered.add(value.value);
                TextView option = new TextView(context);
                option.setText(value.showName);
                option.setPadding(padding * 2, padding, padding, padding);
                // A new option is drawn as selected when its value was chosen under earlier data.
                showSelected(option, selectedValues.contains(value.value));
                option.setOnClickListener(v -> {
                    // List.remove returns true only when the value was chosen, so a tap clears a
                    // chosen value and otherwise appends it.
                    if (!selectedValues.remove(value.value)) {
                        selectedValues.add(value.value);
                    }
                    showSelected(option, selectedValues.contains(value.value));
                });
                content.addView(option);
            }
        }
        // Runs after the loop so offered holds every group's values; with chosen a and b and new
        // data offering only b, the selection becomes b.
        selectedValues.retainAll(offered);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(padding, padding * 2, padding, padding * 2);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                // Confirm names no single value; the chosen ones are read from getSelectedValues.
                listener.onClick(null, -1);
            }
        });
        content.addView(confirm);
    }

    private static void showSelected(TextView option, boolean selected) {
        option.setSelected(selected);
        option.setTextColor(selected ? Color.parseColor("#C13B38") : Color.parseColor("#333333"));
    }
}
