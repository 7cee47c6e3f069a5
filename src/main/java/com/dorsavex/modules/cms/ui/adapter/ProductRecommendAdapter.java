/*
 * Shows a list of recommended products, one row per ProductRecommendData, each row a single card.
 * attach measures the screen and derives the image size that bindRecommend uses to load each
 * card's image. bindRecommend also sets the padding by whether the row is first and fills the
 * title and joined description. It binds a price view whose callback updates the image tag, title
 * and tag. Finally it installs a click listener that carries the product's spm, id and link.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CmsProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductRecommendData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.PriceState;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.utils.ScreenUtils;

import java.util.List;

public class ProductRecommendAdapter extends CMSAdapter<RecyclerHolder> {

    /**
     * Leaves itemDataList empty; newInstance is the factory that fills it.
     */
    public ProductRecommendAdapter() {}

    /**
     * Adds every element of dataList, in order, each as its own row.
     */
    public static ProductRecommendAdapter newInstance(List<ProductRecommendData> dataList) {
        return new ProductRecommendAdapter(dataList);
    }

    private ProductRecommendAdapter(List<ProductRecommendData> dataList) {
        itemDataList.addAll(dataList);
    }



    /**
     * Set in attach: for a display width of 1080, imageHeight is 810. Both stay 0 until attach
     * runs.
     */
    private int screenWidth;
    private int imageHeight;

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);

        screenWidth = ScreenUtils.getDisplayWidth();
        imageHeight = (int) (0.75 * screenWidth);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(
                createItemView(parent, LayoutInflater.from(parent.getContext()), viewType)
        );
    }

    @SuppressWarnings({"deprecation", "unused"})
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int itemType) {
        switch (itemType) {
            // product recommend item type
            case 18:
                return createRecommend(parent, inflater);
        }

        return null;
    }

    View createRecommend(@SuppressWarnings("unused") ViewGroup parent, LayoutInflater inflater) {
        return inflater.inflate(R.layout.yit_cms_suite_product_recommend, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Each position maps to one recommend data item; other item types are skipped.
        CmsItem itemData = itemDataList.get(position);
        if (itemData instanceof ProductRecommendData) {
            bindRecommend(holder, (ProductRecommendData) itemData);
        }
    }

    private void bindRecommend(RecyclerHolder holder, ProductRecommendData itemData) {
        View itemView = holder.getItemView();
        final LoadImageView imageView = (ScaleImageView) holder.findView(R.id.iv_product_recommend_image);
        final TextView imageTag = (TextView) holder.findView(R.id.tv_product_recommend_image);
        final TextView titleView = (TextView) holder.findView(R.id.tv_product_recommend_title);
        TextView descView = (TextView) holder.findView(R.id.tv_product_recommend_desc);
        final YitPriceView priceView = (YitPriceView) holder.findView(R.id.price_product_recommend_price);
        final TagView tagView = (TagView) holder.findView(R.id.tag_product_recommend_tag);

        // Only the first row gets top padding, so consecutive rows are separated by one bottom
        // padding each rather than by top plus bottom.
        if (itemData.isFirst()) {
            itemView.setPadding(
                    CmsDimens.horizontalPadding,
                    CmsDimens.verticalPadding,
                    CmsDimens.horizontalPadding,
                    CmsDimens.verticalPadding
            );
        } else {
            itemView.setPadding(
                    CmsDimens.horizontalPadding,
                    0,
                    CmsDimens.horizontalPadding,
                    CmsDimens.verticalPadding
            );
        }

        // Captured as final for the price callback, which reads its title and no-price flag on
        // every change.
        final CmsProductEntity entity = itemData.getEntity();
        imageView.load(entity.getImageRectangleUrl(), screenWidth, imageHeight);
        titleView.setText(entity.getTitle());
        descView.setText(joinNonEmpty(entity.getSubtitle(), entity.getDescription()));

        priceView.bind(entity.getId(), new YitPriceView.PriceViewListener() {
            @Override
            public void onPriceChanged(@NonNull PriceState price) {
                if (price.hasPrice) {
                    imageTag.setVisibility(View.VISIBLE);
                } else {
                    imageTag.setVisibility(View.GONE);
                }
                TextFormatter.bindPriceText(titleView, entity.getTitle(), price);
                // A product flagged as having no price always gets a null tag with the no-price
                // flag, whatever the price state says.
                if(entity.hasNoPrice()){
                    tagView.update(null,true);
                }else {
                    tagView.update(price.tagInfo, !price.hasPrice);
                }
            }
        });

        // Values are read at bind time and copied into the listener, so a later click uses what
        // was bound for this row.
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        final int id = entity.getId();
        holder.setItemViewOnClickListener(new ProductRecommendClickListener(this, spm, id, detailLink));
    }
}
