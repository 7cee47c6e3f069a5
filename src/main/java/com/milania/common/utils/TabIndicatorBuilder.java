/*
 * Builds a new indicator view on each build call, from the title and icon fixed at construction.
 * The view is a centred vertical layout holding one TextView, and the icon, when present, is drawn
 * above the text as a compound drawable.
 */
package com.milania.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * The view of one tab in a TabHost's tab row: its title, under its icon when it has one (icon 0:
 * none).
 */
public class TabIndicatorBuilder {

    private final Context context;
    private final String title;
    private final int icon;

    public TabIndicatorBuilder(Context context, String title, int icon) {
        this.context = context;
        this.title = title;
        this.icon = icon;
    }

    public View build(TabHost tabHost) {
        // A null context falls back to the TabHost's context, so the builder can be created before
        // a context is at hand.
        Context c = context != null ? context : tabHost.getContext();
        LinearLayout layout = new LinearLayout(c);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView titleView = new TextView(c);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        if (icon != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        layout.addView(titleView);
        return layout;
    }
}
