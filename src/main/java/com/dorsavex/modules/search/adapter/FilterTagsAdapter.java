/*
 * Shows FilterOption items as tappable tags whose text colour and check icon follow each option's
 * selected flag. A tap flips that flag in the adapter's data and redraws the whole list. Selection
 * state is held only in the FilterOption objects, so the caller reads the result from them.
 */
package com.dorsavex.modules.search.adapter;

import android.view.View;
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

public class FilterTagsAdapter extends CommonRcvAdapter<FilterOption> {

    @NonNull
    @Override
    public AdapterItemImpl<FilterOption> createItem(Object o) {
        // Every item gets the same kind of row, whatever the argument.
        return new FilterTagItem();
    }

    class FilterTagItem extends AdapterItemImpl<FilterOption>{
        TextView tagText;
        YitIconTextView selectIcon;

        @Override
        public int getLayoutResId() {
            return R.layout.item_tag;
        }

        @Override
        public void initViews(View view) {
            super.initViews(view);
            tagText = view.findViewById(R.id.tv_tag);
            selectIcon = view.findViewById(R.id.icon_select);
        }

        @Override
        public void bind(final FilterOption option, final int position) {
            tagText.setText(option.text);
            tagText.setTextColor(ContextCompat.getColor(getContext(), option.selected ? R.color.color_c13b38 : R.color.content_gray));
            // INVISIBLE keeps the icon's space, so the tag text doesn't shift when selection
            // changes.
            selectIcon.setVisibility(option.selected ? View.VISIBLE : View.INVISIBLE);

            getView().setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Flips the option stored at this position, then rebinds every row so colour
                    // and icon follow the new flag.
                    FilterTagsAdapter.this.getData().get(position).selected = !option.selected;
                    FilterTagsAdapter.this.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
