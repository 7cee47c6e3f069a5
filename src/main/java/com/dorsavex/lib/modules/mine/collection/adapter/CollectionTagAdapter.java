/*
 * Renders a list of tag strings as selectable chips, drawing the tag equal to the stored current
 * tag in the selected colour and background and every other tag in the normal style. Each click
 * first reports a BI click event carrying the tag and its position, then passes the tag to the
 * optional listener. A click does not change the current tag, so the highlight moves only after
 * setCurrentTagString is called and the items are bound again.
 */
package com.dorsavex.lib.modules.mine.collection.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.lib.modules.mine.R;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.CommonRcvAdapter;
import com.milania.common.adapter.item.BaseAdapterItem;

public class CollectionTagAdapter extends CommonRcvAdapter<String> {
    /**
     * Compared by String.equals in bindData, so leaving it null highlights no tag.
     */
    private String currentTag;
    private OnTagClickListener onTagClickListener;

    @NonNull
    @Override
    public BaseAdapterItem<String> createItem(Object type) {
        return new TagItem();
    }

    public void setCurrentTagString(String currentTag) {
        this.currentTag = currentTag;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    class TagItem extends BaseAdapterItem<String> {
        private TextView tagView;

        @Override
        public int getLayoutResId() {
            return R.layout.item_collection_tag;
        }

        @Override
        public void bindViews(View view) {
            super.bindViews(view);
            tagView = view.findViewById(R.id.tv_tag);
        }

        @Override
        public void bindData(final String tag, final int position) {
            // The style is set in both branches because recycled items would otherwise keep the
            // previous tag's look.
            if (tag.equals(currentTag)) {
                tagView.setTextColor(Color.parseColor("#C13B38"));
                tagView.setBackgroundResource(R.drawable.collection_tag_select);
            } else {
                tagView.setTextColor(Color.parseColor("#666666"));
                tagView.setBackgroundResource(R.drawable.collection_tag_normal);
            }
            tagView.setText(tag);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keys are sent as they stand, and the position is sent as the decimal
                    // text of the bound adapter position.
                    BizParameter bizParameter = BizParameter.build()
                            .putKv("fcategroy_id", tag)
                            .putKv("position",String.valueOf(position));

                    BiTracker.get().trackClick(v,"2.s192.s193.s197", bizParameter);
                    // The listener is optional; without it a click only records the tracking
                    // event.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, tag);
                    }
                }
            });
        }
    }

    public interface OnTagClickListener {
        void onTagClick(View view, String tag);
    }
}
