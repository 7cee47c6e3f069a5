/*
 * Renders single-column product rows with a fixed-size image, copied into itemDataList by create.
 * Price info comes straight from the entity, so price, image text, title formatting and tags are
 * all set synchronously during the bind. Only the first price tag is shown, and the entity's first
 * shop coupon, if non-empty, is appended to the tag view as an extra label. attach must run before
 * binding because it fixes the image size in pixels. A tap reports exposure and opens the detail
 * link.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.ProductSingleItem;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.helper.TextFormatter;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列商品
 */
public class ProductSingleAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * 168 dp in pixels, set in attach and independent of the screen width.
     */
    private int imageWidth;
    /**
     * Three quarters of the width, e.g. 168 dp = 504 px at density 3 gives 378 px.
     */
    private int imageHeight;

    /**
     * Leaves itemDataList empty; create is the path that fills it.
     */
    public ProductSingleAdapter() {
    }

    public static ProductSingleAdapter create(List<ProductSingleItem> list) {
        return new ProductSingleAdapter(list);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);
        imageWidth = DensityUtils.dpToPx(168f);
        imageHeight = (int) (imageWidth * 0.75);
    }

    private ProductSingleAdapter(List<ProductSingleItem> list) {
        // Items keep the list order, so adapter position N binds the Nth item.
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
            // Only view type 15 inflates a layout; any other type returns null.
            case 15:
                return inflater.inflate(R.layout.yit_cms_suite_product_single, parent, false);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // The base bind runs before the row-specific views are filled.
        super.onBindViewHolder(holder, position);

        CmsItem cmsItem = itemDataList.get(position);
        if (cmsItem instanceof ProductSingleItem) {
            bindProductSingle(holder, (ProductSingleItem) cmsItem);
        }
    }

    private void bindProductSingle(RecyclerHolder holder, ProductSingleItem cmsItem) {
        LoadImageView ivImage = (LoadImageView) holder.getView(R.id.iv_product_single_image);
        final TextView tvImage = (TextView) holder.getView(R.id.tv_product_single_image);
        final TextView tvTitle = (TextView) holder.getView(R.id.tv_product_single_title);
        TextView tvDesc = (TextView) holder.getView(R.id.tv_product_single_desc);
        YitPriceView priceView = (YitPriceView) holder.getView(R.id.price_product_single_price);
        final TagView tagView = (TagView) holder.getView(R.id.tag_product_single_tag);
        View vLine = holder.getView(R.id.v_product_single_line);

        // 分割线
        if (cmsItem.isLast()) {
            // Only the last row hides its divider, so the list does not end with a trailing line.
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

        // 数据
        final ProductEntity entity = cmsItem.getEntity();
        // 图片
        ivImage.loadImage(entity.getImageRectangleUrl(), -1, -1, imageWidth, imageHeight);
        // 标题
        tvTitle.setText(entity.getTitle());
        // 副标题
        tvDesc.setText(joinNonEmpty(entity.getSubtitle(), entity.getDescription()));

        // 价格
        final ProductPriceInfo priceInfo = entity.getPriceEntity();
        // Binding relies on the entity supplying non-null price info, since disabled and tags are
        // read from it below.
        priceView.setPrice(priceInfo);
        // 图片标签
        if (priceInfo.disabled) {
            // A disabled product shows the text over the image; otherwise it is GONE.
            tvImage.setVisibility(View.VISIBLE);
        } else {
            tvImage.setVisibility(View.GONE);
        }
        // 名称
        TextFormatter.setTitle(tvTitle, entity.getTitle(), priceInfo);
        // 标签
        if (entity.isTagHidden()) {
            // A hidden-tag entity clears the tag view.
            tagView.setTags(null, true);
        } else {
            // 取第一个标签
            List labels = new ArrayList<>();
            // Keeps only the first tag; a null or empty tags list throws, the exception is
            // swallowed, and an empty list is set.
            try {
                labels.add(priceInfo.tags.get(0));
            } catch (Exception ignore) {
            }
            // Tags count as enabled only when the product is not disabled.
            tagView.setTags(labels, !priceInfo.disabled);
        }

        // 加载店铺优惠券标
        try {
            // A null or empty coupon list, or a non-String first element, throws and is caught
            // below, leaving only the price tags.
            String coupon = (String) cmsItem.getEntity().getShopCouponList().get(0);
            if (!TextUtils.isEmpty(coupon)) {
                // A new label view is inflated from the activity on each bind and appended after
                // the tags set above.
                TextView shop_coupon_tag = (TextView) View.inflate(activity, R.layout.yit_cms_c, null);
                shop_coupon_tag.setText(coupon);
                // The tag view is forced visible whenever a coupon label is added.
                tagView.setVisibility(View.VISIBLE);
                tagView.addView(shop_coupon_tag);
            }
        } catch (Exception e) {
            // A failure only prints the stack trace; binding goes on to set the click listener.
            e.printStackTrace();
        }

        // 曝光、事件
        final String detailLink = entity.getDetailLink();
        final String spm = entity.getSpm();
        // Copied into finals so the listener keeps this row's values after the holder is rebound.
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
