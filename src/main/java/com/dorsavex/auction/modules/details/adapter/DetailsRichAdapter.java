package com.dorsavex.auction.modules.details.adapter;

import androidx.annotation.NonNull;

import com.dorsavex.auction.R;
import com.dorsavex.auction.view.layout.helper.ExpandLayoutHelper;
import com.milania.common.component.adapter.AdapterItem;
import com.milania.common.widgets.richtext.RichAdapter;
import com.milania.utils.DisplayUtils;

/**
 * Rich-text detail list whose height is capped at 111dp until expanded.
 */
public class DetailsRichAdapter extends RichAdapter {
    private static final int maxHeight = DisplayUtils.dpToPx(111.0F);
    private static final int padding = DisplayUtils.dpToPx(15.0F);
    private boolean expanded;
    private ExpandLayoutHelper layoutHelper = new ExpandLayoutHelper();

    @NonNull
    @Override
    public AdapterItem<org.jsoup.nodes.h> createItem(Object o) {
        // Keys must match the strings returned by getItemType. Any other key, including "image",
        // falls through to ImageItem.
        if ("key_value".equals(o)) {
            return new KeyValueItem();
        } else if ("single_str".equals(o)) {
            return new SingleStrItem();
        } else if ("title".equals(o)) {
            return new TitleItem();
        } else if ("divider".equals(o)) {
            return new DividerItem();
        } else if ("text".equals(o)) {
            return new TextItem();
        } else if ("div".equals(o)) {
            return new DivItem();
        } else {
            return new ImageItem();
        }
    }

    @Override
    public Object getItemType(org.jsoup.nodes.h node, int i) {
        // Order matters: the node-class checks run before the markup checks, and "<img" is tested
        // before "<div", so a node containing both becomes an image item.
        if (node instanceof ProductAttributeAdapter) {
            return "key_value";
        } else if (node instanceof SingleStrNode) {
            return "single_str";
        } else if (node instanceof DescriptionAdapter) {
            return "title";
        } else if (node instanceof DividerNode) {
            return "divider";
        } else if (node.toString().contains("<img")) {
            return "image";
        } else if (node.toString().contains("<div")) {
            return "div";
        } else {
            return "text";
        }
    }

    /**
     * Updates both the field and the shared helper, then redraws, so the height cap changes at
     * once.
     */
    public void setExpend(boolean expend) {
        this.expanded = expend;
        this.layoutHelper.setExpend(expend);
        notifyDataSetChanged();
    }

    /**
     * Always returns the same helper instance, reapplying the current expanded state and its
     * settings.
     */
    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        layoutHelper.setExpend(expanded);
        layoutHelper.setMaxHeight(maxHeight);
        layoutHelper.setShowFooter(false);
        layoutHelper.setShowShadow(true);
        layoutHelper.setShadowViewId(R.id.details_info_shadow_view);
        layoutHelper.b(padding, 0, padding, 0);
        return layoutHelper;
    }

    class DivItem extends RichAdapter.DivItem {
        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_details_rich_item_html_div;
        }
    }

    class ImageItem extends RichAdapter.ImageItem {
        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_details_rich_item_html_image;
        }
    }

    class TextItem extends RichAdapter.TextItem {
        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_details_rich_item_html_text;
        }
    }
}
