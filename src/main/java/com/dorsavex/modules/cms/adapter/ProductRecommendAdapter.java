/*
 * Renders full-width recommended product cards in a CMS list, one card per ProductRecommendItem,
 * copied into the inherited itemDataList by create. attach must run before binding, because it
 * computes the image size from the display width. Binding sets the image, title and description at
 * once. It then asks the price view for price info, and the callback shows or hides the text over
 * the image, reformats the title and sets the tags. A tap on a card reports exposure and then
 * opens the product's detail link through Navigator.
 */
package com.dorsavex.modules.cms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductRecommendItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.List;

/**
 * 推荐商品
 */
public class ProductRecommendAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Display width in pixels, captured in attach and used as the requested image width so the
     * picture spans the screen.
     */
    private int displayWidth;
    /**
     * Three quarters of the width, e.g. a 1080 px display gives (int) (1080 * 0.75) = 810 px.
     */
    private int imageHeight;

    /**
     * Leaves itemDataList empty; create is the path that fills it.
     */
    public ProductRecommendAdapter() {
    }

    public static ProductRecommendAdapter create(List<ProductRecommendItem> list) {
        return new ProductRecommendAdapter(list);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        // Both sizes stay 0 until attach runs, so binding before attach would request a zero-sized
        // image.
        displayWidth = DensityUtils.getDisplayWidth();
        imageHeight = (int) (displayWidth * 0.75);
    }

    private ProductRecommendAdapter(List<ProductRecommendItem> list) {
        // Items keep the list order, so adapter position N binds the Nth item.
        itemDataList.addAll(list);
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For a view type createItemView does not handle, null is what gets passed to
        // RecyclerHolder.create.
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            // Only view type 18 inflates a layout; every other type returns null.
            case 18:
                return inflater.inflate(R.layout.yit_cms_suite_product_recommend, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The base bind runs first, then the card-specific views are filled.
        super.onBindViewHolder(holder, position);

        CmsItem cmsItem = itemDataList.get(position);
        // An item of another type at this position gets only the base bind.
        if (cmsItem instanceof ProductRecommendItem) {
            bindProductRecommend(holder, (ProductRecommendItem) cmsItem);
        }
    }

    private void bindProductRecommend(RecyclerHolder holder, ProductRecommendItem cmsItem) {
        View itemView = holder.getItemView();
        final LoadImageView ivImage = (ScaleImageView) holder.getView(R.id.iv_product_recommend_image);
        final TextView tvImage = (TextView) holder.getView(R.id.tv_product_recommend_image);
        final TextView tvTitle = (TextView) holder.getView(R.id.tv_product_recommend_title);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_product_recommend_desc);
        YitPriceView priceView = (YitPriceView) holder.getView(R.id.price_product_recommend_price);
        final TagView tagView = (TagView) holder.getView(R.id.tag_product_recommend_tag);

        // 内边距
        if (cmsItem.isFirst()) {
            // The first card gets top and bottom padding, and later cards only bottom padding, so
            // neighbouring cards are split by one PRODUCT_PADDING gap, not two.
            itemView.setPadding(CmsDimens.LEFT_MARGIN, CmsDimens.PRODUCT_PADDING, CmsDimens.LEFT_MARGIN, CmsDimens.PRODUCT_PADDING);
        } else {
            itemView.setPadding(CmsDimens.LEFT_MARGIN, 0, CmsDimens.LEFT_MARGIN, CmsDimens.PRODUCT_PADDING);
        }

        // 数据
        final ProductEntity entity = cmsItem.getEntity();

        // 图片
        ivImage.loadImageWithSize(entity.getImageRectangleUrl(), displayWidth, imageHeight);

        tvTitle.setText(entity.getTitle());
        // Subtitle and description share one text view, merged by joinNonEmpty.
        tvDesc.setText(joinNonEmpty(entity.getSubtitle(), entity.getDescription()));

        // 价格
        priceView.loadPrice(entity.getId(), new YitPriceView.PriceCallback() {
            // Called with the price info for entity.getId(); the plain title set above is replaced
            // by the formatted one once this runs.
            @Override
            public void onPriceLoaded(@NonNull ProductPriceInfo priceInfo) {
                // 图片标签
                if (priceInfo.disabled) {
                    // A disabled price shows the text over the image; otherwise GONE removes it
                    // from layout.
                    tvImage.setVisibility(View.VISIBLE);
                } else {
                    tvImage.setVisibility(View.GONE);
                }
                // 名称
                TextFormatter.setTitle(tvTitle, entity.getTitle(), priceInfo);
                // 标签
                if (entity.isTagHidden()) {
                    // The entity's tag-hidden flag wins over any tags carried in the price info.
                    tagView.setTags(null, true);
                } else {
                    // The second argument is true only when the product is not disabled.
                    tagView.setTags(priceInfo.tags, !priceInfo.disabled);
                }
            }
        });

        // 曝光、事件
        final String detailLink = entity.getDetailLink();
        // Copied into finals so the listener keeps this item's values even after the holder is
        // rebound to another item.
        final String spm = entity.getSpm();
        final int productId = entity.getId();
        holder.setItemViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exposure is reported at tap time, before navigation.
                reportExposure(v, spm, productId, detailLink);
                Navigator.open(activity, detailLink);
            }
        });
    }
}
