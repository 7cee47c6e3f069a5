/*
 * Builds a white vertical filter panel in code. A scroll area lists the filter groups, each as a
 * title followed by tappable value rows, and sits above a row of two equal buttons. updateFilters
 * rebuilds the scroll area and the shared selection list from the given groups. Tapping a row
 * toggles its value in that list and recolors the row, and the reset button empties the list. The
 * confirm button turns the list into FilterItems and hands them to the listener set beforehand,
 * together with a comma-joined stat string of their shown names.
 */
package com.dorsavex.modules.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilter;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilterValue;
import com.milania.common.utils.SAStat;
import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The art pages' filter panel: each filter group with its values (a tap selects or clears one),
 * then 重置 (clears all) and 确定, which hands the chosen values to the listener.
 */
public class PositionChangePayload {

    public interface AnnouncementCallback {
        /**
         * Receives the chosen values in the order they were picked; position is given the number
         * of values, and eventMore carries their shown names under the key status.
         */
        void onFilterConfirm(List<FilterItem> totalSelectedFilterValueVMs, int position, SAStat.EventMore eventMore);
    }

    private final Context context;
    private final LinearLayout view;
    private final LinearLayout content;
    /**
     * The values currently chosen, in the order they were added; taps add and remove entries by
     * equals.
     */
    private final List<Api_NodeSEARCHART_ClientArtFilterValue> selected = new ArrayList<>();
    /**
     * Every value row built by the last updateFilters, kept so that reset can recolor all of them.
     */
    private final List<TextView> options = new ArrayList<>();
    /**
     * Null until set, and while it is null confirm sends nothing.
     */
    private AnnouncementCallback listener;

    public PositionChangePayload(Context context) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        // A height of 0 with weight 1 lets the scroll area take all the height left over by the
        // button row below it.
        view.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));

        LinearLayout buttons = new LinearLayout(context);
        TextView reset = button("重置", Color.parseColor("#F5F5F5"), Color.parseColor("#333333"));
        // Reset only clears and recolors; the listener hears nothing until confirm is tapped.
        reset.setOnClickListener(v -> {
            selected.clear();
            for (TextView option : options) {
                showSelected(option, false);
            }
        });
        TextView confirm = button("确定", Color.parseColor("#C13B38"), Color.WHITE);
        confirm.setOnClickListener(v -> confirm());
        // Each button gets weight 1 at width 0, so the two split the row evenly at 44 dp high.
        buttons.addView(reset, new LinearLayout.LayoutParams(0, DisplayUtils.dp2px(44.0F), 1F));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, DisplayUtils.dp2px(44.0F), 1F));
        view.addView(buttons);
    }

    public View getView() {
        return view;
    }

    public void setMainPageArtworkFilterViewOnClickListener(AnnouncementCallback listener) {
        this.listener = listener;
    }

    /** Shows the groups, with the values named in selectedValues (may be null) chosen. */
    public void updateFilters(List<String> selectedValues, List<Api_NodeSEARCHART_ClientArtFilter> filters) {
        // Views, rows and the selection are all dropped first, so a second call replaces rather
        // than appends, and earlier taps are lost unless they are named again in selectedValues.
        content.removeAllViews();
        options.clear();
        selected.clear();
        int padding = DisplayUtils.dp2px(8.0F);
        for (Api_NodeSEARCHART_ClientArtFilter filter : filters) {
            if (filter == null) {
                continue;
            }
            TextView title = new TextView(context);
            title.setText(filter.name);
            title.setTextColor(Color.parseColor("#333333"));
            title.setPadding(padding * 2, padding * 2, padding, padding);
            content.addView(title);
            // A group with no value list still shows its title.
            if (filter.filterValues == null) {
                continue;
            }
            for (Api_NodeSEARCHART_ClientArtFilterValue value : filter.filterValues) {
                if (value == null) {
                    continue;
                }
                TextView option = new TextView(context);
                option.setText(value.showName);
                option.setPadding(padding * 2, padding, padding, padding);
                // Preselection matches each value's value field against the given strings, not its
                // shown name.
                if (selectedValues != null && selectedValues.contains(value.value)) {
                    selected.add(value);
                }
                showSelected(option, selected.contains(value));
                option.setOnClickListener(v -> {
                    // remove returns false when the value was not chosen, so this toggles: a
                    // chosen value is cleared and a cleared one is chosen.
                    if (!selected.remove(value)) {
                        selected.add(value);
                    }
                    showSelected(option, selected.contains(value));
                });
                options.add(option);
                content.addView(option);
            }
        }
    }

    private void confirm() {
        List<FilterItem> items = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (Api_NodeSEARCHART_ClientArtFilterValue value : selected) {
            items.add(new FilterItem(value));
            // A comma goes only between names, so picking A and then B gives the status A,B, and
            // picking nothing gives an empty string.
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(value.showName);
        }
        if (listener != null) {
            listener.onFilterConfirm(items, items.size(), SAStat.EventMore.build().putKv("status", names.toString()));
        }
    }

    private TextView button(String text, int background, int textColor) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundColor(background);
        button.setTextColor(textColor);
        return button;
    }

    private static void showSelected(TextView option, boolean isSelected) {
        // Only the text color marks a chosen row; nothing else about the row changes.
        option.setTextColor(isSelected ? Color.parseColor("#C13B38") : Color.parseColor("#333333"));
    }
}
