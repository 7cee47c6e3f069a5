/*
 * Shows CMS products in a two-column grid, each cell with a video or image, a title, a subtitle
 * and description line, an asynchronously loaded price with tags, and a tap that reports and opens
 * the product. The adapter owns a VideoPlayController built with itself as callback. bindVideo
 * registers each cell's video view by adapter position, and the controller calls prepareVideoRange
 * back to get the positions in a range that have a video. createLayoutHelper supplies the vlayout
 * grid that places the cells.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CmsProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductDoubleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.data.price.PriceState;
import com.milania.common.helper.TextFormatter;
import com.milania.common.modules.recommend.video.VideoListCallback;
import com.milania.common.modules.recommend.video.VideoPlayController;
import com.milania.common.modules.recommend.video.YtVideoInListView;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductDoubleAdapter extends CMSAdapter<RecyclerHolder> implements VideoListCallback {
    /**
     * Created in the constructor with this adapter as its VideoListCallback, so prepareVideoRange
     * answers for this adapter's rows.
     */
    private VideoPlayController videoController;

    private ProductDoubleAdapter(List<ProductDoubleItem> list) {
        this.itemDataList.addAll(list);
        this.videoController = new VideoPlayController(this);
    }

    public static ProductDoubleAdapter create(List<ProductDoubleItem> list) {
        return new ProductDoubleAdapter(list);
    }

    /**
     * Only view type 16 inflates the cell layout; other types return null.
     */
    protected View createItemView(ViewGroup viewGroup, LayoutInflater layoutInflater, int i) {
        if (i != 16) {
            return null;
        }
        return layoutInflater.inflate(R.layout.yit_cms_suite_product_double_item, viewGroup, false);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return RecyclerHolder.create(createItemView(viewGroup, LayoutInflater.from(viewGroup.getContext()), i));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        super.onBindViewHolder(recyclerHolder, i);
        CmsItem cmsItem = this.itemDataList.get(i);
        if (cmsItem instanceof ProductDoubleItem) {
            // The position is forwarded so the video binding uses the same index that
            // prepareVideoRange reports.
            bindItem(recyclerHolder, (ProductDoubleItem) cmsItem, i);
        }
    }

    private void bindItem(RecyclerHolder recyclerHolder, ProductDoubleItem productDoubleItem, int i) {
        View itemView = recyclerHolder.getItemView();
        // Sides and bottom always get itemPadding and the top gets it only when needed, so each
        // bind resets all four sides of a recycled cell.
        if (productDoubleItem.needsTopPadding()) {
            int padding = CmsDimens.itemPadding;
            itemView.setPadding(padding, padding, padding, padding);
        } else {
            int padding = CmsDimens.itemPadding;
            itemView.setPadding(padding, 0, padding, padding);
        }
        // Reset on each bind so a recycled cell does not keep another row's background.
        itemView.setBackgroundColor(parseColorOr(productDoubleItem.getItemBgColor(), -1));
        bindProductItem(itemView, productDoubleItem.getEntity(), i);
    }

    private void bindProductItem(View view, final CmsProductEntity cmsProductEntity, int i) {
        ScaleImageView scaleImageView = view.findViewById(R.id.iv_product_double_item_image);
        YtVideoInListView ytVideoInListView = view.findViewById(R.id.vv_video_content);
        final TextView textView = view.findViewById(R.id.tv_product_double_item_image);
        final TextView textView2 = view.findViewById(R.id.tv_product_double_item_title);
        TextView textView3 = view.findViewById(R.id.tv_product_double_item_desc);
        YitPriceView yitPriceView = view.findViewById(R.id.price_product_double_item_price);
        final TagView tagView = view.findViewById(R.id.tag_product_double_item_tag);
        String videoUrl = cmsProductEntity.getVideoUrl();
        // The poster is the square image URL scaled by 0.5, and the adapter position i ties this
        // view to the indices in the wait list.
        this.videoController.bindVideo(ytVideoInListView, videoUrl, ImageUrlUtils.scaleUrl(cmsProductEntity.getImageSquareUrl(), 0.5f), i);
        textView2.setText(cmsProductEntity.getTitle());
        textView3.setText(joinNonEmpty(cmsProductEntity.getSubtitle(), cmsProductEntity.getDescription()));
        // The price arrives later through this callback, so the label, title formatting and tags
        // are set only once a PriceState exists; the views and entity are captured as finals for
        // use there.
        yitPriceView.loadPrice(cmsProductEntity.getId(), new YitPriceView.PriceViewListener() {
            @Override // com.milania.common.widgets.YitPriceView.PriceViewListener
            public void onPriceLoaded(@NonNull PriceState priceState) {
                if (priceState.showImageLabel) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                TextFormatter.applyTitle(textView2, cmsProductEntity.getTitle(), priceState);
                // An entity with no tags clears the tag view whatever the price state; otherwise
                // the price's tags are shown and the second argument is the inverse of
                // showImageLabel.
                if (cmsProductEntity.hasNoTags()) {
                    tagView.setTags(null, true);
                } else {
                    tagView.setTags(priceState.tags, !priceState.showImageLabel);
                }
            }
        });
        final String detailLink = cmsProductEntity.getDetailLink();
        final String spm = cmsProductEntity.getSpm();
        final int id = cmsProductEntity.getId();
        view.setOnClickListener(new ProductClickListener(this, spm, id, detailLink));
    }

    /**
     * Collects the positions from i to i2 inclusive whose entity has a non-empty video URL and
     * replaces the controller's wait list with them. Example: with 5 rows and a call of (3, 8), i2
     * clamps to 4, so positions 3 and 4 are checked; if only row 4 has a video the list is [4]. If
     * i is past i2 after clamping, an empty list is set.
     */
    @Override // com.milania.common.modules.recommend.video.VideoListCallback
    public void prepareVideoRange(int i, int i2) {
        ArrayList<Integer> arrayList = new ArrayList<>();
        if (i2 >= getItemDataList().size()) {
            i2 = getItemDataList().size() - 1;
        }
        while (i <= i2) {
            // Assumes every row is a ProductDoubleItem, as the list passed to create is.
            if (!StringUtils.isEmpty(((ProductDoubleItem) getItemDataList().get(i)).getEntity().getVideoUrl())) {
                arrayList.add(Integer.valueOf(i));
            }
            i++;
        }
        this.videoController.setVideoWaitPlayList(arrayList);
    }

    @Override
    public LayoutHelper createLayoutHelper() {
        // Two columns, with the item count taken at the time the helper is created.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, getItemCount());
        // With auto-expand off, a lone item in the last row keeps a single column's width instead
        // of stretching across the row.
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setHGap(20);
        gridLayoutHelper.setBgColor(getBgColor());
        com.dorsavex.modules.cms.data.style.MarginStyle marginStyle = this.marginStyle;
        if (marginStyle != null) {
            gridLayoutHelper.setMargin(dpToPx(marginStyle.left), dpToPx(this.marginStyle.top), dpToPx(this.marginStyle.right), dpToPx(this.marginStyle.bottom));
        }
        gridLayoutHelper.setMargin(20, 0, 20, 20);
        return gridLayoutHelper;
    }
}
