/*
 * Binds single-product cards. Each ProductSingleItem in itemDataList becomes one inflated card
 * with an image, a title, a description, a price, tags and a divider. attach must run before any
 * bind, because it sets the picture size that loadResizedImage uses. The price view loads
 * asynchronously, and its callback then updates the image tag, the formatted title and the tag
 * list. A SingleItemClickListener reports each tap and navigates to the product's detail link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CmsProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductSingleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.PriceState;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.utils.ScreenUtils;

import java.util.List;

public class ProductSingleAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Pixel size of the product picture, set in attach. Both stay 0 until attach runs, so a bind
     * before attach passes 0 to loadResizedImage.
     */
    private int imageWidth;
    private int imageHeight;

    public ProductSingleAdapter() {
    }

    /**
     * Only newInstance can call this constructor; it copies all the given items into the inherited
     * itemDataList.
     */
    private ProductSingleAdapter(List<ProductSingleItem> itemList) {
        itemDataList.addAll(itemList);
    }

    public static ProductSingleAdapter newInstance(List<ProductSingleItem> radiusImageItemList) {
        return new ProductSingleAdapter(radiusImageItemList);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        imageWidth = ScreenUtils.dpToPx(activity, 168f);
        // The height is three quarters of the width. If dpToPx turns 168 into 336, the height is
        // (int)(336 * 0.75) = 252.
        imageHeight = (int)(imageWidth * 0.75D);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = createItemView(parent, inflater, viewType);
        return RecyclerHolder.create(itemView);
    }

    /**
     * Only view type 15 inflates the single-product layout; any other type returns null, which
     * onCreateViewHolder passes on to RecyclerHolder.create.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 15:
                return inflater.inflate(R.layout.yit_cms_suite_product_single, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem cmsItem = itemDataList.get(position);
        // A position holding any other CmsItem subtype is left as the superclass bound it.
        if (cmsItem instanceof ProductSingleItem) {
            bindProduct(holder, (ProductSingleItem) cmsItem);
        }
    }

    private void bindProduct(RecyclerHolder holder, ProductSingleItem cmsItem) {
        LoadImageView ivImage = holder.getView(R.id.iv_product_single_image);
        final TextView tvImageTag = holder.getView(R.id.tv_product_single_image);
        final TextView tvTitle = holder.getView(R.id.tv_product_single_title);
        TextView tvDesc = holder.getView(R.id.tv_product_single_desc);
        YitPriceView priceView = holder.getView(R.id.price_product_single_price);
        final TagView tagView = holder.getView(R.id.tag_product_single_tag);
        View vLine = holder.getView(R.id.v_product_single_line);

        // The divider is hidden under the last card of a section and shown again otherwise, so a
        // recycled holder never keeps the previous card's visibility.
        if (cmsItem.isLastInSection()) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

        final CmsProductEntity entity = cmsItem.getEntity();
        ivImage.loadResizedImage(entity.getImageRectangleUrl(), imageWidth, imageHeight);
        // The plain title is shown at once, then replaced through TextFormatter when the price
        // arrives.
        tvTitle.setText(entity.getTitle());
        tvDesc.setText(joinNonEmpty(entity.getSubtitle(), entity.getDescription()));
        // The callback captures the views looked up in this bind and the entity as final locals,
        // and it updates them only when the price state arrives.
        priceView.loadPrice(entity.getId(), new YitPriceView.PriceViewListener() {
            @Override
            public void onPriceLoaded(@NonNull PriceState priceState) {
                if (priceState.showImageTag) {
                    tvImageTag.setVisibility(View.VISIBLE);
                } else {
                    tvImageTag.setVisibility(View.GONE);
                }
                TextFormatter.setTitle(tvTitle, entity.getTitle(), priceState);
                // 是否下架了
                if (entity.isOffShelf()) {
                    // An off-shelf product gets null tags and true, whatever the price state says.
                    // Otherwise the second argument is the opposite of showImageTag, so an image
                    // tag that is shown gives false here.
                    tagView.setTags(null, true);
                } else {
                    tagView.setTags(priceState.tagList, !priceState.showImageTag);
                }
            }
        });

        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        final int id = entity.getId();
        // The spm, id and link are copied out of the entity before the listener is built; the
        // listener reports them on tap and then navigates.
        holder.setItemViewOnClickListener(new SingleItemClickListener(this, spm, id, detailLink));
    }
}
