/*
 * Extends the shared rich-text adapter to show the product details. That covers attribute rows, a
 * heading, plain lines, dividers and HTML blocks parsed from the description. `getItemType` maps
 * each node to a string key, and `createItem` maps that key to the item class that inflates and
 * fills the row. The whole block is laid out by one `ExpandLayoutHelper`. That helper caps the
 * block's height while it is collapsed and shows a shadow view; `setExpend` switches it between
 * states.
 */
package com.dorsavex.auction.modules.details.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.auction.R;
import com.dorsavex.auction.databinding.YitAuctionLayoutDetailKeyValueRichitemBinding;
import com.dorsavex.auction.widget.layout.helper.ExpandLayoutHelper;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.widgets.richtext.RichAdapter;
import com.milania.utils.DisplayUtils;

import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

import java.util.List;

public class DetailsRichAdapter extends RichAdapter {
    /**
     * 111dp is the height cap handed to the layout helper for the collapsed state. 15dp is passed
     * to the helper's `b` call.
     */
    private static final int maxHeight = DisplayUtils.dpToPx(111.0F);
    private static final int padding = DisplayUtils.dpToPx(15.0F);
    private boolean expanded;
    private ExpandLayoutHelper layoutHelper = new ExpandLayoutHelper();

    @NonNull
    @Override
    public AdapterItemImpl<Element> createItem(Object o) {
        // Any key not listed here, including "image", falls through to `ImageItem`.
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
    public Object getItemType(Element node, int i) {
        // The custom node classes are checked before the HTML text. Among HTML nodes, "<img" is
        // tested before "<div", so a div that contains an image is shown as an image item.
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

    /** The description's rich text as the list's nodes (after the attribute and heading nodes). */
    public List<Element> convertStrToNodes(String content) {
        return parseHtml(content);
    }

    public void setExpend(boolean expend) {
        // Updates both the flag and the live helper. A helper obtained later through
        // `onCreateLayoutHelper` therefore starts in the same state, and the notify forces the new
        // height to be laid out.
        this.expanded = expend;
        this.layoutHelper.setExpend(expend);
        notifyDataSetChanged();
    }

    @Override
    public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        // Returns the same helper instance each time, after reapplying the current expanded flag
        // and fixed settings. Its shadow is tied to the view with id `details_info_shadow_view`.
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

    /** A line of plain text in the list. */
    public static class SingleStrNode extends Element {
        public final String text;

        public SingleStrNode(String text, Tag tag, String baseUri) {
            super(tag, baseUri);
            this.text = text;
        }
    }

    /** A dividing line in the list. */
    public static class DividerNode extends Element {
        public DividerNode(Tag tag, String baseUri) {
            super(tag, baseUri);
        }
    }

    /** The attributes of a ProductAttributeAdapter node, a name-value row each. */
    class KeyValueItem extends AdapterItemImpl<Element> {
        /**
         * Reuses the div layout, but fills its container with one inflated name-value row per
         * attribute.
         */
        private LinearLayout container;

        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_details_rich_item_html_div;
        }

        @Override
        public void onViewCreated(View view) {
            container = view.findViewById(R.id.ll_html_content);
        }

        @Override
        public void onUpdateViews(Element item, int position) {
            // The container is cleared first so a recycled view does not pile up rows from an
            // earlier node. With null attributes the container is left empty.
            container.removeAllViews();
            List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute> attributes = ((ProductAttributeAdapter) item).attributes;
            if (attributes == null) {
                return;
            }
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo_ProductAttribute attribute : attributes) {
                YitAuctionLayoutDetailKeyValueRichitemBinding row =
                        YitAuctionLayoutDetailKeyValueRichitemBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
                row.keyText.setText(attribute.name);
                row.valueText.setText(attribute.value);
            }
        }
    }

    class SingleStrItem extends AdapterItemImpl<Element> {
        private TextView textView;

        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_item_details_simple_text_view;
        }

        @Override
        public void onViewCreated(View view) {
            textView = view.findViewById(R.id.tv_simple_view);
        }

        @Override
        public void onUpdateViews(Element item, int position) {
            // This cast relies on `getItemType` sending only `SingleStrNode` items to this row
            // type. `TitleItem` likewise relies on receiving only `DescriptionAdapter` nodes.
            textView.setText(((SingleStrNode) item).text);
        }
    }

    class TitleItem extends AdapterItemImpl<Element> {
        private TextView titleView;

        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_layout_detail_article_title;
        }

        @Override
        public void onViewCreated(View view) {
            titleView = view.findViewById(R.id.tv_detail_article_title);
        }

        @Override
        public void onUpdateViews(Element item, int position) {
            titleView.setText(((DescriptionAdapter) item).title);
        }
    }

    class DividerItem extends AdapterItemImpl<Element> {
        @Override
        public int getLayoutResId() {
            return R.layout.yit_auction_layout_detail_article_divider;
        }
    }
}
