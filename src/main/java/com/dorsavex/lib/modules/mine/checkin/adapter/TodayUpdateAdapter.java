/*
 * Provides a vlayout DelegateAdapter section that shows flash-sale products as cards, and each
 * card opens its product link when tapped. setData only stores the list reference, so the caller
 * must notify the adapter to redraw, and a null list gives zero items. Each bind fills in the
 * image, title, price and tags. The price view's callback then arrives later to toggle the image
 * label and reformat the title from the price styling.
 */
package com.dorsavex.lib.modules.mine.checkin.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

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
import com.milania.common.helper.TextFormatter;
import com.milania.common.widgets.ScaleImageView;
import com.milania.common.widgets.TagView;
import com.milania.common.widgets.YitPriceView;
import com.milania.navigator.Navigator;
import com.milania.utils.ScreenUtils;

import java.util.List;

public class TodayUpdateAdapter extends DelegateAdapter.Adapter<TodayUpdateAdapter.ProductViewHolder> {

    /**
     * Stays null until setData is called. getItemCount treats null as an empty list, so
     * onBindViewHolder is never reached without data.
     */
    private List<FlashSaleProduct> products;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // three-column grid
        g gridLayoutHelper = new g(3);
        gridLayoutHelper.setHGap(ScreenUtils.dpToPx(5.0F));
        gridLayoutHelper.setVGap(ScreenUtils.dpToPx(15.0F));
        gridLayoutHelper.setBgColor(Color.WHITE);
        int margin15 = ScreenUtils.dpToPx(15.0F);
        gridLayoutHelper.setMargin(margin15, 0, margin15, 0);

        int marginOut = ScreenUtils.dpToPx(10.0F);
        gridLayoutHelper.setMargin(marginOut, 0, marginOut, 0);
        return gridLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public void setData(List<FlashSaleProduct> list) {
        this.products = list;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_checkin_adapter_today_update_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a fixed type, 2, which differs from the 6 and 4 that the header and VIP adapters
        // return, so holders of the different layouts are not mixed up.
        return 2;
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {

        ScaleImageView productImage;
        TextView imageLabel;
        TextView titleView;
        YitPriceView priceView;
        TagView tagView;

        ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.today_update_product_image);
            imageLabel = itemView.findViewById(R.id.tv_product_double_item_image);
            titleView = itemView.findViewById(R.id.tv_product_double_item_title);
            priceView = itemView.findViewById(R.id.price_product_double_item_price);
            tagView = itemView.findViewById(R.id.tag_product_double_item_tag);
        }

        void bind(FlashSaleProduct model) {
            // Runs on every bind because the same card view is recycled across products.
            BiHelper.attachSpm(itemView, model.spm);
            // An invalid URL skips the load and clears the image left from an earlier product.
            if (URLUtil.isValidUrl(model.imageUrl)) {
                productImage.loadImage(model.imageUrl);
            } else {
                productImage.setImageDrawable(null);
            }

            titleView.setText(model.title);
            // loadPrice is keyed by the product id and answers through a callback. The label and
            // title are updated inside it because both depend on the price style: a non-empty tags
            // list shows the image label and an empty one hides it.
            priceView.loadPrice(model.id, priceStyle -> {
                if (!priceStyle.tags.isEmpty()) {
                    imageLabel.setVisibility(View.VISIBLE);
                } else {
                    imageLabel.setVisibility(View.GONE);
                }
                TextFormatter.setTitle(titleView, model.title, priceStyle);
            });
            tagView.setTags(PlayMethodTag.toBriefTags(model.tags), true);
            // The listener captures the link and this product's model, and each rebind replaces
            // it, so a recycled card never opens the previous product.
            String targetUrl = model.linkUrl;
            itemView.setOnClickListener(v -> {
                ClickTracker.trackClick(v, model.spm, model.price, targetUrl);
                Navigator.navigate(v.getContext(), targetUrl);
            });
        }
    }
}
