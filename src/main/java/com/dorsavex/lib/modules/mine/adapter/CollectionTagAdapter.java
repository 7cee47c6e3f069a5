/*
 * Shows a list of tag strings and marks the one equal to the current tag with a highlight colour
 * and background. Each tap records a tracking event and then passes the tapped tag to an optional
 * click listener.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.lib.modules.mine.R;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

public class CollectionTagAdapter extends CommonRcvAdapter<String> {
    /**
     * Compared by equals against each row's string; null highlights no row.
     */
    private String currentTag;

    OnTagClickListener tagClickListener;

    public void setOnTagClickListener(OnTagClickListener l) {
        this.tagClickListener = l;
    }

    public interface OnTagClickListener {
        void onTagClick(View v, String tag);
    }

    /**
     * Only stores the tag, so rows already drawn change their highlight on their next bind.
     */
    public void setCurrentTagString(String tag) {
        this.currentTag = tag;
    }

    @NonNull
    @Override
    public AdapterItem<String> createItem(Object type) {
        // Every row uses the same holder, whatever the type.
        return new TagHolder();
    }

    class TagHolder extends AdapterItem<String> {
        private TextView tvTag;

        @Override
        public int getLayoutResId() {
            return R.layout.item_collection_tag;
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            tvTag = view.findViewById(R.id.tv_tag);
        }

        @Override
        public void handleData(final String s, final int position) {
            // The highlighted row and all other rows set both colour and background, so a reused
            // view keeps no leftover style.
            if (s.equals(currentTag)) {
                tvTag.setTextColor(Color.parseColor("#C13B38"));
                tvTag.setBackgroundResource(R.drawable.collection_tag_select);
            } else {
                tvTag.setTextColor(Color.parseColor("#666666"));
                tvTag.setBackgroundResource(R.drawable.collection_tag_normal);
            }
            tvTag.setText(s);
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BiTracker.trackClick(v, "2.s192.s193.s197", BizParameter.build().putKv("fcategroy_id", s).putKv("position", String.valueOf(position)));
                    // The listener is optional; without one a tap is only tracked.
                    if (tagClickListener != null) {
                        tagClickListener.onTagClick(v, s);
                    }
                }
            });
        }
    }
}
