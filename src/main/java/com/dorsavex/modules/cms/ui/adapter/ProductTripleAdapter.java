/*
 * Binds rows of up to three product cells side by side, one ProductTripleItem per row.
 * bindTripleRow sets the row's padding and background, then fills the three fixed cells from the
 * item's entity list and hides any cell left over. bindTripleItem shows either a bare picture for
 * an entity whose id is 0, or a product with image, title, an asynchronously loaded price and at
 * most one tag. Every cell gets a TripleItemClickListener that reports the tap and navigates to
 * the entity's detail link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CmsProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductTripleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.PriceState;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductTripleAdapter extends CMSAdapter<RecyclerHolder> {

    public ProductTripleAdapter() {
    }

    /**
     * Only newInstance can call this constructor; it copies the rows into the inherited
     * itemDataList.
     */
    private ProductTripleAdapter(List<ProductTripleItem> itemList) {
        itemDataList.addAll(itemList);
    }

    public static ProductTripleAdapter newInstance(List<ProductTripleItem> productTripleItemList) {
        return new ProductTripleAdapter(productTripleItemList);
    }

    /**
     * Only view type 17 inflates the triple-row layout; any other type returns null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 17:
                return inflater.inflate(R.layout.yit_cms_suite_product_triple, parent, false);
        }
        return null;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = createItemView(parent, inflater, viewType);
        return RecyclerHolder.create(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem cmsItem = itemDataList.get(position);
        if (cmsItem instanceof ProductTripleItem) {
            bindTripleRow(holder, (ProductTripleItem) cmsItem);
        }
    }

    private void bindTripleRow(RecyclerHolder holder, ProductTripleItem tripleRowItem) {
        View itemView = holder.getItemView();
        View llItem0 = holder.getView(R.id.item_product_triple_item1);
        View llItem1 = holder.getView(R.id.item_product_triple_item2);
        View llItem2 = holder.getView(R.id.item_product_triple_item3);

        // Side and bottom padding are always CmsDimens.padding. Top padding is applied only when
        // the item asks for it and is set back to 0 otherwise, because holders are recycled.
        if (tripleRowItem.hasTopPadding()) {
            itemView.setPadding(CmsDimens.padding, CmsDimens.padding, CmsDimens.padding, CmsDimens.padding);
        } else {
            itemView.setPadding(CmsDimens.padding, 0, CmsDimens.padding, CmsDimens.padding);
        }
        // The background comes from the item's color string through parseColorOr, with white
        // passed as the fallback.
        itemView.setBackgroundColor(parseColorOr(tripleRowItem.getItemBgColor(), Color.WHITE));

        List<CmsProductEntity> entityList = tripleRowItem.getEntityList();

        // A cell is filled only when the list reaches it. With 2 entities, cells 0 and 1 are bound
        // and cell 2 becomes INVISIBLE, which, unlike GONE, keeps its space in the layout.
        // Entities past the third are ignored, and an empty list hides all three cells.
        int size = entityList.size();
        if (size > 0) {
            llItem0.setVisibility(View.VISIBLE);
            bindTripleItem(llItem0, entityList.get(0));
        } else {
            llItem0.setVisibility(View.INVISIBLE);
        }
        if (size > 1) {
            llItem1.setVisibility(View.VISIBLE);
            bindTripleItem(llItem1, entityList.get(1));
        } else {
            llItem1.setVisibility(View.INVISIBLE);
        }
        if (size > 2) {
            llItem2.setVisibility(View.VISIBLE);
            bindTripleItem(llItem2, entityList.get(2));
        } else {
            llItem2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Views are found with findViewById on the cell view itself, because the three cells share the
     * same child ids.
     */
    private void bindTripleItem(View itemView, final CmsProductEntity entity) {

        LinearLayout llProduct = itemView.findViewById(R.id.ll_product_triple_item_product);
        // The view is cast to ScaleImageView, so the layout must declare that widget under this
        // id, or binding throws ClassCastException.
        final LoadImageView ivImage = (ScaleImageView) itemView.findViewById(R.id.iv_product_triple_item_product_image);
        final TextView tvImageTag = itemView.findViewById(R.id.tv_product_triple_item_product_image);
        final TextView tvTitle = itemView.findViewById(R.id.tv_product_triple_item_product_title);
        final YitPriceView priceView = itemView.findViewById(R.id.price_product_triple_item_product_price);
        final TagView tagView = itemView.findViewById(R.id.tag_product_triple_item_product_tag);
        FrameLayout flImage = itemView.findViewById(R.id.fl_product_triple_item_image);
        LoadImageView ivBrandImage = itemView.findViewById(R.id.iv_product_triple_item_image_image);

        // Both the product block and the image frame are set on every bind, because a reused cell
        // may have shown the other kind of content last time.
        if (entity.getId() == 0) {
            // 没有商品id，只显示图片
            llProduct.setVisibility(View.INVISIBLE);
            flImage.setVisibility(View.VISIBLE);
            ivBrandImage.loadImage(entity.getImageSquareUrl());
        } else {
            // 显示商品
            llProduct.setVisibility(View.VISIBLE);
            flImage.setVisibility(View.INVISIBLE);

            ivImage.loadImage(ImageUrlUtils.scaleImageUrl(entity.getImageSquareUrl(), 0.35f));
            // The plain title is shown now and is reformatted with the price state once the price
            // loads.
            tvTitle.setText(entity.getTitle());
            priceView.loadPrice(entity.getId(), new YitPriceView.PriceViewListener() {
                @Override
                public void onPriceLoaded(@NonNull PriceState priceState) {
                    if (priceState.showImageTag) {
                        tvImageTag.setVisibility(View.VISIBLE);
                    } else {
                        tvImageTag.setVisibility(View.GONE);
                    }
                    TextFormatter.setTitle(tvTitle, entity.getTitle(), priceState);
                    // 最多显示一个标签
                    List tags = new ArrayList<>();
                    // When isEmptyList reports no tags, an empty list is passed on rather than
                    // null.
                    if (!StringUtils.isEmptyList(priceState.tagList)) {
                        tags.add(priceState.tagList.get(0));
                    }
                    // 是否下架了
                    if (entity.isOffShelf()) {
                        // An off-shelf product gets null and true whatever the price state says.
                        // In the other case the flag is the opposite of showImageTag.
                        tagView.setTags(null, true);
                    } else {
                        tagView.setTags(tags, !priceState.showImageTag);
                    }
                }
            });
        }

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        final int id = entity.getId();
        // Image-only cells get a listener too, carrying id 0, so a tap on them still reports and
        // navigates.
        itemView.setOnClickListener(new TripleItemClickListener(this, spm, id, detailLink));
    }
}
