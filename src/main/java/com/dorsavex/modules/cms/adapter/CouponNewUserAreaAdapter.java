/*
 * Renders a new-user area card with header text, up to three tiles and an optional footer image; a
 * tap anywhere on the card opens one detail link. attach must run before binding, because it fills
 * cornerRadius, which setRoundedBackground uses for the tag backgrounds. A tile is either a plain
 * image, when the entity id is 0, or a product with a title, a tag and a price. The price is
 * fetched asynchronously through PriceCalculator. The price view's tag holds the newest request,
 * so callbacks from an older request on a recycled view are dropped.
 */
package com.dorsavex.modules.cms.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.dorsavex.modules.cms.CmsDimens;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.CouponNewUserAreaEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.item.CouponNewUserAreaData;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.base.BaseActivity;
import com.milania.common.base.BaseFragment;
import com.milania.common.product.price.PriceCalculator;
import com.milania.common.model.price.ProductPriceInfo;
import com.milania.common.helper.TextFormatter;
import com.milania.common.utils.ImageUrlUtils;
import com.milania.common.widgets.LoadImageView;
import com.milania.common.widgets.ScaleImageView;
import com.milania.navigator.Navigator;
import com.milania.common.utils.CollectionUtils;
import com.milania.utils.DensityUtils;

import java.util.List;
import java.util.Map;

/**
 * 新人专享
 */
public class CouponNewUserAreaAdapter extends CMSAdapter<RecyclerHolder> {

    // 圆角半径
    private int cornerRadius;

    /**
     * addAll copies the given items into the base list.
     */
    private CouponNewUserAreaAdapter(List<CouponNewUserAreaData> cmsItemList) {
        itemDataList.addAll(cmsItemList);
    }

    public static CouponNewUserAreaAdapter create(List<CouponNewUserAreaData> cmsItemList) {
        return new CouponNewUserAreaAdapter(cmsItemList);
    }

    @Override
    public void attach(@NonNull BaseActivity activity, @NonNull BaseFragment fragment) {
        super.attach(activity, fragment);

        // 2 dp converted to pixels by DensityUtils.dp2px. It is computed here, after super.attach,
        // and reused for every tag.
        cornerRadius = DensityUtils.dp2px(2.0f);
    }

    @Override
    @NonNull
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }

    /**
     * Only view type 25 maps to a layout; other types yield null.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        switch (viewType) {
            case 25:
                return inflater.inflate(R.layout.yit_cms_suite_coupon_new_user_area, parent, false);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CmsItem data = (CmsItem) getItemDataList().get(position);
        if (data instanceof CouponNewUserAreaData) {
            bindItem(holder, (CouponNewUserAreaData) data);
        }
    }

    private void bindItem(RecyclerHolder holder, CouponNewUserAreaData data) {
        View itemView = holder.getItemView();
        TextView headerView = (TextView) holder.getView(R.id.tv_coupon_new_user_area_header);
        ScaleImageView footerImageView = (ScaleImageView) holder.getView(R.id.iv_coupon_new_user_area_footer);
        View item1 = holder.getView(R.id.item_coupon_new_user_area_item1);
        View item2 = holder.getView(R.id.item_coupon_new_user_area_item2);
        View item3 = holder.getView(R.id.item_coupon_new_user_area_item3);

        // Left, right and bottom padding are always CmsDimens.PADDING. The top padding is added
        // only when needsTopPadding is true.
        if (data.needsTopPadding())
            itemView.setPadding(CmsDimens.PADDING, CmsDimens.PADDING, CmsDimens.PADDING, CmsDimens.PADDING);
        else itemView.setPadding(CmsDimens.PADDING, 0, CmsDimens.PADDING, CmsDimens.PADDING);

        // The card-level listener uses the data's own link and spm, not any tile's. A tap reports
        // exposure, navigates, then tracks the click.
        final String link = data.getDetailLink();
        final String spm = data.getSpm();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CMSAdapter.reportExposure(v, spm, 0, link);
                Navigator.navigate(itemView.getContext(), link);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        headerView.setText(data.getHeaderTitle());

        // Three fixed slots. Missing slots are INVISIBLE rather than GONE, so the tiles that
        // remain keep their places. With 1 entity, slot 1 is bound and slots 2 and 3 stay blank
        // but take up space.
        List<CouponNewUserAreaEntity> entityList = data.getEntityList();
        int entityCount = entityList.size();
        if (entityCount > 0) {
            item1.setVisibility(View.VISIBLE);
            bindEntity(item1, entityList.get(0));
        } else {
            item1.setVisibility(View.INVISIBLE);
        }
        if (entityCount > 1) {
            item2.setVisibility(View.VISIBLE);
            bindEntity(item2, entityList.get(1));
        } else {
            item2.setVisibility(View.INVISIBLE);
        }
        if (entityCount > 2) {
            item3.setVisibility(View.VISIBLE);
            bindEntity(item3, entityList.get(2));
        } else {
            item3.setVisibility(View.INVISIBLE);
        }

        // With no footer URL the footer is GONE; otherwise it is shown, scaled and loaded.
        String imageLink = data.getFooterImageUrl();
        if (CollectionUtils.isEmpty(imageLink)) {
            footerImageView.setVisibility(View.GONE);
        } else {
            footerImageView.setVisibility(View.VISIBLE);

            // 0.127536 is passed with the link to setScaleFromText before the load.
            float scale = 0.127536f;
            footerImageView.setScaleFromText(imageLink, scale);

            // The same drawable is passed as both the placeholder and the second drawable argument
            // to loadImageWithPlaceholders.
            int placeholder = R.drawable.bg_coupon_new_user_area_footer;
            int border = placeholder;
            footerImageView.loadImageWithPlaceholders(imageLink, placeholder, border);
        }
    }

    private void bindEntity(View view, CouponNewUserAreaEntity entity) {
        // 商品
        RelativeLayout productLayout = view.findViewById(R.id.rl_coupon_new_user_area_item_product);
        LoadImageView productImageView = (ScaleImageView) view.findViewById(R.id.iv_coupon_new_user_area_item_product_image);
        TextView productTitleView = view.findViewById(R.id.tv_coupon_new_user_area_item_product_title);
        TextView productTagView = view.findViewById(R.id.tv_coupon_new_user_area_item_product_tag);
        final TextView productPriceView = view.findViewById(R.id.tv_coupon_new_user_area_item_product_price);

        // 图片
        LoadImageView imageView = view.findViewById(R.id.iv_coupon_new_user_area_item_image);

        // An id of 0 marks an image-only tile. Any other id is a product id, used for the price
        // request. Each branch makes one layer visible and the other INVISIBLE, so a recycled slot
        // switches cleanly between the two kinds.
        if (entity.getId() == 0) {// 图片
            productLayout.setVisibility(View.INVISIBLE);
            imageView.setVisibility(View.VISIBLE);

            imageView.loadImage(entity.getImageUrl());
        } else {// 商品
            productLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);

            // The product image URL is passed through ImageUrlUtils.resize with factor 0.35 before
            // loading.
            productImageView.loadImage(ImageUrlUtils.resize(entity.getImageUrl(), 0.35f));
            productTitleView.setText(entity.getTitle());
            // An empty tag hides the tag view. Otherwise the parsed tag colour, or the default
            // when parsing falls back, fills the tag's rounded background rather than its text.
            if (CollectionUtils.isEmpty(entity.getTag())) {
                productTagView.setVisibility(View.INVISIBLE);
            } else {
                productTagView.setVisibility(View.VISIBLE);
                productTagView.setText(entity.getTag());
                int defaultColor = Color.parseColor("#FFC13B38");
                int tagTextColor = parseColorOr(entity.getTagColor(), defaultColor);
                setRoundedBackground(productTagView, tagTextColor);
            }
            // A new request is created on every bind and stored as the price view's tag. The
            // callbacks compare against this tag to tell whether the view still belongs to this
            // request.
            final PriceCalculator.Request priceTask = PriceCalculator.getInstance().newRequest();
            productPriceView.setTag(priceTask);
            priceTask.setProductIds(new int[]{entity.getId()});
            priceTask.setCallback(new PriceCalculator.Callback() {
                @Override
                public void onStart() {
                    // "¥--" is shown at start only when the view has no text yet.
                    if (TextUtils.isEmpty(productPriceView.getText())) {
                        productPriceView.setText("¥--");
                    }
                }

                @Override
                public void onSuccess(@NonNull Map<Integer, ProductPriceInfo> priceInfoMap) {
                    // Results for a request that is no longer the view's tag are ignored, so a
                    // rebound view never shows a price from an earlier product.
                    if (productPriceView.getTag() != priceTask) {
                        return;
                    }
                    // The text is an optional "拼团价" prefix followed by the price text. A group-buy
                    // entity whose price text is "¥99" shows "拼团价¥99". With no info for the id, it
                    // shows just the prefix, or nothing for a non-group-buy entity.
                    ProductPriceInfo info = priceInfoMap.get(entity.getId());
                    String text = entity.isGroupBuy() ? "拼团价" : "";
                    text += info != null ? (info.price.text) : "";
                    productPriceView.setText(text);

                    // The title is set again through TextFormatter with the price info, which may
                    // be null.
                    TextFormatter.setTitle(productTitleView, entity.getTitle(), info);
                }

                @Override
                public void onFailure(SimpleMsg msg) {
                    // The same stale check as on success; only the current request may write
                    // "¥--".
                    if (productPriceView.getTag() != priceTask) {
                        return;
                    }
                    productPriceView.setText("¥--");
                }
            });
            // Caching is enabled and execute is called last, after the ids and callback are set.
            priceTask.setUseCache(true);
            priceTask.execute();
        }
    }

    /**
     * Does nothing for a null view. Each call builds a new rectangle drawable in the given colour
     * with the current cornerRadius.
     */
    private void setRoundedBackground(View view, int color) {
        if (view == null) {
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(color);
        bg.setCornerRadius(cornerRadius);
        view.setBackground(bg);
    }
}
