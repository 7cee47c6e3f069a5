/*
 * Renders rows of up to three product cells; each row item carries an entity list whose first
 * three entries fill the three cell views in order. Cells without an entity are made INVISIBLE. A
 * cell whose entity id is 0 shows only a square image. Any other id shows a product with a scaled
 * image and a title, and loads its price asynchronously; the price callback then sets the image
 * text, the formatted title and at most one tag. Every cell, image-only ones included, gets a
 * listener that reports exposure and opens the entity's detail link. There is no attach step here;
 * image sizes come from the layout and the scaled URL.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductTripleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 三列商品列表
 */
public class ProductTripleAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Leaves itemDataList empty; create is the path that fills it.
     */
    public ProductTripleAdapter() {
    }

    public static ProductTripleAdapter create(List<ProductTripleItem> list) {
        return new ProductTripleAdapter(list);
    }

    private ProductTripleAdapter(List<ProductTripleItem> list) {
        // Items keep the list order, so adapter position N binds the Nth row.
        itemDataList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For a view type createItemView does not handle, null is passed to RecyclerHolder.create.
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 17 inflates a layout; any other type returns null.
            case 17:
                return inflater.inflate(R.layout.yit_cms_suite_product_triple, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The base bind runs before the three cells are filled.
        super.onBindViewHolder(holder, position);

        CmsItem cmsItem = itemDataList.get(position);
        if (cmsItem instanceof ProductTripleItem) {
            bindProductTriple(holder, (ProductTripleItem) cmsItem);
        }
    }

    private void bindProductTriple(RecyclerHolder holder, ProductTripleItem cmsItem) {
        View itemView = holder.getItemView();
        // The three cells belong to the reused row view, so each bind must show or hide every one
        // of them again.
        View item1 = holder.getView(R.id.item_product_triple_item1);
        View item2 = holder.getView(R.id.item_product_triple_item2);
        View item3 = holder.getView(R.id.item_product_triple_item3);

        // 内边距
        if (cmsItem.isFirst()) {
            // The first row gets top padding too, and later rows only sides and bottom, so rows
            // are split by one margin, not two.
            itemView.setPadding(CmsDimens.PRODUCT_TRIPLE_MARGIN, CmsDimens.PRODUCT_TRIPLE_MARGIN,
                    CmsDimens.PRODUCT_TRIPLE_MARGIN, CmsDimens.PRODUCT_TRIPLE_MARGIN);
        } else {
            itemView.setPadding(CmsDimens.PRODUCT_TRIPLE_MARGIN, 0,
                    CmsDimens.PRODUCT_TRIPLE_MARGIN, CmsDimens.PRODUCT_TRIPLE_MARGIN);
        }

        // 背景色
        itemView.setBackgroundColor(parseColorOr(cmsItem.getItemBgColor(), 0xffffffff));

        // 列表
        List<ProductEntity> entityList = cmsItem.getEntityList();
        // Entities beyond the third are ignored, e.g. 5 entities fill all three cells, while 2
        // fill cells one and two and leave cell three invisible.
        int listSize = entityList.size();
        if (listSize > 0) {
            item1.setVisibility(View.VISIBLE);
            bindTripleItem(item1, entityList.get(0));
        } else {
            // INVISIBLE, unlike GONE, keeps the empty cell's space in the layout.
            item1.setVisibility(View.INVISIBLE);
        }

        if (listSize > 1) {
            item2.setVisibility(View.VISIBLE);
            bindTripleItem(item2, entityList.get(1));
        } else {
            item2.setVisibility(View.INVISIBLE);
        }

        if (listSize > 2) {
            item3.setVisibility(View.VISIBLE);
            bindTripleItem(item3, entityList.get(2));
        } else {
            item3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills one cell from one entity, choosing image-only or product mode by id, and always sets
     * the cell's click listener.
     */
    private void bindTripleItem(View itemView, final ProductEntity entity) {
        // 商品
        LinearLayout llProduct = itemView.findViewById(R.id.ll_product_triple_item_product);
        final LoadImageView ivProductImage = (ScaleImageView) itemView.findViewById(R.id.iv_product_triple_item_product_image);
        final TextView tvProductImage = itemView.findViewById(R.id.tv_product_triple_item_product_image);
        final TextView tvProductTitle = itemView.findViewById(R.id.tv_product_triple_item_product_title);
        YitPriceView priceView = itemView.findViewById(R.id.price_product_triple_item_product_price);
        final TagView tagView = itemView.findViewById(R.id.tag_product_triple_item_product_tag);

        // 图片
        FrameLayout flImage = itemView.findViewById(R.id.fl_product_triple_item_image);
        LoadImageView ivImageImage = itemView.findViewById(R.id.iv_product_triple_item_image_image);

        // 数据处理
        final int productId = entity.getId();
        // An id of 0 marks an image-only cell, with the product block hidden and the image frame
        // shown; any other id does the reverse.
        if (productId == 0) {
            // 图片
            llProduct.setVisibility(View.INVISIBLE);
            flImage.setVisibility(View.VISIBLE);
            // Image-only cells load the square image URL as is, without scaling.
            ivImageImage.loadImage(entity.getImageSquareUrl());
        } else {
            // 商品
            llProduct.setVisibility(View.VISIBLE);
            flImage.setVisibility(View.INVISIBLE);
            // 图片
            ivProductImage.loadImage(ImageUrlUtils.getScaledUrl(entity.getImageSquareUrl(), 0.35F));
            // 标题
            tvProductTitle.setText(entity.getTitle());
            // 价格
            priceView.loadPrice(productId, new YitPriceView.PriceCallback() {
                // Runs with the price info for productId; until then the title holds the plain
                // text set above.
                @Override
                public void onPriceLoaded(@NonNull ProductPriceInfo priceInfo) {
                    // 图片标签
                    if (priceInfo.disabled) {
                        // A disabled product shows the text over the image; otherwise it is GONE.
                        tvProductImage.setVisibility(View.VISIBLE);
                    } else {
                        tvProductImage.setVisibility(View.GONE);
                    }
                    // 名称
                    TextFormatter.setTitle(tvProductTitle, entity.getTitle(), priceInfo);
                    // 标签
                    List labels = new ArrayList<>();
                    // The first tag is taken only from a non-empty tags collection, so null or
                    // empty tags give an empty label list.
                    if (!CollectionUtils.isEmpty(priceInfo.tags)) {
                        labels.add(priceInfo.tags.get(0));
                    }
                    if (entity.isTagHidden()) {
                        // A hidden-tag entity clears the tag view whatever the labels hold.
                        tagView.setTags(null, true);
                    } else {
                        // Tags count as enabled only when the product is not disabled.
                        tagView.setTags(labels, !priceInfo.disabled);
                    }
                }
            });
        }

        // Read outside the branch, so image-only cells get the same listener and report productId
        // 0.
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();

        // 事件、曝光
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exposure is reported at tap time, before navigation.
                reportExposure(v, spm, productId, detailLink);
                Navigator.open(activity, detailLink);
            }
        });
    }
}
