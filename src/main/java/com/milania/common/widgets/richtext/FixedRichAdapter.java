/*
 * Adds show/hide and collapse control to the rich-text adapter. getItemCount returns zero when
 * hidden, the full list when expanded, and at most maxShowItemCount items when collapsed. View
 * types use the same serialized-HTML checks as the parent but are returned as ints, and
 * onCreateViewHolder maps them back to the parent's image, div or text items.
 */
package com.milania.common.widgets.richtext;

import android.view.ViewGroup;

import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.utils.CollectionUtils;

import org.jsoup.nodes.Element;

public class FixedRichAdapter extends RichAdapter {
    /**
     * These three ints only need to differ from each other. onCreateViewHolder compares against
     * them, and any other value, such as the 0 returned for an out-of-range position, yields a
     * TextItem.
     */
    private int imageViewType = 233;
    private int textViewType = 234;
    private int divViewType = 235;

    private boolean visible = true;
    private boolean expanded = true;
    /**
     * This starts at 0, so collapsing before setMaxShowItemCount shows no items.
     */
    private int maxShowItemCount;

    public FixedRichAdapter() {
    }

    public FixedRichAdapter(String content) {
        super(content);
    }

    @Override
    public void onBindViewHolder(CommonVLayoutRcvAdapter.RcvAdapterItem<Element> holder, int position) {
        if (CollectionUtils.isIndexOutOfBounds(position, items)) {
            return;
        }
        holder.item.bindData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (visible) {
            if (expanded) {
                return super.getItemCount();
            } else {
                // The collapsed count is min(total, max): 10 items with a max of 3 gives 3, and 2
                // items gives 2.
                return (super.getItemCount() > maxShowItemCount ? maxShowItemCount : super.getItemCount());
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isIndexOutOfBounds(position, items)) {
            return 0;
        }

        Element item = items.get(position);
        // An element containing both img and div tags is typed as an image because this check
        // comes first.
        if (item.toString().contains("<img")) {
            return imageViewType;
        }

        if (item.toString().contains("<div")) {
            return divViewType;
        }

        return textViewType;
    }

    public void setExpend(boolean expanded) {
        // Expanding or collapsing also makes the list visible again.
        visible = true;
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public void setMaxShowItemCount(int maxContentCount) {
        // This does not notify, so the new limit appears on the next setExpend, setVisibility or
        // data refresh.
        this.maxShowItemCount = maxContentCount;
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    @Override
    public CommonVLayoutRcvAdapter.RcvAdapterItem<Element> onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterItemImpl<Element> item;
        if (viewType == imageViewType) {
            item = new RichAdapter.ImageItem();
        } else if (viewType == divViewType) {
            item = new RichAdapter.DivItem();
        } else {
            item = new RichAdapter.TextItem();
        }
        return new CommonVLayoutRcvAdapter.RcvAdapterItem<>(parent.getContext(), parent, item);
    }
}
