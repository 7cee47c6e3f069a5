/*
 * Shows each environment name as one plain text row whose list position is its environment index.
 * The only state is the static UrlConfig.envIndex, shared with the rest of the app: rows read it
 * to draw the mark, and the click handler writes it and then redraws.
 */
package com.dorsavex.v1.modules.debug.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.milania.utils.DensityUtils;

import java.util.List;

/**
 * The debug screen's environment list: one row a gateway environment, the current one
 * (UrlConfig.envIndex) marked in red; a tap makes that row's environment the current one.
 */
public class DebugAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> environments;

    public DebugAdapter(Context context, List<String> environments) {
        this.context = context;
        this.environments = environments;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem still assumes a non-null list, which holds
        // because the list view only asks for positions below the count.
        return environments == null ? 0 : environments.size();
    }

    @Override
    public String getItem(int position) {
        return environments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Every attribute is set again below
        // because a reused row still carries the previous row's text, colour and listener.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DensityUtils.dp2px(context, 14);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Rows are matched to the environment by position, so the list must keep UrlConfig's
        // environment order; for example, envIndex 2 marks the third row.
        boolean current = position == UrlConfig.envIndex;
        view.setText(getItem(position) + (current ? "  ✓" : ""));
        view.setTextColor(current ? Color.parseColor("#AD0E11") : Color.parseColor("#333333"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's final position. After the static index is
                // written, notifyDataSetChanged rebinds every row so the check mark moves to the
                // tapped one.
                UrlConfig.envIndex = position;
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
