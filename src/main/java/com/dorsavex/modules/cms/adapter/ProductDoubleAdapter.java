/*
 * Binds DoubleProductItem rows into a two-column grid section and keeps a VideoPlayAgent informed
 * about which of those rows can play a video. Each bind fills one product's padding, background,
 * video, title, description, price and tags. The price callback arrives later and adjusts the
 * disabled-state image tag, the title format and the tags. Clicks report exposure and then
 * navigate to the product's detail link. onVisibleItemsChanged turns a visible position range into
 * the positions whose product has a video, and the agent can match these against the positions
 * handed to bindVideo during binding.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.DoubleProductItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.modules.recommend.video.VideoPlayAgent;
import com.milania.common.modules.recommend.video.OnVisibleItemsListenner;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows DoubleProductItem rows in a two-column grid. It implements OnVisibleItemsListenner so its
 * VideoPlayAgent can be told which visible positions have a video to play.
 */
public class ProductDoubleAdapter extends CMSAdapter<RecyclerHolder> implements OnVisibleItemsListenner {

    /**
     * Created once in the constructor and shared by two paths: bindProductViews registers each
     * video view with its position, and onVisibleItemsChanged replaces the list of positions
     * waiting to play.
     */
    private VideoPlayAgent videoHelper;

    /**
     * Only view type 16 has a layout here; any other type returns null, and onCreateViewHolder
     * passes that straight to RecyclerHolder.create.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 16:
                return inflater.inflate(R.layout.yit_cms_suite_product_double_item, parent, false);
            default:
                return null;
        }
    }

    /**
     * The helper gets this adapter as its OnVisibleItemsListenner.
     */
    private ProductDoubleAdapter(List<DoubleProductItem> itemList) {
        itemDataList.addAll(itemList);
        this.videoHelper = new VideoPlayAgent(this);
    }

    /**
     * Factory for the private constructor, which adds every given item to itemDataList before the
     * video agent is created.
     */
    public static ProductDoubleAdapter create(List<DoubleProductItem> itemList) {
        return new ProductDoubleAdapter(itemList);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        // The base bind runs first; after it, only DoubleProductItem entries are filled in, and
        // any other CmsItem keeps what the base bind set.
        super.onBindViewHolder(holder, position);
        CmsItem item = itemDataList.get(position);
        if (item instanceof DoubleProductItem) {
            bindProductItem(holder, (DoubleProductItem) item, position);
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    /**
     * Only the first row gets top padding, so consecutive rows are separated by a single padding.
     * With padding p, row one has p on all four sides, and every later row has 0 on top and p on
     * the other sides.
     */
    private void bindProductItem(RecyclerHolder holder, DoubleProductItem item, int position) {
        View itemView = holder.getItemView();
        if (item.isFirstRow()) {
            itemView.setPadding(CmsDimens.itemPadding, CmsDimens.itemPadding, CmsDimens.itemPadding, CmsDimens.itemPadding);
        } else {
            itemView.setPadding(CmsDimens.itemPadding, 0, CmsDimens.itemPadding, CmsDimens.itemPadding);
        }

        itemView.setBackgroundColor(parseColorOr(item.getItemBgColor(), Color.WHITE));
        ProductEntity entity = item.getEntity();
        bindProductViews(itemView, entity, position);
    }

    private void bindProductViews(View itemView, final ProductEntity entity, int position) {
        ScaleImageView ivProductImage = itemView.findViewById(R.id.iv_product_double_item_image);
        YtVideoInListView vvVideoContent = itemView.findViewById(R.id.vv_video_content);
        final TextView tvImageTag = itemView.findViewById(R.id.tv_product_double_item_image);
        final TextView tvProductTitle = itemView.findViewById(R.id.tv_product_double_item_title);
        TextView tvProductDesc = itemView.findViewById(R.id.tv_product_double_item_desc);
        YitPriceView priceProductPrice = itemView.findViewById(R.id.price_product_double_item_price);
        final TagView tvProductBuyTag = itemView.findViewById(R.id.tag_product_double_item_tag);

        String videoContent = entity.getVideoUrl();
        // The square image, scaled by 0.5 through ImageUrlUtils.scaleUrl, goes to the video view
        // together with the video URL.
        String videoImageUrl = ImageUrlUtils.scaleUrl(entity.getImageSquareUrl(), 0.5f);
        // The position is passed so the helper can match this view against the positions collected
        // in onVisibleItemsChanged.
        videoHelper.bindVideo(vvVideoContent, videoContent, videoImageUrl, position);

        tvProductTitle.setText(entity.getTitle());
        tvProductDesc.setText(joinNonEmpty(entity.getSubtitle(), entity.getDescription()));
        // The callback runs when the price info for this product id arrives, so the image tag,
        // title format and tags settle only then; it writes to the views captured from this bind.
        priceProductPrice.loadPrice(entity.getId(), new YitPriceView.PriceCallback() {
            @Override
            public void onPriceLoaded(@NonNull ProductPriceInfo info) {
                // A disabled price shows the image tag; any other state removes it with GONE.
                if (info.disabled) {
                    tvImageTag.setVisibility(View.VISIBLE);
                } else {
                    tvImageTag.setVisibility(View.GONE);
                }
                TextFormatter.setTitle(tvProductTitle, entity.getTitle(), info);
                // A product flagged hasNoTag gets a null tag list with true. Otherwise the price
                // info's tags are shown, with false as the second argument when the price is
                // disabled.
                if (entity.hasNoTag()) {
                    tvProductBuyTag.setTags(null, true);
                } else {
                    tvProductBuyTag.setTags(info.tags, !info.disabled);
                }
            }
        });
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        final int productId = entity.getId();
        // The link, spm and id are read from the entity at bind time, so a click reports exposure
        // and then navigates for the product bound here.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, productId, detailLink);
                Navigator.navigate(activity, detailLink);
            }
        });
    }

    @Override
    public void onVisibleItemsChanged(int start, int end) {
        // Keeps the positions in the visible range whose video URL CollectionUtils.isEmpty does
        // not report as empty, and hands that list to the agent as its new wait list.
        List<Integer> videoWaitPlayList = new ArrayList<>();
        // The end is clamped to the last index: with 10 items and end 12, the loop stops at 9. If
        // start is past end, nothing is added, but an empty list is still sent.
        if (end >= getItemDataList().size()) {
            end = getItemDataList().size() - 1;
        }
        for (int i = start; i <= end; i++) {
            // Every entry in the range is cast to DoubleProductItem, so itemDataList must hold
            // only that type.
            DoubleProductItem item = (DoubleProductItem) getItemDataList().get(i);
            if (!CollectionUtils.isEmpty(item.getEntity().getVideoUrl())) {
                videoWaitPlayList.add(i);
            }
        }
        videoHelper.setVideoWaitPlayList(videoWaitPlayList);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, with the item count passed as the range, so all of this adapter's items
        // share one grid.
        GridLayoutHelper gridHelper = new GridLayoutHelper(2, getItemCount());
        // With auto-expand off, an odd last item keeps half the width instead of stretching over
        // both columns.
        gridHelper.setAutoExpand(false);
        // 20 px between the two columns.
        gridHelper.setHGap(20);

        gridHelper.setBgColor(getBgColor());

        if (sectionStyle != null) {
            gridHelper.setMargin(dpToPx(sectionStyle.marginLeft),
                    dpToPx(sectionStyle.marginTop),
                    dpToPx(sectionStyle.marginRight),
                    dpToPx(sectionStyle.marginBottom)
            );
        }

        gridHelper.setMargin(20, 0, 20, 20);

        return gridHelper;
    }
}
