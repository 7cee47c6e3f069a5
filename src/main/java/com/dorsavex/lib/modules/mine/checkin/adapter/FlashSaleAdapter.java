/*
 * Renders a list of flash-sale products as one section of a vlayout DelegateAdapter page. setData
 * stores the list, getItemCount derives the row count from it, and each bound row is filled by
 * FlashSaleViewHolder.bind. The holder takes the first tag typed PLAYMETHOD_FLASH_SALE for its own
 * label, hands the other tags to a TagView, and asks the price widget to load the price by product
 * id. Both the buy button and the whole row track the click before opening the product. setData
 * makes no notify call, so the owner must refresh the adapter after changing the list.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.i.g;
import com.dorsavex.lib.modules.mine.R;
import com.dorsavex.lib.modules.mine.util.ClickTracker;
import com.dorsavex.m.app.client.api.resp.FlashSaleProduct;
import com.dorsavex.m.app.client.api.resp.PlayMethodTag;
import com.milania.bi.BiHelper;
import com.milania.common.image.ImageLoader;
import com.milania.common.utils.CollectionUtils;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.common.widgets.YitTextView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleAdapter extends DelegateAdapter.Adapter<FlashSaleAdapter.FlashSaleViewHolder> {

    /**
     * Held by reference, not copied; null means no rows. It is indexed directly in
     * onBindViewHolder, so it must not shrink between a count and a bind unless the adapter is
     * refreshed.
     */
    private List<FlashSaleProduct> products;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Sizes are given in dp and converted through ScreenUtils so spacing scales with screen
        // density; 0xFFFFFFFF is opaque white in ARGB.
        g flashSaleLayoutHelper = new g(1);
        flashSaleLayoutHelper.setVGap(ScreenUtils.dpToPx(12.0F));
        flashSaleLayoutHelper.setBgColor(0xFFFFFFFF);
        int padding = ScreenUtils.dpToPx(15.0F);
        flashSaleLayoutHelper.setMargin(padding, 0, padding, 0);
        int margin = ScreenUtils.dpToPx(10.0F);
        flashSaleLayoutHelper.setMargin(margin, 0, margin, 0);
        return flashSaleLayoutHelper;

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the section collapses instead of throwing.
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this section uses the constant view type 1, since it has only one row
        // layout.
        return 1;
    }

    public void setData(List<FlashSaleProduct> products) {
        this.products = products;
    }

    @Override
    public @NonNull
    FlashSaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlashSaleViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_flash_sale_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull FlashSaleViewHolder holder, int position) {
        // position stays within the range from getItemCount, so products is non-null here.
        holder.bind(products.get(position));
    }


    static class FlashSaleViewHolder extends RecyclerView.ViewHolder {
        ScaleImageView coverImage;
        YitTextView tagText;
        YitTextView titleText;
        YitTextView subtitleText;
        TagView activityTag;
        YitPriceView priceView;
        YitTextView buyNowButton;


        FlashSaleViewHolder(@NonNull View itemView) {
            super(itemView);

            coverImage = itemView.findViewById(R.id.flash_sale_product_image);
            tagText = itemView.findViewById(R.id.flash_sale_product_tag);
            titleText = itemView.findViewById(R.id.flash_sale_product_title);
            subtitleText = itemView.findViewById(R.id.flash_sale_product_subtitle);
            activityTag = itemView.findViewById(R.id.flash_sale_activity_tag);
            priceView = itemView.findViewById(R.id.flash_sale_product_price);
            buyNowButton = itemView.findViewById(R.id.flash_sale_tv_buy_right_now);

        }

        void bind(final FlashSaleProduct product) {
            // Attaches the product's spm to the row view for BiHelper; the same spm is reused by
            // click tracking below.
            BiHelper.bindSpm(itemView, product.spm);

            // Only a URL that URLUtil accepts is loaded; otherwise loading is skipped and the
            // cover view is left untouched.
            if (URLUtil.isValidUrl(product.imageUrl)) {
                ImageLoader.loadImage(coverImage, product.imageUrl);
            }


            // split tags
            PlayMethodTag flashSaleTag = null;
            // Example: tags [PLAYMETHOD_FLASH_SALE A, other B, PLAYMETHOD_FLASH_SALE C] give
            // flashSaleTag A and tags [B, C]. Only the first flash-sale tag is pulled out, and
            // later ones stay in the list.
            List<PlayMethodTag> tags = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(product.tags)) {
                for (PlayMethodTag tag : product.tags) {
                    // tag.type must be non-null because equals is called on it. The null check on
                    // flashSaleTag means only the first match is treated specially.
                    if (flashSaleTag == null && tag.type.equals("PLAYMETHOD_FLASH_SALE")) {
                        flashSaleTag = tag;
                    } else {
                        tags.add(tag);
                    }
                }
            }

            // update tagText
            if (flashSaleTag != null) {
                tagText.setText(flashSaleTag.text);
                tagText.setVisibility(View.VISIBLE);
            } else {
                // GONE makes the label take no space when there is no flash-sale tag, and it stops
                // a recycled row from showing an earlier label.
                tagText.setVisibility(View.GONE);
            }

            titleText.setText(product.title);
            subtitleText.setText(product.subTitle);
            activityTag.setTags(PlayMethodTag.toBriefTags(tags), product.showTagsInline);
            // The price is requested by product id, not read from product, and the second argument
            // is passed as null.
            priceView.loadPrice(product.id, null);

            // The button and the row run the same handler: track with spm and id, then open the
            // product. Listeners are replaced on each bind, so a recycled holder opens the product
            // it now shows.
            buyNowButton.setOnClickListener(v -> {
                ClickTracker.trackClick(v, product.spm, product.id, "");
                openProduct(v.getContext(), product.id);
            });

            itemView.setOnClickListener(v -> {
                ClickTracker.trackClick(v, product.spm, product.id, "");
                openProduct(v.getContext(), product.id);
            });
        }

        /**
         * The int id is passed as a string parameter named product_id.
         */
        void openProduct(Context context, int productId) {
            Navigator.build("")
                    .withParam("product_id", String.valueOf(productId))
                    .navigate(context);
        }
    }
}
