/*
 * Binds CMS product items into a RecyclerView list, one row per ProductItem, showing a
 * display-width-tall main image, a title capped at 100 characters, a price or price range, a
 * styled buy button and, when the product has at least four entities, a strip of extra thumbnails.
 * create places the given list in the inherited item list. onCreateViewHolder wraps the layout
 * inflated by createItemView, and onBindViewHolder fills it. Both the buy button and the whole row
 * report an exposure, then navigate to the product's H5 link on the inherited activity.
 */
package com.dorsavex.modules.cms.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorsavex.modules.cms.R;
import com.dorsavex.modules.cms.data.item.entity.ProductEntity;
import com.dorsavex.modules.cms.model.item.CmsItem;
import com.dorsavex.modules.cms.model.bean.ProductItem;
import com.dorsavex.modules.cms.p.HighlightSpan;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;
import com.milania.utils.DensityUtils;

import java.util.List;

public class TodaySelectionAdapter extends CMSAdapter<RecyclerHolder> {
    /**
     * Private, so instances come only from create; the products are appended to the inherited
     * itemDataList, so later adds or removes on productList itself do not reach the adapter.
     */
    private TodaySelectionAdapter(List<ProductItem> productList) {
        itemDataList.addAll(productList);
    }

    public static TodaySelectionAdapter create(List<ProductItem> productList) {
        return new TodaySelectionAdapter(productList);
    }

    /**
     * attachToRoot is false so the RecyclerView, not the inflater, attaches the row, while the
     * parent still supplies layout params.
     */
    protected View createItemView(ViewGroup parent, LayoutInflater inflater, int viewType) {
        return inflater.inflate(R.layout.yit_cms_suite_today_selection, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        final CmsItem item = itemDataList.get(position);
        // Items that are not ProductItem get only the base class bind; none of the views below are
        // touched for them.
        if (item instanceof ProductItem) {
            final ProductItem product = (ProductItem) item;

            View llExtendProductLayout = holder.getView(R.id.today_selection_extend_product_layout);
            // The thumbnail strip needs at least four entities, since four slots are filled; with
            // three or fewer, or a null list, the strip is hidden. Each entity is cast to
            // ProductEntity, so the list must hold only that type.
            if (product.getEntityList() != null && product.getEntityList().size() > 3) {
                llExtendProductLayout.setVisibility(View.VISIBLE);
                holder.setImageUrl(R.id.today_selection_ext_image1, ((ProductEntity) product.getEntityList().get(0)).getImageSquareUrl());
                holder.setImageUrl(R.id.today_selection_ext_image2, ((ProductEntity) product.getEntityList().get(1)).getImageSquareUrl());
                holder.setImageUrl(R.id.today_selection_ext_image3, ((ProductEntity) product.getEntityList().get(2)).getImageSquareUrl());
                // With exactly four entities the fourth slot shows the fourth image; with five or
                // more it shows the "more" drawable instead, e.g. six entities give three images
                // plus that icon.
                if (product.getEntityList().size() > 4) {
                    holder.setImageResource(R.id.today_selection_ext_image4, R.drawable.today_selection_more);
                } else {
                    holder.setImageUrl(R.id.today_selection_ext_image4, ((ProductEntity) product.getEntityList().get(3)).getImageSquareUrl());
                }
            } else {
                llExtendProductLayout.setVisibility(View.GONE);
            }

            ImageView ivImage = (ImageView) holder.getView(R.id.today_selection_image);
            ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
            // The height is set to the display width in pixels, so a main image that spans the
            // screen is square.
            layoutParams.height = DensityUtils.getDisplayWidth();
            ivImage.setLayoutParams(layoutParams);

            holder.setImageUrl(R.id.today_selection_image, product.getImageUrl());
            // A name shorter than 100 characters is shown whole; one of 100 or more is cut to its
            // first 100 characters plus an ellipsis, so even a name of exactly 100 characters
            // gains the ellipsis.
            if (product.getName().length() < 100) {
                holder.setText(R.id.today_selection_product_title, product.getName());
            } else {
                String title = product.getName().substring(0, 100) + "…";
                holder.setText(R.id.today_selection_product_title, title);
            }

            String price = "";
            // Whole-number prices drop the decimal part: a single price of 99.0 shows as "¥99",
            // while 99.5 stays "¥99.5".
            if (product.getMaxPrice() == product.getMinPrice()) {
                int maxPrice = (int) product.getMaxPrice();
                if (maxPrice == product.getMaxPrice()) {
                    price = "¥" + maxPrice;
                } else {
                    price = "¥" + product.getMaxPrice();
                }
            } else {
                // When min and max differ the result is a range with the currency sign only once,
                // e.g. min 19.0 and max 29.9 give "¥19 ~ 29.9".
                int minPrice = (int) product.getMinPrice();
                if (minPrice == product.getMinPrice()) {
                    price += "¥" + minPrice;
                } else {
                    price += "¥" + product.getMinPrice();
                }
                price += " ~ ";
                int maxPrice = (int) product.getMaxPrice();
                if (maxPrice == product.getMaxPrice()) {
                    price += maxPrice;
                } else {
                    price += product.getMaxPrice();
                }
            }
            holder.setText(R.id.today_selection_product_price, price);

            Button button = (Button) holder.getView(R.id.today_selection_product_button);
            // The label is six characters: four Chinese characters, a space and an arrow at index
            // 5. The arrow is shrunk to 70% and gets its own HighlightSpan, the first four
            // characters get another, and the space is left unstyled.
            SpannableString spanStr = new SpannableString("立即购买 ▶");
            spanStr.setSpan(new RelativeSizeSpan(0.7f), spanStr.length() - 1, spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new HighlightSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new HighlightSpan(), spanStr.length() - 1, spanStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            button.setText(spanStr);

            // Order per click: exposure report with the item's spm and the H5 link, then
            // navigation, then the analytics click hook.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    reportExposure(v, item.getSpm(), 0, product.getH5link());
                    Navigator.build(product.getH5link()).navigate(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The whole row repeats the button's behaviour, so a tap anywhere on it reports and
            // navigates the same way.
            holder.setItemViewOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    reportExposure(v, item.getSpm(), 0, product.getH5link());
                    Navigator.build(product.getH5link()).navigate(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RecyclerHolder.create(createItemView(parent, LayoutInflater.from(parent.getContext()), viewType));
    }
}
