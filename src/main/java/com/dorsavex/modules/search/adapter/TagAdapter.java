/*
 * Displays filter options as selectable chips and reports taps to one listener. A tap flips the
 * selected flag of the option at that position in this adapter's data, then calls the listener.
 * The adapter doesn't refresh itself, so a chip's look changes only when its owner rebinds, as
 * LeftFilterAdapter does by refreshing its outer list.
 */
package com.dorsavex.modules.search.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.search.R;
import com.dorsavex.modules.search.model.FilterOption;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.widgets.YitIconTextView;

public class TagAdapter extends CommonRcvAdapter<FilterOption> {

    /**
     * Optional; when null, a tap only flips the flag and nothing is redrawn.
     */
    private OnTagClickListener tagClickListener;

    /**
     * Takes no arguments; the receiver reads the new state from the FilterOption objects.
     */
    interface OnTagClickListener{
        void onTagClick();
    }

    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    @NonNull
    @Override
    public AdapterItemImpl<FilterOption> createItem(Object o) {
        return new TagItem();
    }

    class TagItem extends AdapterItemImpl<FilterOption>{
        TextView tagText;
        YitIconTextView selectIcon;
        FrameLayout tagLayout;

        @Override
        public int getLayoutResId() {
            return R.layout.item_search_filter_tag;
        }

        @Override
        public void initViews(View view) {
            super.initViews(view);
            tagText = view.findViewById(R.id.tagName);
            tagLayout = view.findViewById(R.id.fl_tag);
            selectIcon = view.findViewById(R.id.icon_select);
        }

        @Override
        public void bind(final FilterOption option, final int position) {
            tagText.setText(option.text);
            // The selected flag drives the background, the text colour and the icon. GONE removes
            // the icon's space, unlike FilterTagsAdapter, which uses INVISIBLE.
            tagLayout.setBackground(ContextCompat.getDrawable(getContext(),option.selected ? R.drawable.bg_white_border_red : R.drawable.bg_gray_roundcorner));
            tagText.setTextColor(ContextCompat.getColor(getContext(), option.selected ? R.color.color_c13b38 : R.color.content_black));
            selectIcon.setVisibility(option.selected ? View.VISIBLE : View.GONE);

            tagLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The flag is updated before the listener runs, so the listener's rebind
                    // already sees the new state.
                    TagAdapter.this.getData().get(position).selected = !option.selected;
                    if (tagClickListener != null){
                        tagClickListener.onTagClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
