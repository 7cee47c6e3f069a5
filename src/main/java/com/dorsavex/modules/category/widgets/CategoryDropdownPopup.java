/*
 * Builds a full-width popup that holds a scrollable vertical list of title rows and reports which
 * row was tapped. setItems rebuilds the rows and sets the highlight back to the first row. A tap
 * on a row highlights that row, passes its index to the listener and then closes the popup. show
 * places the popup under an anchor, but it does nothing until setItems has added rows or while the
 * activity is finishing.
 */
package com.dorsavex.modules.category.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.milania.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down under the category tabs' arrow: all sub-category titles in a list; choosing one
 * shows its page and closes the drop-down.
 */
public class CategoryDropdownPopup extends PopupWindow {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private final Activity activity;
    private final LinearLayout listLayout;
    /**
     * Holds the rows in the same order as the titles, so an index here is also the position passed
     * to the listener.
     */
    private final List<TextView> itemViews = new ArrayList<>();
    private OnItemSelectedListener listener;
    /**
     * Index of the highlighted row; setSelected stores any value without checking its range.
     */
    private int selected;

    public CategoryDropdownPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        listLayout = new LinearLayout(activity);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.addView(listLayout);
        setContentView(scrollView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The background drawable, outside touches and focus together let a tap beside the popup
        // or the back key close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setItems(List<String> titles, OnItemSelectedListener listener) {
        this.listener = listener;
        // Clears the old rows first, so calling setItems again replaces the rows rather than
        // adding to them.
        listLayout.removeAllViews();
        itemViews.clear();
        selected = 0;
        int padding = DisplayUtils.dp2px(12);
        for (int i = 0; i < titles.size(); i++) {
            // The lambda below needs a final copy of the loop index.
            final int position = i;
            TextView itemView = new TextView(activity);
            itemView.setText(titles.get(i));
            itemView.setPadding(padding, padding, padding, padding);
            // Order matters here: the row is highlighted, then the listener runs, and the popup
            // closes last. The listener field is read at click time and may be null.
            itemView.setOnClickListener(v -> {
                setSelected(position);
                if (this.listener != null) {
                    this.listener.onItemSelected(position);
                }
                dismiss();
            });
            itemViews.add(itemView);
            listLayout.addView(itemView);
        }
        // Highlights the first row; with an empty title list it colours nothing.
        setSelected(0);
    }

    public void setSelected(int position) {
        selected = position;
        for (int i = 0; i < itemViews.size(); i++) {
            // For example, position 2 with four rows gives row 2 the highlight colour and rows 0,
            // 1 and 3 the plain colour. A position out of range leaves every row plain.
            itemViews.get(i).setTextColor(i == selected ? Color.parseColor("#C13B38") : Color.parseColor("#333333"));
        }
    }

    /** Shows the drop-down below the anchor, whose top is at {@code y} in the window. */
    public void show(View anchor, int y) {
        if (itemViews.isEmpty() || activity.isFinishing()) {
            return;
        }
        // Anchored at the window's left edge. For example, an anchor top of 200 and an anchor
        // height of 48 put the popup's top at 248.
        showAtLocation(anchor, Gravity.TOP | Gravity.START, 0, y + anchor.getHeight());
    }
}
