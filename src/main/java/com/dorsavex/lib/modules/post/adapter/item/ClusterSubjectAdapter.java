/*
 * Lays out a cluster subject's mixed items on a six-span grid. Products become cards, two or three
 * to a row depending on layoutType, while every other item fills a whole row. getItemType and
 * createItem agree on three view types: 0 is a large product card, 1 a small product card, and 2 a
 * post. layoutType therefore sets both the span size and the card size. Each holder binds its
 * content, opens the item's link on tap and sends click and exposure events that carry topicId.
 * Post rows also look at the items next to them in the list to set their dividers and margins.
 */
package com.dorsavex.lib.modules.post.adapter.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.dorsavex.lib.modules.post.R;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_ClusterSubjectItem;
import com.dorsavex.m.app.client.api.resp.Api_CLUSTERSUBJECT_PostInfo;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_BriefTag;
import com.dorsavex.m.app.client.api.resp.Api_PRODUCT_ProductInfo;
import com.milania.common.adapter.CommonVLayoutRcvAdapter;
import com.milania.common.adapter.item.AdapterItemImpl;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.image.ImageLoader;
import com.milania.common.image.TextHighlighter;
import com.milania.common.utils.ImageCropUtils;
import com.milania.common.utils.SAStat;
import com.milania.common.widgets.SquareRoundedImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.DisplayUtils;
import com.milania.utils.StringUtils;

public class ClusterSubjectAdapter extends CommonVLayoutRcvAdapter<Api_CLUSTERSUBJECT_ClusterSubjectItem> {
    /**
     * "TWO_PER_ROW" gives large product cards spanning 3 of the 6 spans; any other value gives
     * small cards spanning 2, which puts three in a row.
     */
    private String layoutType;
    /**
     * Kept as text because it goes straight into analytics payloads; the constructor converts the
     * int it receives.
     */
    private String topicId;

    @Override
    public LayoutHelper getLayoutHelper() {
        // 6 spans divide evenly into both two and three cards per row.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(6, getItemCount());
        int margin = DisplayUtils.dp2px(10.0F);
        layoutHelper.setHGap(margin);
        layoutHelper.setVGap(margin);
        layoutHelper.setMargin(margin, 0, margin, 0);
        layoutHelper.setAutoExpand(false);
        // products take half or a third of the 6-span row, posts take the full row
        layoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Api_CLUSTERSUBJECT_ClusterSubjectItem item = getItems().get(position - 1);
                // Products take 3 spans under TWO_PER_ROW (3 + 3 = 6) or 2 otherwise (2 + 2 + 2 =
                // 6); any other type takes all 6.
                if ("PRODUCT".equals(item.type)) {
                    return "TWO_PER_ROW".equals(layoutType) ? 3 : 2;
                } else {
                    return 6;
                }
            }
        });
        return layoutHelper;
    }

    public ClusterSubjectAdapter(String layoutType, int topicId) {
        this.layoutType = layoutType;
        this.topicId = topicId + "";
    }

    @NonNull
    @Override
    public AdapterItemImpl<Api_CLUSTERSUBJECT_ClusterSubjectItem> createItem(Object type) {
        // The value is the Integer that getItemType returns: 0 and 1 pick the product card size,
        // and any other value gives a post holder.
        switch ((int) type) {
            case 0:
                return new ProductHolder(true);
            case 1:
                return new ProductHolder(false);
            default:
                return new PostHolder();
        }
    }

    @Override
    public Object getItemType(Api_CLUSTERSUBJECT_ClusterSubjectItem item, int position) {
        if ("PRODUCT".equals(item.type)) {
            // Must stay in step with getSpanSize: type 0 is the large card that spans 3, and type
            // 1 is the small card that spans 2.
            return "TWO_PER_ROW".equals(layoutType) ? 0 : 1;
        }
        return 2;
    }

    public class ProductHolder extends AdapterItemImpl<Api_CLUSTERSUBJECT_ClusterSubjectItem> {
        /**
         * Picks the layout and the thumbnail scale (0.5 or 0.333), and decides whether the
         * description is set and whether the tags are trimmed.
         */
        boolean isLarge;

        public ProductHolder(boolean isLarge) {
            this.isLarge = isLarge;
        }

        @Override
        public int getLayoutResId() {
            if (isLarge)
                return R.layout.item_cluster_detail_product;
            else
                return R.layout.item_cluster_detail_product_small;
        }

        LinearLayout contentLayout;
        SquareRoundedImageView thumbView;
        TextView saleOutView;
        TextView titleView;
        TextView descView;
        YitPriceView priceView;
        TagView tagView;

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            contentLayout = itemView.findViewById(R.id.llContent);
            thumbView = itemView.findViewById(R.id.iv_suite_product_double_item_thumb);
            saleOutView = itemView.findViewById(R.id.tv_product_double_round_item_image);
            titleView = itemView.findViewById(R.id.tv_suite_product_double_item_title);
            descView = itemView.findViewById(R.id.tv_suite_product_double_item_desc);
            priceView = itemView.findViewById(R.id.price_suite_product_double_item_price);
            tagView = itemView.findViewById(R.id.tagView);
        }

        @Override
        public void bindData(Api_CLUSTERSUBJECT_ClusterSubjectItem model, int position) {
            final Api_PRODUCT_ProductInfo product = model.product;
            // The loading drawable serves as both placeholder and error image, and the image is
            // center-cropped into the square view.
            Glide.with(getContext())
                    .load(ImageCropUtils.getScaledUrl(product.dynamicThumbnailUrl, isLarge ? 0.5f : 0.333f))
                    .placeholder(R.drawable.ic_loading_default)
                    .error(R.drawable.ic_loading_default)
                    .centerCrop()
                    .into(thumbView);

            // Only large cards set the description; small cards leave descView as it is.
            if (isLarge)
                descView.setText(joinSubtitle(product.productName2, product.secondTitle));
            ProductPriceInfo priceInfo = PriceCalculator.getInstance().calculate(product.stockPriceInfo);
            priceView.setVisibility(View.VISIBLE);
            priceView.setPriceInfo(priceInfo);
            TextHighlighter.setText(titleView, product.productName, priceInfo.hasVideo);
            // On a small card a tag list longer than one is cut down to its first entry, so three
            // tags become one. This changes priceInfo.tags itself before it is passed to tagView.
            if (!isLarge && !StringUtils.isEmptyList(priceInfo.tags) && priceInfo.tags.size() > 1) {
                Api_PRODUCT_BriefTag briefTag = priceInfo.tags.get(0);
                priceInfo.tags.clear();
                priceInfo.tags.add(briefTag);
            }
            tagView.setTags(priceInfo.tags, true);
            if (priceInfo.disabled)
                saleOutView.setVisibility(View.VISIBLE);
            else
                saleOutView.setVisibility(View.GONE);

            // The spu id is taken from product.id, and the position is the adapter position passed
            // to this bind.
            SAStat.EventMore sas = SAStat.EventMore.build();
            sas.put("event_topic_id", topicId);
            sas.put("event_spu_id", product.id + "");
            sas.put("event_position", position + "");
            // A tap navigates to the product link first and then sends the click event on the
            // holder's root view.
            contentLayout.setOnClickListener(view -> {
                Navigator.navigate(view.getContext(), product.linkUrl);
                SAStat.clickView(getView(), "e_2021120715152108", sas);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Exposure is registered on every bind, including rebinds of a recycled holder.
            SAStat.exposeView(getView(), "e_2021120715201355", sas);
        }
    }


    /**
     * Returns the other subtitle when one is empty; otherwise it joins them with a full-width
     * comma, so ("A", "B") gives "A，B" and ("", "B") gives "B".
     */
    private String joinSubtitle(String subtitle1, String subtitle2) {
        if (StringUtils.isEmptyText(subtitle1)) {
            return subtitle2;
        } else if (StringUtils.isEmptyText(subtitle2)) {
            return subtitle1;
        } else {
            return subtitle1 + "，" + subtitle2;
        }
    }

    /**
     * Full-row post card with an image, title and optional summary; its top and bottom dividers
     * depend on the items next to it.
     */
    public class PostHolder extends AdapterItemImpl<Api_CLUSTERSUBJECT_ClusterSubjectItem> {
        @Override
        public int getLayoutResId() {
            return R.layout.item_cluster_subject_post;
        }

        View topLine;
        RelativeLayout contentLayout;
        SquareRoundedImageView imageView;
        TextView titleView;
        TextView summaryView;
        View bottomLine;

        @Override
        public void bindView(View itemView) {
            super.bindView(itemView);
            topLine = itemView.findViewById(R.id.line_top);
            contentLayout = itemView.findViewById(R.id.rl_content);
            imageView = itemView.findViewById(R.id.iv_img);
            titleView = itemView.findViewById(R.id.tv_title);
            summaryView = itemView.findViewById(R.id.tv_desc);
            bottomLine = itemView.findViewById(R.id.line_bottom);
        }

        @Override
        public void bindData(Api_CLUSTERSUBJECT_ClusterSubjectItem model, int position) {
            final Api_CLUSTERSUBJECT_PostInfo post = model.post;
            ImageLoader.loadImage(imageView, post.thumb.url, R.drawable.ic_loading_default);
            titleView.setText(post.title);
            // A null or empty summary hides the view; both branches set visibility because holders
            // are recycled.
            if (TextUtils.isEmpty(post.summary)) summaryView.setVisibility(View.GONE);
            else {
                summaryView.setVisibility(View.VISIBLE);
                summaryView.setText(post.summary);
            }
            SAStat.EventMore sas = SAStat.EventMore.build();
            sas.put("event_topic_id", topicId);
            contentLayout.setOnClickListener(view -> {
                Navigator.navigate(view.getContext(), post.postUrl);
                SAStat.clickView(getView(), "e_2021120715393414", sas);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            SAStat.exposeView(getView(), "e_2021120715412730", sas);
            // The bottom divider hides only when the next item is also a post, so in a run of
            // posts only the last one shows it.
            if (position < items.size() - 1 && "POST".equals(items.get(position + 1).type)) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topLine.getLayoutParams();
            // A product just above adds a 10dp top margin on the top divider; otherwise the margin
            // is reset to 0 for recycled holders.
            if (position > 0 && "PRODUCT".equals(items.get(position - 1).type)) {
                params.topMargin = DisplayUtils.dp2px(10.0F);
            } else {
                params.topMargin = 0;
            }

            params = (RelativeLayout.LayoutParams) bottomLine.getLayoutParams();
            // Likewise, a product just below adds a 10dp bottom margin on the bottom divider.
            if (position < items.size() - 1 && "PRODUCT".equals(items.get(position + 1).type)) {
                params.bottomMargin = DisplayUtils.dp2px(10.0F);
            } else {
                params.bottomMargin = 0;
            }
        }
    }
}
