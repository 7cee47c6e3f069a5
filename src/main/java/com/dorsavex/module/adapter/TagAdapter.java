/*
 * Renders filter options as tappable tags; a selected option gets the red-bordered background, red
 * text and a visible select icon. A tap flips selected on the bound option and calls the listener.
 * This adapter does not refresh its own views, so the tag only redraws when the listener's owner
 * rebinds it.
 */
package com.dorsavex.module.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.module.craftman.R;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.widgets.YitIconTextView;

import api.craftman.filter.model.FilterOption;

public class TagAdapter extends CommonRcvAdapter<FilterOption> {
    private OnTagClickListener tagClickListener;

    @NonNull
    @Override
    public AdapterItemImpl<FilterOption> createItem(Object type) {
        return new TagItemHolder();
    }

    class TagItemHolder extends AdapterItemImpl<FilterOption> {
        TextView tagNameView;
        FrameLayout tagLayout;
        YitIconTextView selectIcon;

        @Override
        public int getLayoutResId() {
            return R.layout.item_filter_tag;
        }

        @Override
        public void bindViews(View itemView) {
            super.bindViews(itemView);
            tagNameView = itemView.findViewById(R.id.tagName);
            tagLayout = itemView.findViewById(R.id.fl_tag);
            selectIcon = itemView.findViewById(R.id.icon_select);
        }

        @Override
        public void handleData(final FilterOption item, final int position) {
            tagNameView.setText(item.valueText);
            tagLayout.setBackground(ContextCompat.getDrawable(getContext(), item.selected ? R.drawable.bg_white_border_red : R.drawable.bg_gray_roundcorner));
            tagNameView.setTextColor(ContextCompat.getColor(getContext(), item.selected ? R.color.color_c13b38 : R.color.content_black));
            selectIcon.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            tagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Uses the position captured at bind time to find the option in the adapter's
                    // data and sets it to the opposite of item's flag.
                    TagAdapter.this.getData().get(position).selected = !item.selected;
                    if (tagClickListener != null) {
                        tagClickListener.onTagClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Holds a single listener; a later call replaces it, and with none set a tap still toggles the
     * flag.
     */
    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.tagClickListener = onTagClickListener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnTagClickListener {
        void onTagClick();
    }
}
